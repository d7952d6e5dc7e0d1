/*
 * Runs widget lock, unlock and refresh requests as one-off Firebase JobDispatcher jobs and sends
 * the resulting vehicle state back to SoldaRelWidgetProvider. enqueueJob schedules a job tagged
 * with the request's ACTION_TAG, and onStartJob picks the work by that tag. A lock change goes
 * through SetVehicleLockTask to api.setVehicleLock. On success, widgetHelper.get fetches the
 * vehicle's Widget data with this service as callback. onSuccess then broadcasts
 * LOCAL_WIDGET_UPDATE to the provider. Both onSuccess and onError end in finishJob, which relies
 * on the jobParameters saved in onStartJob.
 */
package com.soldarel.protectus.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.LockSource;
import com.soldarel.protectus.api.domain.Locker;
import com.soldarel.protectus.api.domain.Widget;
import com.soldarel.protectus.callbacks.IApiCallback;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.BeaconScanner;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.WidgetHelper;
import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import javax.inject.Inject;

public class SoldaRelWidgetService extends JobService implements IApiCallback<Widget> {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * String User Extra Keys
     */
    public static final String ACTION_TAG = "ACTION.TAG";

    /**
     * String Action Keys
     */
    public static final String ACTION_UNLOCK_POSITION = "ACTION.UNLOCK";
    public static final String ACTION_LOCK_POSITION = "ACTION.LOCK";
    public static final String ACTION_CONFIRM_SMART_LOCATION = "SMART.CONFIRM";
    public static final String ACTION_CANCEL_SMART_LOCATION = "SMART.CANCEL";
    public static final String ACTION_GET_CAR_DATA = "ACTION.GET.CAR.DATA";

    public static final String VEHICLE_LOCK_KEY = "VEHICLE_LOCKED";
    public static final String VEHICLE_FOLLOW_MODE_KEY ="VEHICLE_IN_FOLLOW_MODE";
    public static final String VEHICLE_NAME_KEY = "VEHICLE_NAME";

    public static final String VEHICLE_UUID_KEY = "VEHICLE_UUID";
    public static final String LOCK_TYPE_KEY = "LOCK_TYPE";

    /**
     * Saved by onStartJob and read by finishJob, so later callbacks can tell the dispatcher which
     * job is done.
     */
    private JobParameters jobParameters;

    @Inject
    public Api api;
    @Inject
    public Mixpanel mixpanel;
    @Inject
    public LocalStorage localStorage;
    @Inject
    BeaconScanner beaconHelper;
    @Inject
    WidgetHelper widgetHelper;

    protected void initializeDependencies(SoldaRelComponent soldaRelComponent) {
        SoldaRelWidgetServiceComponent.Initializer.inject(soldaRelComponent, this);
    }

    @Override
    public void onCreate() {
        initializeDependencies(SoldaRel.getInstance().getSoldaRelComponent());
    }

    /**
     * Schedules a one-off job carrying the request's extras and keyed by its ACTION_TAG; extras
     * must be non-null because getString is called on it. The job may start 0 to 2 seconds after
     * scheduling, needs any network and is dropped at reboot. It replaces a pending job with the
     * same tag, so two quick taps on the same action leave one job. mustSchedule throws if the
     * dispatcher cannot schedule it.
     */
    public static void enqueueJob(Context context, Bundle extras) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        Job job = dispatcher.newJobBuilder()
                .setService(SoldaRelWidgetService.class)
                .setRecurring(false)
                .setTag(extras.getString(ACTION_TAG))
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                .setTrigger(Trigger.executionWindow(0, 2))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .setExtras(extras)
                .build();
        dispatcher.mustSchedule(job);

    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        this.jobParameters = jobParameters;
        Log.d(TAG, "on start command");

        Bundle extras = jobParameters.getExtras();

        LockSource source;
        if(extras != null){
            String tag = jobParameters.getTag();
            // Returning true keeps the job open until a widgetHelper callback calls finishJob.
            if (ACTION_GET_CAR_DATA.equals(tag)) {
                widgetHelper.get(this, localStorage.getVehicleUuid(), this);
                return true;
            } else if (ACTION_LOCK_POSITION.equals(tag)) {
                String lockSource = extras.getString(LOCK_TYPE_KEY);
                String lockVehicleUuid = localStorage.getVehicleUuid();
                // The UUID defaults to the stored vehicle and is replaced whenever the extras
                // contain VEHICLE_UUID_KEY, even if that value is null.
                if(extras.containsKey(VEHICLE_UUID_KEY)) {
                    lockVehicleUuid = extras.getString(VEHICLE_UUID_KEY);
                }

                Log.d(TAG, "VehicleUuid: " + lockVehicleUuid);

                // valueOf needs an exact constant name such as "USER", which
                // SoldaRelWidgetProvider sends. A missing value throws NullPointerException here,
                // and an unknown one throws IllegalArgumentException.
                source = LockSource.valueOf(lockSource);
                setLock(true, source, lockVehicleUuid);

                return true;
            } else if (ACTION_UNLOCK_POSITION.equals(tag)) {
                String unlockSource = extras.getString(LOCK_TYPE_KEY);
                String unlockVehicleUuid = localStorage.getVehicleUuid();
                if(extras.containsKey(VEHICLE_UUID_KEY)) {
                    unlockVehicleUuid = extras.getString(VEHICLE_UUID_KEY);
                }

                Log.d(TAG, "VehicleUuid: " + unlockVehicleUuid);

                source = LockSource.valueOf(unlockSource);
                // Mirrors the lock branch but passes false, so the task asks the API to unlock.
                setLock(false, source, unlockVehicleUuid);

                return true;
            }
        }

        // Reached when the extras are null or the tag is not handled above, including
        // ACTION_CONFIRM_SMART_LOCATION and ACTION_CANCEL_SMART_LOCATION. Returning false tells
        // the dispatcher the job is already done.
        return false;
    }

    /**
     * Returning false means the dispatcher does not reschedule a job that is stopped before it
     * finishes.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    /**
     * needsReschedule is false, so the job is reported done and is not retried, even when it is
     * called from onError.
     */
    private void finishJob() {
        jobFinished(jobParameters, false);
    }

    /**
     * Starts the API call and records the analytics event at once, without waiting for the result,
     * so the event is logged even if the lock change later fails.
     */
    private void setLock(boolean lock, LockSource source, String vehicleUuid) {
        Locker locker = new Locker();
        locker.setLock(lock);
        locker.setSource(source);

        new SetVehicleLockTask(this, vehicleUuid).execute(locker);

        // default sits before USER and falls into it, so any source other than WIFI or BEACON is
        // logged as a widget event. For example, source USER with lock false logs "Widget unlock".
        switch (source) {
            case WIFI:
                if (lock) {
                    mixpanel.trackEvent("Wifi lock");
                } else {
                    mixpanel.trackEvent("Wifi unlock");
                }
                break;
            case BEACON:
                if (lock) {
                    mixpanel.trackEvent("Beacon lock");
                } else {
                    mixpanel.trackEvent("Beacon unlock");
                }
                break;
            default:
            case USER:
                if (lock) {
                    mixpanel.trackEvent("Widget lock");
                } else {
                    mixpanel.trackEvent("Widget unlock");
                }
                break;

        }
    }

    @Override
    public void onError(ApiError error) {
        finishJob();
    }

    @Override
    public void onSuccess(Widget data) {
        // Forwards the fetched lock, name and follow-mode state to SoldaRelWidgetProvider, which
        // rebuilds every widget from them. The job is closed only after the broadcast is sent.
        Intent intent = new Intent(this, SoldaRelWidgetProvider.class);
        intent.setAction(SoldaRelWidgetProvider.LOCAL_WIDGET_UPDATE)
            .putExtra(VEHICLE_LOCK_KEY, data.isLocked())
            .putExtra(VEHICLE_NAME_KEY, data.getVehicleName())
            .putExtra(VEHICLE_FOLLOW_MODE_KEY, data.getInFollowMode());

        sendBroadcast(intent);

        finishJob();
    }

    /**
     * Sends the lock change, then on success fetches fresh widget data for the same vehicle so the
     * widget shows the server's state. On failure it only closes the job.
     */
    private class SetVehicleLockTask extends ApiAsyncTask<Locker, Void> {
        Context context;
        private String vehicleUuid;

        private Locker locker;

        public SetVehicleLockTask(Context context, String vehicleUuid) {
            super(context);
            this.context = context;
            this.vehicleUuid = vehicleUuid;
        }

        @Override
        protected Void call(Locker[] lockers) throws Exception {
            // Only the first Locker is used, and setLock always passes exactly one.
            locker = lockers[0];
            api.setVehicleLock(vehicleUuid, locker);
            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            widgetHelper.get(context, vehicleUuid, SoldaRelWidgetService.this);
        }

        @Override
        protected boolean onError(ApiError error) {
            finishJob();
            return false;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }
    }
}

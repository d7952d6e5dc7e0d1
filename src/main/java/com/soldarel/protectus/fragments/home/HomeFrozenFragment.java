/*
 * Shows the home screen for a vehicle whose subscription is frozen or paused. The demo car is
 * drawn at the demo location, the bottom buttons are set to frozen, and both the info section and
 * the lock button open the billing app. While the fragment is resumed, a single-thread scheduler
 * polls every 30 seconds, hopping to the UI thread to start a HomeScreenDataTask, with at most one
 * task in flight. If a result shows the subscription is neither frozen nor paused, or if no
 * vehicle is stored, the hosting BaseHomeActivity is asked to refresh with the matching mode.
 */
package com.soldarel.protectus.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.domain.HomeScreen;
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus;
import com.soldarel.protectus.callbacks.HomeScreenTasksCallback;
import com.soldarel.protectus.tasks.HomeScreenDataTask;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.home.BottomButtonsHelper;
import com.soldarel.protectus.utils.home.InfoSectionHelper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeFrozenFragment extends Hilt_HomeFrozenFragment implements BottomButtonsHelper.BottomButtonsCallback, HomeScreenTasksCallback
{
    private final static String TAG = HomeFrozenFragment.class.getName();

    @Inject
    DemoHelper demoHelper;

    @Inject
    LocalStorage localStorage;

    @Inject
    Configuration configuration;

    @Inject
    SubscriptionHelper subscriptionHelper;

    @BindView(R.id.home_screen_lock_button_foreground)
    AppCompatImageView lockButton;

    private final InfoSectionHelper infoSectionHelper = new InfoSectionHelper();
    private final BottomButtonsHelper bottomButtonsHelper = new BottomButtonsHelper(this);


    private HomeScreenDataTask homeScreenDataTask;
    /**
     * A single background thread only times the refresh; each tick posts the actual work to the UI
     * thread.
     */
    private ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> refreshTask;
    /**
     * The period in milliseconds: 30 * 1000 = 30000 ms, which is 30 seconds when scheduled with
     * TimeUnit.MILLISECONDS.
     */
    private static final int DATA_REFRESH_PERIOD = 30 * 1000;
    /**
     * Re-read from LocalStorage on every resume, so a vehicle stored while the fragment was paused
     * is picked up.
     */
    private String vehicleUuid;
    /**
     * The latest HomeScreen result, null until one arrives; while it is null isSubscriptionPaused
     * returns false and the info section shows the frozen state.
     */
    private HomeScreen homeScreenData;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_home_normal, container, false);
        initMap(v, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);

        bottomButtonsHelper.create(v);
        bottomButtonsHelper.setFrozen(true);
        bottomButtonsHelper.start();

        // Init info section
        infoSectionHelper.create(v);
        setInfoSectionText();

        return v;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        vehicleUuid = localStorage.getVehicleUuid();
        // With no stored vehicle there is nothing to poll, so the host is asked for demo mode and
        // no refresh is scheduled; otherwise the first fetch runs immediately (initial delay 0)
        // and then repeats every 30 seconds.
        if (vehicleUuid == null)
        {
            showScreen(BaseHomeActivity.Mode.DEMO);
            return;
        }

        // Fetch data from the API
        refreshTask = scheduledExecutorService.scheduleAtFixedRate(refreshRunnable, 0,
                DATA_REFRESH_PERIOD, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stop the periodic refresh so resuming doesn't stack another one
        if (refreshTask != null)
        {
            // cancel(false) lets a tick that is already running finish, so one fetch may still be
            // posted to the UI thread just after pausing.
            refreshTask.cancel(false);
            // Nulling the reference makes a repeated onPause a no-op.
            refreshTask = null;
        }
    }

    /**
     * Runs on the scheduler thread; the helper drops the tick when the fragment has no activity.
     */
    private final Runnable refreshRunnable = () -> runOnUiThread(this::fetchDataAsync);

    @Override
    public void onHomeScreenResult(Object res)
    {
        // A result that is not a HomeScreen only clears the task reference.
        if (res instanceof HomeScreen)
        {
            homeScreenData = (HomeScreen) res;
            // For example, a paused status keeps this screen and shows the paused text, and a
            // frozen status keeps it and shows the frozen text; any other status asks the host to
            // refresh with no mode and returns at once.
            if (!utils.isFrozen(homeScreenData.getSubscriptionStatus()) && !isSubscriptionPaused())
            {
                showScreen(null);
                return;
            } else
                setInfoSectionText();
        }

        homeScreenDataTask = null;
    }

    @Override
    protected void onMapReady()
    {
        Context context = getContext();
        mapHelper.drawCar(context, demoHelper.getLocation(), 0.6f);
        mapHelper.zoomCenterMap(demoHelper.getLocation());

        map.setOnCameraGestureMoveStartedListener(() ->
        {
            bottomButtonsHelper.showResetButton(true);
            return null;
        });
    }

    @Override
    public void onLockButtonUp()
    {
        // In frozen mode the lock button does the same as tapping the info section.
        onClickExtend();
    }

    @Override
    public void onDashboardButtonUp()
    {
        // Redirect to the dashboard activity
        Log.v(TAG, "Dashboard up");
        Activity activity = getActivity();
        Intent intent = new Intent(activity, DashboardActivity.class);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_to_center, R.anim.slide_center_to_left);
    }

    @Override
    public void onResetButtonUp()
    {
        mapHelper.zoomCenterMap(demoHelper.getLocation());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.home_screen_info_section)
    public void onClickExtend()
    {
        // Reads the vehicle uuid fresh from LocalStorage rather than from the field, which
        // onResume may not have set yet.
        subscriptionHelper.openBillingApp(localStorage.getVehicleUuid());
    }

    private void fetchDataAsync()
    {
        Log.d(TAG, "Fetching home screen data");

        // A tick that arrives while a task is in flight is skipped; onHomeScreenResult clears the
        // field so the next tick can start a new task.
        if (homeScreenDataTask != null)
        {
            Log.d(TAG, "Home screen fetching in progress, returning.");
            return;
        }

        homeScreenDataTask = new HomeScreenDataTask(getContext(), this, api);
        homeScreenDataTask.execute(vehicleUuid);
    }

    private void runOnUiThread(Runnable runnable)
    {
        // When the fragment is detached, getActivity returns null and the runnable is not run.
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(runnable);
    }

    private void showScreen(BaseHomeActivity.Mode mode)
    {
        FragmentActivity activity = getActivity();
        // Only a BaseHomeActivity host can switch screens; any other host leaves the request
        // unhandled.
        if (activity instanceof BaseHomeActivity)
            ((BaseHomeActivity) activity).refresh(mode);
    }

    /**
     * Show either Frozen or Paused subscription status on the infoSectionHelper
     */
    private void setInfoSectionText()
    {
        // The paused status takes precedence; anything else, including no data yet, shows the
        // frozen text.
        if (isSubscriptionPaused())
        {
            infoSectionHelper.setPaused(getContext());
        } else
        {
            infoSectionHelper.setFrozen(getContext(), utils);
        }
    }

    private boolean isSubscriptionPaused()
    {
        // False until the first HomeScreen result arrives, and true only when its status is
        // exactly PAUSED.
        return (homeScreenData != null && homeScreenData.getSubscriptionStatus() == VehicleSubscriptionStatus.PAUSED);
    }

    // No-ops
    @Override
    public void onAddressResult(Address address) {}

    @Override
    public void onClearFollowModeResult(boolean success) {}

    @Override
    public void onSetUserMetricUnitsResult() {}

    @Override
    public void onSetVehicleLockResult(boolean success) {}
}

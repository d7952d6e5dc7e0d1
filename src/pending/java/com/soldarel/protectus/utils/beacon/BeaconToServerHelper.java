/*
 * Sends beacon lock and unlock requests to the server in background tasks and keeps those that
 * failed with NOT_AVAILABLE for a later retry. add drops any queued retry under the same key and
 * sends at once; runAll resends everything queued. On success or NOT_AVAILABLE, the shared
 * LastBeaconLockTime is set to the current time for a lock or to zero for an unlock. Success also
 * asks the widget service to refresh car data. A BEACON_LOCK_DISABLED error makes BeaconHelper
 * disable that vehicle's beacons.
 */
package com.soldarel.protectus.utils.beacon;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.LockSource;
import com.soldarel.protectus.api.domain.Locker;
import com.soldarel.protectus.models.beacon.BeaconToServer;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.widget.SoldaRelWidgetService;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

@Singleton
public class BeaconToServerHelper {

    private final static String TAG = BeaconToServerHelper.class.getSimpleName();
    private Api api;
    private LastBeaconLockTime lastBeaconLockTime;
    /**
     * Requests waiting for retry, keyed by BeaconToServer.getUuid(); putIfAbsent in onError keeps
     * the first failed request per key.
     */
    private ConcurrentHashMap<String, BeaconToServer> beaconMap = new ConcurrentHashMap<>();

    public BeaconToServerHelper(Api api, LastBeaconLockTime lastBeaconLockTime) {

        this.api = api;
        this.lastBeaconLockTime = lastBeaconLockTime;
    }

    private Context getContext() {

        return SoldaRel.getInstance();
    }

    public void add(String uuid, BeaconToServer beaconToServer) {

        // A newer request supersedes any queued retry with the same key.
        beaconMap.remove(uuid);

        new SetVehicleLockTask(getContext()).execute(beaconToServer);
    }

    private void execute(String uuid) {

        // Removed before sending; if the retry fails again with NOT_AVAILABLE, onError queues it
        // anew.
        BeaconToServer beaconToServer = beaconMap.remove(uuid);

        if (beaconToServer != null) {

            new SetVehicleLockTask(getContext()).execute(beaconToServer);
        }
    }

    public void runAll() {

        // ConcurrentHashMap iterators are weakly consistent, so execute may remove entries during
        // this loop without ConcurrentModificationException.
        Set<String> keySet = beaconMap.keySet();
        Iterator<String> it = keySet.iterator();

        while (it.hasNext()) {

            String uuid = it.next();

            Log.d(TAG, uuid);

            execute(uuid);
        }
    }

    private class SetVehicleLockTask extends ApiAsyncTask<BeaconToServer, Void> {

        Context context;

        BeaconToServer beaconToServer;

        public SetVehicleLockTask(Context context) {
            super(context);
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }

        @Override
        protected Void call(BeaconToServer... beaconToServer) throws Exception {

            // Kept in a field so onSuccess and onError know which request they belong to.
            this.beaconToServer = beaconToServer[0];

            Locker locker = new Locker();
            locker.setLock(this.beaconToServer.getLock());
            locker.setSource(LockSource.BEACON);
            api.setVehicleLock(this.beaconToServer.getVehicleUuid(), locker);

            return null;
        }

        @Override
        protected void onSuccess(Void aVoid) {

            long timestamp = beaconToServer.getLock() ? System.currentTimeMillis() : 0;
            lastBeaconLockTime.setTimestamp(timestamp);

            Intent intent = new Intent(BeaconToServerHelper.this.getContext(), SoldaRelWidgetService.class);
            intent.setAction("ACTION.GET.CAR.DATA");
            BeaconToServerHelper.this.getContext().startService(intent);
        }

        @Override
        protected boolean onError(ApiError apiError) {

            if (ErrorType.NOT_AVAILABLE == apiError.getCode()) {

                // The timestamp is set even though the request did not go through.
                beaconMap.putIfAbsent(beaconToServer.getUuid(), beaconToServer);

                long timestamp = beaconToServer.getLock() ? System.currentTimeMillis() : 0;
                lastBeaconLockTime.setTimestamp(timestamp);

            } else if (ErrorType.BEACON_LOCK_DISABLED.equals(apiError.getCode())) {

                SoldaRel soldarel = SoldaRel.getInstance();
                soldarel.getSoldaRelComponent().getBeaconHelper().stopBeaconScan(beaconToServer.getVehicleUuid());
            }

            return false;
        }
    }
}

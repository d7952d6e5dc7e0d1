/*
 * Broadcast receiver that asks a data fragment to refresh when a vehicle-change broadcast arrives.
 * It holds the fragment only weakly, so registering it does not keep the fragment alive.
 */
package com.soldarel.protectus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.soldarel.protectus.fragments.IDataFragment;

import java.lang.ref.WeakReference;

public class VehicleRefreshReceiver extends BroadcastReceiver {
    private static final String TAG = VehicleRefreshReceiver.class.getSimpleName();

    /**
     * Action name for these broadcasts; onReceive itself never checks the intent's action.
     */
    public static final String CHANGED_VEHICLE_ACTION = "CHANGED_VEHICLE_ACTION";

    private final WeakReference<IDataFragment> fragment;

    public VehicleRefreshReceiver(IDataFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "Received vehicle change intent");
        IDataFragment dataFragment = fragment.get();
        // The fragment may already be collected, so the broadcast is ignored in that case.
        if(dataFragment != null) {
            dataFragment.refresh();
        }
    }
}

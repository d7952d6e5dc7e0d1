/*
 * Takes activity transition results from Google Play services and, for each transition event,
 * tells the app's moving helper whether that event's activity type is IN_VEHICLE.
 */
package com.soldarel.protectus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

public class DetectMovingReceiver extends BroadcastReceiver {
    private static String TAG = "DetectMovingReceiver";
    public static final String ACTIVITY_RECOGNIZE_PERMISSION = "com.google.android.gms.permission.ACTIVITY_RECOGNITION";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents that carry no transition result are ignored.
        if (ActivityTransitionResult.hasResult(intent)) {
            ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
            try {
                // Events are applied in list order, so the last one wins: IN_VEHICLE followed by
                // WALKING leaves the flag false.
                for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                    Log.d(TAG, event.getActivityType() + " " + event.toString());
                    SoldaRel.getInstance().getSoldaRelComponent().getDetectMovingHelper().setInVehicle(
                            event.getActivityType() == DetectedActivity.IN_VEHICLE);
                }
            } catch (NullPointerException e) {
                // A null along the chain to the moving helper is logged, and the events not yet
                // handled in this intent are skipped.
                Log.e(TAG, e.toString());
            }
        }
    }
}

/*
 * Asks the activity-recognition service to report when the device enters or leaves a vehicle.
 * Those transitions arrive as broadcasts to DetectMovingReceiver through one PendingIntent built
 * in the constructor. register() and unregister() both pass that same PendingIntent, which is how
 * the removal matches the earlier request. The in-vehicle flag lives in an AtomicBoolean that
 * changes only through setInVehicle, so each thread sees the latest value.
 */
package com.soldarel.protectus.utils;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.receivers.DetectMovingReceiver;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DetectMovingHelper {

    private String TAG = getClass().getSimpleName();
    private Intent intent;
    private PendingIntent receiverPendingIntent;

    private AtomicBoolean inVehicle;

    @Inject
    public DetectMovingHelper() {
        inVehicle = new AtomicBoolean(false);
        intent = new Intent(SoldaRel.getInstance(), DetectMovingReceiver.class);
        // getBroadcast returns a matching token for an equal intent and request code 0, so
        // building the helper again refers to the same broadcast target.
        receiverPendingIntent = PendingIntent.getBroadcast(SoldaRel.getInstance(), 0, intent, 0);
    }

    public void register() {

        // Two transitions, enter and exit, on the one IN_VEHICLE type, so the receiver hears both
        // getting in and getting out.
        List<ActivityTransition> transitions = new ArrayList<>(2);
        ActivityTransition builder = new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build();
        transitions.add(builder);
        builder = new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build();
        transitions.add(builder);

        ActivityTransitionRequest request = new ActivityTransitionRequest(transitions);

        // The request runs asynchronously. The listeners below only log the outcome, and a failure
        // is not retried.
        Task<Void> task = ActivityRecognition.getClient(SoldaRel.getInstance())
                .requestActivityTransitionUpdates(request,
                        receiverPendingIntent);

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "Successfully registered for moving helper");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, "Failed to register moving helper", e);
            }
        });
    }

    /**
     * Removes the updates tied to receiverPendingIntent. The PendingIntent is cancelled only when
     * removal succeeds, so after a failed removal it stays usable.
     */
    public void unregister() {

        Task<Void> task = ActivityRecognition.getClient(SoldaRel.getInstance())
                .removeActivityTransitionUpdates(receiverPendingIntent);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                receiverPendingIntent.cancel();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, e.toString());
            }
        });

        // This runs as soon as the removal is issued, before the task has finished.
        Log.d(TAG, "Successfully unregistered moving helper");
    }

    public boolean inVehicle() {
        return inVehicle.get();
    }

    public void setInVehicle(boolean value) {
        inVehicle.set(value);
    }

}

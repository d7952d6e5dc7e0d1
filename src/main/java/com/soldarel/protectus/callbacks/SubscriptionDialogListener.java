/*
 * Opens, on any dialog button click, a link built from the configured base link, the stored
 * vehicle UUID and the authentication token; its three fields are injected after construction and
 * must be set before onClick runs.
 */
package com.soldarel.protectus.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubscriptionDialogListener implements DialogInterface.OnClickListener {
    @Inject
    LocalStorage localStorage;
    @Inject
    Configuration configuration;

    @Inject
    public SubscriptionDialogListener() {
    }

    @Inject
    Context context;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(configuration.getMySoldaRelLink());
        String vehicleUuid = localStorage.getVehicleUuid();
        // Without a stored vehicle UUID only the base link opens, even if a token exists; with
        // UUID abc and token t the result is base/map/vehicle/abc/subscription?auth=t.
        if (vehicleUuid != null) {
            stringBuilder.append("/map/vehicle/");
            stringBuilder.append(vehicleUuid);
            stringBuilder.append("/subscription");

            String authToken = localStorage.getAuthenticationToken();
            if (authToken != null) {
                stringBuilder.append("?auth=");
                stringBuilder.append(authToken);
            }
        }
        Uri mySoldaRelVehicleSubscriptionLink = Uri.parse(stringBuilder.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, mySoldaRelVehicleSubscriptionLink);
        // Needed because the injected Context may not be an Activity, and starting an activity
        // from such a context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

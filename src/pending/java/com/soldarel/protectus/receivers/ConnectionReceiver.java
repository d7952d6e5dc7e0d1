/*
 * Reacts to connectivity broadcasts: when an active network is connected or connecting, it logs
 * the reconnect and asks the application component's beacon retry helper to resend pending beacon
 * data.
 */
package com.soldarel.protectus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.services.LiteLocationCatchingService;

public class ConnectionReceiver extends BroadcastReceiver {
    private String TAG = this.getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when no network is active; the check below then skips all work.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            Log.i(TAG, " reconnected");

            // The literal "production" contains no "Lite", so this test is false and the retry
            // branch below is the one that runs.
            if ("production".contains("Lite")) {
                Intent locationService = new Intent(context, LiteLocationCatchingService.class);
                locationService.putExtra("resend", true);
                context.startService(locationService);
            } else {
                // try to resend beacon data
                SoldaRelComponent soldaRelComponent = SoldaRel.getInstance().getSoldaRelComponent();
                soldaRelComponent.getBeaconRetryHelper().runAll();
            }
        }
    }
}

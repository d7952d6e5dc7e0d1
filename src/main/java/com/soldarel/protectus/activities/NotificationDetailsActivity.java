/*
 * Hosts one details fragment inside the map layout. onCreate enables the up arrow, binds the
 * demo-mode string with ButterKnife and titles the screen with the stored vehicle name. On first
 * creation it reads the Notification extra, picks TripDetailsFragment or
 * NotificationDetailsFragment, and places that fragment in map_activity_fragment with the same
 * Notification as its argument.
 */
package com.soldarel.protectus.activities;

import android.os.Bundle;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.Notification;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.fragments.notificationdetails.BaseNotificationDetailsFragment;
import com.soldarel.protectus.fragments.notificationdetails.NotificationDetailsFragment;
import com.soldarel.protectus.fragments.notificationdetails.TripDetailsFragment;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.ButterKnife;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Details of a row of the trips log (extra "notification"): a trip's start or end opens the trip
 * pages, any other notification the notification pages.
 */
@AndroidEntryPoint
public class NotificationDetailsActivity extends Hilt_NotificationDetailsActivity {

    @Inject public DemoHelper demoHelper;
    @Inject public LocalStorage localStorage;

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindString(R.string.common_demoMode) String demoModeString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This must run before getVehicleName below, which would otherwise receive a null
        // demoModeString.
        ButterKnife.bind(this);

        String vehicle = localStorage.getVehicleName(demoModeString);
        // When no name comes back, the activity keeps its default title.
        if (vehicle != null) {
            setTitle(vehicle);
        }

        // After a recreation the fragment manager restores the fragment that was already added, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            Notification notification = getIntent().getParcelableExtra(BaseNotificationDetailsFragment.NOTIFICATION_KEY);
            // A missing extra counts as not a trip: a null notification gives a
            // NotificationDetailsFragment whose argument is null.
            boolean isTrip = notification != null && (notification.getNotification() == NotificationAction.TRIP_STARTED
                    || notification.getNotification() == NotificationAction.TRIP_ENDED);
            BaseNotificationDetailsFragment fragment = isTrip ? new TripDetailsFragment() : new NotificationDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable(BaseNotificationDetailsFragment.NOTIFICATION_KEY, notification);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.map_activity_fragment, fragment)
                    .commit();
        }
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}

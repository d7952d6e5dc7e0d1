/*
 * Receives the results of several home-screen tasks, one method per task; the home-screen result
 * arrives untyped as an Object.
 */
package com.soldarel.protectus.callbacks;

import android.location.Address;

public interface HomeScreenTasksCallback {

    void onHomeScreenResult(Object homeScreen);

    void onAddressResult(Address address);

    void onClearFollowModeResult(boolean isVehicleDeleted);

    void onSetVehicleLockResult(boolean isStopped);

    void onSetUserMetricUnitsResult();
}

/*
 * Receives the results of trip tasks: a tag-set success, a single Trip, a TripList, or an ApiError
 * on failure.
 */
package com.soldarel.protectus.callbacks;

import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.Trip;
import com.soldarel.protectus.api.domain.TripList;

public interface TripDetailsTasksCallback {

    void onSetTagSuccess();

    void onGetTripSuccess(Trip trip);

    void onGetTripsListSuccess(TripList tripList);

    void onGetTripError(ApiError apiError);
}

/*
 * Wraps a list of trips with a totalCount, both optional and exposed through getters. Nothing here
 * keeps totalCount equal to trips.size(), and getTrips returns the stored list itself.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

import java.util.List;

@ApiModel
public class TripList {

    @ApiModelProperty()
    public List<Trip> trips;

    @ApiModelProperty()
    public Integer totalCount;

    public TripList() {
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return "TripList{" +
                "trips=" + trips +
                ", totalCount=" + totalCount +
                '}';
    }
}

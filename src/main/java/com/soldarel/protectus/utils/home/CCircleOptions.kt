/*
 * Builds the settings for a new map circle: each setter changes the shared CircleOptions and
 * returns this so calls can chain, and CMap.addCircle reads the finished options.
 */
package com.soldarel.protectus.utils.home

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

class CCircleOptions {

    var circleOptions: CircleOptions = CircleOptions()

    fun strokeWidth(width: Float): CCircleOptions {
        circleOptions.strokeWidth(width)
        return this
    }

    fun center(lat: Double, lon: Double): CCircleOptions {
        circleOptions.center(LatLng(lat, lon))
        return this
    }

    fun radius(radius: Double): CCircleOptions {
        circleOptions.radius(radius)
        return this
    }
}

/*
 * Wraps a map circle that is already drawn and lets callers move it, recolor its fill and outline,
 * or take it off the map.
 */
package com.soldarel.protectus.utils.home

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng

class CCircle(private var circle: Circle) {

    fun setCenter(lat: Double, lon: Double) {
        circle.center = LatLng(lat, lon)
    }

    fun setFillColor(color: Int) {
        circle.fillColor = color
    }

    fun setStrokeColor(color: Int) {
        circle.strokeColor = color
    }

    fun remove() {
        circle.remove()
    }

}

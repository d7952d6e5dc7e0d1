/*
 * Wraps a marker already on the map so callers can move it, turn it by a heading, fade it with
 * alpha, or remove it.
 */
package com.soldarel.protectus.utils.home

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class CMarker(private var marker: Marker) {

    fun setPosition(latitude: Double, longitude: Double) {
        marker.position = LatLng(latitude, longitude)
    }

    fun setRotation(heading: Float) {
        marker.rotation = heading
    }

    fun setAlpha(alpha: Float) {
        marker.alpha = alpha
    }

    fun remove() {
        marker.remove()
    }
}

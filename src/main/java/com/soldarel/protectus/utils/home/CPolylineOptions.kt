/*
 * Builds polyline settings for CMap.addPolyline; the color, visibility and width setters each
 * change the shared PolylineOptions and return this so calls can chain.
 */
package com.soldarel.protectus.utils.home

import com.google.android.gms.maps.model.PolylineOptions

class CPolylineOptions {

    var polylineOptions: PolylineOptions = PolylineOptions()

    fun color(color: Int): CPolylineOptions {
        polylineOptions.color(color)
        return this
    }

    fun visible(visible: Boolean): CPolylineOptions {
        polylineOptions.visible(visible)
        return this
    }

    fun width(width: Float): CPolylineOptions {
        polylineOptions.width(width)
        return this
    }
}

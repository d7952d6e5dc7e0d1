/*
 * Wraps a drawn polyline so callers can replace its whole path from a location list, recolor it or
 * remove it; every coordinate in the list must be non-null.
 */
package com.soldarel.protectus.utils.home

import com.soldarel.protectus.api.domain.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline

class CPolyline(private var polyLine: Polyline) {

    fun remove() {
        polyLine.remove()
    }

    fun points(points: List<Location>) {
        polyLine.points = points.map { LatLng(it.latitude!!, it.longitude!!) }
    }

    fun color(tripColor: Int) {
        polyLine.color = tripColor
    }
}

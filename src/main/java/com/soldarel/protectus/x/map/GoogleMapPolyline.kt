/*
 * Wraps one Google Maps polyline and keeps the caller's point list, width, color and z-index.
 * didChange compares these using only the point count and the two end points. update replaces the
 * drawn points wholesale and sets width, color and z-index only when they differ.
 */
package com.soldarel.protectus.x.map

import android.util.Log
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.ui.common.components.map.IMapPolyline
import com.soldarel.protectus.x.utils.TAG
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline

class GoogleMapPolyline(
    val id: String,
    val instance: Polyline,
    points: List<LatLon>,
    var width: Float,
    var color: Int,
    var zIndex: Float?
) : IMapPolyline {

    var points: List<LatLon> = points

    override fun id(): String = id

    override fun didChange(
        pointCount: Int,
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double,
        width: Float,
        color: Int,
        zIndex: Float?
    ): Boolean {
        // first() and last() throw on an empty stored list. Middle points are not compared, so
        // moving only an inner point while the count and ends stay the same returns false.
        val startPoint = this.points.first()
        val endPoint = this.points.last()
        return this.points.size != pointCount ||
                (this.width != width) ||
                (this.color != color) ||
                startPoint.latitude != startLatitude ||
                startPoint.longitude != startLongitude ||
                endPoint.latitude != endLatitude ||
                endPoint.longitude != endLongitude ||
                (this.zIndex != zIndex)
    }

    override fun update(points: List<LatLon>, width: Float, color: Int, zIndex: Float?) {
        Log.d(
            TAG,
            "Updating map polyline: id=$id" +
                    "width=$width, color=$color, " +
                    "points=${points.size}"
        )
        if (this.width != width) {
            this.instance.width = width
        }

        if (this.color != color) {
            this.instance.color = color
        }

        // Points at exactly 0,0 are treated as missing and left out of the line
        val filteredPoints = points.filter {
            // A point is kept only when both coordinates are nonzero, so (0.0, 12.5), which lies
            // on the equator, is dropped as well.
            it.latitude != 0.0 && it.longitude != 0.0
        }
        this.instance.points = filteredPoints.map { LatLng(it.latitude, it.longitude) }
        if (zIndex != null && (this.zIndex != zIndex)) {
            this.instance.zIndex = zIndex
        }

        // The unfiltered list is cached, so didChange compares against the caller's points: five
        // points with one dropped still count as five.
        this.points = points
        this.width = width
        this.color = color
        this.zIndex = zIndex
    }

    override fun remove() {
        Log.d(TAG, "Removing map polyline: id=$id")
        this.instance.remove()
    }
}

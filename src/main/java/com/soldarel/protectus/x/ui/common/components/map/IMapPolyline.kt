/*
 * Handle to one polyline, named by id().
 */
package com.soldarel.protectus.x.ui.common.components.map

import com.soldarel.protectus.x.models.LatLon

interface IMapPolyline {
    fun id(): String
    fun update(points: List<LatLon>, width: Float, color: Int, zIndex: Float? = null)
    fun remove()
    /**
     * Receives only the point count and the first and last coordinates, so a change to interior
     * points alone is not visible to it.
     */
    fun didChange(
        pointCount: Int, startLatitude: Double, startLongitude: Double, endLatitude: Double,
        endLongitude: Double, width: Float, color: Int, zIndex: Float? = null
    ): Boolean
}

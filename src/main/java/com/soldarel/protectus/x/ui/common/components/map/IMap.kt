/*
 * Declares a drawable map: callers set its type, gestures and camera, then add markers, polylines,
 * circles and ground overlays, each under a caller-chosen string id and returned as a handle for
 * later update or removal.
 */
package com.soldarel.protectus.x.ui.common.components.map

import android.content.Context
import androidx.annotation.DrawableRes
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.models.MapType

interface IMap {
    fun setType(type: MapType)
    fun toggleUserInput(enable: Boolean)
    fun panAndZoom(latitude: Double, longitude: Double, zoom: Float)
    /**
     * The result is nullable, unlike addPolyline and addCircle, so callers must handle getting no
     * marker back.
     */
    fun addMarker(
        id: String, latitude: Double, longitude: Double, iconContext: Context,
        @DrawableRes iconResourceId: Int, iconTint: Int? = null, rotation: Float? = null,
        anchorU: Float? = null, anchorV: Float? = null, alpha: Float? = null,
        zIndex: Float? = null
    ): IMapMarker?

    fun addPolyline(
        id: String, points: List<LatLon>, width: Float, color: Int, zIndex: Float? = null
    ): IMapPolyline

    fun addCircle(
        id: String, latitude: Double, longitude: Double, radius: Double, fillColor: Int? = null,
        strokeWidth: Float? = null, strokeColor: Int? = null, zIndex: Float? = null
    ): IMapCircle

    /**
     * Like addMarker, it reads a drawable resource through iconContext and may return no overlay.
     */
    fun addGroundOverlay(
        id: String, latitude: Double, longitude: Double, width: Float, height: Float,
        iconContext: Context, iconResourceId: Int, iconTint: Int? = null, anchorU: Float? = null,
        anchorV: Float? = null, alpha: Float? = null, zIndex: Float? = null
    ): IMapGroundOverlay?
}

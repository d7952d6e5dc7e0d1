/*
 * Wraps an SDK Circle together with the last values requested for it. A caller can use didChange
 * to compare new values with the recorded ones and call update only when something differs; update
 * writes the new values to the SDK circle and then records them. remove deletes the circle from
 * the map.
 */
package com.soldarel.protectus.x.map

import android.util.Log

import androidx.annotation.ColorInt

import com.soldarel.protectus.x.ui.common.components.map.IMapCircle
import com.soldarel.protectus.x.utils.TAG
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng

/**
 * The fields hold the last values requested through the constructor or update, not values read
 * back from the SDK circle.
 */
class GoogleMapCircle(
    val id: String,
    val instance: Circle,
    var latitude: Double,
    var longitude: Double,
    var radius: Double,
    var fillColor: Int? = null,
    var strokeWidth: Float? = null,
    var strokeColor: Int? = null,
    var zIndex: Float? = null
) : IMapCircle {
    override fun id(): String = id

    override fun didChange(
        latitude: Double,
        longitude: Double,
        radius: Double,
        fillColor: Int?,
        strokeWidth: Float?,
        strokeColor: Int?,
        zIndex: Float?
    ): Boolean {
        // All seven values are compared exactly, and null against a value counts as a change; for
        // example, a radius of 100.0 against 100.0 is no change.
        return this.latitude != latitude
                || this.longitude != longitude
                || this.radius != radius
                || this.fillColor != fillColor
                || this.strokeWidth != strokeWidth
                || this.strokeColor != strokeColor
                || this.zIndex != zIndex
    }

    override fun update(
        latitude: Double,
        longitude: Double,
        radius: Double,
        @ColorInt fillColor: Int?,
        strokeWidth: Float?,
        @ColorInt strokeColor: Int?,
        zIndex: Float?
    ) {
        Log.d(
            TAG, "Updating map circle: " +
                    "id=$id, " +
                    "latitude=$latitude, " +
                    "longitude=$longitude, " +
                    "radius=$radius, " +
                    "fillColor=$fillColor, " +
                    "strokeWidth=$strokeWidth, " +
                    "strokeColor=$strokeColor, " +
                    "zIndex=$zIndex"
        )
        instance.center = LatLng(latitude, longitude)
        instance.radius = radius
        // A null style value leaves the SDK circle's current setting as it is, yet null is still
        // recorded below; a later didChange with null then reports no change even though the old
        // style is still drawn.
        fillColor?.let { instance.fillColor = it }
        strokeWidth?.let { instance.strokeWidth = it }
        strokeColor?.let { instance.strokeColor = it }
        zIndex?.let { instance.zIndex = it }
        this.latitude = latitude
        this.longitude = longitude
        this.radius = radius
        this.fillColor = fillColor
        this.strokeWidth = strokeWidth
        this.strokeColor = strokeColor
        this.zIndex = zIndex
    }

    /**
     * Only the SDK circle is removed; this wrapper and its recorded values stay as they are.
     */
    override fun remove() {
        Log.d(TAG, "Removing map circle: id=$id")
        instance.remove()
    }
}

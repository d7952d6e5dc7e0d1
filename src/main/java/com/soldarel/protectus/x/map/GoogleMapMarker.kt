/*
 * Wraps one Google Maps marker and caches the values last pushed to it. didChange compares
 * candidate values with that cache. update writes only the differing properties to the marker and
 * then overwrites the cache, so both methods always judge against what the marker was last given.
 * remove takes the marker off the map.
 */
package com.soldarel.protectus.x.map

import android.content.Context
import android.util.Log
import com.soldarel.protectus.x.ui.common.components.map.IMapMarker
import com.soldarel.protectus.x.utils.TAG
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class GoogleMapMarker(
    val id: String,
    val instance: Marker,
    var latitude: Double,
    var longitude: Double,
    var iconResourceId: Int,
    var iconTint: Int?,
    var rotation: Float?,
    var alpha: Float?,
    var zIndex: Float?
) : IMapMarker {

    override fun id(): String = id

    override fun didChange(
        latitude: Double,
        longitude: Double,
        iconResourceId: Int,
        iconTint: Int?,
        rotation: Float?,
        alpha: Float?,
        zIndex: Float?
    ): Boolean {
        // All seven values count, including the nullable ones: a rotation going from 90f to null
        // returns true.
        return this.latitude != latitude ||
                this.longitude != longitude ||
                this.iconResourceId != iconResourceId ||
                this.iconTint != iconTint ||
                this.rotation != rotation ||
                this.alpha != alpha ||
                this.zIndex != zIndex
    }

    override fun update(
        latitude: Double,
        longitude: Double,
        iconContext: Context,
        iconResourceId: Int,
        iconTint: Int?,
        rotation: Float?,
        alpha: Float?,
        zIndex: Float?
    ) {
        Log.d(
            TAG,
            "Updating map marker: id=$id" +
                    "latitude=$latitude, longitude=$longitude, " +
                    "iconResourceId=$iconResourceId, iconTint=$iconTint, " +
                    "rotation=$rotation, alpha=$alpha,zIndex=$zIndex"
        )
        if (this.latitude != latitude || this.longitude != longitude) {
            this.instance.position = LatLng(latitude, longitude)
        }
        // Null rotation, alpha or zIndex means "leave the marker as it is", yet the cache is set
        // to null below. A later value of 45f then differs from null and is applied.
        if (rotation != null && (this.rotation != rotation)) {
            this.instance.rotation = rotation
        }
        if (alpha != null && (this.alpha != alpha)) {
            this.instance.alpha = alpha
        }
        if (zIndex != null && (this.zIndex != zIndex)) {
            this.instance.zIndex = zIndex
        }
        if (this.iconResourceId != iconResourceId || this.iconTint != iconTint) {
            // A new descriptor is built only when the resource or tint differs. A null result
            // keeps the current icon.
            val icon = GoogleMap.bitmapDescriptorFromVector(iconContext, iconResourceId, iconTint)
            if (icon != null) {
                this.instance.setIcon(icon)
            }
        }
        // The cache is written only after every comparison above, because those comparisons need
        // the old values. Writing it earlier would make every check false and nothing would reach
        // the marker.
        this.latitude = latitude
        this.longitude = longitude
        this.iconResourceId = iconResourceId
        this.iconTint = iconTint
        this.rotation = rotation
        this.alpha = alpha
        this.zIndex = zIndex
    }

    override fun remove() {
        Log.d(TAG, "Removing map marker: id=$id")
        this.instance.remove()
    }
}

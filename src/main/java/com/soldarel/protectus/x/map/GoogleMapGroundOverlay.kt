/*
 * Wraps one Google Maps ground overlay and caches the values last pushed to it. Callers ask
 * didChange whether new values differ from that cache, then call update, which sets only the
 * overlay properties that changed and refreshes the cache at its end. remove takes the overlay off
 * the map.
 */
package com.soldarel.protectus.x.map

import android.content.Context
import android.util.Log
import com.soldarel.protectus.x.ui.common.components.map.IMapGroundOverlay
import com.soldarel.protectus.x.utils.TAG
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng

class GoogleMapGroundOverlay(
    val id: String,
    val instance: GroundOverlay,
    var latitude: Double,
    var longitude: Double,
    var iconResourceId: Int,
    var iconTint: Int?,
    var alpha: Float?,
    var zIndex: Float?
) : IMapGroundOverlay {

    override fun id(): String = id

    override fun didChange(
        latitude: Double,
        longitude: Double,
        iconResourceId: Int,
        iconTint: Int?,
        alpha: Float?,
        zIndex: Float?
    ): Boolean {
        // Nullable values compare by equality, so going from alpha 0.5 to null counts as a change
        // even though update then leaves the overlay untouched.
        return this.latitude != latitude ||
                this.longitude != longitude ||
                this.iconResourceId != iconResourceId ||
                this.iconTint != iconTint ||
                this.alpha != alpha ||
                this.zIndex != zIndex
    }

    override fun update(
        latitude: Double,
        longitude: Double,
        iconContext: Context,
        iconResourceId: Int,
        iconTint: Int?,
        alpha: Float?,
        zIndex: Float?
    ) {
        Log.d(
            TAG,
            "Updating map ground overlay: id=$id" +
                    "latitude=$latitude, longitude=$longitude, " +
                    "iconResourceId=$iconResourceId, iconTint=$iconTint, " +
                    "alpha=$alpha,zIndex=$zIndex"
        )
        if (this.latitude != latitude || this.longitude != longitude) {
            this.instance.position = LatLng(latitude, longitude)
        }
        // A null alpha keeps the current transparency, but the cache still becomes null below, so
        // the next non-null alpha is always applied. The map takes transparency, the inverse of
        // alpha: alpha 0.8 gives 1 - 0.8 = 0.2.
        if (alpha != null && (this.alpha != alpha)) {
            this.instance.transparency = 1f - alpha
        }
        if (zIndex != null && (this.zIndex != zIndex)) {
            this.instance.zIndex = zIndex
        }
        if (this.iconResourceId != iconResourceId || this.iconTint != iconTint) {
            // The bitmap is rebuilt only when the resource or tint changes. If it comes back null
            // the old image stays, while the cache still records the new values, so it is not
            // retried until they change again.
            val icon = GoogleMap.bitmapDescriptorFromVector(iconContext, iconResourceId, iconTint)
            if (icon != null) {
                this.instance.setImage(icon)
            }
        }
        this.latitude = latitude
        this.longitude = longitude
        this.iconResourceId = iconResourceId
        this.iconTint = iconTint
        this.alpha = alpha
        this.zIndex = zIndex
    }

    override fun remove() {
        Log.d(TAG, "Removing map ground overlay: id=$id")
        this.instance.remove()
    }

}

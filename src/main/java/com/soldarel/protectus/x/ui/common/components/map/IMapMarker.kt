/*
 * Handle to one marker, named by id(); update can change position, icon, tint, rotation, alpha and
 * z-index.
 */
package com.soldarel.protectus.x.ui.common.components.map

import android.content.Context
import androidx.annotation.DrawableRes

interface IMapMarker {
    fun id(): String
    /**
     * There are no anchor parameters here, so the anchor given to addMarker cannot be changed
     * through this handle.
     */
    fun update(
        latitude: Double, longitude: Double, iconContext: Context,
        @DrawableRes iconResourceId: Int, iconTint: Int? = null, rotation: Float? = null,
        alpha: Float? = null, zIndex: Float? = null
    )
    fun remove()
    fun didChange(
        latitude: Double, longitude: Double, @DrawableRes iconResourceId: Int,
        iconTint: Int? = null, rotation: Float? = null, alpha: Float? = null,
        zIndex: Float? = null
    ): Boolean
}

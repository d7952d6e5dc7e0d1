/*
 * Collects the settings for a new map marker: each setter changes the shared MarkerOptions and
 * returns this so calls can chain, and CMap.addMarker reads them. The icon setter first draws the
 * drawable resource into a bitmap, because MarkerOptions takes icons only as bitmap descriptors.
 */
package com.soldarel.protectus.utils.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class CMarkerOptions {

    var markerOptions: MarkerOptions = MarkerOptions()

    fun icon(context: Context, resId: Int): CMarkerOptions {
        markerOptions.icon(bitmapDescriptorFromVector(context, resId))
        return this
    }

    /**
     * These are fractions of the icon's width and height that sit on the position; for example,
     * 0.5, 0.5 centers the icon on the point.
     */
    fun anchor(l1: Float, l2: Float): CMarkerOptions {
        markerOptions.anchor(l1, l2)
        return this
    }

    fun rotation(heading: Float): CMarkerOptions {
        markerOptions.rotation(heading)
        return this
    }

    fun alpha(alpha: Float): CMarkerOptions {
        markerOptions.alpha(alpha)
        return this
    }

    fun zIndex(zIndex: Float): CMarkerOptions {
        markerOptions.zIndex(zIndex)
        return this
    }

    fun position(lat: Double, lon: Double): CMarkerOptions {
        markerOptions.position(LatLng(lat, lon))
        return this
    }

    /**
     * Returns null when the resource gives no drawable, and that null is passed on to the icon
     * setter.
     */
    private fun bitmapDescriptorFromVector(
        context: Context,
        vectorResId: Int
    ): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(
            context, vectorResId
        ) ?: return null
        // Draws the drawable at its intrinsic size; a drawable that reports no positive width or
        // height makes createBitmap throw.
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap: Bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

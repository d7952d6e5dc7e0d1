/*
 * Adapts a Google Maps SDK map to the app's IMap interface. Each add call builds an SDK options
 * object from the given values, applies each optional value only when it is non-null, adds the
 * shape to the map, and wraps the SDK object in a wrapper that also records the values it was
 * created from. Marker and ground overlay images come from drawable resources that
 * bitmapDescriptorFromVector rasterizes. Marker and ground overlay adds return null when the SDK
 * returns null, while circle and polyline adds always return a wrapper. The remaining methods
 * change the map type, gestures and camera directly on the SDK map.
 */
package com.soldarel.protectus.x.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.ui.common.components.map.IMap
import com.soldarel.protectus.x.ui.common.components.map.IMapCircle
import com.soldarel.protectus.x.ui.common.components.map.IMapGroundOverlay
import com.soldarel.protectus.x.ui.common.components.map.IMapMarker
import com.soldarel.protectus.x.ui.common.components.map.IMapPolyline
import com.soldarel.protectus.x.utils.TAG
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

/**
 * Every method reads or changes the SDK map passed in here; this class keeps no state of its own.
 */
class GoogleMap(val map: com.google.android.gms.maps.GoogleMap) : IMap {
    override fun setType(type: MapType) {
        // The when has no else branch, so a new MapType value will not compile until it is mapped
        // here.
        map.mapType = when (type) {
            com.soldarel.protectus.x.models.MapType.DEFAULT -> com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL
            com.soldarel.protectus.x.models.MapType.SATELLITE -> com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE
            com.soldarel.protectus.x.models.MapType.HYBRID -> com.google.android.gms.maps.GoogleMap.MAP_TYPE_HYBRID
        }
    }

    override fun toggleUserInput(enable: Boolean) {
        Log.d(TAG, "Toggling user input: enable=$enable")
        // Only scroll and zoom gestures are switched; rotate and tilt gestures keep whatever
        // settings they already had.
        map.uiSettings.isScrollGesturesEnabled = enable
        map.uiSettings.isZoomGesturesEnabled = enable
    }

    override fun panAndZoom(latitude: Double, longitude: Double, zoom: Float) {
        // The camera animates to the target rather than jumping there; zoom is passed through
        // unchanged as the SDK zoom level.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom))
    }

    override fun addMarker(
        id: String,
        latitude: Double,
        longitude: Double,
        iconContext: Context,
        @DrawableRes iconResourceId: Int,
        @ColorInt iconTint: Int?,
        rotation: Float?,
        anchorU: Float?,
        anchorV: Float?,
        alpha: Float?,
        zIndex: Float?
    ): IMapMarker? {
        Log.d(
            TAG, "Adding map marker: " +
                    "latitude=$latitude, " +
                    "longitude=$longitude, " +
                    "iconResourceId=$iconResourceId, " +
                    "rotation=$rotation, " +
                    "anchorU=$anchorU, " +
                    "anchorV=$anchorV, " +
                    "alpha=$alpha, " +
                    "zIndex=$zIndex"
        )
        val options = MarkerOptions()
            .position(LatLng(latitude, longitude))
        val icon = bitmapDescriptorFromVector(iconContext, iconResourceId, iconTint)
        // If the drawable cannot be loaded, the marker is still added and keeps the SDK's default
        // icon.
        if (icon != null) {
            options.icon(icon)
        } else {
            Log.w(options.TAG, "Could not load marker icon")
        }
        rotation?.let { options.rotation(it) }
        // The anchor is applied only when both coordinates are given; if only one is given, it is
        // ignored and the default anchor stays.
        if (anchorU != null && anchorV != null) options.anchor(anchorU, anchorV)
        alpha?.let { options.alpha(it) }
        zIndex?.let { options.zIndex(it) }
        // The wrapper records the requested position and style for later comparison and updates;
        // the anchors are not passed to it.
        return map.addMarker(options)?.let {
            GoogleMapMarker(
                id,
                it,
                latitude,
                longitude,
                iconResourceId,
                iconTint,
                rotation,
                alpha,
                zIndex
            )
        } ?: run {
            Log.w(TAG, "Could not add marker to map")
            // This return exits addMarker itself with null, not just the run block.
            return null
        }
    }

    override fun addCircle(
        id: String,
        latitude: Double,
        longitude: Double,
        radius: Double,
        @ColorInt fillColor: Int?,
        strokeWidth: Float?,
        @ColorInt strokeColor: Int?,
        zIndex: Float?
    ): IMapCircle {
        Log.d(
            TAG, "Adding map circle: " +
                    "latitude=$latitude, " +
                    "longitude=$longitude, " +
                    "radius=$radius, " +
                    "fillColor=$fillColor, " +
                    "strokeWidth=$strokeWidth, " +
                    "strokeColor=$strokeColor, " +
                    "zIndex=$zIndex"
        )
        val options = CircleOptions()
            .center(LatLng(latitude, longitude))
            .radius(radius)
        fillColor?.let { options.fillColor(it) }
        // Stroke colour and width are applied only as a pair; if either one is null, neither is
        // set and the SDK defaults stay.
        if (strokeColor != null && strokeWidth != null) {
            options.strokeColor(strokeColor)
            options.strokeWidth(strokeWidth)
        }
        zIndex?.let { options.zIndex(it) }
        // The wrapper records the values as requested, including stroke values that were skipped
        // above because their partner was null.
        return GoogleMapCircle(
            id,
            map.addCircle(options),
            latitude,
            longitude,
            radius,
            fillColor,
            strokeWidth,
            strokeColor,
            zIndex
        )
    }

    override fun addPolyline(
        id: String,
        points: List<LatLon>,
        width: Float,
        color: Int,
        zIndex: Float?
    ): IMapPolyline {
        Log.d(TAG, "Adding map polyline: width=$width, color=$color")
        // Both ends of the line get round caps; color and width are always set because the caller
        // must supply them.
        val options = PolylineOptions()
            .color(color)
            .width(width)
            .startCap(RoundCap())
            .endCap(RoundCap())
        // Points with a zero coordinate are left out of the drawn line
        options.addAll(points.filter { it.latitude != 0.0 && it.longitude != 0.0 }
            .map { LatLng(it.latitude, it.longitude) })
        zIndex?.let { options.zIndex(it) }
        // The wrapper is given the full points list, including any points that the filter above
        // left out of the drawn line.
        return GoogleMapPolyline(id, map.addPolyline(options), points, width, color, zIndex)
    }

    override fun addGroundOverlay(
        id: String,
        latitude: Double,
        longitude: Double,
        width: Float,
        height: Float,
        iconContext: Context,
        @DrawableRes iconResourceId: Int,
        @ColorInt iconTint: Int?,
        anchorU: Float?,
        anchorV: Float?,
        alpha: Float?,
        zIndex: Float?
    ): IMapGroundOverlay? {
        Log.d(
            TAG, "Adding map ground overlay: " +
                    "latitude=$latitude, " +
                    "longitude=$longitude, " +
                    "width=$width, " +
                    "height=$height, " +
                    "iconResourceId=$iconResourceId, " +
                    "anchorU=$anchorU, " +
                    "anchorV=$anchorV, " +
                    "alpha=$alpha, " +
                    "zIndex=$zIndex"
        )
        val options = GroundOverlayOptions()
            .position(LatLng(latitude, longitude), width, height)
        val icon = bitmapDescriptorFromVector(iconContext, iconResourceId, iconTint)
        if (icon != null) {
            options.image(icon)
        } else {
            // Unlike for markers, no fallback image is set when the icon fails to load.
            Log.w(options.TAG, "Could not load marker icon")
        }
        if (anchorU != null && anchorV != null) options.anchor(anchorU, anchorV)
        // The SDK takes transparency, the inverse of alpha, so an alpha of 0.75 becomes a
        // transparency of 0.25.
        alpha?.let { options.transparency(1f - it) }
        zIndex?.let { options.zIndex(it) }
        return map.addGroundOverlay(options)?.let {
            // The wrapper stores alpha as it was given, not the converted transparency, and the
            // anchors are not passed to it.
            GoogleMapGroundOverlay(
                id,
                it,
                latitude,
                longitude,
                iconResourceId,
                iconTint,
                alpha,
                zIndex
            )
        } ?: run {
            Log.w(TAG, "Could not add ground overlay to map")
            return null
        }
    }

    companion object {
        /**
         * Rasterizes a drawable resource at its intrinsic size into an ARGB_8888 bitmap, tinting
         * it first when a tint is given. Returns null when ContextCompat cannot load the drawable,
         * and both add methods above then fall back as described there.
         */
        fun bitmapDescriptorFromVector(
            context: Context,
            @DrawableRes resourceId: Int,
            @ColorInt tint: Int?
        ): BitmapDescriptor? {
            return ContextCompat.getDrawable(context, resourceId)?.run {
                // The bounds must be set before drawing, because a drawable draws only inside its
                // bounds and would otherwise leave the bitmap blank.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val bitmap =
                    Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                // The tint is set before draw so that it is baked into the bitmap handed to the
                // SDK.
                tint?.let { setTint(it) }
                draw(Canvas(bitmap))
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }
    }
}

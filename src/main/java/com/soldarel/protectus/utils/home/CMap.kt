/*
 * Wraps a GoogleMap and turns the wrapper option builders into drawn markers, circles and
 * polylines, handing back wrapper handles for later changes. It also moves the camera, sets the
 * map type and gestures, and reports only camera moves the user starts.
 */
package com.soldarel.protectus.utils.home

import com.soldarel.protectus.api.domain.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CMap(private var map: GoogleMap) {

    fun addMarker(car: CMarkerOptions): CMarker {
        // The added marker is asserted non-null, so a null from the map throws here.
        return CMarker(map.addMarker(car.markerOptions)!!)
    }

    fun addCircle(circleOptions: CCircleOptions): CCircle {
        return CCircle(map.addCircle(circleOptions.circleOptions))
    }


    fun animateCamera(lat: Double, lon: Double, zoom: Float) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), zoom))
    }

    /**
     * Fits every location into one bounds box with 100 pixels of padding. Each latitude and
     * longitude must be non-null, and an empty list makes the builder's build throw.
     */
    fun animateCamera(locations: List<Location>) {
        val boundsBuilder = LatLngBounds.builder()
        for (location in locations) {
            boundsBuilder.include(LatLng(location.latitude!!, location.longitude!!))
        }
        val bounds = boundsBuilder.build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    fun enableAllGestures(enabled: Boolean) {
        map.uiSettings.setAllGesturesEnabled(enabled)
    }

    fun addPolyline(lineOptions: CPolylineOptions): CPolyline {
        return CPolyline(map.addPolyline(lineOptions.polylineOptions))
    }

    fun setMapType(type: MapHelper.MapType) {
        // Any value other than HYBRID or SATELLITE gives the normal map.
        map.mapType = if (MapHelper.MapType.HYBRID == type) {
            GoogleMap.MAP_TYPE_HYBRID
        } else if (MapHelper.MapType.SATELLITE == type) {
            GoogleMap.MAP_TYPE_SATELLITE
        } else {
            GoogleMap.MAP_TYPE_NORMAL
        }
    }

    fun setOnCameraGestureMoveStartedListener(callback: () -> Unit) {
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                callback()
            }
        }
    }
}

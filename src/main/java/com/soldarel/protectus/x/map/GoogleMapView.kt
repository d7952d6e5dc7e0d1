/*
 * Adapts a Google Maps MapView to IMapView. awaitMap lazily obtains the map, wraps it in
 * GoogleMap, wires long-press and user-move listeners and caches it. The lifecycle methods forward
 * to the MapView, which the host must drive for the map to render.
 */
package com.soldarel.protectus.x.map

import android.os.Bundle
import android.view.View
import com.soldarel.protectus.x.ui.common.components.map.IMap
import com.soldarel.protectus.x.ui.common.components.map.IMapView
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GoogleMapView(val instance: MapView) : IMapView {

    init {
        // The view's tag points back to this wrapper; instance() sets it again each time it hands
        // the view out.
        instance.tag = this
    }

    var mapInstance: GoogleMap? = null
    var longPressCallback: (() -> Unit) = {}
    var userMoveCallback: (() -> Unit) = {}

    override fun instance(): View {
        instance.tag = this
        return this.instance
    }

    override suspend fun awaitMap(): IMap {
        val mapInstance = this.mapInstance
        if (mapInstance != null) {
            // If more than one request for the map, then return the existing instance
            return mapInstance
        } else {
            // Suspends until getMapAsync delivers the map, then configures the map and stores it
            // in mapInstance so later calls return immediately.
            return suspendCoroutine { continuation ->
                instance.getMapAsync { map ->
                    continuation.resume(map)
                }
            }.let { GoogleMap(it) }.apply {
                this.map.setOnMapLongClickListener {
                    // The callback field is read when the event fires, so a callback registered
                    // after awaitMap still takes effect.
                    this@GoogleMapView.longPressCallback.invoke()
                }
                // Only gesture-started camera moves reach userMoveCallback. Moves started by the
                // app or by API animations are ignored.
                this.map.setOnCameraMoveStartedListener { reason ->
                    if (reason == com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                        this@GoogleMapView.userMoveCallback.invoke()
                    }
                }
                // Every gesture is disabled, then only scrolling and zooming are re-enabled, so
                // rotation and tilt gestures stay off.
                this.map.uiSettings.setAllGesturesEnabled(false)
                this.map.uiSettings.isScrollGesturesEnabled = true
                this.map.uiSettings.isZoomGesturesEnabled = true
                this.map.uiSettings.isCompassEnabled = false
                this.map.uiSettings.isZoomControlsEnabled = false
                this@GoogleMapView.mapInstance = this
            }
        }
    }

    override fun onLongPress(callback: () -> Unit) {
        this.longPressCallback = callback;
    }

    override fun onUserMove(callback: () -> Unit) {
        this.userMoveCallback = callback;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        instance.onCreate(savedInstanceState)
    }

    override fun onStart() {
        instance.onStart()
    }

    override fun onResume() {
        instance.onResume()
    }

    override fun onPause() {
        instance.onPause()
    }

    override fun onStop() {
        instance.onStop()
    }

    override fun onDestroy() {
        instance.onDestroy()
    }
}

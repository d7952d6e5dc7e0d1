/*
 * Draws the home screen map from HomeContract.State: a lock circle overlay, a two-layer trip line,
 * harsh-driving markers, the vehicle marker, a trip start pin, the map type and whether the map
 * accepts touch. update handles each element in a fixed order and keeps the returned map objects
 * in fields, so the next call passes them back as existing to move or restyle them instead of
 * adding copies. When the state no longer asks for an element, its object is removed and its field
 * nulled. onEffect handles only the pan-and-zoom effect and ignores all others; both paths suspend
 * until the map is ready.
 */
package com.soldarel.protectus.x.ui.home.components

import android.content.Context
import android.util.Log
import androidx.compose.ui.graphics.toArgb
import com.soldarel.protectus.R
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.ui.ViewSideEffect
import com.soldarel.protectus.x.ui.common.components.map.BaseMapContainer
import com.soldarel.protectus.x.ui.common.components.map.IMapGroundOverlay
import com.soldarel.protectus.x.ui.common.components.map.IMapMarker
import com.soldarel.protectus.x.ui.common.components.map.IMapPolyline
import com.soldarel.protectus.x.ui.common.components.map.IMapView
import com.soldarel.protectus.x.ui.common.theme.grayDusty
import com.soldarel.protectus.x.ui.common.theme.internationalOrange
import com.soldarel.protectus.x.ui.common.theme.adjustBrightness
import com.soldarel.protectus.x.ui.home.HomeContract
import com.soldarel.protectus.x.utils.TAG

class HomeScreenMapContainer(view: IMapView) : BaseMapContainer<HomeContract.State>(view) {
    private var locationMarker: IMapMarker? = null
    private var lockCircle: IMapGroundOverlay? = null
    private var tripPolyline: IMapPolyline? = null
    private var tripPolylineBase: IMapPolyline? = null
    private var tripStartMarker: IMapMarker? = null
    /**
     * Last map type applied; starting at DEFAULT means a state that is still DEFAULT never
     * triggers setType on the first update.
     */
    private var type: MapType = MapType.DEFAULT

    /**
     * Markers for the current trip's harsh-driving notifications, compared by count against the
     * state list on each update.
     */
    private val tripHarshDrivingNotifications: MutableList<IMapMarker> = mutableListOf()

    override suspend fun onEffect(effect: ViewSideEffect) {
        Log.d(TAG, "Handling map effect $effect")
        when (effect) {
            is HomeContract.Effect.PanAndZoomToLocation -> panAndZoom(effect.location)
            else -> {}
        }
    }

    private suspend fun panAndZoom(location: ApiLocation) {
        // Always zooms to level 16, whatever the current zoom.
        view.awaitMap().panAndZoom(location.latitude, location.longitude, 16f)
    }

    override suspend fun update(context: Context, state: HomeContract.State) {
        Log.d(TAG, "Updating home screen map: $state")

        // If no map is returned, nothing is drawn and every held object stays as it was.
        val map = awaitMap() ?: return

        Log.d(TAG, "Map awaited: $state")

        // Show lock circle
        if (state.showLockCircle && state.lockCircleLocation != null) {
            // Orange only when the lock reports locked; a null data or lock gives grey.
            val lockColor = if (state.data?.lock?.locked == true) internationalOrange else grayDusty
            // The radius value is used for both width and height of the overlay, which is centred
            // on the location by the 0.5 anchors.
            lockCircle = map.addOrUpdateGroundOverlay(
                id = "lock-circle",
                existing = lockCircle,
                lat = state.lockCircleLocation.latitude,
                lng = state.lockCircleLocation.longitude,
                widthMeters = state.lockCircleRadius,
                heightMeters = state.lockCircleRadius,
                context = context,
                imageRes = R.drawable.icon_map_lock_circle,
                tintColor = lockColor.toArgb(),
                anchorX = 0.5f,
                anchorY = 0.5f,
                zIndex = 10f
            )
        } else {
            // Nulling after removal makes the next shown circle get created fresh rather than
            // reusing a removed overlay.
            lockCircle?.remove()
            lockCircle = null
        }

        // Show trip line
        if (state.tripPoints?.isNotEmpty() == true) {
            // Follow mode overrides the accent colour for both layers of the trip line.
            val color = if (state.data?.lock?.inFollowMode == true) internationalOrange else state.accentColor

            // An 18-wide underlay at 75% brightness sits under the 12-wide line at z 21, so about
            // 3 units of darker edge show on each side.
            tripPolylineBase = map.addOrUpdatePolyline(
                id = "trip-line-underlay",
                existing = tripPolylineBase,
                points = state.tripPoints,
                width = 18f,
                tintColor = color.adjustBrightness(0.75f).toArgb(),
                zIndex = 20f
            )

            tripPolyline = map.addOrUpdatePolyline(
                id = "trip-line",
                existing = tripPolyline,
                points = state.tripPoints,
                width = 12f,
                tintColor = color.toArgb(),
                zIndex = 21f
            )
        } else {
            tripPolylineBase?.remove()
            tripPolylineBase = null
            tripPolyline?.remove()
            tripPolyline = null
        }

        if (state.tripHarshDrivingNotifications != null) {
            // Markers are rebuilt only when the count changes: with 3 held and 3 in state nothing
            // is redrawn, even if the notifications differ; with 4 in state the list is updated.
            if (tripHarshDrivingNotifications.size != state.tripHarshDrivingNotifications.size) {
                tripHarshDrivingNotifications.updateMarkerList(
                    state.tripHarshDrivingNotifications,
                ) { notification ->
                    val icon = when(notification.notification) {
                        NotificationAction.HARSH_ACCELERATION -> R.drawable.icon_map_harsh_acceleration
                        NotificationAction.HARSH_BRAKING -> R.drawable.icon_map_harsh_braking
                        NotificationAction.HARSH_CORNERING -> R.drawable.icon_map_harsh_cornering
                        NotificationAction.SPEEDING -> R.drawable.icon_map_speeding
                        else -> null
                    }

                    // Notifications of other actions produce null here, so they get no marker.
                    if (icon != null) {
                        // Each marker is created with existing set to null and keyed by the
                        // notification's uuid.
                        map.addOrUpdateMarker(
                            id = notification.uuid,
                            existing = null,
                            lat = notification.location.latitude,
                            lng = notification.location.longitude,
                            heading = 0f,
                            context = context,
                            imageRes = icon,
                            anchorX = 0.2f,
                            anchorY = 1f,
                            zIndex = 30f,
                        )
                    } else null
                }
            }
        } else {
            // Only a null list clears everything here; an empty list goes through the count check
            // above.
            tripHarshDrivingNotifications.forEach { it.remove() }
            tripHarshDrivingNotifications.clear()
        }

        // Update vehicle marker
        state.vehicleLocation?.let { loc ->
            locationMarker = map.addOrUpdateMarker(
                id = "vehicle-marker",
                existing = locationMarker,
                lat = loc.latitude,
                lng = loc.longitude,
                heading = loc.heading?.toFloat() ?: 0f,
                context = context,
                imageRes = R.drawable.car,
                anchorX = 0.5f,
                anchorY = 0.5f,
                alpha = if (state.data?.location == null) 0.5f else 1f,
                zIndex = 40f
            )
        } ?: run {
            // The let block ends in an assignment and so never yields null, so this runs only when
            // vehicleLocation is null.
            locationMarker?.remove()
            locationMarker = null
        }

        if (state.tripPoints?.isNotEmpty() == true) {
            // The first trip point is treated as the start; the anchor at the bottom centre puts
            // the pin's tip on it.
            val firstPoint = state.tripPoints.first()

            // At z 50 the start pin draws above the vehicle (40), the notification markers (30),
            // the trip lines (20, 21) and the lock circle (10).
            tripStartMarker = map.addOrUpdateMarker(
                id = "trip-start-marker",
                existing = tripStartMarker,
                lat = firstPoint.latitude,
                lng = firstPoint.longitude,
                heading = 0f,
                context = context,
                imageRes = R.drawable.icon_map_pin_a,
                anchorX = 0.5f,
                anchorY = 1f,
                zIndex = 50f
            )
        } else {
            tripStartMarker?.remove()
            tripStartMarker = null
        }

        // Comparing first avoids calling setType on every state update.
        if(type != state.mapType) {
            map.setType(state.mapType)
            type = state.mapType
        }

        // User input is turned off while tutorialProgress is set and turned back on once it is
        // null.
        map.toggleUserInput(state.tutorialProgress == null)
    }
}

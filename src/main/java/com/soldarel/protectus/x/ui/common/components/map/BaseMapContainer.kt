/*
 * Gives map containers shared helpers that keep their markers, circles, polylines and ground
 * overlays in step with new data through IMap. Each addOrUpdate helper takes the object the caller
 * holds, or null, and returns the object to keep. The caller stores that result and passes it back
 * on the next call, so drawing is repeated only on change. awaitMap uses a shared counter so that
 * only the newest pending wait gets the map.
 */
package com.soldarel.protectus.x.ui.common.components.map

import android.annotation.SuppressLint
import android.content.Context
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.models.LatLon
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseMapContainer<T : Any>(
  override var view: IMapView) : IMapContainer<T> {

  /**
   * Counts awaitMap calls, so each call can tell whether a later one started while it was
   * suspended.
   */
  private val awaitCounter = AtomicInteger(0)

  // Returns null when a newer awaitMap call was started while this one was waiting
  suspend fun awaitMap(): IMap? {
    val index = awaitCounter.incrementAndGet()
    // Example: call A gets index 1 and suspends, then call B gets 2; when A resumes the counter
    // reads 2, so A returns null and B returns the map.
    return view.awaitMap().takeIf { index >= awaitCounter.get() }
  }

  /**
   * Only appends: markers already in the list are kept and never moved to new item data, and items
   * past the existing count get a marker from addCallback.
   */
  fun <T> updateMarkerList(
    destination: MutableList<IMapMarker>,
    source: List<T>,
    addCallback: ((item: T) -> IMapMarker?)
  ) {
    // A shrunken source clears every marker from the map and the list, so all items are added
    // again below; 5 markers and 3 items give 3 fresh markers.
    if (source.size < destination.size) {
      destination.forEach { marker -> marker.remove() }
      destination.clear()
    }
    val existingSize = destination.size
    source.forEachIndexed { index, item ->
      if (index >= existingSize) {
        // A null from addCallback adds nothing, so the list can end shorter than source, and a
        // later call offers the trailing items again.
        addCallback.invoke(item)?.also { marker ->
          destination.add(marker)
        }
      }
    }
  }

  /**
   * Creates a marker when none is held; otherwise returns the same marker, updated in place only
   * if didChange reports a difference. Anchors are used only at creation.
   */
  fun addOrUpdateMarker(
    map: IMap,
    id: String,
    marker: IMapMarker?,
    latitude: Double,
    longitude: Double,
    rotation: Float,
    @SuppressLint("UseCompatLoadingForDrawables")
    iconContext: Context,
    iconResourceId: Int,
    iconTint: Int? = null,
    anchorU: Float? = null,
    anchorV: Float? = null,
    alpha: Float? = null,
    zIndex: Float? = null,
  ) : IMapMarker? {
    return if (marker == null) {
      map.addMarker(
        id,
        latitude,
        longitude,
        iconContext,
        iconResourceId,
        iconTint,
        rotation,
        anchorU,
        anchorV,
        alpha,
        zIndex
      )
    } else {
      if (marker.didChange(
          latitude,
          longitude,
          iconResourceId,
          iconTint,
          rotation,
          alpha,
          zIndex)) {
        marker.update(
          latitude,
          longitude,
          iconContext,
          iconResourceId,
          iconTint,
          rotation,
          alpha,
          zIndex)
      }
      marker
    }
  }

  /**
   * Follows the marker pattern but never returns null, so the caller always holds a circle
   * afterwards.
   */
  fun addOrUpdateCircle(
    map: IMap,
    id: String,
    circle: IMapCircle?,
    latitude: Double,
    longitude: Double,
    radius: Double,
    fillColor: Int? = null,
    strokeWidth: Float? = null,
    strokeColor: Int? = null,
    zIndex: Float? = null,
  ) : IMapCircle {
    return if (circle == null) {
      map.addCircle(
        id,
        latitude,
        longitude,
        radius,
        fillColor,
        strokeWidth,
        strokeColor,
        zIndex)
    } else {
      if (circle.didChange(
          latitude,
          longitude,
          radius,
          fillColor,
          strokeWidth,
          strokeColor,
          zIndex)) {
        circle.update(
          latitude,
          longitude,
          radius,
          fillColor,
          strokeWidth,
          strokeColor,
          zIndex)
      }
      circle
    }
  }

  fun addOrUpdatePolyline(
    map: IMap,
    id: String,
    polyline: IMapPolyline?,
    points: List<ApiLocation>,
    width: Float,
    color: Int,
    zIndex: Float? = null,
  ): IMapPolyline? {
    // An empty point list removes any held line and returns null, so the caller drops its
    // reference.
    return if (points.isEmpty()) {
      polyline?.remove()
      null
    } else if (polyline == null) {
      map.addPolyline(
        id,
        points.map { LatLon.fromApi(it) },
        width,
        color,
        zIndex)
    } else {
      // didChange gets only the point count, the first and last coordinates and the style values,
      // not the inner points.
      if (polyline.didChange(
          points.size,
          points.first().latitude,
          points.first().longitude,
          points.last().latitude,
          points.last().longitude,
          width,
          color,
          zIndex)) {
        // A changed line is not edited in place: it is removed and a new one is added under the
        // same id, and that new one is returned.
        polyline.remove()
        map.addPolyline(
          id,
          points.map { LatLon.fromApi(it) },
          width,
          color,
          zIndex)
      } else {
        polyline
      }
    }
  }

  fun addOrUpdateGroundOverlay(
    map: IMap,
    id: String,
    overlay: IMapGroundOverlay?,
    latitude: Double,
    longitude: Double,
    width: Float,
    height: Float,
    @SuppressLint("UseCompatLoadingForDrawables")
    iconContext: Context,
    iconResourceId: Int,
    iconTint: Int? = null,
    anchorU: Float? = null,
    anchorV: Float? = null,
    alpha: Float? = null,
    zIndex: Float? = null,
  ) : IMapGroundOverlay? {
    return if (overlay == null) {
      map.addGroundOverlay(
        id,
        latitude,
        longitude,
        width,
        height,
        iconContext,
        iconResourceId,
        iconTint,
        anchorU,
        anchorV,
        alpha,
        zIndex)
    } else {
      // Width, height and anchors apply only at creation; didChange and update get neither, so a
      // held overlay keeps its first size.
      if (overlay.didChange(
          latitude,
          longitude,
          iconResourceId,
          iconTint,
          alpha,
          zIndex,
        )) {
        overlay.update(
          latitude,
          longitude,
          iconContext,
          iconResourceId,
          iconTint,
          alpha,
          zIndex,
        )
      }
      overlay
    }
  }

  // The same helpers with the map as receiver, as the containers call them

  @JvmName("updateMarkerListOnMap")
  fun <T> MutableList<IMapMarker>.updateMarkerList(source: List<T>, addCallback: (item: T) -> IMapMarker?) =
    updateMarkerList(this, source, addCallback)

  /**
   * Heading becomes rotation, and no tint is passed.
   */
  @JvmName("addOrUpdateMarkerOnMap")
  fun IMap.addOrUpdateMarker(
    id: String, existing: IMapMarker?, lat: Double, lng: Double, heading: Float, context: Context, imageRes: Int,
    anchorX: Float? = null, anchorY: Float? = null, alpha: Float? = null, zIndex: Float? = null,
  ) = addOrUpdateMarker(this, id, existing, lat, lng, heading, context, imageRes, null, anchorX, anchorY, alpha, zIndex)

  @JvmName("addOrUpdatePolylineOnMap")
  fun IMap.addOrUpdatePolyline(
    id: String, existing: IMapPolyline?, points: List<ApiLocation>, width: Float, tintColor: Int, zIndex: Float? = null,
  ) = addOrUpdatePolyline(this, id, existing, points, width, tintColor, zIndex)

  /**
   * Whole-meter sizes become Float, and alpha is always passed as null.
   */
  @JvmName("addOrUpdateGroundOverlayOnMap")
  fun IMap.addOrUpdateGroundOverlay(
    id: String, existing: IMapGroundOverlay?, lat: Double, lng: Double, widthMeters: Int, heightMeters: Int,
    context: Context, imageRes: Int, tintColor: Int? = null, anchorX: Float? = null, anchorY: Float? = null,
    zIndex: Float? = null,
  ) = addOrUpdateGroundOverlay(this, id, existing, lat, lng, widthMeters.toFloat(), heightMeters.toFloat(), context,
    imageRes, tintColor, anchorX, anchorY, null, zIndex)
}

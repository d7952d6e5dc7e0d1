/*
 * Draws a car marker, a lock-area circle, a trip polyline, a follow-mode polyline and a set of
 * point markers on a CMap. Each single shape is created on its first draw call and then updated in
 * place on later calls. The colors are resolved once through Utils in the constructor and reused
 * by every draw call. Each remove or clear method takes its shape off the map and nulls the field,
 * so the next draw call creates it again. Point markers, including the trip start and end markers,
 * pile up in a list until clearMarkers is called.
 */
package com.soldarel.protectus.utils.home;

import android.content.Context;
import android.util.Log;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.Location;
import com.soldarel.protectus.api.domain.TripTag;
import com.soldarel.protectus.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MapHelper {
  private static final String TAG = "MapHelper";
  /**
   * Zoom level used only by zoomCenterMap. Callers can replace it with setDefaultZoom.
   */
  private float defaultZoom = 15.5f;

  private int lockedStrokeColor;
  private int lockedFillColor;
  private int unlockedStrokeColor;
  private int unlockedFillColor;
  private int unknownFillColor;
  private int unknownStrokeColor;
  private int followModeColor;
  private int personalTripColor;
  private int businessTripColor;
  /**
   * Holds every marker that drawMarker added to the map, so clearMarkers can remove them together.
   */
  private List<CMarker> markers = new ArrayList<>();
  private CCircle lockCircle;
  private CMarker carMarker;
  private CPolyline trip;
  private CPolyline followModePath;
  private CMap map;

  public MapHelper(CMap map, Utils utils) {
    this.map = map;
    this.lockedStrokeColor = utils.getColor(R.color.light_red);
    this.lockedFillColor = utils.getColor(R.color.light_red_opaque);
    this.unlockedStrokeColor = utils.getColor(R.color.light_green);
    this.unlockedFillColor = utils.getColor(R.color.light_green_opaque);
    this.unknownFillColor = utils.getColor(R.color.gray_opaque);
    this.unknownStrokeColor = utils.getColor(R.color.gray);
    this.followModeColor = utils.getColor(R.color.red);
    this.personalTripColor = utils.getColor(R.color.blue);
    this.businessTripColor = utils.getColor(R.color.orange);
  }

  public void setDefaultZoom(float defaultZoom) {
    this.defaultZoom = defaultZoom;
  }

  public void drawCar(Context context, Location carLocation) {
    drawCar(context, carLocation, 1.0f);
  }

  /**
   * Returns without drawing if either coordinate is missing. A null heading gives a rotation of 0.
   * The centered anchor makes the icon rotate about the car's position.
   */
  public void drawCar(Context context, Location carLocation, float alpha) {
    if (carLocation == null || carLocation.getLatitude() == null || carLocation.getLongitude() == null) {
      return;
    }

    float rotationAngle = carLocation.getHeading() == null ? 0 : carLocation.getHeading().floatValue();

    if (carMarker == null) {
      CMarkerOptions markerOptions = new CMarkerOptions()
              .icon(context, R.drawable.car)
              .anchor(0.5f, 0.5f)
              .rotation(rotationAngle)
              .alpha(alpha)
              .position(carLocation.getLatitude(), carLocation.getLongitude());
      carMarker = map.addMarker(markerOptions);
    } else {
      carMarker.setPosition(carLocation.getLatitude(), carLocation.getLongitude());
      carMarker.setRotation(rotationAngle);
      carMarker.setAlpha(alpha);
    }
  }

  public void removeCar() {
    if (carMarker != null) {
      carMarker.remove();
      carMarker = null;
    }
  }

  /**
   * lockLocation is read with no null check, so callers must pass a non-null location. The radius
   * is set only when the circle is first created. Later calls move the center and recolor the
   * circle but keep the first radius.
   */
  public void drawLockCircle(Location lockLocation, Boolean requiredLockState, int lockRadiusInMeters) {
    if (lockCircle == null) {
      CCircleOptions circleOptions = new CCircleOptions()
              .strokeWidth(10.0f)
              .center(lockLocation.getLatitude(), lockLocation.getLongitude())
              .radius(lockRadiusInMeters);
      lockCircle = map.addCircle(circleOptions);
    }

    lockCircle.setCenter(lockLocation.getLatitude(), lockLocation.getLongitude());

    // A null lock state gives the gray colors, true gives the red locked colors, and false gives
    // the green unlocked colors.
    int fillColor = unknownFillColor;
    int strokeColor = unknownStrokeColor;

    if (requiredLockState != null) {
      fillColor = requiredLockState ? lockedFillColor : unlockedFillColor;
      strokeColor = requiredLockState ? lockedStrokeColor : unlockedStrokeColor;
    }

    lockCircle.setFillColor(fillColor);
    lockCircle.setStrokeColor(strokeColor);
  }

  public void removeLockCircle() {
    if (lockCircle != null) {
      lockCircle.remove();
      lockCircle = null;
    }
  }

  public void zoomCenterMap(Location location) {
    if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
      Log.d(TAG, "Map center to " + location.getLatitude() + "," + location.getLongitude());
      map.animateCamera(location.getLatitude(), location.getLongitude(), defaultZoom);
    }
  }

  public void setUserGestures(boolean gesturesEnabled) {
    map.enableAllGestures(gesturesEnabled);
  }

  public void clearFollowMode() {
    if (followModePath != null) {
      followModePath.remove();
      followModePath = null;
    }
  }

  /**
   * A null or empty path returns early, which leaves any polyline already drawn unchanged instead
   * of clearing it.
   */
  public void drawFollowMode(List<Location> path) {
    if (path == null || path.isEmpty()) {
      return;
    }

    if (followModePath == null) {
      CPolylineOptions polylineOptions = new CPolylineOptions()
              .color(followModeColor)
              .visible(true)
              .width(8.0f);
      followModePath = map.addPolyline(polylineOptions);
    }

    followModePath.points(path);
  }

  public void setMapType(MapType type) {
    map.setMapType(type);
  }

  public void drawTrip(Context context, List<Location> points, TripTag tag, boolean onTrip) {
    if (points == null || points.isEmpty()) {
      return;
    }

    // Any tag other than BUSINESS, including null, gets the personal trip color.
    int color = tag == TripTag.BUSINESS ? businessTripColor : personalTripColor;

    if (trip == null) {
      CPolylineOptions polylineOptions = new CPolylineOptions()
              .visible(true)
              .width(8.0f);
      trip = map.addPolyline(polylineOptions);
    }

    // Draw start marker
    drawMarker(context, points.get(0), R.drawable.notifications_trip_started_icon);

    // While onTrip is true, only the start marker is drawn and the last point gets no end marker.
    if (!onTrip) {
      // Draw end marker
      drawMarker(context, points.get(points.size() - 1), R.drawable.notifications_trip_ended_icon);
    }

    trip.color(color);
    trip.points(points);

    map.animateCamera(points);
  }


  /**
   * Returns null and adds nothing if the point or either of its coordinates is missing.
   */
  public CMarker drawMarker(Context context, Location point, int resId) {
    if (point == null || point.getLatitude() == null || point.getLongitude() == null) {
      return null;
    }

    CMarkerOptions markerOptions = new CMarkerOptions()
            .icon(context, resId)
            .zIndex(100.0f)
            .position(point.getLatitude(), point.getLongitude());

    // Trip start and end icons are anchored at their bottom center (0.5, 1.0). Any other icon has
    // its bottom edge on the point, a fifth of the way in from its left side (0.2, 1.0).
    if (resId == R.drawable.notifications_trip_started_icon
            || resId == R.drawable.notifications_trip_ended_icon) {
      markerOptions.anchor(0.5f, 1.0f);
    } else {
      markerOptions.anchor(0.2f, 1.0f);
    }

    CMarker marker = map.addMarker(markerOptions);

    // Only this add is guarded by the instance lock. clearMarkers reads and empties the list
    // without taking the lock.
    synchronized (this) {
      markers.add(marker);
    }

    return marker;
  }

  /**
   * Removes each marker from the map and then empties the list. The list object itself is kept and
   * reused for later markers.
   */
  public void clearMarkers() {
    if (markers != null) {
      for (int i = 0; i < markers.size(); i++) {
        CMarker marker = markers.get(i);
        marker.remove();
      }
      markers.clear();
    }
  }

  public enum MapType {
    SATELLITE,
    HYBRID,
    NORMAL
  }
}

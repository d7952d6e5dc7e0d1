/*
 * Creates a MapView for the given context, gives it the fixed id R.id.map_view and returns it
 * wrapped in a GoogleMapView.
 */
package com.soldarel.protectus.x.map

import android.content.Context
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.map.IMapView
import com.google.android.gms.maps.MapView

class MapViewFactory {
    companion object {
        fun newInstance(context: Context): IMapView {
            val instance = MapView(context)
            instance.id = R.id.map_view
            return GoogleMapView(instance)
        }
    }
}

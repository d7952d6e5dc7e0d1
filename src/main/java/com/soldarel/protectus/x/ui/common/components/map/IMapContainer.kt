/*
 * Holds a map view and receives suspending side effects and state updates of type T.
 */
package com.soldarel.protectus.x.ui.common.components.map

import android.content.Context
import com.soldarel.protectus.x.ui.ViewSideEffect

interface IMapContainer<T> {
    var view: IMapView
    suspend fun onEffect(effect: ViewSideEffect)
    suspend fun update(context: Context, state: T)
}

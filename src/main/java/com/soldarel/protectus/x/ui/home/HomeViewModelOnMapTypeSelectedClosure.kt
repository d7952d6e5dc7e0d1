/*
 * Copies the state with mapType replaced by the MapType captured at construction; all other fields
 * keep their values.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.models.MapType

internal class HomeViewModelOnMapTypeSelectedClosure(
    private val type: MapType,
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(mapType = type)
}

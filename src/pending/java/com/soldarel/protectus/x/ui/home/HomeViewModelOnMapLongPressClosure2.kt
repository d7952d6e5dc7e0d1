/*
 * Copies the state with shouldShowMapLongPressAnimation set to true, which Closure3 and Closure4
 * both set back to false.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnMapLongPressClosure2 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(
            shouldShowMapLongPressAnimation = true,
        )
}

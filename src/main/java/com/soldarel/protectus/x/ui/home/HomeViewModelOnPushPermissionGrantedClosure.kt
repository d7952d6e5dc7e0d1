/*
 * Builds a ShowToast effect carrying the captured message string on each call; it reads and
 * changes no state.
 */
package com.soldarel.protectus.x.ui.home

internal class HomeViewModelOnPushPermissionGrantedClosure(
    private val toast: String,
) : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect =
        HomeContract.Effect.ShowToast(toast)
}

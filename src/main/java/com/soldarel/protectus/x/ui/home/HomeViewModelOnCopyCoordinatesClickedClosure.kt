/*
 * Supplies the effect reporting coordinates as copied; it takes no input and captures no state.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.ui.home.HomeContract.Effect

internal object HomeViewModelOnCopyCoordinatesClickedClosure : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect {
        return Effect.ShowCoordinatesCopied
    }
}

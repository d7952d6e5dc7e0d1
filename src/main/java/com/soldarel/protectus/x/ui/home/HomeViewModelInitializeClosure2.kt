/*
 * Supplies a show-error effect for the captured error whose follow-up event is Reload, which the
 * dispatcher routes to onReload.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.models.UiError
import com.soldarel.protectus.x.ui.home.HomeContract.Effect
import com.soldarel.protectus.x.ui.home.HomeContract.Event

internal class HomeViewModelInitializeClosure2(
    private val error: UiError
) : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect {
        return Effect.ShowError(error, Event.Reload)
    }
}

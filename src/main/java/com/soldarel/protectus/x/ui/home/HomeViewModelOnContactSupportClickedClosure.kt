/*
 * Supplies the open-support effect; an object, since it captures nothing and takes no arguments.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.ui.home.HomeContract.Effect

internal object HomeViewModelOnContactSupportClickedClosure : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect {
        return Effect.OpenSupport
    }
}

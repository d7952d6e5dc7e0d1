/*
 * Sets the lock inside the state's data to the captured value, which may be null.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiLock

class HomeViewModelContinueTutorialClosure2(private val disableFollowMode: ApiLock?) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // The safe call leaves data null when the state has none, so in that case no lock is
        // stored.
        return state.copy(
            data = state.data?.copy(lock = disableFollowMode)
        )
    }
}

/*
 * Marks the first content fetch as finished by setting the flag to true on every call; nothing
 * here clears it again.
 */
package com.soldarel.protectus.x.ui.home

object HomeViewModelFetchDataFromApiClosure2x4 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(firstFetchContentFinished = true)
    }
}

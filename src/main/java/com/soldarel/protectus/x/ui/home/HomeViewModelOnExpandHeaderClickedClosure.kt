/*
 * State transform that expands the header by setting expanded to true, keeping other fields.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnExpandHeaderClickedClosure : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(expanded = true)
    }
}

/*
 * State transform that collapses the header by setting expanded to false, keeping other fields.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnContractHeaderClickedClosure : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(expanded = false)
    }
}

/*
 * State transform that marks feedback as sent; it neither hides the panel nor clears entered
 * feedback.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnFeedbackSendClickedClosure2 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(
            sentFeedback = true
        )
    }
}

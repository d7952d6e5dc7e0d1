/*
 * State transform that reveals the feedback comment field; the rating, options and text already
 * entered stay untouched.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnFeedbackCommentClickedClosure : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(
            feedbackCommentVisible = true
        )
    }
}

/*
 * State transform that hides the feedback panel and clears its rating, options, comment visibility
 * and text, so reopening starts empty; sentFeedback stays unchanged.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnFeedbackCloseClickedClosure : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(
            showFeedback = false,
            selectedFeedback = null,
            selectedFeedbackOptions = null,
            feedbackCommentVisible = false,
            feedbackText = null
        )
    }
}

/*
 * State transform that stores the chosen feedback options and the comment visibility, both worked
 * out by the caller; the rating, text and panel visibility are left as they were.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiUserFeedback

internal class HomeViewModelOnFeedbackOptionSelectedClosure(
    private val selected: List<ApiUserFeedback>,
    private val newCommentVisible: Boolean
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(
            selectedFeedbackOptions = selected,
            feedbackCommentVisible = newCommentVisible
        )
    }
}

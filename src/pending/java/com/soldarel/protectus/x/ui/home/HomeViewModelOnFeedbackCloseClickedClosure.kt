package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnFeedbackCloseClickedClosure : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(
            feedbackVisible = false,
            lastFeedbackSelected = null,
            feedbackSelectedOptions = null,
            feedbackCommentVisible = false,
            feedbackText = null
        )
    }
}

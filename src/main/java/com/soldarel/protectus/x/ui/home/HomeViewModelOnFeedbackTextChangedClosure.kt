/*
 * Copies the state with feedbackText set to the captured text, but an empty string is stored as
 * null, while " " is kept.
 */
package com.soldarel.protectus.x.ui.home

internal class HomeViewModelOnFeedbackTextChangedClosure(
    private val text: String,
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(feedbackText = text.ifEmpty { null })
}

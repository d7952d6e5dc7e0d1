/*
 * State transform that sets the rating, which may be null, and clears the chosen options, so no
 * options picked under a previous rating remain selected.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiUserRating

internal class HomeViewModelOnFeedbackSelectedClosure2(
    private val feedback: ApiUserRating?
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(selectedFeedback = feedback, selectedFeedbackOptions = null)
    }
}

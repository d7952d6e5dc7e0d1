/*
 * Moves the tutorial on by storing the next progress value in the state.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.ui.home.models.TutorialProgress

class HomeViewModelContinueTutorialClosure3(
    private val nextProgress: TutorialProgress?,
    private val currentProgress: TutorialProgress?,
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // panelsHidden follows the current step, not the next one: it is true only when
        // currentProgress is END, and false otherwise, including when it is null.
        return state.copy(
            tutorialProgress = nextProgress,
            panelsHidden = currentProgress == TutorialProgress.END
        )
    }
}

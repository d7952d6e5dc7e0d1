/*
 * Copies the state in a single step, setting shouldResetTutorial to true and clearing
 * tutorialProgress to null.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnTutorialFocusAnimationFinishedClosure3 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(
            shouldResetTutorial = true,
            tutorialProgress = null,
        )
}

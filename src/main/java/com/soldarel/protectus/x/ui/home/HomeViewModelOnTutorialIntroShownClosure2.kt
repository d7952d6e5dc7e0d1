/*
 * Copies the state with tutorialProgress set to START, whatever its previous value was, including
 * null.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.ui.home.models.TutorialProgress

internal object HomeViewModelOnTutorialIntroShownClosure2 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(
            tutorialProgress = TutorialProgress.START,
        )
}

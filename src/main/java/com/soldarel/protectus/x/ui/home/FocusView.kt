package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.ui.home.models.TutorialProgress

/** The view the tutorial has brought into focus. */
enum class FocusView {
    NONE, INTRO
}

val TutorialProgress?.focusView: FocusView
    get() = if (this == TutorialProgress.INTRO) FocusView.INTRO else FocusView.NONE

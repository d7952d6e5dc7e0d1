package com.soldarel.protectus.x.ui.home.models

/** How far the tutorial overlay opens around its focus: the whole screen, nothing, the focus, or around it. */
enum class TutorialFocusSize {
    SCREEN, ZERO, NORMAL, FOCUS
}

package com.soldarel.protectus.x.ui.home.models

/** The part of the home screen that the tutorial overlay leaves uncovered. */
enum class TutorialFocus {
    LOCK_BUTTON, VEHICLE
}

/*
 * Ties each tutorial step to the part of the screen the overlay reveals and how widely.
 */
package com.soldarel.protectus.x.ui.home.models

/** The steps of the home screen tutorial, in order, with what the overlay shows at each. */
enum class TutorialProgress(val focus: TutorialFocus, val focusSize: TutorialFocusSize) {
    /**
     * INTRO and END both use ZERO, so the first and last steps open nothing around the vehicle.
     */
    INTRO(TutorialFocus.VEHICLE, TutorialFocusSize.ZERO),
    /**
     * Only START and SECURITY_DISABLE put the lock button in focus; every other step focuses the
     * vehicle.
     */
    START(TutorialFocus.LOCK_BUTTON, TutorialFocusSize.NORMAL),
    SECURITY_ENABLED(TutorialFocus.VEHICLE, TutorialFocusSize.NORMAL),
    SECURITY_START_SIMULATION(TutorialFocus.VEHICLE, TutorialFocusSize.NORMAL),
    SECURITY_SIMULATION(TutorialFocus.VEHICLE, TutorialFocusSize.FOCUS),
    SECURITY_NOTIFICATIONS(TutorialFocus.VEHICLE, TutorialFocusSize.FOCUS),
    SECURITY_DISABLE(TutorialFocus.LOCK_BUTTON, TutorialFocusSize.NORMAL),
    SECURITY_DISABLED(TutorialFocus.VEHICLE, TutorialFocusSize.NORMAL),
    TEEN_DRIVING_SIMULATION(TutorialFocus.VEHICLE, TutorialFocusSize.FOCUS),
    TEEN_DRIVING_NOTIFICATIONS(TutorialFocus.VEHICLE, TutorialFocusSize.FOCUS),
    END(TutorialFocus.VEHICLE, TutorialFocusSize.ZERO)
}

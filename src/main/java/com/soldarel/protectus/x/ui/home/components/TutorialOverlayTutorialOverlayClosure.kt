/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.soldarel.protectus.x.ui.home.components

internal object TutorialOverlayTutorialOverlayClosure : Function0<Unit> {
    override fun invoke() {}
}

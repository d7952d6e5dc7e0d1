/*
 * Another singleton no-argument callback; invoking it has no effect.
 */
package com.soldarel.protectus.x.ui.home.components

internal object TutorialOverlayTutorialOverlayClosure2 : Function0<Unit> {
    override fun invoke() {}
}

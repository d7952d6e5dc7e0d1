/*
 * Wraps the event callback as a no-argument action that reports the rationale OK click.
 */
package com.soldarel.protectus.x.ui.home

internal class HomeScreenHomeScreenClosure11x1x1(private val events: (HomeContract.Event) -> Unit) :
    () -> Unit {
    override fun invoke() {
        events(HomeContract.Event.PushPermissionRationaleOkClicked)
    }
}

package com.soldarel.protectus.x.ui.home

// Preview ignores all events
internal object HomeScreenHomeScreenPreviewClosure1x1 : (HomeContract.Event) -> Unit {
    /**
     * The event is never read, so nothing a preview does changes any state.
     */
    override fun invoke(it: HomeContract.Event) {
    }
}

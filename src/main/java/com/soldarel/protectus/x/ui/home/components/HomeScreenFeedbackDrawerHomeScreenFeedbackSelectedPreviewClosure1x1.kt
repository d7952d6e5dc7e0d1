/*
 * An event callback that takes any HomeContract.Event, discards it, and returns Unit with no
 * effect.
 */
package com.soldarel.protectus.x.ui.home.components

import com.soldarel.protectus.x.ui.home.HomeContract

internal object HomeScreenFeedbackDrawerHomeScreenFeedbackSelectedPreviewClosure1x1 : Function1<HomeContract.Event, Unit> {
    override fun invoke(it: HomeContract.Event) = Unit
}

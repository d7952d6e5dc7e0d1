/*
 * Composable content for an AnimatedVisibility slot that draws the normal footer. It passes the
 * captured state and event callback through unchanged. The scope parameter lets it fit the content
 * signature, but the footer does not receive it.
 */
package com.soldarel.protectus.x.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soldarel.protectus.x.ui.home.components.HomeScreenFooterNormal

internal class HomeScreenHomeScreenClosure3x1x3(
    private val state: HomeContract.State,
    private val events: (HomeContract.Event) -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        HomeScreenFooterNormal(
            state = state,
            events = events
        )
    }
}

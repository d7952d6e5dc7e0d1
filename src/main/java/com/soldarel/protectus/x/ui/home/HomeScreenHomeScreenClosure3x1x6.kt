/*
 * Composable content for an AnimatedVisibility slot that draws the expanded footer on a tinted
 * background. It forwards the captured state and event callback to the footer unchanged. The scope
 * parameter lets it fit the content signature.
 */
package com.soldarel.protectus.x.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soldarel.protectus.x.ui.common.theme.grayCod
import com.soldarel.protectus.x.ui.home.components.HomeScreenFooterExpanded

internal class HomeScreenHomeScreenClosure3x1x6(
    private val state: HomeContract.State,
    private val events: (HomeContract.Event) -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // The tint is grayCod at alpha 0.75, so whatever lies behind the footer still shows
        // through at a quarter strength.
        Box(
            modifier = Modifier.background(color = grayCod.copy(alpha = 0.75f)),
            content = {
                HomeScreenFooterExpanded(
                    state = state,
                    events = events
                )
            }
        )
    }
}

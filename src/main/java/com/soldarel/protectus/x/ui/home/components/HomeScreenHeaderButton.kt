/*
 * Shows at most one of two header buttons on the home screen: one sends NavigateToVehicleClicked,
 * the other sends ReCenterMapClicked. A mode value is worked out from the header lock flag and the
 * screen state, and each button fades in or out depending on that mode. Clicks go back to the
 * caller only through the events callback.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.CLSolidButton
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.white
import com.soldarel.protectus.x.ui.home.HomeContract

@Composable
fun HomeScreenHeaderButton(
    modifier: Modifier = Modifier,
    headerLocked: Boolean,
    state: HomeContract.State,
    events: (HomeContract.Event) -> Unit
) {

    // 0: navigate-to-vehicle button, 1: re-centre button, 2: no button
    val mode = when {
        // This check comes first, so an unlocked expanded header hides the re-centre button. For
        // example, headerLocked=false, expanded=true, a known vehicleLocation and
        // followingVehicleLocation=false still give mode 0.
        !headerLocked && state.expanded -> 0
        // This case is reached only when the header is locked or collapsed. The map must also know
        // the vehicle's location while not following it.
        state.vehicleLocation != null && !state.followingVehicleLocation -> 1
        else -> 2
    }

    // Both AnimatedVisibility blocks are always composed and both receive the caller's modifier. A
    // mode change from 0 to 1 therefore fades one button out while the other fades in.
    AnimatedVisibility(
        modifier = modifier,
        visible = mode == 0,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // remember(events) keeps the same click lambda across recompositions until the events
        // callback itself changes.
        CLSolidButton(
            backgroundColor = black.copy(alpha = .75f),
            onClick = remember(events) {
                { events(HomeContract.Event.NavigateToVehicleClicked) }
            }
        ) {
            // The icon tint follows state.accentColor, so it recolours whenever the state's accent
            // changes.
            Image(
                painter = painterResource(id = R.drawable.icon_figure_running),
                contentDescription = "Figure running",
                colorFilter = ColorFilter.tint(color = state.accentColor)
            )

            // The label resource is uppercased when rendered, not stored that way.
            Text(
                text = stringResource(id = R.string.homeScreen_navigateTo).uppercase(),
                modifier = Modifier.padding(start = dSpaceSmall),
                color = white,
                style = MaterialTheme.typography.body1
            )
        }
    }

    AnimatedVisibility(
        modifier = modifier,
        visible = mode == 1,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        CLSolidButton(
            backgroundColor = black.copy(alpha = .75f),
            onClick = remember(events) {
                { events(HomeContract.Event.ReCenterMapClicked) }
            }
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_up),
                contentDescription = "Arrow up",
                colorFilter = ColorFilter.tint(color = state.accentColor)
            )

            Text(
                text = stringResource(id = R.string.homeScreen_recentre).uppercase(),
                modifier = Modifier.padding(start = dSpaceSmall),
                color = white,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

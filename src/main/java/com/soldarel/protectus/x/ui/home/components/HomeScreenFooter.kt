/*
 * Renders two variants of the home screen footer from HomeContract.State and reports taps through
 * the events callback instead of changing state itself. The normal variant centres a lock button,
 * with a dashboard button shifted to its left, and derives frozen and locked flags from the
 * optional vehicle data. The expanded variant shows three circular map-type thumbnails whose
 * border and label colours animate to the accent colour for the selected type and to gray for the
 * others. A tap only takes visible effect once the caller feeds back a state with the new value.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.Animatable
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.graySilverChalice
import com.soldarel.protectus.x.ui.home.HomeContract

@Composable
fun HomeScreenFooterNormal(state : HomeContract.State, events : (HomeContract.Event) -> Unit) {
    // Missing data falls back to ACTIVE, so an absent payload never shows the button as frozen.
    val subscriptionStatus = state.data?.subscriptionStatus ?: ApiVehicleSubscriptionStatus.ACTIVE
    // TERMINATED is handled exactly like FROZEN, so both send taps to subscription management
    // instead of locking.
    val isFrozen =
        subscriptionStatus == ApiVehicleSubscriptionStatus.FROZEN ||
            subscriptionStatus == ApiVehicleSubscriptionStatus.TERMINATED
    // Comparing to true makes a null data, lock or locked value count as unlocked.
    val isLocked = state.data?.lock?.locked == true

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        HomeLockButton(
            modifier = Modifier.align(Alignment.Center),
            loading = state.loading || state.loadingLockButton,
            frozen = isFrozen,
            locked = isLocked
        ) {
            // Toggle the lock only when idle and the subscription is usable; a frozen subscription opens its management
            if (!state.loading && !state.loadingLockButton && !isFrozen) {
                // The event is the inverse of the current lock state: a locked vehicle sends
                // UnlockClicked and an unlocked one sends LockClicked.
                events(if (isLocked) HomeContract.Event.UnlockClicked else HomeContract.Event.LockClicked)
            } else if (isFrozen) {
                events(HomeContract.Event.ManageSubscriptionClicked)
            }
        }

        // Both buttons are centred in the Box, and the -100 dp offset moves only where the
        // dashboard button is drawn, placing it beside the lock button without changing the layout
        // size.
        HomeScreenDashboardButton(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(x = (-100).dp)
        ) {
            events(HomeContract.Event.DashboardClicked)
        }
    }
}

@Composable
fun HomeScreenFooterExpanded(state : HomeContract.State, events : (HomeContract.Event) -> Unit) {
    // Each Animatable is remembered once and starts gray, so on first composition the selected
    // option fades from gray to the accent colour instead of appearing at once.
    val borderColorDefault = remember { Animatable(graySilverChalice) }
    val borderColorHybrid = remember { Animatable(graySilverChalice) }
    val borderColorSatellite = remember { Animatable(graySilverChalice) }

    // Keyed only on mapType, so a new mapType cancels and restarts the animations, while an
    // accentColor change alone does not rerun them. Each animateTo suspends until it finishes, so
    // the three run one after another: switching from SATELLITE to DEFAULT first colours the
    // default ring, then leaves hybrid gray, and only then fades satellite.
    LaunchedEffect(state.mapType) {
        borderColorDefault.animateTo(if (state.mapType == MapType.DEFAULT) state.accentColor else graySilverChalice)
        borderColorHybrid.animateTo(if (state.mapType == MapType.HYBRID) state.accentColor else graySilverChalice)
        borderColorSatellite.animateTo(if (state.mapType == MapType.SATELLITE) state.accentColor else graySilverChalice)
    }


    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dSpaceNormal, vertical = dSpaceLarge),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clipping to CircleShape before the border and clickable keeps the ring and the press
            // ripple inside the circle.
            Image(
                painter = painterResource(id = R.drawable.map_default),
                contentDescription = "Default",
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .border(2.dp, borderColorDefault.value, CircleShape)
                    .clickable {
                        // Only requests the change; the ring turns to the accent colour when
                        // state.mapType becomes DEFAULT.
                        events(HomeContract.Event.MapTypeSelected(MapType.DEFAULT))
                    }
            )

            // The label reuses the ring's animated colour, so the text and the border change
            // together.
            Text(
                text = stringResource(id = R.string.homeScreen_mapNormal),
                modifier = Modifier.padding(top = dSpaceSmall),
                color = borderColorDefault.value,
                style = MaterialTheme.typography.body1
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.map_terrain),
                contentDescription = "Hybrid",
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .border(2.dp, borderColorHybrid.value, CircleShape)
                    .clickable {
                        // Hybrid is shown with the map_terrain drawable and, like the others, only
                        // emits the selection.
                        events(HomeContract.Event.MapTypeSelected(MapType.HYBRID))
                    }
            )

            Text(
                text = stringResource(id = R.string.homeScreen_mapHybrid),
                modifier = Modifier.padding(top = dSpaceSmall),
                color = borderColorHybrid.value,
                style = MaterialTheme.typography.body1
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.map_satellite),
                contentDescription = "Satellite",
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .border(2.dp, borderColorSatellite.value, CircleShape)
                    .clickable {
                        events(HomeContract.Event.MapTypeSelected(MapType.SATELLITE))
                    }
            )

            // The same pattern as the other two options: the label follows the satellite ring's
            // animated colour.
            Text(
                text = stringResource(id = R.string.homeScreen_mapSatellite),
                modifier = Modifier.padding(top = dSpaceSmall),
                color = borderColorSatellite.value,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

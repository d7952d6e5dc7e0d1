/*
 * Shows the home map filling the screen on a dark-gray background and turns map gestures into home
 * events. HomeScreenMap passes the screen state and the optional effect stream straight to CLMap,
 * and hands the view CLMap provides to HomeScreenMapContainer as an overlay. A preview composable
 * renders the overlay with test state.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soldarel.protectus.x.ui.common.components.map.CLMap
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.grayCod
import com.soldarel.protectus.x.ui.home.HomeContract
import com.soldarel.protectus.x.ui.home.homeScreenTestState
import kotlinx.coroutines.flow.Flow

/**
 * Renders HomeScreenOverlay rather than the map, using homeScreenTestState and an event handler
 * that ignores every event, inside the app theme.
 */
@Composable
fun HomeScreenMapPreview() {
    val state = homeScreenTestState()
    SoldaRelTheme {
        HomeScreenOverlay(state = state, events = { })
    }
}

@Composable
fun HomeScreenMap(
    state: HomeContract.State,
    effectFlow: Flow<HomeContract.Effect>?,
    events: (HomeContract.Event) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(grayCod),
        contentAlignment = Alignment.TopStart
    ) {
        // Each gesture is reported as a fixed event object with no arguments: MapLongPressed for a
        // long press, UserMapMoved for a map change.
        CLMap(
            state = state,
            onLongPress = { events(HomeContract.Event.MapLongPressed) },
            onMapChange = { events(HomeContract.Event.UserMapMoved) },
            overlayContent = { view -> HomeScreenMapContainer(view) },
            effectFlow = effectFlow
        )
    }

}

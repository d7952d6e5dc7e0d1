/*
 * Renders the home screen and supplies fixed sample data for its previews. The screen takes its
 * look from `state` and sends every user action upward through `events`. One-off effects arrive on
 * `effectFlow` and are collected once by HomeScreenEffectCollector, which also gets the scaffold
 * state, the resolved strings, the permission launcher and a local shared flow. The map reads that
 * shared flow. The layout stacks the map, an overlay and one of two bottom panels, chosen by
 * `state.expanded`. Dialogs drawn after the Scaffold are each shown or hidden by their own state
 * flag.
 */
package com.soldarel.protectus.x.ui.home

import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiDeviceType
import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.api.model.ApiLock
import com.soldarel.protectus.x.api.model.ApiLockSource
import com.soldarel.protectus.x.api.model.ApiSubscriptionTier
import com.soldarel.protectus.x.api.model.ApiTrip
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.ui.common.components.CLTextButton
import com.soldarel.protectus.x.ui.common.components.SnackbarContainer
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.home.components.HomeScreenFeedbackDrawer
import com.soldarel.protectus.x.ui.home.components.HomeScreenLearningModeDialog
import com.soldarel.protectus.x.ui.home.components.HomeScreenMap
import com.soldarel.protectus.x.ui.home.components.HomeScreenOverlay
import com.soldarel.protectus.x.ui.home.components.HomeVehicleSelectorDialog
import com.soldarel.protectus.x.ui.home.components.Tutorial
import com.soldarel.protectus.x.ui.home.components.TutorialMoreInfoDialog
import java.time.Instant
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Builds a fixed ApiHomeScreen for previews. The trip starts 1350 s (22.5 min) before `ts`, from
 * the same coordinates the current location reports.
 */
fun homeScreenTestData(): ApiHomeScreen {
    // One timestamp is read once and shared, so the location and trip times stay consistent with
    // each other within a single call.
    val ts = Instant.now()

    return ApiHomeScreen(
        vehicleName = "Ford C-Max",
        subscriptionStatus = ApiVehicleSubscriptionStatus.ACTIVE,
        silentNotifications = false,
        lock = ApiLock(false, null, false, ApiLockSource.USER, false, null, null),
        location = ApiLocation(
            ts,
            51.509197,
            -0.1342,
            null,
            20.0,
            180.0,
            12,
            "Test Address"
        ),
        deviceType = ApiDeviceType.OBD,
        trip = ApiTrip(
            "u1",
            ts.minusSeconds(1350),
            ApiLocation(
                timestamp = ts.minusSeconds(1350),
                latitude = 51.509197,
                longitude = -0.1342
            ),
            null,
            distance = 9887
        ),
        subscriptionTier = ApiSubscriptionTier.STANDARD,
    )
}

/**
 * Builds a State from homeScreenTestData by position, so the argument order must match the State
 * constructor exactly. Adding or reordering a State parameter means editing this list too.
 */
fun homeScreenTestState(): HomeContract.State {
    val screen = homeScreenTestData()
    // `!!` throws if location is null; homeScreenTestData always sets it, so here it is non-null.
    val location = screen.location!!

    return HomeContract.State(
        blueRobinsEgg,
        false,
        false,
        false,
        screen,
        location,
        true,
        LatLon(
            latitude = location.latitude,
            longitude = location.longitude
        ),
        400,
        true,
        null,
        null,
        false,
        MapType.DEFAULT,
        null,
        false,
        null,
        false,
        false,
        null,
        false,
        false,
        false,
        null,
        null,
        false,
        null,
        null,
        null,
        null,
        false,
        false
    )
}

@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun HomeScreenPreview() {
    // Collapsed preview: the fixture leaves `expanded` false, so the 172 dp bottom panel is shown.
    // A null effectFlow means no effect is ever collected.
    val state = homeScreenTestState()

    SoldaRelTheme {
        HomeScreen(
            state = state,
            effectFlow = null,
            events = {},
        )
    }
}

@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun HomeScreenPreviewExpanded() {
    // Only `expanded` is changed through copy, so this preview shows the second AnimatedVisibility
    // panel instead of the first.
    val state = homeScreenTestState().copy(
        expanded = true,
    )

    SoldaRelTheme {
        HomeScreen(
            state = state,
            effectFlow = null,
            events = {},
        )
    }
}

@ExperimentalAnimationApi
@Composable
fun HomeScreen(
    state: HomeContract.State,
    effectFlow: Flow<HomeContract.Effect>?,
    events: (HomeContract.Event) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()

    // Strings are resolved here during composition because the effect collector runs inside a
    // coroutine, where stringResource cannot be called.
    val copiedStr = stringResource(R.string.homeScreen_copied)
    val retryStr = stringResource(R.string.common_retry)
    val context = LocalContext.current

    // Effects forwarded to the map
    val multiChannelEvents = remember {
        // A replay of 10 lets the map receive effects emitted before it starts collecting. Any new
        // subscriber also gets up to the last 10 again. DROP_OLDEST means an emit never suspends;
        // once the buffer is full, the oldest entry is discarded.
        MutableSharedFlow<HomeContract.Effect>(replay = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    // The launcher must be registered during composition. It is passed to the effect collector
    // rather than launched here. A grant sends PushPermissionGranted; a denial is only logged and
    // sends no event.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            events(HomeContract.Event.PushPermissionGranted)
        } else {
            Log.d("TT", "Push denied")
        }
    }

    // The constant key starts this effect once, when HomeScreen enters composition, and
    // recomposition does not restart it. The collector therefore keeps the scaffold state, strings
    // and launcher captured on that first run. When effectFlow is null, the safe call skips
    // collection entirely.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.collect(
            HomeScreenEffectCollector(
                scaffoldState,
                copiedStr,
                retryStr,
                events,
                context,
                launcher,
                multiChannelEvents
            )
        )
    }

    // Children of the Box are drawn in order, so later ones sit on top: map first, then the
    // overlay, then whichever bottom panel is visible.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarContainer(accentColor = state.accentColor, it) },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {

                HomeScreenMap(
                    state = state,
                    effectFlow = multiChannelEvents,
                    events = events
                )

                // Show this over the map
                HomeScreenOverlay(state = state, events = events)

                // animate between either collapsed or expanded views
                AnimatedVisibility(
                    visible = !state.expanded,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(172.dp)
                        .align(Alignment.BottomCenter),
                    enter = slideInVertically(
                        initialOffsetY = { it },
                    ) + fadeIn(),
                    exit = slideOutVertically(
                        targetOffsetY = { it },
                    ) + fadeOut(),
                ) {
                    // Shown when not expanded, at a fixed 172 dp height along the bottom. The
                    // enter and exit offsets equal the panel's own height, so it slides in from,
                    // and out to, just below the screen edge. The closure is invoked with the
                    // AnimatedVisibilityScope as its receiver.
                    HomeScreenHomeScreenClosure3x1x3(state, events).invoke(this)
                }
                // Its visibility is the inverse of the collapsed panel, so once settled exactly
                // one panel shows. During a toggle both animate at the same time. No height is
                // set, so this panel sizes to its content.
                AnimatedVisibility(
                    visible = state.expanded,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    enter = slideInVertically(
                        initialOffsetY = { it },
                    ) + fadeIn(),
                    exit = slideOutVertically(
                        targetOffsetY = { it },
                    ) + fadeOut(),
                ) {
                    HomeScreenHomeScreenClosure3x1x6(state, events).invoke(this)
                }
            }
        }
    )

    // Show over the screen
    HomeScreenFeedbackDrawer(state = state, events = events)
    // Visibility comes only from state. The close callback only sends an event, so the dialog
    // stays open until the handler clears showLearningModeDetailsDialog.
    HomeScreenLearningModeDialog(
        accentColor = state.accentColor,
        visible = state.showLearningModeDetailsDialog
    ) { events(HomeContract.Event.LearningModeCloseClicked) }

    // The selected vehicle is marked by matching state.vehicleUuid. Choosing a vehicle and closing
    // the dialog send separate events, and neither changes local state.
    HomeVehicleSelectorDialog(
        accentColor = state.accentColor,
        visible = state.showVehicleSwitcherDialog,
        vehicles = state.vehicleSwitcherVehicles,
        selectedVehicleUuid = state.vehicleUuid,
        onSelectVehicle = { events(HomeContract.Event.VehicleSelected(it)) },
        onClose = { events(HomeContract.Event.VehicleSwitcherCloseClicked) })

    // Tutorial decides its own visibility from the full state.
    Tutorial(state = state, events = events)
    // Its three buttons each map to a distinct event; whether the dialog stays visible depends
    // solely on state.showDeviceDialog.
    TutorialMoreInfoDialog(
        accentColor = state.accentColor,
        visible = state.showDeviceDialog,
        onClose = { events(HomeContract.Event.TutorialMoreInfoCloseClicked) },
        onBuy = { events(HomeContract.Event.BuyDeviceClicked) },
        onWillItWork = { events(HomeContract.Event.WillItWorkClicked) }
    )

    // The rationale dialog is composed only while its flag is true. Dismissing it and pressing OK
    // send different events, so the handler can decide whether to go on and request the
    // permission.
    if (state.showPushRationaleDialog) {
        AlertDialog(
            text = {
                Text(
                    text = stringResource(id = R.string.homeScreen_push_rationale),
                    fontSize = 12.sp
                )
            },
            title = { Text(text = stringResource(R.string.homeScreen_push_permission)) },
            onDismissRequest = { events(HomeContract.Event.PushPermissionRationaleClosed) },
            confirmButton = {
                CLTextButton(text = stringResource(R.string.common_ok),
                    accentColor = state.accentColor,
                    onClick = { events(HomeContract.Event.PushPermissionRationaleOkClicked) })
            },
        )
    }
}

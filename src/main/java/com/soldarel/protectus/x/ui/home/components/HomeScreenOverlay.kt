/*
 * Draws the home screen overlay: a header on top, then a box filling the remaining height that
 * holds an optional follow-mode layer under a padded column of warnings and a button.
 * HomeScreenOverlay reads only HomeContract.State and passes the events callback unchanged to its
 * children, so every user action leaves through that one lambda. A single flag, derived from
 * loading, demo mode, location, subscription status, payment problem and SIM state, is given as
 * headerLocked to both header and button so they agree. Each preview renders it in SoldaRelTheme
 * from the shared test state, changing one or two fields.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.soldarel.protectus.x.api.model.ApiPaymentProblemReason
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.home.HomeContract
import com.soldarel.protectus.x.ui.home.homeScreenTestData
import com.soldarel.protectus.x.ui.home.homeScreenTestState
import java.time.Instant

/**
 * With data null, every state.data?. read yields null, so the status flags are false and the lock
 * comes from loading and the missing location.
 */
@Preview
@Composable
fun HomeScreenHeaderLoadingPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                loading = true,
                data = null,
            ),
            events = {},
        )
    }
}

/**
 * Either demoMode or the null location alone would set headerLocked here.
 */
@Preview
@Composable
fun HomeScreenHeaderDemoPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                demoMode = true,
                data = homeScreenTestData().copy(
                    location = null,
                    trip = null,
                ),
            ),
            events = {},
        )
    }
}

/**
 * Same data as the demo case but without setting demoMode, so the null location drives the lock.
 */
@Preview
@Composable
fun HomeScreenHeaderNoLocationPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = homeScreenTestData().copy(
                    location = null,
                    trip = null,
                ),
            ),
            events = {},
        )
    }
}

/**
 * FROZEN sets the frozen flag; TERMINATED would take the same path.
 */
@Preview
@Composable
fun HomeScreenHeaderFrozenPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = homeScreenTestData().copy(
                    subscriptionStatus = ApiVehicleSubscriptionStatus.FROZEN,
                ),
            ),
            events = {},
        )
    }
}

@Preview
@Composable
fun HomeScreenHeaderPausedPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = homeScreenTestData().copy(
                    subscriptionStatus = ApiVehicleSubscriptionStatus.PAUSED,
                ),
            ),
            events = {},
        )
    }
}

/**
 * The overlay only checks the reason for null, so any non-null value locks the header.
 */
@Preview
@Composable
fun HomeScreenHeaderPaymentProblemPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = homeScreenTestData().copy(
                    paymentProblemReason = ApiPaymentProblemReason.CREDIT_CARD_EXPIRED,
                ),
            ),
            events = {},
        )
    }
}

/**
 * WILL_EXPIRE_SOON is not among the statuses the overlay tests, so it does not lock the header by
 * itself.
 */
@Preview
@Composable
fun HomeScreenHeaderExpiresSoonPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = homeScreenTestData().copy(
                    subscriptionStatus = ApiVehicleSubscriptionStatus.WILL_EXPIRE_SOON,
                ),
            ),
            events = {},
        )
    }
}

@Preview
@Composable
fun HomeScreenHeaderSimFrozenPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = homeScreenTestData().copy(
                    simFrozen = true,
                ),
            ),
            events = {},
        )
    }
}

@Preview
@Composable
fun HomeScreenHeaderStationaryPreview() {
    // Held once so the trip is copied from the same instance; if the test trip is null, trip?.copy
    // stays null and startTime is never applied.
    val data = homeScreenTestData()
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = data.copy(
                    trip = data.trip?.copy(
                        startTime = Instant.now(),
                    ),
                ),
            ),
            events = {},
        )
    }
}

@Preview
@Composable
fun HomeScreenHeaderSilentNotificationsPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
                data = homeScreenTestData().copy(
                    silentNotifications = true,
                ),
            ),
            events = {},
        )
    }
}

@Preview
@Composable
fun HomeScreenHeaderDrivingPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
            ),
            events = {},
        )
    }
}

@Preview
@Composable
fun HomeScreenHeaderExpandedActiveTripPreview() {
    SoldaRelTheme {
        HomeScreenOverlay(
            state = homeScreenTestState().copy(
            ),
            events = {},
        )
    }
}

@Composable
fun HomeScreenOverlay(
    state: HomeContract.State,
    events: (HomeContract.Event) -> Unit,
) {
    // Null when data is null, which makes both status comparisons below false.
    val status = state.data?.subscriptionStatus
    val frozen =
        status == ApiVehicleSubscriptionStatus.FROZEN || status == ApiVehicleSubscriptionStatus.TERMINATED
    val paused = status == ApiVehicleSubscriptionStatus.PAUSED
    val hasPaymentProblem = state.data?.paymentProblemReason != null
    // Comparing with true turns a null data into false instead of a nullable Boolean.
    val simFrozen = state.data?.simFrozen == true

    // The badge is shown whenever the vehicle is not in a normal, located state
    val showStatusBadge =
        state.loading || state.demoMode ||
            state.data?.location == null || frozen || paused || hasPaymentProblem || simFrozen

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        HomeScreenHeader(
            headerLocked = showStatusBadge,
            state = state,
            events = events,
        )

        // weight(1f) gives this box whatever height the header leaves after it is measured.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // A null data or lock counts as not following. Drawn first in the box, so the column
            // below paints over it.
            if (state.data?.lock?.inFollowMode == true) {
                HomeScreenFollowModeOverlay()
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dSpaceNormal),
            ) {
                HomeScreenHeaderWarnings(
                    state = state,
                    events = events,
                )

                // Alignment.End pushes only the button to the column's end edge.
                HomeScreenHeaderButton(
                    modifier = Modifier.align(Alignment.End),
                    headerLocked = showStatusBadge,
                    state = state,
                    events = events,
                )
            }
        }
    }
}

/*
 * Draws the home screen's top header from a HomeContract.State snapshot and sends every tap back
 * through the events callback. The subscription flags (frozen, paused, payment problem, SIM
 * frozen) are worked out once at the top. Those flags then drive three separate choices: which
 * event a tap on the whole header sends, which title and subtitle strings appear, and which
 * call-to-action hint shows at the bottom. When headerLocked is false the header also shows the
 * expand arrow, the coordinate button while expanded, and the trip statistics row. The state is
 * only read here, and every change leaves as an event.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.x.api.model.ApiPaymentProblemReason
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.ui.common.components.CLHeaderMesh
import com.soldarel.protectus.x.ui.common.components.CLOutlinedButton
import com.soldarel.protectus.x.ui.common.components.dateTime
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayCod
import com.soldarel.protectus.x.ui.common.theme.grayDusty
import com.soldarel.protectus.x.ui.common.theme.graySilverChalice
import com.soldarel.protectus.x.ui.common.theme.white
import com.soldarel.protectus.x.ui.home.HomeContract
import com.soldarel.protectus.x.utils.formatDurationTo
import com.soldarel.protectus.x.utils.metersToMiles
import com.soldarel.protectus.x.utils.round
import java.time.Instant

/**
 * headerLocked removes the arrow, the coordinate button, the pulsing car icon and the trip row,
 * and keeps the subtitle at up to two lines.
 */
@Composable
fun HomeScreenHeader(
    headerLocked: Boolean,
    state: HomeContract.State,
    events: (HomeContract.Event) -> Unit,
) {
    // With no data loaded this is false, so the header falls back to mph and miles.
    val isMetricUnits = state.data?.metricUnits ?: false
    val location = state.vehicleLocation
    val trip = state.data?.trip
    // TERMINATED is handled exactly like FROZEN in every branch below.
    val frozen = state.data?.subscriptionStatus == ApiVehicleSubscriptionStatus.FROZEN ||
        state.data?.subscriptionStatus == ApiVehicleSubscriptionStatus.TERMINATED
    val paused = state.data?.subscriptionStatus == ApiVehicleSubscriptionStatus.PAUSED
    // Any non-null reason counts here, including CREDIT_CARD_EXPIRED, which only the subtitle
    // tells apart.
    val hasPaymentProblem = state.data?.paymentProblemReason != null
    // Comparing with true turns both missing data and a null flag into false.
    val simFrozen = state.data?.simFrozen == true
    Box(
        Modifier
            .animateContentSize()
            .background(black)
            .clickable {
                // Taps do nothing while a tutorial is running (progress non-null) or while
                // loading. Demo mode is checked first, so it sends LogInClicked even if account
                // flags are set. For a healthy account, SIM frozen wins over expand or collapse.
                // Any paused, frozen or payment-problem state sends ManageSubscriptionClicked
                // instead.
                if (state.tutorialProgress == null && !state.loading) {
                    when {
                        state.demoMode -> {
                            events(HomeContract.Event.LogInClicked)
                        }
                        !paused && !frozen && !hasPaymentProblem -> when {
                            simFrozen -> events(HomeContract.Event.ContactSupportClicked)
                            state.expanded -> events(HomeContract.Event.ContractClicked)
                            else -> events(HomeContract.Event.ExpandClicked)
                        }
                        else -> events(HomeContract.Event.ManageSubscriptionClicked)
                    }
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared first in the Box, so the arrow and the text column are drawn on top of the
        // mesh.
        CLHeaderMesh(
            modifier = Modifier.align(Alignment.BottomCenter),
            accentColor = state.accentColor,
        )
        if (!headerLocked) {
            // The arrow turns 0 to 180 degrees around the X axis, which flips it upside down while
            // expanded.
            val angle by animateFloatAsState(if (state.expanded) 180F else 0F)
            Image(
                painter = painterResource(id = com.soldarel.protectus.R.drawable.icon_expanded),
                contentDescription = "Expand",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(dSpaceSmall)
                    .graphicsLayer {
                        rotationX = angle
                    },
                colorFilter = ColorFilter.tint(state.accentColor),
            )
        }
        Column(
            modifier = Modifier
                .padding(start = dSpaceNormal, top = dSpaceSmall, end = dSpaceNormal, bottom = dSpaceNormal)
                .padding(bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val vehicleName = state.data?.vehicleName ?: stringResource(com.soldarel.protectus.R.string.common_vehicle)
            // The title's branches run in order: loading, then demo, then an ongoing trip (endTime
            // null). After that comes the last location's time, and last the bare vehicle name.
            // The trip and location branches need a problem-free account. For example, with a
            // location and no trip, a vehicle named "Van" gets "Van - " followed by the formatted
            // timestamp.
            val title: String = when {
                state.loading -> stringResource(com.soldarel.protectus.R.string.common_loading)
                state.demoMode -> stringResource(com.soldarel.protectus.R.string.common_demoMode)
                !hasPaymentProblem && !frozen && !paused && !simFrozen && trip != null && trip.endTime == null ->
                    "$vehicleName - ${stringResource(com.soldarel.protectus.R.string.homeScreen_tripInProgress)}"
                !hasPaymentProblem && !frozen && !paused && !simFrozen && location != null ->
                    "$vehicleName - ${dateTime(location.timestamp)}"
                else -> vehicleName
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.alpha(0.6F),
                    color = graySilverChalice,
                    style = MaterialTheme.typography.body1,
                )
                // Unlike the title, this pulsing icon does not check the account flags, only that
                // a trip is ongoing and the header is unlocked.
                if (trip != null && trip.endTime == null && !headerLocked) {
                    val infiniteTransition = rememberInfiniteTransition()
                    // The tint goes linearly from the accent colour to grayCod in 1000 ms, then
                    // reverses, so one full pulse takes 2000 ms.
                    val color by infiniteTransition.animateColor(
                        initialValue = state.accentColor,
                        targetValue = grayCod,
                        animationSpec = infiniteRepeatable(
                            animation = tween(1000, easing = LinearEasing),
                            repeatMode = RepeatMode.Reverse,
                        ),
                    )
                    Image(
                        painter = painterResource(id = com.soldarel.protectus.R.drawable.icon_car),
                        contentDescription = "Car",
                        colorFilter = ColorFilter.tint(color),
                        modifier = Modifier.padding(start = dSpaceSmall),
                    )
                }
            }
            // Subtitle priority: paused is checked before frozen, and an expired card before the
            // generic payment problem. For a healthy account the street address is preferred, with
            // coordinates rounded to 6 places as the fallback when the address is null.
            val subtitle: String = when {
                state.loading -> stringResource(id = com.soldarel.protectus.R.string.common_loading)
                state.demoMode -> stringResource(id = com.soldarel.protectus.R.string.homeScreen_tapHere)
                paused -> stringResource(com.soldarel.protectus.R.string.common_pausedAccount)
                frozen -> stringResource(com.soldarel.protectus.R.string.homeScreen_frozen)
                state.data?.paymentProblemReason == ApiPaymentProblemReason.CREDIT_CARD_EXPIRED ->
                    stringResource(id = com.soldarel.protectus.R.string.homeScreen_creditCardExpired)
                hasPaymentProblem -> stringResource(com.soldarel.protectus.R.string.homeScreen_paymentProblem)
                simFrozen -> stringResource(com.soldarel.protectus.R.string.homeScreen_simFrozen)
                location != null -> location.address ?: "${location.latitude.round(6)}, ${location.longitude.round(6)}"
                else -> stringResource(id = com.soldarel.protectus.R.string.homeScreen_noFirstFix)
            }
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(top = dSpaceSmall)
                    .animateContentSize(),
                style = MaterialTheme.typography.h5,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (!headerLocked && !state.expanded) 1 else 2,
            )
            if (!headerLocked && location != null) {
                // Uses the same six-place formatting as the subtitle fallback. The text is shown
                // even when an address was available.
                val text = "${location.latitude.round(6)}, ${location.longitude.round(6)}"
                // The coordinate button exists in the tree only while expanded, and it slides and
                // fades on entry and exit.
                AnimatedVisibility(
                    visible = state.expanded,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    CLOutlinedButton(
                        Modifier.padding(top = dSpaceSmall),
                        true,
                        accentColor = grayCod,
                        onClick = HomeScreenHeaderHomeScreenHeaderClosure2x2x2x1x1(events),
                        content = { HomeScreenHeaderHomeScreenHeaderClosure2x2x2x2(state, text).invoke(this) },
                    )
                }
            }
            // The row appears for finished trips too. Only the speed part is limited to a trip in
            // progress.
            if (!headerLocked && trip != null) {
                Row(
                    modifier = Modifier.padding(top = dSpaceNormal),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    val isTripInProgress = trip.endTime == null
                    if (isTripInProgress) {
                        Image(
                            painter = painterResource(id = com.soldarel.protectus.R.drawable.icon_speed),
                            contentDescription = "Speed",
                            modifier = Modifier.padding(end = 4.dp),
                            colorFilter = ColorFilter.tint(state.accentColor),
                        )
                        // With no location fix, the speed shows as 0.
                        val speed = location?.speed ?: 0.0
                        Text(
                            text = "${
                                if (isMetricUnits) "${speed}km/h"
                                else "${kotlin.math.round((speed * 1000).metersToMiles())}mph"
                            }",
                            modifier = Modifier.padding(end = dSpaceSmall),
                            color = white,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                    Image(
                        painter = painterResource(id = com.soldarel.protectus.R.drawable.icon_stopwatch),
                        contentDescription = "Stopwatch",
                        modifier = Modifier.padding(end = 4.dp),
                        colorFilter = ColorFilter.tint(state.accentColor),
                    )
                    // An ongoing trip measures up to the current instant. Because this is read
                    // during composition, the shown duration only advances when the header
                    // recomposes. The boolean tells formatDurationTo whether the trip has ended.
                    val endTime = trip.endTime ?: Instant.now()
                    Text(
                        text = trip.startTime.formatDurationTo(endTime, trip.endTime != null),
                        modifier = Modifier.padding(end = dSpaceSmall),
                        color = white,
                        style = MaterialTheme.typography.body1,
                    )
                    // Dividing by 1000.0 keeps the fraction: a distance of 12345 gives d = 12.345,
                    // which the metric path rounds to one decimal. The imperial path multiplies
                    // back to 12345 before metersToMiles. A null distance yields 0.
                    val d = (trip.distance ?: 0) / 1000.0
                    val distance = (if (isMetricUnits) d else (d * 1000).metersToMiles()).round(1)
                    Image(
                        painter = painterResource(id = com.soldarel.protectus.R.drawable.icon_distance),
                        contentDescription = "Distance",
                        modifier = Modifier.padding(end = 4.dp),
                        colorFilter = ColorFilter.tint(state.accentColor),
                    )
                    Text(
                        text = "${
                            if (isMetricUnits) "${distance}km"
                            else "${distance}mi"
                        }",
                        color = white,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
            // This order differs from the subtitle: frozen comes before paused here. A healthy
            // account gets null, and then no hint text is drawn.
            val moreInfoHint = when {
                frozen -> stringResource(com.soldarel.protectus.R.string.homeScreen_extendSubscription)
                paused -> stringResource(com.soldarel.protectus.R.string.homeScreen_resumeSubscription)
                hasPaymentProblem -> stringResource(com.soldarel.protectus.R.string.homeScreen_resolvePaymentProblem)
                simFrozen -> stringResource(com.soldarel.protectus.R.string.homeScreen_contactSupport)
                else -> null
            }
            if (moreInfoHint != null) {
                Text(
                    text = moreInfoHint,
                    modifier = Modifier.padding(top = dSpaceNormal),
                    color = grayDusty,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}

/*
 * Shows a two-face rating prompt with a title and a bad/good icon row. Once a face is picked and
 * its ring animation has ended, the title collapses and a follow-up panel slides in. The panel
 * holds a colored question, the option list, an optional comment field and a send button.
 * Everything shown comes from State, and every tap or text change goes back out as an Event
 * through events. The local animationFinished flag links an icon's animation-end callback to both
 * visibility conditions, so the title-to-panel swap waits for the ring to finish drawing.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiUserRating
import com.soldarel.protectus.x.ui.common.components.CLOutlinedTextButton
import com.soldarel.protectus.x.ui.common.components.CommonTextField
import com.soldarel.protectus.x.ui.common.components.StyledText
import com.soldarel.protectus.x.ui.common.components.StyledTextClickable
import com.soldarel.protectus.x.ui.common.theme.boldLarge
import com.soldarel.protectus.x.ui.common.theme.grayDusty
import com.soldarel.protectus.x.ui.common.theme.greenLimeade
import com.soldarel.protectus.x.ui.common.theme.normal
import com.soldarel.protectus.x.ui.common.theme.redThunderBird
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.home.HomeContract.Event
import com.soldarel.protectus.x.ui.home.HomeContract.State

/**
 * Emits the title, icon row and panel as siblings with no container of its own, so the caller's
 * layout decides how they stack.
 */
@Composable
fun HomeScreenFeedbackForm(state: State, events: (Event) -> Unit) {
    // Set to true by whichever icon's sweep animation ends, and never set back to false here. That
    // includes the sweep back to zero after a deselection, because the finished listener also
    // fires then.
    val animationFinished = remember { mutableStateOf(false) }

    // Visible until a face is selected and its ring is complete. For example, after tapping GOOD
    // the title stays for about 750 ms and then shrinks away.
    AnimatedVisibility(
        visible = state.selectedFeedback == null || !animationFinished.value,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        StyledText(
            modifier = Modifier
                .padding(horizontal = dSpaceNormal),
            textAlign = TextAlign.Center,
            style = boldLarge,
            text = stringResource(id = R.string.home_screen_feedback_form_title),
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dSpaceNormal),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons share the same completion setter, so whichever ring finishes first releases
        // the swap.
        HomeScreenFeedbackIcon(
            imageId = R.drawable.icon_face_sad,
            selected = state.selectedFeedback == ApiUserRating.BAD,
            accentColor = redThunderBird,
            onSelect = { events(Event.FeedbackSelected(ApiUserRating.BAD)) },
            selectedAnimationFinished = { animationFinished.value = true },
        )
        HomeScreenFeedbackIcon(
            imageId = R.drawable.icon_face_smiley,
            selected = state.selectedFeedback == ApiUserRating.GOOD,
            accentColor = greenLimeade,
            onSelect = { events(Event.FeedbackSelected(ApiUserRating.GOOD)) },
            selectedAnimationFinished = { animationFinished.value = true },
        )
    }

    // This condition is the exact negation of the title's, so outside transitions only one of the
    // two is ever shown. It enters from a quarter of its height and exits by its full height.
    AnimatedVisibility(
        visible = state.selectedFeedback != null && animationFinished.value,
        modifier = Modifier.padding(top = dSpaceNormal),
        enter = slideInVertically(initialOffsetY = { y -> y / 4 }),
        exit = slideOutVertically(targetOffsetY = { y -> y }),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Crossfades the question when the selection switches between faces. The else branch
            // covers BAD and also null, which can occur while the panel is exiting after a
            // deselection.
            Crossfade(targetState = state.selectedFeedback) { action ->
                when (action) {
                    ApiUserRating.GOOD -> {
                        StyledText(
                            modifier = Modifier
                                .padding(horizontal = dSpaceNormal),
                            textAlign = TextAlign.Center,
                            color = greenLimeade,
                            style = boldLarge,
                            text = stringResource(id = R.string.home_screen_feedback_form_question_good),
                        )
                    }
                    else -> {
                        StyledText(
                            modifier = Modifier
                                .padding(horizontal = dSpaceNormal),
                            textAlign = TextAlign.Center,
                            color = redThunderBird,
                            style = boldLarge,
                            text = stringResource(id = R.string.home_screen_feedback_form_question_bad),
                        )
                    }
                }
            }

            // Receives the same accent color as the send button and reports each chosen option
            // back as a FeedbackOptionSelected event.
            HomeScreenFeedbackContent(
                titleId = R.string.homeScreen_feedback_title,
                subtitleId = R.string.homeScreen_feedback_improve,
                accentColor = state.accentColor,
                selectedFeedback = state.selectedFeedback,
                selectedOptions = state.selectedFeedbackOptions,
                onSelectedOption = { events(Event.FeedbackOptionSelected(it)) },
            )

            // The comment field and the add-comment link below use opposite conditions on
            // feedbackCommentVisible, so one replaces the other.
            AnimatedVisibility(
                visible = state.feedbackCommentVisible,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // Remembered inside the animated content, so a fresh requester exists each time
                // the field enters composition.
                val focusRequester = remember { FocusRequester() }
                CommonTextField(
                    modifier = Modifier
                        .padding(top = dSpaceNormal, start = dSpaceNormal, end = dSpaceNormal)
                        .focusRequester(focusRequester),
                    label = stringResource(id = R.string.home_screen_feedback_form_comment_label),
                    value = state.feedbackText ?: "",
                    onValueChange = { events(Event.FeedbackTextChanged(it)) },
                    imeAction = ImeAction.Send,
                    keyboardActions = KeyboardActions(
                        onSend = {
                            events(Event.FeedbackSendClicked)
                        },
                    ),
                )
                // Keyed on Unit, so it runs once each time the field appears. It runs after
                // composition has attached the focusRequester modifier, and it moves focus into
                // the field.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }

            // This spacing is always present, whichever of the field or the link is showing.
            Spacer(Modifier.height(dSpaceLarge))
            AnimatedVisibility(
                visible = !state.feedbackCommentVisible,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // The tap is handled by the clickable modifier and sends FeedbackCommentClicked,
                // which is expected to flip feedbackCommentVisible.
                StyledTextClickable(
                    modifier = Modifier
                        .padding(horizontal = dSpaceNormal)
                        .clickable { events(Event.FeedbackCommentClicked) },
                    style = normal,
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.home_screen_feedback_form_add_comment_cta),
                    textDecoration = TextDecoration.Underline,
                )
            }

            // Tapping sends FeedbackSendClicked. The label is uppercased with Kotlin's
            // locale-invariant uppercase().
            CLOutlinedTextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { events(Event.FeedbackSendClicked) },
                accentColor = state.accentColor,
                text = stringResource(id = R.string.common_send).uppercase(),
            )
        }
    }
}

/**
 * Draws one circular, tappable face. When selected, it tints to accentColor and sweeps a ring
 * around itself over 750 ms, then calls selectedAnimationFinished. Selection itself is owned by
 * the caller; this only reports taps through onSelect.
 */
@Composable
fun HomeScreenFeedbackIcon(
    imageId: Int,
    selected: Boolean,
    accentColor: Color,
    onSelect: () -> Unit,
    selectedAnimationFinished: () -> Unit,
) {
    // The circle clip bounds the click ripple to the round shape.
    Box(
        Modifier
            .size(72.dp)
            .clip(CircleShape)
            .clickable(
                onClick = { onSelect() },
            ),
        contentAlignment = Alignment.Center,
    ) {

        // The tween length matches the ring's 750 ms, so the tint and the sweep end together.
        val animatedColor = animateColorAsState(
            targetValue = if (selected) accentColor else grayDusty,
            animationSpec = tween(750),
        )

        Image(
            painter = painterResource(id = imageId),
            contentDescription = "Face",
            modifier = Modifier
                .padding(top = 12.dp)
                .size(64.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(animatedColor.value),
        )

        // One dp in pixels; for example, 2 px at density 2.
        val strokeWidthPx = with(LocalDensity.current) { 1.dp.toPx() }

        // Despite its name, this holds the arc's sweep angle in degrees, from 0 to 360. The
        // finished listener runs when the animation completes in either direction.
        val radius = animateFloatAsState(
            targetValue = if (selected) 360f else 0f,
            animationSpec = tween(750),
            finishedListener = { selectedAnimationFinished() },
        )

        // The ring is only drawn while selected. After deselection it vanishes at once, even
        // though the angle is still animating back to 0.
        if (selected) {
            Canvas(modifier = Modifier.fillMaxSize()) {

                // Starts at 3 o'clock and sweeps clockwise. The oval is inset by one stroke width
                // on each side, and the stroke is twice that width, so its outer edge lands
                // exactly on the box edge. For example, a 72 dp box at density 2 gives 144 px, an
                // oval of 140×140 at (2,2), and a 4 px stroke spanning 0 to 4 px from the edge.
                drawArc(
                    color = accentColor,
                    startAngle = 0f,
                    sweepAngle = radius.value,
                    useCenter = false,
                    topLeft = Offset(strokeWidthPx, strokeWidthPx),
                    size = Size(
                        width = size.width - 2 * strokeWidthPx,
                        height = size.height - 2 * strokeWidthPx,
                    ),
                    style = Stroke(width = strokeWidthPx * 2),
                )
            }
        }
    }
}

/*
 * Shows a feedback prompt: a title, a subtitle and a hint line, then a column of option buttons
 * taken from either the bad or the good option list depending on the rating. The composable holds
 * no selection state of its own. The caller passes in the selected ids and receives each click's
 * id, so highlighting changes only after the caller updates `selectedOptions`.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiUserFeedback
import com.soldarel.protectus.x.api.model.ApiUserRating
import com.soldarel.protectus.x.models.Feedback
import com.soldarel.protectus.x.models.badFeedbackOptions
import com.soldarel.protectus.x.models.goodFeedbackOptions
import com.soldarel.protectus.x.ui.common.components.CLOutlinedTextButton
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayDusty
import com.soldarel.protectus.x.ui.common.theme.transparent

@Composable
fun HomeScreenFeedbackContent(
    titleId: Int,
    subtitleId: Int,
    accentColor: Color = blueRobinsEgg,
    selectedFeedback: ApiUserRating?,
    selectedOptions: List<ApiUserFeedback>?,
    onSelectedOption: (ApiUserFeedback) -> Unit
) {

    // The three Text calls are emitted straight into the caller's layout with no wrapping
    // container, so the parent decides how they are stacked.
    Text(
        text = stringResource(titleId),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h6
    )

    Text(
        modifier = Modifier.padding(top = dSpaceSmall),
        text = stringResource(subtitleId),
        color = grayDusty,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )

    Text(
        modifier = Modifier.padding(bottom = dSpaceSmall),
        text = stringResource(R.string.homeScreen_feedback_moreThanOne),
        color = grayDusty,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2
    )

    // Only a BAD rating selects the bad list; a GOOD or null rating both fall through to
    // `goodFeedbackOptions`.
    val feedbackOptions =
        if (selectedFeedback == ApiUserRating.BAD) badFeedbackOptions else goodFeedbackOptions

    Column(Modifier.padding(top = dSpaceNormal).fillMaxWidth()) {
        feedbackOptions.forEachIndexed { index, feedback ->
            val isOptionSelected: Boolean = selectedOptions?.contains(feedback.id) == true

            // When the selection flips, the colour fades between `accentColor` and `grayDusty`
            // over 500 ms rather than switching at once.
            val textColor: Color by animateColorAsState(
                targetValue = if (isOptionSelected) accentColor else grayDusty,
                animationSpec = tween(durationMillis = 500)
            )

            // A selected option gets the accent colour at 25% alpha as its background, and an
            // unselected one gets `transparent`.
            val borderColor: Color by animateColorAsState(
                targetValue = if (isOptionSelected) accentColor.copy(alpha = 0.25F) else transparent,
                animationSpec = tween(durationMillis = 500)
            )

            // The click only reports `feedback.id` and toggles nothing here. Only the first button
            // has zero top padding, so `dSpaceSmall` appears between buttons and not above the
            // first one.
            CLOutlinedTextButton(
                text = stringResource(feedback.textId),
                accentColor = textColor,
                backgroundColor = borderColor,
                onClick = { onSelectedOption(feedback.id) },
                modifier = Modifier.padding(top = if(index == 0) 0.dp else dSpaceSmall).fillMaxWidth()
            )
        }
    }
}

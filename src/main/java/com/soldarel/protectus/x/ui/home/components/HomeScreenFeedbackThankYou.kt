/*
 * Shows a thank-you message after the user gives feedback: a check icon, a bold title, a subtitle
 * that depends on the given rating, and a full-width close button. The accent color tints both the
 * icon and the button. The four elements are emitted without a wrapping layout, so the caller's
 * layout decides how they are arranged.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiUserRating
import com.soldarel.protectus.x.ui.common.components.CLOutlinedTextButton
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.grayDusty
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall

@Composable
fun HomeScreenFeedbackThankYou(
    accentColor: Color = blueRobinsEgg,
    selectedFeedback: ApiUserRating?,
    onClose: () -> Unit
) {
    // The flag is true only when the rating is ApiUserRating.BAD, and false for any other value,
    // including null.
    val isGoodFeedback = selectedFeedback == ApiUserRating.BAD

    // region Check
    Image(
        painter = painterResource(id = R.drawable.icon_check),
        contentDescription = "Check",
        modifier = Modifier.padding(top = dSpaceNormal),
        colorFilter = ColorFilter.tint(color = accentColor),
    )
    // endregion


    // region Title
    Text(
        modifier = Modifier.padding(top = dSpaceLarge),
        text = stringResource(id = R.string.homeScreen_feedback_thankYou),
        style = MaterialTheme.typography.h6,
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold,
    )
    // endregion


    // region Subtitle
    Text(
        modifier = Modifier.padding(vertical = dSpaceSmall),
        text = stringResource(
            id = when (isGoodFeedback) {
                // A true flag picks the thankYouBad string; every other case, a null rating
                // included, falls back to the thankYouGood string.
                true -> R.string.homeScreen_feedback_thankYouBad
                else -> R.string.homeScreen_feedback_thankYouGood
            }
        ),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
        color = grayDusty,
    )
    // endregion


    // region Close Button
    CLOutlinedTextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dSpaceLarge),
        accentColor = accentColor,
        text = stringResource(id = R.string.common_close).uppercase(),
    ) {
        // Clicking only forwards to the caller; this composable keeps no visibility state, so the
        // caller must stop showing it.
        onClose()
    }
    // endregion
}

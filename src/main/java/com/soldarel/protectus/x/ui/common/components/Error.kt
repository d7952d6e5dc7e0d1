/*
 * Shows a full-screen error state built from a UiError: a tinted alert icon, the title, the
 * message, an optional retry button and a support button. The two click handlers default to
 * no-ops, so the preview can render it from an error alone. Everything sits in a column that fills
 * the available space and is centred on both axes.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.R
import com.soldarel.protectus.x.models.UiError
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayMineShaft

/**
 * The preview error has canRetry set to true so that the retry button appears. SoldaRelTheme
 * supplies the MaterialTheme typography used below.
 */
@Preview
@Composable
fun CLNetworkErrorPreview() {
    val error = UiError(
        title = "No Internet Connection",
        text = "Please check your internet connection and try again",
        canRetry = true
    )

    SoldaRelTheme {
        CLFullScreenError(error = error)
    }
}

@Composable
fun CLFullScreenError(
    error: UiError,
    onClickRetry: () -> Unit = {},
    onClickSupport: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The tint replaces the drawable's own colours with grayMineShaft at 75% opacity.
        val alphaIcon = 0.75f
        Image(
            painter = painterResource(id = R.drawable.icon_alert),
            contentDescription = "error",
            modifier = Modifier
                .width(200.dp)
                .height(200.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(grayMineShaft.copy(alpha = alphaIcon)),
        )

        Text(
            text = error.title,
            modifier = Modifier.padding(
                top = dSpaceLarge,
                start = dSpaceSmall,
                end = dSpaceSmall
            ),
            style = MaterialTheme.typography.h5
        )

        // Only the message is centre-aligned, since it is the text likely to wrap. A wrapped title
        // keeps the default start alignment.
        Text(
            text = error.text,
            modifier = Modifier.padding(
                top = dSpaceNormal,
                start = dSpaceSmall,
                end = dSpaceSmall
            ),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )

        // When canRetry is false, no retry button is composed and onClickRetry is never called.
        if (error.canRetry) {
            CLOutlinedTextButton(
                Modifier
                    .width(200.dp)
                    .padding(top = dSpaceLarge),
                text = stringResource(R.string.common_retry).uppercase(),
                onClick = onClickRetry
            )
        }

        // The support button is shown whether or not retry is offered. It does nothing unless the
        // caller passes onClickSupport.
        TextButton(
            onClick = onClickSupport,
            modifier = Modifier.padding(top = dSpaceNormal)
        ) {
            Text("Contact Support", style = MaterialTheme.typography.body1)
        }
    }
}

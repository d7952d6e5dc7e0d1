/*
 * Shows a full-screen loading state: a large gray spinner is centered on screen with a caption
 * beneath it. CLLoading wraps that column in the app theme for standalone use, while
 * CLFullScreenLoading can be placed inside a caller's own theme.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.graySilverChalice

@Composable
fun CLLoading() {
    // Supplies the app theme so this works without an outer theme; CLFullScreenLoading applies no
    // theme itself.
    SoldaRelTheme {
        CLFullScreenLoading()
    }
}

@Composable
fun CLFullScreenLoading(text: String = stringResource(R.string.common_loading)) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CLLargeSpinner()

        // The top gap separates the caption from the spinner, and zero bottom padding keeps the
        // centered block tight.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = dSpaceSmall,
                top = dSpaceNormal,
                end = dSpaceSmall,
                bottom = 0.dp
            ),
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
fun CLLargeSpinner() {
    // Without a progress value this indicator spins indefinitely; it is drawn at 64dp square with
    // a thin 2dp stroke.
    CircularProgressIndicator(
        modifier = Modifier
            .width(64.dp)
            .height(64.dp),
        color = graySilverChalice,
        strokeWidth = 2.dp
    )
}

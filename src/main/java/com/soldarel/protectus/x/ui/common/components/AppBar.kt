/*
 * Draws a one-row header with a back button, a one-line title and a help button, with a 4 dp strip
 * underneath that holds a progress bar while loading. The bar keeps no state of its own: the
 * caller supplies the loading flag and both click handlers. The two preview functions render it in
 * the app theme, once idle and once loading.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.redThunderBird
import com.soldarel.protectus.x.ui.common.theme.transparent

/**
 * Idle case, where the strip under the row is an empty spacer.
 */
@DayNightPreview
@Composable
fun TopBarPreview() {
    SoldaRelTheme {
        TopBar(
            title = "Sensors",
            onBackClick = {},
            onHelpClick = {},
            loading = false,
        )
    }
}

/**
 * Loading case, used to check that the progress bar takes the spacer's place without moving the
 * content.
 */
@DayNightPreview
@Composable
fun TopBarPreviewLoading() {
    SoldaRelTheme {
        TopBar(
            title = "Sensors",
            onBackClick = {},
            onHelpClick = {},
            loading = true,
        )
    }
}

/**
 * The loading flag defaults to false, so callers that never load get the spacer.
 */
@Composable
fun TopBar(
    title: String,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    loading: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onBackClick,
                content = { Icon(Icons.Default.ArrowBack, "Back") }
            )
            // The weight gives the title all the width the two icon buttons leave, which pins the
            // help button to the right edge. A long title is cut to one line ending in an
            // ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = MaterialTheme.typography.h6,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            IconButton(
                onClick = onHelpClick,
                content = { Icon(Icons.Default.Info, "About page") }
            )
        }
        // Keep the same height whether or not the progress bar is shown
        if (loading) {
            // No progress value is passed, so the bar is indeterminate. The transparent track
            // leaves only the moving red segment visible.
            LinearProgressIndicator(
                modifier = Modifier.height(4.dp),
                color = redThunderBird,
                backgroundColor = transparent,
            )
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

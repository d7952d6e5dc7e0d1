/*
 * Shows the learning mode dialog through the shared simple dialog component and adds a preview of
 * it open inside the app theme.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.dialog.ClSimpleDialog
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg

/**
 * Keeps no state of its own. Whether the dialog shows depends on the caller's visible flag, and
 * closing is handed to onClose. The accent color falls back to blueRobinsEgg when none is given.
 */
@Composable
fun HomeScreenLearningModeDialog(
    accentColor: Color = blueRobinsEgg,
    visible: Boolean,
    onClose: () -> Unit,
) {
    // The title comes from a string resource. The body text takes LocalContentColor.current, so it
    // uses whatever content color is in effect where the dialog draws it.
    ClSimpleDialog(
        accentColor = accentColor,
        visible = visible,
        title = stringResource(R.string.homeScreen_learningMode_title),
        onClose = onClose,
        content = {
            Text(
                text = "Learning mode not implemented yet",
                style = MaterialTheme.typography.body1,
                color = LocalContentColor.current,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}

/**
 * Shows the dialog already open, using the default accent color.
 */
@Preview(showBackground = true)
@Composable
fun HomeScreenLearningModePreview() {
    // Wrapping it in SoldaRelTheme lets MaterialTheme typography and colors resolve as they do in
    // the app.
    SoldaRelTheme {
        HomeScreenLearningModeDialog(
            visible = true,
            onClose = {},
        )
    }
}

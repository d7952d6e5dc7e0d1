/*
 * Renders up to three stacked, full-width warning boxes from the home state, each shown only when
 * its field in state.data calls for it. Every box is clickable, with its click handler built from
 * the events callback.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.WarningBox
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.home.HomeContract

/** The warnings under the home screen header: muted notifications, learning mode and the backend's alert. */
@Composable
fun HomeScreenHeaderWarnings(
    state: HomeContract.State,
    events: (HomeContract.Event) -> Unit,
) {
    // Nothing is drawn, not even the empty Column, while the state has no data yet.
    val data = state.data ?: return
    Column(verticalArrangement = Arrangement.spacedBy(dSpaceSmall)) {
        // The order of these checks sets the stacking: the silentNotifications box first, then
        // learning mode, then the alert, spaced by dSpaceSmall.
        if (data.silentNotifications) {
            WarningBox(
                text = stringResource(R.string.settings_muteAll),
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = HomeScreenHeaderWarningsHomeScreenHeaderWarningsClosure1x1x1x1x1(events)))
        }
        // Comparing with true makes a null showLearningMode count as hidden.
        if (data.showLearningMode == true) {
            WarningBox(
                text = stringResource(R.string.homeScreen_learningMode),
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = HomeScreenHeaderWarningsHomeScreenHeaderWarningsClosure1x2x1x1x1(events)))
        }
        // A null alertText skips this box; otherwise its text is shown as is.
        data.alertText?.let {
            WarningBox(
                text = it,
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = HomeScreenHeaderWarningsHomeScreenHeaderWarningsClosure1x3x1x1x1(events)))
        }
    }
}

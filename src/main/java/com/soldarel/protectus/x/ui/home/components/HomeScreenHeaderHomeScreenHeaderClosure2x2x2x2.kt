/*
 * Lays out the inside of the header's location button. An inner row takes all the width that the
 * "copy" label leaves free and holds the accent-colored GPS label beside the white location text.
 * The copy label is drawn after it at its natural width.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.white
import com.soldarel.protectus.x.ui.home.HomeContract

/**
 * Content of the header's location button: the GPS label with the location text,
 * followed by the "copy" label.
 */
internal class HomeScreenHeaderHomeScreenHeaderClosure2x2x2x2(
    private val state: HomeContract.State,
    private val locationText: String,
) {

    /**
     * invoke is not an extension on RowScope, so the caller must pass the scope of the Row this
     * content sits in; the weight modifier below needs it.
     */
    @Composable
    fun invoke(scope: RowScope) {
        // weight(1f) gives this row only the width left after the copy label is measured, so the
        // copy label is never squeezed off the end.
        Row(
            modifier = with(scope) { Modifier.weight(1f) },
            verticalAlignment = Alignment.Top,
        ) {
            // The colon is added to the resource string here, and the 4dp end padding keeps it
            // apart from the location text.
            Text(
                text = "${stringResource(R.string.dashboard_gpsTitle)}:",
                style = MaterialTheme.typography.body1,
                color = state.accentColor,
                modifier = Modifier.padding(end = 4.dp),
            )

            // Long location text wraps inside the weighted width, and Top alignment keeps the
            // label level with its first line.
            Text(
                text = locationText,
                style = MaterialTheme.typography.body1,
                color = white,
                modifier = Modifier.padding(end = 2.dp),
            )
        }

        Text(
            text = stringResource(R.string.homeScreen_copy),
            style = MaterialTheme.typography.body1,
            color = state.accentColor,
        )
    }
}

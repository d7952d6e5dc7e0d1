/*
 * Draws the closing screen of a demo tutorial: four lines of white text near the middle and two
 * full-width buttons at the bottom, all inside one padded full-screen Box. The composable keeps no
 * state of its own. It only reads string resources and passes each button click to a callback, so
 * whatever happens after the tutorial is decided by the caller that supplies onExplore and
 * onMoreInfo.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.CLOutlinedTextButton
import com.soldarel.protectus.x.ui.common.components.CLSolidTextButton
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.pacificBlue
import com.soldarel.protectus.x.ui.common.theme.white
import java.util.Locale

/**
 * Renders the screen inside the app theme with empty callbacks, so the buttons do nothing in the
 * preview.
 */
@Preview
@Composable
fun TutorialEndPreview() {
    SoldaRelTheme {
        TutorialEnd(
            onExplore = {},
            onMoreInfo = {}
        )
    }
}

@Composable
fun TutorialEnd(
    onExplore: () -> Unit,
    onMoreInfo: () -> Unit
) {
    // The dSpaceLarge padding insets both columns, so the button column's bottom edge sits
    // dSpaceLarge above the screen edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dSpaceLarge),
        contentAlignment = Alignment.TopStart
    ) {
        // The text block is centred in the Box and then drawn twice dSpaceLarge higher. Offset
        // moves only where it is drawn, not the space it takes in layout.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = -dSpaceLarge * 2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uppercasing with Locale.ROOT gives the same result on every device language, so
            // locale-specific case rules, such as the Turkish dotted i, do not change the heading.
            Text(
                text = stringResource(id = R.string.demoTutorial_tut10l1)
                    .uppercase(Locale.ROOT),
                color = white,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )
            // Each line after the first is separated by dSpaceNormal plus dSpaceSmall; the first
            // line has no top padding.
            Text(
                modifier = Modifier
                    .padding(top = dSpaceNormal + dSpaceSmall),
                text = stringResource(id = R.string.demoTutorial_tut10l2),
                color = white,
                style = MaterialTheme.typography.body1
            )
            Text(
                modifier = Modifier
                    .padding(top = dSpaceNormal + dSpaceSmall),
                text = stringResource(id = R.string.demoTutorial_tut1l3),
                color = white,
                style = MaterialTheme.typography.body1
            )
            Text(
                modifier = Modifier
                    .padding(top = dSpaceNormal + dSpaceSmall),
                text = stringResource(id = R.string.demoTutorial_tut10l3),
                color = white,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )
        }
        // This column is anchored to the bottom of the Box independently of the text column, so
        // the buttons stay at the bottom whatever the text height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Primary action with a solid pacificBlue fill; its click goes straight to onExplore.
            CLSolidTextButton(
                modifier = Modifier
                    .padding(top = dSpaceNormal)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.demoTutorial_explore)
                    .uppercase(Locale.ROOT),
                textColor = white,
                backgroundColor = pacificBlue,
                onClick = onExplore
            )
            // Secondary action drawn as an outline in white; its click goes straight to
            // onMoreInfo.
            CLOutlinedTextButton(
                modifier = Modifier
                    .padding(top = dSpaceNormal)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.demoTutorial_moreInfo)
                    .uppercase(Locale.ROOT),
                accentColor = white,
                onClick = onMoreInfo
            )
        }
    }
}

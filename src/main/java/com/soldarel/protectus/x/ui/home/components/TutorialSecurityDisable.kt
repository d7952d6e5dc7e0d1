/*
 * Shows one full-screen tutorial step as two white lines of body text from string resources, the
 * second in bold, with a preview function that wraps it in the app theme. The composable takes no
 * parameters or state.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.white

/**
 * The preview wraps the screen in SoldaRelTheme so MaterialTheme.typography resolves to the app's
 * text styles.
 */
@Composable
@Preview
fun TutorialSecurityDisablePreview() {
    SoldaRelTheme {
        TutorialSecurityDisable()
    }
}

@Composable
fun TutorialSecurityDisable() {

    // The Box fills its parent, minus dSpaceLarge padding on each side, and centres its single
    // child.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dSpaceLarge),
        contentAlignment = Alignment.Center
    ) {
        // The column stays centred and is then drawn higher by twice dSpaceLarge; offset shifts
        // only drawing, so the layout size and position stay unchanged.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = -dSpaceLarge * 2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both lines share the same top gap of dSpaceNormal plus dSpaceSmall.
            Text(
                text = stringResource(R.string.demoTutorial_tut7l2),
                color = white,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(top = dSpaceNormal + dSpaceSmall)
            )
            // Only this second line sets FontWeight.Bold.
            Text(
                text = stringResource(R.string.demoTutorial_tut7l3),
                color = white,
                style = MaterialTheme.typography.body1,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = dSpaceNormal + dSpaceSmall)
            )

        }
    }

}

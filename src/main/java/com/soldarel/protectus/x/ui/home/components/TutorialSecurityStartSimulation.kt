/*
 * Shows one tutorial step: a line of white text with a full-width outlined button under it, both
 * pinned to the bottom of the screen. The screen does not change any state itself. Pressing the
 * button calls the caller's onContinue, so the caller decides what happens next.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.CLOutlinedTextButton
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.white

/**
 * The preview wraps the screen in the app theme and passes an empty lambda, so pressing the button
 * there does nothing.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0x4A4E50, showSystemUi = true)
fun TutorialSecurityStartSimulationPreview() {
    SoldaRelTheme {
        TutorialSecurityStartSimulation {

        }
    }
}

@Composable
fun TutorialSecurityStartSimulation(
    onContinue : ()->Unit
) {
    // The Box fills the whole screen and aligns its child to BottomCenter, so the column sits at
    // the bottom, inset by dSpaceLarge on every side.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dSpaceLarge),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.demoTutorial_tut4l1),
                color = white,
                style = MaterialTheme.typography.body1
            )
            // The button label is the string resource in upper case. The top padding separates the
            // button from the text above it.
            CLOutlinedTextButton(
                modifier = Modifier
                    .padding(top = dSpaceLarge)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.demoTutorial_start).uppercase(),
                accentColor = white,
                onClick = onContinue
            )
        }
    }
}

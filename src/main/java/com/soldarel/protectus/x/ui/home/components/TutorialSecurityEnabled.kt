/*
 * Draws a tutorial step that tells the user security is enabled: white body text and a full-width
 * outlined button sit together at the bottom of the screen. Tapping the button calls the caller's
 * onContinue, so the caller decides what happens next. The preview shows the step inside
 * SoldaRelTheme with an empty callback, so it renders without a real handler.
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

import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.CLOutlinedTextButton
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.white

@NightPreview
@Composable
fun TutorialSecurityEnabledPreview() {
    SoldaRelTheme {
        TutorialSecurityEnabled(onContinue = {})
    }
}

@Composable
fun TutorialSecurityEnabled(
    onContinue: () -> Unit
) {
    // BottomCenter alignment pins the column to the bottom of the padded full-screen area. The
    // column only fills the width and wraps its height, so the text and button stay together.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dSpaceLarge),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.demoTutorial_tut2l1),
                style = MaterialTheme.typography.body1,
                color = white
            )
            // onClick is passed straight through, so every tap calls onContinue again. uppercase()
            // here is Kotlin's locale-invariant form.
            CLOutlinedTextButton(
                modifier = Modifier
                    .padding(top = dSpaceLarge)
                    .fillMaxWidth(),
                onClick = onContinue,
                accentColor = white,
                text = stringResource(id = R.string.demoTutorial_gotIt).uppercase()
            )
        }
    }
}

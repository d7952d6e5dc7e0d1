/*
 * Builds a dialog with two prompts, each followed by a button: one to buy and one to ask whether
 * it will work. The caller owns all state: `visible` and `onClose` go straight to ClSimpleDialog,
 * and each button calls back through `onBuy` or `onWillItWork` unchanged. The preview shows the
 * dialog opened with no-op callbacks.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.CLOutlinedTextButton
import com.soldarel.protectus.x.ui.common.components.dialog.ClSimpleDialog
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.graySilverChalice

/**
 * `accentColor` defaults to blueRobinsEgg and is passed to the dialog and to both buttons, so all
 * three share one tint.
 */
@Composable
fun TutorialMoreInfoDialog(
    accentColor: Color = blueRobinsEgg,
    visible: Boolean,
    onClose: () -> Unit,
    onBuy: () -> Unit,
    onWillItWork: () -> Unit,
) {

    ClSimpleDialog(
        accentColor = accentColor,
        visible = visible,
        title = stringResource(id = R.string.tutorial_tut5l1),
        onClose = onClose
    ) {
        // Children stack from the top, each centred across the width, and the gaps between them
        // come only from each child's own top padding.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first prompt sits above the buy button and pairs with it.
            Text(
                modifier = Modifier.padding(top = dSpaceNormal),
                text = stringResource(id = R.string.moreInfo_willWorkSub1),
                color = graySilverChalice,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
            CLOutlinedTextButton(
                modifier = Modifier.padding(top = dSpaceNormal),
                accentColor = accentColor,
                text = stringResource(id = R.string.moreInfo_buyNow),
                onClick = onBuy
            )
            // The larger top gap, dSpaceLarge rather than dSpaceNormal, sets this second prompt
            // and its button apart from the first pair.
            Text(
                modifier = Modifier.padding(top = dSpaceLarge),
                text = stringResource(id = R.string.moreInfo_willWorkSub2),
                color = graySilverChalice,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
            // Only this last button has bottom padding, which leaves space below it before the end
            // of the column.
            CLOutlinedTextButton(
                modifier = Modifier.padding(top = dSpaceNormal, bottom = dSpaceNormal),
                accentColor = accentColor,
                text = stringResource(id = R.string.moreInfo_willWork),
                onClick = onWillItWork
            )

        }
    }
}


/**
 * The preview passes `visible = true` so the content draws, and no-op lambdas for all three
 * callbacks.
 */
@Preview
@Composable
fun TutorialMoreInfoDialogPreview() {
    SoldaRelTheme() {
        TutorialMoreInfoDialog(visible = true, onClose = {}, onBuy = {}, onWillItWork = {})

    }
}

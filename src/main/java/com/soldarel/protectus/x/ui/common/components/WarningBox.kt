/*
 * Draws warning messages as cards with an internationalOrange 2 dp border, a transparent
 * background and 4 dp elevation, with the styling repeated in both composables. WarningBox shows
 * only the text. WarningBoxWithButton stacks the text above a full-width text button that passes
 * clicks to the caller's lambda. Each preview renders one variant with fixed sample strings.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldarel.protectus.x.ui.common.theme.dBorderRadius
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.internationalOrange
import com.soldarel.protectus.x.ui.common.theme.transparent

@Preview
@Composable
fun WarningBoxPreview() {
    WarningBox(text = "Please put on these earmuffs because I can't you hear.")
}

/**
 * The caller's modifier goes only to the Card, so outer sizing and spacing apply to the bordered
 * box while the text keeps its own dSpaceSmall inset.
 */
@Composable
fun WarningBox(
    text: String,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dBorderRadius),
        backgroundColor = transparent,
        border = BorderStroke(2.dp, SolidColor(internationalOrange)),
        elevation = 4.dp
    ) {
        Text(
            modifier = Modifier.padding(dSpaceSmall),
            text = text,
            color = internationalOrange,
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview
@Composable
fun WarningBoxWithButtonPreview() {
    WarningBoxWithButton(
        text = "Please put on these earmuffs because I can't you hear.",
        buttonText = "Enable",
        onButtonClick = {}
    )
}

/**
 * Callers cannot pass a modifier here, so the card's layout comes only from its parent's
 * constraints and its content.
 */
@Composable
fun WarningBoxWithButton(
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    Card(
        shape = RoundedCornerShape(dBorderRadius),
        backgroundColor = transparent,
        border = BorderStroke(2.dp, SolidColor(internationalOrange)),
        elevation = 4.dp
    ) {
        // The padding is on the Column, so the text and the button share one inset inside the
        // border.
        Column(
            modifier = Modifier.padding(dSpaceSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                color = internationalOrange,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.height(dSpaceNormal))
            // fillMaxWidth gives the button all the width the Column is offered, so the tap area
            // spans the card's inside.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onButtonClick
            ) {
                // The label sets its colour explicitly to match the warning text.
                Text(
                    text = buttonText,
                    color = internationalOrange
                )
            }
        }
    }
}

/*
 * Draws a full-width settings row with a single-line title on the left and a Material switch on
 * the right, on a dark background at a fixed control height. The row keeps no state of its own, so
 * the caller holds the checked value and must pass back whatever it receives through onChange. Two
 * previews show both states inside the app theme.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.dControlHeight
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayMineShaft
import com.soldarel.protectus.x.ui.common.theme.graySilverChalice
import com.soldarel.protectus.x.ui.common.theme.white

/**
 * The empty onChange means taps in the preview never flip the switch.
 */
@Preview(name = "Full Width Checked Switch", showBackground = true, showSystemUi = true)
@Composable
fun CLFullWidthSwitchCheckedPreview() {
    SoldaRelTheme {
        CLFullWidthSwitch(
            title = "Checked",
            checked = true,
            onChange = { }
        )
    }
}

@Preview(name = "Full Width Unchecked Switch", showBackground = true, showSystemUi = true)
@Composable
fun CLFullWidthSwitchUnCheckedPreview() {
    SoldaRelTheme {
        CLFullWidthSwitch(
            title = "Unchecked",
            checked = false,
            onChange = { }
        )
    }
}

/**
 * The disabled flag is inverted into the Switch's enabled flag, so the switch is enabled by
 * default.
 */
@Composable
fun CLFullWidthSwitch(
    title: String,
    checked: Boolean,
    disabled: Boolean = false,
    accentColor: Color = blueRobinsEgg,
    onChange: (Boolean) -> Unit
) {
    // Background comes before padding in the chain, so the dark fill also covers the horizontal
    // padding, and SpaceBetween pushes the title and switch to opposite edges.
    Row(
        modifier = Modifier
            .background(color = grayMineShaft)
            .fillMaxWidth()
            .height(dControlHeight)
            .padding(horizontal = dSpaceSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // One line with an ellipsis keeps a long title from growing past the fixed row height.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )

        Switch(
            checked = checked,
            onCheckedChange = onChange,
            enabled = !disabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = accentColor,
                checkedTrackColor = accentColor.copy(alpha = 0.25F),
                uncheckedThumbColor = white,
                uncheckedTrackColor = graySilverChalice,
            )
        )
    }
}

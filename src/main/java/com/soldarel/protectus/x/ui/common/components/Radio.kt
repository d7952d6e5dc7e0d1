/*
 * Draws a full-width selectable row: a dark strip of fixed control height holding a Material radio
 * button followed by a one-line title. The row and the button both call the same onClick, and the
 * disabled flag turns both off together. Two previews show the selected and unselected looks
 * inside the app theme.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.dControlHeight
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayMineShaft

@Preview
@Composable
fun CLFullWidthRadioCheckedPreview() {
    SoldaRelTheme {
        CLFullWidthRadio(title = "Item 1", selected = true) {}
    }
}

@Preview
@Composable
fun CLFullWidthRadioUnCheckedPreview() {
    SoldaRelTheme {
        CLFullWidthRadio(title = "Item 1", selected = false) {}
    }
}

/**
 * Keeps no state of its own, so the caller must change selected in onClick or the button keeps
 * showing the value passed in.
 */
@Composable
fun CLFullWidthRadio(
    title: String,
    selected: Boolean,
    disabled: Boolean = false,
    accentColor: Color = blueRobinsEgg,
    onClick: () -> Unit
) {
    // Since clickable comes after padding, taps count only inside the horizontal dSpaceSmall
    // inset, not on the outer edge strips.
    Row(
        modifier = Modifier
            .background(color = grayMineShaft)
            .fillMaxWidth()
            .height(dControlHeight)
            .padding(horizontal = dSpaceSmall)
            .clickable(enabled = !disabled) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the selected color is set; the unselected and disabled colors come from
        // RadioButtonDefaults.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.padding(top = 1.dp),
            enabled = !disabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = accentColor
            )
        )
        // A long title is cut to one line and ends with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.padding(start = dSpaceSmall),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )
    }
}

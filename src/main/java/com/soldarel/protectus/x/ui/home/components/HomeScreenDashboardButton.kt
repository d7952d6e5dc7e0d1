/*
 * Draws a round, tappable dashboard button: a translucent black 66dp circle framing a darker 46dp
 * disc, with a white speedometer icon centered on top.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.almostBlack
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.white

@Composable
fun HomeScreenDashboardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clip comes before clickable so the press ripple stays circular, and clickable comes before
    // padding so the whole 66dp area responds to taps.
    Box(
        modifier = modifier
            .size(66.dp)
            .background(black.copy(alpha = 0.75f), CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(dSpaceSmall),
        contentAlignment = Alignment.Center
    ) {
        // Box stacks children in order, so this disc is drawn behind the icon; both are centered
        // by the parent's contentAlignment.
        Box(
            modifier = Modifier
                .size(46.dp)
                .background(
                    color = almostBlack,
                    shape = CircleShape
                )
        )
        // With no size set, the icon keeps its own drawable size, and the tint turns it white
        // whatever its colors.
        Image(
            painter = painterResource(R.drawable.icon_speedometer),
            contentDescription = "Speedometer",
            colorFilter = ColorFilter.tint(white)
        )
    }
}

@Composable
@Preview(showBackground = false)
fun HomeScreenDashboardButtonPreview() {
    SoldaRelTheme {
        // The padding leaves room around the circle in the preview.
        HomeScreenDashboardButton(modifier = Modifier.padding(16.dp), onClick = {})
    }
}

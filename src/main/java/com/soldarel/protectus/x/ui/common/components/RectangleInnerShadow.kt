package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.soldarel.protectus.x.ui.common.theme.internationalOrange
import com.soldarel.protectus.x.ui.common.theme.transparent

@Preview(showBackground = true)
@Composable
fun RectangleInnerShadowPreview() {
    RectangleInnerShadow(color = internationalOrange, size = 30.dp)
}

/**
 * Draws an inner shadow along the four edges of the area it fills.
 *
 * @param color Color for the inner shadow
 * @param size Size of the inner shadow
 */
@Composable
fun RectangleInnerShadow(color: Color, size: Dp) {
    // Four gradient strips fade from each edge towards the center.
    Box(modifier = Modifier.fillMaxSize()) {
        // Top strip: in a vertical gradient 0f is the top of this strip, so the color sits on the
        // outer edge and fades to transparent size dp inward. It spans the full width, so it also
        // covers both top corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(size)
                .align(Alignment.TopCenter) // Define the gradient start line (top)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0f to color, // eg. Orange
                            1f to transparent
                        )
                    )
                )
        )

        // Stops are reversed because here the outer edge is the strip's bottom, at 1f.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(size)
                .align(Alignment.BottomCenter) // Define the gradient start line (bottom)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0f to transparent,
                            1f to color // eg. Orange
                        )
                    )
                )
        )

        // The side strips span the full height, so each corner gets two layers and looks stronger
        // than the edges. If size is over half the width, the left and right strips overlap in the
        // middle.
        Box(
            modifier = Modifier
                .width(size)
                .fillMaxHeight()
                .align(Alignment.CenterStart) // Define the gradient start line (left)
                .background(
                    brush = Brush.horizontalGradient(
                        colorStops = *arrayOf(
                            0f to color, // eg. Orange
                            1f to transparent
                        )
                    )
                )
        )

        // Drawn last, so it sits above the other strips where they overlap.
        Box(
            modifier = Modifier
                .width(size)
                .fillMaxHeight()
                .align(Alignment.CenterEnd) // Define the gradient start line (right)
                .background(
                    brush = Brush.horizontalGradient(
                        colorStops = *arrayOf(
                            0f to transparent,
                            1f to color // eg. Orange
                        )
                    )
                )
        )
    }
}

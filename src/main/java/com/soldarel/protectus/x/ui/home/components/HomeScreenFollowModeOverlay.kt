/*
 * Draws a pulsing orange frame around the screen as a full-size overlay. A repeating transition
 * fades the orange alpha up and down, and two colors derived from it feed a striped brush and an
 * edge color. Inside the draw block the top and bottom bands are drawn first, then the left and
 * right bands, each in its own offscreen layer: stripes plus an edge gradient, then a gradient
 * mask that keeps only the outer bands. The preview sets the overlay on a gray striped backdrop so
 * the translucent frame stays visible.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.x.ui.common.components.horizontalStripes
import com.soldarel.protectus.x.ui.common.components.stripes
import com.soldarel.protectus.x.ui.common.components.verticalStripes
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.grayDusty
import com.soldarel.protectus.x.ui.common.theme.internationalOrange
import com.soldarel.protectus.x.ui.common.theme.transparent
import com.soldarel.protectus.x.ui.common.theme.white

@Preview
@Composable
fun HomeScreenFollowModeOverlayPreview() {
    // Each backdrop stripe is 10 dp converted to pixels, so the grid looks the same at any
    // density.
    val stripeSize = with(LocalDensity.current) { 10.dp.toPx() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
            .drawBehind {
                drawRect(
                    brush = Brush.horizontalStripes(grayDusty, stripeSize)
                )
                drawRect(
                    brush = Brush.verticalStripes(grayDusty, stripeSize)
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        HomeScreenFollowModeOverlay()
    }
}

@Composable
fun HomeScreenFollowModeOverlay() {
    val infiniteTransition = rememberInfiniteTransition()
    // Alpha climbs from 0 to full in 1000 ms at a constant rate, then reverses, so one full pulse
    // takes 2 seconds; every value feeds the brush and edge color below.
    val infAlpha by infiniteTransition.animateColor(
        initialValue = internationalOrange.copy(alpha = 0f),
        targetValue = internationalOrange,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    val borderWidth = 90.dp
    // One dp in pixels, scaled by 10 for the stripe width and by the 90 of borderWidth for the
    // band depth, so both follow screen density.
    val stripeSize = with(LocalDensity.current) { 1.dp.toPx() }
    // Stripes carry half the pulsing alpha, so they reach 50% orange at the peak and vanish at the
    // trough.
    val fullFadeStripesBrush = Brush.stripes(
        stripeColor = infAlpha.copy(alpha = infAlpha.alpha * 0.5f),
        stripeWidth = stripeSize * 10
    )
    // Edges reach 80% of the pulsing alpha, stronger than the stripes, so the outer rim reads as a
    // brighter line.
    val edgeLineColor = infAlpha.copy(alpha = infAlpha.alpha * 0.8f)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // Passed to saveLayer as both bounds and paint; null bounds let the layer span the
                // whole canvas and a null paint adds no extra alpha or blending.
                val isNotUsed = null
                val canvas = drawContext.canvas.nativeCanvas

                //Top & bottom fade
                val topBottomFadeWidth = borderWidth.value * stripeSize
                // Band depth as a fraction of height for the gradient stops; at density 2 the band
                // is 180 px, so on an 1800 px tall canvas the threshold is 0.1 and color fades out
                // 10% in from top and bottom.
                val hFadeThreshold = topBottomFadeWidth / size.height
                // Isolating this pass means the DstIn mask, which keeps pixels only where the
                // black stops are opaque, trims just the stripes and gradient drawn in this layer.
                canvas.saveLayer(isNotUsed, isNotUsed)
                //Full fade stripes layer
                drawRect(fullFadeStripesBrush)
                //Vertical gradient layer, coloring the top and bottom edges
                drawRect(
                    brush = Brush.verticalGradient(
                        0f to edgeLineColor,
                        hFadeThreshold to transparent,
                        1f - hFadeThreshold to transparent,
                        1f to edgeLineColor
                    )
                )
                //Vertical gradient mask, keeping only the top and bottom bands
                drawRect(
                    brush = Brush.verticalGradient(
                        0f to black,
                        hFadeThreshold to transparent,
                        1f - hFadeThreshold to transparent,
                        1f to black
                    ),
                    blendMode = BlendMode.DstIn //This mask the alpha only
                )

                //Left & right fade
                val leftRightFadeWidth = borderWidth.value * stripeSize
                // Same depth measured against width; on a 900 px wide canvas at density 2 the
                // threshold is 0.2, so the side bands take a larger share than the top and bottom
                // ones.
                val vFadeThreshold = leftRightFadeWidth / size.width
                // A second layer keeps the horizontal mask from erasing the top and bottom bands
                // drawn in the first pass.
                canvas.saveLayer(isNotUsed, isNotUsed)
                //Full fade stripes layer
                drawRect(fullFadeStripesBrush)
                //Horizontal gradient layer, coloring the left and right edges
                drawRect(
                    brush = Brush.horizontalGradient(
                        0f to edgeLineColor,
                        vFadeThreshold to transparent,
                        1f - vFadeThreshold to transparent,
                        1f to edgeLineColor
                    )
                )
                //Horizontal gradient mask, keeping only the left and right bands
                drawRect(
                    brush = Brush.horizontalGradient(
                        0f to black,
                        vFadeThreshold to transparent,
                        1f - vFadeThreshold to transparent,
                        1f to black
                    ),
                    blendMode = BlendMode.DstIn //This mask the alpha only
                )
            }
    )
}

/*
 * Adds Brush factories for stripes and images. Each stripe factory builds one period of gap then
 * stripe as a hard-stop gradient and repeats it with TileMode.Repeated.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.TileMode
import com.soldarel.protectus.x.ui.common.theme.transparent

/**
 * The gradient runs from (0, period) to (period, 0), so the repeated bands lie at 45 degrees.
 */
fun Brush.Companion.stripes(stripeColor: Color, stripeWidth: Float, stripeToGapRatio: Float = 1f): Brush {
    val gapWidth = stripeWidth / stripeToGapRatio
    val stripePeriod = stripeWidth + gapWidth
    // Despite the name, this is the gap's share of one period; e.g. stripeWidth 4, ratio 2 gives
    // gap 2, period 6, value 1/3.
    val normalizedStripeWidth = gapWidth / stripePeriod
    // Two stops at one position make a hard edge: transparent before it, solid colour from it to
    // the period's end.
    return linearGradient(
        normalizedStripeWidth to transparent,
        normalizedStripeWidth to stripeColor,
        start = Offset(0f, stripePeriod),
        end = Offset(stripePeriod, 0f),
        tileMode = TileMode.Repeated,
    )
}

fun Brush.Companion.horizontalStripes(color: Color, stripeWidth: Float, stripeToGapRatio: Float = 1f): Brush {
    val gapWidth = stripeWidth / stripeToGapRatio
    val stripePeriod = stripeWidth + gapWidth
    val normalizedStripeWidth = gapWidth / stripePeriod
    return horizontalGradient(
        normalizedStripeWidth to transparent,
        normalizedStripeWidth to color,
        startX = 0f,
        endX = stripePeriod,
        tileMode = TileMode.Repeated,
    )
}

fun Brush.Companion.verticalStripes(color: Color, stripeWidth: Float, stripeToGapRatio: Float = 1f): Brush {
    val gapWidth = stripeWidth / stripeToGapRatio
    val stripePeriod = stripeWidth + gapWidth
    val normalizedStripeWidth = gapWidth / stripePeriod
    return verticalGradient(
        normalizedStripeWidth to transparent,
        normalizedStripeWidth to color,
        startY = 0f,
        endY = stripePeriod,
        tileMode = TileMode.Repeated,
    )
}

/**
 * By default, Clamp extends the bitmap's edge pixels beyond its bounds instead of tiling it.
 */
fun Brush.Companion.image(
    image: ImageBitmap,
    tileModeX: TileMode = TileMode.Clamp,
    tileModeY: TileMode = TileMode.Clamp
): Brush {
    return ImageBrush(
        image = image,
        tileModeX = tileModeX,
        tileModeY = tileModeY,
    )
}

package com.soldarel.protectus.x.ui.home.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.soldarel.protectus.x.ui.common.components.horizontalStripes
import com.soldarel.protectus.x.ui.common.components.verticalStripes
import com.soldarel.protectus.x.ui.common.theme.grayDusty

/**
 * Draws a horizontal and a vertical stripes pattern behind the content.
 *
 * @param pxValue The stroke width of the stripes in pixels.
 */
internal class TutorialOverlayTutorialOverlayLockPreviewClosure1x1x1(val pxValue: Float) : Function1<DrawScope, Unit> {
    /**
     * pxValue is used as a pixel width, so no density conversion happens here.
     */
    override fun invoke(drawBehind: DrawScope) {
        val stripeStrokeWidth = pxValue
        // With no size given, drawRect covers the whole draw area.
        drawBehind.drawRect(
            brush = Brush.horizontalStripes(
                color = grayDusty,
                stripeWidth = stripeStrokeWidth
            )
        )

        // Drawn after and over the horizontal stripes with the same width.
        drawBehind.drawRect(
            brush = Brush.verticalStripes(
                color = grayDusty,
                stripeWidth = stripeStrokeWidth
            )
        )
    }
}

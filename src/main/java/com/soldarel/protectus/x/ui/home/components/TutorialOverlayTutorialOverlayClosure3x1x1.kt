package com.soldarel.protectus.x.ui.home.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import com.soldarel.protectus.x.ui.common.theme.pacificBlue
import com.soldarel.protectus.x.ui.common.theme.transparent

/**
 * Draws the tutorial overlay and cuts a transparent circular hole into it.
 *
 * @property radius A `State` object containing the radius of the transparent circle.
 * @property offset A `State` object containing the position of the center of the circle.
 */
internal class TutorialOverlayTutorialOverlayClosure3x1x1(
    private val radius: State<Float>,
    private val offset: State<Offset>
) : Function1<ContentDrawScope, Unit> {
    /**
     * The order matters: the fill and the content must be in the layer before the circle, since
     * DstIn can only clear what is already drawn.
     */
    override fun invoke(drawWithContent: ContentDrawScope) {
        val canvas = drawWithContent.drawContext.canvas

        // Draw into a separate layer so the blend mode below only affects this overlay
        canvas.nativeCanvas.saveLayer(null, null)

        // Draw semi-transparent background
        drawWithContent.drawRect(pacificBlue.copy(alpha = 0.95f))

        // Draw background content
        drawWithContent.drawContent()

        // Punch a transparent hole in the circle area
        drawWithContent.drawCircle(
            color = transparent,
            radius = radius.value,
            center = offset.value,
            blendMode = BlendMode.DstIn
        )

        // Balances saveLayer above and composites the layer onto the canvas.
        canvas.nativeCanvas.restore()
    }
}

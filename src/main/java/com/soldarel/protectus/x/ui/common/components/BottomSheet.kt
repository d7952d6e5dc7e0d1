package com.soldarel.protectus.x.ui.common.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.dBorderRadiusLarge
import com.soldarel.protectus.x.ui.common.theme.grayMineShaft

/**
 * A sheet that slides up from the bottom over a dimmed screen while [show]; a tap on the dimmed
 * part or back calls [onDismiss].
 */
@Composable
fun ClBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Back is intercepted only while the sheet is shown. Otherwise it reaches the usual handlers.
    BackHandler(enabled = show, onBack = onDismiss)
    // The full-size box lets the dim layer cover the whole screen. BottomCenter keeps the sheet on
    // the bottom edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The dim layer fades while the sheet slides. Both animate on their own, and the dim layer
        // comes first so the sheet is drawn above it.
        AnimatedVisibility(visible = show, enter = fadeIn(), exit = fadeOut()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black.copy(alpha = 0.5f))
                    .clickable(onClick = onDismiss)
            )
        }
        AnimatedVisibility(
            visible = show,
            enter = slideInVertically(initialOffsetY = BottomSheetClBottomSheetClosure1x2),
            exit = slideOutVertically(targetOffsetY = BottomSheetClBottomSheetClosure1x3),
        ) {
            // The sheet is only as tall as its content, and only its top corners are rounded.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = dBorderRadiusLarge, topEnd = dBorderRadiusLarge))
                    .background(grayMineShaft)
                    // Taps on the sheet itself do not reach the dimmed screen behind it
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = BottomSheetClBottomSheetClosure1x4x1x2,
                    )
            ) {
                content()
            }
        }
    }
}

package com.soldarel.protectus.x.ui.common.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.Dialog
import com.soldarel.protectus.x.ui.common.theme.dBorderRadiusLarge
import com.soldarel.protectus.x.ui.common.theme.grayMineShaft

/**
 * The dialog window of the app's dialogs: shown while [visible], closed by back or a tap outside.
 */
@Composable
fun ClDialogContainer(
    visible: Boolean,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    Dialog(onDismissRequest = onClose) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dBorderRadiusLarge))
                .background(grayMineShaft)
        ) {
            content()
        }
    }
}

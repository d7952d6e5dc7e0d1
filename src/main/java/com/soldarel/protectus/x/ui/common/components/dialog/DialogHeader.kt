/*
 * Draws a 50 dp dialog title bar tinted from one accent color, with the title at the start and a
 * close button at the end. It derives two darkened shades of the accent, then paints a gray base,
 * a vertical gradient between those shades and a tiled honeycomb bitmap behind its content. A thin
 * accent stripe runs along the bottom edge. The accent also colors the close label, so callers
 * retint the whole header through that one parameter. Pressing close only invokes the caller's
 * onClose callback.
 */
package com.soldarel.protectus.x.ui.common.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.image
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.grayCod
import java.util.Locale

/**
 * Renders the header in the app theme with a sample title, so the default accent and the
 * background layers can be checked in the IDE.
 */
@Preview
@Composable
fun ClDialogHeaderPreview() {
    SoldaRelTheme {
        ClDialogHeader(title = "Delete car?") { }
    }
}

@Composable
fun ClDialogHeader(
    accentColor: Color = blueRobinsEgg,
    title: String,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val honeyComb = ImageBitmap.imageResource(context.resources, R.drawable.honeycomb_dark)
    val honeyCombOpacity = 0.4f

    // blendARGB at 0.75 keeps a quarter of the accent and takes three quarters from black, giving
    // the darker shade for the top of the gradient; at 0.35 most of the accent is kept for the
    // bottom.
    val firstHeaderOverlayColor = Color(
            ColorUtils.blendARGB(accentColor.toArgb(), black.toArgb(), 0.75f)
    )
    val secondHeaderOverlayColor = Color(
            ColorUtils.blendARGB(accentColor.toArgb(), black.toArgb(), 0.35f)
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .drawBehind {
                // Layers are painted in order, each over the last: the opaque gray base, the
                // accent gradient at 40% alpha, then the repeated honeycomb tile at 40% alpha, so
                // the pattern stays visible over the tint.
                drawRect(color = grayCod)
                drawRect(
                    brush = Brush.verticalGradient(
                        0f to firstHeaderOverlayColor,
                        1f to secondHeaderOverlayColor
                    ),
                    alpha = 0.4f
                )
                drawRect(
                    brush = Brush.image(honeyComb, TileMode.Repeated, TileMode.Repeated),
                    alpha = honeyCombOpacity
                )
            }
    ) {
        // drawBehind paints beneath the children, so this 4 dp stripe sits on top of the textured
        // background along the bottom edge.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(accentColor)
                .align(Alignment.BottomCenter)
        )
        // SpaceBetween with two children pushes the title to the start and the close button to the
        // end, both centered in the 50 dp height.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dSpaceNormal),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h5
            )
            TextButton(onClick = onClose) {
                // Locale.ROOT makes the uppercasing the same on every device locale, so rules like
                // the Turkish dotted i don't apply.
                Text(
                    text = stringResource(R.string.common_close).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.body1,
                    color = accentColor
                )
            }
        }
    }
}

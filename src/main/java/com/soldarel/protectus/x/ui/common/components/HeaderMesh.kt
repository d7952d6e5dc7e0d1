/*
 * Paints a full-width header band of the given height, with a layered background and an optional
 * accent strip along its bottom edge. The background is drawn in drawBehind as three rectangles
 * stacked in order: a solid dark fill, then a 40% alpha vertical gradient from black at the top to
 * the accent colour at the bottom, then a 40% alpha honeycomb bitmap repeated in both directions.
 * The preview shows the default header inside the app theme.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.grayCod

/**
 * Wrapped in the theme so that theme-dependent values resolve in the preview.
 */
@Preview
@Composable
fun PreviewHeaderMesh(){
    SoldaRelTheme {
        CLHeaderMesh()
    }
}

@Composable
fun CLHeaderMesh(
    modifier: Modifier = Modifier,
    accentColor: Color = blueRobinsEgg,
    spacer: Boolean = true,
    height: Dp = 80.dp
) {
    val context = LocalContext.current
    // The bitmap is loaded here, during composition, so that the draw lambda below can capture it.
    val honeyCombDarkBitmap = ImageBitmap.imageResource(context.resources, R.drawable.honeycomb_dark)

    // BottomCenter alignment pins the strip to the bottom edge. Because clip comes after
    // drawBehind in the chain, it bounds only the children and not the drawn background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .drawBehind {
                // Each drawRect paints over the one before it, so this opaque base must come
                // first. Otherwise the two 40% layers would blend with whatever lies behind the
                // header.
                drawRect(grayCod)
                //draw linear gradient
                drawRect(
                    Brush.verticalGradient(*arrayOf(0f to black, 1f to accentColor)),
                    alpha = 0.4f
                )
                //draw honeycomb pattern
                drawRect(
                    Brush.image(honeyCombDarkBitmap, TileMode.Repeated, TileMode.Repeated), alpha = 0.4f
                )
            }
            .clip(RectangleShape),
        contentAlignment = Alignment.BottomCenter
    ){
        // When spacer is false, the Box has no children and only the drawn background shows.
        if(spacer){
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(accentColor)
            )
        }
    }
}

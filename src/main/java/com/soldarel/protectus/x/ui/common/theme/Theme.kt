/*
 * Builds a dark Material palette from the colour constants and applies it through two composable
 * wrappers with the shared typography. Both wrappers pass identical arguments, so content looks
 * the same under either.
 */
package com.soldarel.protectus.x.ui.common.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable

/**
 * Only the listed slots are overridden; every other slot keeps the value darkColors supplies.
 */
private val darkColorPalette = darkColors(
    primary = grayCod,
    primaryVariant = graySilverChalice,
    secondary = grayDusty,
    surface = grayMineShaft,
    onPrimary = greenLimeade,
    onSurface = white,
)

@Composable
fun SoldaRelTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = darkColorPalette,
        typography = typography,
        shapes = MaterialTheme.shapes,
        content = content,
    )
}

@Composable
fun SoldaRelThemeNoActionBar(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = darkColorPalette,
        typography = typography,
        shapes = MaterialTheme.shapes,
        content = content,
    )
}

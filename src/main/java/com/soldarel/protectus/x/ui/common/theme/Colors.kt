/*
 * Shared colour constants for the UI, all opaque except the fully transparent one, plus an
 * extension that makes lighter or darker variants of a colour.
 */
package com.soldarel.protectus.x.ui.common.theme

import androidx.compose.ui.graphics.Color

val transparent = Color(0x00000000)

val black = Color(0xFF000000)

val almostBlack = Color(0xFF010101)

val grayCod = Color(0xFF111111)

val grayMineShaft = Color(0xFF222222)

val grayTundra = Color(0xFF444444)

val grayDusty = Color(0xFF999999)

val graySilverChalice = Color(0xFFAAAAAA)

val redThunderBird = Color(0xFFDB1818)

val internationalOrange = Color(0xFFFF5505)

val gorse = Color(0xFFFFEE58)

val greenLimeade = Color(0xFF52C200)

val greenRiceFlower = Color(0xFFF3FFEB)

val blueRobinsEgg = Color(0xFF00C2B3)

val pacificBlue = Color(0xFF008EC2)

val metallicBlue = Color(0xFF32527B)

val white = Color(0xFFFFFFFF)

/**
 * Multiplies each RGB channel by level, clamps it to 0..1 and keeps alpha. For example, the green
 * channel of greenLimeade, 0xC2 (about 0.76), becomes about 1.14 at level 1.5 and is clamped to 1.
 */
fun Color.adjustBrightness(level: Float) =
    Color(
        red = (red * level).coerceIn(0f, 1f),
        green = (green * level).coerceIn(0f, 1f),
        blue = (blue * level).coerceIn(0f, 1f),
        alpha = alpha
    )

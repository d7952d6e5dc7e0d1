/*
 * A ShaderBrush that paints an ImageBitmap through an ImageShader, with a separate tile mode for
 * each axis. Both modes default to Clamp, which extends the edge pixels beyond the image. Equality
 * and hashing cover the image and both tile modes, so two brushes built from the same values
 * compare equal.
 */
package com.soldarel.protectus.x.ui.common.components

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class ImageBrush(
    private val image: ImageBitmap,
    private val tileModeX: TileMode = TileMode.Clamp,
    private val tileModeY: TileMode = TileMode.Clamp
) : ShaderBrush() {
    /**
     * The size argument is not used, so the image is drawn at its own pixel size whatever area the
     * brush fills.
     */
    override fun createShader(size: Size): Shader {
        return ImageShader(image, tileModeX, tileModeY)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBrush) return false

        if (image != other.image) return false
        if (tileModeX != other.tileModeX) return false
        if (tileModeY != other.tileModeY) return false

        return true
    }

    /**
     * Combines the same three fields as equals with a multiplier of 31, so brushes that are equal
     * also have equal hash codes.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + tileModeX.hashCode()
        result = 31 * result + tileModeY.hashCode()
        return result
    }

    /**
     * The image is left out, so only the two tile modes appear in the text.
     */
    override fun toString(): String {
        val tileModeXName = tileModeX
        val tileModeYName = tileModeY
        return "ImageBrush(tileModeX=$tileModeXName, tileModeY=$tileModeYName)"
    }

}

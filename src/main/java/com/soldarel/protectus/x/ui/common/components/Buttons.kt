/*
 * Builds the app's Compose buttons in three styles: solid, outlined and text. Each style picks its
 * height from the small flag, rounds its corners with dBorderRadius and derives its disabled
 * colors by lowering the alpha of its enabled colors. The solid and outlined text variants only
 * wrap their generic counterparts, passing a single-line, ellipsized Text whose font size also
 * follows small. The preview functions show each style inside SoldaRelTheme.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dBorderRadius
import com.soldarel.protectus.x.ui.common.theme.dControlHeight
import com.soldarel.protectus.x.ui.common.theme.dControlHeightSmall
import com.soldarel.protectus.x.ui.common.theme.dFontSizeNormal
import com.soldarel.protectus.x.ui.common.theme.dFontSizeSmall
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.metallicBlue
import com.soldarel.protectus.x.ui.common.theme.transparent
import com.soldarel.protectus.x.ui.common.theme.white

/**
 * Design-time preview of the solid text variant with its default colors and normal size.
 */
@Preview(showBackground = true)
@Composable
fun CLButtonPreview() {
    // The theme wrapper lets MaterialTheme.typography.button, read inside the button, come from
    // the app theme.
    SoldaRelTheme {
        CLSolidTextButton(
            text = "SAVE",
            onClick = {}
        )
    }
}

/**
 * Solid button showing [text]; calls [onClick] when pressed.
 *
 * [small] selects [dControlHeightSmall] instead of [dControlHeight].
 */
@Composable
fun CLSolidTextButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    backgroundColor: Color = blueRobinsEgg,
    textColor: Color = white,
    text: String,
    onClick: () -> Unit,
) {
    // textColor is set on the Text directly, so it overrides the white content color that
    // CLSolidButton always applies; for example, textColor = metallicBlue gives blue text even
    // though the button's content color is white.
    CLSolidButton(
        modifier = modifier,
        small = small,
        backgroundColor = backgroundColor,
        onClick = onClick,
        content = {
            Text(
                fontSize = if (small) dFontSizeSmall else dFontSizeNormal,
                text = text,
                style = MaterialTheme.typography.button,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    )
}

/**
 * Solid button showing [content]; calls [onClick] when pressed.
 *
 * [small] selects [dControlHeightSmall] instead of [dControlHeight].
 */
@Composable
fun CLSolidButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    backgroundColor: Color = blueRobinsEgg,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The small flag sets the height: small = true gives dControlHeightSmall, otherwise
    // dControlHeight; the same flag picks the font size in the text variants.
    val height = if (small) dControlHeightSmall else dControlHeight

    // elevation = null removes the button's shadow. The disabled colors are the enabled ones at
    // ContentAlpha.disabled alpha, so a disabled button keeps its background hue, only fainter,
    // and needs no separate color parameter.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        elevation = null,
        shape = RoundedCornerShape(dBorderRadius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = white,
            disabledBackgroundColor = backgroundColor.copy(alpha = ContentAlpha.disabled),
            disabledContentColor = white.copy(alpha = ContentAlpha.disabled)
        ),
        content = content
    )
}

/**
 * Design-time preview of the outlined text variant with metallicBlue overriding the default
 * accent.
 */
@Preview(showBackground = true)
@Composable
fun CLOutlinedButtonPreview() {
    SoldaRelTheme {
        CLOutlinedTextButton(
            accentColor = metallicBlue,
            text = "SAVE",
            onClick = {}
        )
    }
}

/**
 * Outlined button showing [text]; calls [onClick] when pressed.
 *
 * [small] selects [dControlHeightSmall] instead of [dControlHeight].
 */
@Composable
fun CLOutlinedTextButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    accentColor: Color = blueRobinsEgg,
    backgroundColor: Color = transparent,
    text: String,
    onClick: () -> Unit,
) {
    // The label uses accentColor, the same color CLOutlinedButton uses for the border and content
    // color, so text and outline always match.
    CLOutlinedButton(
        modifier = modifier,
        small = small,
        accentColor = accentColor,
        backgroundColor = backgroundColor,
        onClick = onClick,
        content = {
            Text(
                fontSize = if (small) dFontSizeSmall else dFontSizeNormal,
                text = text,
                style = MaterialTheme.typography.button,
                color = accentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    )
}

/**
 * Outlined button showing [content]; calls [onClick] when pressed.
 *
 * [small] selects [dControlHeightSmall] instead of [dControlHeight].
 */
@Composable
fun CLOutlinedButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    accentColor: Color = blueRobinsEgg,
    backgroundColor: Color = transparent,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The height follows the small flag, the same as in CLSolidButton.
    val height = if (small) dControlHeightSmall else dControlHeight

    // The border is a fixed 1 dp stroke in accentColor. The padding sets only the horizontal inset
    // to dSpaceNormal, so the vertical padding is zero instead of the default. When disabled, only
    // the content color fades; the border and background keep their full colors.
    OutlinedButton(
        modifier = modifier.height(height),
        onClick = onClick,
        shape = RoundedCornerShape(dBorderRadius),
        border = BorderStroke(1.dp, accentColor),
        contentPadding = PaddingValues(horizontal = dSpaceNormal),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = accentColor,
            disabledContentColor = accentColor.copy(alpha = ContentAlpha.disabled)
        ),
        content = content
    )
}

/**
 * Design-time preview of the text button with its default icon and no label, so it shows as
 * icon-only.
 */
@Preview(showBackground = true)
@Composable
fun CLTextButtonPreview() {
    SoldaRelTheme {
        CLTextButton(
            onClick = {}
        )
    }
}

/**
 * Text button showing [icon] and, when not null, [text]; calls [onClick] when pressed.
 *
 * [small] selects [dControlHeightSmall] instead of [dControlHeight].
 */
@Composable
fun CLTextButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    accentColor: Color = blueRobinsEgg,
    backgroundColor: Color = transparent,
    icon: @Composable () -> Unit = { ButtonsCLTextButtonClosure() },
    text: String? = null,
    onClick: () -> Unit,
) {
    // The height follows the small flag, the same as in the other two styles.
    val height = if (small) dControlHeightSmall else dControlHeight

    // The content color is white, but the label sets accentColor explicitly, so white only reaches
    // content that reads the ambient content color, such as an icon drawn by icon.
    TextButton(
        modifier = modifier.height(height),
        onClick = onClick,
        shape = RoundedCornerShape(dBorderRadius),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = backgroundColor,
            contentColor = white,
            disabledContentColor = white.copy(alpha = ContentAlpha.disabled)
        )
    ) {
        // The icon is always drawn, and drawn first, so the label comes after it in the button's
        // row.
        icon()
        // A null text leaves an icon-only button; an empty string still adds a Text with nothing
        // in it.
        if (text != null)
            Text(
                fontSize = if (small) dFontSizeSmall else dFontSizeNormal,
                text = text,
                style = MaterialTheme.typography.button,
                color = accentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
    }
}

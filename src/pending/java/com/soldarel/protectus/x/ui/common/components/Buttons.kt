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
import com.soldarel.protectus.x.ui.common.theme.BlueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.DBorderRadius
import com.soldarel.protectus.x.ui.common.theme.DControlHeight
import com.soldarel.protectus.x.ui.common.theme.DControlHeightSmall
import com.soldarel.protectus.x.ui.common.theme.DFontSizeNormal
import com.soldarel.protectus.x.ui.common.theme.DFontSizeSmall
import com.soldarel.protectus.x.ui.common.theme.DSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.MetallicBlue
import com.soldarel.protectus.x.ui.common.theme.Transparent
import com.soldarel.protectus.x.ui.common.theme.White

@Preview(showBackground = true)
@Composable
fun CLButtonPreview() {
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
 * [small] selects [DControlHeightSmall] instead of [DControlHeight].
 */
@Composable
fun CLSolidTextButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    backgroundColor: Color = BlueRobinsEgg,
    textColor: Color = White,
    text: String,
    onClick: () -> Unit,
) {
    CLSolidButton(
        modifier = modifier,
        small = small,
        backgroundColor = backgroundColor,
        onClick = onClick,
        content = {
            Text(
                fontSize = if (small) DFontSizeSmall else DFontSizeNormal,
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
 * [small] selects [DControlHeightSmall] instead of [DControlHeight].
 */
@Composable
fun CLSolidButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    backgroundColor: Color = BlueRobinsEgg,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val height = if (small) DControlHeightSmall else DControlHeight

    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        elevation = null,
        shape = RoundedCornerShape(DBorderRadius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = White,
            disabledBackgroundColor = backgroundColor.copy(alpha = ContentAlpha.disabled),
            disabledContentColor = White.copy(alpha = ContentAlpha.disabled)
        ),
        content = content
    )
}

@Preview(showBackground = true)
@Composable
fun CLOutlinedButtonPreview() {
    SoldaRelTheme {
        CLOutlinedTextButton(
            accentColor = MetallicBlue,
            text = "SAVE",
            onClick = {}
        )
    }
}

/**
 * Outlined button showing [text]; calls [onClick] when pressed.
 *
 * [small] selects [DControlHeightSmall] instead of [DControlHeight].
 */
@Composable
fun CLOutlinedTextButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    accentColor: Color = BlueRobinsEgg,
    backgroundColor: Color = Transparent,
    text: String,
    onClick: () -> Unit,
) {
    CLOutlinedButton(
        modifier = modifier,
        small = small,
        accentColor = accentColor,
        backgroundColor = backgroundColor,
        onClick = onClick,
        content = {
            Text(
                fontSize = if (small) DFontSizeSmall else DFontSizeNormal,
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
 * [small] selects [DControlHeightSmall] instead of [DControlHeight].
 */
@Composable
fun CLOutlinedButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    accentColor: Color = BlueRobinsEgg,
    backgroundColor: Color = Transparent,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val height = if (small) DControlHeightSmall else DControlHeight

    OutlinedButton(
        modifier = modifier.height(height),
        onClick = onClick,
        shape = RoundedCornerShape(DBorderRadius),
        border = BorderStroke(1.dp, accentColor),
        contentPadding = PaddingValues(horizontal = DSpaceNormal),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = accentColor,
            disabledContentColor = accentColor.copy(alpha = ContentAlpha.disabled)
        ),
        content = content
    )
}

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
 * [small] selects [DControlHeightSmall] instead of [DControlHeight].
 */
@Composable
fun CLTextButton(
    modifier: Modifier = Modifier,
    small: Boolean = false,
    accentColor: Color = BlueRobinsEgg,
    backgroundColor: Color = Transparent,
    icon: @Composable () -> Unit = ButtonsCLTextButtonClosure,
    text: String? = null,
    onClick: () -> Unit,
) {
    val height = if (small) DControlHeightSmall else DControlHeight

    TextButton(
        modifier = modifier.height(height),
        onClick = onClick,
        shape = RoundedCornerShape(DBorderRadius),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = backgroundColor,
            contentColor = White,
            disabledContentColor = White.copy(alpha = ContentAlpha.disabled)
        )
    ) {
        icon()
        if (text != null)
            Text(
                fontSize = if (small) DFontSizeSmall else DFontSizeNormal,
                text = text,
                style = MaterialTheme.typography.button,
                color = accentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
    }
}

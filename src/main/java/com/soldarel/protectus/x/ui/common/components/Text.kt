package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.grayDusty
import com.soldarel.protectus.x.ui.common.theme.white

/**
 * White unless a color is given. A null textAlign keeps the default alignment.
 */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color = white,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, color = color, style = style, textAlign = textAlign)
}

/** Text that reads as a link; the caller makes it clickable through [modifier]. */
@Composable
fun StyledTextClickable(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = grayDusty,
        style = style,
        textAlign = textAlign,
        textDecoration = textDecoration,
    )
}

/**
 * A null value shows as an empty field. The caller must pass the text from onValueChange back in
 * as value, or typing will not show.
 */
@Composable
fun CommonTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String?,
    onValueChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    OutlinedTextField(
        value = value ?: "",
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = keyboardActions,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = white,
            focusedBorderColor = blueRobinsEgg,
            focusedLabelColor = blueRobinsEgg,
            unfocusedLabelColor = grayDusty,
            unfocusedBorderColor = grayDusty,
        ),
    )
}

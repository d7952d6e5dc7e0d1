/*
 * Draws a horizontal divider line: a full-width Box 1dp tall, filled with grayTundra, plus a
 * preview of it.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldarel.protectus.x.ui.common.theme.grayTundra

@Preview(showSystemUi = true, backgroundColor = 0x212121)
@Composable
fun CLSeparatorPreview() {
    CLSeparator()
}

@Composable
fun CLSeparator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so padding it adds sits outside the 1dp
    // height and the full width.
    Box(
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(color = grayTundra)
    )
}

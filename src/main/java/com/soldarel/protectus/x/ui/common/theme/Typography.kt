package com.soldarel.protectus.x.ui.common.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val typography = Typography()

val normal = TextStyle(fontSize = dFontSizeNormal)

val boldLarge = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

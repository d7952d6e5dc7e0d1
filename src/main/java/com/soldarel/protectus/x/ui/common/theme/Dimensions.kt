/*
 * Shared sizes for the UI: control heights, spacings and corner radii in dp, and font sizes in sp.
 */
package com.soldarel.protectus.x.ui.common.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val dControlHeight = 44.dp

val dControlHeightSmall = 32.dp

val dSpaceLarge = 32.dp

val dSpaceNormal = 16.dp

val dSpaceSmall = 8.dp

val dBorderRadius = 5.dp

val dBorderRadiusLarge = 16.dp

val dFontSizeSmall = 14.sp

val dFontSizeNormal = 16.sp

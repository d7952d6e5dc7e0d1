package com.soldarel.protectus.x.ui.common.theme

import androidx.compose.material.Typography

val typography = Typography()

/*
 * Declares an annotation that shows Compose previews in night mode.
 */
package com.soldarel.protectus.x.ui.home.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class NightPreview

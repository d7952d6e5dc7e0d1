package com.soldarel.protectus.x.ui.common.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Put this on a preview function to render it once in day mode and once in night mode.
 */
@Preview(name = "Day", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DayNightPreview

/*
 * Picks the first locale from the current resources configuration for composables, falling back to
 * the JVM default.
 */
package com.soldarel.protectus.x.ui.common.components

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

@Composable
fun defaultLocale(): Locale {
    // Below N_MR1 the configuration's locale list is not read.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
        return Locale.getDefault()
    }

    val resources = LocalContext.current.resources
    val locales = resources?.configuration?.locales

    // An empty or null list falls back to the default instead of indexing out of range.
    if (locales != null && locales.size() > 0) {
        return locales[0]
    }

    return Locale.getDefault()

}

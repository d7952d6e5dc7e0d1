/*
 * Formats an Instant as a short date plus a short time, in the locale from defaultLocale().
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.runtime.Composable
import java.text.DateFormat
import java.time.Instant
import java.util.Date

@Composable
internal fun dateTime(value: Instant): String {
    val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, defaultLocale())
    // DateFormat formats Date rather than Instant, so the value is converted with Date.from first.
    return dateFormat.format(Date.from(value))
}

package com.soldarel.protectus.x.utils

import java.time.Duration
import java.time.Instant

/** This many meters in miles. */
fun Double.metersToMiles(): Double = this / 1609.344

/**
 * The time from this instant to [end] as "1h 05m" or "12m": a [finished] span is rounded to the
 * nearest minute, a running one counts the whole minutes passed.
 */
fun Instant.formatDurationTo(end: Instant, finished: Boolean): String {
    // Adding 30 s before truncating rounds to the nearest minute: 89 s becomes 1m, 90 s becomes
    // 2m.
    val duration = Duration.between(this, end).let { if (finished) it.plusSeconds(30) else it }
    // An end before the start shows "0m" instead of a negative value.
    val minutes = duration.toMinutes().coerceAtLeast(0)
    // 65 minutes gives "1h 05m"; 59 gives "59m".
    return if (minutes >= 60) "%dh %02dm".format(minutes / 60, minutes % 60) else "${minutes}m"
}

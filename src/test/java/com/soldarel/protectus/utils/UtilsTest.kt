/*
 * Checks Utils' unit formatting against the metricUnits flag in LocalStorage, and its SHA-256 hex
 * helper, under the British English locale set by the Robolectric qualifiers. LocalStorage and
 * Utils come from their generated factories with the application context. The same Utils follows
 * the flag after it changes, so the setting is read on each call.
 */
package com.soldarel.protectus.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.soldarel.protectus.x.utils.LocalStorage_Factory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rGB")
class UtilsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val localStorage = LocalStorage_Factory.create { context }.get()
    private val utils = Utils_Factory.create({ context }, { localStorage }).get()

    @Test
    fun metricUnits() {
        // 12345 m shows as 12.3 km, and 3900 s, which is 65 minutes, shows as "1 hr, 5 mins".
        localStorage.metricUnits = true
        assertEquals("100 km/h", utils.createLocalSpeedString(100))
        assertEquals("12.3 km", utils.createLocalDistanceString(12345))
        assertEquals(100, utils.speedToLocalSpeedUnit(100))
        assertEquals("1 hr, 5 mins", utils.createLocalDurationString(3900))
    }

    @Test
    fun imperialUnits() {
        localStorage.metricUnits = false
        // 100 km/h is about 62.1 mph, shown as 62. 12345 m is about 7.67 mi, shown rounded to 7.7.
        // speedToKmH turns 50 mph into about 80.5, kept as 80.
        assertEquals("62 mph", utils.createLocalSpeedString(100))
        assertEquals("7.7 mi", utils.createLocalDistanceString(12345))
        assertEquals(80, utils.speedToKmH(50))
    }

    @Test
    fun passwordHashIsHexSha256() {
        // The expected value is lowercase hex, 64 characters for the 32-byte digest.
        assertEquals(
            "2bb80d537b1da3e38bd30361aa855686bde0eacd7162fef6a25fe97bf527a25b",
            utils.sha256("secret")
        )
    }
}

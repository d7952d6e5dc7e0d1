/*
 * Checks that ApiSerialization maps JSON objects to domain classes and back. Snake_case keys
 * become camelCase properties, enum values travel as their names, dates as epoch milliseconds, and
 * a JSON null becomes a null property. vehicleJson supplies one complete vehicle, and each test
 * copies and alters it. The tests then confirm that missing or mistyped required fields, and an
 * unfilled object, are refused with RuntimeExceptions, and that list parsing accepts whole numbers
 * for dates and numeric values.
 */
package com.soldarel.protectus.api

import com.soldarel.protectus.api.domain.BasicVehicle
import com.soldarel.protectus.api.domain.BatteryVoltageEntry
import com.soldarel.protectus.api.domain.DeviceTypeVersion
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ApiSerializationTest {
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * ApiSerialization.
     */
    private val serialization = ApiSerialization()

    /**
     * Builds a fresh object on every call, so a test can remove or overwrite a key without
     * affecting the others. image_url is an explicit JSON null rather than an absent key.
     */
    private fun vehicleJson() = JSONObject()
        .put("uuid", "vehicle-1")
        .put("device_serial_number", "SN-1")
        .put("device_type", "PORTABLE")
        .put("name", "Car")
        .put("time_zone_id", "Europe/Vilnius")
        .put("subscription_status", "ACTIVE")
        .put("expiration_date", 1700000000000L)
        .put("locked", true)
        .put("in_follow_mode", false)
        .put("image_url", JSONObject.NULL)

    @Test
    fun snakeCaseKeysEnumsAndEpochMillisDatesRoundTrip() {
        val vehicle = serialization.deserialize(BasicVehicle::class.java, vehicleJson())
        assertEquals("SN-1", vehicle.deviceSerialNumber)
        assertEquals(DeviceTypeVersion.PORTABLE, vehicle.deviceType)
        assertEquals(VehicleSubscriptionStatus.ACTIVE, vehicle.subscriptionStatus)
        assertEquals(Date(1700000000000L), vehicle.expirationDate)
        assertNull(vehicle.imageUrl)

        // Serializing the parsed vehicle must give back the same wire forms: the enum as its name
        // and the Date as the same millisecond count it was read from.
        val json = serialization.serialize(vehicle)
        assertEquals("Europe/Vilnius", json.getString("time_zone_id"))
        assertEquals("PORTABLE", json.getString("device_type"))
        assertEquals(1700000000000L, json.getLong("expiration_date"))
        assertFalse(json.getBoolean("in_follow_mode"))
    }

    @Test
    fun missingRequiredFieldsAndWrongTypesAreRefused() {
        // Dropping name must fail with a message that names both the class and the field, which
        // the check below matches as a substring.
        val missing = assertThrows(RuntimeException::class.java) {
            serialization.deserialize(BasicVehicle::class.java, vehicleJson().apply { remove("name") })
        }
        assertTrue(missing.message!!.contains("BasicVehicle.name is required"))

        // A string where a boolean is expected is refused, and the message carries the offending
        // key in parentheses.
        val wrongType = assertThrows(RuntimeException::class.java) {
            serialization.deserialize(BasicVehicle::class.java, vehicleJson().put("locked", "yes"))
        }
        assertTrue(wrongType.message!!.contains("(locked)"))

        // A BasicVehicle with nothing set is refused on the way out too, so serialization also
        // checks required fields.
        assertThrows(RuntimeException::class.java) { serialization.serialize(BasicVehicle()) }
    }

    @Test
    fun listsAcceptWholeNumbersForDatesAndValues() {
        // timestamp is given as a Long and value as an Int, and both must be accepted, with 5000
        // becoming Date(5000).
        val entries = serialization.deserializeList(
            BatteryVoltageEntry::class.java,
            JSONArray().put(JSONObject().put("timestamp", 5000L).put("value", 12))
        )
        assertEquals(Date(5000L), entries.single().timestamp)
        assertEquals(12, entries.single().value)
    }
}

/*
 * Turns a push payload map of strings into a PushNotification. A SUPPORT entry holding valid JSON
 * takes precedence and yields a support notification. Otherwise the notification_type value must
 * name a NotificationAction constant. Every other field is read leniently: each helper returns
 * null for a missing or unparseable value instead of throwing. The key names and date format live
 * in the companion and are shared by all instances.
 */
package com.soldarel.protectus.x.push

import android.util.Log
import com.soldarel.protectus.api.domain.DeviceTypeVersion
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.models.PushNotification
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class PushNotificationParser @Inject constructor() {
    companion object {
        private val TAG = this::class.java.simpleName
        
        private const val UUID_KEY = "notification_uuid"
        private const val TYPE_KEY = "notification_type"
        private const val TIMESTAMP_KEY = "timestamp"
        private const val VEHICLE_NAME_KEY = "vehicle_name"
        private const val VEHICLE_TYPE_KEY = "device_type"
        private const val VEHICLE_UUID_KEY = "vehicle_uuid"
        private const val VEHICLE_LATITUDE_KEY = "notification_latitude"
        private const val VEHICLE_LONGITUDE_KEY = "notification_longitude"
        private const val SOUND_KEY = "sound"
        private const val SUPPORT_KEY = "SUPPORT"
        private const val SUPPORT_TICKET_ID_KEY = "ticket_id"
        private const val SUPPORT_TIMESTAMP_KEY = "timestamp"
        private const val SUPPORT_SUBJECT_KEY = "subject"
        private const val GEOZONE_NAME_KEY = "geozone_name"
        private const val SENSOR_NAME_KEY = "sensor_name"

        /**
         * Z expects an RFC 822 offset such as +0100, which moves the parsed instant back one hour
         * to UTC. Locale.US keeps English day and month names matching whatever the device locale
         * is.
         */
        private val DATE_FORMAT = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US)
    }

    /**
     * valueOf needs the exact constant name, so a case difference or an unknown type yields null.
     * That makes parse drop the whole payload.
     */
    private fun parseNotificationAction(value: String?) : NotificationAction? {
        if (value == null) return null
        return try {
            NotificationAction.valueOf(value)
        } catch (ex: Exception) {
            Log.d(TAG, "Unknown notification action value: $value, ${ex.message}")
            null
        }
    }

    /**
     * Same exact-name rule as parseNotificationAction, but a null here only leaves vehicleType
     * empty.
     */
    private fun parseDeviceTypeVersion(value: String?) : DeviceTypeVersion? {
        if (value == null) return null
        return try {
            DeviceTypeVersion.valueOf(value)
        } catch (ex: Exception) {
            Log.d(TAG, "Unknown notification action value: $value, ${ex.message}")
            null
        }
    }

    private fun parseDate(s: String?) : Instant? {
        if (s == null) return null
        return try {
            DATE_FORMAT.parse(s)?.toInstant()
        } catch (ex: Exception) {
            Log.d(TAG, "Error parsing date value: $s, ${ex.message}")
            null
        }
    }

    /**
     * Uses the standard number syntax, so "52.37" gives 52.37 while "abc" or an empty string gives
     * null.
     */
    private fun parseDouble(value: String?) : Double? {
        if (value == null) return null
        return try {
            value.toDouble()
        } catch (ex: Exception) {
            Log.d(TAG, "Error parsing double value: $value, ${ex.message}")
            null
        }
    }

    private fun parseJson(value: String?) : JSONObject? {
        if (value == null) return null
        return try {
            JSONObject(value)
        } catch (ex: Exception) {
            Log.d(TAG, "Error parsing JSON value: $value, ${ex.message}")
            null
        }
    }

    fun parse(map: Map<String, String>) : PushNotification? {
        val supportJson = parseJson(map[SUPPORT_KEY])
        if (supportJson != null) {
            // Support payloads ignore every other key in the map. optString gives an empty string
            // for a missing subject or ticket id. The timestamp is epoch milliseconds, unlike the
            // text date used elsewhere, and a missing or zero value becomes null: 1700000000000
            // yields an instant, 0 yields none.
            return PushNotification(
                action = NotificationAction.SUPPORT,
                text = supportJson.optString(SUPPORT_SUBJECT_KEY),
                supportTicketId = supportJson.optString(SUPPORT_TICKET_ID_KEY),
                timestamp = supportJson.optLong(SUPPORT_TIMESTAMP_KEY).let { if (it == 0L) null else Instant.ofEpochMilli(it) },
                isTest = false,
            )
        }

        // Without a recognised type the payload is rejected here, before any other field is read.
        val action = parseNotificationAction(map[TYPE_KEY]) ?: return null

        // The UUIDs, names and sound pass through unchanged and may be null. The helper confirms
        // delivery only when both UUIDs are present.
        return PushNotification(
            action = action,
            uuid = map[UUID_KEY],
            timestamp = parseDate(map[TIMESTAMP_KEY]),
            vehicleUuid = map[VEHICLE_UUID_KEY],
            vehicleType = parseDeviceTypeVersion(map[VEHICLE_TYPE_KEY]),
            vehicleName = map[VEHICLE_NAME_KEY],
            vehicleLatitude = parseDouble(map[VEHICLE_LATITUDE_KEY]),
            vehicleLongitude = parseDouble(map[VEHICLE_LONGITUDE_KEY]),
            geozoneName = map[GEOZONE_NAME_KEY],
            sensorName = map[SENSOR_NAME_KEY],
            sound = map[SOUND_KEY],
            text = null,
            isTest = false,
            supportTicketId = null,
        )
    }
}

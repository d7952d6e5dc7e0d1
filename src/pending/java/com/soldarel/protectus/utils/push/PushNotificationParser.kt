/*
 * Turns the string data of an incoming push message into a PushNotification, or null when it is
 * not recognized. A SUPPORT entry holding valid JSON is checked first and wins; otherwise
 * notification_type must name a NotificationAction constant before the vehicle, sound and time
 * fields are read. Each private helper maps null to null and turns a failure into a debug log plus
 * null, so a bad optional field leaves only that field empty.
 */
package com.soldarel.protectus.utils.push

import android.util.Log

import com.soldarel.protectus.api.domain.DeviceTypeVersion
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.models.PushNotification

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

class PushNotificationParser @Inject constructor() {

    companion object {
        private val TAG = this::class.java.simpleName
        /**
         * Expects day name, month name, day, 24-hour time, numeric zone offset and year; Locale.US
         * keeps the names in English on any device language.
         */
        private val DATE_FORMAT = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US)

        // General notification keys
        private const val TYPE_KEY = "notification_type"
        private const val UUID_KEY = "notification_uuid"
        private const val TIMESTAMP_KEY = "timestamp"

        // Customer notification keys
        private const val SOUND_KEY = "sound"

        // Vehicle notification keys
        private const val VEHICLE_UUID_KEY = "vehicle_uuid"
        private const val VEHICLE_TYPE_KEY = "device_type"
        private const val VEHICLE_NAME_KEY = "vehicle_name"
        private const val VEHICLE_LATITUDE_KEY = "notification_latitude"
        private const val VEHICLE_LONGITUDE_KEY = "notification_longitude"

        // Support notification keys
        private const val SUPPORT_KEY = "SUPPORT"
        private const val SUPPORT_SUBJECT_KEY = "subject"
        private const val SUPPORT_TIMESTAMP_KEY = "timestamp"
        private const val SUPPORT_TICKET_ID_KEY = "ticket_id"
    }

    /**
     * valueOf needs the exact, case-sensitive constant name; an unknown one becomes null, and
     * parse then rejects the message.
     */
    private fun parseNotificationAction(value: String?): NotificationAction? {
        return if (value == null) {
            null
        } else
            try {
                NotificationAction.valueOf(value)
            } catch (error: Exception) {
                Log.d(TAG, "Unknown notification action value: $value, ${error.message}")
                null
            }
    }

    /**
     * A null vehicle type only leaves vehicleVersion empty; the notification is still built.
     */
    private fun parseDeviceTypeVersion(value: String?): DeviceTypeVersion? {
        return if (value == null) {
            null
        } else
            try {
                DeviceTypeVersion.valueOf(value)
            } catch (error: Exception) {
                Log.d(TAG, "Unknown notification action value: $value, ${error.message}")
                null
            }
    }

    private fun parseDate(value: String?): Date? {
        return if (value == null) {
            null
        } else
            try {
                DATE_FORMAT.parse(value)
            } catch (error: Exception) {
                Log.d(TAG, "Error parsing date value: $value, ${error.message}")
                null
            }
    }

    /**
     * "52.37" gives 52.37; blank or non-numeric text yields null.
     */
    private fun parseDouble(value: String?): Double? {
        return if (value == null) {
            null
        } else
            try {
                value.toDouble()
            } catch (error: Exception) {
                Log.d(TAG, "Error parsing double value: $value, ${error.message}")
                null
            }
    }

    /**
     * Malformed JSON yields null, so parse falls back to notification_type.
     */
    private fun parseJson(value: String?): JSONObject? {
        return if (value == null) {
            null
        } else
            try {
                JSONObject(value)
            } catch (error: Exception) {
                Log.d(TAG, "Error parsing JSON value: $value, ${error.message}")
                null
            }
    }

    fun parse(map: Map<String, String>): PushNotification? {
        val support = parseJson(map[SUPPORT_KEY])
        if (support != null) {
            val action = NotificationAction.SUPPORT
            // optString gives an empty string, not null, for a missing key, so text and
            // supportTicketId are never null here.
            val text = support.optString(SUPPORT_SUBJECT_KEY)
            val supportTicketId = support.optString(SUPPORT_TICKET_ID_KEY)
            // The number is taken as milliseconds since the epoch; a missing key reads as 0 and,
            // like an explicit 0, leaves the timestamp null.
            val timestamp = support.optLong(SUPPORT_TIMESTAMP_KEY).takeIf { it != 0L }?.let { Date(it) }
            return PushNotification(action = action, text = text, supportTicketId = supportTicketId, timestamp = timestamp)
        }

        val action = parseNotificationAction(map[TYPE_KEY])
        if (action != null) {
            val uuid = map[UUID_KEY]
            // Unlike the numeric support timestamp, this one is text in DATE_FORMAT's shape.
            val timestamp = parseDate(map[TIMESTAMP_KEY])
            val sound = map[SOUND_KEY]
            val vehicleUuid = map[VEHICLE_UUID_KEY]
            val vehicleType = parseDeviceTypeVersion(map[VEHICLE_TYPE_KEY])
            val vehicleName = map[VEHICLE_NAME_KEY]
            val latitude = parseDouble(map[VEHICLE_LATITUDE_KEY])
            val longitude = parseDouble(map[VEHICLE_LONGITUDE_KEY])
            return PushNotification(action = action, uuid = uuid, timestamp = timestamp, sound = sound, vehicleUuid = vehicleUuid,
                                    vehicleVersion = vehicleType, vehicleName = vehicleName, vehicleLatitude = latitude, vehicleLongitude = longitude)
        }

        return null
    }
}

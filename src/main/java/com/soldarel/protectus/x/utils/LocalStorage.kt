/*
 * Stores app settings and session data as strings in two private SharedPreferences files: the main
 * file, and a second file named for no backup that only the push token uses. Booleans, ints, enum
 * names, epoch seconds and Gson JSON with snake_case field names are all converted to text. The
 * typed properties pass through private converters that end in getString and saveString, and the
 * canBackup flag picks the file. Writes use apply(), so a value can be read back at once even
 * before it reaches disk. clear() wipes the main file but keeps three keys.
 */
package com.soldarel.protectus.x.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.soldarel.protectus.api.domain.BasicVehicle
import com.soldarel.protectus.api.domain.DeviceTypeVersion
import com.soldarel.protectus.api.domain.SubscriptionTier
import com.soldarel.protectus.x.api.model.ApiDeviceType
import com.soldarel.protectus.x.api.model.ApiSubscriptionTier
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.models.WidgetState
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalStorage @Inject constructor() {
    companion object {
        private const val FILE_NAME = "cl_preferences"
        private const val FILE_NAME_NO_BACKUP = "cl_preferences_no_backup"
        private const val VERSION_KEY = "cl_version"
        private const val AUTHENTICATION_TOKEN_KEY = "cl_authentication_token"
        private const val PUSH_TOKEN_KEY = "cl_push_token"
        private const val ACCOUNT_UUID = "cl_account_uuid"
        private const val METRIC_UNIT_KEY = "cl_metric_unit"
        private const val SEEN_HOME_TUTORIAL = "cl_seen_home_tutorial"
        private const val EMAIL_KEY = "cl_email"
        private const val PHONE_NUMBER = "cl_phone_number"
        private const val CONFIRMED_PHONE_NUMBER = "cl_confirmed_phone_number"
        private const val VEHICLE_UUID_KEY = "cl_vehicle_uuid"
        private const val VEHICLES = "cl_vehicles"
        private const val VEHICLE_UUIDS = "cl_vehicle_uuids"
        private const val VEHICLE_NAME = "cl_vehicle_name"
        private const val VEHICLE_DEVICE_TYPE = "cl_vehicle_device_type"
        private const val VEHICLE_SUBSCRIPTION_TIER = "cl_subscription_tier"
        private const val VIRTUAL_TAG_ENABLED = "cl_virtual_tag_enabled"
        private const val VIRTUAL_TAG_MAJOR = "cl_virtual_tag_major"
        private const val VIRTUAL_TAG_MINOR = "cl_virtual_tag_minor"
        private const val VIRTUAL_TAG_POWER = "cl_virtual_tag_power"
        private const val MAP_TYPE = "cl_map_type"
        private const val WIDGET_STATE = "cl_widget_state"
        private const val SEEN_FEEDBACK_AT = "cl_seen_feedback_at"
        private const val OVERRIDE_MUTE = "cl_override_mute"
        private const val LOCK_CIRCLE_RADIUS = "cl_lock_circle_radius"
        private const val ENABLE_BILLING_APP = "cl_enable_billing_app"
    }

    /**
     * Field-injected, so it must be set before any property is touched, because both preference
     * getters read it on every access.
     */
    @ApplicationContext
    @Inject
    lateinit var context: Context

    /**
     * Created on first JSON use; the naming policy writes a field such as vehicleUuid as
     * vehicle_uuid, so stored JSON depends on the Kotlin field names.
     */
    private val gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    /**
     * Looked up on each access instead of cached; the platform hands back the same instance for a
     * given file name within a process.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private val sharedPreferencesNoBackup: SharedPreferences
        get() = context.getSharedPreferences(FILE_NAME_NO_BACKUP, Context.MODE_PRIVATE)

    var version: String?
        get() = getString(VERSION_KEY)
        set(value) = saveString(VERSION_KEY, value)

    /**
     * Reads false when the key has never been written.
     */
    var seenHomeTutorial: Boolean
        get() = getStringAsBoolean(SEEN_HOME_TUTORIAL) ?: false
        set(value) = saveBooleanAsString(SEEN_HOME_TUTORIAL, value)

    /**
     * An empty string counts as no token, the same as a missing one.
     */
    fun hasAuthenticationToken() = !authenticationToken.isNullOrEmpty()

    var authenticationToken: String?
        get() = getString(AUTHENTICATION_TOKEN_KEY)
        set(value) {
            saveString(AUTHENTICATION_TOKEN_KEY, value)
        }

    var pushToken: String?
        get() {
            // Push token was migrated to no backup file, move any legacy token
            val pushToken: String? = getString(PUSH_TOKEN_KEY, canBackup = true)
            // A token still found in the main file is removed there and written to the no-backup
            // file, so every later read falls through to the lookup below.
            if (pushToken != null) {
                clearKey(PUSH_TOKEN_KEY)
                saveString(PUSH_TOKEN_KEY, pushToken, canBackup = false)
                return pushToken
            }

            return getString(PUSH_TOKEN_KEY, canBackup = false)
        }
        set(value) = saveString(PUSH_TOKEN_KEY, value, canBackup = false)

    var accountUuid: String?
        get() = getString(ACCOUNT_UUID)
        set(value) = saveString(ACCOUNT_UUID, value)

    var email: String?
        get() = getString(EMAIL_KEY)
        set(value) = saveString(EMAIL_KEY, value)

    /**
     * Unlike seenHomeTutorial, this stays null until something is saved, so callers can tell
     * "never chosen" from false.
     */
    var metricUnits: Boolean?
        get() = getStringAsBoolean(METRIC_UNIT_KEY)
        set(value) = saveBooleanAsString(METRIC_UNIT_KEY, value)

    var phoneNumber: String?
        get() = getString(PHONE_NUMBER)
        set(value) = saveString(PHONE_NUMBER, value)

    /**
     * The setter turns null into false and the getter defaults to false, so this never actually
     * returns null.
     */
    var confirmedPhoneNumber: Boolean?
        get() = getStringAsBoolean(CONFIRMED_PHONE_NUMBER, false)
        set(value) = saveBooleanAsString(CONFIRMED_PHONE_NUMBER, value ?: false)

    var vehicleUuid: String?
        get() = getString(VEHICLE_UUID_KEY)
        set(value) = saveString(VEHICLE_UUID_KEY, value)

    var vehicleName: String?
        get() = getString(VEHICLE_NAME)
        set(value) = saveString(VEHICLE_NAME, value)

    /**
     * The default is returned only when the key is absent.
     */
    fun getVehicleName(defaultValue: String?) = getString(VEHICLE_NAME, defaultValue)

    /**
     * Reads OBD when nothing is stored; valueOf throws IllegalArgumentException for a stored name
     * that is not in DeviceTypeVersion.
     */
    var vehicleDeviceType: DeviceTypeVersion
        get() = DeviceTypeVersion.valueOf(getString(VEHICLE_DEVICE_TYPE, DeviceTypeVersion.OBD.name)!!)
        set(value) = saveString(VEHICLE_DEVICE_TYPE, value.name)

    /**
     * The tier is saved with toString() and read back with valueOf, and a null write stores
     * STANDARD, so a missing or null tier reads as STANDARD.
     */
    var vehicleSubscriptionTier: SubscriptionTier?
        get() = SubscriptionTier.valueOf(getString(VEHICLE_SUBSCRIPTION_TIER, SubscriptionTier.STANDARD.toString())!!)
        set(value) = saveString(VEHICLE_SUBSCRIPTION_TIER, (value ?: SubscriptionTier.STANDARD).toString())

    /**
     * Uses the same key as vehicleDeviceType, so a write through either property changes what both
     * read, and a null write here makes vehicleDeviceType fall back to OBD.
     */
    var vehicleDeviceType2: ApiDeviceType?
        get() = getString(VEHICLE_DEVICE_TYPE)?.let { ApiDeviceType.valueOf(it) }
        set(value) = saveString(VEHICLE_DEVICE_TYPE, value?.name)

    /**
     * Shares its key with vehicleSubscriptionTier in the same way; the stored name has to exist in
     * whichever enum reads it.
     */
    var vehicleSubscriptionTier2: ApiSubscriptionTier?
        get() = getString(VEHICLE_SUBSCRIPTION_TIER)?.let { ApiSubscriptionTier.valueOf(it) }
        set(value) = saveString(VEHICLE_SUBSCRIPTION_TIER, value?.name)

    /**
     * Each vehicle gets its own key, for example uuid "abc" becomes "cl_override_mute_abc".
     */
    fun setOverrideMute(vehicleUuid: String, shouldOverride: Boolean) =
        saveBooleanAsString("${OVERRIDE_MUTE}_$vehicleUuid", shouldOverride)

    /**
     * A per-vehicle entry wins; without one the bare OVERRIDE_MUTE key decides, and with neither
     * the result is false.
     */
    fun getOverrideMute(vehicleUuid: String?): Boolean {
        val muteForAllVehicles = getStringAsBoolean(OVERRIDE_MUTE, false)
        return getStringAsBoolean("${OVERRIDE_MUTE}_$vehicleUuid", muteForAllVehicles)
    }

    /**
     * Null entries are dropped before serializing, and an empty list is stored as "[]".
     */
    fun saveVehicles(vehicles: List<BasicVehicle?>) = saveStringAsJson(VEHICLES, vehicles.filterNotNull())

    /**
     * Read as an array because Gson needs a concrete class; returns null when the key is absent,
     * empty or unparsable, and drops null elements.
     */
    fun loadVehicles(): List<BasicVehicle>? = getStringAsJson(VEHICLES, Array<BasicVehicle>::class.java)?.filterNotNull()

    /**
     * Stored as one comma-joined string, for example ["a", "b"] becomes "a,b".
     */
    fun saveVehicleUuids(vehicleUuids: List<String>?) =
        saveString(VEHICLE_UUIDS, TextUtils.join(",", vehicleUuids!!))

    var virtualTagEnabled: Boolean
        get() = getStringAsBoolean(VIRTUAL_TAG_ENABLED, false)
        set(value) = saveBooleanAsString(VIRTUAL_TAG_ENABLED, value)

    var virtualTagMajor: Int?
        get() = getStringAsInt(VIRTUAL_TAG_MAJOR)
        set(value) = saveIntAsString(VIRTUAL_TAG_MAJOR, value)

    var virtualTagMinor: Int?
        get() = getStringAsInt(VIRTUAL_TAG_MINOR)
        set(value) = saveIntAsString(VIRTUAL_TAG_MINOR, value)

    var virtualTagPower: Int?
        get() = getStringAsInt(VIRTUAL_TAG_POWER)
        set(value) = saveIntAsString(VIRTUAL_TAG_POWER, value)

    var mapType: MapType?
        get() = MapType.valueOfOptional(getString(MAP_TYPE))
        set(value) = saveString(MAP_TYPE, value?.name)

    var lockCircleRadius: Int?
        get() = getStringAsInt(LOCK_CIRCLE_RADIUS)
        set(value) = saveIntAsString(LOCK_CIRCLE_RADIUS, value)

    /**
     * Only whole epoch seconds are kept, so an instant at 1000.7 s reads back as 1000 s.
     */
    var seenFeedbackAt: Instant?
        get() = getStringAsInstant(SEEN_FEEDBACK_AT)
        set(value) = saveInstantAsString(SEEN_FEEDBACK_AT, value)

    /**
     * Writing null removes the key instead of storing the text "null".
     */
    var widgetState: WidgetState?
        get() = getStringAsJson(WIDGET_STATE, WidgetState::class.java)
        set(value) = saveStringAsJson(WIDGET_STATE, value)

    /**
     * The getter falls back to false, so it never returns null even though the type allows it.
     */
    var enableBillingApp: Boolean?
        get() = getStringAsBoolean(ENABLE_BILLING_APP, false)
        set(value) = saveBooleanAsString(ENABLE_BILLING_APP, value)


    /**
     * String.toBoolean() is true only for "true" in any letter case; any other stored text reads
     * as false.
     */
    private fun getStringAsBoolean(key: String): Boolean? = getString(key)?.toBoolean()

    private fun getStringAsBoolean(key: String, defaultValue: Boolean): Boolean = getString(key)?.toBoolean() ?: defaultValue

    /**
     * Passing null to putString removes the key, so a null write makes the plain getter return
     * null again.
     */
    private fun saveBooleanAsString(key: String, value: Boolean?) = sharedPreferences.edit().putString(key, value?.toString()).apply()

    /**
     * toInt() throws NumberFormatException if the stored text is not a decimal integer.
     */
    private fun getStringAsInt(key: String): Int? = getString(key)?.toInt()

    private fun saveIntAsString(key: String, value: Int?) = sharedPreferences.edit().putString(key, value?.toString()).apply()

    /**
     * The default applies only when the key is absent; non-numeric text makes toLong() throw.
     */
    private fun getStringAsInstant(key: String, defaultValue: Instant? = null): Instant? = getString(key)?.toLong()?.let { Instant.ofEpochSecond(it) } ?: defaultValue

    private fun saveInstantAsString(key: String, instant: Instant?) = sharedPreferences.edit().putString(key, instant?.epochSecond?.toString()).apply()

    /**
     * A null value removes the key from the main file; a Gson failure is logged and swallowed,
     * leaving the earlier value in place.
     */
    private fun <T> saveStringAsJson(key: String, value: T?) {
        if (value == null) {
            clearKey(key)
        } else {
            try {
                val json = gson.toJson(value)
                saveString(key, json)
            } catch (exception: Exception) {
                Log.e(this.TAG, "Error saving JSON $key $value to storage", exception)
            }
        }
    }

    private fun <T> getStringAsJson(key: String, clazz: Class<T>): T? {
        val jsonStr = getString(key) ?: return null
        // An empty string is treated like a missing key rather than passed to Gson.
        if (jsonStr.isEmpty()) return null
        return try {
            gson.fromJson(jsonStr, clazz)
        } catch (exception: Exception) {
            Log.e(this.TAG, "Error loading $key as $clazz from storage", exception)
            null
        }
    }

    private fun getString(key: String?, defaultValue: String? = null, canBackup: Boolean = true): String? {
        return if (canBackup) {
            sharedPreferences.getString(key, defaultValue)
        } else {
            sharedPreferencesNoBackup.getString(key, defaultValue)
        }
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background.
     */
    private fun saveString(key: String?, value: String?, canBackup: Boolean = true) {
        if (canBackup) {
            sharedPreferences.edit().putString(key, value).apply()
        } else {
            sharedPreferencesNoBackup.edit().putString(key, value).apply()
        }
    }

    /**
     * Acts only on the main file, never on the no-backup file.
     */
    private fun clearKey(key: String?) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Keeps the tutorial flag, map type and feedback time and removes every other key in the main
     * file; the no-backup file, and with it the push token, is left alone.
     */
    fun clear() {
        val sharedPreferences = sharedPreferences
        // The three values are read before editing because Editor.clear() runs first within the
        // commit no matter where it is chained, so the puts below survive; a value that was null
        // stays absent.
        val seenHomeTutorial = sharedPreferences.getString(SEEN_HOME_TUTORIAL, null)
        val mapType = sharedPreferences.getString(MAP_TYPE, null)
        val seenFeedbackAt = sharedPreferences.getString(SEEN_FEEDBACK_AT, null)
        sharedPreferences.edit().clear()
            .putString(SEEN_HOME_TUTORIAL, seenHomeTutorial)
            .putString(MAP_TYPE, mapType)
            .putString(SEEN_FEEDBACK_AT, seenFeedbackAt)
            .apply()
    }

}

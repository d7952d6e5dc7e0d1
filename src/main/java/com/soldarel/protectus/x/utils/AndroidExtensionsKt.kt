/*
 * Collects small, independent extensions on Context, Intent, String, Double and Any: nullable
 * system-service getters, locale and right-to-left checks, name-based resource lookups,
 * android.resource URIs, PendingIntents, hex colors, decimal rounding and log tags. Each
 * name-based lookup goes through getIdentifier and treats id 0 as not found. In that case it
 * returns null, the name itself or a caller-supplied fallback, instead of throwing.
 */
package com.soldarel.protectus.x.utils

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import kotlin.math.pow


/**
 * The service getters all use a safe cast, so they yield null rather than throwing when the
 * service is absent or has another type.
 */
val Context.notificationManager get() = this.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

val Context.connectivityManager get() = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

val Context.powerManager get() = this.getSystemService(Context.POWER_SERVICE) as? PowerManager

val Context.bluetoothManager get() = this.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

val Context.activityManager get() = this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

val Context.clipboardManager get() = this.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

fun Context.isRTL(): Boolean {
    val config = ConfigurationCompat.getLocales(resources.configuration)
    if (config.size() == 0) return false
    val firstLocale = config[0] ?: return false
    // Direction is judged only from the first character of the first locale's display name;
    // getDirectionality returns a byte, hence the toByte conversions.
    val directionality = Character.getDirectionality(firstLocale.displayName[0])
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT.toByte() ||
            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.toByte()
}

fun Context.getRawResourceId(id: String): Int? {
    val rawId = resources.getIdentifier(id, "raw", this.packageName)
    return if (rawId == 0) null else rawId
}

@Suppress("DEPRECATION")
fun Context.getString(id: String): String {
    val stringId = resources.getIdentifier(id, "string", this.packageName)
    // An unknown name is returned as is, so the caller gets the name back instead of an exception.
    if (stringId == 0) return id
    return try {
        getString(stringId)
    } catch (ex: Exception) {
        Log.d("Context", "Cannot find string: ${ex.message}", ex)
        id
    }
}

@Suppress("DEPRECATION")
fun Context.getStringElse(id: String, s: String? = null): String? {
    val stringId = resources.getIdentifier(id, "string", this.packageName)
    // Unlike getString(id), a missing resource yields the caller's fallback s, which defaults to
    // null.
    if (stringId == 0) return s
    return try {
        getString(stringId)
    } catch (ex: Exception) {
        Log.d("Context", "Cannot find string: ${ex.message}", ex)
        s
    }
}

/**
 * Returns an android.resource URI that points to the given resource id.
 */
fun Context.getUriFromResourceId(resourceId: Int): Uri? {
    if (resourceId == 0) {
        Log.d("Context", "Cannot find URI for unknown resource")
        return null
    }
    return try {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resourceId))
            .appendPath(resources.getResourceTypeName(resourceId))
            .appendPath(resources.getResourceEntryName(resourceId))
            .build()
    } catch (ex: Exception) {
        Log.d("Context", "Cannot find URI: ${ex.message}", ex)
        null
    }
}


val Context.locale: Locale
    get() {
        val specifiedLocale = resources?.configuration ?: return Locale.getDefault()
        val sdk = Build.VERSION.SDK_INT
        return when {
            // Before API 25 (N_MR1), or when the configured locale list is empty, the JVM default
            // locale is used instead of the configuration's first locale.
            sdk >= Build.VERSION_CODES.N_MR1 -> {
                val list = specifiedLocale.locales
                list?.takeIf { !it.isEmpty }?.get(0) ?: Locale.getDefault()
            }
            else -> Locale.getDefault()
        }
    }

fun Intent.toPendingActivityIntent(context: Context): PendingIntent {
    // FLAG_IMMUTABLE is only added from API 23 (M); request code 0 with FLAG_CANCEL_CURRENT means
    // a new PendingIntent for an equal Intent cancels the previous one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.getActivity(
            context, 0,
            this,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        PendingIntent.getActivity(
            context, 0,
            this,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}

/**
 * Same flag choice as toPendingActivityIntent, but the PendingIntent sends a broadcast.
 */
fun Intent.toPendingBroadcastIntent(context: Context): PendingIntent {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.getBroadcast(
            context, 0,
            this,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        PendingIntent.getBroadcast(
            context, 0,
            this,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}

fun String.toComposeColor(): Color {
    // More than six hex digits are read as AARRGGBB; otherwise the alpha byte is forced to ff, so
    // "00ff00" becomes 0xff00ff00, opaque green.
    return if (this.length > 6) {
        // Hex with alpha
        Color(toLong(16))
    } else {
        // Hex without alpha
        Color(toLong(16) or 0xff000000L)
    }
}

fun Double.round(decimals: Int): Double {
    // Scales by ten to the power of decimals and rounds with rint, where ties go to the even
    // neighbour: 1.25 with 1 decimal gives 12.5, then 12.0, then 1.2.
    val multiplier = 10.0.pow(decimals.toDouble())
    return Math.rint(this * multiplier) / multiplier
}

val Any.TAG: String
    get() {
        var name = javaClass.simpleName
        // Caps the simple class name at 23 characters, the log tag length limit on older Android
        // versions.
        if (name.length > 23) name = name.substring(0, 23)
        return name
    }

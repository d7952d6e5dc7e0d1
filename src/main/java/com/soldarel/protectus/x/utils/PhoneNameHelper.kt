/*
 * Builds a readable device name from Build.MANUFACTURER and Build.MODEL, adding the manufacturer
 * only when the model does not already start with it, and capitalizing the first letter.
 */
package com.soldarel.protectus.x.utils

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoneNameHelper @Inject constructor() {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive, for example "samsung" with "SM-G991B" gives "Samsung
        // SM-G991B".
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            first.uppercaseChar().toString() + s.substring(1)
        }
    }
}

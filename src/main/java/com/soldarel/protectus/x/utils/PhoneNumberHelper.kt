/*
 * Checks whether a phone number string is valid with libphonenumber, parsing it against the
 * country of utils.locale, so numbers without a leading + are read as local to that country.
 */
package com.soldarel.protectus.x.utils

import android.content.Context
import android.util.Log
import com.soldarel.protectus.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoneNumberHelper @Inject constructor() {
    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var utils: Utils

    /**
     * Lazy, so context is already injected when the first isValid call creates it.
     */
    private val instance by lazy { PhoneNumberUtil.createInstance(context) }

    fun isValid(phoneNumber: String): Boolean {
        return try {
            val phoneUtil = instance
            val phone = phoneUtil.parse(phoneNumber, utils.locale.country)
            phoneUtil.isValidNumber(phone)
        } catch (e: NumberParseException) {
            Log.d(this.TAG, "Error validating phone number: " + e.message)
            false
        }
    }
}

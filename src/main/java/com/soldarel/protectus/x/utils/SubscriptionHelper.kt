/*
 * Builds the web address a user is sent to for managing a vehicle subscription and wraps it in an
 * intent that opens WebActivity. When localStorage.enableBillingApp is true, the address is the
 * billing app URL, with the token, locale and an optional vehicle UUID in its hash route.
 * Otherwise it is a path under configuration.mySoldaRelLink, with the token as the "auth" query
 * parameter. The injected fields must be set before any method runs.
 */
package com.soldarel.protectus.x.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.ui.web.WebActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionHelper @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var localStorage: LocalStorage
    @Inject
    lateinit var utils: Utils
    @Inject
    lateinit var configuration: Configuration

    /**
     * The vehicle segment falls back from the argument to the stored UUID, then to an empty
     * segment; for example "v1" gives .../map/vehicle/v1/subscription?auth=<token>.
     */
    private fun getMySoldaRelUrl(vehicleUuid: String?): Uri {
        Log.d(TAG, "Getting subscription redirect URL")
        val url = Uri.parse(configuration.mySoldaRelLink).buildUpon()
            .appendPath("map")
            .appendPath("vehicle")
            .appendPath(vehicleUuid ?: localStorage.vehicleUuid ?: "")
            .appendPath("subscription")
            .appendQueryParameter("auth", localStorage.authenticationToken)
            .build()
        // The query carries the auth token, so it is left out of the log
        Log.d(TAG, "Got subscription URL: ${url.buildUpon().clearQuery().build()}")
        return url
    }

    /**
     * Rebuilt on every read and always uses the stored vehicle UUID.
     */
    val redirectUrl: Uri
        get() = getMySoldaRelUrl(null)

    fun openBillingApp(vehicleUuid: String? = null) {
        // Starting from the application context relies on the FLAG_ACTIVITY_NEW_TASK that
        // openBillingAppIntent adds.
        context.startActivity(openBillingAppIntent(vehicleUuid))
    }

    fun openBillingAppIntent(vehicleUuid: String? = null): Intent {
        // Comparing with true treats an unset (null) flag as off.
        val url = if (localStorage.enableBillingApp == true) {
            getBillingAppUrl(vehicleUuid)
        } else {
            getMySoldaRelUrl(vehicleUuid).toString()
        }
        val intent = Intent(context, WebActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Both branches yield a String, so the "URL" extra is always a string.
        intent.putExtra("URL", url)
        return intent
    }

    /**
     * Values are inserted as they are, without URL encoding; for example a locale of en_US with
     * vehicle "v1" gives <base>/#/?cltoken=<token>&language=en&country=US&vehicleUuid=v1.
     */
    private fun getBillingAppUrl(vehicleUuid: String?): String {
        val locale: Locale = utils.getLocale()
        val baseUrl = configuration.billingAppUrl
        val token = localStorage.authenticationToken
        val vehicleUuidPart = if (vehicleUuid != null) "&vehicleUuid=$vehicleUuid" else ""
        return "$baseUrl/#/?cltoken=${token}&language=${locale.language}&country=${locale.country}$vehicleUuidPart"
    }
}

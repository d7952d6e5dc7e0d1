/*
 * Maps a Throwable to a UiError by its type. Network and unavailable errors keep a retry option,
 * as does any unrecognised type, while authentication and frozen-subscription errors don't. The
 * title is always resolved, and the message text only when the caller asks for it.
 */
package com.soldarel.protectus.x.utils

import android.content.Context
import com.soldarel.protectus.R
import com.soldarel.protectus.x.exceptions.AuthenticationException
import com.soldarel.protectus.x.exceptions.NetworkException
import com.soldarel.protectus.x.exceptions.SubscriptionFrozenException
import com.soldarel.protectus.x.exceptions.UnavailableException
import com.soldarel.protectus.x.models.UiError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns what went wrong into the title and text the screens show, and whether trying again can help.
 */
@Singleton
class ErrorHelper @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    fun getError(exception: Throwable, showMessage: Boolean): UiError {
        // The is-checks run in order, so a subclass of one of these exceptions takes that branch.
        // Anything else falls to the general error with retry allowed.
        val (title, text, canRetry) = when (exception) {
            is NetworkException -> Triple(R.string.error_networkTitle, R.string.error_network, true)
            is UnavailableException -> Triple(R.string.error_unavailableTitle, R.string.error_unavailable, true)
            is AuthenticationException -> Triple(R.string.error_authenticationTitle, R.string.error_authentication, false)
            is SubscriptionFrozenException -> Triple(R.string.error_subscriptionFrozenTitle, R.string.error_subscriptionFrozen, false)
            else -> Triple(R.string.error_generalTitle, R.string.error_general, true)
        }
        // With showMessage false the text resource is never looked up, and an empty string is
        // passed in its place.
        return UiError(context.getString(title), if (showMessage) context.getString(text) else "", canRetry)
    }
}

package com.soldarel.protectus.activities

import backend.StandInBackend
import butterknife.internal.DebouncingOnClickListener
import com.soldarel.protectus.Backend
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.api.domain.ApiError
import com.soldarel.protectus.api.domain.Login
import com.soldarel.protectus.api.domain.Token
import com.soldarel.protectus.callbacks.IApiCallback

/**
 * Logs the seed owner (or another account) in through the app's LoginHelper, as its login screen does, so that the app's REST client
 * (built when the application starts) carries the token.
 */
internal fun Backend.logInThroughTheApp(email: String = StandInBackend.EMAIL, passwordHash: String = StandInBackend.PASSWORD_HASH) {
    val login = Login().apply { this.email = email; this.passwordHash = passwordHash }
    // Success and error both end the wait. The token check below tells them apart.
    val answered = arrayOf(false)
    val callback = object : IApiCallback<Token> {
        override fun onSuccess(result: Token?) { answered[0] = true }
        override fun onError(apiError: ApiError?) { answered[0] = true }
    }
    (context as SoldaRel).loginHelper.login(callback, login, true)
    idleUntil { answered[0] }
    // Without a stored token, every later call from the app's client is made logged out.
    check(localStorage.hasAuthenticationToken()) { "not logged in: $callback" }
}

/**
 * ButterKnife lets one click through per turn of the main looper; a turn dropped when an earlier test ended would
 * leave its static flag off and swallow every later click.
 */
internal fun allowButterKnifeClicks() {
    // The field is static, so the receiver is null.
    DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
}

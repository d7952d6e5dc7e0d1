/*
 * Drives the login, password-reset, logout and dashboard screens against the StandInBackend server
 * that the Backend rule starts. It checks the views, what landed in local storage and what the
 * server recorded. Screens are launched with ActivityScenario and the main looper is idled
 * afterwards. Activities they start are not run; they are read from the application shadow's queue
 * of started intents. logIn goes through the app's LoginHelper so that tests needing a session
 * begin with a stored token, while the first test logs in by typing into the login screen.
 */
package com.soldarel.protectus.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.api.ApiException
import com.soldarel.protectus.api.domain.ApiError
import com.soldarel.protectus.api.domain.Login
import com.soldarel.protectus.api.domain.Token
import com.soldarel.protectus.callbacks.IApiCallback
import com.soldarel.protectus.x.ui.home.HomeActivity
import com.soldarel.protectus.x.ui.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zendesk.support.guide.HelpCenterActivity

/** Login, password reset, log out, the dashboard host and the top-bar menu, through the app's own screens. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountTest {
    @get:Rule val backend = Backend()

    private val app get() = backend.context as SoldaRel

    /**
     * Captures the activity inside onActivity, then idles the main looper once so work posted
     * during creation has run before the test touches views.
     */
    private inline fun <reified A : Activity> start(intent: Intent = Intent(backend.context, A::class.java)): A {
        var activity: A? = null
        ActivityScenario.launch<A>(intent).onActivity { activity = it }
        shadowOf(Looper.getMainLooper()).idle()
        return activity!!
    }

    /**
     * Base intent. Tests add SHOW_LOGIN or SHOW_PROFILE extras to choose what the dashboard shows.
     */
    private fun dashboard() = Intent(backend.context, DashboardActivity::class.java)

    /**
     * Each poll takes one intent off the shadow's queue, so successive calls see successive
     * starts. If nothing is started within idleUntil's 500 rounds, the !! throws.
     */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        backend.idleUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun Activity.text(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Asserts that performClick returned true, meaning a click listener ran, so a view without a
     * handler fails here rather than doing nothing silently.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /** The seed account logged in through the app's own LoginHelper, as the login screen does it. */
    private class Result : IApiCallback<Token> {
        // Set by either callback, because only the end of the request is needed; success is
        // checked separately.
        var done = false
        override fun onSuccess(result: Token?) { done = true }
        override fun onError(apiError: ApiError?) { done = true }
    }

    private fun logIn() {
        val login = Login().apply { setEmail(StandInBackend.EMAIL); setPasswordHash(StandInBackend.PASSWORD_HASH) }
        val result = Result()
        app.loginHelper.login(result, login, true)
        // Result doesn't distinguish success from error, so a stored token is what proves the
        // login worked.
        backend.idleUntil { result.done }
        assertTrue(backend.localStorage.hasAuthenticationToken())
    }

    @Test
    fun logInWithTheAccountLandsOnTheHomeScreenLoggedIn() {
        // Seeded before login so the test can check that the app sends this push token to the
        // server after logging in.
        backend.localStorage.pushToken = "fcm-target-1"
        backend.localStorage.seenHomeTutorial = true
        val login = start<DashboardActivity>(dashboard().putExtra("SHOW_LOGIN", true))
        login.text(R.id.login_screen_username, StandInBackend.EMAIL)
        login.text(R.id.login_screen_password, StandInBackend.PASSWORD)
        login.click(R.id.login_screen_login)

        // The login screen starts HomeActivity rather than showing it in place, so the test
        // launches the captured intent itself further down.
        val home = nextStarted()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(StandInBackend.EMAIL, backend.localStorage.email)
        assertEquals(StandInBackend.VEHICLE_1_UUID, backend.localStorage.vehicleUuid)
        assertEquals(StandInBackend.ACCOUNT_UUID, backend.localStorage.accountUuid)
        // Push-token registration happens asynchronously after login, so the test waits before
        // comparing the server's list.
        backend.idleUntil { backend.server.pushTokens().isNotEmpty() }
        assertEquals(listOf("fcm-target-1"), backend.server.pushTokens())

        val model = ViewModelProvider(start<HomeActivity>(home))[HomeViewModel::class.java]
        backend.idleUntil { model.viewState.value.data?.vehicleName != null }
        assertFalse(model.viewState.value.demoMode)
        assertEquals(StandInBackend.VEHICLE_1_NAME, model.viewState.value.data?.vehicleName)
    }

    @Test
    fun aWrongPasswordAndEmptyFieldsShowTheirErrors() {
        val login = start<DashboardActivity>(dashboard().putExtra("SHOW_LOGIN", true))
        val required = login.getString(R.string.login_fieldRequired)
        // Validation runs field by field: an empty username flags only the username, a filled
        // username with no password flags the password, and only with both filled does the request
        // reach the server.
        login.text(R.id.login_screen_username, "")
        login.click(R.id.login_screen_login)
        assertEquals(required, login.findViewById<EditText>(R.id.login_screen_username).error)

        login.text(R.id.login_screen_username, StandInBackend.EMAIL)
        login.click(R.id.login_screen_login)
        assertEquals(required, login.findViewById<EditText>(R.id.login_screen_password).error)

        login.text(R.id.login_screen_password, "not-the-password")
        login.click(R.id.login_screen_login)
        // A rejected login shows a toast, leaves the button enabled, stores no token and starts no
        // activity.
        backend.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.login_wrongUserPass), ShadowToast.getTextOfLatestToast())
        assertTrue(login.findViewById<View>(R.id.login_screen_login).isEnabled)
        assertNull(backend.localStorage.authenticationToken)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun forgotPasswordSendsTheResetAndShowsItSent() {
        start<DashboardActivity>(dashboard().putExtra("SHOW_LOGIN", true)).click(R.id.login_forgot_password)
        val reset = start<ForgotPasswordActivity>(nextStarted())

        reset.click(R.id.forgot_password_send)
        assertEquals(reset.getString(R.string.login_fieldRequired), reset.findViewById<EditText>(R.id.forgot_password_email).error)

        // Padded with spaces, and the server must still record the bare address, as the assertion
        // below checks.
        reset.text(R.id.forgot_password_email, " ${StandInBackend.EMAIL} ")
        reset.click(R.id.forgot_password_send)
        val sent = reset.findViewById<View>(R.id.forgot_password_sent_container)
        // The sent container appears only after the server answers, and the form container is
        // hidden at the same time.
        backend.idleUntil { sent.visibility == View.VISIBLE }
        assertEquals(listOf(StandInBackend.EMAIL), backend.server.passwordResets())
        assertEquals(View.GONE, reset.findViewById<View>(R.id.forgot_password_container).visibility)

        reset.click(R.id.forgot_password_finish_button)
        assertTrue(reset.isFinishing)
    }

    @Test
    fun logOutEndsTheSessionAndForgetsTheAccount() {
        logIn()
        val token = backend.localStorage.authenticationToken
        val result = Result()
        // Logout clears the token, email and vehicle locally. The old token is then tried on a
        // separate client to show the server rejects it too.
        app.loginHelper.logout(result)
        backend.idleUntil { result.done }

        assertNull(backend.localStorage.authenticationToken)
        assertNull(backend.localStorage.email)
        assertNull(backend.localStorage.vehicleUuid)
        // provideApi builds a new client outside the app's singleton, and withClientToken puts the
        // old token on it.
        val stale = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils).withClientToken(token)
        assertThrows(ApiException::class.java) { stale.getUserVehicles() }
    }

    @Test
    fun aTokenTheBackendNoLongerTakesLogsOutAndOpensTheLogin() {
        logIn()
        // The session ends elsewhere (another phone logged it out)
        SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)
            .withClientToken(backend.localStorage.authenticationToken).logout()

        // The session is already ended on the server, so sending an invitation is used to make an
        // authenticated request fail. The app must react by clearing the token and opening the
        // dashboard with SHOW_LOGIN, and the server records no invitation.
        val invite = start<InviteFriendActivity>()
        invite.text(R.id.invite_email, "friend@example.com")
        invite.click(R.id.invite_send_button)

        val login = nextStarted()
        assertEquals(DashboardActivity::class.java.name, login.component!!.className)
        assertTrue(login.hasExtra("SHOW_LOGIN"))
        backend.idleUntil { !backend.localStorage.hasAuthenticationToken() }
        assertNull(backend.localStorage.authenticationToken)
        assertTrue(backend.server.invitations().isEmpty())
    }

    @Test
    fun theDashboardShowsTheLoginTheVehicleOrTheProfile() {
        // The login is recognised only by all three signs together: the login title, the login
        // button present, and the bottom navigation gone.
        fun DashboardActivity.showsLogin() = title == getString(R.string.login_loginScreen) &&
            findViewById<View>(R.id.login_screen_login) != null &&
            findViewById<View>(R.id.bottom_navigation).visibility == View.GONE

        assertTrue("no one logged in", start<DashboardActivity>(dashboard()).showsLogin())
        logIn()
        backend.localStorage.vehicleName = StandInBackend.VEHICLE_1_NAME
        // SHOW_LOGIN forces the login screen even when a session is stored.
        assertTrue("asked for the login", start<DashboardActivity>(dashboard().putExtra("SHOW_LOGIN", true)).showsLogin())

        val tabs = start<DashboardActivity>(dashboard())
        assertEquals(StandInBackend.VEHICLE_1_NAME, tabs.title)
        // Without extras, a logged-in dashboard opens on pager index 0 with the vehicle name as
        // its title. SHOW_PROFILE moves the pager to index 4 and selects the profile tab.
        assertEquals(0, tabs.findViewById<ViewPager>(R.id.dashboard_fragment_container).currentItem)
        assertEquals(View.VISIBLE, tabs.findViewById<View>(R.id.bottom_navigation).visibility)

        val profile = start<DashboardActivity>(dashboard().putExtra("SHOW_PROFILE", true))
        assertEquals(4, profile.findViewById<ViewPager>(R.id.dashboard_fragment_container).currentItem)
        assertEquals(R.id.dashboard_tab_profile, profile.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    @Test
    fun theTopBarMenuOpensShareAndSupport() {
        logIn()
        val screen = start<LogActivity>()
        // The PopupMenu only supplies an empty Menu for the activity to inflate its options into,
        // since no real toolbar is driven.
        val menu = PopupMenu(screen, View(screen)).menu
        assertTrue(screen.onCreateOptionsMenu(menu))

        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_share)))
        assertEquals(ShareActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_contact)))
        assertEquals(HelpCenterActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun supportAsksForAnEmailWhenItKnowsNone() {
        // Nobody is logged in and no email is stored, so the support entry must first ask for an
        // address.
        val screen = start<LogActivity>()
        val menu = PopupMenu(screen, View(screen)).menu
        screen.onCreateOptionsMenu(menu)

        // Each call opens the support dialog, types the address and presses the positive button.
        // An invalid address stores nothing and starts nothing; a valid one is saved and opens the
        // help center.
        fun ask(email: String) {
            screen.onOptionsItemSelected(menu.findItem(R.id.action_contact))
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.fragment_support_email_edit)!!.setText(email)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        ask("not an e-mail")
        assertNull(backend.localStorage.email)
        assertNull(shadowOf(app).nextStartedActivity)

        ask("guest@example.com")
        assertEquals("guest@example.com", backend.localStorage.email)
        assertEquals(HelpCenterActivity::class.java.name, nextStarted().component!!.className)
    }
}

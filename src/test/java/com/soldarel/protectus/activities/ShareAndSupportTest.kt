/*
 * Robolectric tests that drive the app's share, referral, invite, tutorial, smart lock error and
 * frozen panes and web screen against the Backend rule, which supplies the server, configuration
 * and local storage. Each test launches screens with ActivityScenario and idles the main looper. A
 * click is judged by the next intent the shadow application recorded as started. Tests that need
 * an account log in through the app's LoginHelper first and wait for its callback, so the token is
 * in local storage before an account screen starts.
 */
package com.soldarel.protectus.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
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
import com.soldarel.protectus.api.domain.ApiError
import com.soldarel.protectus.api.domain.Login
import com.soldarel.protectus.api.domain.NewAccount
import com.soldarel.protectus.api.domain.Token
import com.soldarel.protectus.callbacks.IApiCallback
import com.soldarel.protectus.x.ui.smart.lock.fragments.SmartLockFragment
import com.soldarel.protectus.x.ui.web.WebActivity
import com.soldarel.protectus.x.ui.web.WebContract
import com.soldarel.protectus.x.ui.web.WebViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.requestlist.RequestListActivity

/** Share, referral and invite, the intro tutorial, the error and frozen panes and the web screen, as the app joins them. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareAndSupportTest {
    /**
     * JUnit runs Backend's setup and teardown around each test; the other members read its
     * context, local storage, configuration and server.
     */
    @get:Rule val backend = Backend()

    /**
     * The cast throws unless the test application is SoldaRel, and logIn needs its loginHelper.
     */
    private val app get() = backend.context as SoldaRel

    /**
     * Idling once after launch runs the work posted during creation before the caller reads any
     * views.
     */
    private inline fun <reified A : Activity> launch(intent: Intent = Intent(backend.context, A::class.java)): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun <A : Activity> ActivityScenario<A>.activity(): A {
        var activity: A? = null
        // onActivity blocks until the action has run, so activity is set by the next line.
        onActivity { activity = it }
        return activity!!
    }

    /**
     * Use start when only the activity is needed; the referral test keeps the scenario from launch
     * so it can move the lifecycle.
     */
    private inline fun <reified A : Activity> start(intent: Intent = Intent(backend.context, A::class.java)): A =
        launch<A>(intent).activity()

    /** Runs the main looper, frames included, until [done] holds. */
    private fun idleUntil(done: () -> Boolean) = backend.idleUntil {
        // idle alone runs only tasks already due, so each check advances the paused clock by 20 ms
        // to let delayed posts and frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the oldest recorded start and returns null when there is
        // none. Each call therefore consumes one launch, and successive calls see launches in
        // order.
        idleUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun Activity.text(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * The assertion requires performClick to return true, meaning the view had a click listener.
     */
    private fun View.click(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun Activity.click(id: Int) = window.decorView.click(id)

    /**
     * done turns true on success and on error alike, so waiting ends either way; logIn checks the
     * token itself afterwards.
     */
    private class Result : IApiCallback<Token> {
        var done = false
        override fun onSuccess(result: Token?) { done = true }
        override fun onError(apiError: ApiError?) { done = true }
    }

    /** The seed account logged in through the app's own LoginHelper, as the login screen does it. */
    private fun logIn() {
        val login = Login().apply { setEmail(StandInBackend.EMAIL); setPasswordHash(StandInBackend.PASSWORD_HASH) }
        val result = Result()
        // The callback is the only signal that the asynchronous login has finished.
        app.loginHelper.login(result, login, true)
        backend.idleUntil { result.done }
        // The token stored here is what later screens and the frozen pane URLs use.
        assertTrue(backend.localStorage.hasAuthenticationToken())
    }

    @Test
    fun shareOpensTheReferralScreenAndTheShareSheet() {
        val guest = start<ShareActivity>()
        // Before any login, the referral entry is hidden.
        assertEquals(View.GONE, guest.findViewById<View>(R.id.share_referral_container).visibility)

        logIn()
        val share = start<ShareActivity>()
        share.click(R.id.share_referral_container)
        // The first start after the click is the referral screen.
        assertEquals(ReferralActivity::class.java.name, nextStarted().component!!.className)

        share.click(R.id.share_share_container)
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent under EXTRA_INTENT.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The share text must contain id= followed by this app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=${share.packageName}"))
    }

    @Test
    fun referralShowsTheProgressAndItsInviteSendsAnInvitation() {
        logIn()
        val scenario = launch<ReferralActivity>()
        val referral = scenario.activity()
        val friends = referral.findViewById<TextView>(R.id.referral_friends)
        // The count appears only after the server answers, so the test waits for it before
        // asserting.
        idleUntil { friends.text.toString() == "0 / 5" }
        assertEquals("0 / 5", friends.text.toString())

        referral.click(R.id.referral_invite_button)
        // The intent from the invite click is passed on, so the invite screen launches with
        // whatever extras the referral screen put on it.
        val invite = start<InviteFriendActivity>(nextStarted())
        val email = invite.findViewById<EditText>(R.id.invite_email)
        // An empty address and one without @ each leave an error on the field and must not reach
        // the server.
        for (refused in listOf("", "friend.example.com")) {
            invite.text(R.id.invite_email, refused)
            invite.click(R.id.invite_send_button)
            assertTrue("refused '$refused'", email.error != null)
        }
        invite.text(R.id.invite_email, "friend@example.com")
        invite.text(R.id.invite_message, "Join me")
        invite.click(R.id.invite_send_button)
        idleUntil { invite.findViewById<View>(R.id.invite_finish_button).visibility == View.VISIBLE }
        // The server holds exactly one invitation, sent from the seed user with the typed address
        // and message.
        assertEquals(listOf(StandInBackend.Invitation(StandInBackend.USER_UUID, "friend@example.com", "Join me")),
            backend.server.invitations())

        // The friend activates a device of their own, and the referral screen counts them when it comes back
        SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils).activate(NewAccount(false).apply {
            this.email = "friend@example.com"
            passwordHash = StandInBackend.PASSWORD_HASH
            deviceSerialNumber = StandInBackend.FREE_DEVICE_SERIAL
            activationCode = StandInBackend.FREE_DEVICE_ACTIVATION_CODE
        }, null)
        // Stepping down to CREATED and back to RESUMED runs onResume again, which is what makes
        // the screen fetch the count anew.
        scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        idleUntil { friends.text.toString() == "1 / 5" }
        assertEquals("1 / 5", friends.text.toString())
        // With one friend counted, the months field reads 1 / 24.
        assertEquals("1 / 24", referral.findViewById<TextView>(R.id.referral_months).text.toString())
    }

    @Test
    fun theTutorialPagesAndFinishes() {
        val tutorial = start<TutorialActivity>()
        val pager = tutorial.findViewById<ViewPager>(R.id.container)
        assertEquals(3, pager.adapter!!.count)

        pager.currentItem = 1
        // Page views are created only once the pager reaches them, so the test waits for each
        // page's button before going on.
        idleUntil { tutorial.findViewById<View>(R.id.tutorial_two_skip) != null }
        pager.currentItem = 2
        idleUntil { tutorial.findViewById<View>(R.id.tutorial_three_finish) != null }
        tutorial.click(R.id.tutorial_more_info_button)
        assertEquals(WillItWorkActivity::class.java.name, nextStarted().component!!.className)

        tutorial.click(R.id.tutorial_three_finish)
        // Finish closes the tutorial.
        assertTrue(tutorial.isFinishing)
    }

    /** The smart lock tab of the dashboard holds both panes. */
    private fun smartLockTab(): View {
        val dashboard = start<DashboardActivity>(Intent(backend.context, DashboardActivity::class.java))
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.dashboard_tab_smart_lock
        // Idling commits the tab's fragment transaction; single() fails if no SmartLockFragment,
        // or more than one, is attached.
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard.supportFragmentManager.fragments.filterIsInstance<SmartLockFragment>().single().requireView()
    }

    @Test
    fun theErrorPaneRetriesThroughItsHostAndContactsSupport() {
        logIn()
        // A UUID that belongs to no vehicle of the account makes the request fail, and the error
        // pane appears.
        backend.localStorage.vehicleUuid = "7c2d9a40-1f3e-4b8a-8d55-0000000000ff" // not a vehicle of the account
        val smartLock = smartLockTab()
        val error = smartLock.findViewById<View>(R.id.fragment_smart_lock_error)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)

        backend.localStorage.vehicleUuid = StandInBackend.VEHICLE_1_UUID
        // Retry reloads with the now valid UUID, so the error pane hides and the other pane shows.
        error.click(R.id.fragment_error_retry)
        idleUntil { error.visibility == View.GONE }
        assertEquals(View.VISIBLE, smartLock.findViewById<View>(R.id.fragment_smart_lock_other).visibility)

        error.click(R.id.fragment_error_contact_support)
        assertEquals(HelpCenterActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theFrozenPaneOpensTheBillingPage() {
        logIn()
        // The frozen text reads the vehicle name from local storage rather than from the server.
        backend.localStorage.vehicleName = StandInBackend.VEHICLE_1_NAME // as the home screen keeps the shown vehicle's name
        val frozen = smartLockTab().findViewById<View>(R.id.fragment_smart_lock_subscription_frozen)
        // The token is read before the clicks because both URLs must embed it.
        val token = backend.localStorage.authenticationToken
        val text = frozen.findViewById<TextView>(R.id.fragment_subscription_frozen_text).text.toString()
        assertTrue(text, text.contains(StandInBackend.VEHICLE_1_NAME))

        frozen.click(R.id.fragment_subscription_frozen_extend)
        val page = nextStarted()
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // Without the billing flag, the URL combines mySoldaRelLink, the vehicle UUID and the
        // token.
        assertEquals(
            "${backend.configuration.mySoldaRelLink}/map/vehicle/${StandInBackend.VEHICLE_1_UUID}/subscription?auth=$token",
            page.getStringExtra(WebActivity.PARAM_URL))

        // With enableBillingApp set, the same button opens billingAppUrl with the token as
        // cltoken, followed by further query parameters.
        backend.localStorage.enableBillingApp = true
        frozen.click(R.id.fragment_subscription_frozen_extend)
        val billing = nextStarted().getStringExtra(WebActivity.PARAM_URL)!!
        assertTrue(billing, billing.startsWith("${backend.configuration.billingAppUrl}/#/?cltoken=$token&"))
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if there is none.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun theWebScreenLoadsItsUrlFollowsChangesAndOpensSupport() {
        val web = start<WebActivity>(Intent(backend.context, WebActivity::class.java).putExtra(WebActivity.PARAM_URL, "https://billing.example/a"))
        var view: WebView? = null
        // The WebView may be added after start, so the test waits until it exists and has loaded a
        // URL.
        idleUntil { view = web.window.decorView.webView(); view != null && shadowOf(view).lastLoadedUrl != null }
        assertEquals("https://billing.example/a", shadowOf(view).lastLoadedUrl)

        // The model is taken from the activity's own store, so events sent here reach the screen
        // if it uses that same instance, which the next asserts check.
        val model = ViewModelProvider(web)[WebViewModel::class.java]
        model.sendEvent(WebContract.Event.UrlChanged("https://billing.example/b"))
        idleUntil { shadowOf(view).lastLoadedUrl == "https://billing.example/b" }
        assertEquals("https://billing.example/b", shadowOf(view).lastLoadedUrl)

        model.sendEvent(WebContract.Event.HelpClicked)
        // Help opens the support request list.
        assertEquals(RequestListActivity::class.java.name, nextStarted().component!!.className)
    }
}

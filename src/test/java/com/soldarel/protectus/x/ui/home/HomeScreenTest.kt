/*
 * Launches HomeActivity through the package's launcher intent, takes the HomeViewModel the
 * activity uses, and drives the screen with Compose clicks or sendEvent calls. Delays in the view
 * model run by advancing the main looper's clock, and work that reaches the backend runs by idling
 * the rule until a condition holds. Each test then checks the view state, the intents the app
 * started, the values in localStorage, or what the backend server recorded. launchLoggedIn gives
 * the usual start, logged in with the tutorial and feedback card out of the way, while launch
 * alone leaves the app logged out.
 */
package com.soldarel.protectus.x.ui.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.activities.DashboardActivity
import com.soldarel.protectus.activities.SettingDetailsActivity
import com.soldarel.protectus.activities.WillItWorkActivity
import com.soldarel.protectus.models.settings.Setting
import com.soldarel.protectus.x.api.model.ApiUserRating
import com.soldarel.protectus.x.models.MapType
import com.soldarel.protectus.x.ui.home.HomeContract.Event
import com.soldarel.protectus.x.ui.home.models.TutorialProgress
import com.soldarel.protectus.x.ui.web.WebActivity
import java.time.Duration
import java.time.Instant
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The home screen's jobs, from HomeActivity launched as Android launches it, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h800dp") // a phone's height: on Robolectric's default 470dp screen the header's warnings and the feedback drawer reach past its bottom
class HomeScreenTest {
    private val backend = Backend()
    private val compose = createEmptyComposeRule()

    /**
     * The backend rule is the outer one, wrapping the empty compose rule, so the backend is ready
     * before compose and torn down after it. An empty compose rule is used because
     * ActivityScenario launches the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private lateinit var scenario: ActivityScenario<HomeActivity>
    private lateinit var activity: HomeActivity
    private lateinit var model: HomeViewModel
    /**
     * Read fresh on each use, so assertions see the latest state.
     */
    private val state get() = model.viewState.value
    private val app get() = ApplicationProvider.getApplicationContext<SoldaRel>()

    private fun launch() {
        // Starts whatever the manifest names as the launcher, as Android does.
        // ActivityScenario<HomeActivity> assumes that this is HomeActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        scenario = ActivityScenario.launch(intent)
        scenario.onActivity {
            activity = it
            // ViewModelProvider on the activity returns the instance in the activity's store, the
            // same one the screen uses.
            model = ViewModelProvider(it)[HomeViewModel::class.java]
        }
        // Waits for the first load, then lets Compose draw the result.
        backend.idleUntil { !state.loading }
        compose.waitForIdle()
    }

    @After
    fun close() {
        // A test whose launch failed before the scenario was set has nothing to close.
        if (::scenario.isInitialized) scenario.close()
    }

    /** Logged in, past the tutorial and the feedback card, showing vehicle 1. */
    private fun launchLoggedIn(feedbackSeen: Boolean = true) {
        // Marks the tutorial as seen and, unless feedbackSeen is false, the feedback card as just
        // seen, so neither of them shows.
        backend.localStorage.seenHomeTutorial = true
        if (feedbackSeen) backend.localStorage.seenFeedbackAt = Instant.now()
        backend.logIn()
        launch()
        // Waits until vehicle 1's name is in the state, which needs the login to have taken
        // effect.
        backend.idleUntil { state.data?.vehicleName == StandInBackend.VEHICLE_1_NAME }
        // The refresh that the activity's resume starts besides the first lands too (it collapses the header)
        var turns = 0
        // The predicate is false on its first 30 checks (turns 0 to 29) and true on the 31st, so
        // idleUntil runs a fixed number of rounds.
        backend.idleUntil { turns++ == 30 }
        compose.waitForIdle()
    }

    private fun send(event: Event) {
        // waitForIdle lets Compose recompose with the state the event produced.
        model.sendEvent(event)
        compose.waitForIdle()
    }

    /** Lets the view model's delays run out. */
    private fun pass(seconds: Long) {
        // Advancing the main looper's clock runs the delayed posts that fall due in that time,
        // after which Compose redraws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        compose.waitForIdle()
    }

    private fun text(id: Int) = app.getString(id)

    private fun click(text: String) {
        // Matches the whole text exactly, so callers uppercase button labels where the labels
        // appear uppercased on screen.
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /**
     * Reads the lock from the backend through the coroutine client, bypassing the screen's state.
     */
    private fun backendLocked(): Boolean? =
        backend.call { backend.coroutinesApi.getHomeScreen(StandInBackend.VEHICLE_1_UUID) }.lock?.locked

    @Test
    fun firstRunTutorialStepsEndInDemoMode() {
        // A first run: the tutorial has not been seen and the user is not logged in.
        launch()
        assertEquals(TutorialProgress.INTRO, state.tutorialProgress)
        val lockButton = compose.onNodeWithContentDescription("Padlock", substring = true)
        // Each press of the padlock moves the tutorial on by one step at these points.
        val pressLock = { lockButton.performClick(); compose.waitForIdle() }
        val proceed = { id: Int -> click(text(id).uppercase()) }

        pressLock()
        assertEquals(TutorialProgress.START, state.tutorialProgress)
        pressLock()
        assertEquals(TutorialProgress.SECURITY_ENABLED, state.tutorialProgress)
        proceed(R.string.demoTutorial_gotIt)
        proceed(R.string.demoTutorial_start)
        assertEquals(TutorialProgress.SECURITY_SIMULATION, state.tutorialProgress)
        // The security simulation needs 15 seconds of delays to reach its notifications, and it
        // leaves a trip of more than one point.
        pass(15)
        assertEquals(TutorialProgress.SECURITY_NOTIFICATIONS, state.tutorialProgress)
        assertTrue(state.tripPoints!!.size > 1)
        proceed(R.string.demoTutorial_gotIt)
        assertEquals(TutorialProgress.SECURITY_DISABLE, state.tutorialProgress)
        pressLock()
        assertEquals(TutorialProgress.SECURITY_DISABLED, state.tutorialProgress)
        proceed(R.string.demoTutorial_teenDriving)
        assertEquals(TutorialProgress.TEEN_DRIVING_SIMULATION, state.tutorialProgress)
        // The teen-driving simulation needs 25 seconds, and it ends with 4 harsh-driving
        // notifications.
        pass(25)
        assertEquals(TutorialProgress.TEEN_DRIVING_NOTIFICATIONS, state.tutorialProgress)
        assertEquals(4, state.tripHarshDrivingNotifications!!.size)
        proceed(R.string.demoTutorial_gotIt)
        assertEquals(TutorialProgress.END, state.tutorialProgress)
        // Reaching END alone does not mark the tutorial as seen; only Explore does, below.
        assertFalse(backend.localStorage.seenHomeTutorial)

        // "Explore": the overlay opens up and the demo begins
        click(text(R.string.demoTutorial_explore).uppercase(Locale.ROOT))
        backend.idleUntil { state.demoMode }
        assertTrue(state.demoMode)
        assertNull(state.tutorialProgress)
        assertTrue(backend.localStorage.seenHomeTutorial)
    }

    @Test
    fun tutorialMoreInfoOpensTheShopAndWillItWork() {
        launch()
        // Opens the more-info panel directly through its event.
        send(Event.TutorialMoreInfoClicked)

        compose.onNodeWithText(text(R.string.moreInfo_buyNow), ignoreCase = true).performClick()
        // nextStartedActivity takes the oldest unread started intent, so each check reads the
        // intent from the click just before it. Buy now opens deviceBuyUrl as the intent data.
        assertEquals(backend.configuration.deviceBuyUrl, shadowOf(app).nextStartedActivity.dataString)
        compose.onNodeWithText(text(R.string.moreInfo_willWork), ignoreCase = true).performClick()
        assertEquals(WillItWorkActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun notLoggedInLogInOpensTheLogin() {
        backend.localStorage.seenHomeTutorial = true
        launch()
        // The tutorial has been seen but there is no login, so the screen runs in demo mode.
        assertTrue(state.demoMode)

        click(text(R.string.homeScreen_tapHere))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, started.component?.className)
        // The SHOW_LOGIN extra asks the Dashboard to show the login.
        assertTrue(started.hasExtra("SHOW_LOGIN"))
    }

    @Test
    fun loggedInShowsTheVehicleAndRefreshes() {
        launchLoggedIn()
        compose.onNodeWithText(StandInBackend.VEHICLE_1_NAME, substring = true).assertExists()

        // The 15 s poll brings the new position; with no address known the header shows its coordinates
        backend.server.simulateMovement(StandInBackend.VEHICLE_1_UUID, 46.05, 14.5)
        pass(15)
        // After pass(15) the new position can still be on its way, hence the wait on the state.
        backend.idleUntil { state.vehicleLocation?.latitude == 46.05 }
        // The header writes the coordinates as latitude, comma and space, then longitude, each in
        // Double's text form.
        compose.onNodeWithText("46.05, 14.5").assertExists()

        // A reload brings the next one
        backend.server.simulateMovement(StandInBackend.VEHICLE_1_UUID, 46.06, 14.6)
        send(Event.Reload)
        backend.idleUntil { state.vehicleLocation?.latitude == 46.06 }
        compose.onNodeWithText("46.06, 14.6").assertExists()
    }

    @Test
    fun aFrozenVehiclesLockButtonOpensTheBillingPage() {
        // Set before launch, so the first load already sees FROZEN.
        backend.server.setSubscriptionStatus(StandInBackend.VEHICLE_1_UUID, "FROZEN")
        launchLoggedIn()

        // For a frozen subscription, the padlock opens the billing page instead of locking.
        compose.onNodeWithContentDescription("Padlock", substring = true).performClick()

        val billing = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, billing.component?.className)
        // The query part is cut off with substringBefore("?"), so only the path to the vehicle's
        // subscription page is checked.
        assertEquals("${backend.configuration.mySoldaRelLink}/map/vehicle/${StandInBackend.VEHICLE_1_UUID}/subscription",
            billing.getStringExtra(WebActivity.PARAM_URL)!!.substringBefore("?"))
    }

    @Test
    fun aTokenTheBackendNoLongerKnowsLogsOut() {
        launchLoggedIn()
        // Logs out on the server only: the token stays in localStorage, as the next line confirms,
        // but the backend no longer accepts it.
        backend.call { backend.coroutinesApi.logout() }
        assertTrue(backend.localStorage.authenticationToken != null)

        send(Event.Reload)
        // The refused reload clears the stored token.
        backend.idleUntil { backend.localStorage.authenticationToken == null }
        assertNull(backend.localStorage.authenticationToken)
    }

    @Test
    fun lockAndUnlockReachTheBackend() {
        launchLoggedIn()
        val padlock = compose.onNodeWithContentDescription("Padlock", substring = true)

        // The first click locks and the second unlocks. Each time, the backend is checked first,
        // and then a Reload must bring the same value into the state.
        padlock.performClick()
        backend.idleUntil { backendLocked() == true }
        assertEquals(true, backendLocked())
        send(Event.Reload)
        backend.idleUntil { state.data?.lock?.locked == true }
        assertEquals(true, state.data?.lock?.locked)

        padlock.performClick()
        backend.idleUntil { backendLocked() == false }
        assertEquals(false, backendLocked())
        send(Event.Reload)
        backend.idleUntil { state.data?.lock?.locked == false }
        assertEquals(false, state.data?.lock?.locked)
    }

    @Test
    fun aLockTheBackendRefusesIsUndone() {
        launchLoggedIn()
        // A server-side logout, so the lock request that follows is refused.
        backend.call { backend.coroutinesApi.logout() }

        send(Event.LockClicked)
        // After the refusal, the screen ends unlocked.
        backend.idleUntil { state.data?.lock?.locked == false }

        assertEquals(false, state.data?.lock?.locked)
        // Logging in again lets backendLocked read the backend, which was never locked.
        backend.logIn()
        assertEquals(false, backendLocked())
    }

    @Test
    fun longPressListsTheVehiclesAndSwitchesTheActiveOne() {
        launchLoggedIn()

        assertEquals(StandInBackend.VEHICLE_1_UUID, state.vehicleUuid)
        send(Event.MapLongPressed)
        // The long press loads the user's vehicles, and the rule's user has two.
        backend.idleUntil { state.vehicleSwitcherVehicles?.size == 2 }
        compose.waitForIdle()
        click(StandInBackend.VEHICLE_2_NAME)

        backend.idleUntil { state.data?.vehicleName == StandInBackend.VEHICLE_2_NAME }
        assertEquals(StandInBackend.VEHICLE_2_NAME, state.data?.vehicleName)
        // The chosen vehicle is saved in localStorage and becomes the active one, and the switcher
        // closes.
        assertEquals(StandInBackend.VEHICLE_2_UUID, backend.localStorage.vehicleUuid)
        assertEquals(StandInBackend.VEHICLE_2_UUID, state.vehicleUuid)
        assertFalse(state.showVehicleSwitcherDialog)
    }

    @Test
    fun mapTypeRecentreNavigateAndCopyCoordinates() {
        launchLoggedIn()
        val location = state.data!!.location!!
        // Written with no space, the form used for the navigation URI and the clipboard, unlike
        // the header's "lat, lon".
        val coordinates = "${location.latitude},${location.longitude}"

        // The header opens the map types, the navigation and the coordinates
        compose.onNodeWithText(StandInBackend.VEHICLE_1_NAME, substring = true).performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Satellite").performClick()
        compose.waitForIdle()
        // The chosen map type is saved in localStorage at once.
        assertEquals(MapType.SATELLITE, backend.localStorage.mapType)
        // Reload collapses the header, and the map type in the state stays satellite.
        send(Event.Reload)
        backend.idleUntil { !state.expanded }
        assertEquals(MapType.SATELLITE, state.mapType)

        compose.onNodeWithText(StandInBackend.VEHICLE_1_NAME, substring = true).performClick()
        compose.waitForIdle()
        click(text(R.string.homeScreen_navigateTo).uppercase())
        val navigation = shadowOf(app).nextStartedActivity
        // The navigation intent carries the coordinates in a google.navigation URI.
        assertEquals("google.navigation:q=$coordinates", navigation.dataString)

        click(text(R.string.homeScreen_copy))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(coordinates, clipboard.primaryClip!!.getItemAt(0).text)
        // The screen confirms the copy with the copied text.
        compose.onNodeWithText(text(R.string.homeScreen_copied)).assertExists()

        // Once the user moves the map, "re-centre" follows the vehicle again
        send(Event.ContractClicked)
        send(Event.UserMapMoved)
        click(text(R.string.homeScreen_recentre).uppercase())
        // Clicking re-centre sets following again, and the button goes away.
        assertTrue(state.followingVehicleLocation)
        compose.onNodeWithText(text(R.string.homeScreen_recentre).uppercase()).assertDoesNotExist()
    }

    @Test
    fun theScreenGoesOnWhileTheMapNeverLoads() {
        backend.localStorage.seenHomeTutorial = true
        launch()

        // Twelve rounds of moving and re-centring, then a copy, must still end with the copied
        // message, so these events do not stall the screen.
        repeat(12) {
            send(Event.UserMapMoved)
            send(Event.ReCenterMapClicked)
        }
        send(Event.CopyCoordinatesClicked)

        compose.onNodeWithText(text(R.string.homeScreen_copied)).assertExists()
    }

    @Test
    fun headerWarningsOpenTheirPages() {
        val link = "https://example.com/renew?offer=SPRING"
        // Sets the notices that the header shows for vehicle 1 before launch. The test then clicks
        // a mute-all warning, an alert titled "Renew now" with its link, and learning mode.
        backend.server.setHomeScreenNotices(StandInBackend.VEHICLE_1_UUID, true, true, "Renew now", link)
        launchLoggedIn()

        click(text(R.string.settings_muteAll))
        val mute = shadowOf(app).nextStartedActivity
        assertEquals(SettingDetailsActivity::class.java.name, mute.component?.className)
        // Mute-all opens the details page of the MUTE setting, which is carried as a parcelable
        // "setting" extra.
        assertEquals(Setting.Type.MUTE, mute.getParcelableExtra<Setting>("setting")!!.id)

        click("Renew now")
        val alert = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, alert.component?.className)
        // The alert's link reaches WebActivity whole, query included.
        assertEquals(link, alert.getStringExtra(WebActivity.PARAM_URL))

        click(text(R.string.homeScreen_learningMode))
        // Learning mode opens a details dialog in place rather than starting another activity.
        assertTrue(state.showLearningModeDetailsDialog)
        compose.onNodeWithText(text(R.string.homeScreen_learningMode_title)).assertExists()
    }

    @Test
    fun feedbackDrawerSendsRatingOptionsAndComment() {
        // Feedback has not been seen yet, so the card is hidden at first and shown once 5 seconds
        // have passed.
        launchLoggedIn(feedbackSeen = false)
        assertFalse(state.showFeedback)
        pass(5)
        assertTrue(state.showFeedback)

        // The second face sends the rating GOOD at once, before any option or comment, hence the
        // wait for a stored rating.
        compose.onAllNodesWithContentDescription("Face")[1].performClick()
        compose.waitForIdle()
        backend.idleUntil { backend.server.rating(StandInBackend.USER_UUID) != null }
        compose.waitForIdle()
        click(text(R.string.homeScreen_feedback_options_easyToUse))
        // "Other" shows the comment field. As the final check shows, it is not itself sent among
        // the options, which hold only EASY_TO_USE.
        click(text(R.string.homeScreen_feedback_options_other))
        assertTrue(state.feedbackCommentVisible)
        compose.onNodeWithText(text(R.string.home_screen_feedback_form_comment_label))
            .performTextInput("Works well")
        // The keyboard action on the comment field submits it, after which the server's rating
        // carries the comment.
        compose.onNodeWithText("Works well").performImeAction()
        compose.waitForIdle()

        backend.idleUntil { backend.server.rating(StandInBackend.USER_UUID)?.comment() != null }
        assertEquals(
            StandInBackend.Rating("GOOD", listOf("EASY_TO_USE"), "Works well"),
            backend.server.rating(StandInBackend.USER_UUID))
    }

    @Test
    fun pushPermissionRationaleOkAsksForThePermission() {
        // Robolectric's package manager is told that a rationale should be shown for
        // POST_NOTIFICATIONS, so the app shows its own dialog first.
        shadowOf(app.packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        backend.localStorage.seenHomeTutorial = true
        launch()

        // The rationale dialog is up once 3 seconds have passed.
        pass(3)
        assertTrue(state.showPushRationaleDialog)
        click(text(R.string.common_ok))

        assertFalse(state.showPushRationaleDialog)
        // OK closes the dialog and asks Android for POST_NOTIFICATIONS, which shows up as the
        // activity's last permission request.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
    }

    @Test
    fun withoutARationaleThePermissionIsAskedStraightAway() {
        backend.localStorage.seenHomeTutorial = true
        launch()

        // Without a rationale, the same 3 seconds lead straight to the permission request, with no
        // dialog.
        pass(3)

        assertFalse(state.showPushRationaleDialog)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
    }
}

/*
 * Walks ActivationActivity's pager page by page against the StandInBackend server from the Backend
 * rule, typing into the fragment shown on each page and pressing its buttons. Pages are found by
 * the tag FragmentPagerAdapter gives its fragments, and click waits until the server's answer
 * moves the pager to the expected index. Results are checked in views, toasts and dialogs, and by
 * asking the server which vehicles the account now has through a separately built Api. A new
 * account runs through agreement, device, owner, vehicle and final agreement pages. Adding a
 * vehicle for a logged-in user starts at the device page.
 */
package com.soldarel.protectus.activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.models.Country
import com.soldarel.protectus.models.Manufacturers
import com.soldarel.protectus.x.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Account activation page by page, a vehicle added to the account and "will it work?", against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivationTest {
    @get:Rule val backend = Backend()

    private lateinit var activity: ActivationActivity

    @Before
    fun setUp() {
        allowButterKnifeClicks()
    }

    /**
     * The default intent starts activation for a new account. addVehicleFromTheProfile passes the
     * intent the profile started instead, and each call replaces activity.
     */
    private fun start(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), ActivationActivity::class.java)) {
        ActivityScenario.launch<ActivationActivity>(intent).onActivity { activity = it }
        idle()
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    private val currentPage get() = activity.findViewById<ViewPager>(R.id.container).currentItem

    /**
     * FragmentPagerAdapter tags its fragments "android:switcher:<container id>:<position>". The
     * page must already have been created, or the !! throws.
     */
    private fun page(n: Int): Fragment =
        activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.container}:$n")!!

    private fun <V : View> view(page: Int, id: Int): V = page(page).requireView().findViewById(id)

    private fun type(page: Int, id: Int, text: String) = view<EditText>(page, id).setText(text)

    /** Clicks and waits until the app's answer moves the pager to [next]. */
    private fun click(page: Int, id: Int, next: Int = page) {
        view<View>(page, id).performClick()
        // With next left equal to page the wait ends at once, so such clicks only idle and the
        // caller waits for its own sign of an answer.
        backend.idleUntil { currentPage == next }
        idle()
    }

    /** Waits until the agreement page has its text from the backend, then accepts it. */
    private fun accept(page: Int, next: Int = page) {
        val text = view<WebView>(page, R.id.activation_license_text)
        // The agreement text comes from the server and is loaded into the WebView, so accepting
        // before it arrives would act on an empty page.
        backend.idleUntil { shadowOf(text).lastLoadData != null }
        click(page, R.id.activation_accept, next)
    }

    @Test
    fun newAccountIsActivatedPageByPageAndEndsLoggedInAtHome() {
        start()
        // In the new-account flow, page 0 is the agreement, 1 the device, 2 the owner, 3 the
        // vehicle and 4 the final agreements.
        accept(0, next = 1)

        type(1, R.id.activation_serial_number, StandInBackend.FREE_DEVICE_SERIAL)
        type(1, R.id.activation_activation_code, StandInBackend.FREE_DEVICE_ACTIVATION_CODE)
        click(1, R.id.activation_next, next = 2)

        type(2, R.id.activation_name, "Nina New")
        type(2, R.id.activation_email, "nina@example.com")
        type(2, R.id.activation_password, "nina-secret")
        type(2, R.id.activation_phone_number, "+38641000000")
        click(2, R.id.activation_next, next = 3)

        view<Spinner>(3, R.id.activation_manufacturer).setSelection(Manufacturers.VOLKSWAGEN.ordinal)
        type(3, R.id.activation_model, "Golf")
        val countries = view<Spinner>(3, R.id.activation_country)
        // Selects the country by ISO code rather than by position, so list order doesn't matter;
        // first throws if "SI" is absent.
        countries.setSelection((0 until countries.count).first { (countries.getItemAtPosition(it) as Country).isoCode == "SI" })
        click(3, R.id.activation_next, next = 4)

        // No next index here: accepting on page 4 keeps the pager there and loads the offers
        // agreement into the same WebView.
        accept(4)
        // Slovenia is in the EU: the optional offers follow; declining them activates the account
        assertTrue(shownAgreement(4).contains("Offers"))
        click(4, R.id.activation_decline)
        // The activation sent the agreements accepted on the first and the last page
        assertEquals(listOf(StandInBackend.AGREEMENT_TERMS_UUID, StandInBackend.AGREEMENT_PRIVACY_UUID), activity.newAccount.agreements)
        // Activated: the app logs the new owner in and shows the subscription page for the new device
        backend.idleUntil { webViewIn(ShadowDialog.getLatestDialog()) != null }
        // The subscription page opens in a dialog's WebView. Its URL starts with the my-account
        // link, carries an auth value and ends with the new device's serial.
        val subscription = ShadowDialog.getLatestDialog()
        val url = shadowOf(webViewIn(subscription)).lastLoadedUrl
        assertTrue(url, url.startsWith("${backend.configuration.mySoldaRelLink}/c/activate/subscribe?auth="))
        assertTrue(url, url.endsWith("&deviceSerial=${StandInBackend.FREE_DEVICE_SERIAL}"))

        // Leaving the page: the owner is logged in and asked why; an answer leads home
        subscription.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Backing out of the dialog logs the owner in. The server's vehicle list then holds the
        // car typed on page 3, named as manufacturer plus model.
        backend.idleUntil { backend.localStorage.hasAuthenticationToken() }
        assertEquals("nina@example.com", backend.localStorage.email)
        val api = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)
        assertEquals(listOf("Volkswagen Golf"), backend.call { api.userVehicles }.map { it.name })
        // Answers the "why" question. The move home is delayed, so the looper clock is advanced
        // three seconds before reading the started activity.
        click(4, R.id.activation_tag_security)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun declinedTermsAndWrongDeviceOrUserDataShowTheirErrors() {
        start()
        // Declining also needs the agreement loaded first, or the click would act on an empty
        // page.
        backend.idleUntil { shadowOf(view<WebView>(0, R.id.activation_license_text)).lastLoadData != null }
        click(0, R.id.activation_decline)
        assertEquals(string(R.string.activation_mustAccept), ShadowToast.getTextOfLatestToast())
        assertEquals(0, currentPage)
        accept(0, next = 1)

        // answered defaults to true because local validation replies without the server, leaving
        // nothing to wait for.
        fun device(serial: String, code: String, answered: () -> Boolean = { true }) {
            type(1, R.id.activation_serial_number, serial)
            type(1, R.id.activation_activation_code, code)
            click(1, R.id.activation_next)
            backend.idleUntil(answered)
        }
        fun toast(id: Int) = { ShadowToast.getTextOfLatestToast() == string(id) }
        device("", "")
        assertTrue(view<EditText>(1, R.id.activation_serial_number).error.contains(string(R.string.moreInfo_enterData)))
        assertTrue(view<EditText>(1, R.id.activation_activation_code).error.contains(string(R.string.moreInfo_enterData)))
        // Both values are rejected locally: the serial as wrong and the one-character code as the
        // wrong length.
        device("12ab5678", "A")
        assertTrue(view<EditText>(1, R.id.activation_serial_number).error.contains(string(R.string.activation_wrongSerial)))
        assertTrue(view<EditText>(1, R.id.activation_activation_code).error.contains(string(R.string.activation_wrongLength)))
        // Each of these reaches the server and is answered with a toast: a well-formed but unknown
        // pair, then a device that is already activated.
        device("1234567890", "ABC123", toast(R.string.activation_wrongActivationData))
        assertEquals(string(R.string.activation_wrongActivationData), ShadowToast.getTextOfLatestToast())
        device(StandInBackend.VEHICLE_1_SERIAL, StandInBackend.VEHICLE_1_ACTIVATION_CODE, toast(R.string.activation_alreadyActivated))
        assertEquals(string(R.string.activation_alreadyActivated), ShadowToast.getTextOfLatestToast())
        // A replacement-only device is refused with a dialog, and the pager stays on the device
        // page.
        device(StandInBackend.REPLACEMENT_DEVICE_SERIAL, StandInBackend.REPLACEMENT_DEVICE_ACTIVATION_CODE) { ShadowDialog.getLatestDialog() != null }
        assertEquals(string(R.string.activation_replacementOnlyPopupContent),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(1, currentPage)

        device(StandInBackend.FREE_DEVICE_SERIAL, StandInBackend.FREE_DEVICE_ACTIVATION_CODE) { currentPage == 2 }
        assertEquals(2, currentPage)
        // The name is left empty, the email has no @, the password has five characters and the
        // phone is blank, so all four fields are flagged at once.
        type(2, R.id.activation_email, "nina.example.com")
        type(2, R.id.activation_password, "12345")
        click(2, R.id.activation_next)
        assertEquals(string(R.string.moreInfo_enterData), view<EditText>(2, R.id.activation_name).error)
        assertEquals(string(R.string.activation_invalidEmail), view<EditText>(2, R.id.activation_email).error)
        assertEquals(string(R.string.activation_passwordTooShort), view<EditText>(2, R.id.activation_password).error)
        assertEquals(string(R.string.activation_invalidPhoneNumber), view<EditText>(2, R.id.activation_phone_number).error)
        assertEquals(2, currentPage)

        // The phone number is required and must be a valid one
        type(2, R.id.activation_name, "Nina New")
        type(2, R.id.activation_email, "nina@example.com")
        type(2, R.id.activation_password, "nina-secret")
        // "12345" fails as a phone number. The valid number that follows passes and is stored on
        // newAccount as typed.
        type(2, R.id.activation_phone_number, "12345")
        click(2, R.id.activation_next)
        assertEquals(string(R.string.activation_invalidPhoneNumber), view<EditText>(2, R.id.activation_phone_number).error)
        assertEquals(2, currentPage)
        type(2, R.id.activation_phone_number, "+38651987654")
        click(2, R.id.activation_next, next = 3)
        assertEquals("+38651987654", activity.newAccount.phoneNumber)
    }

    /** Logged in, the profile's "add vehicle" opens activation on its device page (the profile has stored the vehicles). */
    private fun addVehicleFromTheProfile() {
        // Logs in through the app's LoginHelper so the app's own Api singleton carries the token
        // that the profile's vehicle list needs.
        backend.logInThroughTheApp()
        val dashboard = ActivityScenario.launch<DashboardActivity>(
            Intent(ApplicationProvider.getApplicationContext(), DashboardActivity::class.java).putExtra("SHOW_PROFILE", ""))
        lateinit var d: DashboardActivity
        dashboard.onActivity { d = it }
        val vehicles = d.findViewById<RecyclerView>(R.id.profile_multi_container)
        // Waits for both seed vehicles plus the add button. Scrolling to index 2 makes the
        // RecyclerView bind that button before it is looked up.
        backend.idleUntil { vehicles.adapter!!.itemCount == 3 } // both vehicles and the add button
        vehicles.scrollToPosition(2)
        idle()
        d.findViewById<View>(R.id.profile_add_vehicle).performClick()
        // The profile starts activation rather than showing it, so the captured intent is launched
        // through start.
        val addVehicle = shadowOf(d).nextStartedActivity
        start(addVehicle!!)
    }

    @Test
    fun aVehicleIsAddedFromTheProfile() {
        addVehicleFromTheProfile()
        // In this flow the device page is index 0 and the vehicle page index 1, because the
        // agreement and owner pages are not shown.
        type(0, R.id.activation_serial_number, StandInBackend.FREE_DEVICE_SERIAL)
        type(0, R.id.activation_activation_code, StandInBackend.FREE_DEVICE_ACTIVATION_CODE)
        click(0, R.id.activation_next, next = 1)
        view<Spinner>(1, R.id.activation_manufacturer).setSelection(Manufacturers.VOLKSWAGEN.ordinal)
        type(1, R.id.activation_model, "Polo")
        // No next index is given, because adding ends with a subscription dialog, which is waited
        // for below, while the pager stays put.
        click(1, R.id.activation_next)

        backend.idleUntil { webViewIn(ShadowDialog.getLatestDialog()) != null }
        val url = shadowOf(webViewIn(ShadowDialog.getLatestDialog())).lastLoadedUrl
        assertTrue(url, url.endsWith("&deviceSerial=${StandInBackend.FREE_DEVICE_SERIAL}"))
        assertEquals(View.VISIBLE, view<View>(1, R.id.activation_added_vehicle_container).visibility)
        val api = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)
        // The new vehicle is named as manufacturer plus model and comes after the account's two
        // existing vehicles.
        assertEquals(listOf(StandInBackend.VEHICLE_1_NAME, StandInBackend.VEHICLE_2_NAME, "Volkswagen Polo"),
            backend.call { api.userVehicles }.map { it.name })
    }

    @Test
    fun aVehicleMarkedForReplacementGetsTheNewTracker() {
        // Marked before the profile loads, so the device page opens with the replacement offer.
        backend.server.markForReplacement(StandInBackend.VEHICLE_2_UUID)
        addVehicleFromTheProfile()

        // The device page offers the marked vehicle; its tracker is replaced by the one typed in
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(popup.findViewById<TextView>(android.R.id.message)!!.text
            .contains("${StandInBackend.VEHICLE_2_SERIAL} - ${StandInBackend.VEHICLE_2_NAME}"))
        // Accepting the offer lets the typed tracker replace the marked vehicle's. The server then
        // still lists two vehicles, with the second one's serial changed and its mark cleared.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        type(0, R.id.activation_serial_number, StandInBackend.REPLACEMENT_DEVICE_SERIAL)
        type(0, R.id.activation_activation_code, StandInBackend.REPLACEMENT_DEVICE_ACTIVATION_CODE)
        // Clicked directly because no pager move follows; the dialog wait below marks the server's
        // answer.
        view<View>(0, R.id.activation_next).performClick()

        backend.idleUntil { webViewIn(ShadowDialog.getLatestDialog()) != null }
        val api = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)
        val vehicles = backend.call { api.userVehicles }
        assertEquals(listOf(StandInBackend.VEHICLE_1_SERIAL, StandInBackend.REPLACEMENT_DEVICE_SERIAL),
            vehicles.map { it.deviceSerialNumber })
        assertEquals(false, vehicles[1].markedAsReplacement)
    }

    @Test
    fun willItWorkSendsTheFormAndShowsItSent() {
        val scenario = ActivityScenario.launch<WillItWorkActivity>(
            Intent(ApplicationProvider.getApplicationContext(), WillItWorkActivity::class.java))
        // Everything runs inside onActivity, and idle is called there so each button's work
        // finishes before the next step.
        scenario.onActivity { a ->
            idle()
            a.findViewById<View>(R.id.willitwork_device_info_willitwork_button).performClick()
            idle()
            assertEquals(1, a.findViewById<ViewPager>(R.id.container).currentItem)
            a.findViewById<EditText>(R.id.willitwork_willitwork_manufacturer).setText("Cupra")
            a.findViewById<EditText>(R.id.willitwork_willitwork_model).setText("Born")
            a.findViewById<EditText>(R.id.willitwork_willitwork_year).setText("2023")
            a.findViewById<EditText>(R.id.willitwork_willitwork_email).setText("buyer@example.com")
            a.findViewById<View>(R.id.willitwork_willitwork_subscribe).performClick()
            a.findViewById<View>(R.id.willitwork_willitwork_send).performClick()
            backend.idleUntil { a.findViewById<View>(R.id.willitwork_willitwork_sent_container).visibility == View.VISIBLE }
            // The server records the form as a URL-encoded body. Splitting on & and comparing as a
            // set ignores field order, and @ arrives as %40.
            val form = backend.server.willItWorkForms().single().split("&").toSet()
            assertTrue(form.toString(), form.containsAll(listOf("brand=Cupra", "model=Born", "year=2023", "mail=buyer%40example.com", "subscribe=true")))
            assertEquals(View.GONE, a.findViewById<View>(R.id.willitwork_willitwork_send).visibility)
            a.findViewById<View>(R.id.willitwork_willitwork_done).performClick()
            assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        }
    }

    private fun string(id: Int) = activity.getString(id)

    /**
     * The WebView was loaded with Base64-encoded data, so it is decoded before the agreement text
     * is searched.
     */
    private fun shownAgreement(page: Int): String =
        String(Base64.decode(shadowOf(view<WebView>(page, R.id.activation_license_text)).lastLoadData.data, Base64.DEFAULT))

    private fun webViewIn(dialog: Dialog?): WebView? {
        // A depth-first search of the dialog's view tree that returns the first WebView found. It
        // gives null when there is no dialog, no window or no WebView.
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        return dialog?.window?.decorView?.let { find(it) }
    }
}

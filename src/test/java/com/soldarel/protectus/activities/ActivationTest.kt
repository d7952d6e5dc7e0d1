package com.soldarel.protectus.activities

import android.app.Dialog
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import android.content.Intent
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import com.soldarel.protectus.models.Country
import com.soldarel.protectus.models.Manufacturers
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.x.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.facebook.FacebookSdk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Account activation page by page, a vehicle added to the account, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivationTest {
    @get:Rule val backend = Backend()

    private lateinit var activity: ActivationActivity

    /** What facebook-core's manifest (FacebookInitProvider, com.facebook.sdk.ApplicationId) does in a merged build. */
    @Before
    fun initFacebookSdk() {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext())
    }

    private fun start(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), ActivationActivity::class.java)) {
        ActivityScenario.launch<ActivationActivity>(intent).onActivity { activity = it }
        idle()
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    private val currentPage get() = activity.findViewById<ViewPager>(R.id.container).currentItem

    private fun page(n: Int): Fragment =
        activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.container}:$n")!!

    private fun <V : View> view(page: Int, id: Int): V = page(page).requireView().findViewById(id)

    private fun type(page: Int, id: Int, text: String) = view<EditText>(page, id).setText(text)

    /** Clicks and waits until the app's answer moves the pager to [next]. */
    private fun click(page: Int, id: Int, next: Int = page) {
        view<View>(page, id).performClick()
        backend.idleUntil { currentPage == next }
        idle()
    }

    /** Waits until the agreement page has its text from the backend, then accepts it. */
    private fun accept(page: Int, next: Int = page) {
        val text = view<WebView>(page, R.id.activation_license_text)
        backend.idleUntil { shadowOf(text).lastLoadData != null }
        click(page, R.id.activation_accept, next)
    }

    @Test
    fun newAccountIsActivatedPageByPageAndEndsLoggedInAtHome() {
        start()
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
        countries.setSelection((0 until countries.count).first { (countries.getItemAtPosition(it) as Country).isoCode == "SI" })
        click(3, R.id.activation_next, next = 4)

        accept(4)
        // Slovenia is in the EU: the optional offers follow; declining them activates the account
        assertTrue(shownAgreement(4).contains("Offers"))
        click(4, R.id.activation_decline)
        // The activation sent the agreements accepted on the first and the last page
        assertEquals(listOf(StandInBackend.AGREEMENT_TERMS_UUID, StandInBackend.AGREEMENT_PRIVACY_UUID), activity.newAccount.agreements)
        // Activated: the app logs the new owner in and shows the subscription page for the new device
        backend.idleUntil { webViewIn(ShadowDialog.getLatestDialog()) != null }
        val subscription = ShadowDialog.getLatestDialog()
        val url = shadowOf(webViewIn(subscription)).lastLoadedUrl
        assertTrue(url, url.startsWith("${backend.configuration.mySoldaRelLink}/c/activate/subscribe?auth="))
        assertTrue(url, url.endsWith("&deviceSerial=${StandInBackend.FREE_DEVICE_SERIAL}"))

        // Leaving the page: the owner is logged in and asked why; an answer leads home
        subscription.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        backend.idleUntil { backend.localStorage.hasAuthenticationToken() }
        val api = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)
        assertEquals(listOf("Volkswagen Golf"), backend.call { api.userVehicles }.map { it.name })
        click(4, R.id.activation_tag_security)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun shownAgreement(page: Int): String =
        String(Base64.decode(shadowOf(view<WebView>(page, R.id.activation_license_text)).lastLoadData.data, Base64.DEFAULT))

    private fun webViewIn(dialog: Dialog?): WebView? {
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        return dialog?.window?.decorView?.let { find(it) }
    }
}

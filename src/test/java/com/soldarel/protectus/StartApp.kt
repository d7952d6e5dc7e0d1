package com.soldarel.protectus

import android.content.Intent
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.soldarel.protectus.activities.DashboardActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The program's start (not part of the test run): starts the stand-in backend, launches the
 * manifest's launcher activity under Robolectric as Android does and prints what the screen shows.
 * With -Dstart.email and -Dstart.password it logs in first through the app's login screen, as a
 * user who went through the tutorial and pressed "log in".
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    /**
     * Lower rule order is the outer rule, so the backend is set up before the Compose rule and
     * torn down after it.
     */
    @get:Rule(order = 0) val backend = Backend()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<SoldaRel>()
        val email = System.getProperty("start.email")
        if (email != null) {
            // Marks the tutorial as seen, as for a returning user.
            backend.localStorage.seenHomeTutorial = true
            val login = Intent(context, DashboardActivity::class.java).putExtra("SHOW_LOGIN", "")
            ActivityScenario.launch<DashboardActivity>(login).onActivity {
                it.findViewById<EditText>(R.id.login_screen_username).setText(email)
                it.findViewById<EditText>(R.id.login_screen_password).setText(System.getProperty("start.password", ""))
                it.findViewById<android.view.View>(R.id.login_screen_login).performClick()
            }
            backend.idleUntil { backend.localStorage.hasAuthenticationToken() }
            // idleUntil can return without a token, so the token is checked again to tell a
            // refused login from a successful one.
            println(if (backend.localStorage.hasAuthenticationToken()) "Logged in as $email" else "Login refused for $email")
        }
        // Throws if the manifest declares no launcher activity.
        ActivityScenario.launch<android.app.Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // The condition is never met, so this waits as long as idleUntil allows, giving the
        // launched screen time to settle before it is printed.
        backend.idleUntil { false }
        println(compose.onRoot().printToString())
    }
}

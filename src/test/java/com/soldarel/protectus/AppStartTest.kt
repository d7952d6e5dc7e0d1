/*
 * Each test launches the activity named by the package's launcher intent, checks that it is
 * HomeActivity, and reads HomeViewModel's state once loading ends. The Backend rule starts the
 * server and points the API URL at it before each test. What is seeded in its localStorage before
 * launch decides which start the app takes: tutorial, demo or logged in.
 */
package com.soldarel.protectus

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.soldarel.protectus.x.ui.home.HomeActivity
import com.soldarel.protectus.x.ui.home.HomeViewModel
import com.soldarel.protectus.x.ui.home.models.TutorialProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The app starts from the manifest's launcher, as Android starts it, in each of its three first modes. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @get:Rule val backend = Backend()

    private fun launch(): HomeViewModel {
        val context = ApplicationProvider.getApplicationContext<SoldaRel>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        var model: HomeViewModel? = null
        // The model comes from the activity's own ViewModelProvider, so it is the same instance
        // the screen uses.
        ActivityScenario.launch<HomeActivity>(intent).onActivity { model = ViewModelProvider(it)[HomeViewModel::class.java] }
        // idleUntil gives up after 500 rounds without failing, so a load that never ends shows up
        // as a failed assertion afterwards.
        backend.idleUntil { !model!!.viewState.value.loading }
        return model!!
    }

    @Test
    fun firstRunShowsTheTutorial() {
        assertEquals(TutorialProgress.INTRO, launch().viewState.value.tutorialProgress)
    }

    @Test
    fun notLoggedInShowsDemoMode() {
        backend.localStorage.seenHomeTutorial = true
        assertTrue(launch().viewState.value.demoMode)
    }

    @Test
    fun loggedInShowsTheVehicleFromTheBackend() {
        backend.localStorage.seenHomeTutorial = true
        backend.logIn()
        val model = launch()
        // When logged in, the vehicle name arrives from the server after the first load ends, so a
        // second wait is needed.
        backend.idleUntil { model.viewState.value.data?.vehicleName == StandInBackend.VEHICLE_1_NAME }
        assertEquals(StandInBackend.VEHICLE_1_NAME, model.viewState.value.data?.vehicleName)
    }
}

/*
 * Hosts the home screen and renders HomeScreen from the view model's state inside the app theme.
 * At creation it reports whether the notification permission rationale should be shown. After
 * that, each resume sends a reload event and each pause sends a Paused event. Events from the
 * screen go straight back to the model through sendEvent. The status and navigation bar colours
 * are set again whenever this content recomposes.
 */
package com.soldarel.protectus.x.ui.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Menu
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.graphics.toArgb
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.pacificBlue
import com.soldarel.protectus.x.ui.home.HomeContract.Event
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    internal val model: HomeViewModel by viewModels()

    override fun showProgressDialog(): Unit = TODO("Not yet implemented")

    override fun hideProgressDialog(): Unit = TODO("Not yet implemented")

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the rationale flag is
        // always false there.
        val showRationale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                false
            }
        model.sendEvent(Event.PushPermissionStateUpdated(showRationale))
        setContent {
            val viewState = model.viewState.value
            SoldaRelTheme {
                HomeScreen(viewState, model.effect) {
                    model.sendEvent(it)
                }
            }
            // Status and navigation bars follow the tutorial overlay colour while it is shown
            val color = if (viewState.tutorialProgress != null) pacificBlue else black
            window.statusBarColor = color.toArgb()
            window.navigationBarColor = color.toArgb()
        }
    }

    override fun onResume() {
        super.onResume()
        model.sendEvent(Event.Reload)
    }

    override fun onPause() {
        super.onPause()
        model.sendEvent(Event.Paused)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shareless, menu)
        // The !! throws if this activity has no support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        return true
    }
}

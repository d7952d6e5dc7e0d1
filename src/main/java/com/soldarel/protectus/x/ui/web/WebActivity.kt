/*
 * Hosts a Compose web screen whose URL comes from the launching intent's extra under PARAM_URL.
 * The activity reads that extra and sends it to the view model as a UrlChanged event. It then
 * draws WebScreen from the model's view state, passes along the model's effect flow, and routes
 * every UI event back through sendEvent. The intent is read again in onStart and onResume, so the
 * model gets UrlChanged at each of those steps as well as at creation.
 */
package com.soldarel.protectus.x.ui.web

import android.os.Bundle
import android.util.Log
import android.view.Menu
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.web.WebContract.Event.UrlChanged
import com.soldarel.protectus.x.ui.web.WebContract.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {
    private val model: WebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        setContent {
            // Casts the model's view state to WebContract.State; any other type would throw
            // ClassCastException.
            val state: State = model.viewState.value as State
            SoldaRelTheme {
                WebScreen(
                    state = state,
                    effectFlow = model.effect,
                    events = { event -> model.sendEvent(event) },
                )
            }
            // Both system bars are set to the theme's black each time this content block runs.
            window.statusBarColor = black.toArgb()
            window.navigationBarColor = black.toArgb()
        }
    }

    override fun onStart() {
        super.onStart()
        initialize()
    }

    override fun onResume() {
        super.onResume()
        initialize()
    }

    override fun showProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun hideProgressDialog() {
        TODO("Not yet implemented")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shareless, menu)
        // Requires an action bar to be present, since the !! throws when supportActionBar is null.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        return true
    }

    private fun initialize() {
        Log.d(TAG, "Starting web view")
        intent?.let {
            val url = it.getStringExtra(PARAM_URL)
            // Without the extra, no event reaches the model.
            if (url == null) {
                Log.d(TAG, "Missing URL parameter")
                return
            }
            Log.d(TAG, "Starting web view $url")
            model.sendEvent(UrlChanged(url))
        }
    }

    companion object {
        const val PARAM_URL = "URL"
        const val TAG = "WebActivity"
    }
}

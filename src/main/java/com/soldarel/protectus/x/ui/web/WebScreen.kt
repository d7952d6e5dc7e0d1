/*
 * Shows a web page screen built from a state object and turns one-shot effects into UI actions.
 * The title, url and refresh counter come from state. Back and help clicks and page-load callbacks
 * go back out through the events callback. A single coroutine collects the effect flow and handles
 * each effect: it shows error snackbars with an optional retry, finishes the activity, or opens
 * the support request list.
 */
package com.soldarel.protectus.x.ui.web

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.components.CLWebView
import com.soldarel.protectus.x.ui.common.components.ClTopBarWithHelp
import kotlinx.coroutines.flow.Flow
import zendesk.support.requestlist.RequestListActivity

@Composable
fun WebScreen(
    state: WebContract.State,
    effectFlow: Flow<WebContract.Effect>?,
    events: (WebContract.Event) -> Unit
) {

    val scaffoldState = rememberScaffoldState()
    val retry = stringResource(id = R.string.common_retry)
    // The cast throws unless the composable is hosted by a ComponentActivity. The activity is
    // needed to finish the screen and to launch the support list.
    val userContext = LocalContext.current as ComponentActivity

    // The constant key starts the collector once, so recomposition does not restart it. A null
    // flow means effects are never handled.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.collect { effect ->
            when (effect) {
                is WebContract.Effect.ShowError -> {
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped, so later effects wait in the flow. The retry label appears only when
                    // the effect carries an event to replay.
                    val result = scaffoldState.snackbarHostState.showSnackbar(
                        message = effect.error.title,
                        actionLabel = if (effect.event == null) null else retry
                    )
                    when (result) {
                        SnackbarResult.ActionPerformed -> {
                            // Tapping retry sends the stored event again.
                            effect.event?.let { events.invoke(it) }
                        }
                        SnackbarResult.Dismissed -> {
                            //do nothing
                        }
                    }
                }
                is WebContract.Effect.GoBack -> userContext.finish()

                is WebContract.Effect.OpenSupport -> {
                    RequestListActivity.builder().show(userContext)
                }
            }
        }
    }

    // Runs on every recomposition, not only on first render.
    Log.d("WebActivity", "Rendering web ${state.title}")
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            ClTopBarWithHelp(
                title = state.title ?: stringResource(id = R.string.common_loading),
                backButtonText = stringResource(id = R.string.common_back),
                onBackClick = { events(WebContract.Event.BackClicked) },
                onHelpClick = { events(WebContract.Event.HelpClicked) })
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // Nothing is shown below the top bar until a url is present.
            state.url?.let { url ->
                CLWebView(url = url, urlRefreshCounter = state.urlRefreshCounter) {
                    events(
                        WebContract.Event.PageLoaded(
                            it
                        )
                    )
                }
            }
        }
    }
}

/*
 * Turns the web screen's events into state updates and one-off effects. Each event is handled in
 * its own coroutine on viewModelScope: URL changes and page titles update the State through
 * setState, and Back and Help emit the GoBack or OpenSupport effect. Any exception thrown while
 * handling an event is logged and turned into a ShowError effect that carries the event that
 * failed.
 */
package com.soldarel.protectus.x.ui.web

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.soldarel.protectus.x.ui.BaseViewModel
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.utils.ErrorHelper
import com.soldarel.protectus.x.utils.TAG
import javax.inject.Inject
import kotlinx.coroutines.launch

class WebViewModel @Inject constructor(
    context: Application,
    val errorHelper: ErrorHelper
) : BaseViewModel<WebContract.State, WebContract.Event, WebContract.Effect>(context) {
    /**
     * Starts with the blueRobinsEgg accent and no title or URL; urlRefreshCounter is not passed,
     * so it keeps the default declared in State.
     */
    override fun setInitialState(): WebContract.State {
        return WebContract.State(
            accentColor = blueRobinsEgg,
            title = null,
            url = null,
        )
    }

    override fun handleEvents(event: WebContract.Event) {
        Log.d(TAG, "Handling event $event")
        viewModelScope.launch {
            try {
                when (event) {
                    is WebContract.Event.UrlChanged -> onUrlChanged(event.url)
                    is WebContract.Event.PageLoaded -> onPageLoaded(event.title)
                    is WebContract.Event.BackClicked -> onBackClicked()
                    is WebContract.Event.HelpClicked -> onHelpClicked()
                }
            } catch (ex: Exception) {
                Log.e(TAG, "Error handling event ${ex.message}")
                showEffect {
                    WebContract.Effect.ShowError(error = errorHelper.getError(ex, true), event = event)
                }
            }
        }
    }

    private fun onUrlChanged(url: String) {
        // Reads the state once, so the comparison and the increment use the same snapshot. An
        // identical URL changes nothing, while a new one bumps urlRefreshCounter, for example from
        // 3 to 4.
        val stateCache = viewState.value
        if (stateCache.url != url) {
            setState {
                copy(url = url, urlRefreshCounter = stateCache.urlRefreshCounter + 1)
            }
        }
    }

    private fun onPageLoaded(title: String?) {
        setState {
            // An empty title is stored as null, so it is treated the same as a missing one.
            copy(title = title?.takeIf { it.isNotEmpty() })
        }
    }

    private fun onBackClicked() {
        showEffect { WebContract.Effect.GoBack }
    }

    private fun onHelpClicked() {
        showEffect { WebContract.Effect.OpenSupport }
    }
}

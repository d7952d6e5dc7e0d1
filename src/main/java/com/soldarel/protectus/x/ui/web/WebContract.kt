/*
 * Sets out the web screen's contract: the State the screen draws, the Events the UI sends to the
 * view model, and the one-off Effects sent back to the UI.
 */
package com.soldarel.protectus.x.ui.web

import androidx.compose.ui.graphics.Color
import com.soldarel.protectus.x.models.UiError
import com.soldarel.protectus.x.ui.ViewEvent
import com.soldarel.protectus.x.ui.ViewSideEffect
import com.soldarel.protectus.x.ui.ViewState

class WebContract {
    /**
     * Only accentColor must be supplied; title and url start as null and urlRefreshCounter as
     * zero.
     */
    data class State(
        val accentColor: Color,
        val title: String? = null,
        val url: String? = null,
        val urlRefreshCounter: Int = 0,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class UrlChanged(val url: String) : Event()
        object BackClicked : Event()
        object HelpClicked : Event()
        data class PageLoaded(val title: String?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object OpenSupport : Effect()
        object GoBack : Effect()
        /**
         * Can carry the Event that led to the error; it defaults to null.
         */
        data class ShowError(val error: UiError, val event: Event? = null) : Effect()
    }
}

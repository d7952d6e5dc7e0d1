/*
 * Drives WebViewModel through its event API on Robolectric's main looper and then reads its view
 * state and one effect. It checks three things: sending the same URL twice raises
 * urlRefreshCounter only once, an empty page title is stored as a null title, and a back click
 * emits GoBack.
 */
package com.soldarel.protectus.x.ui.web

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.soldarel.protectus.x.utils.ErrorHelper_Factory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val model = WebViewModel_Factory.newInstance(application, ErrorHelper_Factory.create { application }.get())

    private fun send(event: WebContract.Event) {
        model.sendEvent(event)
        // Runs the tasks queued on the main looper so that the state read next already reflects
        // this event.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlyANewUrlReloadsAndAnEmptyTitleIsNone() {
        send(WebContract.Event.UrlChanged("https://billing.example/a"))
        send(WebContract.Event.UrlChanged("https://billing.example/a"))
        send(WebContract.Event.PageLoaded(""))
        assertEquals(1, model.viewState.value.urlRefreshCounter)
        assertNull(model.viewState.value.title)

        send(WebContract.Event.BackClicked)
        assertEquals(WebContract.Effect.GoBack, runBlocking { model.effect.first() })
    }
}

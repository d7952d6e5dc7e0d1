package com.soldarel.protectus.x.api

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.soldarel.protectus.utils.Utils_Factory
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.Configuration_Factory
import com.soldarel.protectus.x.utils.LocalStorage_Factory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CoroutinesApiTest {
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("X-Token")}"
            val body = """{"email":"owner@example.com"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(Configuration.API_URL_PROPERTY)
    }

    @Test
    fun requestsGoToTheConfiguredBaseUrl() {
        System.setProperty(Configuration.API_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/v2")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val configuration = Configuration_Factory.create()
        val localStorage = LocalStorage_Factory.create { context }.get().apply { authenticationToken = "token-1" }
        val api = CoroutinesApi_Factory.create(
            configuration, { localStorage }, ApiQueue_Factory.create(configuration),
            Utils_Factory.create({ context }, { localStorage })
        ).get()

        val user = CoroutineScope(Dispatchers.Unconfined).async { api.getUser() }
        repeat(500) { if (!user.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals("owner@example.com", runBlocking { user.await() }.email)
        assertEquals(listOf("GET /v2/user token-1"), requests)
    }
}

package com.soldarel.protectus

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.soldarel.protectus.api.domain.Login
import com.soldarel.protectus.utils.Utils_Factory
import com.soldarel.protectus.x.api.ApiQueue_Factory
import com.soldarel.protectus.x.api.CoroutinesApi_Factory
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.Configuration_Factory
import com.soldarel.protectus.x.utils.LocalStorage_Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in backend, points the app's base URL at it, and builds the helpers the clients inject. */
class Backend : ExternalResource() {
    lateinit var server: StandInBackend
    val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so each helper is first built when a test uses it, after before() has run. The lambdas
     * act as the factories' providers.
     */
    val configuration by lazy { Configuration_Factory.create().get() }
    val localStorage by lazy { LocalStorage_Factory.create { context }.get() }
    val utils by lazy { Utils_Factory.create({ context }, { localStorage }).get() }
    val apiQueue by lazy { ApiQueue_Factory.create { configuration }.get() }
    val coroutinesApi by lazy {
        CoroutinesApi_Factory.create({ configuration }, { localStorage }, { apiQueue }, { utils }).get()
    }

    override fun before() {
        server = StandInBackend.start()
        // Set before the providers are created and cleared in after(), so each test sees only its
        // own server's URL.
        System.setProperty(Configuration.API_URL_PROPERTY, server.baseUrl())
        installContentProviders()
    }

    /** Creates the manifest's content providers, as Android does when the app's process starts (Robolectric doesn't). */
    private fun installContentProviders() {
        val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
        // Higher initOrder is created first, matching how Android orders a process's providers.
        providers.sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    override fun after() {
        System.clearProperty(Configuration.API_URL_PROPERTY)
        server.stop()
    }

    /** Logs the seed account in through the app's REST client and keeps its token, as the login screen does. */
    fun logIn() {
        val login = Login().apply { setEmail(StandInBackend.EMAIL); setPasswordHash(StandInBackend.PASSWORD_HASH) }
        // The token comes from a separately built Api, not the app's singleton. Use
        // logInThroughTheApp when the app's own Api must carry the token.
        localStorage.authenticationToken = SoldaRelModule.provideApi(configuration, localStorage, utils).login(login).token
        localStorage.vehicleUuid = StandInBackend.VEHICLE_1_UUID
    }

    /**
     * Logs the seed account in through the application's LoginHelper, as the login screen does: the app's
     * singleton api.Api, built when the application started, then carries the token too.
     */
    fun logInThroughTheApp() {
        val login = Login().apply { setEmail(StandInBackend.EMAIL); setPasswordHash(StandInBackend.PASSWORD_HASH) }
        (context as SoldaRel).loginHelper.login(null, login, true)
        idleUntil { localStorage.authenticationToken != null }
        localStorage.vehicleUuid = StandInBackend.VEHICLE_1_UUID
    }

    /** Runs [block] and waits for its answer, which Volley delivers on the main looper. */
    fun <T> call(block: suspend () -> T): T {
        // Unconfined runs the block on this thread up to its first suspension. The rest resumes
        // where the answer is delivered, which is the main looper here.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        idleUntil { result.isCompleted }
        // By now the result is complete, so runBlocking only collects it and never waits on the
        // looper it would need.
        return runBlocking { result.await() }
    }

    /** Runs the main looper until [done] holds (Volley delivers its answers there). */
    fun idleUntil(done: () -> Boolean) {
        // At most 500 rounds of idling plus a 10 ms sleep, roughly 5 seconds. It then returns
        // without failing, so callers must assert afterwards.
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

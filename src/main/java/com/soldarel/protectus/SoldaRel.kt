/*
 * Application class that exposes Hilt-injected helpers to the rest of the app and gives
 * WorkManager a configuration built on the injected HiltWorkerFactory. In onCreate, the Hilt base
 * class injects the fields first. Then some helpers are published through companion statics, the
 * push, support and virtual tag helpers are initialized, a one-time file cleanup runs, and older
 * Android versions get a ViewConfiguration tweak by reflection.
 */
package com.soldarel.protectus

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.ViewConfiguration
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.soldarel.protectus.utils.LoginHelper
import com.soldarel.protectus.x.push.PushNotificationHelper
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.PhoneNumberHelper
import com.soldarel.protectus.x.utils.SupportHelper
import com.zendesk.logger.Logger
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import javax.inject.Inject

/**
 * Custom Application class that provides WorkManager with the injected Hilt WorkerFactory.
 */
@HiltAndroidApp
open class SoldaRel : Hilt_SoldaRel(),Configuration.Provider {

    companion object {
        const val SERVICE_VIRTUAL_TAG = 1000
        const val SERVICE_VIRTUAL_TAG_STOPPED = 1001
        private const val TAG = "SoldaRel"
        var staticLoginHelper: LoginHelper? = null
        var staticPhoneNumberHelper: PhoneNumberHelper? = null
        var staticApplication: SoldaRel? = null
    }

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var loginHelper: LoginHelper

    @Inject
    lateinit var phoneNumberHelper: PhoneNumberHelper

    @Inject
    lateinit var supportHelper: SupportHelper

    @Inject
    lateinit var virtualTagBootstrapper: VirtualTagBootstrapper

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this when it initializes on demand, so workerFactory must already be
     * injected by then; that holds once the super call in onCreate has run.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()



    override fun onCreate() {
        super.onCreate()
        // These statics stay null until this point. They are assigned after super.onCreate()
        // because that call performs the Hilt field injection, and reading a lateinit field
        // earlier would throw.
        staticLoginHelper = loginHelper
        staticPhoneNumberHelper = phoneNumberHelper
        staticApplication = this
        pushNotificationHelper.initialize()
        supportHelper.initialize()
        virtualTagBootstrapper.initialize()
        Logger.setLoggable(true)
        // Deletes the stale ZoomTables.data file once and remembers that it was removed
        val prefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
        // The flag is written only when delete() returns true, so a missing or undeletable file
        // leaves it unset and the deletion is tried again on every start.
        if (!prefs.contains("fixed")) {
            if (File(filesDir, "ZoomTables.data").delete()) {
                prefs
                    .edit()
                    .putBoolean("fixed", true)
                    .apply()
            }
        }
        localStorage.pushToken
        try {
            // Before Android R, the private sHasPermanentMenuKey field on this context's
            // ViewConfiguration is set to false; any reflection failure, such as a missing field,
            // is caught below and logged rather than crashing startup.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val viewConfiguration = ViewConfiguration::class.java
                val hasKey = viewConfiguration.getDeclaredField("sHasPermanentMenuKey")
                hasKey.isAccessible = true
                hasKey.setBoolean(ViewConfiguration.get(this), false)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error forcing dots menu on phones with hardware button", e)
        }
    }
}

/*
 * Provides two app-wide singletons to Hilt: the local database and a configured API client. The
 * client is built from the configured URL and then given the stored auth token (only if one
 * exists), the app version, the locale tag and a client type. A failure to read the version or the
 * locale is logged, and construction carries on, so injection still succeeds.
 */
package com.soldarel.protectus

import android.content.Context
import android.util.Log
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.ClientType
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.database.SoldaRelDatabase
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.LocalStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SoldaRelModule {
    private const val TAG = "SoldaRelModule"

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): SoldaRelDatabase {
        // The instance comes from SoldaRelDatabase.getInstance; @Singleton makes Hilt hand this
        // same object to every injection point in the singleton component.
        return SoldaRelDatabase.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideApi(
        configuration: Configuration,
        localStorage: LocalStorage,
        utils: Utils
    ): Api {
        Log.v(TAG, "Constructing API instance")
        val api: Api = Api.create(configuration.apiUrl)
        // Without a stored token, the client is returned with no client token set.
        if (localStorage.hasAuthenticationToken()) {
            api.withClientToken(localStorage.authenticationToken)
        }
        // The version and locale steps are each wrapped separately, so one failing does not skip
        // the other or the client-type step.
        try {
            api.withClientVersion(configuration.applicationVersion)
        } catch (e: Exception) {
            Log.e(TAG, "Error getting application version", e)
        }
        try {
            api.withClientLocale(utils.applicationLocaleTag)
        } catch (e: Exception) {
            Log.e(TAG, "Error getting application locale", e)
        }
        // HUAWEI when configuration.isHuawei() is true, otherwise ANDROID.
        api.withClientType(if (configuration.isHuawei()) ClientType.HUAWEI else ClientType.ANDROID)
        Log.v(TAG, "Constructed API instance")
        return api
    }
}

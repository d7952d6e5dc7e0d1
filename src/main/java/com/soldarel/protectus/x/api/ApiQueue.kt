/*
 * Holds one request queue for the app, built the first time it is used and shared as an injected
 * singleton.
 */
package com.soldarel.protectus.x.api

import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.soldarel.protectus.x.utils.Configuration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiQueue @Inject constructor() {

    @Inject
    lateinit var configuration: Configuration

    val instance: RequestQueue by lazy { initialize() }

    /**
     * NoCache sends every request to the network over HttpURLConnection, and start() launches the
     * dispatcher threads that process added requests.
     */
    private fun initialize(): RequestQueue {
        val cache = NoCache()
        val network = BasicNetwork(HurlStack())
        return RequestQueue(cache, network).apply {
            start()
        }
    }

}

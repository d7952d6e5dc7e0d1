/*
 * Exposes the app's REST calls as suspend functions by bridging Volley callbacks into coroutines.
 * Each public call builds a path and passes it to get, put, post or delete, which log it and call
 * request. request suspends, prefixes the configured API base URL and adds a Req to the shared
 * ApiQueue. Req serializes the body with a snake_case Gson, adds auth, client and JSON headers,
 * and resumes the caller with the parsed response. Failures go to ErrorListener, which resumes the
 * same continuation with an exception chosen from the server's error code or the Volley error
 * type.
 */
package com.soldarel.protectus.x.api

import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.api.model.ApiBasicVehicle
import com.soldarel.protectus.x.api.model.ApiBeacon
import com.soldarel.protectus.x.api.model.ApiClientType
import com.soldarel.protectus.x.api.model.ApiError
import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiTrip
import com.soldarel.protectus.x.api.model.ApiUser
import com.soldarel.protectus.x.api.model.ApiVehicleSettings
import com.soldarel.protectus.x.api.model.ApiWidget
import com.soldarel.protectus.x.api.model.request.ApiSetBeaconRequest
import com.soldarel.protectus.x.api.model.request.ApiSetLockRequest
import com.soldarel.protectus.x.api.model.request.ApiSetUserFeedbackRequest
import com.soldarel.protectus.x.exceptions.AuthenticationException
import com.soldarel.protectus.x.exceptions.SoldaRelException
import com.soldarel.protectus.x.exceptions.NetworkException
import com.soldarel.protectus.x.exceptions.SubscriptionFrozenException
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.TAG
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.nio.charset.Charset
import java.time.Instant
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class CoroutinesApi @Inject constructor() {

    @Inject
    lateinit var apiQueue: ApiQueue

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var utils: Utils

    /**
     * Built once on first use. LOWER_CASE_WITH_UNDERSCORES maps a field such as vehicleUuid to
     * vehicle_uuid in both directions, and the two adapters turn every Instant into epoch
     * milliseconds.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Instant::class.java, ApiInstantSerializer())
            .registerTypeAdapter(Instant::class.java, ApiInstantDeserializer())
            .create()
    }

    /**
     * ### HOME SCREEN ###
     */

    suspend fun getHomeScreen(vehicleUuid: String): ApiHomeScreen {
        return get("/app/$vehicleUuid/home_screen", ApiHomeScreen::class.java)
    }

    /**
     * ### WIDGET ###
     */

    suspend fun getWidget(vehicleUuid: String): ApiWidget {
        return get("/app/$vehicleUuid/widget", ApiWidget::class.java)
    }

    /**
     * ### USER ###
     */

    suspend fun getUser(): ApiUser {
        return get(url = "/user", clazz = ApiUser::class.java)
    }

    suspend fun getUserVehicles(): Array<ApiBasicVehicle> {
        return get(url = "/user/vehicles", clazz = Array<ApiBasicVehicle>::class.java)
    }

    suspend fun setUserFeedback(request: ApiSetUserFeedbackRequest) {
        // Void::class.java means the reply is not used, and an empty response body parses to null.
        put(url = "/user/rating", body = request, clazz = Void::class.java)
    }

    suspend fun logout() {
        post(url = "/user/logout", body = {}, clazz = Void::class.java)
    }

    /**
     * ### VEHICLE ###
     */

    suspend fun getVehicleSettings(vehicleUuid: String): ApiVehicleSettings {
        return get(url = "/vehicle/$vehicleUuid/settings", clazz = ApiVehicleSettings::class.java)
    }

    suspend fun setVehicleSettings(vehicleUuid: String, request: ApiVehicleSettings) {
        put(url = "/vehicle/$vehicleUuid/settings", body = request, clazz = Void::class.java)
    }

    suspend fun getVehicleBeacons(vehicleUuid: String): Array<ApiBeacon> {
        return get(url = "/vehicle/$vehicleUuid/beacons", clazz = Array<ApiBeacon>::class.java)
    }

    suspend fun addVehicleBeacon(vehicleUuid: String, request: ApiBeacon) {
        post(url = "/vehicle/$vehicleUuid/beacons", body = request, clazz = Void::class.java)
    }

    suspend fun setVehicleLock(vehicleUuid: String, request: ApiSetLockRequest) {
        put(url = "/vehicle/$vehicleUuid/lock", body = request, clazz = Void::class.java)
    }

    suspend fun setVehicleBeacon(vehicleUuid: String, major: Int, minor: Int, request: ApiSetBeaconRequest) {
        // A beacon is addressed by major and minor joined with a dot, so major 12 and minor 5 give
        // /beacons/12.5.
        put(url = "/vehicle/$vehicleUuid/beacons/$major.$minor", body = request, clazz = Void::class.java)
    }

    suspend fun deleteVehicleBeacon(vehicleUuid: String, major: Int, minor: Int) {
        delete("/vehicle/$vehicleUuid/beacons/$major.$minor", Void::class.java)
    }

    suspend fun getTrip(vehicleUuid: String, tripUuid: String, timestampFrom: Instant? = null): ApiTrip {
        // With timestampFrom null, no query string is added. Instant.ofEpochMilli(1500) appends
        // ?timestamp_from=1500.
        return get("/vehicle/$vehicleUuid/trips/$tripUuid${if (timestampFrom != null) "?timestamp_from=${timestampFrom.toEpochMilli()}" else ""}", ApiTrip::class.java)
    }

    /**
     * GENERAL
     */

    private suspend fun <T> get(url: String, clazz: Class<T>): T {
        Log.d(this@CoroutinesApi.TAG, "Fetching from $url")
        // GET and DELETE pass a null body, so Req.getBody sends no payload.
        return request(Request.Method.GET, url, null, clazz)
    }

    private suspend fun <T> put(url: String, body: Any?, clazz: Class<T>): T {
        Log.d(this@CoroutinesApi.TAG, "Posting $body to $url")
        return request(Request.Method.PUT, url, body, clazz)
    }

    private suspend fun <T> post(url: String, body: Any?, clazz: Class<T>): T {
        Log.d(this@CoroutinesApi.TAG, "Posting $body to $url")
        return request(Request.Method.POST, url, body, clazz)
    }

    private suspend fun <T> delete(url: String, clazz: Class<T>): T {
        Log.d(this@CoroutinesApi.TAG, "Deleting $url")
        return request(Request.Method.DELETE, url, null, clazz)
    }

    private suspend fun <T> request(method: Int, url: String, body: Any?, clazz: Class<T>): T {
        // The coroutine stays suspended until Req.deliverResponse or ErrorListener resumes the
        // continuation. Resuming the same continuation a second time throws IllegalStateException.
        return suspendCoroutine { continuation ->
            val fullUrl = configuration.getApiUrl() + url
            val errorListener = ErrorListener<T>(continuation)
            val req = Req(method, fullUrl, body, clazz, continuation, errorListener)
            apiQueue.instance.add(req)
        }
    }

    /**
     * A Volley request that holds the continuation so a success can resume the suspended caller.
     * It is an inner class so it can reach gson, localStorage, configuration and utils.
     */
    inner class Req<T>(
        method: Int,
        url: String?,
        private val body: Any?,
        private val clazz: Class<T>,
        private val continuation: Continuation<T>,
        errorListener: Response.ErrorListener?
    ) : Request<T>(method, url, errorListener) {

        override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
            // Runs on a Volley network thread. Volley turns an exception thrown while parsing into
            // an error that reaches ErrorListener instead of deliverResponse.
            return Response.success(parseResponse(response, clazz), HttpHeaderParser.parseCacheHeaders(response))
        }

        override fun deliverResponse(response: T) {
            // Volley's default delivery calls this on the main thread, and it hands the parsed
            // value back to the suspended request call.
            continuation.resume(response)
        }

        override fun getHeaders(): HashMap<String, String> {
            val headers = HashMap<String, String>()
            // The token header is added only when a token is stored, so requests made without one
            // go out with no X-Token.
            localStorage.authenticationToken?.let { headers[CLIENT_TOKEN_HEADER] = it }
            // Sends HUAWEI when the configuration reports a Huawei build and ANDROID otherwise.
            headers[CLIENT_TYPE_HEADER] = (if (configuration.isHuawei()) ApiClientType.HUAWEI else ApiClientType.ANDROID).toString()
            headers[CLIENT_LOCALE_HEADER] = utils.getApplicationLocaleTag()
            headers[CLIENT_VERSION_HEADER] = configuration.applicationVersion
            headers[CONTENT_TYPE_HEADER] = "application/json"
            headers[ACCEPT_HEADER] = "application/json"
            return headers
        }

        override fun getBody(): ByteArray? {
            return if (body != null) {
                // Uses the same snake_case Gson as responses so that request field names match.
                // toByteArray encodes the text as UTF-8.
                val bodyJson = gson.toJson(body)
                bodyJson.toByteArray()
            } else {
                // null leaves the request without a body.
                null
            }
        }
    }

    /**
     * Resumes the suspended caller with an exception built from a failed request. The server's
     * error code is checked first, then the Volley error type.
     */
    private inner class ErrorListener<T>(private val continuation: Continuation<T>) : Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError) {
            Log.e(this@ErrorListener.TAG, "API error detected")
            Log.e(this@ErrorListener.TAG, error.toString())

            var apiError = try {
                // Any failure while reading or parsing the error body leaves apiError null,
                // including the case where no HTTP response arrived.
                parseResponse<ApiError>(error.networkResponse)
            } catch (e: Exception) {
                null
            }
            // The server's description is used before Volley's own message, and both can be null.
            val message = apiError?.description ?: error.message
            apiError?.let {
                // Only SUBSCRIPTION_FROZEN gets its own exception. Any other code falls through to
                // the type-based mapping below and still carries the server description.
                when (it.code) {
                    "SUBSCRIPTION_FROZEN" -> SubscriptionFrozenException(message, error)
                    else -> null
                }?.let {
                    continuation.resumeWithException(it)
                    // return keeps the code below from resuming the continuation a second time.
                    return
                }
            }

            // For example, a 401 or 403 without the frozen code becomes AuthenticationException,
            // and a 500 falls into the else branch as SoldaRelException.
            continuation.resumeWithException(
                when (error) {
                    is NetworkError, is TimeoutError -> NetworkException(message, error)
                    is AuthFailureError -> AuthenticationException(message, error)
                    else -> SoldaRelException(message, error)
                }
            )
        }
    }

    private fun <T> parseResponse(response: NetworkResponse?, clazz: Class<T>): T {
        // Decodes with the charset from Content-Type, or Volley's default when that header is
        // absent. A null response is read as an empty body.
        val json = String(response?.data ?: ByteArray(0), Charset.forName(HttpHeaderParser.parseCharset(response?.headers)))
        Log.d(this@CoroutinesApi.TAG, "Got response $json")
        // fromJson returns null for an empty body, so at runtime T can be null despite the
        // non-null signature.
        return gson.fromJson(json, clazz)
    }

    /**
     * Lets callers write parseResponse<ApiError>(response) without passing the class.
     */
    private inline fun <reified T> parseResponse(response: NetworkResponse?): T {
        return parseResponse(response, T::class.java)
    }

    companion object {

        /**
         * Header names set by Req.getHeaders on every request. X-Token is the only one that can be
         * missing.
         */
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val ACCEPT_HEADER = "Accept"
        private const val CLIENT_LOCALE_HEADER = "X-Client-Locale"
        private const val CLIENT_TOKEN_HEADER = "X-Token"
        private const val CLIENT_TYPE_HEADER = "X-Client-Type"
        private const val CLIENT_VERSION_HEADER = "X-Client-Version"

    }

}

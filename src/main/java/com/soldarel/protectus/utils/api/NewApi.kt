/*
 * Wraps a Volley request queue in typed calls to the vehicle settings and beacon endpoints of the
 * configured API. Each public method builds a relative path, and the shared get/put/post/delete
 * helpers choose the HTTP method. request() then joins that path to configuration.apiUrl, wraps
 * the caller's IApiResponseListener in success and error adapters, calls onStart and enqueues a
 * Req. Req serialises bodies and parses responses through one lazily built Gson, and builds auth,
 * client and content headers from the injected LocalStorage, Configuration and Utils. Failures are
 * turned into an ErrorType before they reach the listener.
 */
package com.soldarel.protectus.utils.api

import android.util.Log
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.soldarel.protectus.api.domain.ErrorType
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.api.ApiQueue
import com.soldarel.protectus.x.api.model.ApiBeacon
import com.soldarel.protectus.x.api.model.ApiClientType
import com.soldarel.protectus.x.api.model.ApiError
import com.soldarel.protectus.x.api.model.ApiVehicleSettings
import com.soldarel.protectus.x.api.model.request.ApiSetBeaconRequest
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.LocalStorage
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.nio.charset.Charset
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewApi @Inject constructor() {

    /**
     * The injected fields are lateinit, so member injection must finish before any call; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiQueue: ApiQueue

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var utils: Utils

    /**
     * Field names map to snake_case in both directions, so a property vehicleUuid is written and
     * read as vehicle_uuid. The instance is built on first use and shared by every request.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    fun getVehicleSettings(
        vehicleUuid: String,
        listener: IApiResponseListener<ApiVehicleSettings>
    ) = get("/vehicle/$vehicleUuid/settings", ApiVehicleSettings::class.java, listener)
    fun setVehicleSettings(
        vehicleUuid: String,
        request: ApiVehicleSettings,
        listener: IApiResponseListener<Void>
    ) = put("/vehicle/$vehicleUuid/settings", request, Void::class.java, listener)
    fun getVehicleBeacons(
        vehicleUuid: String,
        listener: IApiResponseListener<Array<ApiBeacon>>
    ) = get("/vehicle/$vehicleUuid/beacons", Array<ApiBeacon>::class.java, listener)
    fun addVehicleBeacon(
        vehicleUuid: String,
        request: ApiBeacon,
        listener: IApiResponseListener<Void>
    ) = post("/vehicle/$vehicleUuid/beacons", request, Void::class.java, listener)
    /**
     * major and minor form one path segment joined by a dot, so major 100 and minor 7 address
     * .../beacons/100.7.
     */
    fun setVehicleBeacon(
        vehicleUuid: String,
        major: Int,
        minor: Int,
        request: ApiSetBeaconRequest,
        listener: IApiResponseListener<Void>
    ) = put("/vehicle/$vehicleUuid/beacons/$major.$minor", request, Void::class.java, listener)
    fun deleteVehicleBeacon(
        vehicleUuid: String,
        major: Int,
        minor: Int,
        listener: IApiResponseListener<Void>
    ) = delete("/vehicle/$vehicleUuid/beacons/$major.$minor", Void::class.java, listener)

    private fun <T> get(url: String, clazz: Class<T>, listener: IApiResponseListener<T>): Req<T> {
        Log.d(TAG, "Fetching from " + url)
        return request(Request.Method.GET, url, null, clazz, listener)
    }

    private fun <T> put(url: String, body: Any?, clazz: Class<T>, listener: IApiResponseListener<T>): Req<T> {
        Log.d(TAG, "Posting to " + url)
        return request(Request.Method.PUT, url, body, clazz, listener)
    }

    private fun <T> post(url: String, body: Any?, clazz: Class<T>, listener: IApiResponseListener<T>): Req<T> {
        Log.d(TAG, "Posting to " + url)
        return request(Request.Method.POST, url, body, clazz, listener)
    }

    private fun <T> delete(url: String, clazz: Class<T>, listener: IApiResponseListener<T>): Req<T> {
        Log.d(TAG, "Posting to " + url)
        return request(Request.Method.DELETE, url, null, clazz, listener)
    }

    /**
     * The path is appended to configuration.apiUrl with no separator added, so it must start with
     * a slash, as every caller here does. onStart runs before the request is queued, so it always
     * precedes the success or error callback. The returned Req is the same object that was queued.
     */
    private fun <T> request(method: Int, url: String, body: Any?, clazz: Class<T>, listener: IApiResponseListener<T>): Req<T> {
        val req = Req(
            method,
            configuration.apiUrl + url,
            body, clazz,
            ResponseListener<T>(listener),
            ErrorListener<T>(listener)
        )
        listener.onStart()
        apiQueue.instance.add(req)
        return req
    }

    /**
     * Decodes the body with the charset named in the response headers; Volley's parseCharset falls
     * back to ISO-8859-1 when none is given. A null response is read as an empty body.
     */
    private fun <T> parseResponse(response: NetworkResponse?, clazz: Class<T>): T {
        val json = String(
                response?.data ?: ByteArray(0),
                Charset.forName(HttpHeaderParser.parseCharset(response?.headers)))
        Log.e(TAG, "Got response " + json)
        return gson.fromJson(json, clazz)
    }

    inner class Req<T>(method: Int,
                       url: String?,
                       private val body: Any?,
                       private val clazz: Class<T>,
                       private val listener: Response.Listener<T>,
                       errorListener: Response.ErrorListener?
    )
        : Request<T>(method, url, errorListener) {

        /**
         * Runs on a Volley worker thread. The parsed value is later handed to deliverResponse, and
         * the cache entry is derived from the response headers.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
            return Response.success(
                    parseResponse(response, clazz), 
                    HttpHeaderParser.parseCacheHeaders(response))
        }

        override fun deliverResponse(response: T) {
            listener.onResponse(response)
        }

        /**
         * Volley rebuilds these headers when the request is sent, so a token stored in
         * localStorage after the Req was created is still used. X-Token is left out entirely when
         * no token is stored.
         */
        override fun getHeaders(): HashMap<String, String> {
            val headers = HashMap<String, String>()
            val token = localStorage.authenticationToken
            if (token != null) {
                headers.put(CLIENT_TOKEN_HEADER, token)
            }
            headers.put(CLIENT_TYPE_HEADER, if (configuration.isHuawei) ApiClientType.HUAWEI.toString() else ApiClientType.ANDROID.toString())
            headers.put(CLIENT_LOCALE_HEADER, utils.applicationLocaleTag)
            headers.put(CLIENT_VERSION_HEADER, configuration.applicationVersion)
            headers.put(CONTENT_TYPE_HEADER, "application/json")
            headers.put(ACCEPT_HEADER, "application/json")
            return headers
        }

        /**
         * With a null body, as for GET and DELETE, no payload is sent. Otherwise the object is
         * serialised with the snake_case Gson and encoded as UTF-8 by toByteArray.
         */
        override fun getBody(): ByteArray? {
            if (body != null) {
                val str = gson.toJson(body)
                return str.toByteArray()
            }
            return null
        }
    }

    /**
     * Forwards the value already parsed by Req straight to the caller's listener, with no further
     * handling.
     */
    private inner class ResponseListener<T>(private val listener: IApiResponseListener<T>) : Response.Listener<T> {
        override fun onResponse(response: T) {
            listener.onResponse(response)
        }
    }

    private inner class ErrorListener<T>(private val listener: IApiResponseListener<T>) : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
            Log.e(TAG, "API error detected")
            Log.e(TAG, error.toString())
            // Connectivity failures map to NO_INTERNET without reading any body. Any other error
            // is parsed as an ApiError whose code names an ErrorType constant, and a null code
            // becomes INTERNAL_SERVER_ERROR. An unknown code such as FOO makes valueOf throw, and
            // the catch then reports APP_ERROR, as it does for a body that cannot be parsed.
            if (error is NetworkError || error is NoConnectionError || error is TimeoutError) {
                listener.onError(ErrorType.NO_INTERNET)
            } else {
                try {
                    val apiError = parseResponse(error.networkResponse, ApiError::class.java)
                    val remoteEnum = ErrorType.valueOf(apiError.code ?: "INTERNAL_SERVER_ERROR")
                    listener.onError(remoteEnum)
                } catch (e: Exception) {
                    listener.onError(ErrorType.APP_ERROR)
                }
            }
        }
    }

    /**
     * Header names used by Req.getHeaders; TAG labels every log line written by this class.
     */
    companion object {
        private val TAG = javaClass.simpleName
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CLIENT_LOCALE_HEADER = "X-Client-Locale"
        private const val CLIENT_TOKEN_HEADER = "X-Token"
        private const val CLIENT_TYPE_HEADER = "X-Client-Type"
        private const val CLIENT_VERSION_HEADER = "X-Client-Version"
        private const val ACCEPT_HEADER = "Accept"
    }
}

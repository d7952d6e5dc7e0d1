/*
 * Looks up one postal address for a latitude/longitude pair and passes it to a callback, keeping
 * successful results in an in-memory map so repeated coordinates skip the geocoder. getAddress
 * uses the listener-based Geocoder call on API 33 and later and the blocking call below that. Both
 * paths end in onAddressObtained, which stores and reports the result. formatAddress flattens an
 * Address's lines into one string.
 */
package com.soldarel.protectus.x.repositories

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.utils.TAG
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one cache is shared by every caller for the life of the process.
 */
@Singleton
class AddressRepository @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var utils: Utils

    // Cache to avoid geocoding the same coordinates twice
    private val cache = HashMap<LatLon, Address>()

    /**
     * The listener overload needs API 33, and it is only reached behind the SDK check below.
     */
    @SuppressLint("NewApi")
    fun getAddress(latitude: Double, longitude: Double, callback: (LatLon, Address?) -> Unit) {
        Log.v(TAG, "Getting address: $latitude, $longitude")
        val coordinates = LatLon(latitude, longitude)

        // On a hit the callback runs at once on the caller's thread. Only non-null addresses are
        // ever stored, so a hit never yields null.
        if (cache.containsKey(coordinates)) {
            val address = cache[coordinates]
            Log.v(TAG, "Got address from cache: $coordinates $address")
            callback(coordinates, address)
        } else {
            // The locale from utils decides the language of the returned address lines.
            val geocoder = Geocoder(context, utils.getLocale())
            // Here getAddress returns before the callback runs, because the geocoder calls the
            // listener later with at most one result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    coordinates.latitude,
                    coordinates.longitude,
                    1
                ) { onAddressObtained(coordinates, it, callback) }
            } else {
                // This call blocks the calling thread until the geocoder answers.
                @Suppress("DEPRECATION")
                val addressList = try {
                    geocoder.getFromLocation(
                        coordinates.latitude,
                        coordinates.longitude,
                        1
                    )
                } catch (e: IOException) {
                    // A network or service failure becomes null, so the callback still runs and
                    // reports no address.
                    Log.d(TAG, "Geocoder failed for $coordinates", e)
                    null
                }
                onAddressObtained(coordinates, addressList, callback)
            }
        }
    }

    /**
     * Both lookup paths end here, and every branch calls the callback with the same coordinates.
     */
    private fun onAddressObtained(
        coordinates: LatLon,
        addressList: MutableList<Address>?,
        callback: (LatLon, Address?) -> Unit
    ) {
        if (addressList != null && addressList.isNotEmpty()) {
            val address = addressList[0]
            // A null first element is treated as a failure and is not cached.
            if (address == null) {
                Log.d(TAG, "Address is null for $coordinates")
                callback(coordinates, null)
            } else {
                // This is the only place the cache is written. Failed lookups are not stored, so
                // the same coordinates are tried again on the next call.
                cache[coordinates] = address
                callback(coordinates, address)
            }
        } else {
            Log.d(TAG, "Could not get address for $coordinates")
            callback(coordinates, null)
        }
    }
}

fun Address.formatAddress(): String {
    val addressFragments: MutableList<String?> = mutableListOf()

    for (i in 0..this.maxAddressLineIndex) {
        addressFragments.add(this.getAddressLine(i))
    }
    return TextUtils.join(",", addressFragments)
}

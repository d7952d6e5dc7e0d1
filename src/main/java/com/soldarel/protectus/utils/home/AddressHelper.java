/*
 * Reverse-geocodes coordinates into an Address with the platform Geocoder in the application's
 * current locale, and memoizes results in an in-memory map so repeated lookups skip the geocoder.
 * formatAddress turns an Address into multi-line text.
 */
package com.soldarel.protectus.utils.home;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import com.soldarel.protectus.models.Coordinates;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddressHelper {

    private static final String TAG = "AddressHelper";

    @Inject
    public Context application;

    /**
     * Unbounded and never cleared; it may hold null for points with no match, and keys match by
     * Coordinates equality.
     */
    private Map<Coordinates, Address> cache = new HashMap<>();


    @Inject
    public AddressHelper() {
    }


    public Address getAddress(double latitude, double longitude) throws IOException {
        return getAddress(new Coordinates(latitude, longitude));
    }


    public Address getAddress(Coordinates coordinates) {
        Log.v(TAG, "Getting address: " + coordinates);

        // containsKey rather than a null check on get, so a cached null result also
        // short-circuits.
        if (cache.containsKey(coordinates)) {
            Address address = cache.get(coordinates);
            Log.v(TAG, "Got address: " + address);
            return address;
        }

        Locale locale = application.getResources().getConfiguration().locale;
        Geocoder geocoder = new Geocoder(application, locale);
        List<Address> addresses = null;

        try {
            addresses = geocoder.getFromLocation(coordinates.getLatitude(), coordinates.getLongitude(), 1);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Invalid coordinates: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException " + e.getMessage());
            // An I/O failure returns without caching, so the next call for the same point tries
            // the geocoder again.
            return null;
        }

        Address address = addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
        cache.put(coordinates, address);
        Log.v(TAG, "Got address: " + address);
        return address;
    }


    public String formatAddress(Address address) {
        List<String> addressParts = new ArrayList<>();
        // Address lines run from zero up to the max index inclusive; an Address with no lines
        // yields an empty string.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            addressParts.add(address.getAddressLine(i));
        }
        return TextUtils.join(System.getProperty("line.separator"), addressParts);
    }

}

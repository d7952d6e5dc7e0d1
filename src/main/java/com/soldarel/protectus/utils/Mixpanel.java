/*
 * Singleton analytics entry point with trackEvent for an event name plus optional name/value
 * pairs, and identify for a user id. createParameter builds those pairs.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.models.KeyValuePair;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Mixpanel {

    private final static String TAG = "Mixpanel";

    @Inject
    public Mixpanel() {

    }

    @SafeVarargs
    public final void trackEvent(String eventName, KeyValuePair<String, Object>... data) {

    }

    public void identify(String userId) {

    }

    /**
     * For example, createParameter("count", 3) gives the pair (count, 3), ready to pass to
     * trackEvent.
     */
    public static KeyValuePair<String, Object> createParameter(String name, Object value) {
        return new KeyValuePair<>(name, value);
    }
}

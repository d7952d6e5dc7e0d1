/*
 * Holds one shared millisecond timestamp of the last beacon lock in an AtomicLong; zero means
 * none, and null input stores zero.
 */
package com.soldarel.protectus.utils.beacon;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Singleton;

@Singleton
public class LastBeaconLockTime {

    public AtomicLong timestamp = new AtomicLong(0);

    public long getTimestamp() {

        return timestamp.get();
    }

    public void setTimestamp(Long timestamp) {

        this.timestamp.set(timestamp == null ? 0 : timestamp);
    }
}

// Stand-in for Firebase JobDispatcher (not served by any registry here): only the members this app calls.
package com.firebase.jobdispatcher;

/** How a failed job is tried again. */
public final class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy("exponential");

    private final String name;

    private RetryStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

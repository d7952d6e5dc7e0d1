// Stand-in for Firebase JobDispatcher (not served by any registry here): only the members this app calls.
package com.firebase.jobdispatcher;

/** Conditions a job waits for. */
public final class Constraint {

    public static final int ON_ANY_NETWORK = 1 << 1;

    private Constraint() {
    }
}

// Stand-in for Firebase JobDispatcher (not served by any registry here): only the members this app calls.
package com.firebase.jobdispatcher;

import android.content.Context;

/** The scheduler back end; here it only keeps the app's context. */
public final class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}

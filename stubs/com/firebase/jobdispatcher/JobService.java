// Stand-in for Firebase JobDispatcher (not served by any registry here): only the members this app calls.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that runs jobs; nothing in this stand-in starts one. */
public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    /** Ends the job; with no scheduler there is nobody to tell. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
    }

    /**
     * Returns null; the library returns its own binder here.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for Firebase JobDispatcher (not served by any registry here): only the members this app calls.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** What a {@link JobService} is told about the job it runs. */
public interface JobParameters {

    String getTag();

    Bundle getExtras();
}

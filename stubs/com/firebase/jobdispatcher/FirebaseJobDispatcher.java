// Stand-in for Firebase JobDispatcher (not served by any registry here): only the members this app calls.
package com.firebase.jobdispatcher;

/**
 * Makes jobs and takes them for scheduling. There is no scheduler behind this stand-in:
 * a scheduled job is accepted and not run.
 */
public final class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Never throws, unlike the library, which throws ScheduleFailedException when scheduling
     * fails.
     */
    public void mustSchedule(Job job) {
        // Accepted; nothing runs it (see the class comment).
    }
}

// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package com.zendesk.logger;

/** The SDK's log switch. */
public final class Logger {

    private static volatile boolean loggable;

    private Logger() {
    }

    /**
     * Never read; nothing logs here.
     */
    public static void setLoggable(boolean loggable) {
        Logger.loggable = loggable;
    }
}

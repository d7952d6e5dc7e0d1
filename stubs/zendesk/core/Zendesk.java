// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.core;

import android.content.Context;

/** Holds the support account settings and the current identity; talks to no server. */
public enum Zendesk {
    INSTANCE;

    private Context context;
    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;
    private boolean initialized;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}

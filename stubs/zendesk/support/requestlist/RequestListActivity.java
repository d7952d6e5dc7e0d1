// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.support.requestlist;

import zendesk.support.guide.HelpCenterActivity;

/**
 * A small screen in place of the SDK's one ("Support requests"): this build has no support service,
 * so it only says so. Needs an &lt;activity&gt; entry in the app's manifest.
 */
public class RequestListActivity extends HelpCenterActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends HelpCenterActivity.Builder {

        Builder() {
            super(RequestListActivity.class);
        }
    }

    @Override
    protected String screenName() {
        return "Support requests";
    }
}

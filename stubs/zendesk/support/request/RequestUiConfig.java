// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

/** Settings for showing one support request. */
public class RequestUiConfig {

    // Action and extras of the broadcast that Builder.deepLinkIntent makes.
    private static final String ACTION_VIEW_REQUEST = "zendesk.support.request.VIEW_REQUEST";
    private static final String EXTRA_REQUEST_ID = "zendesk.support.request.REQUEST_ID";
    private static final String EXTRA_BACK_STACK_INTENT = "zendesk.support.request.BACK_STACK_INTENT";

    public static class Builder {

        private String requestId;

        public Builder() {
        }

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /**
         * A broadcast intent, within the app's own package, naming the request and the
         * intent to go back to. No receiver for it exists in this stand-in.
         */
        public Intent deepLinkIntent(Context context, Intent backStackIntent) {
            Intent intent = new Intent(ACTION_VIEW_REQUEST);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_REQUEST_ID, requestId);
            intent.putExtra(EXTRA_BACK_STACK_INTENT, backStackIntent);
            return intent;
        }
    }
}

/*
 * After the app package is replaced, sends the push token to the server, but only while an
 * authentication token is stored. The push token comes from local storage; if none is stored it is
 * fetched through PushMessagingHelper, saved, and then sent. Sending goes through an ApiAsyncTask,
 * so onReceive does not wait for the call to finish.
 */
package com.soldarel.protectus.receivers;

import android.content.Context;
import android.content.Intent;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.PushToken;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.PushMessagingHelper;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

public class AppUpdateReceiver extends Hilt_AppUpdateReceiver {

    private static final String TAG = AppUpdateReceiver.class.getName();

    @Inject LocalStorage localStorage;
    @Inject Api api;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Must run first: under Hilt the generated base's onReceive injects localStorage and api,
        // so both are unset before this line.
        super.onReceive(context, intent);
        final String action = intent.getAction();
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            if (localStorage.getAuthenticationToken() != null) {
                if(localStorage.getPushToken() == null) {
                    // The fetch reports through a callback. A null token is dropped, so in that
                    // case nothing is stored and nothing is sent.
                    new PushMessagingHelper().getToken(s -> {
                        if (s != null) {
                            localStorage.setPushToken(s);
                            update(context, s);
                        }
                        return null;
                    });
                } else {
                    update(context, localStorage.getPushToken());
                }
            }
        }
    }

    private void update(Context context, String tokenId) {
        final PushToken pushToken = new PushToken();
        pushToken.setNotificationsTargetId(tokenId);
        new ClientVersionUpdateTask(context, api).execute(pushToken);
    }

    /**
     * Being static, the task holds no reference to the receiver and gets the Api it needs through
     * its constructor instead.
     */
    private static class ClientVersionUpdateTask extends ApiAsyncTask<PushToken, Void> {
        private final Api api;

        private ClientVersionUpdateTask(Context context, Api api) {
            super(context);
            this.api = api;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }

        @Override
        protected boolean onError(ApiError apiError) {
            return true;
        }

        @Override
        protected Void call(PushToken[] pushTokens) throws Exception {
            // Only the first element is used; update always executes the task with exactly one
            // token.
            api.updatePushToken(pushTokens[0]);
            return null;
        }
    }
}

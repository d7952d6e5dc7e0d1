/*
 * Fetches the home screen data in the background through the given Api and passes either the
 * HomeScreen or the ApiError to a callback that is held only weakly. If that callback has been
 * garbage-collected, the outcome is dropped. No progress dialog is shown.
 */
package com.soldarel.protectus.tasks;

import android.content.Context;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.HomeScreen;
import com.soldarel.protectus.callbacks.HomeScreenTasksCallback;
import com.soldarel.protectus.utils.ApiAsyncTask;

import java.lang.ref.WeakReference;

public class HomeScreenDataTask extends ApiAsyncTask<String, HomeScreen> {

    private final WeakReference<HomeScreenTasksCallback> callbackReference;
    private final Api api;

    public HomeScreenDataTask(final Context context, final HomeScreenTasksCallback callback, final Api api) {
        super(context);
        this.callbackReference = new WeakReference<>(callback);
        this.api = api;
    }

    @Override
    protected HomeScreen call(String... params) throws Exception {
        // Only the first string passed to execute is used. Calling it with none throws, and the
        // base class reports that as APP_ERROR.
        return api.getHomeScreen(params[0]);
    }

    @Override
    protected void onSuccess(final HomeScreen result) {
        final HomeScreenTasksCallback callback = callbackReference.get();
        if (callback != null) {
            callback.onHomeScreenResult(result);
        }
    }

    @Override
    protected boolean onError(final ApiError error) {
        final HomeScreenTasksCallback callback = callbackReference.get();
        if (callback != null) {
            callback.onHomeScreenResult(error);
        }
        // Returning false lets ApiAsyncTask still run its default handling, such as the redirect
        // to login on UNAUTHORIZED.
        return false;
    }

    @Override
    protected boolean showProgressDialog() {
        return false;
    }
}

/*
 * Fetches a vehicle's widget through the injected Api on a background task and passes the result
 * to a caller's callback. get builds a one-shot GetWidgetTask whose call runs the request and
 * whose onSuccess forwards the widget; errors are only logged here.
 */
package com.soldarel.protectus.utils;

import android.content.Context;
import android.util.Log;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.Widget;
import com.soldarel.protectus.callbacks.IApiCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WidgetHelper {

    private final String TAG = getClass().getSimpleName();


    @Inject
    public Api api;

    @Inject
    public WidgetHelper() {
    }

    /**
     * Each call starts a new task; api must be injected first, since call reads it when the task
     * runs.
     */
    public void get(Context context, String vehicleUuid, IApiCallback<Widget> callback) {
        new GetWidgetTask(context, vehicleUuid, callback).execute();
    }


    private class GetWidgetTask extends ApiAsyncTask<Void, Widget> {

        Context context;
        private IApiCallback<Widget> callback;
        private String vehicleUuid;


        public GetWidgetTask(Context context, String vehicleUuid, IApiCallback<Widget> callback) {
            super(context);
            this.context = context;
            this.vehicleUuid = vehicleUuid;
            this.callback = callback;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }

        @Override
        protected Widget call(Void... voids) throws Exception {
            return api.getWidget(vehicleUuid);
        }

        @Override
        protected void onSuccess(Widget widget) {
            // A null callback is allowed: the widget is then fetched and dropped.
            if (callback != null) {
                callback.onSuccess(widget);
            }
        }

        @Override
        protected boolean onError(ApiError apiError) {
            // Only the error code is logged; the callback gets no error notice.
            Log.d(TAG, "Get trips API failed: " + apiError.getCode());
            return false;
        }
    }

}

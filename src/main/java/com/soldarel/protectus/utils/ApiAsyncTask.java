/*
 * Base for background API calls. Subclasses implement call, which runs off the main thread in
 * doInBackground, and override onSuccess or onError to receive the outcome on the main thread in
 * onPostExecute. Any exception from call becomes an ApiError kept in a field, and only that field
 * decides between the success and error paths. A progress indicator is shown before the call and
 * hidden after it unless showProgressDialog returns false. The context is held weakly, and once it
 * is gone post-execution does nothing.
 */
package com.soldarel.protectus.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BaseCompatActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.ApiException;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class ApiAsyncTask<Params, Result> extends AsyncTask<Params, Void, Result> {

    private static String TAG = "ApiAsyncTask";
    /**
     * Held weakly so a running task does not keep an Activity alive; every use checks for null.
     */
    protected WeakReference<Context> contextReference;
    /**
     * Set only when the context is a plain Activity; a BaseCompatActivity shows its own indicator
     * instead.
     */
    private ProgressDialog progressDialog;
    /**
     * Written in doInBackground and read in onPostExecute; a non-null value selects the error
     * path.
     */
    private ApiError error;

    public ApiAsyncTask(final Context context) {
        contextReference = new WeakReference<>(context);
    }

    @Override
    protected void onPreExecute() {
        final Context context = contextReference.get();
        if (context != null && showProgressDialog()) {
            if (context instanceof Activity) {
                if (context instanceof BaseCompatActivity) {
                    ((BaseCompatActivity) context).showProgressDialog();
                } else {
                    final String progressDialogText = getProgressDialogText();
                    // Indeterminate and not cancelable, with the loading text used as both title
                    // and message.
                    progressDialog = ProgressDialog.show(context, progressDialogText,
                            progressDialogText, true, false);
                }
            }
        }
    }

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        Result output;
        Log.d(TAG, "Executing API call in another thread");
        try {
            output = call(params);
            Log.d(TAG, "API call was successful");
        } catch (final ApiException e) {
            error = e.getError();
            output = null;
        } catch (final IOException e) {
            Log.e(TAG, "IO exception during API call", e);

            // An I/O failure is classified by probing connectivity. A reachable test site means
            // the service itself is unavailable (NOT_AVAILABLE); otherwise the error is
            // NO_INTERNET. The probe can make a network request because this code runs on the
            // background thread.
            final boolean internetConnection = checkInternetConnection();
            if (internetConnection) {
                error = new ApiError(ErrorType.NOT_AVAILABLE);
            } else {
                error = new ApiError(ErrorType.NO_INTERNET);
            }
            output = null;
        } catch (final Exception e) {
            Log.e(TAG, "Error executing API call", e);
            // Any other exception, including a runtime exception thrown inside call, becomes
            // APP_ERROR.
            error = new ApiError(ErrorType.APP_ERROR);
            output = null;
        }
        return output;
    }

    protected abstract Result call(Params... params) throws Exception;

    @Override
    protected final void onPostExecute(final Result result) {
        final Context context = contextReference.get();
        if (context == null) {
            return;
        }
        // Only one indicator is active at a time. The task's own dialog is dismissed if it is
        // showing; otherwise a BaseCompatActivity's indicator is hidden. An
        // IllegalArgumentException from dismiss is logged and ignored.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (final IllegalArgumentException e) {
                Log.e(TAG, "Error dismissing progress dialog: " + e.getMessage());
            }
        } else if (context instanceof BaseCompatActivity && showProgressDialog()) {
            ((BaseCompatActivity) context).hideProgressDialog();
        }
        if (error != null) {
            Log.d(TAG, "Notifying GUI thread: error=" + error);

            // onError returns true when the subclass has fully handled the error; false lets the
            // default handling below run.
            final boolean result2 = onError(error);
            if (!result2) {
                // UNAUTHORIZED logs the user out and opens DashboardActivity with SHOW_LOGIN set.
                // The logout task itself is excluded, so its own failure cannot start another
                // logout.
                if (error.getCode() == ErrorType.UNAUTHORIZED && !(this instanceof LoginHelper.LogoutTask)) {
                    Log.d(TAG, "Detected unauthorized API call. Redirecting to login");
                    final Intent intent = new Intent(context, DashboardActivity.class);
                    // NEW_TASK is needed because the context may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SoldaRel.Companion.getStaticLoginHelper().logout(null);
                    intent.putExtra("SHOW_LOGIN", true);
                    context.startActivity(intent);
                } else {
                    String message = null;
                    showError(message);
                }
            }
        } else {
            Log.d(TAG, "Notifying GUI thread: state=success");
            // Also reached when call returned null without throwing, so onSuccess can receive
            // null.
            onSuccess(result);
        }
    }

    /**
     * The default leaves every error to the handling in onPostExecute.
     */
    protected boolean onError(ApiError error) {
        return false;
    }

    protected void onSuccess(Result result) {
    }

    @Override
    protected void onCancelled() {
        Log.e(TAG, "API call cancelled");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected String getProgressDialogText() {
        final Context context = contextReference.get();
        if (context == null) {
            return null;
        }
        return context.getString(R.string.common_loading);
    }

    void showError(final String error) {
        Log.d(TAG, "Showing error: error=" + error);
        final Context context = contextReference.get();
        if (context == null) {
            return;
        }
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

    protected boolean showProgressDialog() {
        return true;
    }

    private boolean checkInternetConnection() {
        final Context context = contextReference.get();
        if (context == null) {
            // Without a context the check assumes a connection, so the error is reported as
            // NOT_AVAILABLE.
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (networkAvailable) {
            try {
                URL url = new URL("https://www.google.com");
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                urlc.setRequestProperty("User-Agent", "Test");
                urlc.setRequestProperty("Connection", "close");
                urlc.setConnectTimeout(3000);
                urlc.connect();
                // Only HTTP 200 counts as reachable. Any other status, or an I/O error within the
                // 3-second connect timeout, is treated as no internet.
                return (urlc.getResponseCode() == 200);
            } catch (IOException e) {
                Log.e(TAG, "Cannot reach google.com: " + e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }
}

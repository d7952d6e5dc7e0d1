/*
 * Collects a manufacturer, model, year and e-mail address plus a subscribe choice, checks them
 * with Saripaar rules, and posts them as a form-encoded request to a configured URL. The send
 * button and the Enter key on the e-mail field both call validator.validate(). Saripaar then calls
 * back onValidationSucceeded or onValidationFailed. On success the form is copied into a
 * WillItWorkData and handed to WillItWorkTask, which turns the object's fields into form
 * parameters by reflection and sends them. A 200 reply leads to showSentScreen, which logs
 * analytics and swaps the form for the sent panel; a status above 399 shows an error toast.
 */
package com.soldarel.protectus.fragments.willitwork;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.models.Manufacturers;
import com.soldarel.protectus.models.WillItWorkData;
import com.soldarel.protectus.utils.AnalyticsHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.ui.home.HomeActivity;
import com.soldarel.protectus.x.utils.Configuration;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

@AndroidEntryPoint
public class WillItWorkFragment extends Hilt_WillItWorkFragment implements Validator.ValidationListener {

    private static final String TAG = "WillItWorkFragment";

    /**
     * Set in onAttach and cleared in onDetach; nothing in this class reads it otherwise.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Package-private so the members injector can assign it directly; the task reads
     * getWillItWorkUrl() from it on a background thread.
     */
    @Inject
    Configuration configuration;
    @Inject
    Utils utils;
    @Inject
    AnalyticsHelper analyticsHelper;
    @BindView(R.id.willitwork_willitwork_container) View willItWorkContainer;
    @BindView(R.id.willitwork_willitwork_sent_container) View sentContainer;
    @BindView(R.id.willitwork_willitwork_send) View sendButton;
    @BindView(R.id.willitwork_willitwork_done) View doneButton;
    @BindView(R.id.willitwork_willitwork_manufacturer) AutoCompleteTextView manufacturer;
    @NotEmpty(messageResId = R.string.moreInfo_enterData)
    @BindView(R.id.willitwork_willitwork_model) EditText modelTv;
    @NotEmpty(messageResId = R.string.moreInfo_enterData) @BindView(R.id.willitwork_willitwork_year) EditText yearTv;
    @Email
    @NotEmpty(messageResId = R.string.moreInfo_enterData)
    @BindView(R.id.willitwork_willitwork_email) EditText emailTv;
    @BindView(R.id.willitwork_willitwork_subscribe) CheckBox subscribeCheckbox;

    /**
     * Created in onCreate, so it exists before any click or Enter key can call validate().
     */
    private Validator validator;
    /**
     * Holds the latest submission and is replaced on each successful validation.
     */
    private AsyncTask willItWorkTask;

    public WillItWorkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Validator reads this fragment's annotated fields; the listener set next receives the
        // outcome.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Runs before AppEventsLogger is used in showSentScreen.
        FacebookSdk.fullyInitialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_will_it_work, container, false);
        // Must follow the inflate and precede setAdapter, because it assigns every @BindView
        // field, including manufacturer.
        unbinder = ButterKnife.bind(this, view);

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw.
        List<Manufacturers> manufacturers = new ArrayList<>(Arrays.asList(Manufacturers.values()));
        manufacturers.remove(Manufacturers.OTHER);
        // ArrayAdapter shows and filters each constant by its toString(); the field stays free
        // text, so any typed brand is still accepted.
        ArrayAdapter<Manufacturers> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, manufacturers);
        manufacturer.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands any running submission to cancelAsyncTask once the views it would update are gone.
        cancelAsyncTask(willItWorkTask);
    }

    @OnClick(R.id.willitwork_willitwork_done)
    protected void onClickDone() {
        // Starts HomeActivity; this fragment is not removed here.
        Intent intent = new Intent(this.getContext(), HomeActivity.class);
        startActivity(intent);
    }

    @OnEditorAction(R.id.willitwork_willitwork_email)
    protected boolean onEmailAction(KeyEvent event) {
        // Acts only on an Enter key-down. An IME action that arrives with a null event returns
        // false, so default handling continues. Returning true consumes the key.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            Log.v(TAG, "Enter key detected");
            // If nothing has focus the keyboard is left open, but validation still runs.
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                Log.v(TAG, "Hiding keyboard");
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            validator.validate();

            return true;
        }
        return false;
    }

    @OnClick(R.id.willitwork_willitwork_send)
    protected void onSendWillItWorkClick() {
        // The result arrives through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Snapshots every input on the UI thread, because the task runs in the background and does
        // not touch the views.
        WillItWorkData data = new WillItWorkData();
        data.setBrand(manufacturer.getText().toString());
        data.setModel(modelTv.getText().toString());
        data.setYear(yearTv.getText().toString());
        data.setMail(emailTv.getText().toString());
        data.setCountryCode(utils.getApplicationLocaleTag());
        data.setSubscribe(subscribeCheckbox.isChecked());

        // Passes the previous task to cancelAsyncTask before storing the new one, so repeated
        // sends keep only the newest reference.
        cancelAsyncTask(willItWorkTask);
        willItWorkTask = new WillItWorkTask(getContext(), this).execute(data);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        Log.v(TAG, "Validation failed, displaying errors");

        // An EditText gets its message inline through setError; any other view falls back to a
        // long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            // Joins the messages of every rule that failed on this view into one string.
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {
                EditText editText = (((EditText) view));
                editText.setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }

        Log.v(TAG, "Validation errors displayed");
    }

    /**
     * Called from the task's background thread, which is why the view changes below are posted
     * with runOnUiThread.
     */
    protected void showSentScreen(WillItWorkData willItWorkData) {
        Bundle params = new Bundle();
        params.putString("fb_registration_method", "Android WIW");

        try {
            // The analytics user id is the SHA-256 of the e-mail. A hashing failure is only logged
            // and does not stop the screen switch.
            analyticsHelper.userId(utils.sha256(willItWorkData.getMail()));
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        Activity activity = this.getActivity();
        // A detached fragment has no activity, so then neither the events nor the view swap
        // happen.
        if (activity != null) {
            AppEventsLogger.newLogger(activity).logEvent("fb_mobile_complete_registration", params);
            analyticsHelper.logEvent(AnalyticsHelper.Event.SIGN_UP, new Bundle());

            // Shows the sent panel and done button and hides the form and send button.
            activity.runOnUiThread(() -> {
                sentContainer.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.VISIBLE);
                willItWorkContainer.setVisibility(View.GONE);
                sendButton.setVisibility(View.GONE);
            });
        }
    }

    /**
     * A static class, so it holds no implicit reference to the fragment. It reaches the context
     * and fragment only through weak references, which may be cleared while the request runs.
     */
    private static class WillItWorkTask extends AsyncTask<WillItWorkData, Void, String> {
        private String TAG = this.getClass().getSimpleName();

        private final String encoding = "UTF-8";
        private WeakReference<Context> contextReference;
        private WeakReference<WillItWorkFragment> fragmentReference;
        private ProgressDialog progressDialog;
        /**
         * Created in onPreExecute and filled in doInBackground, so the request depends on that
         * order.
         */
        private HashMap<String, Object> parameters;
        private ApiError error;

        private WillItWorkTask(Context context, WillItWorkFragment fragment) {
            contextReference = new WeakReference<>(context);
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        protected void onPreExecute() {
            String progressDialogText = getProgressDialogText();

            parameters = new HashMap<>();

            Context context = contextReference.get();
            if (context != null) {
                // Shown as indeterminate and not cancelable, so the user waits until onPostExecute
                // dismisses it.
                progressDialog = ProgressDialog.show(context, progressDialogText,
                        progressDialogText, true, false);
            }
        }

        @Override
        protected String doInBackground(WillItWorkData... data) {
            HttpURLConnection urlConnection;
            // Stays empty if an exception occurs before the body is read, and is returned as is.
            String response = "";

            Log.d(TAG, "Executing API call in another thread");

            WillItWorkFragment fragment = fragmentReference.get();
            // With the fragment gone, no request is made; onPostExecute still dismisses the
            // dialog.
            if (fragment == null) {
                return null;
            }

            try {
                // Each non-synthetic declared field of WillItWorkData becomes a form parameter
                // named after the field. Any exception here skips the request through the catch
                // below.
                Class<?> clazz = WillItWorkData.class;
                for (Field field : clazz.getDeclaredFields()) {
                    if (!field.isSynthetic()) {
                        parameters.put(field.getName(), field.get(data[0]));
                    }
                }

                // Parameters whose value is null are dropped while the query is built.
                String queryParameters = buildQueryParameters();
                Log.d(TAG, queryParameters);

                URL url = new URL(fragment.configuration.getWillItWorkUrl());
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setInstanceFollowRedirects(true);
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // Reads and connects each give up after 15 seconds, which ends in the catch block.
                urlConnection.setReadTimeout(15000);
                urlConnection.setConnectTimeout(15000);

                OutputStream out = urlConnection.getOutputStream();
                DataOutputStream wr = new DataOutputStream(out);
                // URLEncoder output is plain ASCII, so writing one byte per char keeps the body
                // intact.
                wr.writeBytes(queryParameters);
                wr.flush();
                wr.close();

                // Sends the request and waits for the status; readResponse asks for the same
                // status again to pick a stream.
                int responseCode = urlConnection.getResponseCode();
                response = readResponse(urlConnection);

                Log.d(TAG, responseCode + response);

                // Looked up again because the fragment may have been released during the network
                // call.
                WillItWorkFragment theFragment = fragmentReference.get();
                if (theFragment != null) {
                    // Only 200 switches to the sent screen. Other 2xx and all 3xx codes show
                    // nothing beyond the dialog dismissal.
                    if (responseCode == 200) {
                        theFragment.showSentScreen(data[0]);
                    } else if (responseCode > 399) {
                        showError(theFragment.getString(R.string.utils_terriblyWrong));
                    }
                }

            } catch (Exception e) {
                // Network and reflection failures are only logged; no message reaches the user.
                Log.d(TAG, e.toString());
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            // The dialog may never have been created if the context was gone in onPreExecute.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        private String getProgressDialogText() {
            WillItWorkFragment fragment = fragmentReference.get();
            if (fragment == null) {
                return null;
            }

            return fragment.getString(R.string.common_loading);
        }

        private void showError(String error) {
            Log.d(TAG, "Showing error: error=" + error);

            // With no context left, the error is only logged.
            Context context = contextReference.get();
            if (context != null) {
                // Toasts need a looper, so the error is shown on the main thread
                new Handler(Looper.getMainLooper()).post(() -> {
                    View customView = View.inflate(context, R.layout.toast_error, null);
                    // A null error keeps whatever text the toast_error layout defines.
                    if (error != null) {
                        TextView toastErrorTv = customView.findViewById(R.id.toast_error_text);
                        toastErrorTv.setText(error);
                    }

                    Toast toast = new Toast(context);
                    toast.setView(customView);
                    toast.show();
                });
            }
        }

        /**
         * Joins non-null entries as encoded key=value pairs separated by '&', in HashMap iteration
         * order rather than field order. For example, brand "A&B" becomes "brand=A%26B".
         */
        private String buildQueryParameters() throws UnsupportedEncodingException {
            StringBuilder result = new StringBuilder();
            boolean first = true;

            for (Map.Entry entry : parameters.entrySet()) {
                Log.d(this.getClass().getName(), String.format("\tAdding query parameter: key=%s value=%s", entry.getKey(), entry.getValue()));

                if (entry.getValue() == null) {
                    continue;
                }

                if (first)
                    first = false;
                else
                    result.append("&");

                // Keys are always field names, so the cast to String holds.
                result.append(URLEncoder.encode((String) entry.getKey(), encoding));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue().toString(), encoding));
            }

            return result.toString();
        }

        /**
         * Reads the body of a 200 or 201 reply, or the error stream for any other status. A
         * newline is appended after each line, and an empty body gives null rather than "".
         */
        private String readResponse(HttpURLConnection connection) throws IOException {
            InputStreamReader stream;

            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                stream = new InputStreamReader(connection.getInputStream(), encoding);
            } else {
                stream = new InputStreamReader(connection.getErrorStream(), encoding);
            }

            BufferedReader reader = new BufferedReader(stream);
            StringBuilder responseBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                responseBuilder.append(line);
                responseBuilder.append('\n');
            }

            reader.close();

            if (responseBuilder.length() == 0) {
                return null;
            }

            return responseBuilder.toString();
        }

    }

    /**
     * onAttach requires the host activity to implement this interface; onFragmentInteraction is
     * never called in this class.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String data);
    }
}

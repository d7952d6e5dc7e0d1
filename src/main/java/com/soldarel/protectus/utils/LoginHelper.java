/*
 * Runs login, logout and push-token upload as background ApiAsyncTask subclasses on top of the
 * injected Api, then updates LocalStorage, analytics and support setup from the result. login and
 * logout each start a fresh task: its call method does the network request, and its onSuccess and
 * onError overrides apply the outcome and report it to the caller's IApiCallback. Each task holds
 * the helper and the callback only by WeakReference, and reads the context from the base class's
 * contextReference. Each hook therefore checks these for null first and stops quietly if one is
 * gone. A full login stores the token and hands it to the Api before the push-token task is
 * started, so that update goes out with the new client token.
 */
package com.soldarel.protectus.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.Login;
import com.soldarel.protectus.api.domain.PushToken;
import com.soldarel.protectus.api.domain.Token;
import com.soldarel.protectus.callbacks.IApiCallback;
import com.soldarel.protectus.x.tag.TagService;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginHelper {

    private final static String TAG = LoginHelper.class.getSimpleName();

    /**
     * Fields are filled by field injection after the no-argument constructor runs (see
     * LoginHelper_MembersInjector). They stay null until then, so login and logout must not be
     * called on an instance that has not been injected.
     */
    @Inject
    public Api api;
    @Inject
    public LocalStorage localStorage;
    @Inject
    public Utils utils;
    @Inject
    public Mixpanel mixpanel;
    @Inject
    public SupportHelper supportHelper;
    @Inject
    public TagService tagService;
    @Inject
    public Context context;

    @Inject
    public LoginHelper() {

    }

    /**
     * The Login object is changed in place with device model and OS version before it is sent.
     * With fullLogin false, the task only calls the API and passes the Token on: local storage,
     * the client token, the push token and analytics are left untouched.
     */
    public void login(IApiCallback<Token> apiCallback, Login parameters, boolean fullLogin) {
        new LoginTask(context, this, apiCallback, fullLogin).execute(parameters);
    }

    public void logout(IApiCallback<Token> callback) {
        new LogoutTask(context, this, callback).execute();
    }

    /**
     * Keeps the email from call so that onSuccess can store it and identify the user, because the
     * Login object itself is not kept by the task.
     */
    private static class LoginTask extends ApiAsyncTask<Login, Token> {

        private String email;
        private final WeakReference<LoginHelper> loginHelper;
        private final WeakReference<IApiCallback<Token>> apiCallback;
        private final boolean fullLogin;

        private LoginTask(Context context, LoginHelper loginHelper, IApiCallback<Token> apiCallback, boolean fullLogin) {
            super(context);
            this.loginHelper = new WeakReference<>(loginHelper);
            this.apiCallback = new WeakReference<>(apiCallback);
            this.fullLogin = fullLogin;
        }

        @Override
        protected String getProgressDialogText() {
            Context context = contextReference.get();
            if (context == null) {
                // A missing context yields null dialog text instead of failing on a collected
                // reference.
                return null;
            }

            return context.getString(R.string.login_loginScreen);
        }

        @Override
        protected Token call(Login... params) throws Exception {
            Login login = params[0];
            Log.v(TAG, "Logging in: " + login.getEmail());

            // Written in call and read later in onSuccess, so the value survives the switch
            // between the background work and the result handling.
            this.email = login.getEmail();

            //Add client details
            login.setClientDeviceModel(Build.MANUFACTURER + " " + Build.MODEL);
            login.setOperatingSystemVersion(Build.VERSION.RELEASE);

            LoginHelper loginHelper = this.loginHelper.get();

            if (loginHelper == null) {
                // If the helper has already been collected, no request is made and a null Token is
                // returned.
                return null;
            }

            return loginHelper.api.login(login);
        }

        @Override
        protected void onSuccess(Token token) {
            LoginHelper loginHelper = this.loginHelper.get();
            Context context = this.contextReference.get();

            // If either reference is gone, nothing is stored and the caller's callback is not
            // notified either.
            if (loginHelper == null || context == null) {
                return;
            }

            if (fullLogin) {
                loginHelper.localStorage.setAuthenticationToken(token.getToken());
                loginHelper.localStorage.setVirtualTagEnabled(false);//Reset temporary disables
                loginHelper.localStorage.setEmail(this.email);
                loginHelper.localStorage.setAccountUuid(token.getAccountUuid());

                // When vehicles is null, stored vehicle data is left unchanged. An empty list is
                // still saved as the list, but the previously selected vehicle is kept because
                // get(0) is skipped.
                if (token.getVehicles() != null) {
                    if (!token.getVehicles().isEmpty()) {
                        loginHelper.localStorage.setVehicleUuid(token.getVehicles().get(0));
                    }
                    loginHelper.localStorage.saveVehicleUuids(token.getVehicles());
                }

                //Update client with token
                loginHelper.api.withClientToken(token.getToken());

                //Set version
                String version = loginHelper.utils.getVersion();
                // The stored version is only overwritten when getVersion returns a value.
                if (version != null) {
                    loginHelper.localStorage.setVersion(version);
                }

                //Update push token
                String pushToken = loginHelper.localStorage.getPushToken();
                // The push token is sent only if one was stored earlier. It goes out as a separate
                // task with no progress dialog, and its errors are ignored.
                if (pushToken != null) {
                    PushToken pushTokenApi = new PushToken();
                    pushTokenApi.setNotificationsTargetId(pushToken);

                    new PushTokenUpdateTask(context, loginHelper).execute(pushTokenApi);
                }

                List<String> vehicles = token.getVehicles();
                if (vehicles != null && vehicles.size() > 0) {
                    loginHelper.localStorage.setVehicleUuid(vehicles.get(0));
                }

                //Set Mixpanel user
                loginHelper.mixpanel.identify(this.email);
                loginHelper.mixpanel.trackEvent("User logged in");

                // Runs after the email and account are stored, so re-initialization sees the new
                // account state.
                loginHelper.supportHelper.initialize();
            }

            // The caller is notified last, after every storage update, so it can read the new
            // session state right away.
            IApiCallback<Token> apiCallback = this.apiCallback.get();
            if (apiCallback != null) {
                apiCallback.onSuccess(token);
            }
        }

        @Override
        protected boolean onError(ApiError apiError) {
            // The caller's onError runs before the weak-reference checks, so the failure is
            // reported even when the helper or context is gone. The method returns true only for
            // UNAUTHORIZED, after showing the wrong-credentials message; every other path returns
            // false.
            Log.e(TAG, "Login failed: " + apiError);

            IApiCallback<Token> apiCallback = this.apiCallback.get();
            if (apiCallback != null) {
                apiCallback.onError(apiError);
            }

            LoginHelper loginHelper = this.loginHelper.get();
            Context context = this.contextReference.get();

            if (loginHelper == null || context == null) {
                return false;
            }

            if (apiError.getCode() == ErrorType.UNAUTHORIZED) {
                loginHelper.mixpanel.trackEvent("Wrong login");
                showError(context.getString(R.string.login_wrongUserPass));
                return true;
            }

            return false;
        }

    }

    /**
     * The class is public, but its constructor is private, so only LoginHelper.logout creates it.
     */
    public static class LogoutTask extends ApiAsyncTask<Void, Void> {

        private final WeakReference<LoginHelper> loginHelper;
        private final WeakReference<IApiCallback<Token>> apiCallback;

        private LogoutTask(Context context, LoginHelper loginHelper, IApiCallback<Token> apiCallback) {
            super(context);
            this.apiCallback = new WeakReference<>(apiCallback);
            this.loginHelper = new WeakReference<>(loginHelper);
        }

        @Override
        protected Void call(Void... voids) throws Exception {
            LoginHelper loginHelper = this.loginHelper.get();
            if (loginHelper == null) {
                return null;
            }
            // Blocks on the virtual-tag removal future before logging out. Any failure there is
            // logged at debug level, and the logout request is still sent.
            try {
                loginHelper.tagService.removeVirtualTagOnServerJava().get();
            } catch (Exception ex) {
                Log.d(getClass().getName(), "Error removing virtual tag on server: " + ex.getMessage(), ex);
            }
            loginHelper.api.logout();
            return null;
        }

        @Override
        protected void onSuccess(Void aVoid) {
            LoginHelper loginHelper = this.loginHelper.get();
            Context context = this.contextReference.get();
            if (loginHelper == null || context == null) {
                return;
            }

            // Local storage is cleared only after the server logout call has returned without
            // error.
            loginHelper.localStorage.clear();
            loginHelper.mixpanel.trackEvent("User logged out");
            loginHelper.supportHelper.initialize();

            IApiCallback<Token> apiCallback = this.apiCallback.get();
            if (apiCallback != null) {
                // null is passed because logging out produces no Token.
                apiCallback.onSuccess(null);
            }
        }

        @Override
        protected boolean onError(ApiError apiError) {
            Log.d(getClass().getName(), "Logout failed: " + apiError.getCode());

            LoginHelper loginHelper = this.loginHelper.get();
            if (loginHelper == null) {
                return false;
            }

            // On UNAUTHORIZED, the local session is dropped anyway: tag removal is requested
            // again, the token is set to null and storage is cleared. Other errors leave local
            // state as it was. The method returns false on every path.
            if (apiError.getCode().equals(ErrorType.UNAUTHORIZED)) {
                try {
                    loginHelper.tagService.removeVirtualTagOnServerJava();
                } catch (Exception ex) {
                    Log.d(getClass().getName(), "Error removing virtual tag on server: " + ex.getMessage(), ex);
                }

                loginHelper.localStorage.setAuthenticationToken(null);
                loginHelper.localStorage.clear();
            }

            IApiCallback<Token> apiCallback = this.apiCallback.get();
            if (apiCallback != null) {
                apiCallback.onError(apiError);
            }

            return false;
        }
    }

    /**
     * Sends the stored push token in the background with no progress dialog. onError returns true
     * for every error, so failures never reach the user.
     */
    private static class PushTokenUpdateTask extends ApiAsyncTask<PushToken, Void> {

        private final WeakReference<LoginHelper> loginHelper;

        private PushTokenUpdateTask(Context context, LoginHelper loginHelper) {
            super(context);
            this.loginHelper = new WeakReference<>(loginHelper);
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }

        @Override
        protected Void call(PushToken[] pushTokens) throws Exception {
            LoginHelper loginHelper = this.loginHelper.get();
            if (loginHelper == null) {
                return null;
            }

            // Only the first array element is sent; the login flow always passes exactly one.
            loginHelper.api.updatePushToken(pushTokens[0]);
            return null;
        }

        @Override
        protected boolean onError(ApiError apiError) {
            return true;//Ignore push token errors
        }
    }
}

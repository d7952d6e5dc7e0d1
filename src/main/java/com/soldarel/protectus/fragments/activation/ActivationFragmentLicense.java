/*
 * Drives the agreement step of account activation: it fetches agreement texts for the device
 * language, shows them one at a time in a web view, and records each accepted one on the host
 * activity's new account. When the list runs out, it either reports back to the host
 * (terms-of-service mode) or calls the activation API. After activation succeeds it logs in, may
 * show the subscribe screen, and then shows the why screen; a tag click there sends a user tag and
 * redirects home once that call succeeds. Network calls run in static task classes that hold the
 * fragment weakly. The showingMySoldarel flag and whether the why container is visible decide what
 * each login result does next.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.Agreement;
import com.soldarel.protectus.api.domain.AgreementType;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.Login;
import com.soldarel.protectus.api.domain.NewAccount;
import com.soldarel.protectus.api.domain.Token;
import com.soldarel.protectus.api.domain.UserTag;
import com.soldarel.protectus.callbacks.IApiCallback;
import com.soldarel.protectus.models.Country;
import com.soldarel.protectus.utils.AnalyticsHelper;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.utils.SubscribeWebView;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.ui.home.HomeActivity;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class ActivationFragmentLicense extends Hilt_ActivationFragmentLicense implements IApiCallback<Token> {
    private static final String TAG = ActivationFragmentLicense.class.getSimpleName();
    /**
     * Opened in an external viewer every time the finished screen is shown.
     */
    private static final String WELCOME_PAGE_URL = "https://www.vendor.example/welcome";

    private static final String ACTIVATION_EVENT_NAME = "activation_completed";

    /**
     * Argument key. When true, which is also the default if the argument is missing, only terms of
     * service are fetched and the host is notified once they are handled. When false, privacy and
     * promo agreements are fetched and activation follows.
     */
    public static final String TOS_ONLY_KEY = "TOS_ONLY";

    private boolean tosOnly;

    @BindView(R.id.activation_license_text) WebView licenseText;
    @BindView(R.id.activation_accept) View acceptButton;
    @BindView(R.id.activation_decline) View declineButton;
    @BindView(R.id.activation_agreement_container) View agreementContainer;
    @BindView(R.id.activation_finished_container) View finishedContainer;
    @BindView(R.id.activation_why_container) View whyContainer;
    @BindView(R.id.activation_wait) TextView activationWait;

    @BindString(R.string.activation_mustAccept) String mustAccept;
    @BindString(R.string.homeScreen_errorOccurred) String errorOccuredString;
    @BindString(R.string.common_retry) String retryString;

    @Inject
    Api api;

    @Inject
    LocalStorage localStorage;

    @Inject
    Configuration configuration;

    @Inject
    Utils utils;

    @Inject
    SubscribeWebView subscribeWebView;

    @Inject
    LoginHelper loginHelper;

    @Inject
    AnalyticsHelper analyticsHelper;

    /**
     * Agreement currently on screen. Accept and decline act on it, and both do nothing while it is
     * null, that is, before the first load finishes.
     */
    private Agreement agreement;

    /**
     * Agreements still to show, sorted by type; showNextAgreement removes them from the front.
     */
    private List<Agreement> agreementsList;
    /**
     * Indefinite retry snackbar, kept so that a later successful activation can dismiss it.
     */
    private Snackbar snackbar;

    /**
     * Injected into the head of each agreement page so the web view renders it in the dark theme.
     */
    private static final String CSS = "<style type='text/css' > body{padding:0;margin:0;background-color:#222222;color:#AAAAAA;padding:0 13px;font-family:'Helvetica Neue', Helvetica, Arial, 'sans-serif';font-weight:200;line-height:1.4em;font-size:14px}a,h1,h2,h3,strong{font-weight:400;color:#DDDDDD}a{text-decoration:none}h1{font-size:1.4em;font-weight:300}ol,ul{padding-left:15px}p{padding-left:3px;padding-right:3px}.quickLinks{display:flex;flex-flow:row wrap}.quickLinks a{display:block;flex:1 1 auto;width:30%;border:1px solid #666666;border-radius:5px;padding:5px 0;text-align:center;margin:3px;color:#CCCCCC;font-weight:200}.quickLinks a:hover{background-color:#666666}</style>";

    private OnFragmentInteractionListener mListener;

    /**
     * Current task of each kind. Starting a new one cancels the old one first, and all three are
     * cancelled when the view is destroyed.
     */
    private AsyncTask getAgreementsTask;
    private AsyncTask setTagTask;
    private AsyncTask activateTask;

    /**
     * Main-looper handler for delayed UI work. It is created in onCreateView, so the delayed calls
     * rely on the view having been created.
     */
    private Handler handler;

    /**
     * Set by a successful activation so that the next login result opens the subscribe screen
     * instead of redirecting.
     */
    private boolean showingMySoldarel = false;

    /**
     * Becomes false for non-EU countries, which makes showNextAgreement skip GDPR-type agreements.
     */
    private boolean showGdprAgreements = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_fragment_license, container, false);
        unbinder = ButterKnife.bind(this, view);
        handler = new Handler(Looper.getMainLooper());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, because terms-of-service completion is reported
        // through it.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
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
        // Cancels pending calls so their callbacks do not reach views that are gone.
        cancelAsyncTask(setTagTask);
        cancelAsyncTask(activateTask);
        cancelAsyncTask(getAgreementsTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account's country decides GDPR visibility; with no activity attached, the previous
        // value stays (true by default).
        ActivationActivity activity = (ActivationActivity) getActivity();
        if (activity != null) {
            NewAccount newAccount = activity.getNewAccount();
            showGdprAgreements = Country.isEu(newAccount.getCountryIsoCode());
        }

        // Each resume restarts the agreement sequence with a freshly fetched list.
        tosOnly = getArguments().getBoolean(TOS_ONLY_KEY, true);

        loadAgreements();
    }

    @Override
    public void onError(ApiError error) {
        // Any login failure sends the user to the dashboard with the login prompt requested.
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        intent.putExtra("SHOW_LOGIN", true);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Token token) {
        // First login after activation: opens the subscribe screen with the new token and device
        // serial. When that screen closes, it shows the why screen and logs in again with
        // showScreen true, and that second result lands in the else branch below.
        if (showingMySoldarel) {
            SubscribeWebView.Params param = new SubscribeWebView.Params();
            param.setActivity(getActivity());
            param.setToken(token.getToken());
            param.setSerialNumber(((ActivationActivity) getActivity()).getNewAccount().getDeviceSerialNumber());
            subscribeWebView.showSubscribeScreen(param, () -> {
                showingMySoldarel = false;
                showWhyScreen();
                doLogin(true);
            });
        } else {
            // Later logins redirect home after a delay, unless the why screen is visible; in that
            // case a tag click drives the redirect.
            if (!whyContainer.isShown()) //stay while the 'why' screen is shown
                redirectToHome();
        }
    }

    private void loadAgreements() {
        // The default locale's language code, e.g. "en", goes first; the remaining entries are
        // type names that the task parses back with valueOf.
        String lang = Locale.getDefault().getLanguage();
        cancelAsyncTask(getAgreementsTask);
        String[] params;
        if (tosOnly) {
            params = new String[]{lang, AgreementType.TERMS_OF_SERVICE.toString()};
        } else {
            params = new String[]{lang, AgreementType.PRIVACY.toString(), AgreementType.PROMO_OFFERS.toString()};
        }
        getAgreementsTask = new GetAgreementsTask(getContext(), this).execute(params);
    }

    private void showNextAgreement() {
        ActivationActivity activity = (ActivationActivity) getActivity();
        // An empty list means every agreement has been handled. The buttons are disabled to block
        // further clicks, then the code either reports the LICENSE page (terms only) or starts
        // activation.
        if (agreementsList.isEmpty()) {
            acceptButton.setEnabled(false);
            declineButton.setEnabled(false);
            if (tosOnly) {
                mListener.onFragmentInteraction(ActivationActivity.Pages.LICENSE);
            } else {
                activate();
            }
        } else {
            if (activity != null) activity.showProgressDialog();
            agreement = agreementsList.remove(0);
            // Outside the EU, GDPR agreements are skipped by recursing to the next item; if every
            // item is skipped, the recursion reaches the empty branch and finishes.
            if (agreement.getType().isGdpr() && !showGdprAgreements) {
                showNextAgreement();
                return;
            }
            // Wraps the text in a full page with the CSS, then Base64-encodes it so that
            // characters such as # and % in the HTML survive loadData.
            String agreementHtml = String.format("<html><head>%s</head><body>%s</body></html>", CSS, agreement.getText());
            String base64 = Base64.encodeToString(agreementHtml.getBytes(), Base64.NO_PADDING);
            // Blanks the view before loading, so the previous agreement is not left showing.
            licenseText.loadUrl("about:blank");
            licenseText.loadData(base64, "text/html", "base64");
            // Hides the dialog shown above 500 ms later, whether or not the page has finished
            // rendering.
            handler.postDelayed(() -> {
                if (activity != null) activity.hideProgressDialog();
            }, 500);
        }
    }

    /**
     * Fetches agreements through the api. It holds the fragment in a WeakReference so a slow call
     * does not keep a destroyed fragment reachable, and each callback checks for null.
     */
    private static class GetAgreementsTask extends ApiAsyncTask<String, List<Agreement>> {
        private WeakReference<ActivationFragmentLicense> reference;

        private GetAgreementsTask(Context context, ActivationFragmentLicense activationFragmentLicense) {
            super(context);
            reference = new WeakReference<>(activationFragmentLicense);
        }

        @Override
        protected List<Agreement> call(String... args) throws Exception {
            List<AgreementType> agreementTypes = new ArrayList<>();
            // args[0] is the language. For example, {"en", "PRIVACY", "PROMO_OFFERS"} yields the
            // type list [PRIVACY, PROMO_OFFERS].
            for (int i = 1; i < args.length; i++) {
                agreementTypes.add(AgreementType.valueOf(args[i]));
            }
            ActivationFragmentLicense activationFragmentLicense = reference.get();
            // If the fragment is already gone, it returns null without calling the API.
            if (activationFragmentLicense == null) return null;

            return activationFragmentLicense.api.getAgreements(args[0], agreementTypes);
        }

        @Override
        protected void onSuccess(List<Agreement> result) {
            ActivationFragmentLicense activationFragmentLicense = reference.get();
            if (activationFragmentLicense != null) {
                // Sorts by type, so agreements appear in the type's ordering regardless of the
                // order the server returns them in.
                Collections.sort(result, (agreement, t1) -> agreement.getType().compareTo(t1.getType()));
                activationFragmentLicense.agreementsList = result;
                activationFragmentLicense.showNextAgreement();
                activationFragmentLicense.acceptButton.setEnabled(true);
                activationFragmentLicense.declineButton.setEnabled(true);
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(TAG, "Get agreements API failed: " + error.getCode());
            ActivationFragmentLicense activationFragmentLicense = reference.get();
            if (activationFragmentLicense != null) {
                // Shows an indefinite error snackbar whose retry action reloads the agreements
                // from the start.
                activationFragmentLicense.snackbar = Snackbar.make(activationFragmentLicense.agreementContainer, activationFragmentLicense.errorOccuredString, Snackbar.LENGTH_INDEFINITE).setAction(activationFragmentLicense.retryString, view -> activationFragmentLicense.loadAgreements());
                activationFragmentLicense.snackbar.show();
            }
            return true;
        }
    }

    /**
     * Sends the new account, together with the stored authentication token, to the activation API;
     * on success it logs analytics and starts the post-activation login.
     */
    private static class ActivateTask extends ApiAsyncTask<NewAccount, Void> {
        private WeakReference<ActivationFragmentLicense> reference;

        private ActivateTask(Context context, ActivationFragmentLicense activationFragmentLicense) {
            super(context);
            reference = new WeakReference<>(activationFragmentLicense);
        }

        @Override
        protected Void call(NewAccount... args) throws Exception {
            ActivationFragmentLicense activationFragmentLicense = reference.get();
            if (activationFragmentLicense == null) return null;
            activationFragmentLicense.api.activate(args[0], activationFragmentLicense.localStorage.getAuthenticationToken());
            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            ActivationFragmentLicense activationFragmentLicense = reference.get();

            // Purchase event parameters. The currency starts as USD and is replaced below for
            // non-US accounts.
            Bundle params = new Bundle();
            params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "B00U0K3Q10");
            String currency = "USD";
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

            Bundle bundle = new Bundle();

            if (activationFragmentLicense != null) {
                ActivationActivity activity = (ActivationActivity) activationFragmentLicense.getActivity();
                // Notifies the host activity about the PRIVACY page.
                activity.onFragmentInteraction(ActivationActivity.Pages.PRIVACY);

                AppEventsLogger logger = AppEventsLogger.newLogger(activity);
                // Dismisses any retry snackbar left over from an earlier failed attempt.
                if (activationFragmentLicense.snackbar != null && activationFragmentLicense.snackbar.isShown()) {
                    activationFragmentLicense.snackbar.dismiss();
                }

                NewAccount newAccount = activity.getNewAccount();
                if (newAccount != null) {
                    // Any country code other than "US", including null, is logged in EUR.
                    if (!"US".equals(newAccount.getCountryIsoCode())) currency = "EUR";
                    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
                    logger.logPurchase(BigDecimal.valueOf(79), Currency.getInstance(currency), params);
                    try {
                        // The analytics user id is the SHA-256 of the email; a hashing failure is
                        // swallowed so the flow continues.
                        activationFragmentLicense.analyticsHelper.userId(activationFragmentLicense.utils.sha256(newAccount.getEmail()));
                    } catch (Exception ignored) {

                    }

                    activationFragmentLicense.analyticsHelper.logEvent(ACTIVATION_EVENT_NAME, bundle);

                    // This flag makes the coming login's onSuccess open the subscribe screen.
                    activationFragmentLicense.showingMySoldarel = true;
                    activationFragmentLicense.doLogin(false);
                } else {
                    // Without account data there is nothing to log in with, so the dashboard's
                    // login is opened instead.
                    activationFragmentLicense.analyticsHelper.logEvent(ACTIVATION_EVENT_NAME, bundle);

                    Intent intent = new Intent(activationFragmentLicense.getContext(), DashboardActivity.class);
                    intent.putExtra("SHOW_LOGIN", true);
                    activationFragmentLicense.startActivity(intent);
                }
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(TAG, "Activation API failed: " + error.getCode());
            ActivationFragmentLicense activationFragmentLicense = reference.get();
            if (activationFragmentLicense != null) {
                // "Email already used" and "vehicle already activated" get a short message with no
                // retry. Every other error gets an indefinite snackbar whose retry calls activate
                // again.
                if (error.getCode() == ErrorType.EMAIL_EXISTS) {
                    Snackbar.make(activationFragmentLicense.agreementContainer, activationFragmentLicense.getString(R.string.activation_emailAlreadyInUse), Snackbar.LENGTH_LONG).show();
                    return true;
                } else if (error.getCode() == ErrorType.VEHICLE_ALREADY_ACTIVATED) {
                    Snackbar.make(activationFragmentLicense.agreementContainer, activationFragmentLicense.getString(R.string.activation_alreadyActivated), Snackbar.LENGTH_LONG).show();
                    return true;
                }
                activationFragmentLicense.snackbar = Snackbar.make(activationFragmentLicense.agreementContainer, activationFragmentLicense.errorOccuredString, Snackbar.LENGTH_INDEFINITE).setAction(activationFragmentLicense.retryString, view -> activationFragmentLicense.activate());
                activationFragmentLicense.snackbar.show();
            }
            return true;
        }
    }

    /**
     * Reads the account from the host on each call, so the agreement ids added by acceptAgreement
     * are included in the request.
     */
    private void activate() {
        NewAccount newAccount = ((ActivationActivity) getActivity()).getNewAccount();
        cancelAsyncTask(activateTask);
        activateTask = new ActivateTask(getContext(), this).execute(newAccount);
    }

    /**
     * Appends the current agreement's uuid to the account's agreement list, creating the list on
     * first use, then stores the account back on the activity.
     */
    private void acceptAgreement() {
        ActivationActivity activity = (ActivationActivity) getActivity();
        if (activity != null) {
            NewAccount newAccount = activity.getNewAccount();
            if (newAccount.getAgreements() == null) {
                newAccount.setAgreements(new ArrayList<>());
            }
            newAccount.getAgreements().add(agreement.getUuid());
            activity.setNewAccount(newAccount);
        }
    }

    /**
     * Sends the tag chosen on the why screen; on success it redirects home.
     */
    private static class SetUserTagTask extends ApiAsyncTask<UserTag, Void> {
        private WeakReference<ActivationFragmentLicense> reference;

        private SetUserTagTask(Context context, ActivationFragmentLicense activationFragmentLicense) {
            super(context);
            reference = new WeakReference<>(activationFragmentLicense);
        }

        @Override
        protected Void call(UserTag... args) throws Exception {
            ActivationFragmentLicense activationFragmentLicense = reference.get();
            if (activationFragmentLicense == null) return null;
            activationFragmentLicense.api.setUserTag(args[0]);
            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            Log.d(TAG, "Set user tag");
            ActivationFragmentLicense activationFragmentLicense = reference.get();
            if (activationFragmentLicense != null) activationFragmentLicense.redirectToHome();
        }

        /**
         * Returns false to the base class's showProgressDialog hook for this task.
         */
        @Override
        protected boolean showProgressDialog() {
            return false;
        }
    }

    /**
     * Builds a login from the account's email and password hash; the result comes back to this
     * fragment's onSuccess or onError, because the fragment is passed in as the callback.
     */
    private void doLogin(boolean showScreen) {
        NewAccount newAccount = ((ActivationActivity) getActivity()).getNewAccount();
        Login login = new Login();
        login.setEmail(newAccount.getEmail());
        login.setPasswordHash(newAccount.getPasswordHash());

        // Shows the finished screen only when requested and only if the why screen is not already
        // up.
        if (showScreen) {
            if (!whyContainer.isShown()) {
                showFinishedScreen();
            }
        }

        // No context means the fragment is detached, so no login is started.
        if (getContext() == null) return; //activity was closed

        loginHelper.login(this, login, showScreen);
    }

    private void redirectToHome() {
        // Fires after two seconds; the flags clear the task so that Back does not return to
        // activation.
        handler.postDelayed(() -> {
            Intent intent = new Intent(getContext(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }, 2000);
    }

    private void animateFinishScreen() {
        // Starts the blink on the wait text 100 ms later.
        handler.postDelayed(() -> {
            Animation blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
            activationWait.startAnimation(blinkAnimation);
        }, 100);
    }

    /**
     * Hides the other two containers, opens the welcome page externally and starts the blink.
     */
    private void showFinishedScreen() {
        agreementContainer.setVisibility(View.GONE);
        whyContainer.setVisibility(View.GONE);
        finishedContainer.setVisibility(View.VISIBLE);

        openWelcomeToSoldaRelPage();

        animateFinishScreen();
    }

    private void showWhyScreen() {
        agreementContainer.setVisibility(View.GONE);
        finishedContainer.setVisibility(View.GONE);
        whyContainer.setVisibility(View.VISIBLE);
    }

    private void openWelcomeToSoldaRelPage() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WELCOME_PAGE_URL)));
    }

    @OnClick(R.id.activation_accept)
    protected void onAcceptClick() {
        // Clicks are ignored until the first agreement is loaded.
        if (agreement != null) {
            acceptAgreement();
            showNextAgreement();
        }
    }

    @OnClick(R.id.activation_decline)
    protected void onDeclineClick() {
        if (agreement != null) {
            // Required agreements cannot be declined. Optional ones are skipped without recording
            // their uuid.
            if (agreement.getRequired()) {
                Toast.makeText(getContext(), mustAccept, Toast.LENGTH_LONG).show();
            } else {
                showNextAgreement();
            }
        }
    }

    @OnClick({R.id.activation_tag_security, R.id.activation_tag_teen_driving, R.id.activation_tag_fleet_management, R.id.activation_tag_other})
    public void onTagClick(Button button) {
        // The tag is sent only if a token is stored. The finished screen shows either way, and
        // only a successful tag call redirects home.
        String tokenString = localStorage.getAuthenticationToken();
        if (tokenString != null) {
            // The button's view tag must match a UserTag constant name, otherwise valueOf throws.
            UserTag userTag = UserTag.valueOf(button.getTag().toString());
            cancelAsyncTask(setTagTask);
            setTagTask = new SetUserTagTask(getContext(), this).execute(userTag);
        }
        showFinishedScreen();
    }

    /**
     * Implemented by the host activity, which receives page events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(ActivationActivity.Pages page);
    }
}

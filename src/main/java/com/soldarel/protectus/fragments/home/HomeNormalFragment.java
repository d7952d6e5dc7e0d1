/*
 * Shows the home screen for the vehicle whose id is stored locally, refreshing it from the API
 * every 15 seconds while the fragment is resumed. Each successful HomeScreen response is stored,
 * persisted in part to LocalStorage and then drawn onto the map, lock button, info section and
 * follow-mode overlay. Without a stored vehicle id, or with a frozen or paused subscription, the
 * hosting BaseHomeActivity is asked to switch mode instead. onResume starts polling and onPause
 * cancels the poll and every outstanding task. Each task hands its result back through the
 * HomeScreenTasksCallback methods, which clear that task's field so another can start.
 */
package com.soldarel.protectus.fragments.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.HomeScreen;
import com.soldarel.protectus.api.domain.Location;
import com.soldarel.protectus.api.domain.Lock;
import com.soldarel.protectus.api.domain.LockSource;
import com.soldarel.protectus.api.domain.Locker;
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus;
import com.soldarel.protectus.callbacks.HomeScreenTasksCallback;
import com.soldarel.protectus.callbacks.SubscriptionDialogListener;
import com.soldarel.protectus.models.Coordinates;
import com.soldarel.protectus.tasks.HomeScreenDataTask;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.home.AddressHelper;
import com.soldarel.protectus.utils.home.BottomButtonsHelper;
import com.soldarel.protectus.utils.home.FollowModeHelper;
import com.soldarel.protectus.utils.home.InfoSectionHelper;
import com.soldarel.protectus.utils.home.MapHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The map, mapHelper, utils and api fields used throughout are inherited, not declared here;
 * mapHelper may be null until the map is ready, so most map work checks it first.
 */
@AndroidEntryPoint
public class HomeNormalFragment extends Hilt_HomeNormalFragment implements BottomButtonsHelper.BottomButtonsCallback, HomeScreenTasksCallback {

    /**
     * Also used by the static nested AddressTask for its log lines.
     */
    protected static final String TAG = HomeNormalFragment.class.getName();
    /**
     * In milliseconds, matching the TimeUnit passed to scheduleAtFixedRate in onResume.
     */
    private static final int DATA_REFRESH_PERIOD = 15000;  // 15 seconds

    @BindView(R.id.home_screen_progress_bar) ProgressBar progressBar;
    @BindView(R.id.home_map_select_buttons) View homeMapSelectButtons;
    /**
     * Each selector's view tag must hold the exact name of a MapHelper.MapType constant, because
     * onMapTypeSelect passes it to valueOf, which throws for unknown names.
     */
    @BindViews({R.id.home_map_satellite, R.id.home_map_hybrid, R.id.home_map_normal}) List<TextView> mapTypeSelectorsList;
    @BindColor(R.color.white) int white;
    @BindColor(R.color.black) int black;
    @BindString(R.string.homeScreen_copied) String copiedString;
    @BindString(R.string.common_noConnection) String provideInternetString;
    @BindString(R.string.homeScreen_noFirstFix) String noGpsFixString;
    @BindView(R.id.home_learning_mode) Button homeLearningMode;

    @Inject SubscriptionHelper subscriptionHelper;
    @Inject LocalStorage localStorage;
    @Inject DemoHelper demoHelper;
    @Inject AddressHelper addressHelper;
    @Inject SubscriptionDialogListener subscriptionDialogListener;

    /**
     * Released in onDestroy; stays null if onCreateView never ran.
     */
    private Unbinder unbinder;
    /**
     * Re-read from LocalStorage on every resume; null switches the host to demo mode instead of
     * polling.
     */
    private String vehicleUuid;

    // Helpers
    private final InfoSectionHelper infoSectionHelper = new InfoSectionHelper();
    /**
     * Given this fragment as its callback, so lock, dashboard and reset presses arrive in the
     * on...ButtonUp methods below.
     */
    private final BottomButtonsHelper bottomButtonsHelper = new BottomButtonsHelper(this);
    private final FollowModeHelper followModeHelper = new FollowModeHelper();

    // Async tasks
    private HomeScreenDataTask homeScreenDataTask;
    /**
     * Each task field is non-null only while that task is outstanding; its result callback or
     * onPause sets it back to null.
     */
    private AddressTask addressTask;
    private SetVehicleLockTask setVehicleLockTask;
    private ClearVehicleFollowModeTask clearVehicleFollowModeTask;

    /**
     * Last successful response, null until the first one arrives, so the click handlers check it
     * before use.
     */
    private HomeScreen homeScreenData;

    // State
    private ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle of the repeating poll, kept so onPause can cancel it.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * Runs on the executor's thread and only posts fetchDataAsync to the UI thread, so task fields
     * are read and written on the main thread; if the fragment is detached the tick is dropped.
     */
    private final Runnable refreshRunnable = () -> {
        runOnUiThread(this::fetchDataAsync);
    };

    /**
     * Whether this fragment has started followModeHelper; compared with the server's lock flag so
     * follow mode is started or stopped only when the two differ.
     */
    private boolean inFollowMode = false;

    /**
     * True while the camera should re-centre on the car at each refresh; a user pan sets it false
     * and the reset button sets it true again.
     */
    private boolean isFollowingVehicle = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View screen = inflater.inflate(R.layout.fragment_home_normal, container, false);
        // The inherited map set-up needs the inflated view and saved state, so it runs before the
        // helpers attach to the same view.
        super.initMap(screen, savedState);

        // Bind ButterKnife
        unbinder = ButterKnife.bind(this, screen);

        // Attach info section listeners
        infoSectionHelper.create(screen);

        bottomButtonsHelper.create(screen);

        // Create follow mode helper
        this.followModeHelper.create(screen);

        return screen;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public void onResume() {
        Log.v(TAG, "Resuming");
        super.onResume();

        infoSectionHelper.start();

        // Read on every resume so a vehicle chosen elsewhere is picked up.
        vehicleUuid = localStorage.getVehicleUuid();

        // Demo mode
        if (vehicleUuid == null) {
            showScreen(BaseHomeActivity.Mode.DEMO);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            // Initial delay 0 fetches at once, then every 15 s; the progress bar stays visible
            // until a result or a missing map hides it.
            refreshTask = scheduledExecutorService.scheduleAtFixedRate(refreshRunnable, 0, DATA_REFRESH_PERIOD, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void onPause() {
        Log.v(TAG, "Pausing");
        super.onPause();

        bottomButtonsHelper.pause();

        // Pause helpers
        infoSectionHelper.pause();

        // Overlays are removed so the next resume redraws from fresh data.
        if (mapHelper != null) {
            mapHelper.clearFollowMode();
            mapHelper.clearMarkers();
            mapHelper.removeLockCircle();
            mapHelper.removeCar();
        }

        // Cancel set vehicle lock
        utils.cancelAsyncTask(setVehicleLockTask);
        setVehicleLockTask = null;

        utils.cancelAsyncTask(addressTask);
        addressTask = null;

        // Stop fetching
        utils.cancelAsyncTask(homeScreenDataTask);
        // Must be nulled, otherwise fetchDataAsync would find the cancelled task after resume and
        // skip every fetch.
        homeScreenDataTask = null;

        utils.cancelAsyncTask(clearVehicleFollowModeTask);
        clearVehicleFollowModeTask = null;

        if (refreshTask != null) {
            // cancel(true) stops future ticks; the next onResume schedules a new one.
            refreshTask.cancel(true);
        }
    }

    @Override
    protected void onMapReady() {
        // Any user camera drag shows the reset button and stops auto-centering, so the next poll
        // does not snap the map back to the car.
        map.setOnCameraGestureMoveStartedListener(() -> {
            bottomButtonsHelper.showResetButton(true);
            isFollowingVehicle = false;
            return null;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        Log.v(TAG, "On start");
        super.onStart();
    }

    @Override
    public void onLockButtonUp() {
        Log.v(TAG, "Lock button up");

        // Can't do anything until we get some data
        if (homeScreenData == null || homeScreenData.getLock() == null) {
            return;
        }

        // Cancel set vehicle lock
        if (setVehicleLockTask != null) {
            // Only the newest lock request is kept: the previous one is cancelled before a new
            // task replaces the field.
            setVehicleLockTask.cancel(true);
        }

        // Non-null here thanks to the guard above.
        Lock lock = homeScreenData.getLock();

        // Check if we're stopping follow mode
        if (lock.getInFollowMode()) {
            // While the server reports follow mode, the button asks for confirmation to clear it
            // instead of toggling the lock.
            followModeHelper.showClearFollowModeDialog(getContext(), null, (dialog, which) -> {

                // Cancels any earlier clear request before starting a new one.
                utils.cancelAsyncTask(clearVehicleFollowModeTask);

                clearVehicleFollowModeTask = new ClearVehicleFollowModeTask(getContext(), this);
                clearVehicleFollowModeTask.execute();
            });
        } else {
            // Quick-lock
            setVehicleLockTask = new SetVehicleLockTask(getContext(), this);

            Locker locker = new Locker();
            // Requests the opposite of the current state: locked true asks for false (unlock),
            // locked false asks for true.
            locker.setLock(!lock.getLocked());
            locker.setSource(LockSource.USER);
            setVehicleLockTask.execute(locker);
        }
    }

    @Override
    public void onDashboardButtonUp() {
        Log.v(TAG, "Dashboard up");

        Activity activity = this.getActivity();
        Intent intent = new Intent(activity, DashboardActivity.class);
        startActivity(intent);
        // Assumes the fragment is attached; getActivity would be null otherwise.
        activity.overridePendingTransition(R.anim.slide_right_to_center,
                R.anim.slide_center_to_left);
    }

    @Override
    public void onResetButtonUp() {
        Log.v(TAG, "Reset up");
        // Falls back to the demo location when no data or no fix has arrived yet.
        Location location = (homeScreenData != null && homeScreenData.getLocation() != null) ? homeScreenData
                .getLocation() : demoHelper.getLocation();

        bottomButtonsHelper.showResetButton(false);
        if (mapHelper != null) {
            mapHelper.zoomCenterMap(location);
            // Following is resumed only if the map exists to centre.
            isFollowingVehicle = true;
        }
    }

    @Override
    public void onHomeScreenResult(Object result) {
        // The result is either a HomeScreen or an ApiError; any other type would fail the cast in
        // the else branch.
        if (result instanceof HomeScreen) {
            this.homeScreenData = (HomeScreen) result;

            // Frozen or paused subscriptions hand the screen over to frozen mode and return before
            // anything else is stored or drawn.
            if (utils.isFrozen(this.homeScreenData.getSubscriptionStatus()) || this.homeScreenData.getSubscriptionStatus() == VehicleSubscriptionStatus.PAUSED) {
                showScreen(BaseHomeActivity.Mode.FROZEN);
                return;
            }

            // Fetch the address
            if (this.homeScreenData.getSubscriptionStatus() != VehicleSubscriptionStatus.EXPIRED
                    && null == this.homeScreenData.getPaymentProblemReason()) {
                if (null == this.homeScreenData.getLocation()) {
                    this.infoSectionHelper.setAddressText(this.noGpsFixString);
                } else {
                    fetchAddressAsync();
                }
            }

            refreshWidget();

            // Save the vehicle name
            this.localStorage.setVehicleName(this.homeScreenData.getVehicleName());

            setSmartWifiLock();

            // Save the device type and tier
            this.localStorage.setVehicleDeviceType(this.homeScreenData.getDeviceType());
            this.localStorage.setVehicleSubscriptionTier(this.homeScreenData.getSubscriptionTier());

            // Runs after the stored values are updated, with homeScreenData already non-null.
            refreshInterface();
        } else {
            // Only NOT_AVAILABLE changes the screen, clearing the lock button and asking for a
            // connection; other errors leave the last drawn state.
            ApiError apiError = (ApiError) result;

            if (apiError.getCode() == ErrorType.NOT_AVAILABLE) {
                this.bottomButtonsHelper.setLock(null);
                this.infoSectionHelper.setInfoText(this.provideInternetString);
            }
        }

        // Clearing the field lets the next scheduled tick start a new fetch.
        this.homeScreenDataTask = null;

        stopProgressBar();
    }

    @Override
    public void onAddressResult(Address address) {
        String addressText = this.addressHelper.formatAddress(address);

        // Check if we got an address to display
        if (addressText.length() == 0) {
            // Fallback with %f's six decimals in the app locale, e.g. latitude 48.137154 and
            // longitude 11.575382 give "48.137154, 11.575382".
            addressText = String.format(utils.getLocale(), "%f, %f", address.getLatitude(),
                                        address.getLongitude());
        }

        infoSectionHelper.setAddressText(addressText);
        this.addressTask = null;
    }

    @Override
    public void onSetVehicleLockResult(boolean success) {
        // Update our data
        if (success) {
            // Flips the local flag at once, mirroring the request that asked for the opposite
            // state, rather than waiting for the next poll; homeScreenData was non-null when the
            // task started.
            Lock lock = homeScreenData.getLock();
            if (null != lock) {
                lock.setLocked(!lock.getLocked());
            }
            this.refreshInterface();
            this.refreshWidget();
        }
        setVehicleLockTask = null;
    }

    @Override
    public void onClearFollowModeResult(boolean success) {
        // Clears the local flag too, so refreshInterface does not restart follow mode before the
        // next poll agrees.
        if (success) {
            if (this.homeScreenData != null && this.homeScreenData.getLock() != null) {
                this.homeScreenData.getLock().setInFollowMode(false);
            }
            stopFollowMode();
        }

        this.clearVehicleFollowModeTask = null;
    }

    @Override
    public void onSetUserMetricUnitsResult() {

    }

    @OnClick(R.id.home_learning_mode)
    public void onClickLearningMode() {
        Context ctx = getContext();
        if (ctx == null) {
            Log.d(TAG, "No context");
            return;
        }

        Log.d(TAG, "Showing learning mode");
        // The dialog's content comes entirely from the learning-mode layout.
        new AlertDialog.Builder(ctx).setView(R.layout.fragment_home_learning_mode).setTitle(R.string.homeScreen_learningMode)
                .setPositiveButton(R.string.common_close, (dialog, id) -> dialog.cancel())
                .create()
                .show();
    }

    @OnClick(R.id.home_screen_info_section)
    public void onClickInfoSection() {
        // Should we open up the billing app?
        if (homeScreenData != null && (homeScreenData.getPaymentProblemReason() != null || homeScreenData.getSubscriptionStatus() == VehicleSubscriptionStatus.EXPIRED)) {
            subscriptionHelper.openBillingApp(localStorage.getVehicleUuid());
        } else {
            // Let the info section helper handle the click
            infoSectionHelper.toggleInfoSection();
        }
    }

    @OnClick(R.id.home_screen_navigate_to_car)
    public void onClickNavigateToCar() {
        if (homeScreenData != null && homeScreenData.getLocation() != null) {
            // Start navigation to the car
            Location location = homeScreenData.getLocation();
            // Builds a navigation URI such as "google.navigation:q=48.1,11.5" from the car's last
            // reported position.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:q=" + location.getLatitude() + ","
                            + location.getLongitude()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @OnClick(R.id.home_screen_copy_coordinates)
    public void onClickCopyCoordinates() {
        if (homeScreenData != null && homeScreenData.getLocation() != null) {
            ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager == null) {
                return;
            }

            // Copies "latitude,longitude" with no space, e.g. "48.1,11.5", under the
            // homeScreen_copyLoc label.
            manager.setPrimaryClip(
                    ClipData.newPlainText(getString(R.string.homeScreen_copyLoc),
                            homeScreenData.getLocation().getLatitude() + ","
                                    + homeScreenData.getLocation().getLongitude()));
            Toast.makeText(getContext(), copiedString, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.home_map_satellite, R.id.home_map_hybrid, R.id.home_map_normal})
    protected void onMapTypeSelect(View v) {
        if (mapHelper != null) {
            mapHelper.setMapType(MapHelper.MapType.valueOf(v.getTag().toString()));
        }

        // The selected selector gets inverted colours (white on black); the others revert to black
        // on white.
        for (TextView tv : mapTypeSelectorsList) {
            if (tv.equals(v)) {
                tv.setTextColor(this.white);
                tv.setBackgroundColor(this.black);
            } else {
                tv.setTextColor(this.black);
                tv.setBackgroundColor(this.white);
            }
        }
    }

    // Trigger the async home screen data task
    private void fetchDataAsync() {
        Log.d(TAG, "Fetching home screen data");

        // Ensures at most one fetch is in flight; a tick that finds one running is skipped.
        if (homeScreenDataTask != null) {
            Log.d(TAG, "Home screen fetching in progress, returning.");
            return;
        }

        // Built with this fragment as its callback and the inherited api client.
        homeScreenDataTask = new HomeScreenDataTask(getContext(), this, this.api);
        homeScreenDataTask.execute(vehicleUuid);
    }

    /**
     * Requires homeScreenData to be non-null; it is called only after a result has been stored.
     */
    private void refreshInterface() {
        Log.v(TAG, "Refreshing interface");

        // Check for location data
        Location location = homeScreenData.getLocation();

        // Show frozen screen
        if (utils.isFrozen(this.homeScreenData.getSubscriptionStatus())) {
            // Checked again here because the lock and follow-mode callbacks also reach this
            // method.
            if (this.homeLearningMode != null) {
                this.homeLearningMode.setVisibility(View.INVISIBLE);
            }
            showScreen(BaseHomeActivity.Mode.FROZEN);
            return;
        }

        // With no server fix the demo location is drawn, at half opacity below.
        if (location == null) {
            Log.v(TAG, "Missing location, using demo location");
            location = demoHelper.getLocation();
        }

        // Without a map nothing can be drawn; the progress bar is hidden and the next poll tries
        // again.
        if (this.mapHelper == null) {
            if (this.homeLearningMode != null) {
                this.homeLearningMode.setVisibility(View.INVISIBLE);
            }
            stopProgressBar();
            return;
        }

        // Center map
        if (isFollowingVehicle) {
            mapHelper.zoomCenterMap(location);
        }

        // Set lock reference (also used in follow mode)
        Lock lock = homeScreenData.getLock();

        // Update the lock button state
        this.bottomButtonsHelper.setLock(lock);

        // Check if we're in follow mode
        if (lock != null) {
            // Follow mode starts only on the transition into it, but its path is redrawn on every
            // refresh while it lasts.
            if (lock.inFollowMode) {
                if (!inFollowMode) {
                    startFollowMode();
                }

                drawFollowModePath();
            } else if (inFollowMode) {
                stopFollowMode();
            }
        }

        // Stop the progress bar for expired subscriptions, since we got some data
        if (lock != null && VehicleSubscriptionStatus.EXPIRED.equals(homeScreenData.getSubscriptionStatus())) {
            progressBar.setVisibility(View.GONE);
        }

        if (lock != null && lock.getLocked() && lock.getLatitude() != null && lock.getLongitude() != null) {
            Location lockLocation = new Location();
            lockLocation.setLatitude(lock.getLatitude());
            lockLocation.setLongitude(lock.getLongitude());
        }

        // Set the car opacity depending on if we're showing a client or server location
        float carOpacity = (homeScreenData.getLocation() == null)? 0.5f : 1f;
        // 0.5 when the demo fallback location is drawn, 1 when the server sent a position.
        mapHelper.drawCar(getContext(), location, carOpacity);

        // Payment problems and expired subscriptions
        if (homeScreenData.getPaymentProblemReason() != null) {
            // A payment problem takes precedence over expiry, and both replace the normal location
            // text.
            infoSectionHelper.setPaymentProblems(getContext());
        } else if (homeScreenData.getSubscriptionStatus() == VehicleSubscriptionStatus.EXPIRED) {
            infoSectionHelper.setExpired(getContext(), utils,
                                    homeScreenData.getExpiresInDays().intValue());
        } else {
            infoSectionHelper
                    .showByLocation(utils, location,
                            homeScreenData.getVehicleName());
        }

        if (this.homeLearningMode != null) {
            // getShowLearningMode is a Boolean that may be null, which is treated as hidden.
            if (homeScreenData.getShowLearningMode() != null && homeScreenData.getShowLearningMode()) {
                this.homeLearningMode.setVisibility(View.VISIBLE);
            } else {
                this.homeLearningMode.setVisibility(View.INVISIBLE);
            }
        }

        // Remove progress circle
        stopProgressBar();

        Log.v(TAG, "Refreshed interface");
    }

    /**
     * Silently drops the runnable when the fragment is no longer attached to an activity.
     */
    private void runOnUiThread(Runnable runnable) {
        Activity activity = this.getActivity();

        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    private void stopProgressBar() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the callback weakly and casts it back to HomeNormalFragment to reach api and
     * localStorage, so it must be built with this fragment.
     */
    private static class SetVehicleLockTask extends ApiAsyncTask<Locker, Void> {
        private final WeakReference<HomeScreenTasksCallback> callbackReference;

        private SetVehicleLockTask(Context context, HomeScreenTasksCallback resultCallback) {
            super(context);
            callbackReference = new WeakReference<>(resultCallback);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void call(Locker[] params) throws Exception {
            // Get context
            HomeNormalFragment fragment = (HomeNormalFragment) callbackReference.get();
            if (fragment == null) {
                return null;
            }

            // Only params[0] is sent, and the vehicle id is read at call time rather than when the
            // task was created.
            fragment.api.setVehicleLock(fragment.localStorage.getVehicleUuid(), params[0]);

            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            HomeScreenTasksCallback callback = callbackReference.get();

            if (callback != null) {
                callback.onSetVehicleLockResult(true);
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            HomeScreenTasksCallback callback = callbackReference.get();

            if (callback != null) {
                callback.onSetVehicleLockResult(false);
            }
            return false;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // contextReference comes from ApiAsyncTask; a cancellation, e.g. by a newer lock press
            // or by onPause, ends in an error toast.
            Context context = this.contextReference.get();

            if (context == null) {
                return;
            }

            Toast.makeText(context, context.getString(R.string.homeScreen_errorOccurred),
                           Toast.LENGTH_LONG).show();
        }

        @Override
        protected boolean showProgressDialog() {
            // Runs without a progress dialog.
            return false;
        }
    }

    /**
     * Reads the vehicle id in onPreExecute and then clears follow mode for it through the API.
     */
    private static class ClearVehicleFollowModeTask extends ApiAsyncTask<Void, Void> {
        private WeakReference<HomeScreenTasksCallback> callbackReference;
        private String vehicleUuid;

        private ClearVehicleFollowModeTask(Context context, HomeScreenTasksCallback resultCallback) {
            super(context);
            callbackReference = new WeakReference<>(resultCallback);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Get context
            HomeNormalFragment fragment = (HomeNormalFragment) callbackReference.get();
            if (fragment == null) {
                return;
            }

            // If the fragment is already gone the id stays null, but call then returns early for
            // the same reason.
            vehicleUuid = fragment.localStorage.getVehicleUuid();
        }

        @Override
        protected Void call(Void[] params) throws Exception {
            // Get context
            HomeNormalFragment fragment = (HomeNormalFragment) callbackReference.get();
            if (fragment == null) {
                return null;
            }

            fragment.api.clearVehicleFollowMode(vehicleUuid);

            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            HomeScreenTasksCallback callback = callbackReference.get();

            if (callback != null) {
                callback.onClearFollowModeResult(true);
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            HomeScreenTasksCallback callback = callbackReference.get();

            if (callback != null) {
                callback.onClearFollowModeResult(false);
            }
            return false;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }
    }

    private void fetchAddressAsync() {
        Log.d(TAG, "Fetching address");

        // Validate location data
        Location location = homeScreenData.getLocation();
        // Checked again because this method reads the stored data itself.
        if (location == null) {
            return;
        }

        // Copies the coordinates now, so the lookup does not depend on homeScreenData, which later
        // polls replace.
        Coordinates coordinates = new Coordinates(location.getLatitude(), location.getLongitude());

        this.addressTask = new AddressTask(coordinates, this);
        this.addressTask.execute();
    }

    // Async task to fetch the address from location data
    private static class AddressTask extends AsyncTask<Void, Void, Address> {
        /**
         * Weak so a slow address lookup does not keep a detached fragment alive.
         */
        private final WeakReference<HomeScreenTasksCallback> callback;
        private Coordinates coordinates;

        private AddressTask(Coordinates coordinates, HomeScreenTasksCallback addressResultCallback) {
            this.coordinates = coordinates;
            this.callback = new WeakReference<HomeScreenTasksCallback>(addressResultCallback);
        }

        @Override
        protected final Address doInBackground(Void... params) {
            Log.d(TAG, "Getting address in another thread");
            // doInBackground runs on a worker thread, so the address lookup does not block the UI.
            HomeNormalFragment fragment = (HomeNormalFragment) callback.get();

            if (fragment == null) {
                return null;
            }

            return fragment.addressHelper.getAddress(coordinates);
        }

        @Override
        protected final void onPostExecute(Address result) {
            HomeScreenTasksCallback callback = this.callback.get();

            if (callback == null) {
                return;
            }

            // A failed lookup still yields an Address carrying the coordinates, which
            // onAddressResult shows as "lat, lon" when formatting gives empty text.
            if (result == null) {
                result = new Address(Locale.getDefault());
                result.setLatitude(coordinates.getLatitude());
                result.setLongitude(coordinates.getLongitude());
            }

            callback.onAddressResult(result);
        }
    }

    private void showScreen(BaseHomeActivity.Mode mode) {
        Activity activity = this.getActivity();

        // Any host other than BaseHomeActivity ignores the mode change.
        if (activity instanceof BaseHomeActivity) {
            BaseHomeActivity homeActivity = (BaseHomeActivity) activity;
            homeActivity.refresh(mode);
        }
    }

    private void setSmartWifiLock() {
    }

    private void refreshWidget() {
    }

    /**
     * Callers check inFollowMode first, so the helper is started once per follow-mode session.
     */
    private void startFollowMode() {
        Log.v(TAG, "Starting follow mode");
        this.inFollowMode = true;
        this.followModeHelper.start();
    }

    private void stopFollowMode() {
        Log.v(TAG, "Stopping follow mode");
        // Makes repeated stops harmless, e.g. when a clear result and the next poll both try to
        // stop it.
        if (!this.inFollowMode) {
            Log.d(TAG, "Not in follow mode");
            return;
        }

        // Stop follow mode helper
        this.followModeHelper.stop();

        this.inFollowMode = false;

        // Clear follow mode from map
        mapHelper.clearFollowMode();

        Log.v(TAG, "Stopped follow mode");
    }

    private void drawFollowModePath() {
        // The path is drawn only when the server sent follow-mode locations.
        if (this.homeScreenData != null && this.homeScreenData.getFollowModeLocations() != null) {
            mapHelper.drawFollowMode(this.homeScreenData.getFollowModeLocations());
        }
    }
}

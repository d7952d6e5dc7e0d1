/*
 * Shows the user's vehicles and lets them rename a vehicle, set its photo from the camera or
 * gallery, and extend its subscription. loadData starts GetProfileScreenTask. Its result fills the
 * vehicles list, which the list adapter shares, and picks one of five views: a single-vehicle
 * card, a multi-vehicle list, an empty view, an error view or a frozen-subscription view. Manage
 * actions run as chains of tasks: rename fetches current settings with GetSettingsTask, shows a
 * dialog, then writes through SetSettingsTask, while capturing or picking a photo ends in
 * UploadPhotoTask. Each task reaches the fragment only through a WeakReference, and after a
 * successful write it calls loadData again so the screen matches the server.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.adapters.ProfileVehicleListAdapter;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.BasicVehicle;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.ProfileScreen;
import com.soldarel.protectus.api.domain.VehicleOtherSettings;
import com.soldarel.protectus.api.domain.VehicleSettings;
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus;
import com.soldarel.protectus.fragments.IDataFragment;
import com.soldarel.protectus.models.Manufacturers;
import com.soldarel.protectus.models.PermissionDescriptor;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.IRetryApi;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Permission checks, cancelAsyncTask and the unbinder are used without being declared here, so
 * they come from the generated Hilt base class; the fragment also acts as the retry target and as
 * a dashboard data page.
 */
public class ProfileFragment extends Hilt_ProfileFragment implements IRetryApi, IDataFragment {

    @Inject public Api api;

    @Inject public Mixpanel mixpanel;
    @Inject public LocalStorage localStorage;
    @Inject public SubscriptionHelper subscriptionHelper;

    @Inject public Utils utils;
    @Inject public Configuration configuration;

    /**
     * These resources are filled by ButterKnife.bind in onCreateView, so the tasks and
     * showSingleVehicleLayout may read them only after the view exists.
     */
    @BindString(R.string.profile_expires) String expiresString;
    @BindString(R.string.homeScreen_errorOccurred) String errorOccuredString;
    @BindString(R.string.common_retry) String retryString;

    /**
     * The text holds placeholder tokens that showSingleVehicleLayout strips out, so it can be used
     * as a plain label before the resume date.
     */
    @BindString(R.string.profile_subscriptionPaused) String pausedUntilString;
    /**
     * Colors for the expiration text: red for frozen, soon-expiring or expired, orange for paused,
     * and gray otherwise.
     */
    @BindColor(R.color.red) int expiredColor;
    @BindColor(R.color.orange) int pausedColor;
    @BindColor(R.color.gray) int textColor;

    private static final String TAG = "ProfileFragment";
    /**
     * Every uploaded photo is scaled to exactly this size, whatever its aspect ratio.
     */
    public final int IMAGE_WIDTH = 300;
    public final int IMAGE_HEIGHT = 300;
    /**
     * The adapter gets this same list instance, so GetProfileScreenTask refills it in place and
     * then calls notifyDataSetChanged. After a load it holds the server's vehicles plus one
     * trailing null entry.
     */
    List<BasicVehicle> vehicles = new ArrayList<>();

    @BindView(R.id.profile_multi_container)
    RecyclerView recyclerView;
    @BindView(R.id.profile_single_container)
    View singleLayout;
    @BindView(R.id.error_view)
    View errorView;
    @BindView(R.id.no_data_view)
    View noDataView;
    @BindView(R.id.frozen_view)
    View frozenView;

    @BindView(R.id.profile_fragment_swipetorefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    ProfileVehicleListAdapter vehicleRecyclerViewAdapter;

    /**
     * A handle is kept for each request kind so that starting a new request of that kind first
     * cancels the one still running.
     */
    private AsyncTask getProfileTask;
    private AsyncTask uploadPhotoTask;
    private AsyncTask setSettingsTask;
    private AsyncTask getSettingsTask;

    /**
     * Shows the error view only when nothing has loaded yet. After any successful load the list
     * holds at least the trailing null (for example, zero vehicles still gives size 1), so later
     * failures leave the current content on screen.
     */
    @Override
    public void retry() {
        if (vehicles.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
            singleLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            frozenView.setVisibility(View.GONE);
        }
    }

    // Permissions
    private PermissionDescriptor[] requiredPermissions = new PermissionDescriptor[] {
            PermissionDescriptor.INTERNET
    };

    /**
     * Returns the current array, which is only INTERNET until takePhoto swaps in a version that
     * also includes CAMERA.
     */
    @Override
    protected PermissionDescriptor[] getRequiredPermissions() {
        return requiredPermissions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding must come before any use of the bound views and resources below; the unbinder it
        // returns is kept by the base class.
        unbinder = ButterKnife.bind(this, view);
        // Set the adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter gets the fragment so that its rows can call back into methods such as
        // showManageDialog.
        vehicleRecyclerViewAdapter = new ProfileVehicleListAdapter(this, vehicles);

        recyclerView.setAdapter(vehicleRecyclerViewAdapter);
        // A pull-to-refresh reruns the same load as onResume; showData or the error callback stops
        // the spinner.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        return view;
    }

    @Override
    protected void onPermissionResponse(Map<PermissionDescriptor, Boolean> permissionResult) {
        // Reached when takePhoto had to ask for permission first; the camera opens only if the
        // CAMERA entry reports granted.
        if (permissionResult.get(PermissionDescriptor.CAMERA)) {
            showCameraActivity();
        }
    }

    /**
     * Holds the FileProvider Uri of the temp file the camera writes into, because the TakePicture
     * callback reports only success and not where the image went.
     */
    private Uri temporaryFileUri = null;
    /**
     * Set by the manage dialog's photo action so the upload goes to the vehicle that was chosen
     * there and not the default one.
     */
    private String photoVehicleUuid = null;
    private ActivityResultLauncher<Uri> takePhotoLauncher = null;
    private ActivityResultLauncher<String> pickPhotoLauncher = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-result launchers must be registered before the fragment is started, so both are
        // created here and not when a button is pressed.
        takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            if (success) {
                uploadPhoto(temporaryFileUri);
            }
        });

        // GetContent passes the picked content Uri, or null if the user cancels, straight to
        // uploadPhoto.
        pickPhotoLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::uploadPhoto);
    }

    @Override
    public void onResume() {
        super.onResume();
        mixpanel.trackEvent("Opened profile");
        // Reloads the profile each time the screen becomes visible, so changes made elsewhere show
        // up.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending callbacks from touching views that have just been released.
        cancelAsyncTask(uploadPhotoTask);
        cancelAsyncTask(getProfileTask);
        cancelAsyncTask(setSettingsTask);
    }

    @Override
    public void refresh() {
        // not dynamic
    }

    /**
     * Hides every other state view so that only the frozen-subscription message is left.
     */
    private void showFrozen() {
        noDataView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        singleLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        frozenView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the error and frozen states and stops the refresh spinner. With true it leaves the
     * list and card views as the caller set them; with false it replaces both with the empty view.
     */
    private void showData(boolean show) {
        frozenView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (show) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            singleLayout.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // Without a stored token no profile request is made; the dashboard is opened with a
        // SHOW_LOGIN extra instead.
        if (localStorage.hasAuthenticationToken()) {
            // Cancelling first means only the newest profile response can update the views.
            cancelAsyncTask(getProfileTask);
            getProfileTask = new GetProfileScreenTask(getContext(), this).execute();
        } else {
            Intent dashboardIntent = new Intent(getActivity(), DashboardActivity.class);
            dashboardIntent.putExtra("SHOW_LOGIN", "");
            startActivity(dashboardIntent);
        }
    }

    public void takePhoto() {
        // Adds CAMERA to the permissions the base class checks. The array stays widened for the
        // rest of the fragment's life.
        requiredPermissions = new PermissionDescriptor[] {
                PermissionDescriptor.INTERNET,
                PermissionDescriptor.CAMERA
        };

        // When checkPermissions(true) does not return true, the camera is opened later from
        // onPermissionResponse.
        if (checkPermissions(true))
            showCameraActivity();
    }

    public void pickPhoto() {
        // Opens the system content picker; the result goes through pickPhotoLauncher to
        // uploadPhoto.
        pickPhotoLauncher.launch("image/**");
    }

    private void showCameraActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) { return; }

        // On a device without any camera nothing happens and no temp file is made.
        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            try {
                // The image file goes in the app cache directory and is offered to the camera app
                // through the FileProvider authority below, since the camera runs in another
                // process.
                File tempFile = File.createTempFile("profile_img", ".png", activity.getCacheDir());
                if (!tempFile.createNewFile()) {
                    Log.d(TAG, "Error creating temporary file: " + tempFile.getPath());
                }
                tempFile.deleteOnExit();
                temporaryFileUri = FileProvider.getUriForFile(activity, "com.soldarel.protectus.provider", tempFile);
            } catch (IOException exception) {
                Log.d(TAG, "Error creating temporary file: " + exception.getMessage());
            }
            // The launcher writes the full-size picture to temporaryFileUri, and its callback
            // uploads from that same Uri.
            takePhotoLauncher.launch(temporaryFileUri);
        }
    }

    private void uploadPhoto(Uri uri) {
        Context context = getContext();
        if (context == null) return;

        try {
            // Decodes the whole image from the content resolver. Any failure here or below is
            // caught and only logged.
            Bitmap currentBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            if (currentBitmap == null) {
                Log.e(TAG, "Trying to upload null photo");
                return;
            }
            // Scales without filtering to the fixed size, so a 600x400 picture becomes 300x300 and
            // its proportions change.
            Bitmap newBitmap = Bitmap.createScaledBitmap(currentBitmap, IMAGE_WIDTH, IMAGE_HEIGHT, false);
            // Prefers the vehicle chosen in the manage dialog and falls back to the stored current
            // vehicle; if neither is known, nothing is uploaded.
            String vehicleUuid = photoVehicleUuid != null ? photoVehicleUuid : localStorage.getVehicleUuid();
            if (vehicleUuid != null) {
                cancelAsyncTask(uploadPhotoTask);
                uploadPhotoTask = new UploadPhotoTask(getContext(), ProfileFragment.this).execute(vehicleUuid, newBitmap);
            }
        } catch (Exception e) {
            Log.d(TAG, "Error uploading photo: " + e.getMessage());
        }
    }



    /**
     * Uploads one vehicle photo. Its params are the vehicle uuid followed by the scaled bitmap.
     */
    private static class UploadPhotoTask extends ApiAsyncTask<Object, Void> {
        private Object[] params;
        private final WeakReference<ProfileFragment> reference;

        private UploadPhotoTask(Context context, ProfileFragment parameterFragment) {
            super(context);
            reference = new WeakReference<>(parameterFragment);
        }

        @Override
        protected Void call(Object... params) throws Exception {
            // The arguments are kept so the Snackbar retry action can run the same upload again
            // without rebuilding the bitmap.
            this.params = params;
            String vehicleUuid = (String) params[0];
            Object bitmap = params[1];
            ProfileFragment fragment = reference.get();
            // If the fragment is gone, the request is skipped and null is returned.
            if (fragment == null) return null;

            fragment.api.putPhoto(vehicleUuid, bitmap);
            return null;
        }

        @Override
        protected void onSuccess(Void whatever) {
            Log.d(TAG, "Photo uploaded");
            ProfileFragment fragment = reference.get();
            // Reloads the profile so the new image URL comes back from the server and is shown.
            if (fragment != null)   fragment.loadData();
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(getClass().getName(), "Put photo API failed: " + error.getCode());
            ProfileFragment fragment = reference.get();
            if (fragment != null) {
                // The Snackbar stays up until acted on. Its action cancels any upload in flight
                // and starts a new task with the saved uuid and bitmap.
                Snackbar.make(fragment.swipeRefreshLayout, fragment.errorOccuredString, Snackbar.LENGTH_INDEFINITE)
                        .setAction(fragment.retryString, view -> {
                            fragment.cancelAsyncTask(fragment.uploadPhotoTask);
                            fragment.uploadPhotoTask = new UploadPhotoTask(fragment.getContext(), fragment).execute(params);
                        })
                        .show();
            }
            return false;
        }
    }

    /**
     * Passes only the vehicle uuid to the subscription helper, which opens the billing flow for
     * it.
     */
    public void openExtendSubscription(BasicVehicle vehicle) {
        String vehicleId = vehicle.uuid;
        subscriptionHelper.openBillingApp(vehicleId);
    }

    // ASYNCTASK
    private static class GetProfileScreenTask extends ApiAsyncTask<Void, ProfileScreen> {
        /**
         * Because the reference is weak, a running request does not keep a destroyed fragment
         * alive; each callback reads it again and does nothing once it is gone.
         */
        private final WeakReference<ProfileFragment> reference;

        private GetProfileScreenTask(Context context, ProfileFragment parameterFragment) {
            super(context);
            reference = new WeakReference<>(parameterFragment);
        }

        @Override
        protected ProfileScreen call(Void... args) throws Exception {
            ProfileFragment fragment = reference.get();
            if (fragment == null) return null;
            // Runs the profile request on the worker side of ApiAsyncTask; the callbacks below
            // update the views.
            return fragment.api.getProfileScreen();
        }

        @Override
        protected void onSuccess(ProfileScreen data) {
            ProfileFragment fragment = reference.get();
            if (fragment != null) {
                // The list is cleared and refilled in place because the adapter holds this same
                // instance.
                fragment.vehicles.clear();
                fragment.vehicles.addAll(data.getVehicles());
                // Appends a null entry after the real vehicles, so two vehicles from the server
                // give a list of size 3.
                fragment.vehicles.add(null);
                fragment.errorView.setVisibility(View.GONE);
                // Stores the list, null entry included, along with a separate uuid list that
                // leaves it out.
                fragment.saveVehicles(fragment.vehicles);


                // Chooses the layout from the server's count and not from the padded list: one
                // vehicle shows the card, two or more show the list, and zero shows the empty
                // view.
                if (data.getVehicles().size() > 0) {
                    if (data.getVehicles().size() == 1) { // show image
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.singleLayout.setVisibility(View.VISIBLE);
                        fragment.showSingleVehicleLayout(data.getVehicles().get(0));

                    } else {
                        fragment.singleLayout.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.VISIBLE);
                        fragment.vehicleRecyclerViewAdapter.notifyDataSetChanged();
                    }
                    // Called after choosing the layout because showData(true) only hides the empty
                    // view and keeps the visibility set above.
                    fragment.showData(true);
                }else {
                    fragment.showData(false);
                }
            }

        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(TAG, "Get profile screen API failed: " + error.getCode());
            ProfileFragment fragment = reference.get();
            if (fragment != null) {
                fragment.swipeRefreshLayout.setRefreshing(false);
                // A frozen-subscription error code gets its own view; every other failure goes
                // through retry, which shows the error view only if nothing has loaded before.
                if (ErrorType.SUBSCRIPTION_FROZEN.equals(error.getCode())) {
                    fragment.showFrozen();
                } else {
                    fragment.retry();
                }
            }
            return true;
        }
    }

    /**
     * Callback contract that receives the tapped item as a plain Object.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Object object);
    }

    /**
     * Stores the list as given and also a uuid list built from it.
     */
    protected void saveVehicles(List<BasicVehicle> vehicles) {
        Log.d(TAG, "Saving vehicles");
        localStorage.saveVehicles(vehicles);

        // The capacity counts the trailing null, but the loop below leaves nulls out, so three
        // entries with one null store two uuids.
        List<String> uuidList = new ArrayList<>(vehicles.size());
        for (BasicVehicle vehicle : vehicles) {
            if (vehicle != null) uuidList.add(vehicle.getUuid());
        }
        localStorage.saveVehicleUuids(uuidList);
    }

    /**
     * Fills the one-vehicle card: name, a lock or warning icon, the photo, and an expiration or
     * resume line.
     */
    protected void showSingleVehicleLayout(BasicVehicle vehicle) {
        RoundedImageView imageView = singleLayout.findViewById(R.id.profile_vehicle_image);
        AppCompatImageView lockIcon = singleLayout.findViewById(R.id.profile_lock_icon);
        TextView nameView = singleLayout.findViewById(R.id.profile_vehicle_name);
        TextView expirationView = singleLayout.findViewById(R.id.profile_vehicle_expiration_date);

        // set basic data
        nameView.setText(vehicle.getName());

        // A lock state is shown only for active subscriptions; any other status gets the orange
        // warning icon whatever the lock value is.
        if (VehicleSubscriptionStatus.ACTIVE.equals(vehicle.getSubscriptionStatus())) {
            lockIcon.setImageResource(vehicle.getLocked() ? R.drawable.profile_locked_icon : R.drawable.profile_unlocked_icon);
        } else {
            // expired or not entered
            lockIcon.setImageResource(R.drawable.icon_warning_orange);
        }

        // set image
        if (vehicle.getImageUrl() != null) {
            // Picasso loads the remote image into the view; without a URL the bundled default
            // picture is used.
            Picasso.get().load(vehicle.getImageUrl()).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.profile_default_vehicle);
        }
        // set expiration date
        if (vehicle.getExpirationDate() != null) {
            // set expiration color
            if (VehicleSubscriptionStatus.FROZEN.equals(vehicle.getSubscriptionStatus())
                    || VehicleSubscriptionStatus.WILL_EXPIRE_SOON.equals(vehicle.getSubscriptionStatus())
                    || VehicleSubscriptionStatus.EXPIRED.equals(vehicle.getSubscriptionStatus())) {
                // Frozen, soon-expiring and expired statuses all use the red color; paused uses
                // orange; any other status uses the normal gray.
                expirationView.setTextColor(expiredColor);
            } else if (VehicleSubscriptionStatus.PAUSED.equals(vehicle.getSubscriptionStatus())) {
                expirationView.setTextColor(pausedColor);
            } else {
                expirationView.setTextColor(textColor);
            }

            // Stops before formatting text once the fragment is detached, because the text needs
            // the bound strings and utils.
            if (getActivity() == null || !isAdded()) return;

            // Defaults to the expiration date with the "expires" label.
            Long dateTimeMilliseconds = vehicle.expirationDate.getTime();
            String subscriptionString = expiresString;
            // When a resume date is present the vehicle is treated as paused, and that date with
            // the paused label replaces the expiration date.
            if (vehicle.resumeDate != null) {
                // is paused
                dateTimeMilliseconds = vehicle.resumeDate.getTime();
                // Both token orders are removed so that only the label text remains in front of
                // the date.
                subscriptionString = pausedUntilString.replace("%@", "").replace("@%", "");
            }

            // reverse everything if RTL
            if (utils.isRTL(Locale.getDefault())) {
                // In right-to-left locales the pieces are swapped and the colon moves, giving
                // "date :label" in place of "label: date".
                expirationView.setText(String.format("%s :%s", utils.createLocalTimeString(dateTimeMilliseconds), subscriptionString));
            } else {
                expirationView.setText(String.format("%s: %s", subscriptionString, utils.createLocalTimeString(dateTimeMilliseconds)));
            }
        }
    }

    /**
     * Builds the rename dialog with a manufacturer spinner and a model field, filled in with
     * whatever GetSettingsTask returned; both may be null.
     */
    public void showRenameVehicle(String vehicleUuid, String currentName, Integer currentManufacturer) {
        Activity activity = getActivity();
        if (activity == null) return;

        @SuppressLint("InflateParams") View renameVehicleDialog = activity.getLayoutInflater().inflate(R.layout.profile_rename_dialog, null);

        AppCompatSpinner manufacturerSpinner = renameVehicleDialog.findViewById(R.id.profile_rename_dialog_manufacturer);
        // Fills the spinner and preselects currentManufacturer, which may be null when no settings
        // were fetched.
        utils.setManufacturers(activity, currentManufacturer, manufacturerSpinner);

        TextView model = renameVehicleDialog.findViewById(R.id.profile_rename_dialog_model);
        model.setText(currentName);
        // Focus goes to the model field so the user can type right away.
        model.requestFocus();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setView(renameVehicleDialog)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                    // The selected spinner item is taken to be a Manufacturers value, and its id
                    // is what is sent to the server.
                    Manufacturers manufacturer = (Manufacturers) manufacturerSpinner.getSelectedItem();
                    int manufacturerId = manufacturer.getId();
                    String modelText = model.getText().toString();

                    StringBuilder newNameBuilder = new StringBuilder();
                    // Builds the name shown in the app: manufacturer A with model B gives "A B",
                    // OTHER with model B gives "B", and A with an empty model gives "A".
                    if (manufacturer != Manufacturers.OTHER) newNameBuilder.append(manufacturer.getName());
                    if (modelText.length() > 0) {
                        if (newNameBuilder.length() > 0) newNameBuilder.append(" ");
                        newNameBuilder.append(modelText);
                    }
                    // When the manufacturer is OTHER and the model is empty, the generic vehicle
                    // label is used so the name is never blank.
                    if (newNameBuilder.length() == 0)   newNameBuilder.append(getString(R.string.common_vehicle));


                    // The server gets the raw model text and the manufacturer id; the combined
                    // name is used only in the app after success.
                    renameVehicle(vehicleUuid, modelText, manufacturerId, newNameBuilder.toString());
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                .setTitle(R.string.profile_newCarName);

        builder.show();
    }

    /**
     * Sends only the "other" settings block (model and manufacturer id) for the vehicle. The full
     * display name travels with it as a third param for use after success.
     */
    public void renameVehicle(String vehicleUuid, String model, int manufacturerId, String fullName) {
        VehicleSettings vehicleSettings = new VehicleSettings();
        VehicleOtherSettings otherSettings = new VehicleOtherSettings();
        otherSettings.setModel(model);
        otherSettings.setManufacturerId(manufacturerId);
        vehicleSettings.setOtherSettings(otherSettings);

        // Param order matters: SetSettingsTask reads the uuid at 0, the settings at 1 and the
        // display name at 2.
        Object[] params = {vehicleUuid, vehicleSettings, fullName};
        cancelAsyncTask(setSettingsTask);
        setSettingsTask = new SetSettingsTask(getContext(), ProfileFragment.this).execute(params);
    }

    /**
     * Writes vehicle settings. On success it updates the stored name, reloads, and refreshes the
     * dashboard title.
     */
    private static class SetSettingsTask extends ApiAsyncTask<Object, Void> {
        private Object[] params;
        private final WeakReference<ProfileFragment> reference;

        private SetSettingsTask(Context context, ProfileFragment parameterFragment) {
            super(context);
            reference = new WeakReference<>(parameterFragment);
        }

        @Override
        protected Void call(Object... params) throws Exception {
            // The params are saved for onSuccess, which needs the display name, and for the
            // Snackbar retry.
            this.params = params;
            String vehicleUuid = (String) params[0];
            VehicleSettings vehicleSettings = (VehicleSettings) params[1];
            ProfileFragment fragment = reference.get();
            if (fragment == null) return null;

            fragment.api.setVehicleSettings(vehicleUuid, vehicleSettings);
            return null;
        }

        @Override
        protected void onSuccess(Void data) {
            ProfileFragment fragment = reference.get();
            if (fragment == null) return;

            String fullName = (String) params[2];

            // The stored vehicle name changes only if the renamed vehicle is the currently
            // selected one; renaming any other vehicle just reloads the list.
            if (params[0].equals(fragment.localStorage.getVehicleUuid())) {
                fragment.localStorage.setVehicleName(fullName);
            }
            fragment.loadData();

            // The cast assumes the fragment is hosted by DashboardActivity; the title is re-read
            // from the name stored above.
            DashboardActivity dashboardActivity = (DashboardActivity) fragment.getActivity();

            if (dashboardActivity != null) {
                dashboardActivity.setSelectedVehicleNameAsTitle();
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(getClass().getName(), "Set vehicle settings API failed: " + error.getCode());
            ProfileFragment fragment = reference.get();
            if (fragment != null) {
                Snackbar.make(fragment.swipeRefreshLayout, fragment.errorOccuredString, Snackbar.LENGTH_INDEFINITE)
                        .setAction(fragment.retryString, view -> {
                            fragment.cancelAsyncTask(fragment.setSettingsTask);
                            fragment.setSettingsTask = new SetSettingsTask(fragment.getContext(), fragment).execute(params);
                        })
                        .show();
            }
            return false;
        }
    }

    /**
     * Opens the bottom-sheet actions for one entry of the vehicles list. Indexes outside the list,
     * or an empty list, do nothing.
     */
    public void showManageDialog(int position) {
        if (vehicles.size() == 0) return;

        if (position >= 0 && position < vehicles.size()) {
            Activity activity = getActivity();
            if (activity == null) return;

            BasicVehicle vehicle = vehicles.get(position);

            @SuppressLint("InflateParams") View manageDialog = activity.getLayoutInflater().inflate(R.layout.profile_dialog, null);

            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(manageDialog);

            TextView vehicleName = manageDialog.findViewById(R.id.profile_dialog_vehicle_name);
            TextView expirationDate = manageDialog.findViewById(R.id.profile_dialog_expiration_date);
            View renameVehicle = manageDialog.findViewById(R.id.profile_dialog_rename);
            View takePhoto = manageDialog.findViewById(R.id.profile_dialog_take_photo);
            View expire = manageDialog.findViewById(R.id.profile_dialog_extend_subscription);




            vehicleName.setText(vehicle.getName());
            // A vehicle with no expiration date shows a fixed "Never expire" text in place of a
            // date.
            expirationDate.setText(vehicle.getExpirationDate() != null
                    ? utils.createLocalTimeString(vehicle.getExpirationDate().getTime())
                    : "Never expire");


            // Rename first closes the sheet, then fetches current settings so the dialog can be
            // filled in; GetSettingsTask opens the dialog even when the fetch fails.
            renameVehicle.setOnClickListener(view -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Call get settings from API
                cancelAsyncTask(getSettingsTask);
                getSettingsTask = new GetSettingsTask(getContext(), this)
                        .execute(vehicle.uuid);
            });

            // Chooses the photo target and swaps the sheet's content to the camera or gallery
            // choice without closing it.
            takePhoto.setOnClickListener(v -> {
                photoVehicleUuid = vehicle.uuid;
                dialog.setContentView(R.layout.profile_select_photo);

                View openCamera = dialog.findViewById(R.id.profile_dialog_camera);
                View pickFromGallery = dialog.findViewById(R.id.profile_dialog_gallery);

                // The views are looked up in the newly set layout and may be null, so each
                // listener is attached only if its view was found.
                if (openCamera != null) {
                    openCamera.setOnClickListener(view -> {
                        takePhoto();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }

                if (pickFromGallery != null) {
                    pickFromGallery.setOnClickListener(view -> {
                        pickPhoto();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }


            });

            // Closes the sheet before handing off to the billing flow for this vehicle.
            expire.setOnClickListener(view -> {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                openExtendSubscription(vehicle);
            });

            dialog.show();
        }
    }

    /**
     * Fetches one vehicle's settings only to fill in the rename dialog.
     */
    private static class GetSettingsTask extends ApiAsyncTask<String, VehicleSettings> {
        private final WeakReference<ProfileFragment> reference;
        /**
         * The uuid is kept from call so both callbacks can pass it on to showRenameVehicle.
         */
        private String vehicleUuid;

        private GetSettingsTask(Context context, ProfileFragment fragment) {
            super(context);
            reference = new WeakReference<>(fragment);
        }

        @Override
        protected VehicleSettings call(String... vehicleUuids) throws Exception {
            ProfileFragment fragment = reference.get();
            if (fragment == null) return null;

            this.vehicleUuid = vehicleUuids[0];

            return fragment.api.getVehicleSettings(vehicleUuid);
        }

        @Override
        protected void onSuccess(VehicleSettings settings) {
            ProfileFragment fragment = reference.get();
            if (fragment == null) return;

            // A response without an "other" settings block opens the dialog with no preset model
            // or manufacturer.
            VehicleOtherSettings otherSettings = settings.getOtherSettings();

            if (otherSettings != null) {
                fragment.showRenameVehicle(vehicleUuid, otherSettings.model, otherSettings.manufacturerId);
            } else {
                fragment.showRenameVehicle(vehicleUuid, null, null);
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            // A failed fetch still opens the rename dialog, just with empty fields, so renaming
            // remains possible.
            Log.d(getClass().getName(), "Get Settings API failed: " + error.getCode());
            ProfileFragment fragment = reference.get();
            if (fragment == null) return true;
            // Just show rename vehicle dialog with null params
            fragment.showRenameVehicle(vehicleUuid, null, null);
            return true;
        }
    }



    // BINDVIEW
    @OnClick(R.id.profile_single_add_vehicle)
    public void OnAddNewVehicleClick() {
        // Opens activation in add-vehicle mode.
        Intent activationIntent = new Intent(getContext(), ActivationActivity.class);
        // REORDER_TO_FRONT brings an existing ActivationActivity instance forward instead of
        // stacking a second one.
        activationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activationIntent.putExtra("addVehicle", true);
        startActivity(activationIntent);
    }


    @OnClick(R.id.profile_manage_vehicle_button)
    public void OnManageClick() {
        // The card layout is only shown when there is one vehicle, so position 0 is that vehicle.
        showManageDialog(0);
    }

    @OnClick(R.id.retry_button)
    public void onRetryClick() {
        loadData();
    }

    /**
     * Inner rather than static because it uses the fragment's configuration, localStorage and
     * startActivity.
     */
    private class SubscriptionDialogListener implements View.OnClickListener {
        private final BasicVehicle mVehicle;

        private SubscriptionDialogListener(BasicVehicle vehicle) {
            mVehicle = vehicle;
        }

        @Override
        public void onClick(View view) {
            StringBuilder link = new StringBuilder();
            // Starts from the configured base link; without a vehicle uuid the base link alone is
            // opened.
            link.append(configuration.getMySoldaRelLink());

            String vehicleUuid = mVehicle.getUuid();
            if (vehicleUuid != null) {
                // With uuid u and token t the result is base +
                // "/map/vehicle/u/subscription?auth=t"; the auth query is left off when no token
                // is stored.
                link.append("/map/vehicle/").append(vehicleUuid).append("/subscription");
                String authToken = localStorage.getAuthenticationToken();
                if (authToken != null) {
                    link.append("?auth=").append(authToken);
                }
            }

            Uri mapUri = Uri.parse(link.toString());

            // The link is handed to whatever app handles VIEW for that Uri, usually a browser.
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);

            startActivity(mapIntent);
        }

    }
}

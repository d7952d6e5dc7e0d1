/*
 * Hosts the home screen by swapping one of four map fragments into R.id.map_activity_fragment,
 * picked by a Mode worked out from local storage. onCreate first copies a push notification's
 * vehicle UUID into storage, so the first refresh already sees it. onNewIntent refreshes again
 * from storage. Each onResume runs the permission check, the Play Services and security provider
 * checks, and drains the push confirmation queue. The progress bar is found while views are
 * created, not bound up front.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import com.soldarel.protectus.R;
import com.soldarel.protectus.fragments.BaseMapFragment;
import com.soldarel.protectus.fragments.home.HomeDemoFragment;
import com.soldarel.protectus.fragments.home.HomeFrozenFragment;
import com.soldarel.protectus.fragments.home.HomeNormalFragment;
import com.soldarel.protectus.fragments.home.HomeTutorialFragment;
import com.soldarel.protectus.models.PushNotification;
import com.soldarel.protectus.utils.OSSpecificsHelper;
import com.soldarel.protectus.x.push.PushConfirmationHandler;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

public class BaseHomeActivity extends Hilt_BaseHomeActivity {

    private static final String TAG = "com.soldarel.protectus.activities.BaseHomeActivity";

    /**
     * Stays null until onCreateView finds a progress_bar, so showProgressDialog and
     * hideProgressDialog check it first.
     */
    private ProgressBar progressBar;

    @Inject
    LocalStorage localStorage;

    @Inject
    OSSpecificsHelper osSpecificsHelper;

    @Inject
    PushConfirmationHandler pushConfirmationHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        if (getIntent().hasExtra("notification")) {
            handleNotification();
        }
        refresh();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        View view = super.onCreateView(parent, name, context, attrs);

        if (view != null) {
            ProgressBar found = view.findViewById(R.id.progress_bar);
            if (found != null) {
                this.progressBar = found;
            }
        }

        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing true lets a rationale dialog appear before the system request; this runs on
        // every resume, not only the first.
        checkPermissions(true);
        osSpecificsHelper.checkGooglePlayServiceAvailability(this);
        osSpecificsHelper.updateSecurityProviderIfNeeded(this);
        pushConfirmationHandler.processQueue();
    }

    @Override
    public void showProgressDialog() {

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Works the mode out again from storage; the new intent's extras are not read here.
        refresh(getMode());
    }

    public void refresh() {
        refresh(getMode());
    }

    /**
     * A null mode falls back to getMode. Within this class FROZEN is reached only when a caller
     * passes it, because getMode never returns it.
     */
    public void refresh(Mode mode) {

        final BaseMapFragment fragment;

        mode = mode == null ? getMode() : mode;

        // Resets orientation first, so leaving the tutorial frees the portrait lock it set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        switch (mode) {

            case DEMO:
                fragment = new HomeDemoFragment();
                break;

            case TUTORIAL:
                fragment = new HomeTutorialFragment();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Above API 17 the portrait request is followed by LOCKED, which keeps the current
                // orientation.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
                break;

            case FROZEN:
                fragment = new HomeFrozenFragment();
                break;

            case NORMAL:
            default:
                fragment = new HomeNormalFragment();
                break;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace removes whichever home fragment was there; commit runs asynchronously.
        transaction.replace(R.id.map_activity_fragment, fragment);
        transaction.commit();
    }

    public enum Mode {

        NORMAL,
        DEMO,
        TUTORIAL,
        FROZEN
    }

    /**
     * Order matters: an unseen tutorial wins even if a vehicle UUID is stored, a seen tutorial
     * with no UUID gives DEMO, and anything else gives NORMAL.
     */
    private Mode getMode() {

        String uuid = localStorage.getVehicleUuid();

        if (!localStorage.getSeenHomeTutorial()) {
            return Mode.TUTORIAL;

        } else if (uuid == null) {
            return Mode.DEMO;

        } else {
            return Mode.NORMAL;
        }
    }

    private void handleNotification() {
        // Called only when the "notification" extra exists; a null parcelable would throw on the
        // next line.
        PushNotification notification = getIntent().getParcelableExtra("notification");

        // Only a non-null UUID overwrites the stored one, so a notification without a vehicle
        // keeps the current selection.
        if (notification.getVehicleUuid() != null)
            localStorage.setVehicleUuid(notification.getVehicleUuid());
    }
}

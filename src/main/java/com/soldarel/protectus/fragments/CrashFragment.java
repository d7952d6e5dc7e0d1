/*
 * Shows a crash alert for one vehicle. The crash position comes from the fragment arguments and is
 * handed to mapHelper once onMapReady runs. A 60-second countdown starts each time the view is
 * created. A tap on either cancel control starts a single CancelCrashTask with the vehicle UUID.
 * On success the countdown stops, a toast confirms and the host activity finishes. On failure the
 * task slot is freed so the user can tap again. If the countdown runs out first, the cancel
 * controls are hidden.
 */
package com.soldarel.protectus.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.Location;
import com.soldarel.protectus.databinding.FragmentCrashBinding;
import com.soldarel.protectus.utils.ApiAsyncTask;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The crash alert: where the vehicle crashed, and a countdown during which the user can cancel the
 * alert before the backend notifies the emergency contacts.
 */
@AndroidEntryPoint
public class CrashFragment extends Hilt_CrashFragment {

    private static final String TAG = CrashFragment.class.getName();
    private static final int COUNTDOWN_SECONDS = 60;

    @Inject public Api api;

    private FragmentCrashBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * Non-null only while a cancel request is running. onCancelClick uses it as a guard, and both
     * onCrashCancelled and onDestroyView reset it.
     */
    private CancelCrashTask cancelCrashTask;

    private String vehicleUuid;
    private Location crashLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments fall back to an empty bundle, so the lookups below return null rather
        // than failing on a null bundle.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        vehicleUuid = arguments.getString("vehicle-uuid");
        crashLocation = new Location();
        crashLocation.setLatitude((Double) arguments.get("latitude"));
        crashLocation.setLongitude((Double) arguments.get("longitude"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCrashBinding.inflate(inflater, container, false);
        initMap(binding.getRoot(), savedInstanceState);

        binding.crashTitle.setText(R.string.crash_title);
        binding.crashDescription.setText(R.string.crash_description);
        binding.crashCancelTv.setText(R.string.common_cancel);
        // The frame and the button share one handler, so either of them can start the request.
        binding.crashCancelFrame.setOnClickListener(v -> onCancelClick());
        binding.crashCancelButton.setOnClickListener(v -> onCancelClick());

        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. For example, 59001 ms gives
                // (59001 + 999) / 1000 = 60, and 1 ms gives 1, so the display only reaches 0 in
                // onFinish.
                binding.crashCountdown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // The time to cancel is over: the backend notifies the emergency contacts
                binding.crashCountdown.setText("0");
                binding.crashDescription.setText(R.string.crash_contactsNotified);
                binding.crashCancelFrame.setVisibility(View.GONE);
                binding.crashCancelButton.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();

        return binding.getRoot();
    }

    @Override
    protected void onMapReady() {
        mapHelper.drawCar(getContext(), crashLocation);
        mapHelper.zoomCenterMap(crashLocation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling the timer stops onTick and onFinish from writing into the binding of a
        // destroyed view. Clearing the task field lets a later view start a fresh request.
        countDownTimer.cancel();
        utils.cancelAsyncTask(cancelCrashTask);
        cancelCrashTask = null;
    }

    private void onCancelClick() {
        Log.v(TAG, "Cancelling the crash alert");

        // Ignores further taps while a request is in flight, so a double tap sends only one cancel
        // call.
        if (cancelCrashTask != null) {
            return;
        }

        cancelCrashTask = new CancelCrashTask(getActivity(), this);
        cancelCrashTask.execute(vehicleUuid);
    }

    private void onCrashCancelled(boolean success) {
        // Cleared before the result is checked, so after a failure the next tap can retry.
        cancelCrashTask = null;

        if (!success) {
            return;
        }

        // Stops the countdown so that onFinish cannot report the contacts as notified after the
        // alert was cancelled.
        countDownTimer.cancel();
        Toast.makeText(getContext(), R.string.crash_cancelled, Toast.LENGTH_LONG).show();

        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Holds the fragment weakly so a running request does not keep it alive. Each callback fetches
     * the fragment again and does nothing if it has been collected.
     */
    private static class CancelCrashTask extends ApiAsyncTask<String, Void> {
        private final WeakReference<CrashFragment> fragmentReference;

        private CancelCrashTask(Context context, CrashFragment fragment) {
            super(context);
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        protected Void call(String[] params) throws Exception {
            CrashFragment fragment = fragmentReference.get();
            if (fragment == null) {
                return null;
            }

            fragment.api.cancelCrash(params[0]);

            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            CrashFragment fragment = fragmentReference.get();

            if (fragment != null) {
                fragment.onCrashCancelled(true);
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            CrashFragment fragment = fragmentReference.get();

            if (fragment != null) {
                fragment.onCrashCancelled(false);
            }
            return false;
        }
    }
}

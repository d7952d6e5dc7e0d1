/*
 * Shows the user's referral progress as friends referred out of 5 and subscription months received
 * out of 24, plus a ring chart with one slice per possible friend. Each onStart restyles the chart
 * and, when an authentication token is stored, replaces any running GetReferralTask with a new
 * one. That task fetches the referral screen from the api off the activity. On success it stores
 * the result in referralScreen and calls setData, which fills the texts and the chart. On failure
 * it calls retry to show the error view, whose retry button starts another fetch.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ReferralScreen;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.IRetryApi;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class ReferralActivity extends Hilt_ReferralActivity implements IRetryApi {

    private final static String TAG = "ReferralActivity";

    /**
     * The last fetch started from onStart, kept so the next onStart or onDestroy can cancel it
     * before it delivers into this activity.
     */
    private AsyncTask referralTask;
    ReferralScreen referralScreen;

    @Inject public Utils utils;
    @Inject public Api api;
    @Inject public Mixpanel mixpanel;
    @Inject public LocalStorage localStorage;

    @BindView(R.id.referral_circle) PieChart pieChart;
    @BindView(R.id.referral_friends) TextView friendsTv;
    @BindView(R.id.referral_months) TextView monthsTv;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.error_view) View errorView;
    @BindView(R.id.referral_container) View referralContainer;

    @BindColor(R.color.darker_gray) int gray;
    @BindColor(R.color.light_green) int green;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);

        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mixpanel.trackEvent("Opened referral screen");

        // Zero placeholder until a fetch succeeds and overwrites it.
        referralScreen = new ReferralScreen(0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs before any fetch starts, so the chart is styled before plotData can give it data.
        initCharts();

        if (localStorage.hasAuthenticationToken()) {
            // Cancels the previous start's task, so a restart leaves only one fetch able to update
            // the screen.
            cancelAsyncTask(referralTask);
            referralTask = new GetReferralTask(this).execute();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        cancelAsyncTask(referralTask);
    }

    @OnClick(R.id.referral_invite_button) public void onInviteClick() {
        Intent intent = new Intent(this, InviteFriendActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @OnClick(R.id.retry_button)
    public void onRetryClick() {
        if (localStorage.hasAuthenticationToken()) {
            new GetReferralTask(this).execute();
        }
    }

    private void initCharts() {
        pieChart.setNoDataText("");
        pieChart.getLegend().setEnabled(false);
        pieChart.setDescription(null);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
        // A 90 percent hole leaves a thin ring, and a rotation of 180 starts the first slice at
        // the left, so the four small slices run clockwise across the top half.
        pieChart.setHoleRadius(90f);
        pieChart.setDrawCenterText(true);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setClickable(false);
        pieChart.setRotationEnabled(false);
        pieChart.setRotationAngle(180f);
    }

    @Override public void showProgressDialog() {
        utils.showProgressDialog(progressBar);
    }

    @Override public void hideProgressDialog() {
        utils.hideProgressDialog(progressBar);
    }

    /**
     * Called on a failed fetch: shows the error view with its retry button and hides the referral
     * content.
     */
    @Override public void retry() {
        errorView.setVisibility(View.VISIBLE);
        referralContainer.setVisibility(View.GONE);
    }

    private void setData() {
        // Undoes retry's visibility change before the null check, so even a null result hides the
        // error view.
        errorView.setVisibility(View.GONE);
        referralContainer.setVisibility(View.VISIBLE);

        if (referralScreen == null) {
            return;
        }

        if (utils.isRTL(Locale.getDefault())) {
            Log.d(TAG, "RTL");
            // In right-to-left locales the operands are swapped and a backslash replaces the
            // slash, so 3 referred friends shows as 5 \ 3 instead of 3 / 5.
            friendsTv.setText(String.format(Locale.getDefault(), "%d \\ %d",5, referralScreen.getFriendsReferred()));
            monthsTv.setText(String.format(Locale.getDefault(), "%d \\ %d", 24, referralScreen.getSubscriptionMonthsReceived()));
        } else {
            Log.d(TAG, "LTR");
            friendsTv.setText(String.format(Locale.getDefault(), "%d / %d", referralScreen.getFriendsReferred(), 5));
            monthsTv.setText(String.format(Locale.getDefault(), "%d / %d", referralScreen.getSubscriptionMonthsReceived(), 24));
        }

        plotData();
    }

    private void plotData() {
        if (pieChart == null) {
            return;
        }

        // four small slices and one half-circle slice
        ArrayList<PieEntry> values = new ArrayList<>();
        // Each small slice is 12.5 of a total of 100, so four of them fill half the ring and the
        // last entry fills the other half.
        values.add(new PieEntry(12.5f, 0));
        values.add(new PieEntry(12.5f, 1));
        values.add(new PieEntry(12.5f, 2));
        values.add(new PieEntry(12.5f, 3));
        values.add(new PieEntry(50f, 4));

        PieDataSet pieDataSet = new PieDataSet(values, "");
        pieDataSet.setSliceSpace(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        // Slice i turns green once friendsReferred exceeds i. For example, 2 referrals give green,
        // green, gray, gray, gray, and the large fifth slice turns green only from 5 referrals.
        for (int i = 0; i < 5; i++) {
            if (i < referralScreen.friendsReferred) {
                colors.add(green);
            } else {
                colors.add(gray);
            }
        }

        pieDataSet.setColors(colors);

        PieData data = new PieData(pieDataSet);
        data.setDrawValues(false);
        data.setValueFormatter(new PercentFormatter());

        pieChart.setData(data);
        // Clears any highlight left from earlier data, then invalidate redraws the chart with the
        // new set.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

     /**
      * Static, so it holds no hidden reference to the activity; it reaches the activity only
      * through contextReference, whose get can return null once the activity is gone.
      */
     private static class GetReferralTask extends ApiAsyncTask<Void, ReferralScreen> {

        private GetReferralTask(Context context) {
            super(context);
        }

        /**
         * Runs the network call, and returns null without calling the api when the activity no
         * longer exists.
         */
        @Override protected ReferralScreen call(Void... voids) throws Exception {
            ReferralActivity activity = (ReferralActivity) contextReference.get();
            if (activity == null) {
                return null;
            }

            return activity.api.getReferralScreen();
        }

        @Override protected void onSuccess(ReferralScreen referralScreen) {
            Context context = contextReference.get();
            // Delivers only to a live ReferralActivity, storing the result before setData reads
            // it.
            if (context != null && context instanceof ReferralActivity) {
                ReferralActivity activity = (ReferralActivity) context;
                activity.referralScreen = referralScreen;
                activity.setData();
            }
        }

        @Override protected boolean onError(ApiError error) {
            // Switches a live activity to its error state so the user can retry.
            Context context = contextReference.get();
            if (context != null && context instanceof ReferralActivity) {
                ReferralActivity activity = (ReferralActivity) context;
                activity.retry();
            }

            return true;
        }

    }
}

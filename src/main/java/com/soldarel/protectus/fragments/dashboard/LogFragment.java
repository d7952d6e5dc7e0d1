/*
 * Lists the vehicle's notifications in a RecyclerView, loading pages through a background
 * ApiAsyncTask and appending a page when the user scrolls to the bottom. refresh runs on each
 * resume, on swipe-to-refresh and on the retry button. It loads page 0 when a token exists and the
 * tier isn't BASIC, and shows demo notifications otherwise. The task reaches the fragment through
 * a weak reference and reports to showNotifications, showFrozen or retry, which switch between the
 * list, empty, error and frozen views. page, totalCount and getNotificationsTask are the paging
 * state those paths share; a null binding marks a destroyed view.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.Notification;
import com.soldarel.protectus.api.domain.NotificationList;
import com.soldarel.protectus.api.domain.SubscriptionTier;
import com.soldarel.protectus.databinding.FragmentTripsListBinding;
import com.soldarel.protectus.fragments.IDataFragment;
import com.soldarel.protectus.fragments.adapters.TripsAdapter;
import com.soldarel.protectus.receivers.VehicleRefreshReceiver;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.IRetryApi;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The trips log tab: the active vehicle's trip starts and ends and its notifications, newest
 * first, 25 at a time; a row opens its details.
 */
@AndroidEntryPoint
public class LogFragment extends Hilt_LogFragment implements IRetryApi, IDataFragment {

    private static final String TAG = "LogFragment";
    /**
     * Rows asked for per request; with totalCount 60, pages 0, 1 and 2 bring 25, 25 and 10 rows.
     */
    private static final int PAGE_SIZE = 25;

    @Inject public Api api;
    @Inject public Utils utils;
    @Inject public LocalStorage localStorage;
    @Inject public DemoHelper demoHelper;
    @Inject public Mixpanel mixpanel;
    @Inject public SubscriptionHelper subscriptionHelper;

    private FragmentTripsListBinding binding;
    private View errorView;
    private View frozenView;
    private View noDataView;
    private View comingSoonView;

    /**
     * Handed to the adapter at creation; showNotifications clears it for page 0 and appends for
     * later pages.
     */
    private final List<Notification> items = new ArrayList<>();
    private TripsAdapter adapter;
    /**
     * Index of the last page shown; the scroll listener asks for page + 1.
     */
    private int page = 0;
    /**
     * Server's total row count; paging stops once items.size() reaches it, and the demo sets it to
     * 0 so demo data never pages.
     */
    private long totalCount = 0;
    /**
     * Non-null while a fetch runs; the scroll listener starts no new page until the task's
     * callbacks reset it to null.
     */
    private AsyncTask getNotificationsTask;
    /**
     * Registered in onResume and unregistered in onPause, so broadcasts arrive only while the
     * fragment is resumed.
     */
    private VehicleRefreshReceiver vehicleRefreshReceiver;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTripsListBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        errorView = view.findViewById(R.id.error_view);
        frozenView = view.findViewById(R.id.frozen_view);
        noDataView = view.findViewById(R.id.no_data_view);
        comingSoonView = view.findViewById(R.id.basic_device_coming_soon_view);

        adapter = new TripsAdapter(getContext(), items, this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        // All three checks must hold: the list cannot scroll further down, rows remain on the
        // server, and no fetch runs. For example, 50 of 60 rows after page 1 leads to loadPage(2).
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Next page when the last row shows
                if (!recyclerView.canScrollVertically(1) && items.size() < totalCount && getNotificationsTask == null) {
                    loadPage(page + 1);
                }
            }
        });
        binding.logFragmentSwipetorefreshlayout.setOnRefreshListener(this::refresh);
        view.findViewById(R.id.retry_button).setOnClickListener(v -> refresh());
        view.findViewById(R.id.subscription_frozen_extend).setOnClickListener(v ->
                subscriptionHelper.openBillingApp(localStorage.getVehicleUuid()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made on each resume; the matching onPause unregisters the last one.
        vehicleRefreshReceiver = new VehicleRefreshReceiver(this);
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(vehicleRefreshReceiver,
                new IntentFilter(VehicleRefreshReceiver.CHANGED_VEHICLE_ACTION));
        // Reloads from page 0 on every return to the screen, which replaces whatever pages were
        // loaded before.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vehicleRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(vehicleRefreshReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any fetch and drops the binding; the task callbacks return early when binding is
        // null.
        cancelAsyncTask(getNotificationsTask);
        getNotificationsTask = null;
        binding = null;
    }

    @Override
    public void refresh() {
        mixpanel.trackEvent("Opened log");
        // Only a stored token with a non-BASIC tier fetches real data; no token, or the BASIC
        // tier, gets the demo list.
        if (localStorage.hasAuthenticationToken() && localStorage.getVehicleSubscriptionTier() != SubscriptionTier.BASIC) {
            loadPage(0);
        } else {
            showDemo();
        }
    }

    @Override
    public void retry() {
        // Called from the task's onError for every error but a frozen subscription; the error
        // view's retry button leads back to refresh.
        binding.logFragmentSwipetorefreshlayout.setRefreshing(false);
        binding.list.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        frozenView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void loadPage(int page) {
        // Cancelling first keeps one fetch in flight: a swipe during a scroll-triggered load
        // replaces it with page 0.
        cancelAsyncTask(getNotificationsTask);
        // Parameter order matters: call() reads index 0 as the vehicle UUID and index 1 as the
        // page number.
        getNotificationsTask = new GetNotificationsTask(getContext(), this).execute(localStorage.getVehicleUuid(), page);
    }

    private void showDemo() {
        try {
            // Demo data is shown as page 0 with totalCount 0, replacing the list and turning off
            // paging.
            showNotifications(0, demoHelper.getNotifications(getContext()), 0);
        } catch (Exception e) {
            Log.e(TAG, "Demo notifications: " + e.getMessage());
        }
        // Runs after showNotifications has hidden the coming-soon view, so BASIC-tier users see it
        // over the demo list.
        comingSoonView.setVisibility(localStorage.getVehicleSubscriptionTier() == SubscriptionTier.BASIC ? View.VISIBLE : View.GONE);
    }

    private void showNotifications(int page, List<Notification> notifications, long totalCount) {
        this.page = page;
        this.totalCount = totalCount;
        // Page 0 replaces the list; any other page is appended to the rows already shown.
        if (page == 0) {
            items.clear();
        }
        items.addAll(notifications);
        adapter.notifyDataSetChanged();

        binding.logFragmentSwipetorefreshlayout.setRefreshing(false);
        errorView.setVisibility(View.GONE);
        frozenView.setVisibility(View.GONE);
        comingSoonView.setVisibility(View.GONE);
        // An empty result on page 0 swaps the list for the no-data view.
        binding.list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        noDataView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showFrozen() {
        binding.logFragmentSwipetorefreshlayout.setRefreshing(false);
        binding.list.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        frozenView.setVisibility(View.VISIBLE);
    }

    /**
     * Static, holding the fragment only weakly, so a pending request does not keep a closed
     * fragment in memory.
     */
    private static class GetNotificationsTask extends ApiAsyncTask<Object, NotificationList> {
        private final WeakReference<LogFragment> reference;
        /**
         * Stored in call() and read in onSuccess, so the result is shown as the page that was
         * requested.
         */
        private int page;

        private GetNotificationsTask(Context context, LogFragment fragment) {
            super(context);
            reference = new WeakReference<>(fragment);
        }

        @Override
        protected NotificationList call(Object... params) throws Exception {
            LogFragment fragment = reference.get();
            // If the fragment has been collected, nothing is fetched and null is returned.
            if (fragment == null) return null;

            page = (Integer) params[1];
            return fragment.api.getVehicleNotifications((String) params[0], page, PAGE_SIZE);
        }

        @Override
        protected void onSuccess(NotificationList result) {
            LogFragment fragment = reference.get();
            // A null binding means the view is gone, so no view is touched.
            if (fragment == null || fragment.binding == null) return;

            // Cleared before showing rows, so the scroll listener may request the next page.
            fragment.getNotificationsTask = null;
            fragment.showNotifications(page, result.getNotifications(), result.getTotalCount());
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(TAG, "Get notifications API failed: " + error.getCode());
            LogFragment fragment = reference.get();
            // Returns true on every path, including when the fragment or its view is gone.
            if (fragment == null || fragment.binding == null) return true;

            fragment.getNotificationsTask = null;
            // A frozen subscription shows the panel whose button opens billing for the current
            // vehicle; any other error shows the retry view.
            if (ErrorType.SUBSCRIPTION_FROZEN.equals(error.getCode())) {
                fragment.showFrozen();
            } else {
                fragment.retry();
            }
            return true;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }
    }
}

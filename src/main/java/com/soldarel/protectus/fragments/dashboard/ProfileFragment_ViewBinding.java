/*
 * Connects a ProfileFragment to its inflated layout. The constructor looks up six views by id into
 * the fragment's fields, puts debounced click listeners on three more views that call the
 * fragment's handlers, and copies colors and strings into fields. unbind reverses the view part,
 * clearing the view fields and removing the listeners, and may run only once per binding. Binding
 * needs the layout to be inflated already, and unbinding belongs before those views are thrown
 * away.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Views that carry listeners are kept here so unbind can detach them, because the fragment holds
   * no reference to these three.
   */
  private View addVehicleView;

  private View manageVehicleView;

  private View retryButtonView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail, quoting the given description, when the id is missing from
    // source, so a layout lacking any of these ids cannot be bound at all.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.profile_multi_container, "field 'recyclerView'", RecyclerView.class);
    target.singleLayout = Utils.findRequiredView(source, R.id.profile_single_container, "field 'singleLayout'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.noDataView = Utils.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
    target.frozenView = Utils.findRequiredView(source, R.id.frozen_view, "field 'frozenView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profile_fragment_swipetorefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_single_add_vehicle, "method 'OnAddNewVehicleClick'");
    addVehicleView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs OnAddNewVehicleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddNewVehicleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_manage_vehicle_button, "method 'OnManageClick'");
    manageVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnManageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });

    // Colors and strings come from the view's context and are copied once, so they reflect that
    // context's configuration at bind time and are not refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.expiredColor = ContextCompat.getColor(context, R.color.red);
    target.pausedColor = ContextCompat.getColor(context, R.color.orange);
    target.textColor = ContextCompat.getColor(context, R.color.gray);
    target.expiresString = res.getString(R.string.profile_expires);
    target.errorOccuredString = res.getString(R.string.homeScreen_errorOccurred);
    target.retryString = res.getString(R.string.common_retry);
    target.pausedUntilString = res.getString(R.string.profile_subscriptionPaused);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.singleLayout = null;
    target.errorView = null;
    target.noDataView = null;
    target.frozenView = null;
    target.swipeRefreshLayout = null;

    // Removing each listener stops a late click from calling a handler on a fragment whose view
    // fields are now null.
    addVehicleView.setOnClickListener(null);
    addVehicleView = null;
    manageVehicleView.setOnClickListener(null);
    manageVehicleView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}

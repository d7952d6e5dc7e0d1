/*
 * Gives typed access to the fragment_smart_lock layout, whose root is a SwipeRefreshLayout.
 * inflate turns the layout resource into views and always hands the root to bind. bind resolves
 * fifteen required views in a fixed order: fourteen are found by ID under the root, and one is the
 * root itself. The resulting instance holds every view as a final field for the fragment to read,
 * and its getRoot returns the SwipeRefreshLayout. If any lookup fails, bind stops at once and
 * throws with the name of that ID.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentSmartLockBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout fragmentSmartLockBeacon;

  @NonNull
  public final AppCompatTextView fragmentSmartLockBeaconEnabled;

  @NonNull
  public final AppCompatTextView fragmentSmartLockBeaconTitle;

  @NonNull
  public final AppCompatButton fragmentSmartLockButtonBeacon;

  @NonNull
  public final FragmentContainerView fragmentSmartLockError;

  @NonNull
  public final AppCompatImageView fragmentSmartLockImageBeacon;

  @NonNull
  public final LinearLayout fragmentSmartLockOther;

  /**
   * Set by bind from the root itself rather than from an ID lookup, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentSmartLockPullToRefresh;

  @NonNull
  public final LinearLayout fragmentSmartLockScheduler;

  @NonNull
  public final AppCompatTextView fragmentSmartLockSchedulerEnabled;

  @NonNull
  public final ScrollView fragmentSmartLockScroller;

  @NonNull
  public final FragmentContainerView fragmentSmartLockSubscriptionFrozen;

  @NonNull
  public final LinearLayout fragmentSmartLockTimerLock;

  @NonNull
  public final AppCompatTextView fragmentSmartLockTimerLockEnabled;

  /**
   * Last of the fields filled by the lookups in bind, in the order that bind checks them.
   */
  @NonNull
  public final AppCompatTextView fragmentSmartLockTimerSchedulerUnavailable;

  /**
   * Private, so instances come only from bind, which passes views that are already resolved and
   * checked for null. The parameter order must match the argument list in bind, because several
   * parameters share the same type. Swapping two AppCompatTextView or LinearLayout arguments would
   * still compile but bind the wrong views.
   */
  private FragmentSmartLockBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout fragmentSmartLockBeacon,
      @NonNull AppCompatTextView fragmentSmartLockBeaconEnabled,
      @NonNull AppCompatTextView fragmentSmartLockBeaconTitle,
      @NonNull AppCompatButton fragmentSmartLockButtonBeacon,
      @NonNull FragmentContainerView fragmentSmartLockError,
      @NonNull AppCompatImageView fragmentSmartLockImageBeacon,
      @NonNull LinearLayout fragmentSmartLockOther,
      @NonNull SwipeRefreshLayout fragmentSmartLockPullToRefresh,
      @NonNull LinearLayout fragmentSmartLockScheduler,
      @NonNull AppCompatTextView fragmentSmartLockSchedulerEnabled,
      @NonNull ScrollView fragmentSmartLockScroller,
      @NonNull FragmentContainerView fragmentSmartLockSubscriptionFrozen,
      @NonNull LinearLayout fragmentSmartLockTimerLock,
      @NonNull AppCompatTextView fragmentSmartLockTimerLockEnabled,
      @NonNull AppCompatTextView fragmentSmartLockTimerSchedulerUnavailable) {
    this.rootView = rootView;
    this.fragmentSmartLockBeacon = fragmentSmartLockBeacon;
    this.fragmentSmartLockBeaconEnabled = fragmentSmartLockBeaconEnabled;
    this.fragmentSmartLockBeaconTitle = fragmentSmartLockBeaconTitle;
    this.fragmentSmartLockButtonBeacon = fragmentSmartLockButtonBeacon;
    this.fragmentSmartLockError = fragmentSmartLockError;
    this.fragmentSmartLockImageBeacon = fragmentSmartLockImageBeacon;
    this.fragmentSmartLockOther = fragmentSmartLockOther;
    this.fragmentSmartLockPullToRefresh = fragmentSmartLockPullToRefresh;
    this.fragmentSmartLockScheduler = fragmentSmartLockScheduler;
    this.fragmentSmartLockSchedulerEnabled = fragmentSmartLockSchedulerEnabled;
    this.fragmentSmartLockScroller = fragmentSmartLockScroller;
    this.fragmentSmartLockSubscriptionFrozen = fragmentSmartLockSubscriptionFrozen;
    this.fragmentSmartLockTimerLock = fragmentSmartLockTimerLock;
    this.fragmentSmartLockTimerLockEnabled = fragmentSmartLockTimerLockEnabled;
    this.fragmentSmartLockTimerSchedulerUnavailable = fragmentSmartLockTimerSchedulerUnavailable;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout that was cast in bind. A fragment would return this from its
    // view creation.
    return rootView;
  }

  @NonNull
  public static FragmentSmartLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only guides how the root's layout params are
    // built. Whether the root joins parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_smart_lock, parent, false);
    // Attaching happens only on request and dereferences parent, so attachToParent set to true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and the first missing view ends the block. For example, if both
    // fragment_smart_lock_beacon_title and fragment_smart_lock_scheduler are absent, the break at
    // the title check fires first, id still holds the title's ID, and the message names only that
    // one. Reordering these steps changes which ID a broken layout reports.
    missingId: {
      id = R.id.fragment_smart_lock_beacon;
      LinearLayout fragmentSmartLockBeacon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockBeacon == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_beacon_enabled;
      AppCompatTextView fragmentSmartLockBeaconEnabled = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockBeaconEnabled == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_beacon_title;
      AppCompatTextView fragmentSmartLockBeaconTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockBeaconTitle == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_button_beacon;
      AppCompatButton fragmentSmartLockButtonBeacon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockButtonBeacon == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_error;
      FragmentContainerView fragmentSmartLockError = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockError == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_image_beacon;
      AppCompatImageView fragmentSmartLockImageBeacon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockImageBeacon == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_other;
      LinearLayout fragmentSmartLockOther = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockOther == null) {
        break missingId;
      }

      // No lookup and no change to id here, because this view is the root. This cast and the one
      // at the constructor call both throw ClassCastException if the layout root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout fragmentSmartLockPullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_smart_lock_scheduler;
      LinearLayout fragmentSmartLockScheduler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockScheduler == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_scheduler_enabled;
      AppCompatTextView fragmentSmartLockSchedulerEnabled = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockSchedulerEnabled == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_scroller;
      ScrollView fragmentSmartLockScroller = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockScroller == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_subscription_frozen;
      FragmentContainerView fragmentSmartLockSubscriptionFrozen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockSubscriptionFrozen == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_timer_lock;
      LinearLayout fragmentSmartLockTimerLock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockTimerLock == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_timer_lock_enabled;
      AppCompatTextView fragmentSmartLockTimerLockEnabled = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockTimerLockEnabled == null) {
        break missingId;
      }

      id = R.id.fragment_smart_lock_timer_scheduler_unavailable;
      AppCompatTextView fragmentSmartLockTimerSchedulerUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartLockTimerSchedulerUnavailable == null) {
        break missingId;
      }

      // This is reached only after every findChildViewById result has passed its null check, which
      // is what allows the @NonNull fields to hold them.
      return new FragmentSmartLockBinding((SwipeRefreshLayout) rootView, fragmentSmartLockBeacon,
          fragmentSmartLockBeaconEnabled, fragmentSmartLockBeaconTitle, fragmentSmartLockButtonBeacon,
          fragmentSmartLockError, fragmentSmartLockImageBeacon, fragmentSmartLockOther,
          fragmentSmartLockPullToRefresh, fragmentSmartLockScheduler,
          fragmentSmartLockSchedulerEnabled, fragmentSmartLockScroller,
          fragmentSmartLockSubscriptionFrozen, fragmentSmartLockTimerLock,
          fragmentSmartLockTimerLockEnabled, fragmentSmartLockTimerSchedulerUnavailable);
    }
    // Only reached through a break. id holds the last ID that was assigned, which is the view that
    // could not be found, and getResourceName turns it into a readable package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the dashboard_signal_stats layout in one object, with a typed, non-null field
 * for each view. The root is a LinearLayout that holds GPS and GSM signal rows and a no-data text.
 * Both inflate methods build the view tree from the layout resource and hand its root to bind.
 * bind looks up each child by id and stops at the first one that is absent. If all are found, it
 * passes them to the private constructor. Callers therefore get either a fully populated binding
 * or an exception, and every field is final and set once.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class DashboardSignalStatsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root comes back typed as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardSignalGsmStrengthContainer;

  @NonNull
  public final RelativeLayout dashboardSignalStatsGpsContainer;

  @NonNull
  public final AppCompatImageView dashboardSignalStatsGpsIcon;

  @NonNull
  public final TextView dashboardSignalStatsGpsLabel;

  @NonNull
  public final TextView dashboardSignalStatsGpsTitle;

  @NonNull
  public final TextView dashboardSignalStatsGpsValue;

  @NonNull
  public final RelativeLayout dashboardSignalStatsGsmContainer;

  @NonNull
  public final AppCompatImageView dashboardSignalStatsGsmIcon;

  @NonNull
  public final TextView dashboardSignalStatsGsmLabel;

  @NonNull
  public final TextView dashboardSignalStatsGsmStrength;

  @NonNull
  public final TextView dashboardSignalStatsNoData;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private DashboardSignalStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardSignalGsmStrengthContainer,
      @NonNull RelativeLayout dashboardSignalStatsGpsContainer,
      @NonNull AppCompatImageView dashboardSignalStatsGpsIcon,
      @NonNull TextView dashboardSignalStatsGpsLabel, @NonNull TextView dashboardSignalStatsGpsTitle,
      @NonNull TextView dashboardSignalStatsGpsValue,
      @NonNull RelativeLayout dashboardSignalStatsGsmContainer,
      @NonNull AppCompatImageView dashboardSignalStatsGsmIcon,
      @NonNull TextView dashboardSignalStatsGsmLabel,
      @NonNull TextView dashboardSignalStatsGsmStrength,
      @NonNull TextView dashboardSignalStatsNoData) {
    this.rootView = rootView;
    this.dashboardSignalGsmStrengthContainer = dashboardSignalGsmStrengthContainer;
    this.dashboardSignalStatsGpsContainer = dashboardSignalStatsGpsContainer;
    this.dashboardSignalStatsGpsIcon = dashboardSignalStatsGpsIcon;
    this.dashboardSignalStatsGpsLabel = dashboardSignalStatsGpsLabel;
    this.dashboardSignalStatsGpsTitle = dashboardSignalStatsGpsTitle;
    this.dashboardSignalStatsGpsValue = dashboardSignalStatsGpsValue;
    this.dashboardSignalStatsGsmContainer = dashboardSignalStatsGsmContainer;
    this.dashboardSignalStatsGsmIcon = dashboardSignalStatsGsmIcon;
    this.dashboardSignalStatsGsmLabel = dashboardSignalStatsGsmLabel;
    this.dashboardSignalStatsGsmStrength = dashboardSignalStatsGsmStrength;
    this.dashboardSignalStatsNoData = dashboardSignalStatsNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static DashboardSignalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToParent is, so the parent only supplies layout
   * parameters. Attaching is then done by addView, and the returned root is the layout's own root,
   * not the parent. A true attachToParent needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static DashboardSignalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_signal_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with all eleven child ids present. The cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static DashboardSignalStatsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error code below. One message path therefore serves all eleven checks.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if both containers before it are found but the GPS icon is not, id still
      // holds the GPS icon's id when the block is left.
      id = R.id.dashboard_signal_gsm_strength_container;
      LinearLayout dashboardSignalGsmStrengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalGsmStrengthContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gps_container;
      RelativeLayout dashboardSignalStatsGpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGpsContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gps_icon;
      AppCompatImageView dashboardSignalStatsGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGpsIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gps_label;
      TextView dashboardSignalStatsGpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGpsLabel == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gps_title;
      TextView dashboardSignalStatsGpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGpsTitle == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gps_value;
      TextView dashboardSignalStatsGpsValue = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGpsValue == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gsm_container;
      RelativeLayout dashboardSignalStatsGsmContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGsmContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gsm_icon;
      AppCompatImageView dashboardSignalStatsGsmIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGsmIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gsm_label;
      TextView dashboardSignalStatsGsmLabel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGsmLabel == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_gsm_strength;
      TextView dashboardSignalStatsGsmStrength = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsGsmStrength == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats_no_data;
      TextView dashboardSignalStatsNoData = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStatsNoData == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what allows every constructor
      // parameter to be non-null.
      return new DashboardSignalStatsBinding((LinearLayout) rootView,
          dashboardSignalGsmStrengthContainer, dashboardSignalStatsGpsContainer,
          dashboardSignalStatsGpsIcon, dashboardSignalStatsGpsLabel, dashboardSignalStatsGpsTitle,
          dashboardSignalStatsGpsValue, dashboardSignalStatsGsmContainer,
          dashboardSignalStatsGsmIcon, dashboardSignalStatsGsmLabel, dashboardSignalStatsGsmStrength,
          dashboardSignalStatsNoData);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is reported as a NullPointerException, which also propagates
    // out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

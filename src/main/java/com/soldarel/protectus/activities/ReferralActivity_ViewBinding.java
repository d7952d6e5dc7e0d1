/*
 * Connects a ReferralActivity to its layout. It looks up six views into the activity's fields,
 * attaches click listeners that call onInviteClick and onRetryClick, and resolves the green and
 * gray colors. It keeps the target and both button views so unbind can null the view fields and
 * detach the listeners. A second unbind throws because the target is already cleared.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;
import com.github.mikephil.charting.charts.PieChart;

public class ReferralActivity_ViewBinding implements Unbinder {
  private ReferralActivity target;

  private View inviteButtonView;

  private View retryButtonView;

  public ReferralActivity_ViewBinding(ReferralActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ReferralActivity_ViewBinding(final ReferralActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error thrown when a required view is
    // missing.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.referral_circle, "field 'pieChart'", PieChart.class);
    target.friendsTv = Utils.findRequiredViewAsType(source, R.id.referral_friends, "field 'friendsTv'", TextView.class);
    target.monthsTv = Utils.findRequiredViewAsType(source, R.id.referral_months, "field 'monthsTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.referralContainer = Utils.findRequiredView(source, R.id.referral_container, "field 'referralContainer'");
    view = Utils.findRequiredView(source, R.id.referral_invite_button, "method 'onInviteClick'");
    inviteButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClick();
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
    Context context = source.getContext();
    // Colors come from the source view's context, which for the decor-view constructor belongs to
    // the activity.
    target.green = ContextCompat.getColor(context, R.color.light_green);
    target.gray = ContextCompat.getColor(context, R.color.darker_gray);
  }

  @Override
  public void unbind() {
    ReferralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the color ints stay set.
    target.pieChart = null;
    target.friendsTv = null;
    target.monthsTv = null;
    target.progressBar = null;
    target.errorView = null;
    target.referralContainer = null;

    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}

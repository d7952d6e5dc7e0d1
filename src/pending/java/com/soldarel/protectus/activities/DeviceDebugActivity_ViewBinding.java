/*
 * Binds DeviceDebugActivity's views, click handlers and strings by resource ID, and undoes the
 * view part on unbind. The constructor looks up each required view under source and fails with the
 * quoted field description when one is missing or has the wrong type. It wires start, stop and the
 * link view to onClickStart, onClickStop and onClickBlogUrl through debouncing listeners, then
 * loads eleven strings from source's resources. The three click views are kept so unbind can
 * detach their listeners.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class DeviceDebugActivity_ViewBinding implements Unbinder {
  private DeviceDebugActivity target;

  private View startButtonView;
  private View stopButtonView;
  private View blogUrlView;

  public DeviceDebugActivity_ViewBinding(DeviceDebugActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDebugActivity_ViewBinding(final DeviceDebugActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.status = Utils.findRequiredViewAsType(source, R.id.debug_status, "field 'status'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.debug_timer, "field 'timer'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.debug_start, "field 'startButton' and method 'onClickStart'");
    target.startButton = view;
    startButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.debug_stop, "field 'stopButton' and method 'onClickStop'");
    target.stopButton = view;
    stopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStop();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.debug_checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.debug_url, "method 'onClickBlogUrl'");
    blogUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBlogUrl();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorOccuredString = res.getString(R.string.debug_error_occurred);
    target.retryString = res.getString(R.string.common_retry);
    target.idleString = res.getString(R.string.debug_idle);
    // errorString and errorOccuredString are read from the same resource.
    target.errorString = res.getString(R.string.debug_error_occurred);
    target.capturingLogString = res.getString(R.string.debug_capturing_log);
    target.connectingString = res.getString(R.string.debug_connecting);
    target.unknownString = res.getString(R.string.debug_unknown);
    target.uploadingString = res.getString(R.string.debug_uploading);
    target.successString = res.getString(R.string.debug_success);
    target.scanningString = res.getString(R.string.debug_scanning);
    target.notFoundString = res.getString(R.string.debug_not_found);
  }

  @Override
  public void unbind() {
    DeviceDebugActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.status = null;
    target.timer = null;
    target.startButton = null;
    target.stopButton = null;
    target.progressBar = null;
    // Strings stay on the activity; only the views and the click listeners are released.
    target.checkBox = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
    stopButtonView.setOnClickListener(null);
    stopButtonView = null;
    blogUrlView.setOnClickListener(null);
    blogUrlView = null;
  }
}

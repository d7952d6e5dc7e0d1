/*
 * Attaches an InfoSectionHelper to the views of a home screen layout and loads its colors,
 * animation duration and text from resources. The constructor finds each view under the source
 * view and writes it into a field of the target. It then reads the color, integer and string
 * resources through the source view's context. unbind() clears only the view fields, and it can
 * succeed once per binding. A second call throws instead of clearing again.
 */
package com.soldarel.protectus.utils.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class InfoSectionHelper_ViewBinding implements Unbinder {
  /**
   * Holds the helper until unbind(). Null here means the bindings were already cleared, which is
   * the state unbind() checks for.
   */
  private InfoSectionHelper target;

  public InfoSectionHelper_ViewBinding(InfoSectionHelper target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source tree or the view has
    // another type. The quoted field name is only used in that error message.
    target.infoSection = Utils.findRequiredViewAsType(source, R.id.home_screen_info_section, "field 'infoSection'", LinearLayout.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.home_screen_info_text, "field 'infoText'", TextView.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.home_screen_info_container, "field 'infoContainer'", LinearLayout.class);
    target.infoIcon = Utils.findRequiredViewAsType(source, R.id.home_screen_info_icon, "field 'infoIcon'", AppCompatImageView.class);
    target.vehicleAndTimeText = Utils.findRequiredViewAsType(source, R.id.home_screen_vehicle_and_time, "field 'vehicleAndTimeText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.home_screen_address, "field 'addressText'", TextView.class);
    target.coordinatesContainer = Utils.findRequiredViewAsType(source, R.id.home_screen_coordinates, "field 'coordinatesContainer'", LinearLayout.class);
    target.buttonsView = Utils.findRequiredViewAsType(source, R.id.home_screen_buttons, "field 'buttonsView'", RelativeLayout.class);
    target.latitudeText = Utils.findRequiredViewAsType(source, R.id.home_screen_latitude, "field 'latitudeText'", TextView.class);
    target.longitudeText = Utils.findRequiredViewAsType(source, R.id.home_screen_longitude, "field 'longitudeText'", TextView.class);
    // This is the one optional lookup. If the layout has no home_map_select_buttons view, the
    // field is set to null, so code reading homeMapSelectButtons must allow for that.
    target.homeMapSelectButtons = Utils.findOptionalViewAsType(source, R.id.home_map_select_buttons, "field 'homeMapSelectButtons'", LinearLayout.class);

    // Colors and strings are resolved from the source view's own context, so they follow that
    // context's theme and configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.gray = ContextCompat.getColor(context, R.color.gray);
    target.white = ContextCompat.getColor(context, R.color.white);
    target.red = ContextCompat.getColor(context, R.color.red);
    target.orange = ContextCompat.getColor(context, R.color.orange);
    target.background = ContextCompat.getColor(context, R.color.background);
    // The duration is read as a plain integer resource, so it is whatever unit the resource file
    // uses.
    target.longAnimationDuration = res.getInteger(R.integer.duration_long);
    target.extendSubscriptionString = res.getString(R.string.homeScreen_extendSubscription);
    target.daysLeftString = res.getString(R.string.homeScreen_daysLeft);
    target.frozenString = res.getString(R.string.homeScreen_frozen);
    target.noGpsFixString = res.getString(R.string.homeScreen_noFirstFix);
    target.todayString = res.getString(R.string.dashboard_today);
    target.paymentProblemString = res.getString(R.string.homeScreen_paymentProblem);
    target.resolvePaymentProblemString = res.getString(R.string.homeScreen_resolvePaymentProblem);
    target.pausedString = res.getString(R.string.common_pausedAccount);
    target.resumeSubscriptionString = res.getString(R.string.homeScreen_resumeSubscription);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the clears below still
    // reach the helper after the binding forgets it.
    InfoSectionHelper target = this.target;
    // A repeated unbind() call fails fast here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released. The color ints, duration and strings set in the
    // constructor stay on the target because they hold no views.
    target.infoSection = null;
    target.infoText = null;
    target.infoContainer = null;
    target.infoIcon = null;
    target.vehicleAndTimeText = null;
    target.addressText = null;
    target.coordinatesContainer = null;
    target.buttonsView = null;
    target.latitudeText = null;
    target.longitudeText = null;
    target.homeMapSelectButtons = null;
  }
}

/*
 * Binds SettingDetailsActivity's views, input and click handlers, and strings with ButterKnife,
 * and undoes this on unbind. The constructor looks up each id under the source view and fails at
 * once if a required id is absent or has the wrong type. It wires six views to handler methods of
 * the activity and reads six strings from the resources. Each view that gets a handler is also
 * kept in a field here, so that unbind, which may run only once, can detach its listener after
 * clearing the activity's fields.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class SettingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private SettingDetailsActivity target;

  /**
   * inputView through confirmPhoneContainerView hold the views whose listeners unbind must remove.
   * The activity's own fields are nulled first, so these are the only handles left at that point.
   */
  private View inputView;

  private View switchView;

  private View customizeView;

  private View moreView;

  private View buyView;

  private View confirmPhoneContainerView;

  public SettingDetailsActivity_ViewBinding(SettingDetailsActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window are found. The layout
    // must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SettingDetailsActivity_ViewBinding(final SettingDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a handler: it is found untyped, cast for the
    // field, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not under
    // source; findRequiredViewAsType also checks the view's class.
    target.parentView = Utils.findRequiredView(source, R.id.activity_setting_details, "field 'parentView'");
    target.description = Utils.findRequiredViewAsType(source, R.id.setting_details_description, "field 'description'", TextView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.setting_details_input_text, "field 'inputText'", TextView.class);
    // This view is cast to EditText for the field and to TextView for the listener, so it must be
    // an EditText or a subclass of one.
    view = Utils.findRequiredView(source, R.id.setting_details_input_value, "field 'input' and method 'onInputAction'");
    target.input = Utils.castView(view, R.id.setting_details_input_value, "field 'input'", EditText.class);
    inputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the activity's result, so true from onInputAction consumes the editor action and
        // false lets default handling run.
        return target.onInputAction(p0, p1, p2);
      }
    });
    target.inputContainer = Utils.findRequiredView(source, R.id.setting_details_input_container, "field 'inputContainer'");
    target.radios = Utils.findRequiredViewAsType(source, R.id.setting_details_radios, "field 'radios'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.setting_details_switch, "field 'aSwitch' and method 'onSwitchChecked'");
    target.aSwitch = Utils.castView(view, R.id.setting_details_switch, "field 'aSwitch'", SwitchCompat.class);
    switchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state p1 is not passed on, because onSwitchChecked takes no arguments.
        target.onSwitchChecked();
      }
    });
    target.warning = Utils.findRequiredViewAsType(source, R.id.setting_details_warning, "field 'warning'", TextView.class);
    target.switchContainer = Utils.findRequiredView(source, R.id.setting_details_switch_container, "field 'switchContainer'");
    target.radiosContainer = Utils.findRequiredView(source, R.id.setting_details_radios_container, "field 'radiosContainer'");
    view = Utils.findRequiredView(source, R.id.setting_details_customize, "field 'customizeChannel' and method 'onCustomizeClick'");
    target.customizeChannel = Utils.castView(view, R.id.setting_details_customize, "field 'customizeChannel'", Button.class);
    customizeView = view;
    // DebouncingOnClickListener ignores clicks until the main thread has run its posted reset, so
    // a double tap reaches onCustomizeClick once. The flag is static, so the gate is shared by
    // every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomizeClick();
      }
    });
    target.scheduler = Utils.findRequiredViewAsType(source, R.id.setting_details_scheduler, "field 'scheduler'", RecyclerView.class);
    target.backupNotificationsContainer = Utils.findRequiredView(source, R.id.setting_details_backup_notifications, "field 'backupNotificationsContainer'");
    target.backupNotificationsDesc1 = Utils.findRequiredViewAsType(source, R.id.activity_setting_details_backup_notifications_desc1, "field 'backupNotificationsDesc1'", TextView.class);
    target.backupNotificationsDesc2 = Utils.findRequiredViewAsType(source, R.id.activity_setting_details_backup_notifications_desc2, "field 'backupNotificationsDesc2'", TextView.class);
    target.backupNotificationsDesc3 = Utils.findRequiredViewAsType(source, R.id.activity_setting_details_backup_notifications_desc3, "field 'backupNotificationsDesc3'", TextView.class);
    target.backupNotificationsLeft = Utils.findRequiredViewAsType(source, R.id.activity_setting_details_backup_notifications_left, "field 'backupNotificationsLeft'", TextView.class);
    // moreInfoButton, buyButton and confirmPhoneContainer each get a debounced handler in the same
    // way as customizeChannel.
    view = Utils.findRequiredView(source, R.id.activity_setting_details_backup_notifications_more, "field 'moreInfoButton' and method 'onMoreInfoClick'");
    target.moreInfoButton = Utils.castView(view, R.id.activity_setting_details_backup_notifications_more, "field 'moreInfoButton'", Button.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_details_backup_notifications_buy, "field 'buyButton' and method 'onBuyMoreClick'");
    target.buyButton = Utils.castView(view, R.id.activity_setting_details_backup_notifications_buy, "field 'buyButton'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_details_backup_notifications_confirm_phone_container, "field 'confirmPhoneContainer' and method 'confirmPhoneNumberClick'");
    // Kept as a plain View: no cast is needed, because only a click listener is attached.
    target.confirmPhoneContainer = view;
    confirmPhoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPhoneNumberClick();
      }
    });
    target.confirmPhoneText = Utils.findRequiredViewAsType(source, R.id.activity_setting_details_backup_notifications_confirm_text, "field 'confirmPhoneText'", TextView.class);
    // progressBar and scrollView are plain fields without handlers, so unbind only nulls them.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.setting_details_scrollview, "field 'scrollView'", ScrollView.class);

    // The strings are resolved once here from the source view's context, so they reflect the
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.savedString = res.getString(R.string.common_saved);
    target.errorOccuredString = res.getString(R.string.homeScreen_errorOccurred);
    target.phoneNumberNotVerifiedString = res.getString(R.string.settings_phoneNotVerified);
    target.retryString = res.getString(R.string.common_retry);
    target.buyString = res.getString(R.string.settings_addMore);
    target.moreInfoString = res.getString(R.string.moreInfo_moreInformation);
  }

  @Override
  public void unbind() {
    SettingDetailsActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.parentView = null;
    target.description = null;
    target.inputText = null;
    target.input = null;
    target.inputContainer = null;
    target.radios = null;
    target.aSwitch = null;
    target.warning = null;
    target.switchContainer = null;
    target.radiosContainer = null;
    target.customizeChannel = null;
    target.scheduler = null;
    target.backupNotificationsContainer = null;
    target.backupNotificationsDesc1 = null;
    target.backupNotificationsDesc2 = null;
    target.backupNotificationsDesc3 = null;
    target.backupNotificationsLeft = null;
    target.moreInfoButton = null;
    target.buyButton = null;
    target.confirmPhoneContainer = null;
    target.confirmPhoneText = null;
    target.progressBar = null;
    target.scrollView = null;

    ((TextView) inputView).setOnEditorActionListener(null);
    inputView = null;
    ((CompoundButton) switchView).setOnCheckedChangeListener(null);
    switchView = null;
    // Listeners are removed because each anonymous listener captures target, so a view that
    // outlives the activity would keep it reachable.
    customizeView.setOnClickListener(null);
    customizeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    confirmPhoneContainerView.setOnClickListener(null);
    confirmPhoneContainerView = null;
  }
}

/*
 * Fills a SettingsAdapter.ViewHolder from its inflated row. The name text and the divider are
 * required, and their lookup throws if either is missing; the description and the icon may be
 * absent and are then left null. The three colors are resolved once per holder from the view's
 * context. unbind clears the view fields and throws if called a second time.
 */
package com.soldarel.protectus.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class SettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.ViewHolder target;

  public SettingsAdapter$ViewHolder_ViewBinding(SettingsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", TextView.class);
    target.settingDesc = Utils.findOptionalViewAsType(source, R.id.setting_desc, "field 'settingDesc'", TextView.class);
    target.settingIcon = Utils.findOptionalViewAsType(source, R.id.setting_icon, "field 'settingIcon'", ImageView.class);
    target.rowDivider = Utils.findRequiredView(source, R.id.setting_row_divider, "field 'rowDivider'");
    Context context = source.getContext();
    // Colors are plain ints, so unbind leaves them set.
    target.green = ContextCompat.getColor(context, R.color.light_green);
    target.gray = ContextCompat.getColor(context, R.color.gray);
    target.red = ContextCompat.getColor(context, R.color.red);
  }

  @Override
  public void unbind() {
    SettingsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a second unbind call fail.
    this.target = null;

    target.settingName = null;
    target.settingDesc = null;
    target.settingIcon = null;
    target.rowDivider = null;
  }
}

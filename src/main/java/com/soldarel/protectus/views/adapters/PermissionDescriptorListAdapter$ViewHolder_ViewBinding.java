/*
 * Finds a permission row's title and text views and stores them in that row's ViewHolder. unbind()
 * nulls both fields and can succeed only once.
 */
package com.soldarel.protectus.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class PermissionDescriptorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind() runs. A null value is how a repeated unbind() is detected.
   */
  private PermissionDescriptorListAdapter.ViewHolder target;

  public PermissionDescriptorListAdapter$ViewHolder_ViewBinding(PermissionDescriptorListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_permission_text, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionDescriptorListAdapter.ViewHolder target = this.target;
    // Clearing twice is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
  }
}

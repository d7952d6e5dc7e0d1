/*
 * Lists PermissionDescriptor entries, each shown as a row with a name and a description. getView
 * recycles row views by storing a ViewHolder in each row's tag. The name is taken from the system
 * permission label when PackageManager knows the permission and gives it a label resource.
 * Otherwise the raw permission id is shown, and the description is always read as a string
 * resource.
 */
package com.soldarel.protectus.views.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldarel.protectus.R;
import com.soldarel.protectus.models.PermissionDescriptor;

import java.util.List;

public class PermissionDescriptorListAdapter extends ArrayAdapter<PermissionDescriptor> {

  private static final String TAG = "PermissionListAdapter";
  private Context context;
  private List<PermissionDescriptor> list;

  public PermissionDescriptorListAdapter(Context context, List<PermissionDescriptor> list) {
    super(context, R.layout.fragment_permission_rationale_dialog_item, list);
    this.context = context;
    this.list = list;
  }

  @Override
  public View getView(final int index, View convertView, ViewGroup parent) {
    Log.v(TAG, "Getting descriptor view: index=" + index);

    // A new row is inflated only when there is no recycled view. It is inflated without a parent,
    // and its ViewHolder goes into the tag so reused rows skip the view lookups.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      convertView =
              inflater.inflate(R.layout.fragment_permission_rationale_dialog_item, null);
      convertView.setTag(new ViewHolder(convertView));
      Log.v(TAG, "Constructed a new view for at index " + index);
    }

    ViewHolder view = (ViewHolder) convertView.getTag();
    PermissionDescriptor descriptor = list.get(index);

    // The id is the fallback name, kept when the permission is unknown or has no label resource.
    String name = descriptor.id;

    try {
      PackageManager packageManager = context.getPackageManager();
      PermissionInfo info = packageManager.getPermissionInfo(descriptor.id, 0);

      // A labelRes of 0 means no label resource, so the id stays as the name.
      if (info.labelRes > 0) {
        name = context.getString(info.labelRes);
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Permission info not found: " + descriptor.id, e);
    }

    view.name.setText(name);
    // descriptor.description is treated as a string resource id, so it must refer to an existing
    // string.
    view.description.setText(context.getString(descriptor.description));

    return convertView;
  }

  public static class ViewHolder {
    @BindView(R.id.tv_permission_title)
    public TextView name;
    @BindView(R.id.tv_permission_text)
    public TextView description;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}

/*
 * Connects a VehiclesAdapter.ViewHolder to the views of one inflated row and later releases those
 * references. The constructor fills the holder's five view fields, and unbind nulls the same
 * fields so the row views can be released.
 */
package com.soldarel.protectus.fragments.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VehiclesAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private VehiclesAdapter.ViewHolder target;

    /**
     * Each lookup finds the view by id under source and checks it against the given class,
     * throwing if the view is missing or of another type. The quoted field name appears in that
     * error message, so a layout without one of these ids fails when the holder is built, not
     * later when the view is first used.
     */
    public VehiclesAdapter$ViewHolder_ViewBinding(VehiclesAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.vehicleImage = Utils.findRequiredViewAsType(source, R.id.profile_vehicle_image, "field 'vehicleImage'", RoundedImageView.class);
        target.vehicleSettings = Utils.findRequiredViewAsType(source, R.id.profile_vehicle_edit_settings, "field 'vehicleSettings'", AppCompatImageView.class);
        target.lockIcon = Utils.findRequiredViewAsType(source, R.id.profile_lock_icon, "field 'lockIcon'", AppCompatImageView.class);
        target.vehicleNameTv = Utils.findRequiredViewAsType(source, R.id.profile_vehicle_name, "field 'vehicleNameTv'", TextView.class);
        target.vehicleExpirationDateTv = Utils.findRequiredViewAsType(source, R.id.profile_vehicle_expiration_date, "field 'vehicleExpirationDateTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // The target is copied to a local and the field is cleared before the views are nulled, so
        // a second unbind call finds null and throws instead of running twice.
        VehiclesAdapter.ViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vehicleImage = null;
        target.vehicleSettings = null;
        target.lockIcon = null;
        target.vehicleNameTv = null;
        target.vehicleExpirationDateTv = null;
    }
}

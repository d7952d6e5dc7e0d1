/*
 * Shows one row per BasicVehicle in a RecyclerView and lets the user pick the current vehicle. The
 * row whose uuid matches the one in the fragment's localStorage is drawn as current: colored
 * border and name, with the settings icon shown. Each row also gets a lock or warning icon and an
 * expiry or pause label colored by subscription status. A tap calls switchVehicle, which writes
 * the vehicle into localStorage, sends a local broadcast and rebinds every row so the highlight
 * moves. A long press also switches, then opens the fragment's manage dialog.
 */
package com.soldarel.protectus.fragments.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.BasicVehicle;
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus;
import com.soldarel.protectus.fragments.dashboard.ProfileFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class VehiclesAdapter extends
                             RecyclerView.Adapter<VehiclesAdapter.ViewHolder> {
    
    /**
     * Kept by reference, as the constructor assigns it without copying; getItemCount and
     * onBindViewHolder read it directly, so changes to the list only show after a notify call.
     */
    private final List<BasicVehicle> mValues;
    private Activity activityContext;
    /**
     * Supplies localStorage, utils, mixpanel and showManageDialog; onBindViewHolder and
     * switchVehicle use these members.
     */
    private ProfileFragment fragment;
    
    public VehiclesAdapter(List<BasicVehicle> items, Activity activity,
                           ProfileFragment fragment) {
        mValues = items;
        activityContext = activity;
        this.fragment = fragment;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.fragment_profile_vehicle,
                                           parent,
                                           false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BasicVehicle vehicle = mValues.get(position);
        holder.vehicle = vehicle;
        
        holder.vehicleNameTv.setText(vehicle.getName());
        // Only an ACTIVE vehicle shows its locked or unlocked state; every other status, including
        // null, shows the warning icon.
        if (VehicleSubscriptionStatus.ACTIVE.equals(vehicle.getSubscriptionStatus())) {
            holder.lockIcon
                    .setImageResource(holder.vehicle.getLocked() ? R.drawable.profile_locked_icon
                                                                 : R.drawable.profile_unlocked_icon);
        } else {
            holder.lockIcon.setImageResource(R.drawable.icon_warning_orange);
        }
        // The vehicle is switched before the dialog opens so the dialog acts on the pressed
        // vehicle. Returning true consumes the long press, so the row's click listener does not
        // also fire.
        holder.mView.setOnLongClickListener(view -> {
            if (fragment != null) {
                switchVehicle(holder.vehicle);
                fragment.showManageDialog(position);
                return true;
            }
            return false;
        });
        // White is the default for rows that are not current. The current row uses orange when
        // locked and light green otherwise, and that color is used for both its border and its
        // name.
        int textColor = R.color.white;
        if (holder.vehicle.getUuid()
                          .equals(fragment.localStorage.getVehicleUuid())) {
            textColor =
                    holder.vehicle.getLocked() ? R.color.orange : R.color.light_green;
            holder.vehicleImage
                    .setBorderColor(fragment.utils.getColor(textColor));
            // Border width and settings visibility are set on both branches because holders are
            // recycled; without the else branch a reused row would keep the previous row's
            // highlight.
            holder.vehicleImage.setBorderWidth(R.dimen.line_height);
            holder.vehicleSettings.setVisibility(View.VISIBLE);
        } else {
            holder.vehicleImage.setBorderWidth(R.dimen.zero);
            holder.vehicleSettings.setVisibility(View.GONE);
        }
        holder.vehicleNameTv.setTextColor(fragment.utils.getColor(textColor));
        
        // Listeners are set on every bind and capture this bind's position, so the index passed to
        // showManageDialog comes from the most recent bind.
        holder.vehicleSettings.setOnClickListener(view -> {
            if (fragment != null) {
                fragment.showManageDialog(position);
            }
        });
        // switchVehicle ends with notifyDataSetChanged, so after a tap every visible row is
        // rebound against the new stored uuid.
        holder.mView.setOnClickListener(view -> {
            switchVehicle(vehicle);
        });
        // Without an expiration date the label is cleared so a recycled row does not show the
        // previous vehicle's text.
        if (vehicle.getExpirationDate() != null) {
            int resId;
            Long value = vehicle.expirationDate.getTime();
            resId = R.string.profile_expires;
            // A resume date takes precedence: the label then shows that date under the paused
            // title instead of the expiry date.
            if (holder.vehicle.resumeDate != null) {
                value = holder.vehicle.resumeDate.getTime();
                resId = R.string.profile_subscriptionPaused;
            }
            // Both placeholder forms are stripped from the title, so the title and date are joined
            // by the format below instead.
            String title = activityContext.getString(resId)
                                          .replace("%@", "")
                                          .replace("@%", "");
            // With title T and date D, a left-to-right locale gives "T: D" and a right-to-left
            // locale gives "D :T", so reading right to left still shows title, colon, date.
            String labelText =
                    fragment.utils.isRTL(Locale.getDefault()) ? String.format("%s :%s",
                                                                              fragment.utils.createLocalTimeString(
                                                                                      value),
                                                                              title) : String.format(
                            "%s: %s",
                            title,
                            fragment.utils.createLocalTimeString(value));
            // Expired, expiring soon and frozen show red; paused shows orange; every other status,
            // including null, shows gray.
            if (VehicleSubscriptionStatus.EXPIRED.equals(vehicle.getSubscriptionStatus()) ||
                VehicleSubscriptionStatus.WILL_EXPIRE_SOON.equals(vehicle.getSubscriptionStatus()) ||
                VehicleSubscriptionStatus.FROZEN.equals(vehicle.getSubscriptionStatus())) {
                
                holder.vehicleExpirationDateTv.setTextColor(fragment.utils.getColor(R.color.red));
            } else if (VehicleSubscriptionStatus.PAUSED.equals(vehicle.getSubscriptionStatus())) {
                holder.vehicleExpirationDateTv.setTextColor(fragment.utils.getColor(R.color.orange));
            } else {
                holder.vehicleExpirationDateTv.setTextColor(fragment.utils.getColor(R.color.gray));
            }
            holder.vehicleExpirationDateTv.setText(labelText);
        } else {
            holder.vehicleExpirationDateTv.setText("");
        }
        // Without an image URL the row shows the default vehicle drawable, so a recycled row does
        // not keep another vehicle's picture.
        if (vehicle.getImageUrl() != null) {
            Picasso.get().load(vehicle.getImageUrl()).into(holder.vehicleImage);
        } else {
            holder.vehicleImage.setImageResource(R.drawable.profile_default_vehicle);
        }
    }
    
    /**
     * Persists uuid, name, device type and subscription tier as the current vehicle and records a
     * tracking event. It then broadcasts CHANGED_VEHICLE_ACTION within the app and rebinds all
     * rows.
     */
    private void switchVehicle(BasicVehicle vehicle) {
        fragment.localStorage.setVehicleUuid(vehicle.getUuid());
        fragment.localStorage.setVehicleName(vehicle.getName());
        fragment.localStorage.setVehicleDeviceType(vehicle.getDeviceType());
        fragment.localStorage.setVehicleSubscriptionTier(vehicle.getSubscriptionTier());
        fragment.mixpanel.trackEvent("Car switch");
        Intent fav = new Intent("CHANGED_VEHICLE_ACTION");
        LocalBroadcastManager.getInstance(activityContext).sendBroadcast(fav);
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return mValues.size();
    }
    
    /**
     * View fields are filled by ButterKnife in the constructor through
     * VehiclesAdapter$ViewHolder_ViewBinding, so they must stay non-private for that class to set
     * them.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.profile_vehicle_image)
        protected RoundedImageView vehicleImage;
        
        @BindView(R.id.profile_vehicle_edit_settings)
        protected AppCompatImageView vehicleSettings;
        
        @BindView(R.id.profile_lock_icon)
        protected AppCompatImageView lockIcon;
        
        @BindView(R.id.profile_vehicle_name)
        protected TextView vehicleNameTv;
        
        @BindView(R.id.profile_vehicle_expiration_date)
        protected TextView vehicleExpirationDateTv;
        
        private final View mView;
        /**
         * Set on each bind; the lock icon and highlight code read it, and the long-press listener
         * passes it to switchVehicle.
         */
        private BasicVehicle vehicle;
        
        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
        
        @Override
        public String toString() {
            // Dereferences vehicle, so it needs a holder that has been bound at least once.
            return super.toString() + " '" + vehicle.toString() + "'";
        }
    }
}

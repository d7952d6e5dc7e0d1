/*
 * Shows a log of Notification items. Trip start and trip end events each get their own layout, and
 * every other event uses a notification layout. getItemViewType chooses the type from the
 * notification action, and onBindViewHolder colors the trip line by trip tag and fills the address
 * and time. For notifications it also builds an icon and title from resource names. Those names
 * are derived from the action at run time, so enum names must stay in step with drawable and
 * string names. Tapping any row opens NotificationDetailsActivity with the bound item.
 */
package com.soldarel.protectus.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.NotificationDetailsActivity;
import com.soldarel.protectus.api.domain.DeviceTypeVersion;
import com.soldarel.protectus.api.domain.Notification;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.api.domain.TripTag;
import com.soldarel.protectus.fragments.dashboard.LogFragment;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;

import java.util.List;
import java.util.Locale;

public class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.ViewHolder> {

    private final List<Notification> items;
    private final Utils utils;
    private final LocalStorage localStorage;
    private final Context context;
    /**
     * View type codes shared by onCreateViewHolder, onBindViewHolder and getItemViewType.
     */
    private final int  TRIP_START = 0,  TRIP_END = 1,  NOTIFICATION = 2, BASIC = 3;

    public TripsAdapter(Context context, List<Notification> items, LogFragment logFragment) {
        this.context = context;
        this.items = items;
        this.utils = logFragment.utils;
        this.localStorage = logFragment.localStorage;
    }

    @Override
    public TripsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TRIP_START:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_trips_start, parent, false);
                break;
            case TRIP_END:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_trips_end, parent, false);
                break;
           case BASIC:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.basic_device_coming_soon_view, parent, false);
                break;
            case NOTIFICATION:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_trips_notification, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = items.get(position);

        TripTag tag = holder.mItem.getTripTag();
        // A trip with no tag or a personal tag is drawn blue, and any other tag is drawn orange.
        // The same rule picks the dot image below.
        int colorResId = tag != null && !tag.equals(TripTag.PERSONAL) ? R.color.orange : R.color.blue;
        int color = utils.getColor(colorResId);

        // The trip line view is not present in every layout
        if(holder.tripLine != null)
            holder.tripLine.setBackgroundColor(color);

        // Uses the holder's own view type, which is the type its layout was inflated for.
        switch (holder.getItemViewType()) {
            case TRIP_START:
                holder.tripStartEnd.setText(context.getString(R.string.tripDetails_tripStart));
                holder.tripAddressTv.setText(holder.mItem.getLocation().getAddress());
                holder.tripDateTv.setText(utils.createLocalTimeString(holder.mItem.getTimestamp().getTime()));
                if (tag == null || tag.equals(TripTag.PERSONAL))
                    holder.tripDot.setImageResource(R.drawable.circle_blue);
                else
                    holder.tripDot.setImageResource(R.drawable.circle_orange);
                break;
            case TRIP_END:
                holder.tripStartEnd.setText(context.getString(R.string.tripDetails_tripEnd));
                holder.tripAddressTv.setText(holder.mItem.getLocation().getAddress());
                holder.tripDateTv.setText(utils.createLocalTimeString(holder.mItem.getTimestamp().getTime()));
                if (tag == null || tag.equals(TripTag.PERSONAL))
                    holder.tripDot.setImageResource(R.drawable.circle_blue);
                else
                    holder.tripDot.setImageResource(R.drawable.circle_orange);
                break;
            case BASIC :
                holder.basicView.setVisibility(View.VISIBLE);
                break;
            case NOTIFICATION:
            default:
                // Only a low-battery event on a portable device gets the extra suffix, which
                // selects a separate icon.
                String typeName = (NotificationAction.LOW_BATTERY == holder.mItem.getNotification() && localStorage.getVehicleDeviceType() == DeviceTypeVersion.PORTABLE) ? "_portable" : "";
                // The name comes from the action's enum name in lowercase. For example,
                // LOW_BATTERY on a portable device gives
                // drawable/notifications_low_battery_portable_icon.
                String iconFileName = "drawable/notifications_" + holder.mItem.getNotification().name().toLowerCase(Locale.ROOT) + typeName +  "_icon";
                // Motion sensor events use a fixed icon name instead of one derived from their
                // enum name.
                if (holder.mItem.getNotification() == NotificationAction.MOTION_SENSOR_TRIGGERED)
                    iconFileName = "drawable/notifications_motion_detected_icon";
                // getIdentifier returns 0 when no resource has this name, and setImageResource
                // with 0 leaves the icon empty.
                int iconResId = context.getResources().getIdentifier(iconFileName, "drawable",
                        context.getPackageName());
                AppCompatImageView icon = ((AppCompatImageView)holder.mView.findViewById(R.id.log_notification_icon));
                icon.setImageResource(iconResId);

                // The title is looked up as a string resource named by the action's description
                // key. A key with no matching resource falls back to the generic other-group
                // title.
                String prop = holder.mItem.getNotification().getDescriptionKey();
                int resId = context.getResources().getIdentifier(prop, "string", context.getPackageName());
                if(resId <= 0) resId = R.string.notificationGroup_other;

                TextView notificationName = (TextView) holder.mView.findViewById(R.id.log_notification_name);
                // Placeholders are stripped from the text because no value is substituted into
                // them here.
                SpannedString notificNameText = new SpannedString(context.getString(resId).replace("%@", "").replace("@%", ""));

                // Geozone events add the zone name in parentheses: before the title in
                // right-to-left locales and after it otherwise.
                if(holder.mItem.getNotification() == NotificationAction.GEOZONE_ENTER || holder.mItem.getNotification() == NotificationAction.GEOZONE_EXIT) {
                    if(utils.isRTL(Locale.getDefault()))
                        notificNameText = (SpannedString) TextUtils.concat("(" + holder.mItem.getMeta().getGeozoneName(), ") ", notificNameText);
                    else {
                        // The cast holds because TextUtils.concat returns a SpannedString whenever
                        // any piece is Spanned, and one piece here always is.
                        notificNameText = (SpannedString) TextUtils.concat(notificNameText, " (" + holder.mItem.getMeta().getGeozoneName() + ")");
                    }
                }
                // A speed suffix is added only when the location carries a speed above zero.
                if(holder.mItem.getNotification().equals(NotificationAction.SPEEDING) && holder.mItem.getLocation() != null
                        && holder.mItem.getLocation().getSpeed() != null
                        && holder.mItem.getLocation().getSpeed() > 0) {
                    String speedLocal = utils.createLocalSpeedString(holder.mItem.getLocation().getSpeed().intValue());
                    SpannableString speedText = new SpannableString("(" + speedLocal + ") ");
                    // The span covers the parentheses and the speed but not the trailing space.
                    // With a five-character speed the text has eight characters, and the span runs
                    // from 0 to 7.
                    speedText.setSpan(new RelativeSizeSpan(0.75f), 0, speedLocal.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int colorId = utils.getColor(R.color.gray);
                    speedText.setSpan(new ForegroundColorSpan(colorId), 0, speedLocal.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                    // In a right-to-left locale the smaller gray speed comes first; otherwise it
                    // follows the title.
                    if(utils.isRTL(Locale.getDefault())) {
                        notificNameText = (SpannedString) TextUtils.concat(speedText, " " + notificNameText);
                    } else
                        notificNameText = (SpannedString) TextUtils.concat(notificNameText + " ", speedText);
                }

                notificationName.setText(notificNameText);

                // The line is hidden, keeping its space, only when the event has no trip id (null
                // or the text "null") and is neither a harsh driving event nor a location change
                // event.
                holder.tripLine.setVisibility((holder.mItem.getTripUuid() == null || holder.mItem.getTripUuid().equals("null")) && !isHarshEvent(holder.mItem) && !isLocationChangeEvent(holder.mItem) ? View.INVISIBLE : View.VISIBLE);
                // The address is set only when the event has a location.
                if(holder.mItem.getLocation() != null)
                    holder.tripAddressTv.setText(holder.mItem.getLocation().getAddress());
                holder.tripDateTv.setText(utils.createLocalTimeString(holder.mItem.getTimestamp().getTime()));
        }
    }

    /**
     * Speeding counts as harsh here, so speeding events keep the trip line visible even without a
     * trip id.
     */
    private boolean isHarshEvent(Notification notif) {
        return notif.getNotification().equals(NotificationAction.HARSH_ACCELERATION) ||
                notif.getNotification().equals(NotificationAction.HARSH_CORNERING) ||
                notif.getNotification().equals(NotificationAction.HARSH_BRAKING) ||
                notif.getNotification().equals(NotificationAction.SPEEDING);
    }

    /**
     * Moves and geozone crossings keep the trip line visible even outside a trip.
     */
    private boolean isLocationChangeEvent(Notification notif) {
        return notif.getNotification() == NotificationAction.VEHICLE_MOVED ||
                notif.getNotification() == NotificationAction.GEOZONE_ENTER ||
                notif.getNotification() == NotificationAction.GEOZONE_EXIT;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any action other than trip start or trip end maps to NOTIFICATION.
        if (items.get(position).getNotification() == NotificationAction.TRIP_STARTED)
            return TRIP_START;
        if (items.get(position).getNotification() == NotificationAction.TRIP_ENDED)
            return TRIP_END;
        else
            return NOTIFICATION;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        @BindView(R.id.log_trip_address)
        protected TextView tripAddressTv;
        @BindView(R.id.log_trip_date)
        protected TextView tripDateTv;
        @BindView(R.id.log_trip_line)
        View tripLine;
        @BindView(R.id.log_trip_dot)
        AppCompatImageView tripDot;
        @BindView(R.id.log_trip_start_end)
        TextView tripStartEnd;
        @BindView(R.id.basic_device_coming_soon_view)
        View basicView;
        private Notification mItem;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields first. mItem is read at click time, so the
            // detail screen gets the item from the latest bind.
            ButterKnife.bind(this, view);
            mView = view;

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context, NotificationDetailsActivity.class);
                    try {
                        intent.putExtra("notification", mItem);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Log.e(getClass().getName(), e.toString());
                    }
                }
            });
        }
    }
}

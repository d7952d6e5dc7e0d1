/*
 * Feeds a ListView with beacon rows; when the list is empty it still reports one row, which shows
 * a no-data layout instead of a beacon. Each row view is inflated once and reused through a
 * ViewHolder kept in the view's tag. Tapping a beacon row opens BeaconDetailsActivity with that
 * beacon as an extra.
 */
package com.soldarel.protectus.activities.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BeaconDetailsActivity;
import com.soldarel.protectus.models.beacon.Beacon;
import com.soldarel.protectus.x.utils.Configuration;

import java.util.ArrayList;

/**
 * Adapter for displaying beacons
 */
public class BeaconsActivityAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to this list are what later getView calls
     * read.
     */
    private ArrayList<Beacon> mValues;
    private final Context mContext;
    private Configuration configuration;

    public BeaconsActivityAdapter(Context context, ArrayList<Beacon> beacons, Configuration configuration) {
        this.mContext = context;
        this.mValues = beacons;
        this.configuration = configuration;
    }

    @Override
    public int getCount() {
        // Example: 0 beacons gives a count of 1 (the placeholder row), and 3 beacons gives 3.
        return Math.max(mValues.size(), 1);
    }

    @Override
    public Object getItem(int i) {
        // For the placeholder row of an empty list, null is returned.
        if (mValues.size() > 0) {
            return mValues.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag set below, so inflation and
        // binding happen once per view.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.beacon_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (mValues.size() > 0) {
            holder.noDataLayout.setVisibility(View.GONE);
            final Beacon beacon = mValues.get(i);
            // A beacon with no name falls back to a label built from the configured beacon name
            // and the row position i.
            holder.name.setText(beacon.getName() != null ? beacon.getName() : configuration.getBeaconName() + i);

            // The listener is replaced on every bind, so a recycled view opens the beacon it
            // currently shows; REORDER_TO_FRONT brings an existing BeaconDetailsActivity forward
            // instead of starting another one.
            holder.mView.setOnClickListener(v -> {
                final Intent intent = new Intent(mContext, BeaconDetailsActivity.class);
                intent.putExtra("beacon", beacon);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            });
            // A null enabled value shows the add label; any non-null value, true or false, clears
            // the status text.
            if (beacon.getEnabled() == null) {
                holder.status.setText(R.string.smartLock_add);
            } else {
                holder.status.setText("");
            }
        } else {
            holder.noDataLayout.setVisibility(View.VISIBLE);
        }
        return view;

    }


    /**
     * Row views used by getView: the name and status fields are bound by ButterKnife, and
     * noDataLayout is looked up directly.
     */
    public class ViewHolder {
        @BindView(R.id.beacon_item_name)
        TextView name;
        @BindView(R.id.beacon_item_status)
        TextView status;
        LinearLayout noDataLayout;

        public final View mView;

        public ViewHolder(View v) {
            mView = v;
            noDataLayout = v.findViewById(R.id.no_data_layout);
            ButterKnife.bind(this, v);
        }

    }

    private enum State {
        KNOWN, UNKNOWN
    }
}

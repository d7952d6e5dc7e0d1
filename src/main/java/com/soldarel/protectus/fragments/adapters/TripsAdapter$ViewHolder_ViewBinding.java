/*
 * Fills a TripsAdapter.ViewHolder from any of several trip log layouts. Every lookup tolerates a
 * missing view and leaves that field null. The text views and the dot use the optional lookup,
 * while the line and the placeholder view use plain findViewById. Code using the holder must check
 * for null on any field its layout may lack. unbind clears all six fields and throws if called
 * twice.
 */
package com.soldarel.protectus.fragments.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class TripsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripsAdapter.ViewHolder target;

  public TripsAdapter$ViewHolder_ViewBinding(TripsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tripDateTv = Utils.findOptionalViewAsType(source, R.id.log_trip_date, "field 'tripDateTv'", TextView.class);
    target.tripAddressTv = Utils.findOptionalViewAsType(source, R.id.log_trip_address, "field 'tripAddressTv'", TextView.class);
    target.tripLine = source.findViewById(R.id.log_trip_line);
    target.tripDot = Utils.findOptionalViewAsType(source, R.id.log_trip_dot, "field 'tripDot'", AppCompatImageView.class);
    target.tripStartEnd = Utils.findOptionalViewAsType(source, R.id.log_trip_start_end, "field 'tripStartEnd'", TextView.class);
    target.basicView = source.findViewById(R.id.basic_device_coming_soon_view);
  }

  @Override
  public void unbind() {
    TripsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripDateTv = null;
    target.tripAddressTv = null;
    target.tripLine = null;
    target.tripDot = null;
    target.tripStartEnd = null;
    target.basicView = null;
  }
}

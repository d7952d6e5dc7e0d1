/*
 * Feeds a ViewPager with exactly three pages that act as a sliding window of previous, current and
 * next items. instantiateItem inflates a trip or notification layout, tags it with its Position
 * and records it in the views list. rotate then shifts that list, so the pager reorders the
 * existing pages instead of inflating new ones.
 */
package com.soldarel.protectus.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.soldarel.protectus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

public class TripPagerAdapter extends PagerAdapter {
    private final boolean IS_TRIP;
    private ArrayList<View> views = new ArrayList<>();
    private final WeakReference<Context> context;

    public enum Position {
        PREVIOUS, CURRENT, NEXT
    }

    public TripPagerAdapter(ArrayList<View> views, Context context, boolean isTrip) {
        this.views = views;
        this.context = new WeakReference<>(context);
        IS_TRIP = isTrip;
    }

    /**
     * Needs at least three views. Rotating left by -1 turns [A,B,C] into [B,C,A], and rotating
     * right turns it into [C,A,B]. Tags are then reassigned by index, and notifyDataSetChanged
     * makes the pager ask getItemPosition for each page's new slot.
     */
    public void rotate(boolean isRotateToLeft) {
        if (isRotateToLeft) {
            Collections.rotate(views, -1);
        } else {
            Collections.rotate(views, 1);
        }

        views.get(0).setTag(Position.PREVIOUS);
        views.get(1).setTag(Position.CURRENT);
        views.get(2).setTag(Position.NEXT);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // A page's position is its current index in the rotated list. A view missing from the list
        // yields -1, which ViewPager reads as POSITION_UNCHANGED.
        final int index = views.indexOf(object);
        return index;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        final Context context = this.context.get();
        // Returns null without inflating once the Context held by the weak reference has been
        // collected.
        if (context == null) return null;

        final LayoutInflater inflater = LayoutInflater.from(context);

        final ViewGroup layout;

        if (IS_TRIP) {
            layout = (ViewGroup) inflater.inflate(R.layout.fragment_trips_trips, collection, false);
        } else {
            layout = (ViewGroup) inflater.inflate(R.layout.fragment_trips_notification, collection, false);
        }


        layout.setTag(position == 0 ? Position.PREVIOUS
                : position == 1 ? Position.CURRENT
                : Position.NEXT);

        collection.addView(layout);
        // Replaces the entry at this position when one exists, and otherwise appends the layout at
        // the end of the list.
        if (position < views.size()) {
            views.set(position, layout);
        } else {
            views.add(layout);
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }
}

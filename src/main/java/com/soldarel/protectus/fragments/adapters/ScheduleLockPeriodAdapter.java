/*
 * Shows a weekly lock schedule as one list. Rows whose hour is -1 become day headings, and all
 * other rows become hour rows with a lock toggle. getItemViewType picks the layout from the hour.
 * onBindViewHolder fills the label and attaches a click listener to hour rows only. Tapping an
 * hour plays an animation, and only when it ends does it flip that LockHour's locked flag in place
 * and rebind every row. The two animations are adapter fields that each new ViewHolder replaces,
 * so every listener plays the pair built by the most recently created holder.
 */
package com.soldarel.protectus.fragments.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.SettingDetailsActivity;
import com.soldarel.protectus.models.LockHour;
import com.soldarel.protectus.utils.Utils;

import java.util.List;

public class ScheduleLockPeriodAdapter extends RecyclerView.Adapter<ScheduleLockPeriodAdapter.ViewHolder> {

    private static final String TAG = "com.soldarel.protectus.fragments.adapters.ScheduleLockPeriodAdapter";

    /**
     * The caller's list is kept as given, and toggles change its LockHour objects directly, so the
     * caller sees the new locked state without any callback.
     */
    private final List<LockHour> mValues;
    private final Utils utils;
    /**
     * Labels are indexed by the weekday's ordinal, so their order, Sunday first, must match the
     * ordinal order of the weekday enum.
     */
    private String[] days;
    private AnimatedVectorDrawableCompat unlockAnimation;
    private AnimatedVectorDrawableCompat lockAnimation;
    private enum TYPE {
        LOCK_DAY,
        LOCK_HOUR
    }

    public ScheduleLockPeriodAdapter(List<LockHour> items, SettingDetailsActivity activity) {
        mValues = items;
        this.utils = activity.utils;
        this.days = new String[]{
                activity.getString(R.string.scheduler_sunday),
                activity.getString(R.string.scheduler_monday),
                activity.getString(R.string.scheduler_tuesday),
                activity.getString(R.string.scheduler_wednesday),
                activity.getString(R.string.scheduler_thursday),
                activity.getString(R.string.scheduler_friday),
                activity.getString(R.string.scheduler_saturday)
        };

    }

    @Override
    public ScheduleLockPeriodAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view;
        // View types are enum ordinals, 0 for a day heading and 1 for an hour row, matching
        // getItemViewType.
        if (viewType == TYPE.LOCK_DAY.ordinal())
            view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_scheduler_day, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_scheduler_period, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (mValues.get(position).getHour() == -1)
            return TYPE.LOCK_DAY.ordinal();
        else
            return TYPE.LOCK_HOUR.ordinal();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // Looked up on every bind rather than in the holder, so both layouts must contain this id.
        holder.lockIcon = holder.mView.findViewById(R.id.scheduler_lock_icon);

        // A locked row of either kind shows the locked icon. An unlocked day heading keeps
        // whatever its layout or an earlier bind set, because only hour rows get the unlocked
        // icon.
        if (holder.mItem.isLocked())
            holder.lockIcon.setImageResource(R.drawable.scheduler_locked_icon);
        else if (holder.mItem.getHour() != -1)
            holder.lockIcon.setImageResource(R.drawable.scheduler_unlocked_icon);

        if (holder.mItem.getHour() == -1)
            holder.lockHourTv.setText(days[holder.mItem.getWeekday().ordinal()]);

        else {
            holder.lockHourTv.setText(utils.createLocalHourString(holder.mItem.getHour()));
            // A new listener is attached on each bind so that a recycled holder toggles the item
            // it now shows.
            holder.lockIcon.setOnClickListener(new LockHourOnTouchListener(holder.mItem));
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private View mView;
        private TextView lockHourTv;
        private LockHour mItem;
        private AppCompatImageButton lockIcon;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            lockHourTv = view.findViewById(R.id.scheduler_lock_hour);
            Context context = view.getContext();
            // Each new holder overwrites these adapter-wide drawables, so all rows share them
            // rather than owning their own.
            unlockAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.scheduler_unlock);
            lockAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.scheduler_lock);
        };
    }

    class LockHourOnTouchListener implements View.OnClickListener {

        private LockHour lockHour;

        public LockHourOnTouchListener(LockHour item) {
            lockHour = item;
        }

        @Override
        public void onClick(View v) {
            AppCompatImageButton imageButton = ((AppCompatImageButton) v);
            // Uses lockAnimation while the hour is still locked and unlockAnimation otherwise; the
            // flag itself changes only when the animation ends.
            AnimatedVectorDrawableCompat animVectorDrawable = lockHour.isLocked() ? lockAnimation : unlockAnimation;
            imageButton.setImageDrawable(animVectorDrawable);
            // The drawable is shared by every row, so a callback left from an earlier tap would
            // also fire and toggle that row again. Clearing first keeps one toggle per animation.
            animVectorDrawable.clearAnimationCallbacks();

            animVectorDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    lockHour.setLocked(!lockHour.isLocked());
                    // Rebinding every row replaces the finished animation with the static locked
                    // or unlocked icon.
                    notifyDataSetChanged();
                }
            });
            animVectorDrawable.start();
        }
    }
}

/*
 * Shows the trips of the stored vehicle in a three-row pager (next, current, previous) around the
 * trip named by the opened notification. GetTripListTask fetches the trip list 25 per page, and
 * loading continues until that trip's uuid turns up. Then GetTripTask fetches locations and
 * notifications for trips within five places of it, and once every counted fetch has reported
 * back, the rows, the map route with event markers and a score pie chart are drawn. Dragging the
 * tag strip down stretches and recolors it, and releasing it flips the trip between personal and
 * business. The trip list, position, the nextIndex/prevIndex prefetch window and the per-trip task
 * map are shared by all of this, and onPause cancels every running task.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.NotificationDetailsActivity;
import com.soldarel.protectus.activities.adapters.TripPagerAdapter;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.Notification;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.api.domain.Trip;
import com.soldarel.protectus.api.domain.TripList;
import com.soldarel.protectus.api.domain.TripTag;
import com.soldarel.protectus.api.domain.TripTagPut;
import com.soldarel.protectus.callbacks.TripDetailsTasksCallback;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TripDetailsFragment extends Hilt_TripDetailsFragment implements TripDetailsTasksCallback {
    private static final String TAG = TripDetailsFragment.class.getName();

    @BindString(R.string.tripDetails_PersonalTrip)
    String personalTripString;

    @BindString(R.string.tripDetails_BusinessTrip)
    String businessTripString;

    @BindColor(R.color.blue)
    int personalTripColor;

    @BindColor(R.color.orange)
    int businessTripColor;

    @BindColor(R.color.light_green)
    int lightGreenColor;

    @BindColor(R.color.line)
    int lineColor;

    @BindColor(R.color.white)
    int whiteColor;

    /**
     * Height of the tag strip at rest; dragging grows it from this value towards
     * tripToggleHeightLimit.
     */
    @BindDimen(R.dimen.control_small_1)
    int tagSectionNormalHeight;

    /**
     * Full stretched height of the tag strip; the drag range is this minus tagSectionNormalHeight.
     */
    @BindDimen(R.dimen.control_large_1)
    int tripToggleHeightLimit;

    @BindDimen(R.dimen.font_small_1)
    int scoreCenterTextSize;

    /**
     * Trips in the order pages arrive; index position is the current trip, position - 1 the next
     * one and position + 1 the previous one.
     */
    private ArrayList<Trip> trips = new ArrayList<>();
    private AsyncTask setTagTask;
    private GetTripListTask getTripListTask;
    /**
     * One detail fetch per trip, keyed by trip uuid, so a new fetch for a uuid can cancel the
     * earlier one and onPause can cancel them all.
     */
    private ConcurrentHashMap<String, AsyncTask> getTripTaskMap = new ConcurrentHashMap<>();
    /**
     * Counts the detail fetches started by loadTripsAdditionalData that have not yet reported
     * success or error; reaching zero triggers showTrips.
     */
    private AtomicInteger loadedTripsNumber = new AtomicInteger(0);


    @Override
    public void onPause() {
        super.onPause();
        // All three kinds of task are cancelled so none of them reports back to the fragment while
        // it is paused.
        cancelAsyncTask(getTripListTask);
        cancelAsyncTask(setTagTask);
        cancelTripTasks();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trip_details;
    }

    @Override
    protected Trip getCurrent() {
        // Returns null for an out-of-range position, for example -1 before the notification's trip
        // has been found.
        return isValidPosition(position) ? trips.get(position) : null;
    }

    @Override
    protected boolean hasNext() {
        // "Next" is the lower index, so the first trip in the list has no next one.
        return isValidPosition(position - 1);
    }

    @Override
    protected boolean hasPrevious() {
        return isValidPosition(position + 1);
    }

    @Override
    protected boolean isValidPosition(int position) {
        return trips != null && position >= 0 && position < trips.size();
    }

    @Override
    protected void setNext() {
        if (viewPager == null) return;

        // Rows are found by the position tag the pager adapter puts on them; either lookup can
        // fail before layout, and then nothing is drawn.
        View row = viewPager.findViewWithTag(TripPagerAdapter.Position.NEXT);

        if (row == null) return;

        // Visibility is reset first because the row view is reused and may still show the no-data
        // placeholder from an earlier trip.
        row.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.VISIBLE);
        row.findViewById(R.id.trip_details_no_data).setVisibility(View.GONE);

        if (isValidPosition(position - 1)) {
            showTrip(row, trips.get(position - 1), false);

        } else {
            // With no trip at position - 1, the details are hidden and the no-data placeholder is
            // shown in their place.
            row.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.GONE);
            row.findViewById(R.id.trip_details_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setCurrent(boolean tagSectionOnly) {
        if (viewPager == null) return;

        View row = viewPager.findViewWithTag(TripPagerAdapter.Position.CURRENT);

        if (row == null) return;

        if (isValidPosition(position)) {
            // With tagSectionOnly true, only the tag text and colors are redrawn; dates, map and
            // chart stay as they are.
            showTrip(row, trips.get(position), tagSectionOnly);
        }

        // Scrolls the pager smoothly to the current row, so after a swipe the view settles back on
        // the middle row.
        viewPager.setCurrentItem(adapter.getItemPosition(row), true);
    }

    @Override
    protected void setPrevious() {
        if (viewPager == null) return;

        View row = viewPager.findViewWithTag(TripPagerAdapter.Position.PREVIOUS);

        if (row == null) return;

        // Same visibility reset as in setNext, for the row at position + 1.
        row.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.VISIBLE);
        row.findViewById(R.id.trip_details_no_data).setVisibility(View.GONE);

        if (isValidPosition(position + 1)) {
            showTrip(row, trips.get(position + 1), false);

        } else {
            row.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.GONE);
            row.findViewById(R.id.trip_details_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void refreshMap() {
        Trip trip = getCurrent();
        if (trip == null) return;

        mapHelper.clearMarkers();
        // The last argument is true while the trip has no end location, that is, while it is still
        // in progress.
        mapHelper.drawTrip(getContext(), trip.getLocations(), trip.getTag(), trip.getEndLocation() == null);

        // Draw markers
        if (trip.getNotifications() != null) {

            // Only the four driving events below map to an icon; any other action leaves
            // imageResource at -1, and the marker is skipped.
            for (Notification n : trip.getNotifications()) {
                int imageResource = -1;

                if (n.getNotification().equals(NotificationAction.HARSH_ACCELERATION))
                    imageResource = R.drawable.notification_details_harsh_acceleration_icon;
                else if (n.getNotification().equals(NotificationAction.HARSH_BRAKING))
                    imageResource = R.drawable.notification_details_harsh_braking_icon;
                else if (n.getNotification().equals(NotificationAction.HARSH_CORNERING))
                    imageResource = R.drawable.notification_details_harsh_cornering_icon;
                else if (n.getNotification().equals(NotificationAction.SPEEDING))
                    imageResource = R.drawable.notification_details_speeding_icon;

                if (imageResource > 0) mapHelper.drawMarker(getContext(), n.getLocation(), imageResource);
            }
        }
    }

    @Override
    protected void loadMoreData() {
        // Once the last page has arrived, or in demo mode, no more requests are made.
        if (noMoreData) return;

        if (localStorage.getVehicleUuid() != null) {
            // Any list request still running is cancelled, so two page requests never run at the
            // same time.
            cancelAsyncTask(getTripListTask);
            getTripListTask = new GetTripListTask(getContext(), this);
            // The task expects its arguments in this order: vehicle uuid as a String, then the
            // page number as an int.
            getTripListTask.execute(localStorage.getVehicleUuid(), page);
        }
    }

    @Override
    protected void setNavigationBar() {
        // With no trips, both arrows are hidden.
        if (trips == null || trips.size() == 0) {
            prevTripV.setVisibility(View.INVISIBLE);
            nextTripV.setVisibility(View.INVISIBLE);
            return;
        }

        // Position 0 has no next trip, and the last index has no previous trip, which matches
        // hasNext and hasPrevious.
        if (position <= 0) nextTripV.setVisibility(View.INVISIBLE);
        else nextTripV.setVisibility(View.VISIBLE);

        if (position >= trips.size() - 1) prevTripV.setVisibility(View.INVISIBLE);
        else prevTripV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The adapter is created before the superclass onCreate call, so it is already set while
        // that call runs.
        adapter = new TripPagerAdapter(views, getContext(), true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void showDemo() {
        try {
            trips = demoHelper.getTrips(getContext());
            noMoreData = true;

            // Waits for the pager's first layout so the tagged rows exist when showTrips looks
            // them up; the listener removes itself so it runs once.
            viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Find notification position from trips
                    position = getNotificationPosition();

                    showTrips();
                }
            });

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    @Override
    protected void onTripTagMotionDetected(MotionEvent e1, MotionEvent e2) {
        // Positive motion means the finger moved down since the gesture began.
        float motion = e2.getRawY() - e1.getRawY();
        View row = viewPager.findViewWithTag(TripPagerAdapter.Position.CURRENT);

        posY = e2.getRawY();

        // Resetting the pager to its own current item holds it in place while the tag strip takes
        // the vertical drag.
        viewPager.setCurrentItem(viewPager.getCurrentItem());

        // Only a downward drag shorter than the drag range stretches the strip, so its height
        // stays between the normal height and the limit. For example, with a normal height of 40
        // px and a limit of 120 px, motion must be in [0, 80).
        if (motion < tripToggleHeightLimit - tagSectionNormalHeight && motion >= 0)
            tripTagTransformation(row, motion);
    }

    @Override
    protected void onTripTagMotionFinished(MotionEvent e1, MotionEvent e2) {
        posY = e2.getRawY();
        View row = viewPager.findViewWithTag(TripPagerAdapter.Position.CURRENT);
        // On release, the strip first jumps to its full stretch and end color, then the tag is
        // flipped and the strip shrinks back.
        tripTagTransformation(row, tripToggleHeightLimit - tagSectionNormalHeight);

        toggleTripTag();
        contractTagSection(row);

        // Resets the drag coordinates so the next gesture starts from zero.
        posY = 0;
        startY = 0;
    }

    @Override
    protected int getNotificationPosition() {
        // Returns the index of the trip whose uuid equals the notification's trip uuid, or -1 when
        // the list is null or holds no such trip.
        if (trips == null) return -1;

        for (int i = 0; i < trips.size(); i++) {
            if (trips.get(i).getUuid().equals(notification.getTripUuid())) return i;
        }
        return -1;
    }

    @Override
    public void onGetTripsListSuccess(TripList response) {
        totalCount = response.getTotalCount();
        // The total is compared with the number of trips held before this page is appended.
        if (trips.size() >= totalCount) noMoreData = true;
        trips.addAll(response.getTrips());
        page++;

        // Until the notification's trip is found, each page that lacks it requests the next page.
        // Once it appears, the position is fixed and detail loading starts around it.
        if (!foundNotification) {
            int index = getNotificationPosition();
            if (index == -1) {
                loadMoreData();

            } else {
                position = index;
                foundNotification = true;
                loadTripsAdditionalData();
            }
        }
    }

    @Override
    public void onGetTripSuccess(Trip trip) {
        // Each finished detail fetch lowers the count. The rows are drawn only after the last
        // counted one ends, so they appear once with all details present.
        int leftTrips = loadedTripsNumber.decrementAndGet();

        if (leftTrips == 0) {
            showTrips();
        }
    }

    @Override
    public void onGetTripError(ApiError error) {
        // A failed fetch also lowers the count, so one error does not keep the rows from being
        // drawn.
        int leftTrips = loadedTripsNumber.decrementAndGet();
        if (leftTrips == 0) {
            showTrips();
        }
        // When the server reports the trip as not found, the details screen is closed.
        if (error.getCode() == ErrorType.RESOURCE_NOT_FOUND) {
            Activity activity = getActivity();

            if (activity instanceof NotificationDetailsActivity) {
                activity.finish();
            }
        }
    }

    @Override
    public void onSetTagSuccess() {
        // The tag has already been changed locally, so only the tag section of the current row is
        // redrawn.
        setCurrent(true);
    }

    private void cancelTripTasks() {
        for (Map.Entry<String, AsyncTask> entry : getTripTaskMap.entrySet()) {
            cancelAsyncTask(entry.getValue());
        }
    }

    private void showTrips() {
        // Nothing is drawn until the notification's trip has a position.
        if (position == -1) return;

        setNext();
        setPrevious();
        setCurrent(false);
        hideProgressBar();
    }

    private void toggleTripTag() {
        if (trips == null || position < 0 || position >= trips.size()) return;

        Trip trip = trips.get(position);

        // A null or PERSONAL tag becomes BUSINESS, and a BUSINESS tag becomes PERSONAL; the change
        // is made on the list's trip object itself.
        trip.setTag(trip.getTag() == null || trip.getTag().equals(TripTag.PERSONAL) ? TripTag.BUSINESS : TripTag.PERSONAL);

        // When authenticated, the new tag is sent and the redraw waits for onSetTagSuccess.
        // Otherwise the change stays local and the row is redrawn at once.
        if (localStorage.hasAuthenticationToken()) {
            cancelAsyncTask(setTagTask);
            setTagTask = new SetTripTagTask(getContext(), this).execute(trip.getUuid(), new TripTagPut(trip.getTag()));

        } else {
            setCurrent(false);
        }
    }

    private void tripTagTransformation(View row, float motion) {
        View tagSection = row.findViewById(R.id.notification_details_trip_tag);

        // Both containers' dots and lines get the same color below, so the order of the two
        // lookups has no effect on the result.
        View startAddressContainer = row.findViewById(R.id.notification_details_trip_details_end);
        View endAddressContainer = row.findViewById(R.id.notification_details_trip_details_start);

        if (startAddressContainer == null || endAddressContainer == null) return;

        AppCompatImageView startDot = endAddressContainer.findViewById(R.id.log_trip_dot);
        AppCompatImageView endDot = startAddressContainer.findViewById(R.id.log_trip_dot);

        View startLine = endAddressContainer.findViewById(R.id.log_trip_line);
        View endLine = startAddressContainer.findViewById(R.id.log_trip_line);

        if (tagSection == null) return;

        Trip trip = getCurrent();
        if (trip == null) return;

        int startColor, endColor;

        if (trip.getTag() != null && trip.getTag().equals(TripTag.BUSINESS)) {
            startColor = businessTripColor;
            endColor = personalTripColor;

        } else {
            startColor = personalTripColor;
            endColor = businessTripColor;
        }

        // Fraction = (|motion| + normal) / limit, so the color moves from the current tag's color
        // towards the other tag's color. With normal 40 px and limit 120 px: motion 0 gives 0.33,
        // motion 40 gives 0.67 and motion 80 gives 1.0, which is the full color of the other tag.
        int color = (int) new ArgbEvaluator().evaluate((Math.abs(motion) + tagSectionNormalHeight) / tripToggleHeightLimit, startColor, endColor);

        tagSection.setBackgroundColor(color);

        startDot.setColorFilter(color);
        endDot.setColorFilter(color);

        endLine.setBackgroundColor(color);
        startLine.setBackgroundColor(color);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagSection.getLayoutParams();
        // Height grows one pixel per pixel of drag, for example 40 + 40 = 80 px.
        params.height = (int) (tagSectionNormalHeight + motion);
        tagSection.setLayoutParams(params);
    }

    private void contractTagSection(final View row) {
        final View tagSection = row.findViewById(R.id.notification_details_trip_tag);
        if (tagSection == null) return;

        // The animation runs from the present height t1 back to the normal height, so the
        // displacement is negative after a stretch.
        final int t1 = tagSection.getLayoutParams().height;
        final int displacement = tagSectionNormalHeight - t1;

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // interpolatedTime goes from 0 to 1, so the height goes from t1 to t1 +
                // displacement, which equals tagSectionNormalHeight. For example, from 120 px back
                // to 40 px, the height is 80 px halfway through.
                tagSection.getLayoutParams().height = t1 + (int) (displacement * interpolatedTime);
                tagSection.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };


        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // By the time the animation ends, toggleTripTag has already flipped the tag, so
                // the strip takes the new tag's color instead of the drag-blended one.
                Trip trip = getCurrent();
                if (trip == null) return;

                if (trip.getTag() == null || trip.getTag().equals(TripTag.PERSONAL))
                    tagSection.setBackgroundColor(personalTripColor);
                else
                    tagSection.setBackgroundColor(businessTripColor);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Duration is |(limit - current height) / (limit - normal)| × ANIMATION_DURATION. For
        // example, at 80 px with limit 120 px and normal 40 px, it is 40 / 80 = half the full
        // duration.
        anim.setDuration(Math.abs((int) (((float) (tripToggleHeightLimit - tagSection.getLayoutParams().height) / (tripToggleHeightLimit - tagSectionNormalHeight)) * ANIMATION_DURATION)));
        tagSection.startAnimation(anim);
    }

    private void showTrip(View row, Trip trip, boolean tagSectionOnly) {

        View startAddressContainer = row.findViewById(R.id.notification_details_trip_details_start);
        TextView startAddress = startAddressContainer.findViewById(R.id.log_trip_address);
        TextView startDate = startAddressContainer.findViewById(R.id.log_trip_date);
        TextView startText = startAddressContainer.findViewById(R.id.log_trip_start_end);
        View nextStart = startAddressContainer.findViewById(R.id.log_icon_next);
        // The forward arrows used elsewhere in this row layout are hidden on the details page.
        nextStart.setVisibility(View.GONE);
        AppCompatImageView startDot = startAddressContainer.findViewById(R.id.log_trip_dot);

        View startLine = startAddressContainer.findViewById(R.id.log_trip_line);

        View endAddressContainer = row.findViewById(R.id.notification_details_trip_details_end);
        TextView endAddress = endAddressContainer.findViewById(R.id.log_trip_address);
        TextView endDate = endAddressContainer.findViewById(R.id.log_trip_date);
        TextView endText = endAddressContainer.findViewById(R.id.log_trip_start_end);
        View nextEnd = endAddressContainer.findViewById(R.id.log_icon_next);
        nextEnd.setVisibility(View.GONE);
        AppCompatImageView endDot = endAddressContainer.findViewById(R.id.log_trip_dot);

        View endLine = endAddressContainer.findViewById(R.id.log_trip_line);

        // The tag colors are applied only when the row has a tag section; the dots and lines take
        // the same color as the strip.
        TextView tagSection = row.findViewById(R.id.notification_details_trip_tag);

        if (tagSection != null) {
            if (trip.getTag() != null && trip.getTag().equals(TripTag.BUSINESS)) {
                tagSection.setText(businessTripString);
                tagSection.setBackgroundColor(businessTripColor);

                startDot.setImageResource(R.drawable.circle_orange);
                endDot.setImageResource(R.drawable.circle_orange);

                startLine.setBackgroundColor(businessTripColor);
                endLine.setBackgroundColor(businessTripColor);

            } else {
                tagSection.setText(personalTripString);
                tagSection.setBackgroundColor(personalTripColor);

                startDot.setImageResource(R.drawable.circle_blue);
                endDot.setImageResource(R.drawable.circle_blue);

                startLine.setBackgroundColor(personalTripColor);
                endLine.setBackgroundColor(personalTripColor);
            }
        }

        // Clears the tint a drag may have left on the dots, so the drawable color set above shows
        // again.
        startDot.clearColorFilter();
        endDot.clearColorFilter();

        startDot.clearColorFilter();
        endDot.clearColorFilter();


        // A tag-only redraw stops here, after the colors have been refreshed.
        if (tagSectionOnly) return;

        startDate.setText(utils.createLocalTimeString(trip.getStartLocation().getTimestamp().getTime()));
        startAddress.setText(trip.getStartLocation().getAddress());
        startText.setText(getString(R.string.tripDetails_tripStart));

        // A trip with no end location is shown as still in progress, with waiting and in-progress
        // texts in place of the end time and address.
        if (trip.getEndLocation() != null) {
            endDate.setText(utils.createLocalTimeString(trip.getEndLocation().getTimestamp().getTime()));
            endAddress.setText(trip.getEndLocation().getAddress());
            endText.setText(getString(R.string.tripDetails_tripEnd));

        } else {
            endDate.setText(getString(R.string.tripDetails_waiting));
            endAddress.setText(getString(R.string.tripDetails_inProgres));
            endText.setText(getString(R.string.tripDetails_tripEnd));
        }

        // Set duration and distance
        TextView tripDuration = row.findViewById(R.id.notification_details_trip_duration);
        TextView tripDistance = row.findViewById(R.id.notification_details_trip_distance);

        // An unfinished trip is measured up to now. For example, with a start at 10:00:00 and the
        // current time 10:30:00, the difference is 1,800,000 ms, or 1800 s.
        long secondsDiff = ((trip.getEndTime() != null ? trip.getEndTime() : new Date()).getTime() - trip.getStartTime().getTime()) / 1000;

        tripDuration.setText(utils.createLocalDurationString((int) secondsDiff));
        tripDistance.setText(utils.createLocalDistanceString(trip.getDistance().intValue()));

        // refreshMap draws the current trip, not the trip of this row, so a neighbor row also
        // redraws the current trip's route.
        refreshMap();

        PieChart scoreChart = row.findViewById(R.id.notification_details_score_chart);
        plotScore(scoreChart, trip.getScore().intValue());

        // Near the end of the loaded list, the next page is requested. Otherwise the detail window
        // is widened on both sides of the position.
        if (shouldLoadMoreData()) loadMoreData();
        else {
            loadMoreNextTripsData();
            loadMorePreviousTripsData();
        }
    }

    private boolean shouldLoadMoreData() {
        // True when fewer than five trips lie past the position. For example, with 25 trips,
        // position 20 gives 25 >= 25 and loads more.
        return position + 5 >= trips.size();
    }

    private void loadMoreNextTripsData() {
        // nextIndex is the low edge of the detail window. When the position comes within five of
        // it, the window moves down five places, clamped at 0. For example, with nextIndex 10 and
        // position 12, trips 10 down to 5 are fetched and nextIndex becomes 5.
        if (position - 5 < nextIndex) {
            int newIndex;
            if (nextIndex - 5 >= 0) {
                newIndex = nextIndex - 5;
            } else {
                newIndex = 0;
            }

            for (int i = nextIndex; i >= newIndex; i--) {
                Trip trip = trips.get(i);
                if (trip == null) continue;

                // Only trips whose locations have not been loaded are fetched; any earlier fetch
                // for the same uuid is cancelled first, so each trip has at most one fetch
                // running.
                if (trip.getLocations() == null) {
                    cancelAsyncTask(getTripTaskMap.get(trip.getUuid()));
                    GetTripTask newTask = new GetTripTask(getContext(), this);
                    getTripTaskMap.put(trip.getUuid(), newTask);
                    newTask.execute(trip);
                }
            }

            nextIndex = newIndex;
        }
    }

    private void loadMorePreviousTripsData() {
        // prevIndex is the high edge of the detail window, and it moves up five places, clamped at
        // the last index. For example, with prevIndex 15, position 12 and 40 trips, 17 > 15, so
        // trips 15 through 20 are fetched and prevIndex becomes 20.
        if (position + 5 > prevIndex) {
            int newIndex;
            if (prevIndex + 5 < trips.size()) {
                newIndex = prevIndex + 5;
            } else {
                newIndex = trips.size() - 1;
            }

            for (int i = prevIndex; i <= newIndex; i++) {
                Trip trip = trips.get(i);
                if (trip == null) continue;

                if (trip.getLocations() == null) {
                    cancelAsyncTask(getTripTaskMap.get(trip.getUuid()));
                    GetTripTask newTask = new GetTripTask(getContext(), this);
                    getTripTaskMap.put(trip.getUuid(), newTask);
                    newTask.execute(trip);
                }
            }

            prevIndex = newIndex;
        }
    }

    // Used to plot pie chart - score section
    private void plotScore(PieChart scoreChart, int scoreValue) {
        initChart(scoreChart);

        ArrayList<PieEntry> values = new ArrayList<>();

        // The two slices add up to 100, so a score of 72 fills 72 parts green and leaves 28 in the
        // line color.
        values.add(new PieEntry(scoreValue, 0));
        values.add(new PieEntry(100 - scoreValue, 1));

        int[] chartColors = new int[]{lightGreenColor, lineColor};

        PieDataSet set = new PieDataSet(values, "");
        set.setDrawValues(false);
        set.setColors(chartColors);

        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter());

        scoreChart.setData(data);
        scoreChart.setData(data);

        scoreChart.setCenterText(scoreValue + "");
        scoreChart.setCenterTextColor(whiteColor);
        scoreChart.setCenterTextTypeface(Typeface.create("sans-serif-thin", 0));

        scoreChart.animateY(100);
        scoreChart.invalidate();
    }

    private void initChart(PieChart chart) {
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.TRANSPARENT);

        // A hole of 84 percent of the radius leaves a thin ring around the score number.
        chart.setHoleRadius(84);

        chart.setDrawCenterText(true);
        // Tapping and rotation are turned off, so the chart only displays data.
        chart.setHighlightPerTapEnabled(false);
        chart.setClickable(false);
        chart.setRotationEnabled(false);
        chart.setNoDataText("");
        chart.setCenterTextSize(utils.spToFloat(scoreCenterTextSize));
    }

    private void loadTripsAdditionalData() {
        if (position == -1) return;

        // start = max(position - 5, nextIndex) and end = min(position + 5, size - 1). For example,
        // with position 2, nextIndex 0 and 25 trips, trips 0 through 7 are fetched.
        int start = (position - 5 > nextIndex) ? position - 5 : nextIndex;
        int end = (position + 5 < trips.size()) ? position + 5 : trips.size() - 1;
        // The window edges are recorded so the later loadMoreNext/PreviousTripsData calls widen it
        // from here.
        nextIndex = start;
        prevIndex = end;

        for (int i = start; i <= end; i++) {
            Trip trip = trips.get(i);

            if (trip.getLocations() == null) {
                cancelAsyncTask(getTripTaskMap.get(trip.getUuid()));
                GetTripTask newTask = new GetTripTask(getContext(), this);
                getTripTaskMap.put(trip.getUuid(), newTask);
                newTask.execute(trip);
                // Only fetches started here are counted, and only their completion, through the
                // callbacks, brings the count back to zero.
                loadedTripsNumber.incrementAndGet();
            }
        }
    }

    private static class GetTripListTask extends ApiAsyncTask<Object, TripList> {
        /**
         * The callback is held weakly so a pending request does not keep the fragment alive.
         */
        private WeakReference<TripDetailsTasksCallback> callbackReference;

        private GetTripListTask(Context context, TripDetailsTasksCallback callback) {
            super(context);
            callbackReference = new WeakReference<>(callback);
        }

        @Override
        protected TripList call(Object... params) throws Exception {
            String vehicleUuid = (String) params[0];
            int page = (int) params[1];

            // The callback must be this fragment, since the api is reached through it; if the
            // fragment is gone, no request is made.
            TripDetailsFragment reference = (TripDetailsFragment) callbackReference.get();
            if (reference == null) return null;

            // Pages hold 25 trips each.
            return reference.api.getTrips(vehicleUuid, page, 25);
        }

        @Override
        protected void onSuccess(TripList tripList) {
            final TripDetailsTasksCallback callback = callbackReference.get();
            if (callback != null) callback.onGetTripsListSuccess(tripList);
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(TAG, "Get tripList API failed: " + error.getCode());
            // A failed list request is only logged; the caller is not told.
            return false;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }
    }

    private static class GetTripTask extends ApiAsyncTask<Trip, Trip> {
        /**
         * The trip from the list is kept so onSuccess can copy the fetched details onto that same
         * object.
         */
        private Trip trip;
        private final WeakReference<TripDetailsTasksCallback> callbackReference;

        private GetTripTask(Context context, TripDetailsTasksCallback callback) {
            super(context);
            callbackReference = new WeakReference<>(callback);
        }

        @Override
        protected Trip call(Trip... params) throws Exception {
            trip = params[0];

            TripDetailsFragment reference = (TripDetailsFragment) callbackReference.get();
            if (reference == null) return null;

            return reference.api.getTrip(trip.getUuid());
        }

        @Override
        protected void onSuccess(Trip result) {
            // Copies locations and notifications onto the list's trip, so later loadMore checks
            // see getLocations() non-null and do not fetch it again.
            trip.setLocations(result.getLocations());
            trip.setNotifications(result.getNotifications());

            final TripDetailsTasksCallback callback = callbackReference.get();
            if (callback != null) callback.onGetTripSuccess(result);
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(TAG, "Get trip API failed: " + error.getCode());

            final TripDetailsTasksCallback callback = callbackReference.get();
            // Errors are passed on so the pending count still goes down and a missing trip can
            // close the screen.
            if (callback != null) callback.onGetTripError(error);

            return false;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }
    }

    private static class SetTripTagTask extends ApiAsyncTask<Object, Void> {
        private final WeakReference<TripDetailsTasksCallback> callbackReference;
        private String tripUuid;
        private TripTag tag;

        private SetTripTagTask(Context context, TripDetailsTasksCallback callback) {
            super(context);
            callbackReference = new WeakReference<>(callback);
        }

        @Override
        protected Void call(Object... params) throws Exception {
            // Arguments are expected in this order: trip uuid as a String, then the TripTagPut to
            // send.
            tripUuid = (String) params[0];
            TripTagPut tripTagPut = (TripTagPut) params[1];
            tag = tripTagPut.getTag();

            TripDetailsFragment reference = (TripDetailsFragment) callbackReference.get();
            if (reference == null) return null;

            reference.api.putTripTag(tripUuid, tripTagPut);
            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            final TripDetailsTasksCallback callback = callbackReference.get();
            // Only success is reported; a failed tag update leaves the local tag already flipped.
            if (callback != null) callback.onSetTagSuccess();
        }
    }
}

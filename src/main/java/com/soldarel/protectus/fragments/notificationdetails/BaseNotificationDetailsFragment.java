/*
 * Runs a map-backed detail screen that steps through notifications in a three-page ViewPager, and
 * leaves data loading, map drawing and navigation state to subclasses through the abstract hooks.
 * onCreate reads the notification argument and builds the gesture detector. onCreateView inflates
 * the subclass layout, sets up the map through the parent class, binds views and wires the pager.
 * Once the map is ready, the code loads data when a token is stored and shows the demo otherwise.
 * Touches on the pager go through SwipeDetector, which lets horizontal drags reach the pager only
 * toward an existing neighbour and sends vertical drags to the trip-tag hooks.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.adapters.TripPagerAdapter;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.Notification;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseNotificationDetailsFragment extends Hilt_BaseNotificationDetailsFragment {
    public static final String NOTIFICATION_KEY = "notification";
    protected static final int MIN_BEFORE_LOADING_MORE = 5;
    protected static final int PAGE_SIZE = 25;
    protected TripPagerAdapter adapter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    public Utils utils;

    @Inject
    public LocalStorage localStorage;

    @Inject
    public Api api;

    @Inject
    public DemoHelper demoHelper;

    @BindString(R.string.common_demoMode)
    String demoModeString;

    @BindInt(R.integer.duration_long)
    int ANIMATION_DURATION;

    @BindView(R.id.notification_details_next_trip)
    View nextTripV;
    @BindView(R.id.notification_details_previous_trip)
    View prevTripV;
    @BindView(R.id.notification_details_viewpager)
    ViewPager viewPager;

    @BindView(R.id.notification_details_navigation_bar)
    public LinearLayout navigationBar;

    protected boolean loadingData = false;
    protected boolean noMoreData = false;

    protected int page = 0;
    protected boolean foundNotification = false;
    protected long totalCount;

    protected Notification notification;

    /**
     * startY is overwritten by SwipeDetector with the raw screen Y of the scroll event that fixes
     * a gesture's direction.
     */
    protected float startY;
    protected float posY;
    protected float startX;

    /**
     * Built together in onCreate, which runs before the view exists, so both are set by the time
     * onTouch can fire.
     */
    protected GestureDetectorCompat swipeDetector;
    private SwipeDetector swipeListener;
    /**
     * Net count of page rotations: it goes up by one each time page 0 is selected and down by one
     * each time page 2 is selected.
     */
    protected int position = 0;

    protected int nextIndex = 0;
    protected int prevIndex = 0;
    protected ArrayList<View> views = new ArrayList<>(3);

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayout(), container, false);
        super.initMap(v, savedInstanceState);
        // Binding must come before the pager setup below, because viewPager stays null until
        // bound.
        unbinder  = ButterKnife.bind(this, v);

        setNavigationBar();

        // The subclass must have assigned adapter by now, since the pager takes whatever the field
        // holds at this point.
        viewPager.setAdapter(adapter);
        // A limit of 3 on each side is more than the two neighbours of the middle page, so all
        // three pages stay attached.
        viewPager.setOffscreenPageLimit(3);
        // The pager holds three pages; reaching an edge page rotates the views and recenters on the current one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                if (position == 0) {
                    // The listener detaches itself while recentring, because setCurrentItem
                    // reports a new selection and would otherwise re-enter this method and rotate
                    // again.
                    viewPager.removeOnPageChangeListener(this);
                    final TripPagerAdapter adapter = (TripPagerAdapter) viewPager.getAdapter();
                        // Example: the user reaches page 0, so rotate(false) runs, position goes
                        // from 0 to 1, the pager scrolls back to the index of the view tagged
                        // CURRENT, then the subclass moves to the previous item and redraws the
                        // map.
                        adapter.rotate(false);
                        BaseNotificationDetailsFragment.this.position++;
                        final int relativePos = adapter.getItemPosition(viewPager.findViewWithTag(TripPagerAdapter.Position.CURRENT));
                        viewPager.setCurrentItem(relativePos, true);
                        BaseNotificationDetailsFragment.this.setPrevious();
                        BaseNotificationDetailsFragment.this.refreshMap();
                    viewPager.addOnPageChangeListener(this);
                }
                else if(position == 2){
                    viewPager.removeOnPageChangeListener(this);
                    final TripPagerAdapter adapter = (TripPagerAdapter) viewPager.getAdapter();
                        adapter.rotate(true);
                        BaseNotificationDetailsFragment.this.position--;
                        final int relativePos = adapter.getItemPosition(viewPager.findViewWithTag(TripPagerAdapter.Position.CURRENT));
                        viewPager.setCurrentItem(relativePos, true);
                        BaseNotificationDetailsFragment.this.setNext();
                        BaseNotificationDetailsFragment.this.refreshMap();
                    viewPager.addOnPageChangeListener(this);
                }
                // Runs on every selection, including the middle page, so the bar follows each
                // move.
                BaseNotificationDetailsFragment.this.setNavigationBar();
            }
        });

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // notification stays null when no arguments were supplied.
            notification = bundle.getParcelable(NOTIFICATION_KEY);
        }
        swipeListener = new SwipeDetector();
        swipeDetector = new GestureDetectorCompat(getContext(), swipeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreateView never ran, for example if the view was never created.
        if(unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onMapReady() {
        // Whether a token is stored decides between real data and demo content.
        showProgressBar();
        if (localStorage.hasAuthenticationToken()) {
            loadMoreData();
        } else {
            showDemo();
        }
    }

    @OnClick(R.id.notification_details_previous_trip)
    void setPrevNotification() {
        // Drags the pager a full width to the right so it settles toward the previous page, which
        // then goes through the page 0 rotation above. Nothing happens when there is no previous
        // item or viewPager is null.
        if(viewPager != null && hasPrevious()){
            viewPager.beginFakeDrag();
            viewPager.fakeDragBy(viewPager.getWidth());
            viewPager.endFakeDrag();
        }
    }

    @OnClick(R.id.notification_details_next_trip)
    void setNextNotification() {
        // Mirror of the previous button: a negative full-width drag moves toward the next page,
        // and the page 2 rotation follows.
        if (viewPager != null && hasNext()) {
            viewPager.beginFakeDrag();
            viewPager.fakeDragBy(viewPager.getWidth() * -1);
            viewPager.endFakeDrag();
        }
    }

    @OnTouch(R.id.notification_details_viewpager)
    public boolean onTouch(final View v, final MotionEvent event){
        // The detector runs first, so an ACTION_UP that yields onFling clears swipeDirection
        // before onGestureEnd. A vertical release is therefore reported once. Returning true
        // consumes the event so the pager does not scroll.
        final boolean handled = swipeDetector.onTouchEvent(event);
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swipeListener.onGestureEnd(event);
        }
        return handled;
    }

    /**
     * Null tasks are skipped, and cancel(true) also interrupts a task that is already running.
     */
    protected static void cancelAsyncTask(final AsyncTask task) {
        if (task != null) {
            task.cancel(true);
        }
    }

    protected void hideProgressBar() {
        runOnUiThread(() -> utils.hideProgressDialog(progressBar));
    }

    protected void showProgressBar() {
        runOnUiThread(() -> utils.showProgressDialog(progressBar));
    }

    /**
     * Always posts, even from the main thread, so the runnable runs on a later pass of the loop
     * rather than at once.
     */
    private void runOnUiThread(final Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected abstract void loadMoreData();
    protected abstract boolean hasPrevious();
    protected abstract boolean hasNext();
    protected abstract void refreshMap();
    protected abstract void showDemo();
    protected abstract void setNext();
    protected abstract void setPrevious();
    protected abstract void setNavigationBar();
    protected abstract Object getCurrent();
    protected abstract void setCurrent(boolean isForward);
    protected abstract int getNotificationPosition();
    protected abstract boolean isValidPosition(int relativePos);
    protected abstract void onTripTagMotionDetected(MotionEvent e1, MotionEvent e2);
    protected abstract void onTripTagMotionFinished(MotionEvent e1, MotionEvent e2);
    protected abstract int getLayout();

    enum Direction {
        HORIZONTAL, VERTICAL
    }

    /**
     * Classifies each gesture by its first scroll and keeps that direction until a fling or the
     * end of the touch clears it.
     */
    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        private Direction swipeDirection;
        /**
         * Private copy of the gesture's first event, owned here and recycled when replaced or when
         * the gesture ends.
         */
        private MotionEvent downEvent;

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            if (e2 == null || e1 == null) {
                return false;
            }
            float dX = e2.getRawX() - e1.getRawX();

            if(swipeDirection == null){
                // Only the first scroll's per-callback deltas decide. For example, distanceX 12
                // and distanceY -5 give HORIZONTAL, and equal magnitudes give VERTICAL.
                swipeDirection = Math.abs(distanceX) > Math.abs(distanceY) ? Direction.HORIZONTAL : Direction.VERTICAL;
                startY = e2.getRawY();
                if (downEvent != null) {
                    downEvent.recycle();
                }
                // A copy is taken because the detector's own event can be reused after the
                // callback, and the previous copy is recycled first.
                downEvent = MotionEvent.obtain(e1);
            }

            if(swipeDirection == Direction.HORIZONTAL) {
                // Returns false only when moving toward an existing neighbour, letting the pager
                // scroll. For example, dX = 40 with hasPrevious() true gives false, while dX = 40
                // with no previous item, or dX = 0, gives true and swallows the drag.
                return !(dX > 0 && hasPrevious()) && !(dX < 0 && hasNext());
            }
            else if(swipeDirection == Direction.VERTICAL){
                // Every scroll event of a vertical gesture is forwarded, not just the first.
                BaseNotificationDetailsFragment.this.onTripTagMotionDetected(e1, e2);
                return true;
            }
            return false;
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            if (e2 == null || e1 == null) {
                return false;
            }
            // A vertical fling ends the trip-tag motion here, and clearing the direction stops
            // onGestureEnd from reporting it a second time.
            if(swipeDirection == Direction.VERTICAL){
                onTripTagMotionFinished(e1,e2);
                swipeDirection = null;
                return true;
            }
            else if(swipeDirection == Direction.HORIZONTAL) {
                swipeDirection = null;
                final float dX = e2.getRawX() - e1.getRawX();
                // Applies the same neighbour rule as onScroll, using the whole displacement of the
                // fling.
                return !(dX > 0 && hasPrevious()) && !(dX < 0 && hasNext());
            }
            swipeDirection = null;
            return false;
        }

        private void onGestureEnd(final MotionEvent e2) {
            // A vertical gesture released without a fling ends here, using the stored first event
            // because the up event alone has no start point.
            if (swipeDirection == Direction.VERTICAL && downEvent != null) {
                onTripTagMotionFinished(downEvent, e2);
            }
            swipeDirection = null;
            if (downEvent != null) {
                downEvent.recycle();
                downEvent = null;
            }
        }

    }
}

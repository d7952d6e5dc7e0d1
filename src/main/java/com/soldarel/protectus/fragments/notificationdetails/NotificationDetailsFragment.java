/*
 * Shows one vehicle notification in a three-page pager with its neighbours on either side,
 * fetching the vehicle's notifications 25 at a time until the wanted one is found. Each successful
 * page is appended to notificationList. The list is then searched by uuid for the notification
 * held by the base class, and more pages are fetched until it turns up or the total count is
 * reached. Once it is found, showNotifications fills the NEXT, PREVIOUS and CURRENT tagged pages.
 * Rendering a page can fetch further pages when the position nears the loaded end. In demo mode a
 * local list replaces the network pages.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.adapters.TripPagerAdapter;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.Notification;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.api.domain.NotificationList;
import com.soldarel.protectus.callbacks.NotificationDetailsTasksCallback;
import com.soldarel.protectus.utils.ApiAsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class NotificationDetailsFragment extends Hilt_NotificationDetailsFragment implements NotificationDetailsTasksCallback {

    private static final String TAG = NotificationDetailsFragment.class.getCanonicalName();

    /**
     * Grows with each fetched page and stays null until the first success or showDemo; every index
     * helper treats null as having no valid positions.
     */
    private NotificationList notificationList;
    private GetNotificationsTask getNotificationsTask;

    public void onCreate(Bundle savedInstanceState) {
        // The adapter is assigned before the base onCreate runs, so it is already set by the time
        // that call executes.
        adapter = new TripPagerAdapter(views, getContext(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onGetNotificationsSuccess(NotificationList notificationList) {
        // The first page becomes the list itself. Later pages are appended, so indices already
        // found stay valid.
        if (this.notificationList == null) {
            this.notificationList = notificationList;
        } else {
            this.notificationList.getNotifications().addAll(notificationList.getNotifications());
        }
        // The total comes from the newest response, and page advances so the next request asks for
        // the following page.
        totalCount = notificationList.getTotalCount();
        page++;

        if (this.notificationList.getNotifications().size() >= totalCount) {
            noMoreData = true;
        }

        // While the target is missing this calls loadMoreData again, chaining one request per
        // page. Once noMoreData is set, loadMoreData sends nothing more.
        if (!foundNotification) {
            int notificationPosition = getNotificationPosition();
            if (notificationPosition == -1) {
                loadMoreData();
            } else {
                position = notificationPosition;
                foundNotification = true;
                showNotifications();
            }
        }
    }

    @Override
    public void onGetNotificationsError(ApiError apiError) {
        // Only the progress bar is cleared on failure; position and the loaded pages stay as they
        // were.
        hideProgressBar();
    }

    protected Notification getCurrent() {
        return isValidPosition(position) ? notificationList.getNotifications().get(position) : null;
    }

    protected boolean isValidPosition(int position) {
        return notificationList != null && position >= 0 && position < notificationList.getNotifications().size();
    }

    /**
     * Next and previous point in opposite index directions: next is position - 1, previous is
     * position + 1.
     */
    protected boolean hasNext() {
        return isValidPosition(position - 1);
    }

    protected boolean hasPrevious() {
        return isValidPosition(position + 1);
    }

    protected void setNext() {
        View view = viewPager.findViewWithTag(TripPagerAdapter.Position.NEXT);
        if (view == null) {
            return;
        }
        // Both views are reset to the shown state first, so a page reused after showing the
        // placeholder is restored whenever the index is valid.
        view.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.VISIBLE);
        view.findViewById(R.id.trip_details_no_data).setVisibility(View.GONE);
        if (isValidPosition(position - 1)) {
            showNotification(view, notificationList.getNotifications().get(position - 1));
        } else {
            view.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.GONE);
            view.findViewById(R.id.trip_details_no_data).setVisibility(View.VISIBLE);
        }
    }

    protected void setCurrent(boolean zoom) {
        View view = viewPager.findViewWithTag(TripPagerAdapter.Position.CURRENT);
        if (view == null) {
            return;
        }
        if (isValidPosition(position)) {
            showNotification(view, notificationList.getNotifications().get(position));
            refreshMap();
        }
        // Moves the pager to whichever adapter slot currently holds the CURRENT-tagged view, with
        // smooth scrolling.
        viewPager.setCurrentItem(adapter.getItemPosition(view), true);
    }

    protected void setPrevious() {
        View view = viewPager.findViewWithTag(TripPagerAdapter.Position.PREVIOUS);
        if (view == null) {
            return;
        }
        if (isValidPosition(position + 1)) {
            showNotification(view, notificationList.getNotifications().get(position + 1));
            view.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.VISIBLE);
            view.findViewById(R.id.trip_details_no_data).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.notification_details_trip_top_container).setVisibility(View.GONE);
            view.findViewById(R.id.trip_details_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onTripTagMotionDetected(MotionEvent e1, MotionEvent e2) {

    }

    @Override
    protected void onTripTagMotionFinished(MotionEvent e1, MotionEvent e2) {

    }

    protected void refreshMap() {
        Notification current = getCurrent();
        if (current == null) {
            return;
        }
        // The car marker and the map zoom both use the current notification's location.
        mapHelper.drawCar(getContext(), current.getLocation());
        mapHelper.zoomCenterMap(current.getLocation());
    }

    protected void loadMoreData() {
        if (noMoreData) {
            return;
        }
        // Without a vehicle uuid no request can be built, so nothing is fetched and page does not
        // change.
        if (localStorage.getVehicleUuid() == null) {
            return;
        }
        // Any task still in flight is cancelled first, so at most one page request from this
        // fragment is pending.
        cancelAsyncTask(getNotificationsTask);
        getNotificationsTask = new GetNotificationsTask(getContext(), this);
        getNotificationsTask.execute(localStorage.getVehicleUuid(), page);
    }

    /**
     * The class is static and keeps only a weak reference to its callback, so a pending request
     * does not keep the fragment reachable. Any callback whose fragment is gone is skipped.
     */
    private static class GetNotificationsTask extends ApiAsyncTask<Object, NotificationList> {

        private WeakReference<NotificationDetailsTasksCallback> callbackReference;

        private GetNotificationsTask(Context context, NotificationDetailsTasksCallback callback) {
            super(context);
            this.callbackReference = new WeakReference<>(callback);
        }

        @Override
        protected NotificationList call(Object... params) throws Exception {
            // The params follow the order passed by loadMoreData: vehicle uuid first, then page
            // number.
            String vehicleId = (String) params[0];

            Integer page = (Integer) params[1];

            // The callback is cast to the fragment to reach its api field. If the fragment has
            // been collected, null is returned and no request is made.
            NotificationDetailsFragment callback = (NotificationDetailsFragment) callbackReference.get();
            if (callback == null) {
                return null;
            }

            // The page number is sent together with a fixed page size of 25.
            NotificationList result =  callback.api.getVehicleNotifications(vehicleId, false, false, null, null, page, 25, null);
            return result;
        }

        @Override
        protected void onSuccess(NotificationList response) {
            NotificationDetailsTasksCallback callback = callbackReference.get();
            if (callback != null) {
                callback.onGetNotificationsSuccess(response);
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            NotificationDetailsTasksCallback callback = callbackReference.get();
            if (callback != null) {
                callback.onGetNotificationsError(error);
            }

            return false;
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }
    }

    protected void showDemo() {
        try {
            List<Notification> notificationsList = demoHelper.getNotifications(getContext());
            Iterator<Notification> it = notificationsList.iterator();
            while (it.hasNext()) {
                Notification notification = it.next();
                // Trip start and trip end notifications are dropped from the demo data.
                // Iterator.remove lets this happen during iteration without a
                // ConcurrentModificationException.
                if (notification.getNotification().equals(NotificationAction.TRIP_STARTED) || notification.getNotification().equals(NotificationAction.TRIP_ENDED)) {
                    it.remove();
                }
            }
            notificationList = new NotificationList();
            // The total is set to the filtered size, so the demo list counts as complete.
            notificationList.setTotalCount(notificationsList.size());
            notificationList.setNotifications(notificationsList);
            // The pages are filled only after the pager has been laid out, so the tagged page
            // views can be found. The listener removes itself so this runs once.
            viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    position = getNotificationPosition();
                    showNotifications();
                }
            });
        } catch (JSONException | IOException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * A linear search by uuid that returns the first match, or -1 when the list is null, empty or
     * lacks the notification.
     */
    protected int getNotificationPosition() {
        if (notificationList != null && notificationList.getNotifications() != null) {
            for (int i = 0; i < notificationList.getNotifications().size(); i++) {
                if (notificationList.getNotifications().get(i).getUuid().equals(notification.getUuid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    protected void setNavigationBar() {
        if (notificationList == null || notificationList.getNotifications().size() == 0) {
            prevTripV.setVisibility(View.INVISIBLE);
            nextTripV.setVisibility(View.INVISIBLE);
        } else {
            // For example, with three items at position 0 the next arrow is hidden and the
            // previous arrow is shown. At position 2 it is the other way round.
            if (position <= 0) {
                nextTripV.setVisibility(View.INVISIBLE);
            } else {
                nextTripV.setVisibility(View.VISIBLE);
            }

            if (position >= (notificationList.getNotifications().size() - 1)) {
                prevTripV.setVisibility(View.INVISIBLE);
            } else {
                prevTripV.setVisibility(View.VISIBLE);
            }
        }
    }

    protected int getLayout() {
        return R.layout.fragment_notification_details;
    }

    private void showNotification(View view, Notification notification) {
        if (view == null) {
            return;
        }

        AppCompatImageView iconNotification = view.findViewById(R.id.log_notification_icon);
        TextView logDate = view.findViewById(R.id.log_trip_date);
        TextView notificationName = view.findViewById(R.id.log_notification_name);

        view.findViewById(R.id.log_trip_border).setVisibility(View.GONE);
        view.findViewById(R.id.log_icon_next).setVisibility(View.GONE);

        // The icon is looked up by name from the action, so TRIP_STARTED resolves to
        // notifications_trip_started_icon. getIdentifier returns 0 when no such drawable exists.
        int resId = getResources().getIdentifier("drawable/notifications_" + notification.getNotification().name().toLowerCase(Locale.ROOT) + "_icon", "drawable", getContext().getPackageName());
        iconNotification.setImageResource(resId);
        logDate.setText(utils.createLocalTimeString(notification.getTimestamp().getTime()));
        // The description text is looked up from the action's key, and the "%@" and "@%" markers
        // are stripped out of it.
        String notifString = getString(getResources().getIdentifier(notification.getNotification().getDescriptionKey(), "string", getContext().getPackageName())).replace("%@", "").replace("@%","");
        if (notification.getMeta() != null && notification.getMeta().getGeozoneName() != null) {
            // The geozone name goes before the text in right-to-left locales and after it
            // otherwise.
            notifString = utils.isRTL(Locale.getDefault()) ? String.format("(%s) %s", notification.getMeta().getGeozoneName(), notifString) : String.format("%s (%s)", notifString, notification.getMeta().getGeozoneName());
        }
        notificationName.setText(notifString);
        // Every page render checks for prefetching, including the neighbour pages.
        if (shouldLoadMoreData()) {
            loadMoreData();
        }
    }

    private void showNotifications() {
        // A position of -1 means the target was not found, so none of the pages are touched.
        if (position == -1) {
            return;
        }
        setNext();
        setPrevious();
        // The current page is filled after both neighbours, so the pager jump in setCurrent
        // happens last.
        setCurrent(false);
        hideProgressBar();
    }

    // Fetch the next page once the current position is within 5 items of the loaded end
    private boolean shouldLoadMoreData() {
        // For example, at position 20 with 25 items loaded, 25 >= 25 holds and the next page is
        // requested. At position 19 it does not.
        return position + 5 >= notificationList.getNotifications().size();
    }
}

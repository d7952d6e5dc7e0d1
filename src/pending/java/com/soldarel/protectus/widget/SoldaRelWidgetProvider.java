package com.soldarel.protectus.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatDrawableManager;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.domain.Lock;
import com.soldarel.protectus.api.domain.LockSource;
import com.soldarel.protectus.x.utils.LocalStorage;

import java.util.Random;

/**
 * Handles three actions: the system's widget update, the local update carrying vehicle state, and
 * button taps that are passed on to the job service. Any other action is ignored.
 */
public class SoldaRelWidgetProvider extends BroadcastReceiver {
    private final String TAG = this.getClass().getSimpleName();

    public static final String NOTIFY_WIDGET_SERVICE = "com.soldarel.protectus.action.NOTIFY_WIDGET_SERVICE";
    public static final String LOCAL_WIDGET_UPDATE = "com.soldarel.protectus.action.SOLDAREL_UPDATE_WIDGET";

    /**
     * Set only by the LOCAL_WIDGET_UPDATE branch and read by the onUpdate call that follows within
     * the same onReceive.
     */
    Lock lock;
    String vehicleName;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // System updates pass forceUpdate=true, which only queues a car-data fetch. The widgets
        // are drawn later, when the fetched data arrives back as LOCAL_WIDGET_UPDATE.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            Log.d(TAG, "system broadcast received to update widget");

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            onUpdate(context, widgetManager, widgetManager.getAppWidgetIds(
                    new ComponentName(context, SoldaRelWidgetProvider.class)), true);

        } else if (LOCAL_WIDGET_UPDATE.equals(action)) {
            Log.d(TAG, "local broadcast received to update widget");

            // Missing extras read as false, so an intent without them draws the unlocked state.
            lock = new Lock();
            lock.setLocked(intent.getBooleanExtra(SoldaRelWidgetService.VEHICLE_LOCK_KEY, false));
            lock.setInFollowMode(intent.getBooleanExtra(SoldaRelWidgetService.VEHICLE_FOLLOW_MODE_KEY, false));

            // The name is replaced only when the extra is present. Otherwise vehicleName keeps its
            // current value.
            if(intent.hasExtra(SoldaRelWidgetService.VEHICLE_NAME_KEY)) {
                vehicleName = intent.getStringExtra(SoldaRelWidgetService.VEHICLE_NAME_KEY);
            }

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            onUpdate(context, widgetManager, widgetManager.getAppWidgetIds(
                    new ComponentName(context, SoldaRelWidgetProvider.class)), false);

        } else if (NOTIFY_WIDGET_SERVICE.equals(action)){
            // Button taps arrive here with ACTION_TAG and LOCK_TYPE_KEY extras, and the whole
            // bundle goes to the job unchanged.
            Bundle extras = intent.getExtras();
            SoldaRelWidgetService.enqueueJob(context, extras);
        }
    }

    /**
     * appWidgetIds may be empty. Then both drawing loops do nothing, but a forced update still
     * queues a fetch.
     */
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean forceUpdate) {
        final int N = appWidgetIds.length;

        Log.d(TAG, "onUpdate");

        SoldaRel soldaRel = SoldaRel.getInstance();
        LocalStorage storage = soldaRel.getSoldaRelComponent().getLocalStorage();

        // if we're logged in
        if(storage.hasAuthenticationToken()) {
            // The forced path draws nothing itself.
            if(forceUpdate) {
                //Update from system, start an intent to get the car data
                Bundle extras = new Bundle();
                extras.putString(SoldaRelWidgetService.ACTION_TAG, SoldaRelWidgetService.ACTION_GET_CAR_DATA);
                SoldaRelWidgetService.enqueueJob(context, extras);
            } else {
                // Perform this loop procedure for each App Widget that belongs to this provider
                for (int i=0; i<N; i++) {
                    int appWidgetId = appWidgetIds[i];

                    // connect widget container to app home screen
                    Intent appIntent = new Intent(context, BaseHomeActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, appIntent, 0);

                    // Get the layout for the App Widget and attach an on-click listener
                    // to the container
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
                    views.setOnClickPendingIntent(R.id.widget_container, pendingIntent);

                    views.setTextViewText(R.id.widget_vehicle_name, vehicleName);

                   /* handle indication of car's state and button function */
                    if(lock != null && lock.getLocked()) {
                        int homescreenMessage;
                        // A null follow-mode flag counts as not in follow mode.
                        boolean inFollowMode = lock.getInFollowMode() != null && lock.getInFollowMode();
                        int lockButtonImage = inFollowMode ? R.drawable.widget_follow_mode : R.drawable.widget_locked;

                        // try to set background resource only on Android L and up
                        if (Build.VERSION.SDK_INT >= 21) {
                            views.setInt(R.id.widget_lock_button, "setBackgroundResource", lockButtonImage);
                        } else {
                            // older devices get the drawable rendered into a bitmap instead
                            Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, lockButtonImage);

                            Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bmp);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            views.setImageViewBitmap(R.id.widget_lock_button, bmp);
                        }

                        // set action for clicking button to unlock
                        Intent cont = new Intent(context, SoldaRelWidgetProvider.class);
                        cont.setAction(NOTIFY_WIDGET_SERVICE)
                            .putExtra(SoldaRelWidgetService.ACTION_TAG, SoldaRelWidgetService.ACTION_UNLOCK_POSITION)
                            .putExtra(SoldaRelWidgetService.LOCK_TYPE_KEY, LockSource.USER.toString());
                        // A random request code keeps each button's PendingIntent separate.
                        // Matching ignores extras, so with a fixed code an earlier intent, with
                        // its old lock or unlock extras, would be reused.
                        views.setOnClickPendingIntent(R.id.widget_lock_button, PendingIntent.getBroadcast(context, new Random().nextInt(), cont, 0));

                        // when car is locked, update the widget text
                        // follow mode shows its own message
                        homescreenMessage = inFollowMode ? R.string.homeScreen_localNotif : R.string.widget_secured;
                        views.setTextViewText(R.id.widget_vehicle_status, context.getString(homescreenMessage));

                    } else { // car is unsecured
                        int lockButtonImage = R.drawable.widget_unlocked;

                        // try to set background resource only on Android L and up
                        if (Build.VERSION.SDK_INT >= 21) {
                            views.setInt(R.id.widget_lock_button, "setBackgroundResource", lockButtonImage);
                        } else {
                            // older devices get the drawable rendered into a bitmap instead
                            Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, lockButtonImage);

                            Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bmp);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            views.setImageViewBitmap(R.id.widget_lock_button, bmp);
                        }

                        // set action for clicking button to lock
                        Intent cont = new Intent(context, SoldaRelWidgetProvider.class);
                        cont.setAction(NOTIFY_WIDGET_SERVICE)
                            .putExtra(SoldaRelWidgetService.ACTION_TAG, SoldaRelWidgetService.ACTION_LOCK_POSITION)
                            .putExtra(SoldaRelWidgetService.LOCK_TYPE_KEY, LockSource.USER.toString());
                        views.setOnClickPendingIntent(R.id.widget_lock_button, PendingIntent.getBroadcast(context, new Random().nextInt(), cont, 0));

                        // if car is unsecured, update the widget text
                        views.setTextViewText(R.id.widget_vehicle_status, context.getString(R.string.widget_unsecured));
                    }

                    // Tell the widgetManager to perform an update on the current app widget
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
            }
        } else {
            // Logged out: every widget shows the key icon and a login prompt, and a tap opens
            // DashboardActivity with the SHOW_LOGIN extra.
            for (int i = 0; i < N; i++) {
                int appWidgetId = appWidgetIds[i];

                //indicate that there is no logged in user in the widget.
                //and send them to the login screen upon click
                Intent appIntent = new Intent(context, DashboardActivity.class);
                appIntent.putExtra("SHOW_LOGIN", "");
                appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's
                // extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // Get the layout for the App Widget and attach an on-click listener
                // to the container
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
                views.setOnClickPendingIntent(R.id.widget_container, pendingIntent);

                views.setInt(R.id.widget_lock_button, "setBackgroundResource", R.drawable.icon_key);

                views.setTextViewText(R.id.widget_vehicle_name, context.getString(R.string.widget_pleaseLogin));

                // Tell the AppWidgetManager to perform an update on the current app widget
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
    }
}

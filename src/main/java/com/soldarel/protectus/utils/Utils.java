/*
 * Singleton helper injected with the application context and LocalStorage. Most methods read the
 * current locale from the context's configuration on each call, so formatting follows a language
 * change at once. Speed and distance conversions all depend on isSpeedInImperialUnit, which also
 * picks the units of their formatted strings. The remaining methods are independent helpers for
 * times, resources, views, permissions, hashing, parsing and the stored Wi-Fi list.
 */
package com.soldarel.protectus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.DateFormat;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.AsyncTask;
import android.os.LocaleList;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.BasicVehicle;
import com.soldarel.protectus.api.domain.DeviceTypeVersion;
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus;
import com.soldarel.protectus.models.Manufacturers;
import com.soldarel.protectus.models.WifiNetwork;
import com.soldarel.protectus.x.utils.LocalStorage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Small helpers shared by the screens: locale, units, formatting, resources and views.
 * Distances are given in meters, durations in seconds and speeds in km/h; the user's unit system
 * is the stored metric-units choice, or imperial in the US when there is none.
 */
@Singleton
public class Utils {

    /**
     * Exact international mile in kilometers: dividing turns km/h into mph, multiplying turns mph
     * back.
     */
    private static final double KM_PER_MILE = 1.609344;

    @Inject
    @ApplicationContext
    Context context;

    @Inject
    LocalStorage localStorage;

    @Inject
    public Utils() {
    }

    // Locale

    public Locale getLocale() {
        // The first configured locale is read on every call rather than cached; an empty list
        // falls back to the JVM default.
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /**
     * The BCP-47 tag of the app's locale, e.g. "en-US".
     */
    public String getApplicationLocaleTag() {
        return getLocale().toLanguageTag();
    }

    public boolean isInUs() {
        // Uses the country of the app locale, not the device location; "en-US" and "es-US" both
        // count.
        return "US".equals(getLocale().getCountry());
    }

    public boolean isRTL(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    // Units

    public boolean isSpeedInImperialUnit() {
        // A stored choice always wins; only with none stored does a US locale select imperial. A
        // stored true gives metric even in the US.
        Boolean metricUnits = localStorage.getMetricUnits();
        if (metricUnits != null) {
            return !metricUnits;
        }
        return isInUs();
    }

    public Integer speedToLocalSpeedUnit(Integer kmh) {
        if (kmh == null || !isSpeedInImperialUnit()) {
            return kmh;
        }
        // Example: 100 km/h / 1.609344 = 62.14, rounded to 62 mph.
        return (int) Math.round(kmh / KM_PER_MILE);
    }

    public Integer speedToKmH(Integer localSpeed) {
        if (localSpeed == null || !isSpeedInImperialUnit()) {
            return localSpeed;
        }
        // The round trip can drift: 62 mph gives 99.78, rounded to 100, but 61 mph gives 98.17,
        // rounded to 98.
        return (int) Math.round(localSpeed * KM_PER_MILE);
    }

    public String createLocalSpeedString(int kmh) {
        MeasureUnit unit = isSpeedInImperialUnit() ? MeasureUnit.MILE_PER_HOUR : MeasureUnit.KILOMETER_PER_HOUR;
        // kmh is a non-null int here, so the converted value is never null.
        return getMeasureFormat().format(new Measure(speedToLocalSpeedUnit(kmh), unit));
    }

    public String createLocalDistanceString(int meters) {
        // Dividing by 1000.0 keeps the fraction: 2500 m is 2.5 km, or 1.5534 miles shown as 1.6.
        double km = meters / 1000.0;
        if (isSpeedInImperialUnit()) {
            return getMeasureFormat().format(new Measure(roundToTenths(km / KM_PER_MILE), MeasureUnit.MILE));
        }
        return getMeasureFormat().format(new Measure(roundToTenths(km), MeasureUnit.KILOMETER));
    }

    public String createLocalDurationString(int seconds) {
        // Integer division drops leftover seconds. Example: 3725 s is 62 minutes, formatted as 1
        // hour and 2 minutes, while 59 s shows 0 minutes.
        int minutes = seconds / 60;
        Measure minutesMeasure = new Measure(minutes % 60, MeasureUnit.MINUTE);
        if (minutes < 60) {
            return getMeasureFormat().format(minutesMeasure);
        }
        return getMeasureFormat().formatMeasures(new Measure(minutes / 60, MeasureUnit.HOUR), minutesMeasure);
    }

    private MeasureFormat getMeasureFormat() {
        return MeasureFormat.getInstance(getLocale(), MeasureFormat.FormatWidth.SHORT);
    }

    private static double roundToTenths(double value) {
        // Rounds half up to one decimal through a long: 2.34 becomes 23.4, then 23, then 2.3.
        return Math.round(value * 10) / 10.0;
    }

    // Dates and times

    public String createLocalTimeString(long millis) {
        // Short date and short time in the app locale, using the device's default time zone.
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale()).format(new Date(millis));
    }

    public String createLocalTimeStringForBattery(long millis) {
        // The skeleton asks for day, abbreviated month, hour and minutes. ICU orders them for the
        // locale, and "j" picks 12- or 24-hour style.
        return DateFormat.getInstanceForSkeleton("dMMMjmm", getLocale()).format(new Date(millis));
    }

    /**
     * The start time of a scheduler hour slot: slot 1 is 0:00-1:00, slot 24 is 23:00-24:00.
     */
    public String createLocalHourString(int hour) {
        Calendar calendar = Calendar.getInstance();
        // Today's date is kept. Hour 0 would set -1, which a lenient Calendar rolls to 23:00 of
        // the previous day.
        calendar.set(Calendar.HOUR_OF_DAY, hour - 1);
        calendar.set(Calendar.MINUTE, 0);
        return DateFormat.getTimeInstance(DateFormat.SHORT, getLocale()).format(calendar.getTime());
    }

    public boolean isToday(Date date) {
        // Null counts as not today instead of failing.
        return date != null && DateUtils.isToday(date.getTime());
    }

    // Resources and views

    public int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Converts a size in pixels (e.g. from Resources.getDimension) to sp.
     */
    @SuppressWarnings("deprecation")
    public float spToFloat(float pixels) {
        // The scaled density includes the user's font scale: 48 px at scaledDensity 3.0 gives 16
        // sp.
        return pixels / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void showProgressDialog(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void showProgressDialog(Activity activity, ProgressBar progressBar) {
        // Posts to the UI thread, so background code can call it; views must only be changed
        // there.
        activity.runOnUiThread(() -> showProgressDialog(progressBar));
    }

    public void hideProgressDialog(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setManufacturers(Activity activity, Integer currentManufacturerId, Spinner spinner) {
        ArrayAdapter<Manufacturers> adapter = new ArrayAdapter<>(activity, R.layout.spinner_item, Manufacturers.values());
        spinner.setAdapter(adapter);

        // OTHER is preselected when the id is null or matches no value; if several values share
        // the id, the last one in declaration order wins.
        Manufacturers current = Manufacturers.OTHER;
        for (Manufacturers manufacturer : Manufacturers.values()) {
            if (currentManufacturerId != null && manufacturer.getId() == currentManufacturerId) {
                current = manufacturer;
            }
        }
        spinner.setSelection(adapter.getPosition(current));
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted; with no arguments the loop is skipped and the
        // result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Other

    /**
     * The app's version name, or null if it cannot be read.
     */
    public String getVersion() {
        try {
            // Flag 0 asks for no extra package data; only the version name is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Lowercase hex of the SHA-256 of the UTF-8 bytes of the value.
     */
    public String sha256(String value) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Two hex digits per byte give 64 characters for SHA-256's 32 bytes. %02x keeps
                // leading zeros, and Formatter prints negative bytes unsigned, so -1 becomes "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected and is turned
            // into an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Parses a whole number typed by the user; null if there is none.
     */
    public Integer fromString(String value) {
        try {
            // Surrounding spaces are trimmed first, so " 42 " gives 42. Empty text, "4.5" or a
            // number outside the int range gives null.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean isFrozen(VehicleSubscriptionStatus status) {
        // A terminated subscription is treated the same as a frozen one.
        return status == VehicleSubscriptionStatus.FROZEN || status == VehicleSubscriptionStatus.TERMINATED;
    }

    @SuppressWarnings("deprecation")
    public void cancelAsyncTask(AsyncTask<?, ?, ?> task) {
        if (task != null) {
            // true interrupts the worker thread if the task is already running.
            task.cancel(true);
        }
    }

    /**
     * Whether the user confirmed this Wi-Fi network as one of the car (see DbHelper).
     */
    public boolean isWifiSoldaRelWifi(String ssid) {
        // Reads the stored networks on every call. Matching is exact and case-sensitive, and a
        // null ssid never matches because only non-null stored SSIDs call equals.
        DbHelper dbHelper = new DbHelper(context);
        dbHelper.open();
        for (WifiNetwork wifi : dbHelper.getSoldaRelWifis()) {
            if (wifi.getSsid() != null && wifi.getSsid().equals(ssid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The Mixpanel event name for a received push with this notification key.
     */
    public String getMixpanelPushMessage(String notificationKey) {
        // Example: key "x" gives "Push received: x".
        return "Push received: " + notificationKey;
    }

    public static boolean containsDeviceType(List<BasicVehicle> vehicles, DeviceTypeVersion deviceType) {
        // A null list, and any null elements, count as no match.
        if (vehicles == null) {
            return false;
        }
        for (BasicVehicle vehicle : vehicles) {
            if (vehicle != null && vehicle.getDeviceType() == deviceType) {
                return true;
            }
        }
        return false;
    }
}

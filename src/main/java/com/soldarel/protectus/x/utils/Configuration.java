/*
 * Holds the app's fixed settings as constants behind instance getters, so callers get them through
 * injection from one singleton. Only the API base URL is read at call time: getApiUrl checks the
 * system property first, and getWillItWorkUrl builds on it, so both follow an override set before
 * the call. The shop, tag and beacon links share one site root, and the tag and beacon UUID
 * getters return the same constant. The flavor is a fixed string, so isProduction, isHuawei and
 * isLite always give the same answers.
 */
package com.soldarel.protectus.x.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's settings. The REST base URL can be pointed elsewhere (for instance at a server on this
 * machine) with the system property {@value #API_URL_PROPERTY}.
 */
@Singleton
public class Configuration {

    /**
     * Public so that test setup can set this property to a local server's base URL before the app
     * makes requests and clear it afterwards, as the Backend test rule does in before and after.
     */
    public static final String API_URL_PROPERTY = "soldarel.api.url";

    /**
     * With this value isProduction returns true and isHuawei and isLite return false; it also
     * decides which default URL getApiUrl falls back to.
     */
    private final static String FLAVOR = "production";
    private final static String APPLICATION_VERSION = "1.0.0";

    private final static String PRODUCTION_URL = "https://api.vehicle-service.example/v2";
    private final static String STAGING_URL = "https://staging.vehicle-service.example/v2";
    private final static String MY_SOLDAREL_URL = "https://my.vehicle-service.example";
    private final static String BILLING_APP_URL = "https://billing.vehicle-service.example";
    private final static String SHOP_URL = "https://www.vehicle-guard.example";

    private final static String TAG_UUID = "5d4ea4ab-9f49-4e42-8c2e-1b1e6a2f0c11";
    private final static String TAG_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";

    /**
     * Takes no arguments and keeps no state besides the static constants, so every instance
     * returns the same values.
     */
    @Inject
    public Configuration() {
    }

    public boolean isProduction() {
        return FLAVOR.equals("production");
    }

    /**
     * A case-sensitive substring test, unlike isProduction's exact match: a flavor of
     * "productionHuawei" would pass here and fail there.
     */
    public boolean isHuawei() {
        return FLAVOR.contains("Huawei");
    }

    public boolean isLite() {
        return FLAVOR.contains("Lite");
    }

    public String getApplicationVersion() {
        return APPLICATION_VERSION;
    }

    public String getApiUrl() {
        // Read on each call and not cached, so a property set after this object was injected still
        // takes effect. When the property is unset, the flavor picks the URL, which is
        // PRODUCTION_URL for "production".
        return System.getProperty(API_URL_PROPERTY, isProduction() ? PRODUCTION_URL : STAGING_URL);
    }

    public String getMySoldaRelLink() {
        return MY_SOLDAREL_URL;
    }

    public String getBillingAppUrl() {
        return BILLING_APP_URL;
    }

    public String getWillItWorkUrl() {
        // Built on getApiUrl, so the system-property override moves this endpoint too: a base B
        // gives B + "/will_it_work".
        return getApiUrl() + "/will_it_work";
    }

    public String getDeviceBuyUrl() {
        return SHOP_URL + "/shop/";
    }

    public String getTagInfoUrl() {
        return SHOP_URL + "/the-tag/";
    }

    public String getBeaconsInfoUrl() {
        // Returns the same page as getTagInfoUrl.
        return getTagInfoUrl();
    }

    public String getBeaconsBuyUrl() {
        return SHOP_URL + "/shop/tag/";
    }

    public String getZendeskDomain() {
        return "https://soldarel.zendesk.example";
    }

    public String getZendeskApplicationId() {
        return "ZENDESK_APPLICATION_ID_PLACEHOLDER";
    }

    public String getZendeskGuestApplicationId() {
        return "ZENDESK_GUEST_APPLICATION_ID_PLACEHOLDER";
    }

    public String getZendeskOauthClient() {
        return "ZENDESK_OAUTH_CLIENT_PLACEHOLDER";
    }

    public String getZendeskOauthGuestClient() {
        return "ZENDESK_OAUTH_GUEST_CLIENT_PLACEHOLDER";
    }

    /** Lock circle radii, in metres. */
    public int getDefaultLockCircleRadius() {
        return 400;
    }

    public int getSmallLockCircleRadius() {
        return 200;
    }

    public int getDaysAfterActivationFeedback() {
        return 14;
    }

    /** A push notification older than this (ms) is no longer shown. */
    public long getNotificationExpiredThreshold() {
        // 60 × 60 × 1000 = 3,600,000 ms, one hour. The L suffix makes the final product a long.
        return 60 * 60 * 1000L;
    }

    // The phone's virtual tag (iBeacon) and the tags the app scans for; periods in ms.

    public String getTagUuid() {
        return TAG_UUID;
    }

    public String getTagLayout() {
        return TAG_LAYOUT;
    }

    public long getTagOutOfRangePeriod() {
        return 10000L;
    }

    public long getTagScanPeriod() {
        return 1100L;
    }

    public long getTagTimeBetweenScanPeriod() {
        return 0L;
    }

    public String getBeaconUuid() {
        // The same UUID constant that getTagUuid returns.
        return TAG_UUID;
    }

    public String getBeaconName() {
        return "SoldaRel Tag";
    }

    public int getBeaconsMaxCount() {
        return 5;
    }

    public long getBeaconOutOfRangePeriod() {
        return 30000L;
    }

    public long getBeaconOutOfRangeAdditionalDelay() {
        return 30000L;
    }

    public long getBeaconScanPeriod() {
        return 1100L;
    }

    public long getBeaconTimeBetweenScanPeriod() {
        return 5000L;
    }

    public long getBeaconRangingPeriod() {
        return 1100L;
    }

    public long getBeaconSilentPushTimeout() {
        return 60000L;
    }

    public int getMinimumWifiConnectsSmartLock() {
        return 3;
    }

    // The "Lite" phone tracker: its server, GPS interval (ms), record limits and harsh-driving thresholds.

    public String getGtsIp() {
        return "gts.vehicle-service.example";
    }

    public int getGtsPort() {
        return 5027;
    }

    public long getGpsTimeout() {
        return 1000L;
    }

    public long getTimeLimit() {
        return 60000L;
    }

    public float getDistanceLimit() {
        return 500f;
    }

    public float getCornerLimit() {
        return 30f;
    }

    public long getHarshEventTimeout() {
        return 5000L;
    }

    /** In g. */
    public double getHarshAccelerationThreshold() {
        return 0.35;
    }

    /** In g (negative: deceleration). */
    public double getHarshBrakingThreshold() {
        return -0.45;
    }

    /** In rad/s. */
    public double getHarshCornerThreshold() {
        return 0.5;
    }

    /** In m/s. */
    public double getHarshDrivingMinSpeed() {
        // 5 m/s is 18 km/h. The cornering bounds below are 8 m/s (28.8 km/h) and 40 m/s (144
        // km/h).
        return 5.0;
    }

    public double getHarshCorneringMinSpeed() {
        return 8.0;
    }

    public double getHarshCorneringMaxSpeed() {
        return 40.0;
    }

    public int getHarshEventsAccuracy() {
        return 100;
    }
}

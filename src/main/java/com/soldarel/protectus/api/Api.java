/*
 * Wraps a JSON-over-HTTP backend: each public method names an endpoint and hands off to a small
 * set of generic helpers (get, post, put, delete, getList, putList). Those helpers serialize the
 * request model with ApiSerialization, build a WebRequest through createRequest, send it, and pass
 * the response to parse or parseList. Those methods run checkForErrors first and throw
 * ApiException on any non-success status, then deserialize the body. The fluent with* setters hold
 * client state that createRequest reads each time, so a change affects only requests built
 * afterwards. uploadLog alone skips createRequest and talks to a separate logging base address.
 */
package com.soldarel.protectus.api;

import android.util.Log;

import com.soldarel.protectus.api.domain.Agreement;
import com.soldarel.protectus.api.domain.AgreementType;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.BasicVehicle;
import com.soldarel.protectus.api.domain.Beacon;
import com.soldarel.protectus.api.domain.ClientType;
import com.soldarel.protectus.api.domain.DashboardScreen;
import com.soldarel.protectus.api.domain.EmptyBody;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.HomeScreen;
import com.soldarel.protectus.api.domain.Locker;
import com.soldarel.protectus.api.domain.Login;
import com.soldarel.protectus.api.domain.NewAccount;
import com.soldarel.protectus.api.domain.NotificationList;
import com.soldarel.protectus.api.domain.ProfileScreen;
import com.soldarel.protectus.api.domain.PushToken;
import com.soldarel.protectus.api.domain.ReferralInvite;
import com.soldarel.protectus.api.domain.ReferralScreen;
import com.soldarel.protectus.api.domain.ScheduledLockPeriod;
import com.soldarel.protectus.api.domain.Token;
import com.soldarel.protectus.api.domain.Trip;
import com.soldarel.protectus.api.domain.TripList;
import com.soldarel.protectus.api.domain.TripTagPut;
import com.soldarel.protectus.api.domain.UserTag;
import com.soldarel.protectus.api.domain.VehicleSettings;
import com.soldarel.protectus.api.domain.Widget;
import com.soldarel.protectus.api.domain.request.PushConfirmationRequest;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Api {

    /**
     * Header names; createRequest adds each one only when its matching field is non-null.
     */
    private final static String CLIENT_TOKEN_HEADER = "X-Token";
    private final static String CLIENT_TYPE_HEADER = "X-Client-Type";
    private final static String CLIENT_VERSION_HEADER = "X-Client-Version";
    private final static String CLIENT_LOCALE_HEADER = "X-Client-Locale";

    /**
     * Base address used only by uploadLog; it is unrelated to the url field and gets the serial
     * number and "/log" appended.
     */
    private final static String DEVICE_LOGGER_URL = "https://dlog.vehicle-service.example/v1/device/";
    /**
     * Sent as the X-Token header by uploadLog in place of the user's clientToken.
     */
    private final static String DEVICE_LOGGER_TOKEN = "DEVICE_LOGGER_TOKEN_PLACEHOLDER";

    /**
     * Endpoint paths, which all start with "/", are appended to this with no separator, so a base
     * ending in "/" produces a doubled slash.
     */
    private final String url;
    private final ApiSerialization serialization;

    /**
     * Mutable per-client state read by createRequest on every call; null means the header is left
     * out.
     */
    private String clientToken;
    private ClientType clientType;
    private String clientVersion;
    private String clientLocale;

    /**
     * Presets ANDROID so every request carries X-Client-Type unless a caller later passes null to
     * withClientType.
     */
    public static Api create(String url) {
        return new Api(url).withClientType(ClientType.ANDROID);
    }

    private Api(String url) {
        this.url = url;
        this.serialization = new ApiSerialization();
    }

    /**
     * Fluent setter returning this so calls can be chained after create; it only affects requests
     * created after it runs.
     */
    public Api withClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public Api withClientType(ClientType clientType) {
        this.clientType = clientType;
        return this;
    }

    public Api withClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public Api withClientLocale(String clientLocale) {
        this.clientLocale = clientLocale;
        return this;
    }

    /**
     * Returns the deserialized Token but does not store it; the caller has to pass it to
     * withClientToken for later requests to be authenticated.
     */
    public Token login(Login login) throws Exception {
        return post("/user/login", login, Token.class);
    }

    /**
     * A null result class makes parse return null on success, so this always returns null or
     * throws.
     */
    public Void logout() throws Exception {
        return post("/user/logout", new EmptyBody(), null);
    }

    public void updatePushToken(PushToken token) throws Exception {
        put("/user/push_token", token, null);
    }

    public List<BasicVehicle> getUserVehicles() throws Exception {
        return getList("/user/vehicles", BasicVehicle.class);
    }

    public HomeScreen getHomeScreen(String vehicleId) throws Exception {
        return get("/app/" + vehicleId + "/home_screen", HomeScreen.class);
    }

    public DashboardScreen getDashboardScreen(String vehicleId) throws Exception {
        return get("/app/" + vehicleId + "/dashboard_screen", DashboardScreen.class);
    }

    public ProfileScreen getProfileScreen() throws Exception {
        return get("/app/profile_screen", ProfileScreen.class);
    }

    public ReferralScreen getReferralScreen() throws Exception {
        return get("/app/referral_screen", ReferralScreen.class);
    }

    /**
     * Convenience overload that passes null for the trip filters, date range and sort order,
     * keeping only paging.
     */
    public NotificationList getVehicleNotifications(
            String vehicleId,
            Integer page,
            Integer pageSize
    ) throws Exception {
        return getVehicleNotifications(vehicleId, null, null, null, null, page, pageSize, null);
    }

    public NotificationList getVehicleNotifications(
            String vehicleId,
            Boolean includeTrips,
            Boolean includeOnlyHarshDriving,
            Date from,
            Date to,
            Integer page,
            Integer pageSize,
            Boolean ascending
    ) throws Exception {
        // Every filter is handed to WebRequest.parameter as is, including nulls, and the response
        // is parsed as a single JSON object.
        WebRequest request = createRequest("/vehicle/" + vehicleId + "/notifications");
        request.parameter("include_trips", includeTrips);
        request.parameter("include_only_harsh_driving", includeOnlyHarshDriving);
        request.parameter("date_from", from);
        request.parameter("date_to", to);
        request.parameter("page", page);
        request.parameter("page_size", pageSize);
        request.parameter("ascending", ascending);
        WebRequest.Response response = request.get();
        return parse(response, NotificationList.class);
    }

    public List<ScheduledLockPeriod> getVehicleScheduledLockPeriods(String vehicleId) throws Exception {
        return getList("/vehicle/" + vehicleId + "/scheduled_lock_periods", ScheduledLockPeriod.class);
    }

    public void setVehicleScheduledLockPeriods(String vehicleId, List<ScheduledLockPeriod> scheduledLockPeriods) throws Exception {
        putList("/vehicle/" + vehicleId + "/scheduled_lock_periods", scheduledLockPeriods, null);
    }

    public VehicleSettings getVehicleSettings(String vehicleId) throws Exception {
        return get("/vehicle/" + vehicleId + "/settings", VehicleSettings.class);
    }

    public void setVehicleSettings(String vehicleId, VehicleSettings settings) throws Exception {
        put("/vehicle/" + vehicleId + "/settings", settings, null);
    }

    public void setVehicleLock(String vehicleId, Locker lock) throws Exception {
        put("/vehicle/" + vehicleId + "/lock", lock, null);
    }

    public void clearVehicleFollowMode(String vehicleId) throws Exception {
        delete("/vehicle/" + vehicleId + "/follow_mode", null);
    }

    public void cancelCrash(String vehicleId) throws Exception {
        post("/vehicle/" + vehicleId + "/crash_notification_cancellation", new EmptyBody(), null);
    }

    public Trip getTrip(String tripId) throws Exception {
        return get("/trip/" + tripId, Trip.class);
    }

    /**
     * Because parse is given a null class, the returned String is always null; success or failure
     * shows only in whether an ApiException is thrown.
     */
    public String validateActivation(
            String deviceSerialNumber,
            String activationCode,
            Boolean replacement
    ) throws Exception {
        WebRequest request = createRequest("/activation/validation");
        request.parameter("device_serial_number", deviceSerialNumber);
        request.parameter("activation_code", activationCode);
        // A null flag leaves the parameter out entirely; otherwise it is sent as the literal text
        // "true" or "false".
        if (replacement != null) {
            request.parameter("replacement", replacement ? "true" : "false");
        }
        WebRequest.Response response = request.get();
        return parse(response, null);
    }

    public Widget getWidget(String vehicleId) throws Exception {
        return get("/app/" + vehicleId + "/widget", Widget.class);
    }

    /**
     * Sets a multipart Content-Type after createRequest has already set the JSON one; the photo
     * object is passed to WebRequest.put directly, without going through ApiSerialization.
     */
    public void putPhoto(String vehicleId, Object photo) throws Exception {
        WebRequest request = createRequest("/vehicle/" + vehicleId + "/image");
        request.header("Content-Type", "multipart/form-data;boundary=" + "****");
        WebRequest.Response response = request.put(photo);
        parse(response, null);
    }

    /**
     * The reply body is deserialized into a TripTagPut and then discarded, since this method
     * returns nothing.
     */
    public void putTripTag(String tripId, TripTagPut request) throws Exception {
        put("/trip/" + tripId + "/tag", request, TripTagPut.class);
    }

    /**
     * Paged trip listing; page and pageSize go in the query string and the reply is one JSON
     * object, not an array.
     */
    public TripList getTrips(String vehicleId, Integer page, Integer pageSize) throws Exception {
        WebRequest request = createRequest("/vehicle/" + vehicleId + "/trips");
        request.parameter("page", page);
        request.parameter("page_size", pageSize);
        WebRequest.Response response = request.get();
        return parse(response, TripList.class);
    }

    public void sendInvite(ReferralInvite referralInvite) throws Exception {
        post("/user/invitation", referralInvite, null);
    }

    /**
     * Builds the request by hand instead of through post so a caller-supplied token can be added
     * after createRequest has applied any stored one.
     */
    public void activate(NewAccount newAccount, String clientToken) throws Exception {
        WebRequest request = createRequest("/account/");
        if (clientToken != null) request.header(CLIENT_TOKEN_HEADER, clientToken);
        WebRequest.Response response = request.post(serialization.serialize(newAccount).toString());
        parse(response, null);
    }

    /**
     * Same flow as activate, aimed at the vehicle list endpoint, for attaching a vehicle with an
     * explicitly supplied token.
     */
    public void addVehicle(NewAccount newAccount, String clientToken) throws Exception {
        WebRequest request = createRequest("/user/vehicles");
        if (clientToken != null) request.header(CLIENT_TOKEN_HEADER, clientToken);
        WebRequest.Response response = request.post(serialization.serialize(newAccount).toString());
        parse(response, null);
    }

    public void confirmPushNotification(String vehicleId, String notificationId, PushConfirmationRequest pushConfirmationRequest) throws Exception {
        // String.format inserts both ids into the path, e.g. "v1" and "n2" give
        // "/vehicle/v1/notifications/n2/push_confirmation".
        WebRequest request = createRequest(String.format("/vehicle/%s/notifications/%s/push_confirmation", vehicleId, notificationId));
        WebRequest.Response response = request.post(serialization.serialize(pushConfirmationRequest).toString());
        parse(response, null);
    }

    /**
     * Wraps the single value in a one-key JSON object built with org.json rather than
     * ApiSerialization.
     */
    public void setUserTag(UserTag userTag) throws Exception {
        String requestBody = new JSONObject()
                .put("user_tag", userTag)
                .toString();
        parse(createRequest("/user/tag").put(requestBody), null);
    }

    public void setUserMetricUnits(boolean metricUnits) throws Exception {
        String requestBody = new JSONObject()
                .put("metric_units", metricUnits)
                .toString();
        parse(createRequest("/user/metric_units").put(requestBody), null);
    }

    /**
     * Sent with a POST through createRequest, so any stored client token and headers go along with
     * it.
     */
    public void resetPassword(String email) throws Exception {
        String requestBody = new JSONObject()
                .put("email", email)
                .toString();
        parse(createRequest("/user/password_reset").post(requestBody), null);
    }

    public List<Beacon> getVehicleBeacons(String vehicleId) throws Exception {
        return getList("/vehicle/" + vehicleId + "/beacons", Beacon.class);
    }

    public void addVehicleBeacon(String vehicleId, Beacon beacon) throws Exception {
        post("/vehicle/" + vehicleId + "/beacons", beacon, null);
    }

    /**
     * Beacons are addressed as "major.minor" in the path; e.g. major 100 and minor 7 give
     * ".../beacons/100.7", and only the name is sent in the body.
     */
    public void setVehicleBeacon(String vehicleId, Integer major, Integer minor, String name) throws Exception {
        String requestBody = new JSONObject()
                .put("name", name)
                .toString();
        parse(createRequest("/vehicle/" + vehicleId + "/beacons/" + major + "." + minor)
                .put(requestBody), null);
    }

    /**
     * Uses the same "major.minor" key as setVehicleBeacon; a null Integer would be concatenated as
     * the text "null".
     */
    public void removeVehicleBeacon(String vehicleId, Integer major, Integer minor) throws Exception {
        delete("/vehicle/" + vehicleId + "/beacons/" + major + "." + minor, null);
    }

    public void putBeacon(String beacon) throws Exception {
        String requestBody = new JSONObject()
                .put("beacon", beacon)
                .toString();
        parse(createRequest("/user/beacon").put(requestBody), null);
    }

    /**
     * Skips createRequest, so no client type, version, locale or user token is sent; the body is
     * raw text, yet the reply still goes through checkForErrors.
     */
    public void uploadLog(String serialNumber, String content) throws Exception {
        WebRequest request = WebRequest
                .create(DEVICE_LOGGER_URL + serialNumber + "/log")
                .header(CLIENT_TOKEN_HEADER, DEVICE_LOGGER_TOKEN)
                .header("Content-Type", "text/plain; charset=utf-8");

        WebRequest.Response response = request.post(content);
        parse(response, null);
    }

    /**
     * Builds the query string by hand, repeating "types" once per entry; e.g. lang "en" with types
     * A and B gives "/agreement?lang=en&types=A&types=B", and an empty list leaves only lang.
     */
    public List<Agreement> getAgreements(String lang, List<AgreementType> agreementTypes) throws Exception {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("/agreement");
        urlBuilder.append("?lang=");
        urlBuilder.append(lang);
        for (AgreementType agreementType : agreementTypes) {
            urlBuilder.append("&types=");
            urlBuilder.append(agreementType);
        }
        WebRequest request = createRequest(urlBuilder.toString());
        WebRequest.Response response = request.get();
        // The reply must be a JSON array, since parseList builds a JSONArray from the body.
        return parseList(response, Agreement.class);
    }

    public String replaceDevice(String serialNumber, String activationCode, String vehicleId) throws Exception {
        WebRequest request = createRequest("/vehicle/" + vehicleId + "/device");
        // Raises the timeout to 120 * 1000 = 120000 for this one request only; createRequest sets
        // no timeout for the others.
        request.timeout(120 * 1000);
        String body = new JSONObject()
                .put("device_serial_number", serialNumber)
                .put("activation_code", activationCode)
                .toString();
        WebRequest.Response response = request.put(body);
        // Like validateActivation, the null class means the String result is always null on
        // success.
        return parse(response, null);
    }

    /**
     * Shared path for single-object reads: build the request with the standard headers, send a
     * GET, then check and deserialize the reply.
     */
    private <T> T get(String endpoint, Class<T> clazz) throws Exception {
        WebRequest request = createRequest(endpoint);
        WebRequest.Response response = request.get();
        return parse(response, clazz);
    }

    /**
     * The model is serialized before the request is built, so a serialization failure throws
     * before anything is sent.
     */
    private <T> T post(String endpoint, Object model, Class<T> clazz) throws Exception {
        JSONObject requestModel = serialization.serialize(model);
        WebRequest request = createRequest(endpoint);
        WebRequest.Response response = request.post(requestModel.toString());
        return parse(response, clazz);
    }


    private <T> T put(String endpoint, Object model, Class<T> clazz) throws Exception {
        JSONObject requestModel = serialization.serialize(model);
        WebRequest request = createRequest(endpoint);
        WebRequest.Response response = request.put(requestModel.toString());
        return parse(response, clazz);
    }

    private <T> T delete(String endpoint, Class<T> clazz) throws Exception {
        WebRequest request = createRequest(endpoint);
        WebRequest.Response response = request.delete();
        return parse(response, clazz);
    }

    /**
     * Expects a JSON array reply and returns null when the body is absent.
     */
    private <T> List<T> getList(String endpoint, Class<T> clazz) throws Exception {
        WebRequest request = createRequest(endpoint);
        WebRequest.Response response = request.get();
        return parseList(response, clazz);
    }

    /**
     * Sends the whole list as one JSON array body and parses the reply as an array.
     */
    private <T1, T2> List<T1> postList(String endpoint, List<T2> requestModel, Class<T1> clazz) throws Exception {
        JSONArray requestArray = serialization.serializeList(requestModel);
        WebRequest request = createRequest(endpoint);
        WebRequest.Response response = request.post(requestArray.toString());
        return parseList(response, clazz);
    }

    /**
     * setVehicleScheduledLockPeriods passes a null class, so parseList skips deserialization and
     * returns null.
     */
    private <T1, T2> List<T1> putList(String endpoint, List<T2> requestModel, Class<T1> clazz) throws Exception {
        JSONArray requestArray = serialization.serializeList(requestModel);
        WebRequest request = createRequest(endpoint);
        WebRequest.Response response = request.put(requestArray.toString());
        return parseList(response, clazz);
    }

    /**
     * Every helper starts here: the JSON Content-Type is always set, and each optional header is
     * added only when its field is non-null.
     */
    private WebRequest createRequest(String endpoint) {
        WebRequest request = WebRequest
                .create(url + endpoint)
                .header("Content-Type", "application/json");
        if (clientToken != null) request.header(CLIENT_TOKEN_HEADER, clientToken);
        if (clientType != null) request.header(CLIENT_TYPE_HEADER, clientType.toString());
        if (clientVersion != null) request.header(CLIENT_VERSION_HEADER, clientVersion);
        if (clientLocale != null) request.header(CLIENT_LOCALE_HEADER, clientLocale);
        return request;
    }

    /**
     * Errors are checked before reading the body, so an error payload is never deserialized as the
     * model; a null class or null body yields null, and a body that is not a JSON object makes the
     * JSONObject constructor throw.
     */
    private <T> T parse(WebRequest.Response response, Class<T> clazz) throws Exception {
        Log.d(getClass().getName(), "Parsing HTTP response");
        checkForErrors(response);
        String body = response.getBody();
        if (clazz != null && body != null) {
            JSONObject object = new JSONObject(body);
            T model = serialization.deserialize(clazz, object);
            Log.d(getClass().getName(), "Parsed: " + model);
            return model;
        }
        Log.d(getClass().getName(), "Request had no body");
        return null;
    }

    /**
     * Same order as parse, but the body must be a JSON array; list.size() in the log also means a
     * null list from deserializeList would throw here.
     */
    private <T> List<T> parseList(WebRequest.Response response, Class<T> clazz) throws Exception {
        Log.d(getClass().getName(), "Parsing HTTP response");
        checkForErrors(response);
        String body = response.getBody();
        if (clazz != null && body != null) {
            JSONArray array = new JSONArray(body);
            List<T> list = serialization.deserializeList(clazz, array);
            Log.d(getClass().getName(), "Parsed list: " + list.size());
            return list;
        }
        Log.d(getClass().getName(), "Request had no body");
        return null;
    }

    /**
     * Only status 200 and 201 count as success; any other code, including other 2xx codes such as
     * 204, ends in an ApiException.
     */
    private void checkForErrors(WebRequest.Response response) throws ApiException {
        int code = response.getCode();
        String body = response.getBody();

        if (code != 200 && code != 201) {
            ApiError apiError = null;

            // A structured ApiError in the body takes precedence; if it cannot be parsed, the
            // exception is logged and the status-code mapping below is used instead.
            if (body != null) {
                try {
                    apiError = serialization.deserialize(ApiError.class, new JSONObject(body));
                } catch (Exception ex) {
                    Log.e(getClass().getName(), "Error parsing ApiError", ex);
                }

                // Throws only when deserialization produced an object; a null result falls through
                // to the generic mapping.
                if (apiError != null) {
                    Log.d(getClass().getName(), "Found error: " + apiError.toString());
                    throw new ApiException(apiError);
                }
            }

            // Codes not listed below stay NOT_AVAILABLE; the case labels only compile because the
            // ErrorType code values are compile-time int constants.
            ErrorType errorType = ErrorType.NOT_AVAILABLE;
            switch (code) {
            case ErrorType.INVALID_REQUEST_CODE:
                errorType = ErrorType.INVALID_REQUEST;
                break;
            case ErrorType.UNAUTHORIZED_CODE:
                errorType = ErrorType.UNAUTHORIZED;
                break;
            case ErrorType.RESOURCE_NOT_FOUND_CODE:
                errorType = ErrorType.RESOURCE_NOT_FOUND;
                break;
            case ErrorType.SUBSCRIPTION_FROZEN_CODE:
                errorType = ErrorType.SUBSCRIPTION_FROZEN;
                break;
            case ErrorType.INTERNAL_SERVER_ERROR_CODE:
                errorType = ErrorType.INTERNAL_SERVER_ERROR;
                break;
            case ErrorType.NOT_IMPLEMENTED_CODE:
                errorType = ErrorType.NOT_IMPLEMENTED;
                break;
            }

            // The fallback error carries only the mapped type, with no server-supplied details.
            apiError = new ApiError(errorType);
            throw new ApiException(apiError);
        }
    }
}

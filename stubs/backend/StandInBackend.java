// Stand-in for the vendor's REST backend (it commands the vehicle trackers, so it is not rebuilt): an in-memory HTTP server on 127.0.0.1 for tests and the start.
package backend;

import static backend.StandInStore.obj;
import static backend.StandInStore.stringOr;

import backend.StandInStore.Beacon;
import backend.StandInStore.Device;
import backend.StandInStore.Note;
import backend.StandInStore.Session;
import backend.StandInStore.Trip;
import backend.StandInStore.User;
import backend.StandInStore.Vehicle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The vendor's REST API (base path /v2) as the app's three clients call it: api.Api (HttpURLConnection),
 * x.api.CoroutinesApi and utils.api.NewApi (Volley + Gson). State lives in memory and starts from the seed below.
 * Errors are {"code": "&lt;ErrorType name&gt;", "http_status", "description"} with ErrorType's status.
 *
 * <pre>
 * StandInBackend server = StandInBackend.start();   // ephemeral port
 * server.baseUrl();                                 // http://127.0.0.1:&lt;port&gt;/v2
 * server.stop();
 * </pre>
 */
public final class StandInBackend {

    // ---------------------------------------------------------------- seed data

    public static final String EMAIL = "owner@example.com";
    public static final String PASSWORD = "secret";
    /** What the app sends as password_hash: lowercase hex SHA-256 of the UTF-8 password. */
    public static final String PASSWORD_HASH = sha256(PASSWORD);
    public static final String USER_UUID = "0b6f3c1e-5a4d-4e2b-9c71-000000000001";
    public static final String ACCOUNT_UUID = "0b6f3c1e-5a4d-4e2b-9c71-0000000000a1";
    public static final String USER_NAME = "Olivia Owner";
    public static final String USER_PHONE_NUMBER = "+38640123456";

    /** Škoda Octavia: PROFESSIONAL tracker, STANDARD subscription EXPIRED (unpaid) since its activation, unlocked, one beacon, 30 trips. */
    public static final String VEHICLE_1_UUID = "7c2d9a40-1f3e-4b8a-8d55-000000000001";
    public static final String VEHICLE_1_NAME = "\u0160koda Octavia";
    public static final String VEHICLE_1_SERIAL = "3520940801";
    public static final String VEHICLE_1_ACTIVATION_CODE = "ACT1001";
    public static final int VEHICLE_1_TRIPS = 30;
    /** All notifications of vehicle 1: per trip TRIP_STARTED, TRIP_ENDED and one event outside trips, plus 8 harsh-driving ones. */
    public static final int VEHICLE_1_NOTIFICATIONS = 98;
    /** Vehicle 1's notifications with include_trips=false (no TRIP_STARTED/TRIP_ENDED): two pages of 25. */
    public static final int VEHICLE_1_NOTIFICATIONS_WITHOUT_TRIP_EVENTS = 38;
    public static final String VEHICLE_1_LATEST_TRIP_UUID = StandInStore.seedUuid("trip", VEHICLE_1_UUID, 0);
    public static final String VEHICLE_1_LATEST_NOTIFICATION_UUID = StandInStore.seedUuid("note", VEHICLE_1_UUID, 0, "standalone");
    public static final int BEACON_MAJOR = 100;
    public static final int BEACON_MINOR = 1;
    public static final String BEACON_NAME = "Key ring";

    /** Volkswagen California: OBD tracker, subscription EXPIRED 20 days ago, locked (USER), 3 trips. */
    public static final String VEHICLE_2_UUID = "7c2d9a40-1f3e-4b8a-8d55-000000000002";
    public static final String VEHICLE_2_NAME = "Volkswagen California";
    public static final String VEHICLE_2_SERIAL = "3520940802";
    public static final String VEHICLE_2_ACTIVATION_CODE = "ACT1002";
    public static final int VEHICLE_2_TRIPS = 3;

    /** A PROFESSIONAL tracker in stock that can be activated (POST /account/, POST /user/vehicles). */
    public static final String FREE_DEVICE_SERIAL = "3520940803";
    public static final String FREE_DEVICE_ACTIVATION_CODE = "ACT1003";
    /** An OBD tracker in stock only for PUT /vehicle/{v}/device (else DEVICE_ONLY_FOR_REPLACEMENT). */
    public static final String REPLACEMENT_DEVICE_SERIAL = "3520940804";
    public static final String REPLACEMENT_DEVICE_ACTIVATION_CODE = "ACT1004";

    public static final String AGREEMENT_TERMS_UUID = "a9e1d3c0-0000-4000-8000-000000000001";
    public static final String AGREEMENT_PRIVACY_UUID = "a9e1d3c0-0000-4000-8000-000000000002";
    public static final String AGREEMENT_PROMO_UUID = "a9e1d3c0-0000-4000-8000-000000000003";

    // ---------------------------------------------------------------- what tests can read back

    public record PushConfirmation(String vehicleUuid, String notificationUuid, long timestamp, String userUuid) {}

    public record Invitation(String userUuid, String email, String text) {}

    public record CrashCancellation(String vehicleUuid, String userUuid, long receivedAt) {}

    public record Rating(String rating, List<String> options, String comment) {}

    // ---------------------------------------------------------------- server

    public static final String BASE_PATH = "/v2";
    private static final int DEFAULT_PAGE_SIZE = 25;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final StandInStore store = StandInStore.seeded(Instant.now());
    private final List<PushConfirmation> confirmations = new ArrayList<>();
    private final List<Invitation> invitations = new ArrayList<>();
    private final List<CrashCancellation> crashCancellations = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private final List<String> willItWorkForms = new ArrayList<>();

    private StandInBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts on an ephemeral port of 127.0.0.1. */
    public static StandInBackend start() {
        return start(0);
    }

    public static StandInBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StandInBackend backend = new StandInBackend(server);
            server.createContext("/", backend::handle);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Usage: StandInBackend [port]  (0 or none = ephemeral); prints the base URL and serves until killed. */
    public static void main(String[] args) {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<PushConfirmation> confirmations() {
        return List.copyOf(confirmations);
    }

    public synchronized List<Invitation> invitations() {
        return List.copyOf(invitations);
    }

    public synchronized List<CrashCancellation> crashCancellations() {
        return List.copyOf(crashCancellations);
    }

    /** E-mails password resets were asked for. */
    public synchronized List<String> passwordResets() {
        return List.copyOf(passwordResets);
    }

    /** The form-encoded bodies of the "will it work?" forms sent. */
    public synchronized List<String> willItWorkForms() {
        return List.copyOf(willItWorkForms);
    }

    /** Push targets (FCM tokens) registered by the sessions that are logged in. */
    public synchronized List<String> pushTokens() {
        return store.sessions.values().stream().map(s -> s.pushTarget).filter(t -> t != null).collect(Collectors.toList());
    }

    /** The user's last rating of the app (PUT /user/rating), or null. */
    public synchronized Rating rating(String userUuid) {
        User user = store.users.get(userUuid);
        if (user == null || user.rating == null) return null;
        List<String> options = new ArrayList<>();
        if (user.ratingOptions != null) user.ratingOptions.forEach(o -> options.add(o.getAsString()));
        return new Rating(user.rating, options, user.ratingComment);
    }

    /** The vendor's notices on a vehicle's home screen: notifications muted, learning mode, an alert with its link. */
    public synchronized void setHomeScreenNotices(String vehicleUuid, boolean silentNotifications, boolean learningMode,
                                                  String alertText, String alertLink) {
        Vehicle v = seededOrAdded(vehicleUuid);
        v.settings.getAsJsonObject("notification_settings").addProperty("silent_notifications", silentNotifications);
        v.showLearningMode = learningMode;
        v.alertText = alertText;
        v.alertLink = alertLink;
    }

    /**
     * The tracker reports that the vehicle now stands at latitude/longitude. If it is locked it goes into follow mode
     * and a VEHICLE_MOVED notification is stored; its uuid is returned (else null).
     */
    public synchronized String simulateMovement(String vehicleUuid, double latitude, double longitude) {
        Vehicle v = seededOrAdded(vehicleUuid);
        Note note = store.move(v, latitude, longitude, Instant.now());
        return note == null ? null : note.uuid();
    }

    /**
     * The subscription of the vehicle changes to status (a VehicleSubscriptionStatus name, e.g. FROZEN); ACTIVE is paid
     * for a year from now. Only a test's own call pays a subscription: the seed and new vehicles start EXPIRED.
     */
    public synchronized void setSubscriptionStatus(String vehicleUuid, String status) {
        Vehicle v = seededOrAdded(vehicleUuid);
        v.subscriptionStatus = status;
        if ("ACTIVE".equals(status)) v.expirationDate = Instant.now().plus(365, ChronoUnit.DAYS);
    }

    /** The vendor marks the vehicle for a tracker replacement, which the next PUT /vehicle/{v}/device carries out. */
    public synchronized void markForReplacement(String vehicleUuid) {
        Vehicle v = seededOrAdded(vehicleUuid);
        v.markedAsReplacement = true;
    }

    /** The vehicle's settings come without notification settings, as a tracker's may. */
    public synchronized void dropNotificationSettings(String vehicleUuid) {
        seededOrAdded(vehicleUuid).settings.remove("notification_settings");
    }

    /** The vehicle a test's hook names; it must exist. */
    private Vehicle seededOrAdded(String vehicleUuid) {
        Vehicle v = store.vehicles.get(vehicleUuid);
        if (v == null) throw new IllegalArgumentException("No vehicle " + vehicleUuid);
        return v;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** An error answer: HTTP status and ErrorType name. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Fail(int status, String code, String description) {
            super(description, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private static Fail invalid(String description) {
        return new Fail(400, "INVALID_REQUEST", description);
    }

    private static Fail notFound(String description) {
        return new Fail(404, "RESOURCE_NOT_FOUND", description);
    }

    private static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final String token;
        final String host;
        final String contentType;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String full = exchange.getRequestURI().getPath();
            if (!full.equals(BASE_PATH) && !full.startsWith(BASE_PATH + "/")) throw notFound("Unknown path " + full);
            String p = full.substring(BASE_PATH.length());
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            token = exchange.getRequestHeaders().getFirst("X-Token");
            host = exchange.getRequestHeaders().getFirst("Host");
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            body = exchange.getRequestBody().readAllBytes();
        }

        /** The values of the '*' segments if method and path fit the pattern, else null. */
        String[] match(String m, String pattern) {
            if (!method.equals(m)) return null;
            String[] want = pattern.split("/"), got = path.split("/");
            if (want.length != got.length) return null;
            List<String> values = new ArrayList<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) values.add(got[i]);
                else if (!want[i].equals(got[i])) return null;
            }
            return values.toArray(new String[0]);
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        JsonElement jsonBody() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw invalid("Body is not JSON");
            }
        }

        JsonObject json() {
            JsonElement e = jsonBody();
            if (!e.isJsonObject()) throw invalid("Body must be a JSON object");
            return e.getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Request request = new Request(exchange);
            Object result;
            synchronized (this) {
                result = route(request);
            }
            if (result instanceof byte[] bytes) {
                type = "image/jpeg";
                out = bytes;
            } else {
                out = result == null ? new byte[0] : GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f.status, f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = error(500, "INTERNAL_SERVER_ERROR", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static byte[] error(int status, String code, String description) {
        return GSON.toJson(obj("code", code, "http_status", status, "description", description)).getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- routes

    /** Answers one request: a JsonElement, a byte[] image, or null for an empty 200. */
    private Object route(Request r) {
        Instant now = Instant.now();
        String[] a;

        // Without a token
        if (r.match("POST", "/user/login") != null) return login(r);
        if (r.match("POST", "/user/password_reset") != null) {
            passwordResets.add(requiredText(r.json(), "email").trim().toLowerCase(Locale.ROOT));
            return null;
        }
        if (r.match("GET", "/activation/validation") != null) {
            device(r.param("device_serial_number"), r.param("activation_code"), "true".equals(r.param("replacement")));
            return null;
        }
        if (r.match("GET", "/agreement") != null) return agreements(r);
        if (r.match("POST", "/will_it_work") != null) {
            willItWorkForms.add(new String(r.body, StandardCharsets.UTF_8));
            return null;
        }
        if (r.match("POST", "/account") != null) return createAccount(r, now);
        if ((a = r.match("GET", "/images/*")) != null) {
            Vehicle v = store.vehicles.get(a[0].replaceFirst("\\.jpg$", ""));
            if (v == null || v.image == null) throw notFound("No image");
            return v.image;
        }

        // With a token
        User user = authenticated(r);
        if (r.match("POST", "/user/logout") != null) {
            store.sessions.remove(r.token);
            return null;
        }
        if (r.match("GET", "/user") != null) {
            return obj("uuid", user.uuid, "email", user.email, "name", user.name, "country_iso_code", user.countryIsoCode,
                    "account_uuid", user.accountUuid, "phone_number", user.phoneNumber,
                    "confirmed_phone_number", user.confirmedPhoneNumber, "send_trip_reports", user.sendTripReports);
        }
        if (r.match("PUT", "/user/push_token") != null) {
            store.sessions.get(r.token).pushTarget = stringOr(r.json(), "notifications_target_id", null);
            return null;
        }
        if (r.match("GET", "/user/vehicles") != null) return vehicleList(user, r);
        if (r.match("POST", "/user/vehicles") != null) {
            JsonObject b = r.json();
            store.activate(user, device(requiredText(b, "device_serial_number"), requiredText(b, "activation_code"), false), null, b, now);
            return null;
        }
        if (r.match("PUT", "/user/rating") != null) return rate(user, r.json());
        if (r.match("PUT", "/user/tag") != null) {
            user.userTag = oneOf(r.json(), "user_tag", StandInStore.USER_TAGS, true);
            return null;
        }
        if (r.match("PUT", "/user/metric_units") != null) {
            user.metricUnits = requiredFlag(r.json(), "metric_units");
            return null;
        }
        if (r.match("PUT", "/user/beacon") != null) {
            user.beacon = requiredText(r.json(), "beacon");
            return null;
        }
        if (r.match("POST", "/user/invitation") != null) {
            JsonObject b = r.json();
            invitations.add(new Invitation(user.uuid, requiredText(b, "email").trim(), b.has("text") && !b.get("text").isJsonNull() ? b.get("text").getAsString() : ""));
            return null;
        }
        if (r.match("GET", "/app/profile_screen") != null) return obj("vehicles", vehicleList(user, r));
        if (r.match("GET", "/app/referral_screen") != null) {
            long referred = invitations.stream().filter(i -> i.userUuid().equals(user.uuid))
                    .map(i -> i.email().toLowerCase(Locale.ROOT)).distinct()
                    .filter(email -> store.userByEmail(email) != null).count();
            return obj("friends_referred", (int) referred, "subscription_months_received", (int) referred);
        }
        if ((a = r.match("GET", "/app/*/home_screen")) != null) return store.homeScreen(user, vehicle(user, a[0]), now);
        if ((a = r.match("GET", "/app/*/dashboard_screen")) != null) return store.dashboardScreen(notFrozen(vehicle(user, a[0])), now);
        if ((a = r.match("GET", "/app/*/widget")) != null) return store.widget(vehicle(user, a[0]));

        if ((a = r.match("PUT", "/vehicle/*/lock")) != null) {
            Vehicle v = vehicle(user, a[0]);
            JsonObject b = r.json();
            boolean lock = requiredFlag(b, "lock");
            String source = oneOf(b, "source", StandInStore.LOCK_SOURCES, false);
            source = source == null ? "USER" : source;
            JsonElement beaconLock = v.otherSettings().get("beacon_enabled");
            if (source.equals("BEACON") && (beaconLock == null || !beaconLock.getAsBoolean())) {
                throw new Fail(400, "BEACON_LOCK_DISABLED", "Beacon lock is disabled for this vehicle");
            }
            store.setLock(v, lock, source, now);
            return null;
        }
        if ((a = r.match("DELETE", "/vehicle/*/follow_mode")) != null) {
            Vehicle v = vehicle(user, a[0]);
            v.inFollowMode = false;
            v.followModeLocations.clear();
            return null;
        }
        if ((a = r.match("POST", "/vehicle/*/crash_notification_cancellation")) != null) {
            crashCancellations.add(new CrashCancellation(vehicle(user, a[0]).uuid, user.uuid, now.toEpochMilli()));
            return null;
        }
        if ((a = r.match("POST", "/vehicle/*/notifications/*/push_confirmation")) != null) {
            Vehicle v = vehicle(user, a[0]);
            JsonElement timestamp = r.json().get("timestamp");
            if (timestamp == null || !timestamp.isJsonPrimitive() || !timestamp.getAsJsonPrimitive().isNumber()) {
                throw invalid("timestamp (epoch ms) is required");
            }
            confirmations.add(new PushConfirmation(v.uuid, a[1], timestamp.getAsLong(), user.uuid));
            return null;
        }
        if ((a = r.match("GET", "/vehicle/*/notifications")) != null) return notifications(notFrozen(vehicle(user, a[0])), r);
        if ((a = r.match("GET", "/vehicle/*/trips")) != null) {
            List<Trip> trips = store.tripsOf(vehicle(user, a[0]).uuid);
            JsonArray page = new JsonArray();
            page(r, trips).forEach(t -> page.add(store.trip(t, false, null)));
            return obj("trips", page, "total_count", trips.size());
        }
        if ((a = r.match("GET", "/vehicle/*/trips/*")) != null) {
            Trip trip = store.trips.get(a[1]);
            if (trip == null || !trip.vehicleUuid.equals(vehicle(user, a[0]).uuid)) throw notFound("No trip " + a[1]);
            return store.trip(trip, true, longParam(r, "timestamp_from"));
        }
        if ((a = r.match("GET", "/trip/*")) != null) return store.trip(trip(user, a[0]), true, null);
        if ((a = r.match("PUT", "/trip/*/tag")) != null) {
            Trip trip = trip(user, a[0]);
            trip.tag = oneOf(r.json(), "tag", StandInStore.TRIP_TAGS, true);
            return null;
        }
        if ((a = r.match("GET", "/vehicle/*/settings")) != null) return notFrozen(vehicle(user, a[0])).settings.deepCopy();
        if ((a = r.match("PUT", "/vehicle/*/settings")) != null) return putSettings(vehicle(user, a[0]), r.json());
        if ((a = r.match("GET", "/vehicle/*/scheduled_lock_periods")) != null) {
            return vehicle(user, a[0]).scheduledLockPeriods.deepCopy();
        }
        if ((a = r.match("PUT", "/vehicle/*/scheduled_lock_periods")) != null) {
            vehicle(user, a[0]).scheduledLockPeriods = lockPeriods(r.jsonBody());
            return null;
        }
        if ((a = r.match("PUT", "/vehicle/*/device")) != null) {
            Vehicle v = vehicle(user, a[0]);
            JsonObject b = r.json();
            store.setDevice(v, device(requiredText(b, "device_serial_number"), requiredText(b, "activation_code"), true));
            return null;
        }
        if ((a = r.match("PUT", "/vehicle/*/image")) != null) {
            Vehicle v = vehicle(user, a[0]);
            v.image = uploadedFile(r);
            v.imageVersion++;
            return null;
        }
        if ((a = r.match("GET", "/vehicle/*/beacons")) != null) {
            JsonArray list = new JsonArray();
            vehicle(user, a[0]).beacons.forEach(b -> list.add(StandInStore.beacon(b)));
            return list;
        }
        if ((a = r.match("POST", "/vehicle/*/beacons")) != null) {
            Vehicle v = vehicle(user, a[0]);
            JsonObject b = r.json();
            int major = beaconNumber(b, "major"), minor = beaconNumber(b, "minor");
            if (findBeacon(v, major, minor) != null) throw invalid("Beacon " + major + "." + minor + " is already added");
            v.beacons.add(new Beacon(major, minor, stringOr(b, "name", null)));
            return null;
        }
        if ((a = r.match("PUT", "/vehicle/*/beacons/*")) != null) {
            beacon(vehicle(user, a[0]), a[1]).name = stringOr(r.json(), "name", null);
            return null;
        }
        if ((a = r.match("DELETE", "/vehicle/*/beacons/*")) != null) {
            Vehicle v = vehicle(user, a[0]);
            v.beacons.remove(beacon(v, a[1]));
            return null;
        }
        throw notFound("No endpoint " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- handlers

    private JsonObject login(Request r) {
        JsonObject b = r.json();
        String email = requiredText(b, "email").trim();
        String hash = requiredText(b, "password_hash");
        User user = store.userByEmail(email);
        if (user == null || !user.passwordHash.equalsIgnoreCase(hash)) {
            throw new Fail(401, "UNAUTHORIZED", "Wrong e-mail or password");
        }
        Session session = new Session(UUID.randomUUID().toString(), user.uuid);
        session.clientDeviceModel = stringOr(b, "client_device_model", null);
        session.operatingSystemVersion = stringOr(b, "operating_system_version", null);
        store.sessions.put(session.token, session);
        return obj("token", session.token, "account_uuid", user.accountUuid, "vehicles", user.vehicles);
    }

    private JsonArray agreements(Request r) {
        List<String> types = r.query.getOrDefault("types", List.of());
        for (String type : types) {
            if (!StandInStore.AGREEMENT_TYPES.contains(type)) throw invalid("Unknown agreement type " + type);
        }
        JsonArray list = new JsonArray();
        store.agreements.values().stream()
                .filter(a -> types.isEmpty() || types.contains(a.get("type").getAsString()))
                .forEach(a -> list.add(a.deepCopy()));
        return list;
    }

    /** Activation: a new account with its first vehicle, or (with the owner's token) another vehicle of that account. */
    private Object createAccount(Request r, Instant now) {
        JsonObject b = r.json();
        String email = requiredText(b, "email").trim().toLowerCase(Locale.ROOT);
        String hash = requiredText(b, "password_hash").toLowerCase(Locale.ROOT);
        Device device = device(requiredText(b, "device_serial_number"), requiredText(b, "activation_code"), false);
        List<String> agreed = new ArrayList<>();
        JsonElement agreements = b.get("agreements");
        if (agreements != null && agreements.isJsonArray()) {
            for (JsonElement e : agreements.getAsJsonArray()) {
                if (!store.agreements.containsKey(e.getAsString())) throw invalid("Unknown agreement " + e.getAsString());
                agreed.add(e.getAsString());
            }
        }
        User user = store.userByEmail(email);
        Session session = r.token == null ? null : store.sessions.get(r.token);
        if (user != null && (session == null || !session.userUuid.equals(user.uuid))) {
            throw new Fail(456, "EMAIL_EXISTS", "E-mail is already used");
        }
        if (user == null) {
            user = new User(UUID.randomUUID().toString(), UUID.randomUUID().toString());
            user.email = email;
            user.passwordHash = hash;
            String first = stringOr(b, "first_name", ""), last = stringOr(b, "last_name", "");
            String name = stringOr(b, "name", (first + " " + last).trim());
            user.name = name.isBlank() ? email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')) : name;
            user.countryIsoCode = stringOr(b, "country_iso_code", "SI");
            user.phoneNumber = stringOr(b, "phone_number", null);
            store.users.put(user.uuid, user);
        }
        for (String uuid : agreed) {
            if (!user.agreements.contains(uuid)) user.agreements.add(uuid);
        }
        store.activate(user, device, null, b, now);
        return null;
    }

    private Object rate(User user, JsonObject b) {
        String uuid = stringOr(b, "uuid", null);
        if (uuid != null && !uuid.equals(user.uuid)) throw invalid("uuid is not the user's");
        // The Kotlin request has been {uuid, rating, options, comment} and {uuid, user_rating, user_feedback, feedback_other}.
        String ratingKey = b.has("user_rating") ? "user_rating" : "rating";
        user.rating = oneOf(b, ratingKey, StandInStore.RATINGS, true);
        JsonElement options = b.has("user_feedback") ? b.get("user_feedback") : b.get("options");
        user.ratingOptions = options != null && options.isJsonArray() ? options.getAsJsonArray() : null;
        user.ratingComment = stringOr(b, b.has("feedback_other") ? "feedback_other" : "comment", null);
        return null;
    }

    private JsonObject notifications(Vehicle v, Request r) {
        Boolean includeTrips = booleanParam(r, "include_trips");
        Boolean onlyHarsh = booleanParam(r, "include_only_harsh_driving");
        Boolean ascending = booleanParam(r, "ascending");
        Long from = dateParam(r, "date_from"), to = dateParam(r, "date_to");
        Comparator<Note> order = Comparator.comparingLong(Note::timestamp);
        List<Note> selected = store.notesOf(v.uuid).stream()
                .filter(n -> !Boolean.FALSE.equals(includeTrips) || !StandInStore.TRIP_EVENTS.contains(n.action()))
                .filter(n -> !Boolean.TRUE.equals(onlyHarsh) || StandInStore.HARSH_DRIVING.contains(n.action()))
                .filter(n -> from == null || n.timestamp() >= from)
                .filter(n -> to == null || n.timestamp() <= to)
                .sorted(Boolean.TRUE.equals(ascending) ? order : order.reversed())
                .collect(Collectors.toList());
        JsonArray page = new JsonArray();
        page(r, selected).forEach(n -> page.add(store.note(n)));
        return obj("notifications", page, "total_count", selected.size());
    }

    /** Merges what is sent into the stored settings (read-only fields ignored); a new manufacturer/model renames the vehicle. */
    private Object putSettings(Vehicle v, JsonObject b) {
        JsonObject sent = b.deepCopy();
        StandInStore.READONLY_SETTINGS.forEach(sent::remove);
        for (String section : List.of("notification_settings", "sms_notification_settings", "call_notification_settings", "other_settings")) {
            JsonElement e = sent.get(section);
            if (e != null && !e.isJsonNull() && !e.isJsonObject()) throw invalid(section + " must be an object");
        }
        JsonObject other = sent.has("other_settings") && sent.get("other_settings").isJsonObject()
                ? sent.getAsJsonObject("other_settings") : new JsonObject();
        oneOf(other, "default_trip_tag", StandInStore.TRIP_TAGS, false);
        merge(v.settings, sent);
        if (other.has("manufacturer_id") || other.has("model")) {
            v.name = StandInStore.vehicleName(v.otherSettings());
        }
        return null;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement current = into.get(e.getKey());
            if (e.getValue().isJsonNull()) continue;
            if (e.getValue().isJsonObject() && current != null && current.isJsonObject()) {
                merge(current.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    private static JsonArray lockPeriods(JsonElement body) {
        if (!body.isJsonArray()) throw invalid("Body must be a JSON array of {day, start, end}");
        JsonArray periods = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            if (!e.isJsonObject()) throw invalid("Period must be an object");
            JsonObject p = e.getAsJsonObject();
            String day = requiredText(p, "day");
            int start = requiredInt(p, "start"), end = requiredInt(p, "end");
            if (start < 0 || end > 24 * 60 || start >= end) throw invalid("Period must be 0 <= start < end <= 1440 minutes");
            periods.add(obj("day", day, "start", start, "end", end));
        }
        return periods;
    }

    // ---------------------------------------------------------------- lookups

    private User authenticated(Request r) {
        Session session = r.token == null ? null : store.sessions.get(r.token);
        if (session == null) throw new Fail(401, "UNAUTHORIZED", "Missing or invalid X-Token");
        return store.users.get(session.userUuid);
    }

    private Vehicle vehicle(User user, String uuid) {
        Vehicle v = store.vehicles.get(uuid);
        if (v == null || !user.vehicles.contains(uuid)) throw notFound("No vehicle " + uuid);
        return v;
    }

    /** A vehicle whose subscription is frozen keeps its resources to itself (SUBSCRIPTION_FROZEN, 455). */
    private static Vehicle notFrozen(Vehicle v) {
        if ("FROZEN".equals(v.subscriptionStatus)) {
            throw new Fail(455, "SUBSCRIPTION_FROZEN", "Resources with frozen subscription cannot be accessed.");
        }
        return v;
    }

    private Trip trip(User user, String uuid) {
        Trip trip = store.trips.get(uuid);
        if (trip == null || !user.vehicles.contains(trip.vehicleUuid)) throw notFound("No trip " + uuid);
        return trip;
    }

    private JsonArray vehicleList(User user, Request r) {
        JsonArray list = new JsonArray();
        String imageBase = "http://" + (r.host != null ? r.host : "127.0.0.1:" + port()) + BASE_PATH;
        user.vehicles.forEach(uuid -> list.add(store.basicVehicle(store.vehicles.get(uuid), imageBase)));
        return list;
    }

    /** A stock tracker that may be activated (or, with replacement, put into an existing vehicle). */
    private Device device(String serial, String activationCode, boolean replacement) {
        if (serial == null || activationCode == null) throw invalid("device_serial_number and activation_code are required");
        Device device = store.devices.get(serial.trim());
        if (device == null || !device.activationCode.equalsIgnoreCase(activationCode.trim())) {
            throw notFound("Unknown serial number or activation code");
        }
        if (device.vehicleUuid != null) throw new Fail(457, "VEHICLE_ALREADY_ACTIVATED", "Device is already activated");
        if (device.replacementOnly && !replacement) {
            throw new Fail(490, "DEVICE_ONLY_FOR_REPLACEMENT", "Device is only for replacement");
        }
        return device;
    }

    private static Beacon findBeacon(Vehicle v, int major, int minor) {
        return v.beacons.stream().filter(b -> b.major == major && b.minor == minor).findFirst().orElse(null);
    }

    /** The beacon named by a "major.minor" path segment. */
    private static Beacon beacon(Vehicle v, String majorDotMinor) {
        String[] parts = majorDotMinor.split("\\.");
        Beacon b = null;
        try {
            if (parts.length == 2) b = findBeacon(v, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (NumberFormatException ignored) {
            // not a beacon id
        }
        if (b == null) throw notFound("No beacon " + majorDotMinor);
        return b;
    }

    private static int beaconNumber(JsonObject b, String key) {
        int value = requiredInt(b, key);
        if (value < 0 || value > 65535) throw invalid(key + " must be 0..65535");
        return value;
    }

    /** The file of the app's multipart PUT (its closing delimiter lacks the CRLF before it), or a raw image body. */
    private static byte[] uploadedFile(Request r) {
        String type = r.contentType == null ? "" : r.contentType;
        if (type.startsWith("image/")) return r.body;
        int at = type.indexOf("boundary=");
        if (at < 0) throw invalid("Expected multipart/form-data with a boundary");
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (start < 0) throw invalid("No file part");
        start += 4;
        int end = indexOf(r.body, delimiter, start);
        if (end < 0) end = r.body.length;
        if (end - start >= 2 && r.body[end - 2] == '\r' && r.body[end - 1] == '\n') end -= 2;
        if (end <= start) throw invalid("Empty file");
        return Arrays.copyOfRange(r.body, start, end);
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- parameters and fields

    private static <T> List<T> page(Request r, List<T> all) {
        Long page = longParam(r, "page"), size = longParam(r, "page_size");
        if (page == null && size == null) return all;
        long p = page == null ? 0 : page, s = size == null ? DEFAULT_PAGE_SIZE : size;
        if (p < 0 || s <= 0) throw invalid("page must be >= 0 and page_size > 0");
        int from = (int) Math.min(p * s, all.size());
        return all.subList(from, (int) Math.min(from + s, all.size()));
    }

    private static Long longParam(Request r, String name) {
        String value = r.param(name);
        if (value == null) return null;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw invalid(name + " must be a number");
        }
    }

    private static Boolean booleanParam(Request r, String name) {
        String value = r.param(name);
        if (value == null) return null;
        if (!value.equals("true") && !value.equals("false")) throw invalid(name + " must be true or false");
        return Boolean.valueOf(value);
    }

    /** Epoch milliseconds, or java.util.Date.toString() as api.Api sends dates in query parameters. */
    private static Long dateParam(Request r, String name) {
        String value = r.param(name);
        if (value == null) return null;
        if (value.trim().matches("-?\\d+")) return Long.parseLong(value.trim());
        try {
            return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(value).getTime();
        } catch (ParseException e) {
            throw invalid(name + " is not a date");
        }
    }

    private static String requiredText(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString() || e.getAsString().isBlank()) {
            throw invalid(key + " is required");
        }
        return e.getAsString();
    }

    private static boolean requiredFlag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) throw invalid(key + " (true/false) is required");
        return e.getAsBoolean();
    }

    private static int requiredInt(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw invalid(key + " (number) is required");
        double d = e.getAsDouble();
        if (d != Math.rint(d)) throw invalid(key + " must be a whole number");
        return (int) d;
    }

    /** The value of key if it is one of allowed; null if absent and not required. */
    private static String oneOf(JsonObject o, String key, Collection<String> allowed, boolean required) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            if (required) throw invalid(key + " is required");
            return null;
        }
        if (!e.isJsonPrimitive() || !allowed.contains(e.getAsString())) throw invalid(key + " must be one of " + allowed);
        return e.getAsString();
    }

    static String sha256(String value) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

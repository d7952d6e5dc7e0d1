// Stand-in for the vendor's REST backend (it commands the vehicle trackers, so it is not rebuilt): the in-memory state behind StandInBackend, the JSON it answers with, and its seed data.
package backend;

import static backend.StandInBackend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/** Everything the stand-in knows. Not thread-safe: StandInBackend serialises all access. */
final class StandInStore {

    static final List<String> LOCK_SOURCES = List.of("USER", "SCHEDULE", "ENGINE_OFF_TIMER", "WIFI", "BEACON", "ALEXA", "SIRI");
    static final List<String> TRIP_TAGS = List.of("PERSONAL", "BUSINESS");
    static final List<String> USER_TAGS = List.of("SECURITY", "TEEN_DRIVING", "FLEET_MANAGEMENT", "OTHER");
    static final List<String> AGREEMENT_TYPES = List.of("TERMS_OF_SERVICE", "PRIVACY", "PROMO_OFFERS");
    static final List<String> RATINGS = List.of("GOOD", "BAD");
    /** NotificationAction names the clients count as harsh driving. */
    static final Set<String> HARSH_DRIVING = Set.of("CRASH_DETECTED", "HARSH_BRAKING", "HARSH_ACCELERATION", "HARSH_CORNERING", "SPEEDING");
    static final Set<String> TRIP_EVENTS = Set.of("TRIP_STARTED", "TRIP_ENDED");
    /** Settings keys the server fills in and ignores when they are put. */
    static final Set<String> READONLY_SETTINGS = Set.of("sms_notifications", "call_notifications",
            "device_supports_beacons", "device_needs_update_for_beacons", "can_enable_virtual_tag");
    static final int LOW_BATTERY_MILLIVOLTS = 11800;
    static final String DEFAULT_TIME_ZONE = "Europe/Ljubljana";

    /** Manufacturer ids as the app's models.Manufacturers sends them (500 = Other, not part of the name). */
    private static final Map<Integer, String> MANUFACTURERS = new HashMap<>();

    static {
        String table = "5:Acura,504:Abarth,8:Alfa Romeo,19:Aston Martin,22:Audi,27:Dacia,32:BMW,37:Bentley,45:Buick,"
                + "46:Cadillac,502:Cupra,49:Chevrolet,51:Chrysler,52:Citroen,505:DS,73:Dodge,90:Ferrari,92:Fiat,97:Ford,"
                + "501:Genesis,101:GMC,127:Holden,131:Honda,135:Hummer,138:Hyundai,147:Infiniti,156:Jaguar,157:Jeep,"
                + "164:Kia,171:Lamborghini,173:Lancia,174:Land Rover,176:Lexus,178:Lincoln,183:Lotus,195:Maserati,"
                + "198:Mazda,187:MG,199:McLaren,201:Mercedes,206:Mini,207:Mitsubishi,221:Nissan,225:Opel,236:Peugeot,"
                + "503:Polestar,240:Pontiac,241:Porsche,249:Ram,253:Renault,256:Rolls Royce,261:Saab,260:SEAT,"
                + "271:\u0160koda,327:Smart,274:Ssangyong,278:Subaru,280:Suzuki,287:Tata,291:Tesla,295:Toyota,"
                + "308:Vauxhall,313:Volkswagen,314:Volvo";
        for (String entry : table.split(",")) {
            String[] idName = entry.split(":");
            MANUFACTURERS.put(Integer.parseInt(idName[0]), idName[1]);
        }
    }

    // ---------------------------------------------------------------- model

    record Loc(long timestamp, double latitude, double longitude, double altitude, double speed, double heading,
               int satellites, String address) {
        JsonObject json() {
            return obj("timestamp", timestamp, "latitude", latitude, "longitude", longitude, "altitude", altitude,
                    "speed", speed, "heading", heading, "number_of_satellites", satellites, "address", address);
        }

        Loc at(long when) {
            return new Loc(when, latitude, longitude, altitude, 0.0, heading, satellites, address);
        }
    }

    static final class User {
        final String uuid;
        final String accountUuid;
        String email;
        String passwordHash;
        String name;
        String countryIsoCode;
        String phoneNumber;
        boolean confirmedPhoneNumber;
        boolean sendTripReports = true;
        boolean metricUnits = true;
        String userTag;
        String beacon;
        String rating;
        JsonArray ratingOptions;
        String ratingComment;
        final List<String> vehicles = new ArrayList<>();
        final List<String> agreements = new ArrayList<>();

        User(String uuid, String accountUuid) {
            this.uuid = uuid;
            this.accountUuid = accountUuid;
        }
    }

    static final class Session {
        final String token;
        final String userUuid;
        String clientDeviceModel;
        String operatingSystemVersion;
        String pushTarget;

        Session(String token, String userUuid) {
            this.token = token;
            this.userUuid = userUuid;
        }
    }

    /** A tracker in the vendor's stock; vehicleUuid is set once it is activated. */
    static final class Device {
        final String serial;
        final String activationCode;
        final String type;
        final boolean replacementOnly;
        String vehicleUuid;

        Device(String serial, String activationCode, String type, boolean replacementOnly) {
            this.serial = serial;
            this.activationCode = activationCode;
            this.type = type;
            this.replacementOnly = replacementOnly;
        }
    }

    static final class Vehicle {
        final String uuid;
        String serial;
        String deviceType;
        String name;
        String subscriptionStatus;
        String subscriptionTier;
        Instant expirationDate;
        Boolean recurringSubscription;
        Instant activationDate;
        boolean locked;
        boolean inFollowMode;
        boolean markedAsReplacement;
        String lockSource = "USER";
        Instant lockedSince;
        Double lockLatitude;
        Double lockLongitude;
        Loc location;
        final List<Loc> followModeLocations = new ArrayList<>();
        JsonObject settings;
        JsonArray scheduledLockPeriods = new JsonArray();
        final List<Beacon> beacons = new ArrayList<>();
        /** {timestamp ms, millivolts}, newest first */
        final List<long[]> batteryVoltages = new ArrayList<>();
        Integer gsmStrength;
        byte[] image;
        int imageVersion;
        Boolean showLearningMode;
        String alertText;
        String alertLink;

        Vehicle(String uuid) {
            this.uuid = uuid;
        }

        JsonObject otherSettings() {
            return settings.getAsJsonObject("other_settings");
        }

        ZoneId zone() {
            try {
                return ZoneId.of(otherSettings().get("time_zone_id").getAsString());
            } catch (RuntimeException e) {
                return ZoneId.of("UTC");
            }
        }
    }

    static final class Trip {
        final String uuid;
        final String vehicleUuid;
        final List<Loc> locations;
        final int distance;
        final double score;
        String tag;

        Trip(String uuid, String vehicleUuid, List<Loc> locations, int distance, double score, String tag) {
            this.uuid = uuid;
            this.vehicleUuid = vehicleUuid;
            this.locations = locations;
            this.distance = distance;
            this.score = score;
            this.tag = tag;
        }

        Loc start() {
            return locations.get(0);
        }

        Loc end() {
            return locations.get(locations.size() - 1);
        }
    }

    record Note(String uuid, String vehicleUuid, String action, Loc location, String tripUuid, String geozoneName) {
        long timestamp() {
            return location.timestamp();
        }
    }

    static final class Beacon {
        final int major;
        final int minor;
        String name;

        Beacon(int major, int minor, String name) {
            this.major = major;
            this.minor = minor;
            this.name = name;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    /** uuid -> {uuid, type, required, text} */
    final Map<String, JsonObject> agreements = new LinkedHashMap<>();

    // ---------------------------------------------------------------- lookups and changes

    User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    List<Trip> tripsOf(String vehicleUuid) {
        return trips.values().stream().filter(t -> t.vehicleUuid.equals(vehicleUuid))
                .sorted(Comparator.comparingLong((Trip t) -> t.start().timestamp()).reversed())
                .collect(Collectors.toList());
    }

    List<Note> notesOf(String vehicleUuid) {
        return notes.stream().filter(n -> n.vehicleUuid().equals(vehicleUuid)).collect(Collectors.toList());
    }

    Note addNote(Vehicle v, String action, Loc location, String tripUuid, String geozoneName, String uuid) {
        Note note = new Note(uuid != null ? uuid : UUID.randomUUID().toString(), v.uuid, action, location, tripUuid, geozoneName);
        notes.add(note);
        return note;
    }

    /** Activates a stock device as a new vehicle of the user; name/manufacturer/model/time zone come from the request when sent. */
    Vehicle activate(User user, Device device, String uuid, JsonObject request, Instant now) {
        Vehicle v = new Vehicle(uuid != null ? uuid : UUID.randomUUID().toString());
        v.serial = device.serial;
        v.deviceType = device.type;
        v.subscriptionStatus = "EXPIRED";
        v.subscriptionTier = "BASIC";
        v.expirationDate = now;
        v.recurringSubscription = false;
        v.activationDate = now;
        Integer manufacturerId = request.has("manufacturer_id") && request.get("manufacturer_id").isJsonPrimitive()
                ? request.get("manufacturer_id").getAsInt() : null;
        String model = stringOr(request, "model", null);
        v.settings = defaultSettings(device.type, stringOr(request, "time_zone_id", DEFAULT_TIME_ZONE),
                manufacturerId, model, user.phoneNumber);
        String name = stringOr(request, "vehicle_name", null);
        v.name = name != null && !name.isBlank() ? name : vehicleName(v.otherSettings());
        device.vehicleUuid = v.uuid;
        vehicles.put(v.uuid, v);
        user.vehicles.add(v.uuid);
        return v;
    }

    void setDevice(Vehicle v, Device device) {
        devices.remove(v.serial); // the replaced tracker leaves the stock
        v.serial = device.serial;
        v.deviceType = device.type;
        v.markedAsReplacement = false;
        device.vehicleUuid = v.uuid;
        boolean professional = device.type.equals("PROFESSIONAL");
        v.settings.addProperty("device_supports_beacons", professional);
        v.settings.addProperty("can_enable_virtual_tag", professional);
    }

    void setLock(Vehicle v, boolean lock, String source, Instant now) {
        if (lock) {
            if (!v.locked) {
                v.lockedSince = now;
                v.lockLatitude = v.location == null ? null : v.location.latitude();
                v.lockLongitude = v.location == null ? null : v.location.longitude();
            }
            v.locked = true;
        } else {
            v.locked = false;
            v.inFollowMode = false;
            v.followModeLocations.clear();
            v.lockedSince = null;
            v.lockLatitude = null;
            v.lockLongitude = null;
        }
        v.lockSource = source;
        boolean automatic = source.equals("WIFI") || source.equals("BEACON") || source.equals("SCHEDULE");
        if (automatic && v.location != null) {
            addNote(v, lock ? "AUTO_LOCKED" : "AUTO_UNLOCKED", v.location.at(now.toEpochMilli()), null, null, null);
        }
    }

    /** The tracker reports a new position; a locked vehicle that moves goes into follow mode and raises VEHICLE_MOVED. */
    Note move(Vehicle v, double latitude, double longitude, Instant now) {
        Loc loc = new Loc(now.toEpochMilli(), latitude, longitude, v.location == null ? 0 : v.location.altitude(),
                0.0, v.location == null ? 0 : v.location.heading(), 10, null);
        v.location = loc;
        if (!v.locked) {
            return null;
        }
        v.inFollowMode = true;
        v.followModeLocations.add(loc);
        return addNote(v, "VEHICLE_MOVED", loc, null, null, null);
    }

    static String vehicleName(JsonObject otherSettings) {
        StringBuilder name = new StringBuilder();
        JsonElement id = otherSettings.get("manufacturer_id");
        if (id != null && id.isJsonPrimitive() && MANUFACTURERS.containsKey(id.getAsInt())) {
            name.append(MANUFACTURERS.get(id.getAsInt()));
        }
        String model = stringOr(otherSettings, "model", "");
        if (!model.isBlank()) {
            name.append(name.length() > 0 ? " " : "").append(model.trim());
        }
        return name.length() > 0 ? name.toString() : "Vehicle";
    }

    static JsonObject defaultSettings(String deviceType, String timeZone, Integer manufacturerId, String model, String phone) {
        boolean professional = deviceType.equals("PROFESSIONAL");
        JsonObject push = obj("disable_notifications", false, "silent_notifications", false,
                "device_disconnected_enabled", true, "movement_detected_enabled", true, "vibration_detected_enabled", true,
                "engine_started_enabled", true, "external_alarm_enabled", professional, "door_opened_enabled", professional,
                "gps_signal_lost_enabled", true, "gsm_signal_lost_enabled", true, "low_battery_enabled", true,
                "scheduler_enabled", false, "harsh_driving_enabled", true, "geozones_enabled", true);
        JsonObject sms = obj("disable_notifications", true, "device_disconnected_enabled", true,
                "movement_detected_enabled", true, "vibration_detected_enabled", false, "engine_started_enabled", false,
                "external_alarm_enabled", professional, "door_opened_enabled", professional);
        JsonObject other = obj("time_zone_id", timeZone, "smart_soldarel", false, "manufacturer_id", manufacturerId,
                "model", model, "speed_limit", 130, "default_trip_tag", "PERSONAL", "scheduler_enabled", false,
                "beacon_enabled", professional, "lock_circle_radius", 50);
        return obj("notification_settings", push, "sms_notification_settings", sms,
                "call_notification_settings", sms.deepCopy(), "other_settings", other,
                "sms_notifications", 10, "call_notifications", 5,
                "confirmed_phone_number", phone != null, "phone_number", phone,
                "device_supports_beacons", professional, "device_needs_update_for_beacons", false,
                "can_enable_virtual_tag", professional);
    }

    // ---------------------------------------------------------------- JSON shapes

    JsonObject basicVehicle(Vehicle v, String imageBaseUrl) {
        String imageUrl = v.image == null ? null : imageBaseUrl + "/images/" + v.uuid + ".jpg?v=" + v.imageVersion;
        return obj("uuid", v.uuid, "device_serial_number", v.serial, "device_type", v.deviceType, "name", v.name,
                "image_url", imageUrl, "time_zone_id", v.zone().getId(), "subscription_status", v.subscriptionStatus,
                "expiration_date", v.expirationDate, "recurring_subscription", v.recurringSubscription,
                "locked", v.locked, "in_follow_mode", v.inFollowMode, "marked_as_replacement", v.markedAsReplacement,
                "subscription_tier", v.subscriptionTier);
    }

    JsonObject lock(Vehicle v, Instant now) {
        return obj("locked", v.locked, "locked_since", v.lockedSince, "in_follow_mode", v.inFollowMode,
                "source", v.lockSource, "unlocked_under_scheduled_lock", !v.locked && inScheduledLockPeriod(v, now),
                "latitude", v.lockLatitude, "longitude", v.lockLongitude);
    }

    JsonObject homeScreen(User user, Vehicle v, Instant now) {
        List<Trip> vehicleTrips = tripsOf(v.uuid);
        Long expiresInDays = v.expirationDate == null ? null
                : Math.floorDiv(Duration.between(now, v.expirationDate).toHours() + 23, 24);
        return obj("vehicle_name", v.name, "subscription_status", v.subscriptionStatus,
                "silent_notifications", v.settings.getAsJsonObject("notification_settings").get("silent_notifications"),
                "lock", lock(v, now), "location", v.location == null ? null : v.location.json(),
                "follow_mode_locations", v.inFollowMode ? locations(v.followModeLocations) : null,
                "expires_in_days", expiresInDays, "device_type", v.deviceType,
                "trip", vehicleTrips.isEmpty() ? null : trip(vehicleTrips.get(0), false, null),
                "subscription_tier", v.subscriptionTier, "metric_units", user.metricUnits,
                "lock_circle_radius", v.otherSettings().get("lock_circle_radius"),
                "user_rating", user.rating, "activation_date", v.activationDate,
                "show_learning_mode", v.showLearningMode, "alert_text", v.alertText, "alert_link", v.alertLink);
    }

    JsonObject widget(Vehicle v) {
        return obj("vehicle_name", v.name, "locked", v.locked, "subscription_status", v.subscriptionStatus,
                "in_follow_mode", v.inFollowMode);
    }

    JsonObject dashboardScreen(Vehicle v, Instant now) {
        ZoneId zone = v.zone();
        YearMonth month = YearMonth.from(now.atZone(zone));
        JsonArray voltages = new JsonArray();
        v.batteryVoltages.forEach(e -> voltages.add(obj("timestamp", e[0], "value", (int) e[1])));
        Long last = v.batteryVoltages.isEmpty() ? null : v.batteryVoltages.get(0)[1];
        return obj("gsm_strength", v.gsmStrength,
                "number_of_satellites", v.location == null ? null : v.location.satellites(),
                "previous_month", monthlyStatistics(v, month.minusMonths(1), zone),
                "current_month", monthlyStatistics(v, month, zone),
                "battery_voltage_entries", voltages,
                "low_battery", last == null ? null : last < LOW_BATTERY_MILLIVOLTS,
                "low_battery_threshold", last == null ? null : LOW_BATTERY_MILLIVOLTS);
    }

    private JsonObject monthlyStatistics(Vehicle v, YearMonth month, ZoneId zone) {
        List<Trip> inMonth = tripsOf(v.uuid).stream()
                .filter(t -> YearMonth.from(Instant.ofEpochMilli(t.start().timestamp()).atZone(zone)).equals(month))
                .collect(Collectors.toList());
        Set<String> tripIds = inMonth.stream().map(t -> t.uuid).collect(Collectors.toSet());
        Map<String, Long> events = notes.stream().filter(n -> tripIds.contains(n.tripUuid()))
                .collect(Collectors.groupingBy(Note::action, Collectors.counting()));
        double score = inMonth.stream().mapToDouble(t -> t.score).average().orElse(0);
        return obj("score", Math.round(score * 10) / 10.0, "count", inMonth.size(),
                "distance", inMonth.stream().mapToInt(t -> t.distance).sum(),
                "duration", (int) inMonth.stream().mapToLong(t -> (t.end().timestamp() - t.start().timestamp()) / 1000).sum(),
                "harsh_acceleration_count", events.getOrDefault("HARSH_ACCELERATION", 0L).intValue(),
                "harsh_braking_count", events.getOrDefault("HARSH_BRAKING", 0L).intValue(),
                "harsh_cornering_count", events.getOrDefault("HARSH_CORNERING", 0L).intValue(),
                "speeding_count", events.getOrDefault("SPEEDING", 0L).intValue());
    }

    /** A trip; with details its locations and notifications (those at or after timestampFrom when given). */
    JsonObject trip(Trip t, boolean details, Long timestampFrom) {
        JsonObject json = obj("uuid", t.uuid, "start_time", t.start().timestamp(), "end_time", t.end().timestamp(),
                "start_location", t.start().json(), "end_location", t.end().json(), "distance", t.distance,
                "score", t.score, "tag", t.tag);
        if (details) {
            long from = timestampFrom == null ? Long.MIN_VALUE : timestampFrom;
            json.add("locations", locations(t.locations.stream().filter(l -> l.timestamp() >= from).collect(Collectors.toList())));
            JsonArray tripNotes = new JsonArray();
            notes.stream().filter(n -> t.uuid.equals(n.tripUuid()) && n.timestamp() >= from)
                    .sorted(Comparator.comparingLong(Note::timestamp)).forEach(n -> tripNotes.add(note(n)));
            json.add("notifications", tripNotes);
        }
        return json;
    }

    JsonObject note(Note n) {
        Trip trip = n.tripUuid() == null ? null : trips.get(n.tripUuid());
        return obj("uuid", n.uuid(), "timestamp", n.timestamp(), "notification", n.action(),
                "location", n.location().json(), "trip_uuid", n.tripUuid(), "trip_tag", trip == null ? null : trip.tag,
                "meta", n.geozoneName() == null ? null : obj("geozone_name", n.geozoneName()));
    }

    static JsonObject beacon(Beacon b) {
        return obj("major", b.major, "minor", b.minor, "name", b.name);
    }

    private static JsonArray locations(Collection<Loc> locs) {
        JsonArray array = new JsonArray();
        locs.forEach(l -> array.add(l.json()));
        return array;
    }

    /** Scheduler on and now (vehicle time) inside a stored period whose day is today's DayOfWeek name. */
    private static boolean inScheduledLockPeriod(Vehicle v, Instant now) {
        JsonElement enabled = v.otherSettings().get("scheduler_enabled");
        if (enabled == null || !enabled.getAsBoolean()) {
            return false;
        }
        ZonedDateTime local = now.atZone(v.zone());
        DayOfWeek today = local.getDayOfWeek();
        int minute = local.getHour() * 60 + local.getMinute();
        for (JsonElement e : v.scheduledLockPeriods) {
            JsonObject p = e.getAsJsonObject();
            if (today.name().equals(p.get("day").getAsString())
                    && p.get("start").getAsInt() <= minute && minute < p.get("end").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JSON object from key/value pairs; null values are left out. Instants become epoch milliseconds. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value != null) {
                o.add((String) keysAndValues[i], json(value));
            }
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value instanceof JsonElement e) return e;
        if (value instanceof String s) return new JsonPrimitive(s);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Instant t) return new JsonPrimitive(t.toEpochMilli());
        if (value instanceof Collection<?> c) {
            JsonArray array = new JsonArray();
            c.forEach(item -> array.add(json(item)));
            return array;
        }
        throw new IllegalArgumentException("No JSON for " + value.getClass());
    }

    static String stringOr(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    // ---------------------------------------------------------------- seed

    static String seedUuid(Object... parts) {
        String key = java.util.Arrays.stream(parts).map(String::valueOf).collect(Collectors.joining("/"));
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private record Place(String name, double latitude, double longitude, double altitude, String address) {}

    private static final Place[] CITY = {
            new Place("Home", 46.0569, 14.5058, 295, "Pre\u0161ernov trg 1, 1000 Ljubljana, Slovenia"),
            new Place("Office", 46.0660, 14.5120, 298, "Dunajska cesta 21, 1000 Ljubljana, Slovenia"),
            new Place("Shop", 46.0383, 14.4880, 293, "Tr\u017ea\u0161ka cesta 40, 1000 Ljubljana, Slovenia"),
            new Place("Gym", 46.0720, 14.4830, 305, "Celov\u0161ka cesta 150, 1000 Ljubljana, Slovenia")};
    private static final Place[] COAST = {
            new Place("Garage", 46.0500, 14.4690, 290, "Tr\u017ea\u0161ka cesta 135, 1000 Ljubljana, Slovenia"),
            new Place("Harbour", 45.5469, 13.7294, 3, "Ukmarjev trg 2, 6000 Koper, Slovenia")};
    private static final String[] STANDALONE_EVENTS = {"MOTION_DETECTED", "GEOZONE_ENTER", "GSM_SIGNAL_LOST", "DOOR_OPENED", "GEOZONE_EXIT"};
    private static final String[] HARSH_EVENTS = {"HARSH_BRAKING", "HARSH_ACCELERATION", "HARSH_CORNERING", "SPEEDING"};

    static StandInStore seeded(Instant now) {
        StandInStore s = new StandInStore();
        s.agreements.put(AGREEMENT_TERMS_UUID, obj("uuid", AGREEMENT_TERMS_UUID, "type", "TERMS_OF_SERVICE", "required", true,
                "text", "<h1>Terms of Service</h1><p>You may use the tracker only on vehicles you are entitled to track.</p>"));
        s.agreements.put(AGREEMENT_PRIVACY_UUID, obj("uuid", AGREEMENT_PRIVACY_UUID, "type", "PRIVACY", "required", true,
                "text", "<h1>Privacy Policy</h1><p>Locations are kept for the trip history of your vehicles.</p>"));
        s.agreements.put(AGREEMENT_PROMO_UUID, obj("uuid", AGREEMENT_PROMO_UUID, "type", "PROMO_OFFERS", "required", false,
                "text", "<h1>Offers</h1><p>Send me occasional offers by e-mail.</p>"));

        User owner = new User(USER_UUID, ACCOUNT_UUID);
        owner.email = EMAIL;
        owner.passwordHash = PASSWORD_HASH;
        owner.name = USER_NAME;
        owner.countryIsoCode = "SI";
        owner.phoneNumber = USER_PHONE_NUMBER;
        owner.confirmedPhoneNumber = true;
        owner.agreements.addAll(List.of(AGREEMENT_TERMS_UUID, AGREEMENT_PRIVACY_UUID));
        s.users.put(owner.uuid, owner);

        s.devices.put(VEHICLE_1_SERIAL, new Device(VEHICLE_1_SERIAL, VEHICLE_1_ACTIVATION_CODE, "PROFESSIONAL", false));
        s.devices.put(VEHICLE_2_SERIAL, new Device(VEHICLE_2_SERIAL, VEHICLE_2_ACTIVATION_CODE, "OBD", false));
        s.devices.put(FREE_DEVICE_SERIAL, new Device(FREE_DEVICE_SERIAL, FREE_DEVICE_ACTIVATION_CODE, "PROFESSIONAL", false));
        s.devices.put(REPLACEMENT_DEVICE_SERIAL, new Device(REPLACEMENT_DEVICE_SERIAL, REPLACEMENT_DEVICE_ACTIVATION_CODE, "OBD", true));

        // Vehicle 1: professional tracker, unpaid since its activation, unlocked, a beacon, 30 trips in town.
        Vehicle car = s.activate(owner, s.devices.get(VEHICLE_1_SERIAL), VEHICLE_1_UUID,
                obj("manufacturer_id", 271, "model", "Octavia"), now.minus(120, ChronoUnit.DAYS));
        car.subscriptionTier = "STANDARD";
        car.gsmStrength = 4;
        car.beacons.add(new Beacon(BEACON_MAJOR, BEACON_MINOR, BEACON_NAME));
        s.seedTrips(car, CITY, VEHICLE_1_TRIPS, now.minus(1, ChronoUnit.HOURS), Duration.ofHours(13));
        s.seedBattery(car, now, 12450);

        // Vehicle 2: OBD tracker, subscription expired 20 days ago, locked since its last trip to the coast.
        Vehicle van = s.activate(owner, s.devices.get(VEHICLE_2_SERIAL), VEHICLE_2_UUID,
                obj("manufacturer_id", 313, "model", "California"), now.minus(400, ChronoUnit.DAYS));
        van.subscriptionStatus = "EXPIRED";
        van.expirationDate = now.minus(20, ChronoUnit.DAYS);
        van.gsmStrength = 2;
        s.seedTrips(van, COAST, VEHICLE_2_TRIPS, now.minus(25, ChronoUnit.DAYS), Duration.ofHours(26));
        s.seedBattery(van, now, 11600);
        s.setLock(van, true, "USER", Instant.ofEpochMilli(van.location.timestamp()).plus(5, ChronoUnit.MINUTES));
        return s;
    }

    /**
     * Trip i (0 = newest) drives from places[(i+1) % n] to places[i % n], so the trips chain up and the newest ends
     * where the vehicle now stands. Each trip has TRIP_STARTED/TRIP_ENDED, every fourth (i % 4 == 1) a harsh-driving
     * event, and 20 minutes after it ends one event outside trips.
     */
    private void seedTrips(Vehicle v, Place[] places, int count, Instant lastEnd, Duration spacing) {
        for (int i = 0; i < count; i++) {
            Place from = places[(i + 1) % places.length];
            Place to = places[i % places.length];
            double straight = meters(from.latitude, from.longitude, to.latitude, to.longitude);
            long durationMs = Math.max(8 * 60_000L, (long) (straight / 11.0 * 1000));
            long end = lastEnd.minus(spacing.multipliedBy(i)).toEpochMilli();
            long start = end - durationMs;
            List<Loc> locs = new ArrayList<>();
            int points = 6;
            double distance = 0;
            for (int k = 0; k < points; k++) {
                double f = k / (points - 1.0);
                double wiggle = k == 0 || k == points - 1 ? 0 : 0.0008 * Math.sin(k + i);
                double lat = from.latitude + (to.latitude - from.latitude) * f + wiggle;
                double lon = from.longitude + (to.longitude - from.longitude) * f - wiggle;
                Loc previous = locs.isEmpty() ? null : locs.get(k - 1);
                double heading = previous == null ? 0 : bearing(previous.latitude(), previous.longitude(), lat, lon);
                if (previous != null) distance += meters(previous.latitude(), previous.longitude(), lat, lon);
                double speed = k == 0 || k == points - 1 ? 0 : 30 + (k * 11 + i * 3) % 35;
                double altitude = from.altitude + (to.altitude - from.altitude) * f;
                locs.add(new Loc(start + durationMs * k / (points - 1), lat, lon, Math.round(altitude),
                        speed, Math.round(heading), 9 + (i + k) % 5,
                        k == 0 ? from.address : k == points - 1 ? to.address : null));
            }
            Trip trip = new Trip(seedUuid("trip", v.uuid, i), v.uuid, locs, (int) distance,
                    72 + (i * 13) % 27 + 0.5, i % 5 == 0 ? "BUSINESS" : "PERSONAL");
            trips.put(trip.uuid, trip);
            addNote(v, "TRIP_STARTED", trip.start(), trip.uuid, null, seedUuid("note", v.uuid, i, "started"));
            if (i % 4 == 1) {
                addNote(v, HARSH_EVENTS[(i / 4) % HARSH_EVENTS.length], locs.get(points / 2), trip.uuid, null,
                        seedUuid("note", v.uuid, i, "harsh"));
            }
            addNote(v, "TRIP_ENDED", trip.end(), trip.uuid, null, seedUuid("note", v.uuid, i, "ended"));
            String event = STANDALONE_EVENTS[i % STANDALONE_EVENTS.length];
            addNote(v, event, trip.end().at(end + 20 * 60_000L), null, event.startsWith("GEOZONE") ? to.name : null,
                    seedUuid("note", v.uuid, i, "standalone"));
            if (i == 0) {
                v.location = trip.end();
            }
        }
    }

    /** 24 hourly battery readings in millivolts, newest (an hour ago) first, as the statistics tab reads them. */
    private void seedBattery(Vehicle v, Instant now, int base) {
        for (int h = 23; h >= 0; h--) {
            v.batteryVoltages.add(new long[]{now.minus(24 - h, ChronoUnit.HOURS).toEpochMilli(), base + (h * 37) % 250});
        }
    }

    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}

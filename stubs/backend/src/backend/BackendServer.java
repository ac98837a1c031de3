// Backend stand-in: a local HTTP server in place of the app's real JSON backend (".../service-api/api/"),
// which can't be had here. Seeded from stubs/backend/seed.json; all state is in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * The backend stand-in: answers every POST endpoint of the app's APIServices in the app's envelope
 * {responseCode, responseMessage, error:[{code,message}], data}, from users, sessions, OTPs,
 * consultations and notifications kept in memory, and serves GET /media/NAME (generated PNGs, WAV
 * tones and uploaded images) and GET /pages/about|privacy.
 */
public final class BackendServer {
    /** Items per page of article-list, consultation-list and notification-list. */
    public static final int PAGE_SIZE = 5;
    /** How many of the newest articles home answers. */
    public static final int HOME_ARTICLES = 3;
    private static final String API = "/service-api/api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] TEXT_KEYS = {"birthTime", "dateOfBirth", "name", "phoneNo", "topic", "paymentSlipImage",
            "secondPersonBirthTime", "secondPersonDateOfBirth"};
    private static final String[] INT_KEYS = {"categoryId", "planId", "cityId", "townshipId", "gender", "type",
            "secondPersonCityId", "secondPersonTownshipId"};

    /** A call refused with responseCode "1000" and one error, or "1011" (no valid session). */
    private static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: gets the request body and the caller (null for open endpoints), returns data. */
    private interface Endpoint {
        JsonElement answer(JsonObject body, JsonObject user);
    }

    /** An OTP sent to a phone for one purpose (otpType "1" register, "2" forgot password). */
    private record Otp(String phone, String type, String code, long expires) {
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonArray users, consultations, notifications, articles, categories, plans, cities, townships;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String session;
    private int uploads;

    private BackendServer(int port) throws IOException {
        Path file = Path.of("stubs/backend/seed.json");
        seed = JsonParser.parseString(Files.readString(Files.exists(file) ? file : Path.of("seed.json"))).getAsJsonObject();
        users = seed.getAsJsonArray("users");
        consultations = seed.getAsJsonArray("consultations");
        notifications = seed.getAsJsonArray("notifications");
        articles = seed.getAsJsonArray("articles");
        categories = seed.getAsJsonArray("categories");
        plans = seed.getAsJsonArray("plans");
        cities = seed.getAsJsonArray("cities");
        townships = seed.getAsJsonArray("townships");
        for (JsonElement p : plans) {
            p.getAsJsonObject().addProperty("priceText", money(num(p.getAsJsonObject(), "price"), "MMK"));
        }
        for (JsonElement e : notifications) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("iconImage", "/media/noti-icon-" + num(n, "notiType") + ".png");
            n.addProperty("descImage", str(n, "descImage"));
            n.addProperty("status", Math.max(1, num(n, "status")));
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts it on the port given as the first argument (default 0) and prints the base URL. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening, base URL " + server.baseUrl());
    }

    /** The app's base URL for this server, ending in "service-api/api/". */
    public String baseUrl() {
        return origin() + API;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP created for the phone, or null. */
    public String otpFor(String phone) {
        return lastOtp.get(phone);
    }

    /** Opens a session for a known phone, as login does, and returns the user as the app's UserVO JSON. */
    public synchronized String signIn(String phone) {
        JsonObject user = byKey(users, "phoneNo", phone);
        return user == null ? null : absolute(user(user, newSession(user))).toString();
    }

    private String origin() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    // ---- routing ----------------------------------------------------------------------------

    private void routes() {
        endpoint("login", true, (b, u) -> login(b));
        endpoint("register-preload", true, (b, u) -> obj("cityList", cities));
        endpoint("township-by-city-id", true, (b, u) -> townships(b));
        endpoint("validate-register", true, (b, u) -> validateRegister(b));
        endpoint("request-otp", true, (b, u) -> requestOtp(b));
        endpoint("validate-otp", true, (b, u) -> validateOtp(b));
        endpoint("register", true, (b, u) -> register(b));
        endpoint("check-phone-for-forgot-password", true, (b, u) -> checkPhone(b));
        endpoint("reset-password", true, (b, u) -> resetPassword(b));
        endpoint("contact-us-info", true, (b, u) -> seed.get("contact"));
        endpoint("home", false, (b, u) -> home(u));
        endpoint("profile", false, (b, u) -> user(u, session));
        endpoint("update-profile", false, this::updateProfile);
        endpoint("change-password", false, this::changePassword);
        endpoint("article-list", false, (b, u) -> obj("articleList", page(articles, b, x -> true)));
        endpoint("article-detail", false, (b, u) -> found(byId(articles, num(b, "id")), "This article could not be found."));
        endpoint("category-list", false, (b, u) -> obj("categoryList", categories));
        endpoint("select-category", false, (b, u) -> selectCategory(b));
        endpoint("consultation-preload", false, this::consultationPreload);
        endpoint("consultation", false, this::newConsultation);
        endpoint("consultation-list", false, this::consultationList);
        endpoint("consultation-detail", false, (b, u) -> consultation(own(consultations, u, num(b, "id"))));
        endpoint("payment-preload", false, this::paymentPreload);
        endpoint("upload-payment-slip", false, this::uploadSlip);
        endpoint("notification-list", false, (b, u) -> obj("notificationList",
                page(notifications, b, n -> num(n, "userId") == num(u, "id"))));
        endpoint("notification-detail", false, this::notificationDetail);
    }

    private void endpoint(String name, boolean isOpen, Endpoint endpoint) {
        endpoints.put(name, endpoint);
        if (isOpen) {
            open.add(name);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith(API)) {
                String name = "POST".equals(exchange.getRequestMethod()) ? path.substring(API.length()) : "";
                int status = endpoints.containsKey(name) ? 200 : 404;
                JsonObject answer = api(name, new String(body, StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("sessionId"));
                System.out.println("POST " + name + " -> " + answer.get("responseCode").getAsString());
                send(exchange, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/") && mediaBytes(path.substring(7)) != null) {
                String name = path.substring(7);
                String type = name.endsWith(".wav") ? "audio/wav" : name.endsWith(".png") ? "image/png" : "image/jpeg";
                send(exchange, 200, type, mediaBytes(name));
            } else if (path.startsWith("/pages/") && seed.getAsJsonObject("pages").has(path.substring(7))) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "</head><body>" + seed.getAsJsonObject("pages").get(path.substring(7)).getAsString() + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** Answers one API call in the envelope. */
    private synchronized JsonObject api(String name, String body, String sessionId) {
        JsonArray errors = new JsonArray();
        JsonElement data = JsonNull.INSTANCE;
        String code = "1";
        String message = "Success";
        try {
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                throw new Refused("1002", "Unknown service: " + name);
            }
            JsonElement request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            JsonObject user = null;
            if (!open.contains(name)) {
                Integer userId = sessionId == null ? null : sessions.get(sessionId);
                user = userId == null ? null : byId(users, userId);
                if (user == null) {
                    throw new Refused("1011", "Your session has expired. Please log in again.");
                }
            }
            session = sessionId;
            data = absolute(endpoint.answer(request.isJsonObject() ? request.getAsJsonObject() : new JsonObject(), user));
        } catch (Refused e) {
            code = e.code.equals("1011") ? "1011" : "1000";
            message = e.getMessage();
            if (code.equals("1000")) {
                errors.add(obj("code", new JsonPrimitive(e.code), "message", new JsonPrimitive(message)));
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            code = "1000";
            message = "The request could not be read.";
            errors.add(obj("code", new JsonPrimitive("1002"), "message", new JsonPrimitive(message)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = "1000";
            message = "Something went wrong. Please try again.";
            errors.add(obj("code", new JsonPrimitive("1001"), "message", new JsonPrimitive(message)));
        }
        return obj("responseCode", new JsonPrimitive(code), "responseMessage", new JsonPrimitive(message), "error", errors, "data", data);
    }

    // ---- account ----------------------------------------------------------------------------

    private JsonElement login(JsonObject b) {
        String phone = str(b, "phoneNo");
        String password = str(b, "password");
        check(!phone.isEmpty() && !password.isEmpty(), "Please enter your phone number and password.");
        JsonObject user = byKey(users, "phoneNo", phone);
        check(user != null && password.equals(str(user, "password")), "The phone number or password is incorrect.");
        return user(user, newSession(user));
    }

    private JsonElement townships(JsonObject b) {
        int cityId = num(b, "cityId");
        found(byId(cities, cityId), "Please choose a city.");
        return obj("townshipList", filter(townships, t -> num(t, "cityId") == cityId));
    }

    /** The sign-up checks shared by validate-register and register. */
    private void checkRegistration(JsonObject b) {
        for (String key : new String[]{"name", "phoneNo", "dateOfBirth", "password", "confirmPassword"}) {
            check(!str(b, key).isEmpty(), "Please fill in your name, phone number, date of birth and password.");
        }
        check(str(b, "phoneNo").matches("09\\d{7,9}"), "Please enter a valid phone number (09...).");
        check(byKey(users, "phoneNo", str(b, "phoneNo")) == null, "This phone number is already registered.");
        check(str(b, "password").equals(str(b, "confirmPassword")), "The passwords do not match.");
        check(byId(cities, num(b, "cityId")) != null, "Please choose your city.");
        check(str(b, "gender").matches("[12]"), "Please choose your gender.");
    }

    private JsonElement validateRegister(JsonObject b) {
        checkRegistration(b);
        return otp(str(b, "phoneNo"), "1");
    }

    private JsonElement requestOtp(JsonObject b) {
        String phone = str(b, "phoneNo");
        String type = str(b, "otpType");
        check(type.matches("[12]"), "Unknown OTP type.");
        boolean known = byKey(users, "phoneNo", phone) != null;
        check(type.equals("1") != known, known ? "This phone number is already registered." : "This phone number is not registered.");
        return otp(phone, type);
    }

    private JsonElement validateOtp(JsonObject b) {
        checkOtp(b, str(b, "otpType"), false);
        return obj("securityKey", b.get("securityKey"), "optExpiryMinute", seed.get("otpExpiryMinute"));
    }

    private JsonElement register(JsonObject b) {
        checkRegistration(b);
        checkOtp(b, "1", true);
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId(users));
        for (String key : new String[]{"name", "phoneNo", "email", "dateOfBirth", "gender", "password"}) {
            user.addProperty(key, str(b, key));
        }
        user.addProperty("cityId", num(b, "cityId"));
        user.addProperty("townshipId", num(b, "townshipId"));
        user.addProperty("profileImage", upload(str(b, "profileImage"), "profile"));
        users.add(user);
        System.out.println("Registered " + str(user, "phoneNo"));
        return user(user, newSession(user));
    }

    private JsonElement checkPhone(JsonObject b) {
        String phone = str(b, "phoneNo");
        check(!phone.isEmpty(), "Please enter your phone number.");
        check(byKey(users, "phoneNo", phone) != null, "This phone number is not registered.");
        return otp(phone, "2");
    }

    private JsonElement resetPassword(JsonObject b) {
        JsonObject user = byKey(users, "phoneNo", str(b, "phoneNo"));
        check(user != null, "This phone number is not registered.");
        check(!str(b, "newPassword").isEmpty(), "Please enter a new password.");
        check(str(b, "newPassword").equals(str(b, "confirmPassword")), "The passwords do not match.");
        checkOtp(b, "2", true);
        setPassword(user, str(b, "newPassword"));
        return null;
    }

    private JsonElement changePassword(JsonObject b, JsonObject user) {
        check(str(b, "oldPassword").equals(str(user, "password")), "Your old password is incorrect.");
        check(!str(b, "newPassword").isEmpty(), "Please enter a new password.");
        check(str(b, "newPassword").equals(str(b, "confirmPassword")), "The new passwords do not match.");
        setPassword(user, str(b, "newPassword"));
        return null;
    }

    /** Stores a new password and ends the user's sessions. */
    private void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
        sessions.values().removeIf(id -> id == num(user, "id"));
    }

    private JsonElement updateProfile(JsonObject b, JsonObject user) {
        check(!str(b, "name").isEmpty(), "Please enter your name.");
        check(byId(cities, num(b, "cityId")) != null, "Please choose your city.");
        check(str(b, "gender").matches("[12]"), "Please choose your gender.");
        for (String key : new String[]{"name", "email", "gender"}) {
            user.addProperty(key, str(b, key));
        }
        if (!str(b, "dateOfBirth").isEmpty()) {
            user.addProperty("dateOfBirth", str(b, "dateOfBirth"));
        }
        user.addProperty("cityId", num(b, "cityId"));
        user.addProperty("townshipId", num(b, "townshipId"));
        if (!str(b, "profileImage").isEmpty()) {
            user.addProperty("profileImage", upload(str(b, "profileImage"), "profile"));
        }
        return user(user, session);
    }

    /** The app's UserVO for a stored user; the birth date in the "dd MM yyyy" form the profile screen parses. */
    private JsonObject user(JsonObject u, String sessionId) {
        JsonObject v = new JsonObject();
        v.addProperty("id", num(u, "id"));
        for (String key : new String[]{"name", "phoneNo", "email", "gender", "profileImage"}) {
            v.addProperty(key, str(u, key));
        }
        v.addProperty("dateOfBirth", str(u, "dateOfBirth").replace('/', ' '));
        v.addProperty("genderDesc", desc(seed.getAsJsonArray("genders"), num(u, "gender")));
        v.addProperty("cityId", String.valueOf(num(u, "cityId")));
        v.addProperty("cityName", nameOf(cities, num(u, "cityId")));
        v.addProperty("sessionId", sessionId == null ? "" : sessionId);
        v.addProperty("balance", String.valueOf(num(u, "balance")));
        v.addProperty("balanceText", money(num(u, "balance"), "MMK"));
        v.addProperty("pointBalance", String.valueOf(num(u, "pointBalance")));
        v.addProperty("pointBalanceText", money(num(u, "pointBalance"), "Points"));
        return v;
    }

    private String newSession(JsonObject user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, num(user, "id"));
        return id;
    }

    /** Creates a random 6-digit OTP for the phone, prints it to the log and answers its key and expiry. */
    private JsonElement otp(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String key = UUID.randomUUID().toString();
        int minutes = num(seed, "otpExpiryMinute");
        otps.put(key, new Otp(phone, type, code, System.currentTimeMillis() + minutes * 60_000L));
        lastOtp.put(phone, code);
        System.out.println("OTP for " + phone + " : " + code);
        return obj("securityKey", new JsonPrimitive(key), "optExpiryMinute", new JsonPrimitive(minutes));
    }

    private void checkOtp(JsonObject b, String type, boolean use) {
        Otp otp = otps.get(str(b, "securityKey"));
        check(otp != null && otp.phone().equals(str(b, "phoneNo")) && (type.isEmpty() || type.equals(otp.type())),
                "This OTP request is not valid. Please request a new OTP.");
        check(System.currentTimeMillis() <= otp.expires(), "The OTP code has expired. Please request a new one.");
        check(otp.code().equals(str(b, "otpCode")), "Invalid OTP code.");
        if (use) {
            otps.remove(str(b, "securityKey"));
        }
    }

    // ---- content ----------------------------------------------------------------------------

    private JsonElement home(JsonObject user) {
        JsonArray latest = new JsonArray();
        page(articles, new JsonObject(), x -> true).forEach(a -> {
            if (latest.size() < HOME_ARTICLES) {
                latest.add(a);
            }
        });
        JsonObject v = obj("customerInfo", user(user, session), "bannerImageList", seed.get("banners"), "articleList", latest);
        v.add("topicToSubscribe", seed.get("topicToSubscribe"));
        v.addProperty("aboutUsUrl", "/pages/about");
        v.addProperty("privacyUrl", "/pages/privacy");
        return v;
    }

    private JsonElement selectCategory(JsonObject b) {
        int id = num(b, "categoryId");
        return obj("category", found(byId(categories, id), "This category could not be found."),
                "planList", filter(plans, p -> num(p, "categoryId") == id));
    }

    /** The consultation form of a category: the seed's form with the category's own overrides. */
    private JsonObject form(JsonObject category) {
        JsonObject form = seed.getAsJsonObject("form").deepCopy();
        if (category != null && category.has("form")) {
            category.getAsJsonObject("form").entrySet().forEach(e -> form.add(e.getKey(), e.getValue()));
        }
        return form;
    }

    private JsonElement consultationPreload(JsonObject b, JsonObject user) {
        JsonObject category = found(byId(categories, num(b, "categoryId")), "This category could not be found.");
        JsonObject v = form(category);
        v.addProperty("categoryId", num(category, "id"));
        v.addProperty("categoryName", str(category, "name"));
        v.add("cityList", cities);
        v.add("genderList", seed.get("genders"));
        v.add("typeList", seed.get("types"));
        v.addProperty("name", str(user, "name"));
        v.addProperty("phoneNo", str(user, "phoneNo"));
        v.addProperty("dateOfBirth", str(user, "dateOfBirth"));
        v.addProperty("birthTime", "");
        v.addProperty("gender", num(user, "gender"));
        v.addProperty("genderDesc", desc(seed.getAsJsonArray("genders"), num(user, "gender")));
        v.addProperty("cityId", num(user, "cityId"));
        v.addProperty("cityName", nameOf(cities, num(user, "cityId")));
        return v;
    }

    private JsonElement newConsultation(JsonObject b, JsonObject user) {
        JsonObject category = found(byId(categories, num(b, "categoryId")), "This category could not be found.");
        JsonObject plan = byId(plans, num(b, "planId"));
        check(plan != null && num(plan, "categoryId") == num(category, "id"), "Please choose a plan of this category.");
        for (String key : new String[]{"name", "phoneNo", "dateOfBirth", "topic"}) {
            check(!str(b, key).isEmpty(), "Please fill in the name, phone number, date of birth and question.");
        }
        check(byId(cities, num(b, "cityId")) != null, "Please choose a city.");
        JsonObject form = form(category);
        check(!form.get("showGender").getAsBoolean() || str(b, "gender").matches("[12]"), "Please choose a gender.");
        check(!form.get("requiredSecondPerson").getAsBoolean()
                        || !str(b, "secondPersonDateOfBirth").isEmpty() && byId(cities, num(b, "secondPersonCityId")) != null,
                "Please fill in the second person's date of birth and city.");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(consultations));
        c.addProperty("userId", num(user, "id"));
        for (String key : TEXT_KEYS) {
            c.addProperty(key, str(b, key));
        }
        for (String key : INT_KEYS) {
            c.addProperty(key, num(b, key));
        }
        c.addProperty("paymentStatus", 1);
        c.add("replyList", new JsonArray());
        consultations.add(c);
        return consultation(c);
    }

    private JsonElement consultationList(JsonObject b, JsonObject user) {
        int status = num(b, "status");
        check(status == 1 || status == 2, "Unknown consultation status.");
        JsonArray list = new JsonArray();
        page(consultations, b, c -> num(c, "userId") == num(user, "id") && c.getAsJsonArray("replyList").isEmpty() == (status == 1))
                .forEach(c -> list.add(consultation(c.getAsJsonObject())));
        return obj("consultationList", list);
    }

    /** The app's ConsultationVO for a stored consultation: names, labels and payment state filled in. */
    private JsonObject consultation(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("userId");
        for (String key : TEXT_KEYS) {
            v.addProperty(key, str(c, key));
        }
        for (String key : INT_KEYS) {
            v.addProperty(key, num(c, key));
        }
        JsonObject category = byId(categories, num(c, "categoryId"));
        form(category).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        int status = num(c, "paymentStatus");
        v.addProperty("categoryName", str(category, "name"));
        v.addProperty("consultationNumber", String.format("CN-%05d", num(c, "id")));
        v.addProperty("question", str(c, "topic"));
        v.addProperty("genderDesc", desc(seed.getAsJsonArray("genders"), num(c, "gender")));
        v.addProperty("cityName", nameOf(cities, num(c, "cityId")));
        v.addProperty("townshipName", nameOf(townships, num(c, "townshipId")));
        v.addProperty("secondPersonCityName", nameOf(cities, num(c, "secondPersonCityId")));
        v.addProperty("secondPersonTownshipName", nameOf(townships, num(c, "secondPersonTownshipId")));
        v.addProperty("paymentStatusDesc", str(seed.getAsJsonObject("paymentStatuses"), String.valueOf(status)));
        v.addProperty("showPaymentButton", status == 1);
        for (JsonElement reply : v.getAsJsonArray("replyList")) {
            for (JsonElement m : reply.getAsJsonObject().getAsJsonArray("mediaList")) {
                JsonObject item = m.getAsJsonObject();
                item.addProperty("mainMediaType", str(item, "mediaType"));
                item.addProperty("mediaTypeDesc", str(seed.getAsJsonObject("mediaTypes"), str(item, "mediaType")));
            }
        }
        return v;
    }

    private JsonElement paymentPreload(JsonObject b, JsonObject user) {
        JsonObject c = own(consultations, user, num(b, "consultationId"));
        check(num(c, "paymentStatus") != 3, "This consultation is already paid.");
        String guide = seed.get("paymentGuide").getAsString()
                .replace("{amount}", str(byId(plans, num(c, "planId")), "priceText"))
                .replace("{number}", String.format("CN-%05d", num(c, "id")));
        return obj("paymentGuide", new JsonPrimitive(guide), "paymentMethodList", seed.get("paymentMethods"));
    }

    private JsonElement uploadSlip(JsonObject b, JsonObject user) {
        JsonObject c = own(consultations, user, num(b, "consultationId"));
        check(num(c, "paymentStatus") != 3, "This consultation is already paid.");
        check(!str(b, "paymentSlipImage").isEmpty(), "Please choose the photo of your payment slip.");
        c.addProperty("paymentSlipImage", upload(str(b, "paymentSlipImage"), "slip"));
        c.addProperty("paymentStatus", 2);
        System.out.println("Payment slip for CN-" + num(c, "id") + " at " + str(c, "paymentSlipImage"));
        return null;
    }

    private JsonElement notificationDetail(JsonObject b, JsonObject user) {
        JsonObject n = own(notifications, user, num(b, "notificationId"));
        n.addProperty("status", 2);
        JsonObject v = n.deepCopy();
        v.remove("userId");
        v.addProperty("deviceType", 1);
        v.addProperty("deviceTypeDesc", "Android");
        v.addProperty("notiTypeDesc", str(seed.getAsJsonObject("notiTypes"), str(n, "notiType")));
        v.addProperty("statusDesc", "Read");
        return v;
    }

    // ---- media ------------------------------------------------------------------------------

    /** Decodes a Base64 image the app sent and keeps it under /media/; "" for no image. */
    private String upload(String base64, String prefix) {
        if (base64.isEmpty()) {
            return "";
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        check(bytes.length > 0, "The image could not be read. Please choose another one.");
        String name = prefix + "-upload-" + (++uploads) + (bytes[0] == (byte) 0x89 ? ".png" : ".jpg");
        media.put(name, bytes);
        return "/media/" + name;
    }

    /** Uploaded bytes, or a made-up solid-colour PNG / 2-second WAV tone whose colour or pitch follows the name. */
    private byte[] mediaBytes(String name) {
        return media.computeIfAbsent(name, n -> n.endsWith(".png") ? png(n) : n.endsWith(".wav") ? tone(n) : null);
    }

    private static byte[] png(String name) {
        int w = 320;
        int h = 200;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, java.awt.Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.45f, 0.85f));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] tone(String name) {
        int rate = 8000;
        int samples = rate * 2;
        double pitch = 330 + Math.floorMod(name.hashCode(), 400);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1, Math.min(i, samples - i) / 400.0);
            wav.putShort((short) (Math.sin(2 * Math.PI * pitch * i / rate) * 8000 * fade));
        }
        return wav.array();
    }

    // ---- JSON helpers -----------------------------------------------------------------------

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new Refused("1002", message);
        }
    }

    private static JsonObject found(JsonObject item, String message) {
        check(item != null, message);
        return item;
    }

    /** An item of the caller's; another user's id is refused like an unknown one. */
    private static JsonObject own(JsonArray items, JsonObject user, int id) {
        JsonObject item = byId(items, id);
        return found(item != null && num(item, "userId") == num(user, "id") ? item : null, "This item could not be found.");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    /** An int value, also from numeric text; 0 when missing or not a number. */
    private static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject byKey(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject byId(JsonArray items, int id) {
        return byKey(items, "id", String.valueOf(id));
    }

    private static String nameOf(JsonArray items, int id) {
        return str(byId(items, id), "name");
    }

    private static String desc(JsonArray items, int code) {
        return str(byKey(items, "code", String.valueOf(code)), "desc");
    }

    private static int nextId(JsonArray items) {
        int max = 0;
        for (JsonElement e : items) {
            max = Math.max(max, num(e.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        items.forEach(e -> {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        });
        return out;
    }

    /** Page pageNo (from 1) of the items that pass, newest (highest id) first, PAGE_SIZE at a time; empty past the end. */
    private static JsonArray page(JsonArray items, JsonObject b, Predicate<JsonObject> keep) {
        List<JsonElement> kept = new ArrayList<>();
        filter(items, keep).forEach(kept::add);
        kept.sort(Comparator.comparingInt((JsonElement e) -> num(e.getAsJsonObject(), "id")).reversed());
        int from = (Math.max(1, num(b, "pageNo")) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        kept.subList(Math.min(from, kept.size()), Math.min(from + PAGE_SIZE, kept.size())).forEach(out::add);
        return out;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], (JsonElement) keysAndValues[i + 1]);
        }
        return o;
    }

    private static String money(int amount, String unit) {
        return String.format(Locale.US, "%,d %s", amount, unit);
    }

    /** A deep copy in which every "/media/..." or "/pages/..." path is a full URL on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue())));
            return o;
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        String s = e.getAsJsonPrimitive().isString() ? e.getAsString() : "";
        return s.startsWith("/media/") || s.startsWith("/pages/") ? new JsonPrimitive(origin() + s) : e;
    }
}

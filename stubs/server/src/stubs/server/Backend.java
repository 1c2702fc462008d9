// Stand-in for the app's backend (outside code that can't be had): a small working server for tests and local runs.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** All server state and the endpoint logic. Every public-facing method is synchronized on this object. */
final class Backend {

    /** An error answer: HTTP status = code; body {code, message} (v1/v2) or {status, code, message, messages} (v3). */
    static final class Fail extends RuntimeException {
        final int code;
        private static final long serialVersionUID = 1L;
        final transient JsonObject messages = new JsonObject();
        Fail(int code, String message) { super(message); this.code = code; }
        Fail field(String name) { messages.addProperty(name, getMessage()); return this; }
    }

    /** A v3 answer whose status is not "success" but is still delivered as HTTP 200 (polymorphic result). */
    record V3Status(String status, JsonObject result) {}

    static final class User { long id; String email, password, name; boolean adSubscribe; final List<Pack> packs = new ArrayList<>(); }
    static final class Pack { int count, remain; long expireTs; }
    static final class Otp { String code; long expiresTs; int attemptsLeft; }
    static final class Session { String access, refresh, deviceId; Long userId; long accessExpTs; }
    record Product(long id, String slug, String title, String subtitle, int reports, long price, Long original, String discount, String gradient) {}
    record Car(String brand, String model, String engine, String power, String gearbox) {}
    static final class Preview { long id; String key, searchType, searchKey, outcome, vin, searchParam; Car car; int year, polls; }
    static final class Order { long id, previewId, price, createdTs; Product product; String promo, email, deviceId, payType, phone, status, successUrl, failUrl; Long userId, reportId; }
    static final class Report { long id, previewId, orderId, createdTs, updatedTs; String uuid, share, deviceId, email, vin; Long userId; Car car; int year, polls; boolean ready; }
    record StoredFile(String id, String name, String contentType, int size) {}

    static final int PAGE_SIZE = 10, READY_AFTER_POLLS = 2, OTP_TTL_SEC = 600, OTP_ATTEMPTS = 5, ACCESS_TTL_SEC = 3600;
    static final int FILE_SIZE_KB = 5120, FILE_COUNT = 5;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.ofHours(3));
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern VIN = Pattern.compile("^[A-HJ-NPR-Z0-9]{17}$");
    static final Pattern PLATE = Pattern.compile("^[АВЕКМНОРСТУХ]\\d{3}[АВЕКМНОРСТУХ]{2}\\d{2,3}$");
    static final String LAT = "ABEKMHOPCTYX", CYR = "АВЕКМНОРСТУХ";
    static final List<Product> PRODUCTS = List.of(
            new Product(1, "report_1", "1 отчёт", "Полная история автомобиля", 1, 49900, null, null, null),
            new Product(2, "package_5", "5 отчётов", "Когда выбираете из нескольких авто", 5, 149000, 249500L, "-40%", "gradient_package"),
            new Product(3, "package_10", "10 отчётов", "Для тех, кто проверяет часто", 10, 249000, 499000L, "-50%", "gradient_package"));
    static final List<Car> CARS = List.of(
            new Car("Toyota", "Camry", "2.5", "181", "AT"), new Car("Kia", "Rio", "1.6", "123", "MT"),
            new Car("Volkswagen", "Polo", "1.6", "110", "AT"), new Car("Lada", "Vesta", "1.6", "106", "MT"),
            new Car("Hyundai", "Solaris", "1.6", "123", "AT"), new Car("Skoda", "Octavia", "1.4", "150", "AMT"));
    static final String[][] THEMES = {{"1", "Оплата"}, {"2", "Отчёт"}, {"3", "Работа приложения"}, {"4", "Другое"}};
    /** The theme of the app's rating feedback (the bad-rating screen); not offered in the form. */
    static final long RATING_THEME = 6;

    final String base;
    private final SecureRandom rnd = new SecureRandom();
    private long nextUserId = 1, nextPreviewId = 1001, nextOrderId = 5001, nextReportId = 101, nextFileId = 1;
    final Map<String, User> users = new LinkedHashMap<>();             // by lower-case e-mail
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> outbox = new HashMap<>();                // e-mail -> last mail text
    final Map<String, String> lastCodes = new HashMap<>();             // e-mail -> last one-time code
    final Map<String, String> devicePush = new HashMap<>();            // deviceId -> pushId
    final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, Preview> previewsByKey = new HashMap<>();
    final Map<Long, Preview> previews = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, Report> reports = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<StandInServer.FeedbackMessage> feedback = new ArrayList<>();
    final Map<String, Integer> promos = new HashMap<>(Map.of("SALE10", 10));
    final Map<Integer, Boolean> features = new TreeMap<>(Map.of(1, false, 2, true, 3, false));
    final List<JsonObject> banners = new ArrayList<>();
    final Set<String> unpublishedAds = new HashSet<>();
    String minVersion = null, saleTitle = null;
    int saleDiscount = 0;

    Backend(String base) {
        this.base = base;
        banners.add(banner("welcome", "Проверьте авто перед покупкой", "Узнайте историю по VIN, госномеру или ссылке на объявление"));
    }

    // ---------------------------------------------------------------- JSON helpers
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(el(x)); return a; }
        throw new IllegalArgumentException("no JSON for " + v.getClass());
    }

    static String str(JsonObject b, String k) {
        JsonElement e = b == null ? null : b.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new Fail(400, "Поле " + k + " должно быть строкой").field(k);
        return e.getAsString();
    }

    static Long lng(JsonObject b, String k) {
        String s = str(b, k);
        if (s == null || s.isBlank()) return null;
        try { return (long) Double.parseDouble(s.trim()); }
        catch (NumberFormatException x) { throw new Fail(400, "Поле " + k + " должно быть числом").field(k); }
    }

    static boolean bool(JsonObject b, String k) { String s = str(b, k); return "true".equalsIgnoreCase(s) || "1".equals(s); }

    static String required(JsonObject b, String k) {
        String s = str(b, k);
        if (s == null || s.isBlank()) throw new Fail(400, "Не заполнено поле " + k).field(k);
        return s.trim();
    }

    static long now() { return System.currentTimeMillis() / 1000; }
    static String date(long ts) { return DATE.format(Instant.ofEpochSecond(ts)); }

    static String rub(long kopecks) {
        long r = kopecks / 100, k = Math.abs(kopecks % 100);
        String s = String.format(Locale.ROOT, "%,d", r).replace(',', ' ');
        return (k == 0 ? s : s + "," + String.format(Locale.ROOT, "%02d", k)) + " ₽";
    }

    String token(String prefix) {
        byte[] b = new byte[18];
        rnd.nextBytes(b);
        return prefix + HexFormat.of().formatHex(b);
    }

    static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long part(String[] v, int i) { String d = i < v.length ? v[i].replaceAll("\\D", "") : ""; return d.isEmpty() || d.length() > 18 ? 0 : Long.parseLong(d); }

    /** First dotted version number in a User-Agent, e.g. "Dalvenix/2.14.1 (Android 13)" gives "2.14.1"; null if none. */
    static String versionOf(String userAgent) {
        if (userAgent == null) return null;
        Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)+)").matcher(userAgent);
        return m.find() ? m.group(1) : null;
    }

    /** Each banner's button opens the example report (the app opens a banner button's url in its browser screen). */
    JsonObject banner(String id, String title, String description) {
        return obj("id", id, "title", title, "description", description, "type", "info", "link", null,
                "buttons", List.of(obj("id", "example", "title", "Пример отчёта", "url", base + "report/example")), "image", null, "closeable", true);
    }

    // ---------------------------------------------------------------- sessions and devices
    synchronized Session session(String authorization) {
        if (authorization == null) return null;
        String t = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        Session s = byAccess.get(t);
        return s == null || s.accessExpTs <= now() ? null : s;
    }

    private Session newSession(Long userId, String deviceId) {
        Session s = new Session();
        s.userId = userId;
        s.deviceId = deviceId;
        s.accessExpTs = now() + ACCESS_TTL_SEC;
        byAccess.put(s.access = token("at_"), s);
        byRefresh.put(s.refresh = token("rt_"), s);
        return s;
    }

    static JsonObject tokens(Session s) { return obj("access_token", s.access, "refresh_token", s.refresh); }

    /** Keeps the live session the request carries (its user stays signed in); opens an anonymous one where there is none. */
    synchronized JsonObject init(String deviceId, String pushId, Session live) {
        if (deviceId == null || deviceId.isBlank()) deviceId = token("dev_");
        if (pushId != null && !pushId.isBlank()) devicePush.put(deviceId, pushId);
        JsonArray f = new JsonArray();
        features.forEach((id, on) -> f.add(obj("feature_id", id, "feature_state", on)));
        return obj("tokens", tokens(live != null ? live : newSession(null, deviceId)), "features", f);
    }

    synchronized JsonObject refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.remove(refreshToken.trim());
        if (old == null) throw new Fail(401, "Сессия недействительна");
        byAccess.remove(old.access);
        return tokens(newSession(old.userId, old.deviceId));
    }

    synchronized void expireAccessTokens() { byAccess.values().forEach(s -> s.accessExpTs = 0); }

    synchronized JsonObject setPushId(Session s, String pushId) {
        if (pushId == null || pushId.isBlank()) throw new Fail(400, "Не передан pushId");
        devicePush.put(s.deviceId, pushId);
        return obj("result", true);
    }

    synchronized JsonObject appVersion(String userAgent) {
        boolean force = belowMinVersion(userAgent);
        return obj("status", force ? "update_required" : "no_update", "title", force ? "Требуется обновление" : "Версия актуальна",
                "description", force ? "Эта версия больше не поддерживается" : "Обновление не требуется", "update_donwload_url", base + "download");
    }

    synchronized boolean belowMinVersion(String userAgent) {
        String v = versionOf(userAgent);
        return v != null && minVersion != null && cmpVersion(v, minVersion) < 0;
    }

    // ---------------------------------------------------------------- users
    User user(Session s) { return s == null || s.userId == null ? null : users.values().stream().filter(u -> u.id == s.userId).findFirst().orElse(null); }

    User signedIn(Session s) {
        User u = user(s);
        if (u == null) throw new Fail(403, "Требуется вход в аккаунт");
        return u;
    }

    static String email(String raw, String field) {
        if (raw == null || raw.isBlank()) throw new Fail(400, "Укажите e-mail").field(field);
        String e = raw.trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(e).matches()) throw new Fail(422, "Неверный формат e-mail").field(field);
        return e;
    }

    synchronized User userFor(String email) {
        return users.computeIfAbsent(email.toLowerCase(Locale.ROOT), e -> { User u = new User(); u.id = nextUserId++; u.email = e; return u; });
    }

    static JsonObject profile(User u) {
        return obj("email", u.email, "id", u.id, "type", 1, "name", u.name, "status", "registered", "is_ad_subscribe", u.adSubscribe);
    }

    private JsonObject loginAnswer(Session caller, User u) {
        return obj("user", profile(u), "tokens", tokens(newSession(u.id, caller.deviceId)));
    }

    synchronized JsonObject generateOtp(JsonObject b) {
        String e = email(str(b, "email"), "email");
        Otp o = new Otp();
        o.code = String.format("%06d", rnd.nextInt(1_000_000));
        o.expiresTs = now() + OTP_TTL_SEC;
        o.attemptsLeft = OTP_ATTEMPTS;
        otps.put(e, o);
        lastCodes.put(e, o.code);
        // The one-time code is only kept in memory here (outbox and lastCodes); the real backend
        // e-mails it to the address.
        outbox.put(e, o.code);
        return new JsonObject();
    }

    synchronized JsonObject otpAuth(Session s, JsonObject b) {
        String e = email(str(b, "email"), "email"), code = required(b, "otp");
        Otp o = otps.get(e);
        if (o == null) throw new Fail(400, "Код не запрашивался").field("otp");
        if (o.expiresTs < now()) { otps.remove(e); throw new Fail(400, "Срок действия кода истёк").field("otp"); }
        if (!o.code.equals(code.trim())) {
            if (--o.attemptsLeft <= 0) { otps.remove(e); throw new Fail(429, "Слишком много попыток, запросите новый код"); }
            throw new Fail(400, "Неверный код").field("otp");
        }
        otps.remove(e);
        return loginAnswer(s, userFor(e));
    }

    synchronized JsonObject login(Session s, JsonObject b) {
        String e = email(str(b, "email"), "email"), p = required(b, "password");
        User u = users.get(e);
        if (u == null || u.password == null || !u.password.equals(p)) throw new Fail(422, "Неверный e-mail или пароль");
        if (b.has("is_ad_subscribe") && !b.get("is_ad_subscribe").isJsonNull()) u.adSubscribe = bool(b, "is_ad_subscribe");
        return loginAnswer(s, u);
    }

    synchronized JsonObject register(Session s, JsonObject b) {
        String e = email(str(b, "email"), "email"), p = required(b, "password");
        if (p.length() < 6) throw new Fail(422, "Пароль должен быть не короче 6 символов").field("password");
        User u = users.get(e);
        if (u != null && u.password != null) throw new Fail(422, "Пользователь с таким e-mail уже зарегистрирован");
        u = userFor(e);
        u.password = p;
        u.adSubscribe = bool(b, "is_ad_subscribe");
        return loginAnswer(s, u);
    }

    synchronized JsonObject checkEmail(Session s, JsonObject b) {
        String e = email(str(b, "email"), "email");
        User u = users.get(e);
        String status = u == null ? "not_found" : u.password == null ? "no_password" : "registered";
        JsonObject p = u == null ? obj("email", e, "id", 0, "type", null, "name", null, "status", status, "is_ad_subscribe", false) : profile(u);
        p.addProperty("status", status);
        return obj("user", p, "tokens", tokens(s), "status", status);
    }

    synchronized JsonObject recovery(JsonObject b) {
        String e = email(str(b, "email"), "email");
        User u = users.get(e);
        if (u == null) throw new Fail(404, "Пользователь с таким e-mail не найден");
        StringBuilder p = new StringBuilder();
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        for (int i = 0; i < 8; i++) p.append(chars.charAt(rnd.nextInt(chars.length())));
        u.password = p.toString();
        outbox.put(e, u.password);
        return obj("result", true);
    }

    synchronized JsonObject changePassword(Session s, JsonObject b) {
        User u = signedIn(s);
        String old = str(b, "old_password"), neu = required(b, "new_password");
        boolean ok = u.password == null ? old == null || old.isEmpty() : u.password.equals(old);
        if (!ok) throw new Fail(400, "Неверный текущий пароль").field("old_password");
        if (neu.length() < 6) throw new Fail(400, "Пароль должен быть не короче 6 символов").field("new_password");
        u.password = neu;
        return obj("result", true);
    }

    synchronized JsonObject getUser(Session s) { return obj("user", profile(signedIn(s))); }

    synchronized JsonObject updateProfile(Session s, JsonObject b) {
        User u = signedIn(s);
        if (b == null || !b.has("is_ad_subscribe")) throw new Fail(400, "Не передано поле is_ad_subscribe").field("is_ad_subscribe");
        u.adSubscribe = bool(b, "is_ad_subscribe");
        return obj("user", profile(u));
    }

    private List<Pack> livePacks(User u) {
        long t = now();
        return u == null ? List.of() : u.packs.stream().filter(p -> p.expireTs > t).toList();
    }

    synchronized JsonObject packages(Session s) {
        JsonArray a = new JsonArray();
        for (Pack p : livePacks(user(s)))
            a.add(obj("expire_time", date(p.expireTs), "expire_time_ts", p.expireTs, "reports_cnt", p.count, "reports_cnt_remain", p.remain));
        return obj("packages", a);
    }

    synchronized void givePackage(String email, int count) {
        Pack p = new Pack();
        p.count = p.remain = count;
        p.expireTs = now() + 365L * 86400;
        userFor(email).packs.add(p);
    }

    // ---------------------------------------------------------------- search previews
    private static String translit(String s, String from, String to) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) { int i = from.indexOf(c); b.append(i >= 0 ? to.charAt(i) : c); }
        return b.toString();
    }

    private static String itemIdOf(String s) {
        if (s.matches("\\d{6,12}")) return s;
        if (!s.matches("(?i)^(https?://|www\\.|[a-z0-9.-]+\\.[a-z]{2,}/).*")) return null;
        String path = s.replaceAll("[?#].*$", "");
        Matcher m = Pattern.compile("\\d{6,}").matcher(path);
        String last = null;
        while (m.find()) last = m.group();
        return last;
    }

    /** Returns {searchType, searchKey}: "vin", "regNumber", "itemId" or "query" (anything else). */
    static String[] classify(String raw, String type) {
        String t = raw.trim();
        String id = itemIdOf(t);
        if (id != null) return new String[]{"itemId", id};
        String up = t.toUpperCase(Locale.ROOT).replaceAll("[\\s\\-]", "");
        if ("itemId".equals(type)) return new String[]{"itemId", up};
        String lat = translit(up, CYR, LAT), cyr = translit(up, LAT, CYR);
        if (VIN.matcher(lat).matches()) return new String[]{"vin", lat};
        if (PLATE.matcher(cyr).matches()) return new String[]{"regNumber", cyr};
        return new String[]{"query", up};
    }

    /**
     * Builds the VIN from the key's hash, so the same key always gives the same VIN; the real
     * backend gives the car's recorded VIN.
     */
    private static String fakeVin(String seed) {
        Random r = new Random(seed.hashCode());
        String chars = "ABCDEFGHJKLMNPRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder("X");
        for (int i = 1; i < 17; i++) b.append(chars.charAt(r.nextInt(chars.length())));
        return b.toString();
    }

    synchronized JsonObject searchPreview(Session s, JsonObject b) {
        String key = required(b, "search_key"), type = Optional.ofNullable(str(b, "search_type")).orElse("query");
        Preview p;
        if ("previewId".equals(type)) {
            long id;
            try { id = Long.parseLong(key.trim()); } catch (NumberFormatException e) { throw new Fail(400, "Неверный идентификатор превью").field("search_key"); }
            p = previews.get(id);
            if (p == null) throw new Fail(404, "Превью не найдено");
        } else {
            String[] c = classify(key, type);
            p = previewsByKey.computeIfAbsent(c[0] + ":" + c[1], k -> {
                Preview n = new Preview();
                n.id = nextPreviewId++;
                n.key = k;
                n.searchType = c[0];
                n.searchKey = n.searchParam = c[1];
                n.outcome = switch (c[0]) {
                    case "query" -> "not_found";
                    case "itemId" -> c[1].matches("\\d{6,12}") ? (unpublishedAds.contains(c[1]) ? "not_published" : "success") : "not_found";
                    default -> "success";
                };
                n.vin = c[0].equals("vin") ? c[1] : fakeVin(k);
                int h = n.vin.hashCode() & 0x7fffffff;
                n.car = CARS.get(h % CARS.size());
                n.year = 2008 + (h / 7) % 15;
                previews.put(n.id, n);
                return n;
            });
        }
        p.polls++;
        return previewJson(s, p);
    }

    static String status(Preview p) { return p.polls <= READY_AFTER_POLLS ? "wait" : p.outcome; }
    static boolean found(Preview p) { return "success".equals(status(p)); }

    private JsonObject productJson(Product p) {
        JsonArray d = null;
        if (p.discount() != null) { d = new JsonArray(); d.add(obj("kind", "discount", "value", p.discount())); }
        return obj("discounts", d, "external_id", String.valueOf(p.id()), "original_price", p.original() == null ? null : rub(p.original()),
                "price", rub(p.price()), "product_slug", p.slug(), "report_count", p.reports(),
                "style", p.gradient() == null ? null : obj("gradient", p.gradient()), "subtitle", p.subtitle(), "title", p.title(),
                "unit_price", p.reports() > 1 ? rub(p.price() / p.reports()) + " за отчёт" : null);
    }

    private JsonObject previewJson(Session s, Preview p) {
        String st = status(p);
        boolean ok = "success".equals(st);
        JsonObject o = obj("preview_id", p.id, "status", st, "search_key", p.searchKey, "search_type", p.searchType, "banners", List.of());
        JsonArray products = new JsonArray();
        if (ok) PRODUCTS.forEach(x -> products.add(productJson(x)));
        o.add("products", products);
        o.add("preview", !ok ? JsonNull.INSTANCE : obj("engine_volume", p.car.engine(),
                "equipment_summary", p.car.engine() + " " + p.car.gearbox() + " (" + p.car.power() + " л.с.)",
                "image", base + "static/car.png", "name", p.car.brand() + " " + p.car.model(), "search_param", p.searchParam,
                "search_type", p.searchType, "strength", p.car.power() + " л.с.", "vin", p.vin, "year", p.year));
        Pack pack = ok ? livePacks(user(s)).stream().filter(x -> x.remain > 0).findFirst().orElse(null) : null;
        o.add("user_package", pack == null ? JsonNull.INSTANCE : obj("expire_time", date(pack.expireTs), "expire_time_ts", pack.expireTs,
                "reports_cnt", pack.count, "reports_cnt_remain", pack.remain));
        o.add("package_payment_type", pack == null ? JsonNull.INSTANCE : new JsonPrimitive("package"));
        Report prev = ok ? visibleReports(s).stream().filter(r -> r.vin.equals(p.vin)).findFirst().orElse(null) : null;
        o.add("previous_report", prev == null ? JsonNull.INSTANCE : obj("email", prev.email == null ? "" : prev.email,
                "purchase_date", date(prev.createdTs), "purchase_date_ts", prev.createdTs, "report_id", prev.id,
                "report_link", reportUrl(prev), "report_uuid", prev.uuid, "status", prev.ready ? "success" : "processing"));
        o.add("report_promotion", !ok ? JsonNull.INSTANCE : obj("promotion_items",
                List.of("История регистраций", "Проверка залогов и ограничений", "ДТП и ремонты", "История пробега"),
                "report_example_link", base + "report/example"));
        o.add("purchasing_problems", !ok ? JsonNull.INSTANCE : obj("supported_operators", List.of("МТС", "Билайн", "МегаФон", "Т2")));
        return o;
    }

    private Preview foundPreview(Long id) {
        if (id == null) throw new Fail(400, "Не передан preview_id").field("preview_id");
        Preview p = previews.get(id);
        if (p == null) throw new Fail(404, "Превью не найдено");
        if (!found(p)) throw new Fail(400, "По этому превью нельзя оформить заказ").field("preview_id");
        return p;
    }

    // ---------------------------------------------------------------- order form, orders
    private static Product product(String slug, Long id) {
        if (slug != null && !slug.isBlank())
            return PRODUCTS.stream().filter(p -> p.slug().equals(slug.trim())).findFirst().orElseThrow(() -> new Fail(404, "Продукт не найден"));
        if (id != null) return PRODUCTS.stream().filter(p -> p.id() == id).findFirst().orElseThrow(() -> new Fail(404, "Продукт не найден"));
        return PRODUCTS.get(0);
    }

    /** Discount percent for a code, 0 for none; -1 for an unknown code. */
    private int promo(String code) {
        if (code == null || code.isBlank()) return 0;
        return promos.getOrDefault(code.trim().toUpperCase(Locale.ROOT), -1);
    }

    synchronized JsonObject orderForm(Session s, JsonObject b) {
        Long previewId = lng(b, "preview_id");
        if (previewId != null && !previews.containsKey(previewId)) throw new Fail(404, "Превью не найдено");
        Product p = product(str(b, "product_slug"), null);
        String code = str(b, "promocode");
        int pct = promo(code);
        long price = pct > 0 ? p.price() * (100 - pct) / 100 : p.price();
        JsonArray details = new JsonArray();
        details.add(obj("label", "Стоимость", "type", "normal", "value", rub(p.price())));
        if (pct > 0) details.add(obj("label", "Промокод " + code.trim().toUpperCase(Locale.ROOT), "type", "discount", "value", "−" + rub(p.price() - price)));
        details.add(obj("label", "Итого", "type", "total", "value", rub(price)));
        User u = user(s);
        return obj("banners", List.of(), "contest_agreement", null, "email", u == null ? null : u.email, "is_promocode_less_profitable", false,
                "payment_types", List.of(
                        obj("button_title", "Оплатить картой", "payment_type", "card", "title", "Банковская карта"),
                        obj("button_title", "Оплатить в СберБанк Онлайн", "payment_type", "sberbankOnline", "title", "СберБанк Онлайн")),
                "price", price, "price_details", details, "price_without_discount", p.price(), "product_slug", p.slug(),
                "promocode_form", obj("button_text", "Применить", "header", "Промокод", "hint", "Введите промокод"),
                "promocode_validation_result", code == null || code.isBlank() ? null
                        : obj("is_valid", pct > 0, "text_status", pct > 0 ? "Промокод применён: скидка " + pct + "%" : "Промокод не найден"),
                "purchasing_problems", null, "reports_count", p.reports(), "unit_price", price / p.reports());
    }

    private Order newOrder(Session s, JsonObject b, String payType) {
        Preview pv = foundPreview(lng(b, "preview_id"));
        Product p = product(str(b, "product_slug"), lng(b, "product_id"));
        String code = str(b, "promocode");
        int pct = promo(code);
        if (pct < 0) throw new Fail(400, "Промокод не найден").field("promocode");
        User u = user(s);
        String mail = str(b, "email");
        mail = mail != null && !mail.isBlank() ? email(mail, "email") : u != null ? u.email : null;
        if (mail == null) throw new Fail(400, "Укажите e-mail для получения отчёта").field("email");
        Order o = new Order();
        o.id = nextOrderId++;
        o.previewId = pv.id;
        o.product = p;
        o.price = pct > 0 ? p.price() * (100 - pct) / 100 : p.price();
        o.promo = pct > 0 ? code.trim().toUpperCase(Locale.ROOT) : null;
        o.email = mail;
        o.userId = u != null ? u.id : null;
        o.deviceId = s.deviceId;
        o.payType = payType;
        o.status = "wait";
        o.createdTs = now();
        if (u != null && b.has("is_ad_subscribe") && !b.get("is_ad_subscribe").isJsonNull()) u.adSubscribe = bool(b, "is_ad_subscribe");
        orders.put(o.id, o);
        return o;
    }

    synchronized Object initByCard(Session s, JsonObject b) {
        String mail = str(b, "email");
        if (user(s) == null && mail != null && EMAIL.matcher(mail.trim().toLowerCase(Locale.ROOT)).matches()) {
            User owner = users.get(mail.trim().toLowerCase(Locale.ROOT));
            if (owner != null && livePacks(owner).stream().anyMatch(p -> p.remain > 0))
                return new V3Status("need-autorization-error", obj("message", "У этого e-mail есть пакет отчётов. Войдите, чтобы использовать его"));
        }
        Order o = newOrder(s, b, "card");
        o.successUrl = base + "payment/success?order_id=" + o.id;
        o.failUrl = base + "payment/fail?order_id=" + o.id;
        return obj("fail_callback_url", o.failUrl, "preview_id", o.previewId, "success_callback_url", o.successUrl, "webview_url", base + "pay/" + o.id);
    }

    synchronized JsonObject initBySbol(Session s, JsonObject b) {
        String phone = required(b, "phone_num").replaceAll("[\\s()+\\-]", "");
        if (!phone.matches("\\d{10,11}")) throw new Fail(422, "Неверный номер телефона").field("phone_num");
        required(b, "product_slug");
        Order o = newOrder(s, b, "sberbankOnline");
        o.phone = phone;
        return obj("preview_id", o.previewId, "order_id", o.id);
    }

    synchronized JsonObject initByPackage(Session s, JsonObject b) {
        User u = signedIn(s);
        foundPreview(lng(b, "preview_id"));
        Pack pack = livePacks(u).stream().filter(p -> p.remain > 0).min(Comparator.comparingLong(p -> p.expireTs))
                .orElseThrow(() -> new Fail(400, "В пакете не осталось отчётов"));
        pack.remain--;
        Order o = newOrder(s, obj("preview_id", b.get("preview_id")), "package");
        o.price = 0;
        settle(o, true);
        return obj("result", true);
    }

    /** Completes or fails a waiting order; a completed order starts its report (and a package for multi-report products). */
    synchronized Order settle(Order o, boolean paid) {
        if (!"wait".equals(o.status)) return o;
        o.status = paid ? "completed" : "failed";
        Preview pv = previews.get(o.previewId);
        if (paid) {
            User owner = o.userId != null ? users.values().stream().filter(u -> u.id == o.userId).findFirst().orElse(null) : userFor(o.email);
            Report r = new Report();
            r.id = nextReportId++;
            r.uuid = UUID.randomUUID().toString();
            r.share = token("s");
            r.previewId = o.previewId;
            r.orderId = o.id;
            r.userId = owner == null ? null : owner.id;
            r.deviceId = o.deviceId;
            r.email = o.email;
            r.vin = pv.vin;
            r.car = pv.car;
            r.year = pv.year;
            r.createdTs = r.updatedTs = now();
            reports.put(r.id, r);
            o.reportId = r.id;
            if (owner != null && o.product.reports() > 1) {
                Pack p = new Pack();
                p.count = o.product.reports();
                p.remain = p.count - 1;
                p.expireTs = now() + 365L * 86400;
                owner.packs.add(p);
            }
        }
        push(o.deviceId, Map.of("type", "payment", "preview_id", String.valueOf(o.previewId), "payment_status", o.status,
                "title", paid ? "Оплата прошла" : "Оплата не прошла", "payment_type", o.payType));
        return o;
    }

    private void push(String deviceId, Map<String, String> data) {
        String pushId = devicePush.get(deviceId);
        if (pushId != null) pushes.computeIfAbsent(pushId, k -> new ArrayList<>()).add(data);
    }

    synchronized Order order(long id) { return orders.get(id); }

    synchronized void confirmSbol(long previewId, boolean paid) {
        Order o = orders.values().stream().filter(x -> x.previewId == previewId && "sberbankOnline".equals(x.payType) && "wait".equals(x.status))
                .reduce((a, c) -> c).orElseThrow(() -> new IllegalStateException("no waiting SBOL order for preview " + previewId));
        settle(o, paid);
    }

    private boolean visible(Session s, Long userId, String deviceId) {
        return s.userId != null ? s.userId.equals(userId) : Objects.equals(deviceId, s.deviceId);
    }

    private static long pathId(String raw) {
        try { return Long.parseLong(raw.trim()); } catch (NumberFormatException e) { throw new Fail(404, "Превью не найдено"); }
    }

    synchronized JsonObject paymentStatus(Session s, String previewId) {
        long pid = pathId(previewId);
        Order o = orders.values().stream().filter(x -> x.previewId == pid && (visible(s, x.userId, x.deviceId) || Objects.equals(x.deviceId, s.deviceId)))
                .reduce((a, c) -> c).orElseThrow(() -> new Fail(404, "Заказ не найден"));
        return obj("order_id", o.id, "payment_status", o.status, "report_id", o.reportId == null ? 0 : o.reportId);
    }

    // ---------------------------------------------------------------- reports
    List<Report> visibleReports(Session s) {
        List<Report> l = new ArrayList<>();
        for (Report r : reports.values()) if (visible(s, r.userId, r.deviceId)) l.add(r);
        l.sort(Comparator.comparingLong((Report r) -> r.id).reversed());
        return l;
    }

    String reportUrl(Report r) { return base + "report/" + r.uuid; }

    synchronized JsonObject reportReady(Session s, String previewId) {
        long pid = pathId(previewId);
        Report r = reports.values().stream().filter(x -> x.previewId == pid && (visible(s, x.userId, x.deviceId) || Objects.equals(x.deviceId, s.deviceId)))
                .reduce((a, c) -> c).orElseThrow(() -> new Fail(404, "Отчёт не найден"));
        if (!r.ready && ++r.polls > READY_AFTER_POLLS) {
            r.ready = true;
            r.updatedTs = now();
            push(r.deviceId, Map.of("type", "report", "report_id", String.valueOf(r.id), "preview_id", String.valueOf(r.previewId),
                    "web_view_url", reportUrl(r), "title", "Отчёт готов", "report_uuid", r.uuid));
        }
        return obj("report_id", r.id, "report_ready", r.ready, "report_web_view_link", reportUrl(r), "report_uuid", r.uuid);
    }

    private JsonObject reportItem(Report r) {
        return obj("report_id", r.id, "uuid", r.uuid, "image", base + "static/car.png", "brand", r.car.brand(), "model", r.car.model(),
                "vin", r.vin, "year", r.year, "state", r.ready ? "completed" : "processing", "created_at", date(r.createdTs), "updated_at", date(r.updatedTs));
    }

    synchronized JsonObject reportsPage(Session s, String lastReportId) {
        List<Report> all = visibleReports(s);
        long after = Long.MAX_VALUE;
        try { if (lastReportId != null && !lastReportId.isBlank() && Long.parseLong(lastReportId.trim()) > 0) after = Long.parseLong(lastReportId.trim()); }
        catch (NumberFormatException ignored) { }
        final long a = after;
        List<Report> rest = all.stream().filter(r -> r.id < a).toList();
        List<Report> page = rest.subList(0, Math.min(PAGE_SIZE, rest.size()));
        JsonArray items = new JsonArray();
        page.forEach(r -> items.add(reportItem(r)));
        return obj("info", obj("count", all.size(), "is_last_page", rest.size() <= PAGE_SIZE,
                "last_report_id", page.isEmpty() ? null : page.get(page.size() - 1).id, "limit", PAGE_SIZE), "items", items);
    }

    private JsonObject link(Report r) {
        return obj("state", r.ready ? "completed" : "processing", "url", reportUrl(r),
                "sharing_data", obj("web_report_url", base + "r/" + r.share, "pdf_url", base + "r/" + r.share + ".pdf"), "uuid", r.uuid, "vin", r.vin);
    }

    synchronized JsonObject linkById(Session s, String reportId) {
        Report r;
        try { r = reports.get(Long.parseLong(reportId == null ? "" : reportId.trim())); } catch (NumberFormatException e) { r = null; }
        // Report links and report pushes open the report by its uuid in the same parameter.
        if (r == null && reportId != null) r = reports.values().stream().filter(x -> x.uuid.equals(reportId)).findFirst().orElse(null);
        if (r == null || !visible(s, r.userId, r.deviceId)) throw new Fail(404, "Отчёт не найден");
        return link(r);
    }

    synchronized JsonObject linkByUuid(JsonObject b) {
        String uuid = required(b, "uuid");
        return link(reports.values().stream().filter(r -> r.uuid.equals(uuid)).findFirst().orElseThrow(() -> new Fail(404, "Отчёт не найден")));
    }

    synchronized Report reportByUuidOrShare(String id) {
        return reports.values().stream().filter(r -> r.uuid.equals(id) || r.share.equals(id)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- dashboard, help
    synchronized JsonObject dashboard(Session s) {
        JsonArray blocks = new JsonArray();
        blocks.add(obj("block_id", 1, "type", "vin", "hint", "VIN, госномер или ссылка на объявление"));
        List<Report> mine = visibleReports(s);
        if (!mine.isEmpty()) {
            JsonArray items = new JsonArray();
            mine.stream().limit(5).forEach(r -> items.add(obj("id", String.valueOf(r.id), "title", r.car.brand() + " " + r.car.model() + ", " + r.year,
                    "subtitle", r.vin, "image", base + "static/car.png")));
            blocks.add(obj("block_id", 3, "type", "my_orders", "title", "Мои отчёты", "my_orders", items));
        }
        blocks.add(obj("block_id", 5, "type", "report_example", "url", base + "report/example"));
        if (saleTitle != null) blocks.add(obj("block_id", 6, "type", "sale", "title", saleTitle, "discount", saleDiscount));
        if (!banners.isEmpty()) blocks.add(obj("block_id", 8, "type", "banners", "banners", el(banners)));
        return obj("blocks", blocks);
    }

    synchronized JsonObject feedbackForm() {
        JsonArray themes = new JsonArray();
        for (String[] t : THEMES) themes.add(obj("id", Integer.parseInt(t[0]), "name", t[1]));
        return obj("themes", themes, "banners", List.of(), "file_uploading_limitations",
                obj("file_size_kb", FILE_SIZE_KB, "file_count", FILE_COUNT, "image_size", obj("width", 2048, "height", 2048)));
    }

    synchronized JsonObject storeFile(String name, String contentType, byte[] data) {
        if (data.length > FILE_SIZE_KB * 1024) throw new Fail(400, "Файл больше " + FILE_SIZE_KB + " КБ").field("uploaded_file");
        StoredFile f = new StoredFile("file_" + (nextFileId++), name, contentType, data.length);
        files.put(f.id(), f);
        return obj("file_id", f.id());
    }

    synchronized JsonObject sendFeedback(JsonObject b, String source) {
        String mail = email(str(b, "user_email"), "user_email"), msg = required(b, "message");
        Long theme = lng(b, "theme_id");
        if (theme == null || theme != RATING_THEME && Arrays.stream(THEMES).noneMatch(t -> t[0].equals(String.valueOf(theme))))
            throw new Fail(422, "Выберите тему обращения").field("theme_id");
        List<String> ids = new ArrayList<>();
        JsonElement f = b.get("file_identifiers");
        if (f != null && f.isJsonArray()) f.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        if (ids.size() > FILE_COUNT) throw new Fail(422, "Не больше " + FILE_COUNT + " файлов").field("file_identifiers");
        for (String id : ids) if (!files.containsKey(id)) throw new Fail(422, "Файл " + id + " не найден").field("file_identifiers");
        feedback.add(new StandInServer.FeedbackMessage(mail, str(b, "user_name"), theme.intValue(), msg, List.copyOf(ids), source));
        return obj("result", true);
    }
}

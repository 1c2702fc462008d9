// Stand-in for the app's backend (outside code that can't be had): a small working server for tests and local runs.
package stubs.server;

/*
 * Plain JDK HttpServer + Gson; binds 127.0.0.1 only. All paths are served from the host root.
 *
 * Wire shapes
 *   v1/v2 success: HTTP 200 {"data": <payload>, "code": 200, "message": ""}
 *   v1/v2 error:   HTTP <code> {"code": <code>, "message": "..."}   (401 bad/expired access token, 403 not signed in,
 *                  400 malformed or a refused password change, 404 unknown thing, 422 invalid data, 429 too many attempts)
 *   v3 success:    HTTP 200 {"status": "success", "result": <payload>}
 *   v3 variant:    HTTP 200 {"status": "need-autorization-error", "result": {"message": "..."}} (init-product-order-by-card,
 *                  when an anonymous buyer's e-mail belongs to a user with a prepaid package)
 *   v3 error:      HTTP 200 {"status": "bad-request"|"unauthorized"|"forbidden"|"not-found"|"too-many-requests"|"internal-error",
 *                  "code": <code>, "message": "...", "messages": {"<field>": "..."}}   (v3 sends 400 where v1 sends 422;
 *                  the HTTP status of a v3 error is 200, except 401)
 *   force update:  when setMinAppVersion is set and the User-Agent's version is lower, API calls (other than init,
 *                  refresh-session and app-version-status) answer HTTP 418 {"code": 666, "message": "..."}.
 *   Dates "yyyy-MM-dd HH:mm:ss" in GMT+03:00; *_ts in epoch seconds; order-form prices in kopecks; product prices are text ("1 490 ₽").
 *
 * Value names (app's own where it has them, otherwise chosen here)
 *   preview status:      "wait" (first 2 searches of a preview), then "success" | "not_found" | "not_published"
 *   preview search_type: "vin" | "regNumber" | "itemId" | "query" (not recognised, always not_found)
 *   payment_status:      "wait" | "completed" | "failed";  payment types: "card" | "sberbankOnline" | "package"
 *   report state:        "processing" | "completed" (previous_report.status: "processing" | "success")
 *   package_payment_type: "package" when the user has reports left, else null
 *   app-version status:  "no_update" | "update_required" (version below setMinAppVersion);
 *                        the version is the first dotted number in the User-Agent
 *   profile status:      "registered";  check-email-status: "registered" | "no_password" | "not_found"
 *   dashboard blocks:    each has "block_id" and "type": 1 "vin", 3 "my_orders", 5 "report_example", 6 "sale", 8 "banners"
 *                        (ids 2 "buttons", 4 "histories", 7 "advert" are reserved, not sent)
 *   banners (dashboard): unannotated BannerResponse keys: id, title, description, type, link{text,url}, buttons[{id,title,url}] (one, the example report),
 *                        image{type,imageId}, closeable; banner type "info"
 *   features (init):     {feature_id, feature_state}; defaults 1=off, 2=on, 3=off (setFeature)
 *   push outbox (pushesTo): {type:"payment", preview_id, payment_status, title, payment_type} and
 *                        {type:"report", report_id, preview_id, web_view_url, title, report_uuid}
 *   products:            report_1 (1 report, 49900), package_5 (149000), package_10 (249000); promo code SALE10 = 10% off
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** A feedback message as stored by /v2/send-feedback/ (source "app") or the web form /feedback (source "web"). */
    public record FeedbackMessage(String userEmail, String userName, int themeId, String message, List<String> fileIds, String source) {}

    private enum Kind { V1, V3, PAGE }
    private interface Handler { Object handle(Call c) throws Exception; }
    private record Route(String method, Pattern path, Kind kind, boolean auth, Handler handler) {}
    private record Part(String name, String filename, String contentType, byte[] data) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<Integer, String> V3_STATUS = Map.of(400, "bad-request", 401, "unauthorized", 403, "forbidden",
            404, "not-found", 405, "method not allowed", 429, "too-many-requests", 500, "internal-error");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Backend backend;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private volatile boolean verbose;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend = new Backend(base);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stand-in-http"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        defineRoutes();
        http.start();
    }

    // ---------------------------------------------------------------- public API
    public static StandInServer start(int port) {
        try { return new StandInServer(port); } catch (IOException e) { throw new IllegalStateException("cannot start stand-in server", e); }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public String lastCodeSentTo(String email) { synchronized (backend) { return backend.lastCodes.get(key(email)); } }
    public String lastMailTo(String email) { synchronized (backend) { return backend.outbox.get(key(email)); } }
    public void confirmSbol(String previewId, boolean paid) { backend.confirmSbol(Long.parseLong(previewId.trim()), paid); }
    public void addUser(String email, String password) { synchronized (backend) { backend.userFor(email).password = password; } }
    public void givePackage(String email, int reports) { backend.givePackage(email, reports); }
    public void setMinAppVersion(String v) { synchronized (backend) { backend.minVersion = v; } }
    public void expireAccessTokens() { backend.expireAccessTokens(); }
    public int requestCount(String path) { return counts.getOrDefault(normalize(path.startsWith("/") ? path : "/" + path), 0); }
    public List<FeedbackMessage> feedbackMessages() { synchronized (backend) { return List.copyOf(backend.feedback); } }
    public void addPromoCode(String code, int percent) { synchronized (backend) { backend.promos.put(code.toUpperCase(Locale.ROOT), percent); } }
    public void setFeature(int id, boolean on) { synchronized (backend) { backend.features.put(id, on); } }
    public void addBanner(String id, String title, String description) { synchronized (backend) { backend.banners.add(backend.banner(id, title, description)); } }
    public void setSale(String title, int discount) { synchronized (backend) { backend.saleTitle = title; backend.saleDiscount = discount; } }
    public void markAdUnpublished(String adId) { synchronized (backend) { backend.unpublishedAds.add(adId.trim()); } }
    public List<Map<String, String>> pushesTo(String pushId) { synchronized (backend) { return List.copyOf(backend.pushes.getOrDefault(pushId, List.of())); } }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        s.verbose = true;
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    private static String key(String email) { return email == null ? null : email.trim().toLowerCase(Locale.ROOT); }

    // ---------------------------------------------------------------- routes
    private void route(String method, String regex, Kind kind, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), kind, auth, h));
    }

    private void defineRoutes() {
        Backend b = backend;
        route("GET", "/v1/init", Kind.V1, false, c -> b.init(Optional.ofNullable(c.header("deviceId")).orElse(c.header("X-DeviceId")), c.header("pushId"), b.session(c.header("Authorization"))));
        route("GET", "/v1/refresh-session", Kind.V1, false, c -> b.refresh(c.header("RefreshToken")));
        route("GET", "/v1/app-version-status", Kind.V1, false, c -> b.appVersion(c.header("User-Agent")));
        route("POST", "/v1/set-push-id", Kind.V1, true, c -> b.setPushId(c.session, c.header("pushId")));
        route("GET", "/v1/user/packages", Kind.V1, true, c -> b.packages(c.session));
        route("GET", "/v1/user", Kind.V1, true, c -> b.getUser(c.session));
        route("POST", "/v1/user/register", Kind.V1, true, c -> b.register(c.session, c.json()));
        route("POST", "/v1/user/login", Kind.V1, true, c -> b.login(c.session, c.json()));
        route("POST", "/v1/user/recovery", Kind.V1, true, c -> b.recovery(c.json()));
        route("PUT", "/v1/user/password", Kind.V1, true, c -> b.changePassword(c.session, c.json()));
        route("POST", "/v1/user/check-email-status", Kind.V1, true, c -> b.checkEmail(c.session, c.json()));
        route("POST", "/v2/update-user-profile", Kind.V1, true, c -> b.updateProfile(c.session, c.json()));
        route("GET", "/v1/reports", Kind.V1, true, c -> b.reportsPage(c.session, c.query.get("last_report_id")));
        route("GET", "/v1/report/web-view-url", Kind.V1, true, c -> b.linkById(c.session, c.query.get("report_id")));
        route("POST", "/v1/report/get-web-view-url-by-uuid", Kind.V1, true, c -> b.linkByUuid(c.json()));
        route("GET", "/v1/report/check-ready-status/([^/]+)", Kind.V1, true, c -> b.reportReady(c.session, c.group(1)));
        route("GET", "/v1/order/payment-status/([^/]+)", Kind.V1, true, c -> b.paymentStatus(c.session, c.group(1)));
        route("POST", "/v1/order/init-by-package", Kind.V1, true, c -> b.initByPackage(c.session, c.json()));
        route("POST", "/v2/init-product-order-by-sbol", Kind.V1, true, c -> b.initBySbol(c.session, c.json()));
        route("GET", "/v1/dashboard", Kind.V1, true, c -> b.dashboard(c.session));
        route("POST", "/v2/get-feedback-form", Kind.V1, true, c -> b.feedbackForm());
        route("POST", "/v2/upload-feedback-file", Kind.V1, true, c -> {
            Part p = c.multipart().get("uploaded_file");
            if (p == null) throw new Backend.Fail(400, "Не передан файл uploaded_file").field("uploaded_file");
            return b.storeFile(p.filename(), p.contentType(), p.data());
        });
        route("POST", "/v2/send-feedback", Kind.V1, true, c -> b.sendFeedback(c.json(), "app"));
        route("POST", "/v3/get-product-order-form", Kind.V3, true, c -> b.orderForm(c.session, c.json()));
        route("POST", "/v3/init-product-order-by-card", Kind.V3, true, c -> b.initByCard(c.session, c.json()));
        route("POST", "/v3/search-report-preview", Kind.V3, true, c -> b.searchPreview(c.session, c.json()));
        route("POST", "/v3/user/generate-otp", Kind.V3, true, c -> b.generateOtp(c.json()));
        route("POST", "/v3/user/otp-auth", Kind.V3, true, c -> b.otpAuth(c.session, c.json()));
        route("GET", "/", Kind.PAGE, false, c -> Pages.index(base));
        route("GET", "/pay/(\\d+)", Kind.PAGE, false, c -> Pages.payPage(b, Long.parseLong(c.group(1))));
        route("GET", "/pay/(\\d+)/(pay|fail)", Kind.PAGE, false, c -> Pages.payAction(b, Long.parseLong(c.group(1)), c.group(2).equals("pay")));
        route("GET", "/payment/(success|fail)", Kind.PAGE, false, c -> Pages.callback(c.group(1).equals("success")));
        route("GET", "/report/example", Kind.PAGE, false, c -> Pages.example());
        route("GET", "/report/([^/]+)", Kind.PAGE, false, c -> Pages.report(b, c.group(1)));
        route("GET", "/r/([^/]+)\\.pdf", Kind.PAGE, false, c -> Pages.pdf(b, c.group(1)));
        route("GET", "/r/([^/]+)", Kind.PAGE, false, c -> Pages.report(b, c.group(1)));
        route("GET", "/static/car\\.png", Kind.PAGE, false, c -> Pages.carImage());
        route("GET", "/download", Kind.PAGE, false, c -> Pages.Page.html(200, "Скачать приложение", "<p>Новая версия приложения.</p>"));
        route("GET", "/offer", Kind.PAGE, false, c -> Pages.Page.html(200, "Публичная оферта", "<p>Условия покупки отчётов об истории автомобиля.</p>"));
        route("GET", "/feedback", Kind.PAGE, false, c -> Pages.feedbackForm(null));
        route("POST", "/feedback", Kind.PAGE, false, c -> Pages.feedbackPost(b, c.form()));
    }

    // ---------------------------------------------------------------- plumbing
    /** Collapses repeated slashes and drops a trailing slash, so "/v1/reports/" and "v1/reports" count and route alike. */
    private static String normalize(String rawPath) {
        String p = rawPath.replaceAll("[?#].*$", "").replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private final class Call {
        final HttpExchange ex;
        final Map<String, String> query;
        final byte[] body;
        Matcher m;
        Backend.Session session;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String group(int i) { return decode(m.group(i)); }
        Map<String, String> form() { return parseForm(new String(body, StandardCharsets.UTF_8)); }

        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) throw new Backend.Fail(400, "Пустое тело запроса");
            try {
                JsonElement e = JsonParser.parseString(s);
                if (!e.isJsonObject()) throw new Backend.Fail(400, "Тело запроса должно быть JSON-объектом");
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof Backend.Fail f) throw f;
                throw new Backend.Fail(400, "Некорректный JSON");
            }
        }

        Map<String, Part> multipart() {
            String ct = Optional.ofNullable(header("Content-Type")).orElse("");
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !bm.find())
                throw new Backend.Fail(400, "Ожидается multipart/form-data");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher n = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head),
                        t = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
                if (n.find()) parts.put(n.group(1), new Part(n.group(1), f.find() ? f.group(1) : null, t.find() ? t.group(1).trim() : null, data));
                pos = next;
            }
            return parts;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serve(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = normalize(ex.getRequestURI().getRawPath());
            counts.merge(path, 1, Integer::sum);
            if (verbose) System.err.println(method + " " + ex.getRequestURI());
            Route route = null;
            Matcher matcher = null;
            boolean otherMethod = false;
            for (Route r : routes) {
                Matcher m = r.path().matcher(path);
                if (!m.matches()) continue;
                if (r.method().equals(method) || (method.equals("HEAD") && r.method().equals("GET"))) { route = r; matcher = m; break; }
                otherMethod = true;
            }
            Kind kind = route != null ? route.kind() : path.startsWith("/v3/") ? Kind.V3 : Kind.V1;
            try {
                if (route == null) throw otherMethod ? new Backend.Fail(405, "Метод " + method + " не поддерживается") : new Backend.Fail(404, "Нет такого адреса: " + path);
                Call c = new Call(ex);
                c.m = matcher;
                if (route.auth()) {
                    c.session = backend.session(c.header("Authorization"));
                    if (c.session == null) throw new Backend.Fail(401, "Сессия недействительна или истекла");
                    if (backend.belowMinVersion(c.header("User-Agent"))) throw new Backend.Fail(666, "Требуется обновление приложения");
                }
                Object result = route.handler().handle(c);
                if (result instanceof Pages.Page p) { send(ex, p.status(), p.contentType(), p.body(), p.location()); return; }
                JsonObject env;
                if (kind == Kind.V3) {
                    env = result instanceof Backend.V3Status v ? Backend.obj("status", v.status(), "result", v.result())
                            : Backend.obj("status", "success", "result", Backend.el(result));
                } else {
                    env = Backend.obj("data", Backend.el(result), "code", 200, "message", "");
                }
                sendJson(ex, 200, env);
            } catch (Backend.Fail f) {
                int status = f.code == 666 ? 418 : kind == Kind.V3 && f.code == 422 ? 400 : f.code;
                if (kind == Kind.PAGE) { send(ex, status, "text/plain; charset=utf-8", f.getMessage().getBytes(StandardCharsets.UTF_8), null); return; }
                JsonObject err = kind == Kind.V3 && f.code != 666
                        ? Backend.obj("status", V3_STATUS.getOrDefault(status, "bad-request"), "code", status, "message", f.getMessage(), "messages", f.messages)
                        : Backend.obj("code", f.code == 666 ? 666 : status, "message", f.getMessage());
                // v3 errors travel in a 200 body (the app reads them from the envelope); 401 stays 401 for the refresh.
                sendJson(ex, kind == Kind.V3 && status != 401 && f.code != 666 ? 200 : status, err);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, Backend.obj("code", 500, "message", "Внутренняя ошибка: " + e));
            } catch (IOException | RuntimeException ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String location) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        boolean noBody = ex.getRequestMethod().equalsIgnoreCase("HEAD") || body.length == 0;
        ex.sendResponseHeaders(status, noBody ? -1 : body.length);
        if (!noBody) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}

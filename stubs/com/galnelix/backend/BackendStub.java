// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain HTTP server on 127.0.0.1 that answers the paths the app's Retrofit interfaces call, in the
 * app's envelope {@code {"code":200,"message":"success","data":...}}. Business errors keep HTTP 200 with
 * code 400 (bad or missing field), 401 (login expired, no or unknown token) or 404 (unknown id); an
 * unknown path gets HTTP 404 with code 404 in the same envelope. Payment answers leave orders unpaid;
 * only {@link #markPaid(String)} sets one paid.
 */
public final class BackendStub {

    /** One request: path variables, query, and the JSON or form body, read as one set of fields. */
    static final class Req {
        final String method, path; final Map<String, String> query, vars; final JsonElement body; final String token;
        final Store store;
        /** The raw request body (an uploaded file's bytes); the envelope's message, which a handler may set. */
        byte[] raw;
        String message = "success";

        Req(String method, String path, Map<String, String> query, Map<String, String> vars, JsonElement body, String token, Store store) {
            this.method = method; this.path = path; this.query = query; this.vars = vars; this.body = body; this.token = token; this.store = store;
        }

        String s(String k) {
            if (vars.containsKey(k)) return vars.get(k);
            if (query.containsKey(k)) return query.get(k);
            if (body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.isEmpty()) throw new Store.ApiError(Store.BAD_REQUEST, "缺少参数: " + k);
            return v;
        }

        long id(String k) {
            try {
                return (long) Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw new Store.ApiError(Store.BAD_REQUEST, "参数格式错误: " + k);
            }
        }

        int i(String k, int def) {
            String v = s(k);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> list(String k) {
            JsonElement e = body != null && body.isJsonObject() ? body.getAsJsonObject().get(k) : body != null && body.isJsonArray() && k == null ? body : null;
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
            else if (s(k) != null) Collections.addAll(out, s(k).split(","));
            return out;
        }

        Map<String, Object> map() {
            if (body == null || !body.isJsonObject()) throw new Store.ApiError(Store.BAD_REQUEST, "请求体不能为空");
            Map<String, Object> m = GSON.fromJson(body, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            m.replaceAll((k, v) -> v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).longValue() : v);
            return m;
        }

        Store.User user() {
            Store.User u = optUser();
            if (u == null) throw new Store.ApiError(Store.LOGIN_EXPIRED, "登录已过期，请重新登录");
            return u;
        }

        Store.User optUser() { return token == null ? null : store.byAccessToken.get(token); }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method; final Pattern pattern; final List<String> names; final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 1x1 grey PNG, the placeholder served for every image path. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IAAAAASUVORK5CYII=");

    private final HttpServer server;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> loggedUnknown = ConcurrentHashMap.newKeySet();
    private final String baseUrl;
    final Broker broker;

    private BackendStub(int port) throws IOException {
        broker = new Broker();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Views views = new Views(store, baseUrl);
        Handlers.register(this, store, views);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind 127.0.0.1:" + port, e);
        }
    }

    /** The base URL for the app's {@code APIs.baseUrl}, ending with '/'. */
    public String baseUrl() { return baseUrl; }

    public void stop() {
        server.stop(0);
        broker.stop();
    }

    /** Sets an unpaid, open order paid, as the payment provider's callback would; false when no such order. */
    public boolean markPaid(String orderNo) {
        synchronized (store) {
            return store.markPaid(orderNo);
        }
    }

    /** Ships a paid, open order with a courier record, as the merchant console would; false when no such order. */
    public boolean ship(String orderNo) {
        synchronized (store) {
            return store.ship(orderNo);
        }
    }

    /** The shop agrees to the return (after-sale type 2) asked for on an order, as the merchant console would; false when none. */
    public boolean approveReturn(String orderNo) {
        synchronized (store) {
            return MemberHandlers.approveReturn(store, orderNo);
        }
    }

    /** A deposit-paid pre-sale order's balance falls due now, as the pre-sale's schedule would have it; false when none. */
    public boolean balanceDue(String orderNo) {
        synchronized (store) {
            return MemberHandlers.balanceDue(store, orderNo);
        }
    }

    /** The last SMS code sent to a phone (the stand-in has no SMS gateway), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The messages that passed through the MQTT broker on a topic, oldest first (they arrive a moment after they are published). */
    public List<String> published(String topic) {
        return broker.seen(topic);
    }

    /** Approves a user's YunCai membership, as the membership console would; the member info then reports the user a member. */
    public void approveYunCai(String phone) {
        synchronized (store) {
            store.usersByPhone.get(phone).vipStatus = "ISVIP";
        }
    }

    /** Dispatches a published recycling order to a recycler for a visit within a day, as the operator console would; the recycler's dispatch list then holds it. */
    public void dispatchRecycle(String orderNo, String recyclerPhone) {
        synchronized (store) {
            if (!store.usersByPhone.get(recyclerPhone).recycler) throw new IllegalStateException(recyclerPhone + " is no recycler");
            store.recycleDispatches.put("DP" + orderNo, Views.m("orderNo", orderNo, "phone", recyclerPhone, "status", 1, "remark", "",
                    "deadline", System.currentTimeMillis() + 86_400_000L));
        }
    }

    /** Approves a user's expert application under review, as the media console would; the user centre then reports the user an expert (tag 1). */
    public void approveExpert(String phone) {
        synchronized (store) {
            store.expertStatus.replace(String.valueOf(store.usersByPhone.get(phone).id), 0, 1);
        }
    }

    /** Approves a user's promoter application under review, as the operator console would; the user is then a promoter
     * (applicationStatus 1, isPromoter) and the distribution centre opens. False when the user has no application under review. */
    public boolean approvePromoter(String phone) {
        synchronized (store) {
            return PromoterHandlers.approve(store, store.usersByPhone.get(phone));
        }
    }

    /** Expires the points a user holds (a dated 积分过期 record), as the operator console's points expiry would; held points keep an account from being deleted. */
    public void expirePoints(String phone) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            Store.addPoints(u, "积分过期", -u.integral);
        }
    }

    /** Makes a user a YunCai channel promoter, as the operator console would; the Mine tab's 补贴推广 then opens the channel statistics. */
    public void makeChannelPromoter(String phone) {
        synchronized (store) {
            store.usersByPhone.get(phone).channelPromoter = true;
        }
    }

    /** Publishes an app release, as the release console would; the start config then announces it. */
    public void publishRelease(int version, String versionName, boolean force) {
        synchronized (store) {
            store.appRelease = Views.m("version", version, "versionName", versionName, "versionDesc", "修复已知问题", "forceStatus", force,
                    "osType", 1, "osAddress", baseUrl + "static/app-" + versionName + ".apk", "publishTime", Store.now(), "stopUpdatePop", false);
        }
    }

    /** Publishes an offline H5 package, as the H5 console would: a zip holding its index.html (which names the package and
     * version), listed by v2/general/app/local/h5 in place of any earlier version of the package. */
    public void publishH5Package(String packageName, String version) {
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new java.util.zip.ZipEntry("index.html"));
            out.write(("<html><body>" + packageName + " " + version + "</body></html>").getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String path = "static/h5/" + packageName + "-" + version + ".zip";
        synchronized (store) {
            store.files.put(path, zip.toByteArray());
            store.h5Packages.removeIf(p -> packageName.equals(p.get("packageName")));
            store.h5Packages.add(Views.m("id", String.valueOf(store.h5Packages.size() + 1), "packageName", packageName, "version", version,
                    "versionUpdater", "h5-console", "buildTime", Store.now(), "preDownload", 1, "download", baseUrl + path));
        }
    }

    /** Withdraws every published offline H5 package; the list is empty again. */
    public void withdrawH5Packages() {
        synchronized (store) {
            store.h5Packages.clear();
        }
    }

    /** Withdraws the published release; the start config then announces none. */
    public void withdrawRelease() {
        synchronized (store) {
            store.appRelease = null;
        }
    }

    /** Starts a live activity, as the marketing console would; signed-in users not signed up for it are asked to. */
    public void openLiveActivity(String activNo) {
        synchronized (store) {
            store.liveActivity = Views.m("activNo", activNo, "warmUpImage", baseUrl + "static/activity-" + activNo + ".png");
        }
    }

    /** Ends the live activity; the sign-up check then finds none. */
    public void closeLiveActivity() {
        synchronized (store) {
            store.liveActivity = null;
        }
    }

    /** Opens a coupon lottery in a live room for ten minutes, as the live console would; the room's entrance then lists it and the room is told (LOTTERY_ENABLE). */
    public void openLivePromotion(String liveId, String activityId, String prizeName, String price) {
        openLivePromotion(liveId, activityId, prizeName, price, null);
    }

    /** The same, joined by sending the given chat line in the room (condition type 2) unless it is null. */
    public void openLivePromotion(String liveId, String activityId, String prizeName, String price, String bullet) {
        synchronized (store) {
            Map<String, Object> p = Views.m("id", activityId, "liveId", liveId, "name", prizeName, "bullet", bullet,
                    "lotteryType", 0, "conditionType", bullet == null ? 0 : 2, "drawStatus", 0, "drawTime", "", "showWinnerList", true, "endsAt", System.currentTimeMillis() + 600_000,
                    "prizeInfo", Views.m("activityId", activityId, "prizeName", prizeName, "price", price, "prizeQuantity", 10, "prizeType", "COUPON",
                            "prizeImage", baseUrl + "static/prize-" + activityId + ".png"));
            store.livePromotions.computeIfAbsent(liveId, k -> new ArrayList<>()).add(p);
            LiveHandlers.publish(this, liveId, "LOTTERY_ENABLE", Views.m("roomId", liveId, "lottery", LiveHandlers.entrance(store, p, null)));
        }
    }

    /** Draws a coupon lottery now, as the live console would: winners among the joined viewers get the coupon, the room is told (LOTTERY_RESULT); the winners' ids. */
    public List<String> drawLivePromotion(String activityId) {
        synchronized (store) {
            return LiveHandlers.draw(this, store, activityId);
        }
    }

    /** Ends a coupon lottery; the room's entrance then lists it no more. */
    public void closeLivePromotion(String activityId) {
        synchronized (store) {
            store.livePromotions.values().forEach(l -> l.removeIf(p -> activityId.equals(p.get("id"))));
        }
    }

    void on(String methods, String template, Handler h) {
        for (String m : methods.split("\\|")) routes.add(new Route(m, template, h));
    }

    /** Puts a wrapper around the handler already answering method + template (an area's handler file adds to a shared route). */
    void wrap(String method, String template, java.util.function.UnaryOperator<Handler> f) {
        String re = new Route(method, template, null).pattern.pattern();
        for (int i = 0; i < routes.size(); i++) {
            Route r = routes.get(i);
            if (r.method.equals(method) && r.pattern.pattern().equals(re)) routes.set(i, new Route(method, template, f.apply(r.handler)));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("static/") || path.startsWith("files/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path);
                }
                // An uploaded file (files/<digest>/<name>) is served as it was sent, an unknown one not at all.
                if (path.startsWith("files/")) send(ex, file == null ? 404 : 200, java.util.Objects.toString(java.net.URLConnection.guessContentTypeFromName(path), "application/octet-stream"), file == null ? new byte[0] : file);
                else if (file != null) send(ex, 200, "text/csv;charset=UTF-8", file);
                else send(ex, 200, "image/png", PNG);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Object> envelope = new LinkedHashMap<>();
            int status = 200;
            Route route = null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (r.method.equals(method) && m.matches()) {
                    for (int i = 0; i < r.names.size(); i++) vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    route = r;
                    break;
                }
            }
            if (route == null) {
                if (loggedUnknown.add(method + " " + path)) System.err.println("[backend-stub] no handler for " + method + " /" + path);
                status = 404;
                envelope.put("code", 404);
                envelope.put("message", "Not Found: /" + path);
            } else {
                try {
                    Object data;
                    JsonElement body = parseBody(new String(raw, StandardCharsets.UTF_8), type);
                    Req req = new Req(method, path, query, vars, body, token(ex, query), store);
                    req.raw = raw;
                    synchronized (store) {
                        data = route.handler.handle(req);
                    }
                    if (data instanceof H5Handlers.Page) {
                        H5Handlers.Page page = (H5Handlers.Page) data;
                        send(ex, page.status, page.type, page.body);
                        return;
                    }
                    envelope.put("code", 200);
                    envelope.put("message", req.message);
                    envelope.put("data", data);
                } catch (Store.ApiError e) {
                    envelope.put("code", e.code);
                    envelope.put("message", e.getMessage());
                } catch (RuntimeException e) {
                    System.err.println("[backend-stub] " + method + " /" + path + " failed: " + e);
                    envelope.put("code", 500);
                    envelope.put("message", "服务器内部错误");
                }
            }
            send(ex, status, "application/json;charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The access token: an Authorization header (with or without "Bearer "), an Authori-zation or token header, or a query field. */
    private static String token(HttpExchange ex, Map<String, String> query) {
        for (String h : new String[]{"Authorization", "Authori-zation", "token", "access_token"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.isBlank()) return v.replaceFirst("(?i)^bearer\\s+", "").trim();
        }
        return query.get("access_token");
    }

    private static JsonElement parseBody(String text, String type) {
        if (text.isBlank()) return null;
        if (type.contains("x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            parseForm(text).forEach(o::addProperty);
            return o;
        }
        if (type.contains("multipart") || type.startsWith("video/") || type.startsWith("image/") || type.contains("octet-stream")) return null;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Store.ApiError(Store.BAD_REQUEST, "请求体格式错误");
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server on the port given (default 0) and prints its base URL. */
    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }
}

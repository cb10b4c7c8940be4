/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on a free loopback
 * port, run in-process by the tests and the start command. Its state lives in memory, seeded from
 * stubs/server/data.json; every answer is computed from that state and the request, in the
 * envelope the app reads: {"c":0,"m":"...","d":...}, or as a PNG where the app loads a picture.
 * Paths are matched without regard to case.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One endpoint: the request's form fields and the signed-in user (null without a session). */
    public interface Handler {
        JsonObject handle(Map<String, String> form, JsonObject user);
    }

    final JsonObject state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> publicRoutes = new HashMap<>();
    private final Map<String, Function<Map<String, String>, byte[]>> pictures = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private HttpServer http;
    /** The address the server runs at, once started. */
    String address;

    public StubServer() throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        publicRoutes.put("/user/login/login", this::login);
        route("/user/login/logout", (form, user) -> {
            sessions.values().remove(user.get("uid").getAsString());
            return ok(null);
        });
        new CommissionApi(this);
        new WalletApi(this);
        new ObInviteEmailApi(this);
        new ObNodeAddressApi(this);
        new ObTransferApi(this);
        new ObExchangeApi(this);
        new MessageApi(this);
        new ShopApi(this);
        new MineApi(this);
        new AccountApi(this);
        new LiveApi(this);
        new AddressApi(this);
        new StoreApi(this);
        new OrderApi(this);
        new ShopHomeApi(this);
        new MineTabApi(this, new AnchorApi(this));
    }

    /** Serves a path that needs a session. */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /**
     * Serves a PNG without a session (an image loader sends no token): made from the query's
     * fields, or null when there is none.
     */
    void picture(String path, Function<Map<String, String>, byte[]> png) {
        pictures.put(path.toLowerCase(Locale.ROOT), png);
    }

    /** Serves a path that needs no session. */
    void publicRoute(String path, Handler handler) {
        publicRoutes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** What a path that needs a session answers the user. */
    JsonObject call(String path, Map<String, String> form, JsonObject user) {
        return routes.get(path.toLowerCase(Locale.ROOT)).handle(form, user);
    }

    /** Starts on a free loopback port and returns the address to give the app. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        address = "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
        return address;
    }

    public void stop() {
        http.stop(0);
    }

    /** The user with this phone, or null. */
    public JsonObject userByPhone(String phone) {
        return userBy("phone", phone);
    }

    JsonObject userBy(String field, String value) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The entries of a list that belong to the user, in the order they were added or newest first. */
    JsonArray mine(String list, JsonObject user, boolean newestFirst) {
        JsonArray all = list(list);
        JsonArray result = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonElement e = all.get(newestFirst ? all.size() - 1 - i : i);
            if (e.getAsJsonObject().get("uid").equals(user.get("uid"))) {
                result.add(e);
            }
        }
        return result;
    }

    /** One page of a list: the form's page (from 1) of pageSize entries. */
    static JsonArray page(JsonArray list, Map<String, String> form) {
        int size = Integer.parseInt(form.getOrDefault("pageSize", "12"));
        int skip = (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(list.size(), skip + size); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    /** Whether the user follows uid (an entry of "follows"). */
    boolean follows(JsonObject user, String uid) {
        for (JsonElement e : mine("follows", user, false)) {
            if (e.getAsJsonObject().get("follow_uid").getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** Makes the user follow uid. */
    void follow(JsonObject user, String uid) {
        JsonObject entry = new JsonObject();
        entry.add("uid", user.get("uid"));
        entry.addProperty("follow_uid", uid);
        list("follows").add(entry);
    }

    /** The users whom the user invited (their "inviter"), in the order they joined. */
    JsonArray invited(JsonObject user) {
        JsonArray result = new JsonArray();
        for (JsonElement e : list("users")) {
            if (user.get("uid").equals(e.getAsJsonObject().get("inviter"))) {
                result.add(e);
            }
        }
        return result;
    }

    private JsonObject login(Map<String, String> form, JsonObject ignored) {
        JsonObject user = userByPhone(form.getOrDefault("phone", ""));
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return err(1, "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("uid").getAsString());
        JsonObject d = user.deepCopy();
        d.remove("password");
        d.addProperty("token", token);
        return ok(d);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
        Function<Map<String, String>, byte[]> picture = pictures.get(path);
        if (picture != null) {
            String query = exchange.getRequestURI().getRawQuery();
            byte[] png = picture.apply(parseForm(null, (query == null ? "" : query).getBytes(StandardCharsets.UTF_8)));
            send(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            return;
        }
        Map<String, String> form = parseForm(exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
        JsonObject answer;
        Handler open = publicRoutes.get(path);
        Handler handler = routes.get(path);
        if (open != null) {
            answer = open.handle(form, null);
        } else if (handler == null) {
            answer = err(404, "接口不存在");
        } else {
            String uid = sessions.get(exchange.getRequestHeaders().getFirst("token"));
            JsonObject user = uid == null ? null : userBy("uid", uid);
            answer = user == null ? err(401, "请先登录") : handler.handle(form, user);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    static JsonObject ok(JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("c", 0);
        o.addProperty("m", "成功");
        o.add("d", d);
        return o;
    }

    static JsonObject err(int c, String m) {
        JsonObject o = new JsonObject();
        o.addProperty("c", c);
        o.addProperty("m", m);
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A form's fields; in a multipart form a file's field holds the file's bytes in Base64. */
    private static Map<String, String> parseForm(String type, byte[] body) {
        Map<String, String> form = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head > 0 && name.find()) {
                    byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                    form.put(name.group(1), part.substring(0, head).contains("filename=")
                            ? Base64.getEncoder().encodeToString(value) : new String(value, StandardCharsets.UTF_8));
                }
            }
            return form;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}

/*
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on loopback that
 * serves the endpoints of com.sylanor.network.RequestApiInterface that the app's jobs call, doing
 * the work in memory from the users in backend/users.json. Replies use the app's envelope
 * {code, msg, data}: 3001 success, 3002 error, 3004 not logged in, 3006 token expired, 3031 logged
 * in elsewhere. SMS codes are written to this server's log, as the phone would receive them.
 *
 * Start: BackendServer.start(0) in a test (a free port), or `main` for the start command.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.local.LocalStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

public class BackendServer {

    public static final int SUCCESS = 3001;
    public static final int ERROR = 3002;
    public static final int LOGOUT = 3004;
    public static final int REFRESH_TOKEN = 3006;
    public static final int BUSY_LINE = 3031;
    /** How long a token lasts, in milliseconds. */
    public static final long TOKEN_LIFE_MS = 2 * 60 * 60 * 1000L;
    /** How long an SMS code is valid, in milliseconds. */
    public static final long CODE_LIFE_MS = 5 * 60 * 1000L;

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();
    final Map<String, JsonObject> usersByPhone = new ConcurrentHashMap<>();
    /** name -> the bytes of a file uploaded, served back at files/<name> */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** token -> session */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** phone -> the latest code sent */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** refresh token -> phone */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** randomId of a checked code -> phone */
    private final Map<String, String> resetIds = new ConcurrentHashMap<>();
    private final List<String> log = new ArrayList<>();
    final Map<String, Handler> routes = new HashMap<>();
    /** The chat groups: the contacts' (backend/contacts.json) and the teams the app created. */
    final List<JsonObject> groups = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The release the server offers (backend/version.json until publishVersion). */
    private JsonObject release = resource("/backend/version.json").getAsJsonObject();
    private volatile byte[] apk;

    private static final class Session {
        final String phone;
        final long expiresAt;
        boolean replaced;

        Session(String phone, long expiresAt) {
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Code {
        final String code;
        final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** A reply that is not success: its code and message go into the envelope. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the envelope: another system's API that the app calls here. */
    static final class Bare {
        final Object reply;

        Bare(Object reply) {
            this.reply = reply;
        }
    }

    /** A handler's answer that is an H5 page, served as it is rather than in the JSON envelope. */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    /** A handler's answer that sends the caller on: a 302 to that location. */
    static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    interface Handler {
        Object handle(Request request) throws Failure, GeneralSecurityException;
    }

    /** What a handler reads of one request. */
    final class Request {
        final Map<String, String> query;
        final JsonObject body;
        final String token;
        /** The body as sent, and its content type (a multipart upload is read from these). */
        final byte[] raw;
        final String contentType;

        Request(Map<String, String> query, byte[] raw, String contentType, String token) {
            this.query = query;
            this.raw = raw;
            this.contentType = contentType;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            this.body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            this.token = token;
        }

        /** The file part of a multipart/form-data body: its file name and bytes, or null. */
        Map.Entry<String, byte[]> file() {
            int at = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String latin = new String(raw, StandardCharsets.ISO_8859_1);
            String mark = new String(boundary, StandardCharsets.ISO_8859_1);
            for (int start = latin.indexOf(mark); start >= 0; ) {
                int next = latin.indexOf(mark, start + mark.length());
                if (next < 0) {
                    break;
                }
                String part = latin.substring(start + mark.length(), next);
                int headersEnd = part.indexOf("\r\n\r\n");
                String headers = headersEnd < 0 ? "" : part.substring(0, headersEnd);
                int name = headers.indexOf("filename=\"");
                if (name >= 0) {
                    String fileName = new String(headers.substring(name + 10, headers.indexOf('"', name + 10))
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    // the part's content ends with the CRLF before the next boundary
                    String content = part.substring(headersEnd + 4, part.length() - 2);
                    return new java.util.AbstractMap.SimpleEntry<>(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
                }
                start = next;
            }
            return null;
        }

        String body(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        /** The logged-in user of this request's token. */
        JsonObject user() throws Failure {
            Session session = token == null ? null : sessions.get(token);
            if (session == null) {
                throw new Failure(LOGOUT, "未登录");
            }
            if (session.replaced) {
                throw new Failure(BUSY_LINE, "账号已在其他设备登录");
            }
            if (System.currentTimeMillis() > session.expiresAt) {
                throw new Failure(REFRESH_TOKEN, "登录已过期");
            }
            JsonObject user = usersByPhone.get(session.phone);
            if (user == null) {
                throw new Failure(LOGOUT, "账号已注销");
            }
            return user;
        }
    }

    private BackendServer(int port) throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        for (JsonElement user : resource("/backend/users.json").getAsJsonArray()) {
            usersByPhone.put(user.getAsJsonObject().get("phone").getAsString(), user.getAsJsonObject());
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        LocalStore.backendUrl = baseUrl();
    }

    /** Starts a server on loopback; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException, GeneralSecurityException {
        return new BackendServer(port);
    }

    /** The base URL to put into AppConfig.Network_Url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What the server logged, e.g. the SMS codes it sent. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** The latest SMS code sent to phone, or null. */
    public String lastCode(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.code;
    }

    /** Makes every token expire now, as after TOKEN_LIFE_MS. */
    public void expireTokens() {
        for (Map.Entry<String, Session> entry : sessions.entrySet()) {
            entry.setValue(new Session(entry.getValue().phone, 0));
        }
    }

    /** Offers a new release; forced unless currentVersionUseFlag (the current version may still be used). */
    public void publishVersion(String versionName, String content, boolean currentVersionUseFlag) {
        JsonObject version = release.deepCopy();
        version.addProperty("versionName", versionName);
        version.addProperty("versionContent", content);
        version.addProperty("currentVersionUseFlag", currentVersionUseFlag);
        release = version;
    }

    /** The package that the release's download link serves (until then the link answers 404). */
    public void publishApk(byte[] apk) {
        this.apk = apk;
    }

    /** The download link of the release offered. */
    String downloadUrl() {
        return baseUrl() + release.get("versionDownLoadUrl").getAsString();
    }

    /** The user logs in on another device: the app's session is replaced (3031 on its next call). */
    public void loginElsewhere(String phone) {
        login(usersByPhone.get(phone));
    }

    synchronized void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private void routes() {
        routes.put("GET yjy/general/a/public_key",
                r -> Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
        routes.put("POST yjy/organ/a/user/login/password/v2", r -> {
            JsonObject user = usersByPhone.get(decrypt(r.body("account")));
            String password = decrypt(r.body("password"));
            if (user == null || user.get("password").isJsonNull() || !user.get("password").getAsString().equals(password)) {
                throw new Failure(ERROR, "账号或密码错误");
            }
            return login(user);
        });
        routes.put("GET yjy/general/a/captcha/phone/v2", r -> {
            String phone = r.query.get("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                throw new Failure(ERROR, "手机号码格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_LIFE_MS));
            log("SMS to " + phone + ": " + code);
            return null;
        });
        routes.put("POST yjy/organ/a/user/login/phone", r -> {
            String phone = decrypt(r.body("phone"));
            checkCode(phone, r.body("captcha"));
            JsonObject user = usersByPhone.get(phone);
            if (user == null) {
                throw new Failure(ERROR, "该手机号未注册");
            }
            return login(user);
        });
        routes.put("POST yjy/general/p/captcha/phone/validate/v2", r -> {
            String phone = r.body("phone");
            checkCode(phone, r.body("captcha"));
            if (!usersByPhone.containsKey(phone)) {
                throw new Failure(ERROR, "该手机号未注册");
            }
            String randomId = UUID.randomUUID().toString();
            resetIds.put(randomId, phone);
            return randomId;
        });
        routes.put("POST yjy/organ/a/user/password/reset", r -> {
            String phone = decrypt(r.body("phone"));
            String randomId = r.body("randomId");
            if (randomId == null || !phone.equals(resetIds.remove(randomId))) {
                throw new Failure(ERROR, "验证已失效，请重新获取验证码");
            }
            usersByPhone.get(phone).addProperty("password", decrypt(r.body("password")));
            return null;
        });
        routes.put("POST yjy/organ/a/user/set/password", r -> {
            r.user().addProperty("password", decrypt(r.body("password")));
            return null;
        });
        routes.put("POST yjy/organ/a/login/user/info/v3", r -> {
            JsonObject user = r.user();
            JsonObject info = new JsonObject();
            for (String name : new String[]{"userId", "userName", "phone", "account", "position", "avatar", "faceCollection"}) {
                info.add(name, user.get(name));
            }
            info.addProperty("token", r.token);
            info.addProperty("hasPassword", user.get("password").isJsonNull() ? 0 : 1);
            info.addProperty("isGentlemen", !user.has("sex") || user.get("sex").getAsInt() == 0);
            return info;
        });
        routes.put("GET yjy/organ/a/user/real/name/info", r -> {
            JsonObject user = r.user();
            JsonObject info = new JsonObject();
            info.add("userName", user.get("userName"));
            info.add("isRealName", user.get("isRealName"));
            for (String name : FaceFileRoutes.REAL_NAME_FIELDS) {
                info.add(name, FaceFileRoutes.realNameField(this, user, name));
            }
            return info;
        });
        routes.put("POST yjy/general/common/im/account/info", r -> {
            JsonObject caller = r.user();
            JsonObject user = caller;
            // the account asked for: the caller's own at login, another user's for a page's chat or call
            String account = r.body("userAcct");
            if (account != null && !account.equals(user.get("account").getAsString())) {
                user = usersByPhone.values().stream().filter(u -> u.get("account").getAsString().equals(account))
                        .findFirst().orElseThrow(() -> new Failure(ERROR, "该用户没有即时通讯账号"));
            }
            JsonObject info = new JsonObject();
            info.add("acctId", user.get("imAccid"));
            if (user == caller) {
                info.addProperty("token", UUID.randomUUID().toString());
            }
            info.add("name", user.get("userName"));
            info.add("userAcct", user.get("account"));
            return info;
        });
        routes.put("GET yjy/cloud/a/master/service", r -> {
            JsonElement home = r.user().get("home");
            if (home == null || home.isJsonNull()) {
                throw new Failure(ERROR, "未选择服务窗口");
            }
            JsonObject info = home.getAsJsonObject().deepCopy();
            info.addProperty("domain", baseUrl());
            info.addProperty("indexUrl", baseUrl() + "cloudApp/workbench/index?windowsId=" + info.get("windowsId").getAsString());
            return info;
        });
        routes.put("GET yjy/cloud/sso/oauth/login/href", r -> baseUrl() + "cloudApp/sso/login?platformType=" + r.query.get("platformType"));
        routes.put("GET yjy/organ/a/user/logout", r -> {
            r.user();
            sessions.remove(r.token);
            return null;
        });
        routes.put("GET yjy/cloud/sso/oauth/loginOut", r -> null);
        routes.put("POST yjy/organ/a/refresh/token", r -> {
            String phone = refreshTokens.remove(String.valueOf(r.body("refreshToken")));
            if (phone == null) {
                throw new Failure(LOGOUT, "登录已失效");
            }
            return session(usersByPhone.get(phone));
        });
        routes.put("GET yjy/organ/a/version/info", r -> {
            JsonObject version = release.deepCopy();
            version.addProperty("versionDownLoadUrl", downloadUrl());
            return version;
        });
        routes.put("GET yjy/cloud/a/windows/info", r -> {
            r.user();
            for (JsonObject user : usersByPhone.values()) {
                JsonElement home = user.get("home");
                if (home != null && !home.isJsonNull()
                        && home.getAsJsonObject().get("windowsId").getAsString().equals(r.query.get("windowsId"))) {
                    JsonObject window = home.getAsJsonObject().deepCopy();
                    window.addProperty("indexUrl", baseUrl() + "cloudApp/workbench/index?windowsId=" + r.query.get("windowsId"));
                    window.addProperty("systemCode", "site");
                    return window;
                }
            }
            throw new Failure(ERROR, "服务窗口不存在");
        });
        routes.put("GET yjy/cloud/a/system/domains", r -> {
            JsonArray domains = new JsonArray();
            JsonObject domain = new JsonObject();
            domain.addProperty("systemCode", "site");
            domain.addProperty("apiDomain", baseUrl());
            domains.add(domain);
            return domains;
        });
        routes.put("POST yjy/cloud/a/user/token", r -> {
            // key = RSA("<phone>+<millis>") from the app's own session
            String phone = decrypt(r.body("key")).split("\\+")[0];
            if (!phone.equals(r.user().get("phone").getAsString())) {
                throw new Failure(ERROR, "无效的系统令牌请求");
            }
            // the user's own session in the system switched to, beside the app's
            return session(r.user());
        });
        routes.put("POST yjy/general/p/common/resource/upload", this::upload);
        // the other jobs' endpoints: one file an area beside this one, each adding its routes here
        CameraRoutes.add(this);
        PushRoutes.add(this);
        ProfileRoutes.add(this);
        ContactsRoutes.add(this);
        FaceFileRoutes.add(this);
        ImRoutes.add(this);
    }

    /** Stores an uploaded file and answers where it is served: {fileName, fileUrl, fileType}. */
    Object upload(Request r) throws Failure {
        Map.Entry<String, byte[]> file = r.file();
        if (file == null || file.getValue().length == 0) {
            throw new Failure(ERROR, "没有上传文件");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + "_" + file.getKey();
        files.put(name, file.getValue());
        log("upload " + file.getKey() + " (" + file.getValue().length + " bytes)");
        JsonObject data = new JsonObject();
        data.addProperty("fileName", "files/" + name);
        data.addProperty("fileUrl", baseUrl() + "files/" + name);
        String lower = name.toLowerCase();
        data.addProperty("fileType", lower.matches(".*\\.(jpe?g|png|gif|bmp|webp)$") ? 1 : 2);
        return data;
    }

    /** A JSON resource of the classpath, e.g. "/backend/version.json". */
    static JsonElement resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** Logs the user in: a new session, and any older session of the same user is replaced. */
    private JsonObject login(JsonObject user) {
        String phone = user.get("phone").getAsString();
        for (Session session : sessions.values()) {
            if (session.phone.equals(phone)) {
                session.replaced = true;
            }
        }
        log("login " + phone);
        return session(user);
    }

    /** A new token with its refresh token for the user. */
    private JsonObject session(JsonObject user) {
        String phone = user.get("phone").getAsString();
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(phone, System.currentTimeMillis() + TOKEN_LIFE_MS));
        JsonObject entity = new JsonObject();
        entity.addProperty("tokenId", UUID.randomUUID().toString());
        entity.addProperty("token", token);
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, phone);
        entity.addProperty("refreshToken", refreshToken);
        entity.addProperty("tokenLifeTime", String.valueOf(TOKEN_LIFE_MS / 1000));
        entity.add("userName", user.get("userName"));
        return entity;
    }

    void checkCode(String phone, String captcha) throws Failure {
        Code code = phone == null ? null : codes.get(phone);
        if (code == null || !code.code.equals(captcha)) {
            throw new Failure(ERROR, "验证码错误");
        }
        if (System.currentTimeMillis() > code.expiresAt) {
            throw new Failure(ERROR, "验证码已过期");
        }
        codes.remove(phone);
    }

    /** Decrypts what the app encrypted with the public key (Base64, RSA/ECB/PKCS1Padding). */
    String decrypt(String base64) throws Failure {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            throw new Failure(ERROR, "加密数据无效");
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        if (path.startsWith("cloudApp/")) {
            page(exchange);
            return;
        }
        byte[] stored = path.startsWith("files/") ? files.get(path.substring(6)) : null;
        if (stored != null) {
            send(exchange, 200, null, stored);
            return;
        }
        byte[] apk = this.apk;
        if (apk != null && path.equals(release.get("versionDownLoadUrl").getAsString())) {
            send(exchange, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
        JsonObject reply = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            reply.addProperty("code", ERROR);
            reply.addProperty("msg", "not found: " + path);
        } else {
            try {
                Object data = handler.handle(new Request(form(exchange.getRequestURI().getRawQuery()), bytes(exchange.getRequestBody()),
                        exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestHeaders().getFirst("token")));
                if (data instanceof Page) {
                    send(exchange, 200, "text/html; charset=utf-8", ((Page) data).html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (data instanceof Redirect) {
                    exchange.getResponseHeaders().set("Location", ((Redirect) data).location);
                    send(exchange, 302, null, new byte[0]);
                    return;
                }
                if (data instanceof Bare) {
                    reply = GSON.toJsonTree(((Bare) data).reply).getAsJsonObject();
                } else {
                    reply.addProperty("code", SUCCESS);
                    reply.addProperty("msg", "成功");
                    // the app's RxJava chain cannot carry a null item, so an answer without data says ""
                    reply.add("data", GSON.toJsonTree(data == null ? "" : data));
                }
            } catch (Failure failure) {
                reply.addProperty("code", failure.code);
                reply.addProperty("msg", failure.getMessage());
            } catch (GeneralSecurityException e) {
                status = 500;
                reply.addProperty("code", ERROR);
                reply.addProperty("msg", e.toString());
            }
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the bytes with that status and Content-Type (none for a null type). */
    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The H5 pages under cloudApp/: the workbench page, which calls the app through its bridge. */
    private static void page(HttpExchange exchange) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", bytes(BackendServer.class.getResourceAsStream("/backend/workbench.html")));
    }

    /** The fields of a query string or an application/x-www-form-urlencoded body (none for null). */
    static Map<String, String> form(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw != null) {
            try {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }

    /** All the bytes of a stream (a request body, a resource), which is closed then. */
    static byte[] bytes(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = stream) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /** Runs the server until the process ends: `java ... backend.BackendServer [port]`. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + server.baseUrl());
        Thread.currentThread().join();
    }
}

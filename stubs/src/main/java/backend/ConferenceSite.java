/*
 * Stand-in for the conference site that the meeting module (com.prirozo.conference.transfer.Config)
 * talks to; the real one is a server that commands the conference engines of other machines. This
 * one is a small HTTP server on loopback, answering in the site's XML from the accounts and
 * conferences of backend/conference-site.json and the conferences created on it: the site info
 * (?from=ET), the login (/cas/auth2, GET or POST) and, under /meeting/remoteServlet, getConf
 * (create), getConfInfo and joinConf. It logs each login and join.
 *
 * Start: ConferenceSite.start(0) in a test (a free port); url() is the site to give the app.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ConferenceSite {

    private final HttpServer server;
    private final JsonObject site;
    private final Map<String, JsonObject> usersByName = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> conferences = new ConcurrentHashMap<>();
    private final AtomicInteger nextConfId = new AtomicInteger(30000001);
    private final List<String> log = new ArrayList<>();

    private ConferenceSite(int port) throws IOException {
        site = BackendServer.resource("/backend/conference-site.json").getAsJsonObject();
        for (JsonElement user : site.getAsJsonArray("users")) {
            usersByName.put(user.getAsJsonObject().get("userName").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement conf : site.getAsJsonArray("conferences")) {
            conferences.put(conf.getAsJsonObject().get("confId").getAsString(), conf.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a site on loopback; port 0 takes a free one. */
    public static ConferenceSite start(int port) throws IOException {
        return new ConferenceSite(port);
    }

    /** The site's address, as a user types it into the meeting form. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** What the site logged: "login <user> ok|refused", "create <id> by <user>", "join <id> <user> ok|<error>". */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    private synchronized void log(String line) {
        log.add(line);
        System.out.println("[conference-site] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = BackendServer.form(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(BackendServer.form(new String(BackendServer.bytes(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        }
        String path = exchange.getRequestURI().getPath();
        String xml;
        if ("/".equals(path) && "ET".equals(params.get("from"))) {
            xml = result("0", "<siteName>" + site.get("siteName").getAsString() + "</siteName><siteId>"
                    + site.get("siteId").getAsInt() + "</siteId><liveServer>0</liveServer>");
        } else if ("/cas/auth2".equals(path)) {
            xml = auth(params);
        } else if ("/meeting/remoteServlet".equals(path) && "getConf".equals(params.get("funcName"))) {
            xml = create(params);
        } else if ("/meeting/remoteServlet".equals(path) && "getConfInfo".equals(params.get("funcName"))) {
            xml = confInfo(params.get("confId"));
        } else if ("/meeting/remoteServlet".equals(path) && "joinConf".equals(params.get("funcName"))) {
            xml = join(params);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BackendServer.send(exchange, 200, "text/xml; charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private String auth(Map<String, String> params) {
        JsonObject user = usersByName.get(params.get("userName"));
        if (user == null || !user.get("password").getAsString().equals(params.get("password"))) {
            log("login " + params.get("userName") + " refused");
            return "<cas:serviceResponse xmlns:cas=\"urn:cas\"><cas:authenticationFailure code=\"INVALID_CREDENTIALS\">"
                    + "wrong user name or password</cas:authenticationFailure></cas:serviceResponse>";
        }
        log("login " + params.get("userName") + " ok");
        return "<cas:serviceResponse xmlns:cas=\"urn:cas\"><cas:authenticationSuccess>"
                + "<cas:userid>" + user.get("userid").getAsInt() + "</cas:userid>"
                + "<cas:userName>" + escape(user.get("userName").getAsString()) + "</cas:userName>"
                + "<cas:nickName>" + escape(user.get("nickName").getAsString()) + "</cas:nickName>"
                + "<cas:firstName>" + escape(user.get("firstName").getAsString()) + "</cas:firstName>"
                + "<cas:roles>createConf</cas:roles>"
                + "</cas:authenticationSuccess></cas:serviceResponse>";
    }

    private String create(Map<String, String> params) {
        JsonObject host = userById(params.get("userId"));
        if (host == null || !host.get("userName").getAsString().equals(params.get("userName"))) {
            return result("3", "<ErrorMessage>未登录</ErrorMessage>");
        }
        JsonObject conf = new JsonObject();
        String id = String.valueOf(nextConfId.getAndIncrement());
        conf.addProperty("confId", id);
        conf.addProperty("subject", params.getOrDefault("conferenceName", ""));
        conf.addProperty("password", params.getOrDefault("confPassword", ""));
        conf.addProperty("hostID", host.get("userid").getAsInt());
        conferences.put(id, conf);
        log("create " + id + " by " + params.get("userName"));
        return result("0", "<confId>" + id + "</confId>");
    }

    private String confInfo(String id) {
        JsonObject conf = id == null ? null : conferences.get(id);
        if (conf == null) {
            return result("1002", "<message><status>0</status></message>");
        }
        JsonObject host = userById(conf.get("hostID").getAsString());
        return result("0", "<message><confId>" + id + "</confId><subject>" + escape(conf.get("subject").getAsString())
                + "</subject><password>" + escape(conf.get("password").getAsString()) + "</password><startTime>"
                + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date())
                + "</startTime><status>1</status><hostID>" + host.get("userid").getAsInt() + "</hostID><hostName>"
                + escape(host.get("nickName").getAsString()) + "</hostName></message>");
    }

    private String join(Map<String, String> params) {
        String id = params.get("confId");
        JsonObject conf = id == null ? null : conferences.get(id);
        String who = params.get("userName");
        if (conf == null) {
            log("join " + id + " " + who + " no such conference");
            return result("1002", "<ErrorMessage>会议不存在</ErrorMessage>");
        }
        if (!conf.get("password").getAsString().equals(params.getOrDefault("confPassword", ""))) {
            log("join " + id + " " + who + " wrong password");
            return result("2", "<ErrorMessage>会议密码错误</ErrorMessage>");
        }
        log("join " + id + " " + who + " ok");
        String userId = params.getOrDefault("userId", "0");
        boolean host = userId.equals(conf.get("hostID").getAsString());
        return result("0", "<message><ps>"
                + p("meetingNo", id) + p("meetingName", escape(conf.get("subject").getAsString()))
                + p("userId", userId) + p("userRole", host ? "1" : "0") + p("userInfoName", escape(who))
                + p("siteId", site.get("siteId").getAsString()) + p("meetingDuration", "60")
                + "</ps></message>");
    }

    private JsonObject userById(String id) {
        for (JsonObject user : usersByName.values()) {
            if (user.get("userid").getAsString().equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** One setting of a joinConf answer: key and value, with no space between the elements. */
    private static String p(String key, String value) {
        return "<p><k>" + key + "</k><v>" + value + "</v></p>";
    }

    private static String result(String code, String content) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><result><return>" + code + "</return>" + content + "</result>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

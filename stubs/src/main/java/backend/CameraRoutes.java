/*
 * Part of the backend stand-in (see BackendServer): the site cameras' stream address service that
 * a page names as ivmsplayv2's apiaddress. It takes the form the app posts (appkey, appsecret,
 * serverip, port, cameraid) and answers, without the app's envelope, {DataContext, ErrorCode{Code,
 * Message}}: DataContext is the camera's live-stream URL on the stream server the form names, or ""
 * with an error when no camera id was sent. The stream server itself is not here.
 */
package backend;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class CameraRoutes {
    private CameraRoutes() {
    }

    static void add(BackendServer server) {
        server.routes.put("POST camera/previewUrl", r -> {
            Map<String, String> form = form(new String(r.raw, StandardCharsets.UTF_8));
            String camera = form.getOrDefault("cameraid", "");
            Map<String, Object> error = new LinkedHashMap<>();
            Map<String, Object> reply = new LinkedHashMap<>();
            if (camera.isEmpty()) {
                error.put("Code", "1");
                error.put("Message", "cameraid 不可为空");
                reply.put("DataContext", "");
            } else {
                String host = form.getOrDefault("serverip", "");
                String port = form.getOrDefault("port", "");
                String url = "rtsp://" + (host.isEmpty() ? URI.create(server.baseUrl()).getHost() : host)
                        + ":" + (port.isEmpty() ? "554" : port) + "/openUrl/" + camera;
                server.log("camera " + camera + " -> " + url);
                error.put("Code", "0");
                error.put("Message", "");
                reply.put("DataContext", url);
            }
            reply.put("ErrorCode", error);
            return new BackendServer.Bare(reply);
        });
    }

    /** The fields of an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return form;
    }
}

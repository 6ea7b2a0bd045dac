/*
 * Part of the backend stand-in (see BackendServer): the site cameras' stream address service that
 * a page names as ivmsplayv2's apiaddress. It takes the form the app posts (appkey, appsecret,
 * serverip, port, cameraid) and answers, without the app's envelope, {DataContext, ErrorCode{Code,
 * Message}}: DataContext is the camera's live-stream URL on the stream server the form names, or ""
 * with an error when no camera id was sent. The stream server itself is not here.
 */
package backend;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class CameraRoutes {
    private CameraRoutes() {
    }

    static void add(BackendServer server) {
        server.routes.put("POST camera/previewUrl", r -> {
            Map<String, String> form = BackendServer.form(new String(r.raw, StandardCharsets.UTF_8));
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
}

/*
 * Part of the backend stand-in (see BackendServer): the push endpoint, where the app uploads the
 * device's push token with the device's details for the logged-in user.
 */
package backend;

import com.google.gson.JsonObject;

final class PushRoutes {

    static void add(BackendServer server) {
        server.routes.put("POST porgan/a/user/ymDeviceToken", r -> {
            JsonObject user = r.user();
            String deviceToken = r.body("deviceToken");
            if (deviceToken == null || deviceToken.isEmpty()) {
                throw new BackendServer.Failure(BackendServer.ERROR, "设备号为空");
            }
            user.addProperty("ymDeviceToken", deviceToken);
            server.log("ymDeviceToken " + user.get("phone").getAsString() + " " + deviceToken
                    + " " + r.body("systemType") + " " + r.body("deviceName"));
            return null;
        });
    }

    private PushRoutes() {
    }
}

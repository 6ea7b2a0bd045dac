/*
 * Stand-in for the Hikvision iVMS network SDK (com.hikvision.vmsnetsdk), which the registry does
 * not serve. The iVMS platform server is an outside machine that is not here: the stand-in offers
 * one network line for any address, logs in with the user and password it is given (a session of
 * its own for that address) and builds a camera's real-play URL from the address, the camera id and
 * the session. No stream is served at that URL.
 */
package com.hikvision.vmsnetsdk;

import android.util.Log;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class VMSNetSDK {
    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    /** session id -> the address it was logged in to */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    private VMSNetSDK() {
    }

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    /** Fills lines with the network lines of the server at address. */
    public boolean getLineList(String address, List<LineInfo> lines) {
        if (isEmpty(address)) {
            return false;
        }
        LineInfo line = new LineInfo();
        line.lineID = 0;
        lines.add(line);
        return true;
    }

    public boolean login(String address, String user, String password, int lineID, String mac, ServInfo servInfo) {
        if (isEmpty(address) || isEmpty(user) || isEmpty(password)) {
            Log.w("VMSNetSDK", "login to " + address + " refused: no user or password");
            return false;
        }
        servInfo.sessionID = UUID.randomUUID().toString().replace("-", "");
        sessions.put(servInfo.sessionID, address);
        return true;
    }

    /** Fills url with the live-stream address of the camera (option 0: main stream, else sub stream). */
    public boolean getRealPlayURL(String address, String sessionID, String cameraID, int option, RealPlayURL url) {
        if (sessionID == null || isEmpty(cameraID) || !String.valueOf(address).equals(sessions.get(sessionID))) {
            return false;
        }
        String host = URI.create(address.contains("://") ? address : "//" + address).getHost();
        url.url1 = "rtsp://" + (host == null ? address : host) + ":554/realplay/" + cameraID
                + (option == 0 ? "/main" : "/sub") + "?session=" + sessionID;
        return true;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

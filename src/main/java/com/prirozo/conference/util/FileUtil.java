package com.prirozo.conference.util;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stored settings of the conference module and the measured network speed. */
public class FileUtil {

	public static String readSharedPreferences(Context context, String name, String key) {
		// Gives "" rather than null when the key has never been stored.
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
	}

	/** Downloads url once and gives the speed in KB/s; 0 when the download fails. */
	public static double checkNetSpeed(String url) {
		// The clock starts before connecting, so connection time is counted in the speed.
		long start = System.currentTimeMillis();
		long bytes = 0;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			try (InputStream in = conn.getInputStream()) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0; ) {
					bytes += n;
				}
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return 0;
		}
		// At least 1 ms, so an instant download gives a finite speed rather than infinity. E.g.
		// 204800 bytes in 500 ms gives 200 / 0.5 = 400 KB/s.
		long millis = Math.max(1, System.currentTimeMillis() - start);
		return bytes / 1024.0 / (millis / 1000.0);
	}
}

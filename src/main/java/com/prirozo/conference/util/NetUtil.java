package com.prirozo.conference.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * HTTP calls to the conference site: the body of the answer as text (UTF-8). The site's URLs are
 * put together from the values as they are, so characters a URL cannot hold (spaces, Chinese
 * names) are percent-encoded as UTF-8 here.
 */
public class NetUtil {

	/**
	 * Used for both the connect and the read timeout, so one call can wait up to 30 s.
	 */
	private static final int TIMEOUT = 15000;

	public static String doGet(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(encode(url)).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		return read(conn);
	}

	/** Posts the "name=value" pairs as a form, each value URL-encoded. */
	public static String doPost(String url, String[] params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (String param : params) {
			int eq = param.indexOf('=');
			if (form.length() > 0) {
				form.append('&');
			}
			// When a pair has no '=', eq is -1: no name is written and the whole text is encoded
			// as the value. Names are sent as they are.
			form.append(param, 0, eq + 1).append(URLEncoder.encode(param.substring(eq + 1), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(encode(url)).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		// The body is written and the stream closed before read asks for the response code.
		try (OutputStream out = conn.getOutputStream()) {
			out.write(form.toString().getBytes("UTF-8"));
		}
		return read(conn);
	}

	/**
	 * Only bytes up to 0x20 and from 0x7f on become %XX. '%', '&', '?' and '#' stay as they are,
	 * so an already encoded URL is not encoded twice. A space becomes %20, and a Chinese character
	 * becomes three escapes.
	 */
	private static String encode(String url) throws IOException {
		StringBuilder out = new StringBuilder();
		for (byte b : url.getBytes("UTF-8")) {
			int c = b & 0xff;
			if (c <= 0x20 || c >= 0x7f) {
				out.append(String.format("%%%02X", c));
			} else {
				out.append((char) c);
			}
		}
		return out.toString();
	}

	private static String read(HttpURLConnection conn) throws IOException {
		try {
			int code = conn.getResponseCode();
			// Any status of 400 and up throws with the code and URL. Other statuses have their
			// body read.
			if (code >= 400) {
				throw new IOException("HTTP " + code + " from " + conn.getURL());
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0; ) {
					body.write(buf, 0, n);
				}
				// Decoded as UTF-8 whatever charset the answer declares.
				return body.toString("UTF-8");
			}
		} finally {
			// In finally, so the connection is released when the call throws too.
			conn.disconnect();
		}
	}
}

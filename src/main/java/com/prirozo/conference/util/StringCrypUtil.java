package com.prirozo.conference.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The token of a web-join link: the link's parameters in URL-safe Base64, so that they travel as
 * one query value.
 */
public class StringCrypUtil {

	/**
	 * Base64 that decoding with the same flags reverses. URL_SAFE uses '-' and '_', and NO_PADDING
	 * drops '=': "ab" gives "YWI".
	 */
	public static String encrypt(String text) {
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
				Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}
}

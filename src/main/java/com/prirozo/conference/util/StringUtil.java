package com.prirozo.conference.util;

import java.nio.ByteOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Text helpers of the conference module: checks, dates and the engine's UTF-16 names. */
public class StringUtil {

	public static boolean isNumber(String text) {
		// Digits with an optional leading minus. No plus sign, spaces or decimals, and "" is
		// false. A match can still be too long for an int.
		return text != null && text.matches("-?\\d+");
	}

	/** True when the site address names its host by an IPv4 address. */
	public static boolean isIP(String url) {
		return url != null && url.matches("^(\\w+://)?\\d{1,3}(\\.\\d{1,3}){3}([:/].*)?$");
	}

	public static boolean checkInput(String text, String regex) {
		return text != null && text.matches(regex);
	}

	public static String dateToStr(Date date, String pattern) {
		// A new formatter on every call, because one SimpleDateFormat must not be shared between
		// threads. Locale.US keeps digits and month names the same in any device language.
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}

	/** The date in the device's time zone; null when the text does not match the pattern. */
	public static Date strToDate(String text, String pattern) {
		return parse(text, pattern, TimeZone.getDefault());
	}

	public static Date strToDateInGMT(String text, String pattern) {
		// Reads the text as GMT wall time; midnight in GMT is 08:00 on a UTC+8 device.
		return parse(text, pattern, TimeZone.getTimeZone("GMT"));
	}

	private static Date parse(String text, String pattern, TimeZone zone) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		format.setTimeZone(zone);
		try {
			return format.parse(text);
		} catch (ParseException | NullPointerException e) {
			return null;
		}
	}

	/** Drops the two-byte byte-order mark that String.getBytes("unicode") puts first. */
	public static byte[] removeUnicodeByteTitle(byte[] bytes) {
		// Either order of mark is dropped. Java's "unicode" encoding writes FE FF first.
		if (bytes.length >= 2 && ((bytes[0] == (byte) 0xFE && bytes[1] == (byte) 0xFF)
				|| (bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xFE))) {
			return Arrays.copyOfRange(bytes, 2, bytes.length);
		}
		// Without a mark the same array comes back, not a copy.
		return bytes;
	}

	public static boolean isBigendian() {
		// The device's own byte order, not the order of data from the network.
		return ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
	}

	/** Each character as a backslash-u escape of four hex digits. */
	public static String utf8ToUnicode(String text) {
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray()) {
			// Works per UTF-16 unit, so a character above U+FFFF gives two escapes. 'A' becomes a
			// backslash followed by u0041.
			out.append(String.format("\\u%04x", (int) c));
		}
		return out.toString();
	}
}

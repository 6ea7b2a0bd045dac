package com.prirozo.conference.util;

/** Colours for the engine, which takes them as 0x00BBGGRR rather than Android's 0xAARRGGBB. */
public class ColorUtil {

	public static int changeColor(int argb) {
		int r = (argb >> 16) & 0xff;
		int g = (argb >> 8) & 0xff;
		int b = argb & 0xff;
		// The alpha is dropped and red and blue trade places: 0xFF112233 becomes 0x00332211.
		return (b << 16) | (g << 8) | r;
	}
}

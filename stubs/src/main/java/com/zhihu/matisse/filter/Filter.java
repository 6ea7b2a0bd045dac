/*
 * Stand-in for the Matisse picker (a fork of com.zhihu.android:matisse), which the registry does not
 * serve: a rule that picked items must pass. The picker asks each filter about each picked
 * item and leaves out the ones it rejects, showing the reason.
 */
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {
    /** One kilobyte, for sizes in bytes: 5 * K * K is 5 MB. */
    public static final int K = 1024;

    /**
     * Checks one picked item.
     *
     * @param uri      the picked item (readable through context.getContentResolver())
     * @param mimeType its media type, e.g. "image/gif"; may be null when unknown
     * @param size     its size in bytes, -1 when unknown
     * @return null to accept it, or the reason (shown to the user) to leave it out
     */
    public abstract String filter(Context context, Uri uri, String mimeType, long size);
}

/*
 * Matisse picker filter whose filter returns null to keep an item and a message text to reject it;
 * only GIFs are measured, by decoding their header bounds rather than pixels.
 */
package com.sylanor.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Leaves out picked GIFs that are smaller than minWidth x minHeight pixels or bigger than
 * maxSize bytes; other images pass.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Uri uri, String mimeType, long size) {
        if (!"image/gif".equals(mimeType)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only width and height are read, so no bitmap memory is allocated.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            // A GIF that cannot be opened or read passes rather than being rejected.
            return null;
        }
        if (bounds.outWidth < minWidth || bounds.outHeight < minHeight || size > maxSize) {
            // The limit is shown in whole megabytes by integer division: 5242880 bytes shows 5M,
            // while 1500000 shows 1M.
            return "GIF 图片需大于 " + minWidth + "x" + minHeight + " 像素，且不超过 "
                    + (maxSize / 1024 / 1024) + "M";
        }
        return null;
    }
}

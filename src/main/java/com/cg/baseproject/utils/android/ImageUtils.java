package com.cg.baseproject.utils.android;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding of images given by Uri.
 */
public class ImageUtils {

    /**
     * Decodes a file: or content: Uri; null when it is missing or is no image.
     */
    public static Bitmap decodeUriAsBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is taken as a plain file path; a missing file gives null.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        // Content Uris are read through the app's resolver; a provider that fails or refuses
        // access gives null, not an exception.
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

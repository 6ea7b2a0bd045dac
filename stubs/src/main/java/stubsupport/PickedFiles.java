package stubsupport;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in support shared by the picker stand-ins (Matisse, AndroidFilePicker, PictureSelector):
 * reads what the system picker returned and copies it into the app's own files.
 */
public final class PickedFiles {
    private static final String TAG = "PickedFiles";

    /** The Uris in a picker's result (its clip data, or its one data Uri), at most max. */
    public static List<Uri> of(Intent data, int max) {
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null && max > 0) {
            picked.add(data.getData());
        }
        return picked;
    }

    /** The name the provider shows for uri, else its last path segment, else fallback. */
    public static String displayName(Context context, Uri uri, String fallback) {
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no name for " + uri, e);
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : fallback;
        }
        return name;
    }

    /**
     * Copies uri into dir under name and returns the copy; a file: Uri is returned as that file.
     * Null when it cannot be read.
     */
    public static File copy(Context context, Uri uri, File dir, String name) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        dir.mkdirs();
        File out = new File(dir, name.replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                out.delete();
                return null;
            }
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out;
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + uri, e);
            out.delete();
            return null;
        }
    }

    private PickedFiles() {
    }
}

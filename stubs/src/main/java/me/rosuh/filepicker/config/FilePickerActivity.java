/*
 * Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker), which the registry does not serve:
 * the picker screen. It opens the system document picker (ACTION_OPEN_DOCUMENT, any type), copies
 * the picked files (at most the configured number) into the app's cache so callers get paths,
 * keeps them for FilePickerManager.obtainData() and finishes with RESULT_OK, or RESULT_CANCELED
 * when nothing was picked. Declare it with a translucent theme.
 */
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {
    static final String EXTRA_MAX_SELECTABLE = "max_selectable";
    private static final String TAG = "FilePicker";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the system picker is already open
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no document picker", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        final int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        final Context app = getApplicationContext();
        // copying may take a while: off the main thread
        new Thread(() -> {
            final List<String> paths = new ArrayList<>();
            for (Uri uri : picked) {
                if (paths.size() >= max) {
                    break;
                }
                File copy = copyToCache(app, uri);
                if (copy != null) {
                    paths.add(copy.getAbsolutePath());
                }
            }
            runOnUiThread(() -> {
                FilePickerManager.saveData(paths);
                setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK);
                finish();
            });
        }).start();
    }

    /** Copies the file into cache/filepicker and returns the copy, or null if it cannot be read. */
    private static File copyToCache(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no name for " + uri, e);
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        }
        // one folder per pick keeps the original file name, which callers show and upload
        File dir = new File(context.getCacheDir(), "filepicker/" + System.nanoTime());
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
}

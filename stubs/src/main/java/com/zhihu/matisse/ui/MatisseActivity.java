/*
 * Stand-in for the Matisse picker (a fork of com.zhihu.android:matisse), which the registry does not
 * serve: the picker screen. It opens the system picker (ACTION_GET_CONTENT) for the chosen media
 * types, copies each picked item into the app's cache (so callers get file paths), drops the ones of
 * other types or that a Filter rejects, tells the OnSelectedListener and finishes with RESULT_OK and
 * the "extra_result_selection" (file Uris) and "extra_result_selection_path" (paths) extras, or
 * RESULT_CANCELED when nothing was picked. Declare it with a translucent theme.
 */
package com.zhihu.matisse.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubsupport.PickedFiles;
import stubsupport.SystemPickerActivity;

/**
 * Reads its settings from the shared SelectionSpec, which holds whatever the last SelectionCreator
 * reset. It copies the picked items on a worker thread and sets the result back on the UI thread.
 */
public class MatisseActivity extends SystemPickerActivity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final String TAG = "Matisse";

    @Override
    protected Intent pickIntent() {
        SelectionSpec spec = SelectionSpec.getInstance();
        String[] mimeTypes = new String[spec.mimeTypes.size()];
        String family = null;
        int i = 0;
        for (MimeType type : spec.mimeTypes) {
            mimeTypes[i++] = type.toString();
            String f = familyOf(type.toString());
            family = family == null || family.equals(f) ? f : "*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(family == null ? "*/*" : family + "/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        return intent;
    }

    @Override
    protected void onPicked(List<Uri> picked) {
        final SelectionSpec spec = SelectionSpec.getInstance();
        final Context app = getApplicationContext();
        // copying may take a while: off the main thread
        new Thread(() -> {
            final ArrayList<Uri> uris = new ArrayList<>();
            final ArrayList<String> paths = new ArrayList<>();
            final List<String> rejected = new ArrayList<>();
            for (Uri uri : picked) {
                // Picks beyond maxSelectable are dropped here with a toast, while Matisse stops
                // the user from checking more.
                if (paths.size() >= spec.maxSelectable) {
                    rejected.add("最多只能选择" + spec.maxSelectable + "个");
                    break;
                }
                String reason = check(app, spec, uri);
                if (reason != null) {
                    rejected.add(reason);
                    continue;
                }
                File copy = PickedFiles.copy(app, uri, new File(app.getCacheDir(), "matisse"),
                        System.currentTimeMillis() + "_" + PickedFiles.displayName(app, uri, "picked"));
                if (copy != null) {
                    // These are file Uris of the cache copies, while Matisse returns content Uris.
                    uris.add(Uri.fromFile(copy));
                    paths.add(copy.getAbsolutePath());
                }
            }
            runOnUiThread(() -> deliver(spec, uris, paths, rejected));
        }).start();
    }

    private void deliver(SelectionSpec spec, ArrayList<Uri> uris, ArrayList<String> paths, List<String> rejected) {
        if (!rejected.isEmpty()) {
            Toast.makeText(getApplicationContext(), rejected.get(0), Toast.LENGTH_SHORT).show();
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            if (spec.onSelectedListener != null) {
                spec.onSelectedListener.onSelected(uris, paths);
            }
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** Null when the item may be used, else why not. */
    private static String check(Context context, SelectionSpec spec, Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType != null) {
            boolean allowed = false;
            for (MimeType type : spec.mimeTypes) {
                // Only the part before the slash is compared, so a PNG passes even when only JPEG
                // was asked for.
                if (familyOf(type.toString()).equals(familyOf(mimeType))) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) {
                return "不支持的文件类型";
            }
        }
        long size = -1;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                size = c.getLong(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no size for " + uri, e);
        }
        for (Filter filter : spec.filters) {
            String reason = filter.filter(context, uri, mimeType, size);
            if (reason != null) {
                return reason;
            }
        }
        return null;
    }

    private static String familyOf(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash < 0 ? mimeType : mimeType.substring(0, slash);
    }

}

/*
 * Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker), which the registry does not serve:
 * the picker screen. It opens the system document picker (ACTION_OPEN_DOCUMENT, any type), copies
 * the picked files (at most the configured number) into the app's cache so callers get paths,
 * keeps them for FilePickerManager.obtainData() and finishes with RESULT_OK, or RESULT_CANCELED
 * when nothing was picked. Declare it with a translucent theme.
 */
package me.rosuh.filepicker.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubsupport.PickedFiles;
import stubsupport.SystemPickerActivity;

public class FilePickerActivity extends SystemPickerActivity {
    static final String EXTRA_MAX_SELECTABLE = "max_selectable";

    @Override
    protected Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
        return intent;
    }

    @Override
    protected void onPicked(List<Uri> picked) {
        final int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        final Context app = getApplicationContext();
        // copying may take a while: off the main thread
        new Thread(() -> {
            final List<String> paths = new ArrayList<>();
            for (Uri uri : picked) {
                if (paths.size() >= max) {
                    break;
                }
                // one folder per pick keeps the original file name, which callers show and upload
                File copy = PickedFiles.copy(app, uri, new File(app.getCacheDir(), "filepicker/" + System.nanoTime()),
                        PickedFiles.displayName(app, uri, "file"));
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

}

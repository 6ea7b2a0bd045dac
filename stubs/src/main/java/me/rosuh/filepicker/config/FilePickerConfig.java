/*
 * Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker), which the registry does not serve: the picker settings made by FilePickerManager.from(activity).
 */
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;

public final class FilePickerConfig {
    private final Activity activity;
    private int maxSelectable = Integer.MAX_VALUE;

    FilePickerConfig(Activity activity) {
        this.activity = activity;
    }

    public FilePickerConfig maxSelectable(int max) {
        maxSelectable = Math.max(1, max);
        return this;
    }

    /** Opens the picker; the activity's onActivityResult gets requestCode when it closes. */
    public void forResult(int requestCode) {
        FilePickerManager.saveData(Collections.<String>emptyList());
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }
}

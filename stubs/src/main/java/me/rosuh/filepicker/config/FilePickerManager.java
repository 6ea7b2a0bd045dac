/*
 * Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker), which the registry does not serve: the entry point. FilePickerManager.from(activity).maxSelectable(n).forResult(code)
 * opens the system document picker through FilePickerActivity; in onActivityResult(code, ...) the
 * caller reads the picked files' paths (local copies) with obtainData().
 */
package me.rosuh.filepicker.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class FilePickerManager {
    private static final List<String> lastResult = new ArrayList<>();

    private FilePickerManager() {
    }

    public static FilePickerConfig from(Activity activity) {
        return new FilePickerConfig(activity);
    }

    /** Paths of the files picked last; empty after a cancel. */
    public static List<String> obtainData() {
        synchronized (lastResult) {
            return new ArrayList<>(lastResult);
        }
    }

    static void saveData(List<String> paths) {
        synchronized (lastResult) {
            lastResult.clear();
            lastResult.addAll(paths);
        }
    }
}

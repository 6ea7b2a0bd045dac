/*
 * Stand-in for the Baidu OCR demo helper (com.baidu.ocr.demo.FileUtil), which the registry does
 * not serve: the fixed file in the app's private files dir where the camera photo is saved.
 */
package com.baidu.ocr.demo;

import android.content.Context;

import java.io.File;

public class FileUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}

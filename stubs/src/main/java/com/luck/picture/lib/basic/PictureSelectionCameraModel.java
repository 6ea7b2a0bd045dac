/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does not
 * serve: shooting a photo. forResultActivity opens the system camera app, stores the photo
 * as a file in the output directory (the app's cache when none is set), runs the compress engine
 * and hands the one LocalMedia to the listener.
 */
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionCameraModel {
    private final Context context;
    private CompressFileEngine compressEngine;
    private String outputCameraDir;

    /**
     * Ignores mimeType and always shoots a photo; the library records video for ofVideo().
     */
    PictureSelectionCameraModel(Context context, int mimeType) {
        this.context = context;
    }

    public PictureSelectionCameraModel setOutputCameraDir(String dir) {
        this.outputCameraDir = dir;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public void forResultActivity(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectorFragment.start(context, PictureSelectorFragment.Job.camera(outputCameraDir,
                compressEngine, listener));
    }
}

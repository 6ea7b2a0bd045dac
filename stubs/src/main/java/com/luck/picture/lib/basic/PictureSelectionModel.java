/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does not
 * serve: picking from the gallery. forResult opens the system picker for the chosen media
 * type (up to setMaxSelectNum items), copies the picked items to local files, runs the compress
 * engine and hands the LocalMedia list to the listener. The picker has no camera tile, so
 * isDisplayCamera is accepted with no effect, and so is the image engine (see ImageEngine).
 */
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {
    private final Context context;
    private final int mimeType;
    private CompressFileEngine compressEngine;
    private int maxSelectNum = 9;

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectorFragment.start(context, PictureSelectorFragment.Job.gallery(mimeType, maxSelectNum,
                compressEngine, listener));
    }
}

/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does not
 * serve: the compress engine's report for one file.
 */
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}

/*
 * Stand-in for Luban (the PictureSelector fork io.github.lucksiege:compress), which the registry
 * does not serve: told on the main thread how each source (by its index in load order) went.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}

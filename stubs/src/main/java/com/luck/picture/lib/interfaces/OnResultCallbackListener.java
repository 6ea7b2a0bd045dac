/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does not
 * serve: receives the picked or shot items, or the cancel.
 */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}

/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does not
 * serve: compresses the picked files before they are handed to the caller.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {
    /**
     * Compresses each source (file Uris of local copies) and calls call.onCallback(source, result)
     * once per source, on the main thread: source is the Uri's toString(), result the compressed
     * file's path, or null when that one could not be compressed.
     */
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}

/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which the registry does not serve:
 * the dictation recognizer. It keeps its parameters, but there is no speech engine here: creation
 * reports ERROR_ENGINE_NOT_AVAILABLE to the InitListener, and startListening returns that code and
 * reports the same SpeechError to the RecognizerListener (both on the main thread).
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final String NO_ENGINE = "speech engine not available";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.ERROR_ENGINE_NOT_AVAILABLE);
                }
            });
        }
        return recognizer;
    }

    /** Sets a parameter; a null value removes it, and a null PARAMS clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(final RecognizerListener listener) {
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_NOT_AVAILABLE, NO_ENGINE));
                }
            });
        }
        return ErrorCode.ERROR_ENGINE_NOT_AVAILABLE;
    }

    /** No session is ever running. */
    public boolean isListening() {
        return false;
    }

    /**
     * Empty, since no session runs; the SDK stops recording here and then delivers the final
     * result.
     */
    public void stopListening() {
    }
}

/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which the registry does not serve:
 * parameter names for SpeechRecognizer.setParameter.
 */
package com.iflytek.cloud;

public class SpeechConstant {
    /** Setting this to null clears all parameters. */
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String RESULT_TYPE = "result_type";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String KEY_SPEECH_TIMEOUT = "speech_timeout";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
}

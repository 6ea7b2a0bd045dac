/*
 * Stand-in for the conference engine's native library libAndroidAdapter, a device-side engine that
 * ships only with the vendor's SDK. ConfCtrlJni, DSCtrlJni and VideoJni load it. It lets the Java
 * side run: confInit keeps the CallbackManager it is given, joinConf reports the join result
 * through it (0 when a conference configuration was given) and remembers the user id the site put
 * into that configuration for getSelfID; leaving forgets it. Media (audio, video, document and
 * desktop sharing) is not part of the stand-in: those calls are taken and do nothing. The build
 * compiles it for the machine it runs on (stubs/target/native), beside libSystemTransform.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jobject callback;
static jint self_id;

JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_confInit(JNIEnv *env, jclass cls, jobject cb, jbyteArray config, jint length) {
    if (callback != NULL) {
        (*env)->DeleteGlobalRef(env, callback);
    }
    callback = (*env)->NewGlobalRef(env, cb);
}

JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_joinConf(JNIEnv *env, jclass cls, jbyteArray config, jint length) {
    jint result = 1;
    if (length > 0) {
        char *text = calloc(length + 1, 1);
        (*env)->GetByteArrayRegion(env, config, 0, length, (jbyte *) text);
        const char *key = "<k>userId</k><v>";
        char *at = strstr(text, key);
        self_id = at == NULL ? 0 : atoi(at + strlen(key));
        free(text);
        result = 0;
    }
    if (callback != NULL) {
        jclass type = (*env)->GetObjectClass(env, callback);
        jmethodID onJoin = (*env)->GetMethodID(env, type, "onJoinConference", "(I)V");
        (*env)->CallVoidMethod(env, callback, onJoin, result);
    }
}

JNIEXPORT jint JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_getSelfID(JNIEnv *env, jclass cls) {
    return self_id;
}

JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_leaveConf(JNIEnv *env, jclass cls) {
    self_id = 0;
}

JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_closeConference(JNIEnv *env, jclass cls) {
    self_id = 0;
}

/* ConfCtrlJni: the rest of the conference commands, taken and not acted on */
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_setLogPath(JNIEnv *env, jclass cls, jstring path) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_confExit(JNIEnv *env, jclass cls, jbyteArray reason, jint length) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_setLayout(JNIEnv *env, jclass cls, jint mode, jint value) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_kickUser(JNIEnv *env, jclass cls, jint userID) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_setUserName(JNIEnv *env, jclass cls, jint userID, jbyteArray name, jint length) { }
JNIEXPORT jint JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_beginRecord(JNIEnv *env, jclass cls, jboolean isOn) { return 0; }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_cancelInvitePhone(JNIEnv *env, jclass cls, jbyteArray phone, jint length) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_invitePhones(JNIEnv *env, jclass cls, jbyteArray phone, jint phoneLength, jbyteArray name, jint nameLength) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_callReson(JNIEnv *env, jclass cls, jboolean value, jint type, jint role) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_userRole2Host(JNIEnv *env, jclass cls, jint userID) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_userRole2Attendee(JNIEnv *env, jclass cls) { }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_IsSupportSvc(JNIEnv *env, jclass cls) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_transparentSendUserData(JNIEnv *env, jclass cls, jbyteArray data, jint length) { }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_IsSupportCloudRecord(JNIEnv *env, jclass cls) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_beginCloudRecord(JNIEnv *env, jclass cls, jint mode, jint layout, jint tm, jint track) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_stopCloudRecord(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_setMeetingBox(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_setMixVideo(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_confctrl_jni_ConfCtrlJni_getUserViewState(JNIEnv *env, jclass cls, jint userID) { }

/* DSCtrlJni: document sharing, not part of the stand-in (0 / false: nothing shared) */
JNIEXPORT jint JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_shareDoc(JNIEnv *env, jclass cls, jstring title, jint pageCount) { return 0; }
JNIEXPORT jint JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_newBoard(JNIEnv *env, jclass cls, jstring title) { return 0; }
JNIEXPORT jint JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_newPage(JNIEnv *env, jclass cls, jint docId, jint pageId, jint width, jint height, jbyteArray data, jint length) { return 0; }
JNIEXPORT jint JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_newBoardPage(JNIEnv *env, jclass cls, jint docId, jint width, jint height) { return 0; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_switchDoc(JNIEnv *env, jclass cls, jint docId) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_closeDoc(JNIEnv *env, jclass cls, jint docId, jint forceNeworClear) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_switchPage(JNIEnv *env, jclass cls, jint docId, jint pageNo) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_switchPageStep(JNIEnv *env, jclass cls, jint docId, jint pageNo, jlong step) { return JNI_FALSE; }
JNIEXPORT jint JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_createPointerAnnt(JNIEnv *env, jclass cls, jint docId, jint pageId, jint objectId, jint bmpId, jint lineWidth, jbyteArray name, jint nameLength, jint pointCount, jintArray points) { return 0; }
JNIEXPORT jint JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_createPolyLineAnnt(JNIEnv *env, jclass cls, jint docId, jint pageId, jint color, jint lineWidth, jintArray points, jint pointCount) { return 0; }
JNIEXPORT jint JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_createPolygonAnnt(JNIEnv *env, jclass cls, jint docId, jint pageId, jint color, jint lineWidth, jintArray points, jint pointCount) { return 0; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_removeAntByObjectId(JNIEnv *env, jclass cls, jint docId, jint pageId, jint objectId) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_removeAntByUserId(JNIEnv *env, jclass cls, jint docId, jint pageId, jint userId) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_removeAllAnt(JNIEnv *env, jclass cls, jint docId, jint pageId) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_com_prirozo_conference_shareDoc_jni_DSCtrlJni_cloudRecord(JNIEnv *env, jclass cls, jint cloudRecordState, jint ppg) { }

/* VideoJni: video channels, not part of the stand-in (no channel opens) */
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_setVideoSyncAll(JNIEnv *env, jclass cls, jboolean sync) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_createLocalChannel(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_removeLocalChannel(JNIEnv *env, jclass cls, jint channelIndex) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_sendMyVideoData(JNIEnv *env, jclass cls, jbyteArray videoBuffer, jint videoBufferLen, jboolean bKeyFrame, jint rotation, jint angle, jboolean bAllProfile) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_openVideo(JNIEnv *env, jclass cls, jint channelIndex) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_setHardDecoder(JNIEnv *env, jclass cls, jint channelIndex, jboolean hard) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_closeVideo(JNIEnv *env, jclass cls, jint channelIndex) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_initializeMyVideo(JNIEnv *env, jclass cls, jint codec, jint priority, jint usage) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_openMyVideo(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_closeMyVideo(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_setVideoSync(JNIEnv *env, jclass cls, jint channelIndex, jboolean isSync) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_eXchange(JNIEnv *env, jclass cls, jint sid, jint tsid) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_setLiveVideo(JNIEnv *env, jclass cls, jint sid, jboolean live) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_enableSvc(JNIEnv *env, jclass cls, jboolean bEnable, jint wDowClassId, jint wUpClassId) { }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_video_jni_VideoJni_isSvcEnable(JNIEnv *env, jclass cls, jint channelIndex) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_setChannelSvc(JNIEnv *env, jclass cls, jint channelIndex, jboolean bEnable, jint svcMode, jint wDownMaxClassId) { }
JNIEXPORT jlong JNICALL Java_com_prirozo_conference_video_jni_VideoJni_getChannelSvcLevel(JNIEnv *env, jclass cls, jint channelIndex) { return 0; }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_enableCloudRecord(JNIEnv *env, jclass cls, jint channelIndex) { }
JNIEXPORT void JNICALL Java_com_prirozo_conference_video_jni_VideoJni_disableCloudRecord(JNIEnv *env, jclass cls, jint channelIndex) { }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_video_jni_VideoJni_setVideoLayout(JNIEnv *env, jclass cls, jint layoutId) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_prirozo_conference_video_jni_VideoJni_disableSVC(JNIEnv *env, jclass cls) { return JNI_FALSE; }

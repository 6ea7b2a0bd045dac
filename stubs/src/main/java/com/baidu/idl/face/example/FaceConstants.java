/*
 * Stand-in for the Baidu face-capture module (com.baidu.idl.face.example), which the registry does
 * not serve: the intent actions it uses. FaceDetectActivity answers FACE_DETECTION_COLLECTION_ACTION.
 */
package com.baidu.idl.face.example;

public final class FaceConstants {
    /** Broadcast sent when a face has been captured. */
    public static final String FACE_DETECTION_SUCCESS_ACTION = "com.baidu.idl.face.example.FACE_DETECTION_SUCCESS";
    /** Starts the face-capture screen. */
    public static final String FACE_DETECTION_COLLECTION_ACTION = "com.baidu.idl.face.example.FACE_DETECTION_COLLECTION";

    private FaceConstants() {
    }
}

package com.sylanor.app.main.face

/**
 * Global mutable choice of target, read by FaceCollectSuccessReceiver, defaulting to NATIVE.
 */
object FaceUseTarget {
    var faceTarget : FaceTarget = FaceTarget.NATIVE;
}

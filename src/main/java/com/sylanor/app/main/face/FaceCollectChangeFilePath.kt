/*
 * Carries a newly captured face image path to event subscribers.
 */
package com.sylanor.app.main.face

data class FaceCollectChangeFilePath(
    val faceImageFilePath: String)

/*
 * Carries an uploaded face image URL to event subscribers.
 */
package com.sylanor.app.main.face

data class FaceCollectUrl(
    val faceImageUrl: String)

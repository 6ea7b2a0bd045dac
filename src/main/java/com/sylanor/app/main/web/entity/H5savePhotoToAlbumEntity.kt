/*
 * Holds nullable base64data and downloadurl strings, each defaulting to empty when omitted.
 */
package com.sylanor.app.main.web.entity

data class H5savePhotoToAlbumEntity   (var base64data:String?="",
                                 var downloadurl:String?="")

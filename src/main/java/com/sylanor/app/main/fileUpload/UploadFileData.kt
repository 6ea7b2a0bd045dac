/*
 * Holds an upload URL plus optional lists of file paths and file URIs, and flattens them into a
 * Parcel so they can be passed between components. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds each instance through that
 * constructor.
 */
package com.sylanor.app.main.fileUpload

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UploadFileData(
    var uploadUrl: String,
    var filePathList: List<String>? = null,//图片名称
    var fileUriList: List<Uri>? = null//图片的URI
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else {
            val result = mutableListOf<Uri?>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(UploadFileData::class.java.classLoader))
                }
            }
            @Suppress("UNCHECKED_CAST")
            result as List<Uri>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uploadUrl)
        parcel.writeStringList(filePathList)
        if (fileUriList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two URIs the parcel holds 1, then 2, then both Uris, which the constructor reads
            // back in that order.
            parcel.writeInt(fileUriList!!.size)
            fileUriList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadFileData> {
        override fun createFromParcel(parcel: Parcel): UploadFileData {
            return UploadFileData(parcel)
        }

        override fun newArray(size: Int): Array<UploadFileData?> {
            return arrayOfNulls(size)
        }
    }
}

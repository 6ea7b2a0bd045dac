/*
 * Holds a person's real-name identity record, with every field nullable and mutable, and can be
 * written to and rebuilt from an Android Parcel. The helper methods turn the numeric sex and
 * isRealName codes into a boolean or a label. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR passes each parcel to that constructor.
 */
package com.sylanor.network.bean

import android.os.Parcel
import android.os.Parcelable

data class UserRealNameInfo(
    var userName: String? = null,
    var idCard: String? = null,
    var sex: Int? = null,
    var nationName: String? = null,
    var birthday: String? = null,
    var signOrgName: String? = null,
    var validStart: String? = null,
    var validEnd: String? = null,
    var frontPicNoUrl: String? = null,
    var backPicNoUrl: String? = null,
    var isRealName: Int? = null,
) : Parcelable {

    /**
     * Only the value 1 counts; null or any other number returns false.
     */
    fun isRealUser(): Boolean {
        return isRealName == 1
    }
    /**
     * Codes 0 and 1 map to the two labels; null or any other code returns null.
     */
    fun getGender(): String? {
        return when (sex) {
            0 -> "男"
            1 -> "女"
            else -> null
        }
    }

    fun isGentlemen(): Boolean {
        // True only for sex 0; a null sex gives null here and so false.
        return getGender() == "男";
    }

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(idCard)
        // A nullable int is written as a flag and then the value, so sex 1 writes 1, 1, while null
        // writes a single 0.
        sex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(nationName)
        parcel.writeString(birthday)
        parcel.writeString(signOrgName)
        parcel.writeString(validStart)
        parcel.writeString(validEnd)
        parcel.writeString(frontPicNoUrl)
        parcel.writeString(backPicNoUrl)
        isRealName?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<UserRealNameInfo> {
        override fun createFromParcel(parcel: Parcel): UserRealNameInfo {
            return UserRealNameInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserRealNameInfo?> {
            return arrayOfNulls(size)
        }
    }

}

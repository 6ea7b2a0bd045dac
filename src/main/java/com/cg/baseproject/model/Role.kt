/*
 * Carries a role's ID and name across an Android Parcel as two strings.
 */
package com.cg.baseproject.model

import android.os.Parcel
import android.os.Parcelable

data class Role(
    /**
     * 角色ID
     */
    var roleId: String? = null,
    /**
     * 角色名称
     */
    var roleName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(roleId)
            writeString(roleName)
        }
    }

    companion object CREATOR : Parcelable.Creator<Role> {
        /**
         * Reads roleId and then roleName, matching the order writeToParcel used. Swapping either
         * side would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's profile, account details and tokens, and flattens them into an Android Parcel.
 * Role and OrgList entries are written and read through their own writeToParcel and
 * CREATOR.createFromParcel. The Parcel carries no field names, so writeToParcel and
 * createFromParcel must keep exactly the same field order. Nullable lists and Ints are preceded by
 * a 0/1 presence flag. @JvmField exposes each property to Java as a plain public field without a
 * getter or setter.
 */
package com.cg.baseproject.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    @JvmField var userId: String? = null,//用户id
    @JvmField var userName: String? = null,
    @JvmField var phone: String? = null,
    @JvmField var accountId: String? = null,
    @JvmField var account: String? = null,
    @JvmField var faceCollection: String? = null, // 不为null表示已登记人脸
    @JvmField var status: String? = null,
    @JvmField var position: String? = null,
    @JvmField var joinOrgDate: String? = null,
    @JvmField var token: String? = null,
    @JvmField var avatar: String? = null,
    @JvmField var roleList: List<Role>? = null,
    @JvmField var orgList: List<OrgList>? = null,
    @JvmField var userTypeList: List<String>? = null,
    @JvmField var hasPassword: Int? = null, // 是否有密码 1：有 0：没有
    @JvmField var imAccid: String? = null,
    @JvmField var imToken: String? = null,
    @JvmField var refreshToken: String? = null,
    @JvmField var isGentlemen: Boolean = true
) : Parcelable {
    /**
     * Only null counts as no face recorded. Any non-null value counts as recorded, whatever its
     * content.
     */
    fun hasFaceCollected(): Boolean {
        return faceCollection != null
    }

    /**
     * Only the exact value 1 returns true. A null, 0 or any other number, such as 2, gives false.
     */
    fun hadPassword(): Boolean {
        return hasPassword != null && hasPassword == 1
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userId)
            writeString(userName)
            writeString(phone)
            writeString(accountId)
            writeString(account)
            writeString(faceCollection)
            writeString(status)
            writeString(position)
            writeString(joinOrgDate)
            writeString(token)
            writeString(avatar)
            // A list is written as a flag, then its size, then each Role's own fields. For
            // example, two roles give 1, 2, roleId1, roleName1, roleId2, roleName2. A null list
            // writes only 0, while an empty list writes 1, 0, so the reader can tell them apart.
            if (roleList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(roleList!!.size)
                roleList?.forEach { it.writeToParcel(this, flags) }
            }
            if (orgList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orgList!!.size)
                orgList?.forEach { it.writeToParcel(this, flags) }
            }
            // writeStringList records a null list itself, without a separate flag.
            // createStringArrayList is its matching reader.
            writeStringList(userTypeList)
            if (hasPassword == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hasPassword!!)
            }
            writeString(imAccid)
            writeString(imToken)
            writeString(refreshToken)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isGentlemen) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            with(parcel) {
                return UserInfo(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<Role>(count).apply {
                            // Reads count Role records in a row from the same Parcel. This works
                            // only because Role.createFromParcel consumes exactly the two strings
                            // that Role.writeToParcel wrote.
                            repeat(count) {
                                this.add(Role.createFromParcel(parcel))
                            }
                        }
                    },
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<OrgList>(count).apply {
                            repeat(count) {
                                this.add(OrgList.createFromParcel(parcel))
                            }
                        }
                    },
                    this.createStringArrayList(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }

    }
}

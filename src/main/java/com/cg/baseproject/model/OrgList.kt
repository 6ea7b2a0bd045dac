/*
 * Holds one organisation entry and moves it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Int travels as
 * a presence flag followed by its value.
 */
package com.cg.baseproject.model

import android.os.Parcel
import android.os.Parcelable

data class OrgList(
    /**
     * 单位ID
     */
    var orgId: String? = null,
    /**
     * 单位名称
     */
    var orgName: String? = null,
    var isMaster: Int? = null,
    var isCustomizeGroup: Int? = null,
    // 等级
    var orgLevel: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orgId)
            writeString(orgName)
            // A null isMaster writes a single 0. Otherwise it writes 1 and then the value, so
            // isMaster = 2 writes 1, 2. The reader checks the flag first and reads a value only
            // when the flag is non-zero.
            if (isMaster == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isMaster!!)
            }
            if (isCustomizeGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isCustomizeGroup!!)
            }
            writeString(orgLevel)
        }
    }


    companion object CREATOR : Parcelable.Creator<OrgList> {
        override fun createFromParcel(parcel: Parcel): OrgList {
            with(parcel) {
                return OrgList(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<OrgList?> {
            return arrayOfNulls(size)
        }
    }
}

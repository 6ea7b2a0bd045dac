/*
 * Holds identity-card fields whose completeness isValidInfo checks; initFromOther overwrites them
 * from another instance, so one object can be refilled in place.
 */
package com.solvitec.hs.zhgd.network.bean

data class RealNameParam(
    var frontPicNoUrl: String? = null,
    var backPicNoUrl: String? = null,
    var birthday: String? = null,
    var idCard: String? = null,
    var nationName: String? = null,
    var sex: Int? = null,
    var signOrgName: String? = null,
    var userName: String? = null,
    var validEnd: String? = null,
    var validStart: String? = null
) {
    /**
     * True only if sex is non-null and every string field is non-empty and not the failure marker
     * "识别失败"; one field holding that marker makes it false.
     */
    fun isValidInfo(): Boolean {
        return (!frontPicNoUrl.isNullOrEmpty() && frontPicNoUrl != "识别失败") &&
                (!backPicNoUrl.isNullOrEmpty() && backPicNoUrl != "识别失败") &&
                (!birthday.isNullOrEmpty() && birthday != "识别失败") &&
                (!idCard.isNullOrEmpty() && idCard != "识别失败") &&
                (!nationName.isNullOrEmpty() && nationName != "识别失败") &&
                sex != null && (!signOrgName.isNullOrEmpty() && signOrgName != "识别失败") &&
                (!userName.isNullOrEmpty() && userName != "识别失败") &&
                (!validEnd.isNullOrEmpty() && validEnd != "识别失败") &&
                (!validStart.isNullOrEmpty() && validStart != "识别失败")
    }

    /**
     * Copies all ten fields, nulls included, so values absent in otherData clear the current ones.
     */
    fun initFromOther(otherData: RealNameParam) {
        frontPicNoUrl = otherData.frontPicNoUrl
         backPicNoUrl = otherData.backPicNoUrl
         birthday = otherData.birthday
         idCard = otherData.idCard
         nationName = otherData.nationName
         sex = otherData.sex
         signOrgName = otherData.signOrgName
         userName = otherData.userName
         validEnd = otherData.validEnd
         validStart = otherData.validStart
    }
}

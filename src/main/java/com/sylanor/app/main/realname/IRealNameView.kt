package com.sylanor.app.main.realname

import com.baidu.ocr.sdk.model.IDCardResult
import com.cg.baseproject.base.BaseView
import com.sylanor.common.model.UploadFileBean
import com.sylanor.network.bean.UserRealNameInfo
import java.io.File

/**
 * View contract of the real-name screen: the ID card read from a photo, the photo uploaded, the
 * stored real-name data loaded and saved.
 */
interface IRealNameView : BaseView {

    /** A card side was read (the photo file and what the OCR found on it). */
    fun refreshIdCardInfo(idCardImageFile: File, idCardResult: IDCardResult)

    /** The photo of a card side ([idCardSide]) finished uploading; data holds its server address. */
    fun uploadIdCardFileComplete(idCardSide: String, success: Boolean, msg: String?, data: UploadFileBean.Data?)

    /** The photo could not be read as an ID card; imageStatus is the OCR's reason. */
    fun recognizeIDCardFail(imageStatus: String?)

    fun getUserRealNameInfoSuccess(realNameInfo: UserRealNameInfo)

    fun saveIdCardInfoSuccess()
}

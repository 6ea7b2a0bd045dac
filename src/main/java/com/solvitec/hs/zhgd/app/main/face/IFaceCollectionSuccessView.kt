/*
 * Callbacks the face-collection presenter invokes: the photo upload result (success flag, message,
 * optional data) and successful collection.
 */
package com.solvitec.hs.zhgd.app.main.face

import com.cg.baseproject.base.BaseView
import com.sylanor.common.model.UploadFileBean

interface IFaceCollectionSuccessView : BaseView {

    /**上传摄影机拍摄的 人脸图片 完成回调 */
    fun uploadFaceImageFileComplete(success: Boolean, msg: String?, responseData: UploadFileBean.Data?)

    /**人脸采集成功*/
    fun collectFaceSuccess()
}

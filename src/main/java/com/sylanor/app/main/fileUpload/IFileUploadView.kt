/*
 * View contract for the upload screen, adding nothing to BaseView.
 */
package com.sylanor.app.main.fileUpload

import com.cg.baseproject.base.BaseView

interface IFileUploadView: BaseView {

}

/*
 * Presenter for the upload screen, adding nothing to BasePresenter.
 */
package com.sylanor.app.main.fileUpload

import com.sylanor.base.BasePresenter

class FileUploadPresenter: BasePresenter<IFileUploadView>() {

}

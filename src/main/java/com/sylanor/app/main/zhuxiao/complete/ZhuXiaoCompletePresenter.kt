/*
 * Presenter for the final step; it adds nothing to BasePresenter.
 */
package com.sylanor.app.main.zhuxiao.complete

import com.sylanor.base.BasePresenter

class ZhuXiaoCompletePresenter : BasePresenter<IZhuXiaoCompleteView>() {

}

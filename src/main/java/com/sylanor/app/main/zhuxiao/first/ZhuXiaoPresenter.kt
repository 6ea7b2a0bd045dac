/*
 * Presenter for the first step; it adds nothing to BasePresenter.
 */
package com.sylanor.app.main.zhuxiao.first

import com.sylanor.base.BasePresenter

class ZhuXiaoPresenter : BasePresenter<IZhuXiaoView>() {

}

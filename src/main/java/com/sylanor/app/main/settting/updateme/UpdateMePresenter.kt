/*
 * Sends a user-name change and then refreshes the cached profile. updateMe subscribes to the
 * update call. On success it notifies the view first and then calls getUserInfo, which fetches the
 * profile and writes it into UserMgr. On failure it passes the code and error to the view. The
 * refresh runs only after a successful update.
 */
package com.sylanor.app.main.settting.updateme

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.model.UserInfo
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.sylanor.network.bean.UpdateMeParam

class UpdateMePresenter : BasePresenter<IUpdateMeView>() {
    fun updateMe(param: UpdateMeParam) {
        subscribe(
            api.updateMe(param),
            SubscriberType.CUSTOM_SUBSCRIBER,
            object : SubscriberOnNextListener<Any?>() {
                override fun onNext(t: Any?) {
                    view?.updateMeNameSuccess()

                    // Reloads the profile so that UserMgr holds the changed name for other
                    // screens.
                    getUserInfo()
                }

                override fun onError(code: Int, e: Throwable?) {
                    view?.updateMeNameFailed(code, e)
                }

            }
        )
    }


    /**
     * Has no onError override, so a failed refresh produces no view callback.
     */
    private fun getUserInfo() {
        subscribe(
            api.getUserInfoV3(),
            SubscriberType.CUSTOM_SUBSCRIBER,
            object : SubscriberOnNextListener<UserInfo?>() {
                override fun onNext(info: UserInfo?) {
                    // A null profile leaves the cached user info unchanged.
                    info ?: return
                    UserMgr.getInstance().updateUserInfo(info)
                }
            }
        )
    }

}

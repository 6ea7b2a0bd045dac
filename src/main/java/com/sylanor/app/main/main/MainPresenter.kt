/*
 * Wraps three server calls for the main screen's view: creating a group, confirming a scan-login
 * token, and reporting device details along with a push token. Each call goes through the
 * inherited request helper. Group creation and scan login show a progress subscriber and report
 * success to the view. The device report uses a custom subscriber and ignores its result.
 */
package com.sylanor.app.main.main

import android.content.Context
import android.os.Build

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.sylanor.yunxin.uikit.business.team.myteam.bean.CreateTeamBody

class MainPresenter:BasePresenter<IMainView>() {
    fun getUserInfo() {
    }
    fun createTeam(context: Context?,createTeamBody: CreateTeamBody) {
        request(
            api.createGroup(createTeamBody),
            type = SubscriberType.PROGRESS_SUBSCRIBER,
            listener = object : SubscriberOnNextListener<Any?>() {
                override fun onNext(info: Any?) {
                    // The view is dereferenced with !! only after hasView(), so a response that
                    // arrives when no view is attached is dropped instead of throwing.
                    if (hasView()) {
                        view!!.createTeamSuccess()
                    }
                }
            }
        )
    }

    fun scanLogin(token: String) {
        request(
            api.scanLogin(token),
            type = SubscriberType.PROGRESS_SUBSCRIBER,
            listener = object : SubscriberOnNextListener<Any?>() {
                override fun onNext(info: Any?) {
                    if (hasView()) {
                        view!!.scanLoginSuccess()
                    }
                }
            }
        )
    }

    fun requestUMInfo(context: Context?, umToken: String?) {
        //设备系统版本
        val sysVersion = Build.VERSION.RELEASE
        //设备标识
        val deviceCode = UserMgr.getInstance().getAndroidId(context)
        //手机品牌*型号
        val phoneModel = Build.BRAND + "*" + Build.MODEL
        // The platform is fixed to "Android" and the third field is sent empty. The model string
        // joins brand and model with "*", giving values such as "Brand*Model".
        val param = PostUMParam(umToken, "Android", "", sysVersion, deviceCode, phoneModel)
        request(
            api.requestUMInfo(param),
            type = SubscriberType.CUSTOM_SUBSCRIBER,
            listener = object :SubscriberOnNextListener<Any?>(){
                override fun onNext(t: Any?) {
                }
            }
        )
    }

}

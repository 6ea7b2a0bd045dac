/*
 * Fetches window details, and obtains and stores a token for switching to another system.
 * saveSwitchSystemData finds the domain matching a code. getPublicKey then encrypts the user's
 * phone with a timestamp using a fetched key. getSystemToken sends that value to the target
 * system's API domain. Each step starts only from the previous callback, and a missing match or
 * null field ends the chain silently.
 */
package com.sylanor.app.main.advert

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.sylanor.app.main.login.LoginEntity
import com.sylanor.app.main.service.IMyServiceView
import com.sylanor.app.main.web.H5SwitchSystemDataHelper
import com.sylanor.app.main.web.SystemData
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.sylanor.network.RepositoryForH5SwitchSystem
import com.sylanor.network.bean.Service
import com.sylanor.network.bean.SystemDomain
import com.sylanor.network.bean.SystemTokenParam
import com.sylanor.utils.encodeToRSA

class MyServicePresenter : BasePresenter<IMyServiceView?>() {

    fun getWindowInfo(windowsId: String) {
        launch(api.getWindowInfo(windowsId), SubscriberType.PROGRESS_SUBSCRIBER, object : SubscriberOnNextListener<Service?>() {
            override fun onNext(t: Service?) {
                view?.getWindowInfoSuccess(t)
            }
        })
    }

    fun saveSwitchSystemData(currentSystemCode: String) {
        launch(
            api.getSystemDomains(),
            SubscriberType.CUSTOM_SUBSCRIBER,
            object : SubscriberOnNextListener<List<SystemDomain>?>() {
                override fun onNext(t: List<SystemDomain>?) {
                    // Only the first domain whose code matches is used; a null list or no match
                    // stops here.
                    t?.firstOrNull { it.systemCode == currentSystemCode }?.let {
                        getPublicKey(it)
                    }
                }
            }
        )
    }

    fun getPublicKey(systemDomain: SystemDomain) {
        launch(
            api.getLoginKey(),
            SubscriberType.CUSTOM_SUBSCRIBER,
            object : SubscriberOnNextListener<String?>() {
                override fun onNext(t: String?) {
                    // The plaintext is the user's phone, a plus sign, then the current epoch
                    // milliseconds, so each call encrypts a different value.
                    val encodeToRSA =
                        encodeToRSA("${UserMgr.getInstance().userPhone}+${System.currentTimeMillis()}", t)
                    // Checked after encrypting; a domain missing either field ends the chain
                    // without requesting a token.
                    val systemCode = systemDomain.systemCode ?: return
                    val apiDomain = systemDomain.apiDomain ?: return
                    getSystemToken(
                        systemCode, apiDomain,
                        encodeToRSA
                    )
                }
            }
        )
    }

    /**
     * 获取系统token
     */
    private fun getSystemToken(systemCode: String, url: String, key: String) {
        // The request goes to a service built for the target system's API domain, not the
        // presenter's default api.
        launch(
            RepositoryForH5SwitchSystem.getApiByBaseUrl(url).getSystemToken(SystemTokenParam(key)),
            SubscriberType.CUSTOM_SUBSCRIBER,
            object : SubscriberOnNextListener<LoginEntity?>() {
                override fun onNext(t: LoginEntity?) {
                    t ?: return
                    val systemData =
                        SystemData(systemCode, url,
                            t.token, t.refreshToken)
                    // Stores the tokens under the system code, then marks the entry read back from
                    // the helper as current.
                    H5SwitchSystemDataHelper.putSystemData(systemCode, systemData)
                    H5SwitchSystemDataHelper.setCurrentSystemData(
                        H5SwitchSystemDataHelper.getSystemData(systemCode))
                }
            }
        )
    }
}

/*
 * Issues the network requests behind a web (H5) bridge screen and reports each result either to
 * the attached IBridgeView or to callbacks the caller supplies. Each method builds an observable
 * from the RequestBusiness API, or from a per-domain API from RepositoryForH5SwitchSystem, and
 * subscribes it with a ProgressSubscriber (which needs a Context) or a CustomSubscriber. Many
 * listeners check hasView() before using view, because a reply can arrive after the view has
 * detached. Switching systems chains three requests: saveSwitchSystemData finds the domain,
 * getPublicKey encrypts the phone and a timestamp, and getSystemToken fetches a token and stores
 * it as the current system in H5SwitchSystemDataHelper.
 */
package com.sylanor.app.main.web

import android.content.Context

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.model.UserInfo
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.sylanor.app.main.login.LoginEntity
import com.sylanor.app.main.login.imaccount.ImAccountInfo
import com.sylanor.app.main.login.imaccount.ImAccountParam
import com.sylanor.app.main.web.entity.FaceMatchReturn
import com.sylanor.app.main.web.entity.H5RefreshTokenBean
import com.sylanor.app.main.web.entity.H5Return
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity
import com.sylanor.app.main.web.entity.RefreshTokenReqParam
import com.sylanor.app.main.web.jsbridge.CallBackFunction
import com.sylanor.base.BasePresenter
import com.sylanor.common.model.EventBusTag
import com.sylanor.common.model.EventMessage
import com.sylanor.common.model.Version
import com.sylanor.network.RepositoryForH5SwitchSystem
import com.sylanor.network.RequestBusiness
import com.sylanor.network.bean.FaceMatch
import com.sylanor.network.bean.FaceMatchParam
import com.sylanor.network.bean.SystemDomain
import com.sylanor.network.bean.SystemTokenParam
import com.sylanor.network.bean.UserRealNameInfo
import com.sylanor.utils.encodeToRSA

import org.greenrobot.eventbus.EventBus

class BridgePresenter : BasePresenter<IBridgeView>() {
    /**
     * h5刷新token
     */
    fun refreshToken(context: Context?, param: RefreshTokenReqParam, function: CallBackFunction?) {
        // Passes the outcome to the view together with the JS bridge callback, so the view can
        // answer the page that asked. The entity may be null and is forwarded as it is. If the
        // view has detached, nothing is delivered and the callback is never answered.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().refreshToken(param),
                ProgressSubscriber(object : SubscriberOnNextListener<H5RefreshTokenBean?>() {
                    override fun onNext(entity: H5RefreshTokenBean?) {
                        if (hasView()) {
                            view!!.refreshTokenSuccess(entity, function)
                        }
                    }

                    override fun onError(code: Int, e: Throwable) {
                        if (hasView()) {
                            view!!.refreshTokenFail(code, function)
                        }
                    }
                }, context))
    }

    /**
     * onNext drops a null entity without telling the view, so the view gets neither success nor
     * error. onError reaches the view through ?. instead of hasView().
     */
    fun getHomeUrlInfo(context: Context?) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getHomeUrlInfo(),
                ProgressSubscriber(object : SubscriberOnNextListener<H5SaveHomeUrlEntity?>() {
                    override fun onNext(entity: H5SaveHomeUrlEntity?) {
                        if (hasView() && entity != null) {
                            view!!.getHomeUrlInfoSuccess(entity)
                        }
                    }

                    override fun onError(code: Int, e: Throwable) {
                        view?.getHomeUrlInfoError()
                    }
                }, context))
    }

    fun getUserInfo(isNeedLoginIm: Boolean) {
        // The user is stored in UserMgr before the view is told and REFRESH_USER_INFO is posted,
        // so anything reading UserMgr on that event sees the new data. A null body skips all three
        // steps. isNeedLoginIm is only passed through to the view.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getUserInfoV3(),
                CustomSubscriber(object : SubscriberOnNextListener<UserInfo?>() {
                    override fun onNext(info: UserInfo?) {
                        if (info == null) {
                            return
                        }
                        UserMgr.getInstance().updateUserInfo(info)
                        if (hasView()) {
                            view!!.updateUserInfo(isNeedLoginIm)
                        }
                        EventBus.getDefault().post(EventMessage(EventBusTag.REFRESH_USER_INFO, true))
                    }
                }))
        // Starts right after the user-info subscription rather than after its reply, so the two
        // requests run side by side and can finish in either order.
        getUserRealNameInfo()
    }


    fun getImAccount(context: Context, param: ImAccountParam) {
        // Failures are swallowed by the empty onError. Only a reply reaches the view, and that
        // reply may be null.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getImAccount(param),
                ProgressSubscriber(object : SubscriberOnNextListener<ImAccountInfo>() {
                    override fun onNext(imAccountInfo: ImAccountInfo?) {
                        view?.LoginImResult(imAccountInfo)
                    }

                    override fun onError(code: Int, e: Throwable) {}
                }, context))
    }

    fun queryImAccount(context: Context, param: ImAccountParam) {
        val imAccount = RequestBusiness.getInstance().getAPI().getImAccount(param)
        val listener = object : SubscriberOnNextListener<ImAccountInfo>() {
            override fun onNext(imAccountInfo: ImAccountInfo?) {
                view?.queryImAccountResult(imAccountInfo)
            }

            override fun onError(code: Int, e: Throwable) {}
        }
        if (hasView()) {
            // The observable is built in every case but is only subscribed while a view is
            // attached. The progress subscriber takes the view's context, not the context
            // parameter.
            RequestBusiness.getInstance().toSubscribe(imAccount, ProgressSubscriber(listener, view?.context!!))
        }
    }

    fun getUserRealNameInfo() {
        // Only the isGentlemen flag is kept, written into UserMgr. This never touches the view, so
        // it also runs with no view attached.
        RequestBusiness.getInstance().toSubscribe(api.getUserRealNameInfo(),
                CustomSubscriber(object : SubscriberOnNextListener<UserRealNameInfo>() {
                    override fun onNext(userRealNameInfo: UserRealNameInfo) {
                        UserMgr.getInstance().setIsGentlemen(userRealNameInfo.isGentlemen())
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        super.onError(code, e)
                    }
                }))
    }

    fun checkVersion(isClickCheck: Boolean = false) {
        // view!! is dereferenced while the request is being built, so a view must be attached at
        // call time. isClickCheck is handed back so the view can tell a manual check from an
        // automatic one.
        RequestBusiness.getInstance().toSubscribe(api.getVersion(QMUIPackageHelper.getAppVersion(view!!.context)),
                CustomSubscriber(object : SubscriberOnNextListener<Version>() {
                    override fun onNext(version: Version) {
                        view?.updateVersion(version, isClickCheck)
                    }
                }))
    }

    /**
     * 开始人脸识别
     */
    fun startFaceMatch(faceMatchParam: FaceMatchParam, function: CallBackFunction) {
        // No onError is defined here, so failures get only the base listener's handling and the
        // bridge callback is not called.
        val observable = api.startFaceMatch(faceMatchParam)
        val listener = object : SubscriberOnNextListener<FaceMatch?>() {
            override fun onNext(faceMatch: FaceMatch?) {
                view?.let {
                    // Falls back to an empty string when the reply or its score is null, so the
                    // page still receives a success wrapper.
                    val score: String = faceMatch?.score ?: ""
                    function.onCallBack(H5Return.success(FaceMatchReturn(score)))
                }
            }
        }
        if (hasView()) {
            RequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(listener, view?.context!!))
        }
    }

    /**
     * 登录出
     */
    fun oauthLoginOut() {
        RequestBusiness.getInstance().toSubscribe(api.oauthLoginOut("0"),
                CustomSubscriber(object : SubscriberOnNextListener<Any?>() {
                    override fun onNext(otherTokenInfo: Any?) {
                        view?.let {
                        }
                    }
                }))
    }

    /**
     * Entry point of the system-switch chain. Both callbacks default to no-ops.
     */
    fun saveSwitchSystemData(
        currentSystemCode: String,
        onFailAction: (error: String?) -> Unit = {},
        onSuccessAction: (data: SystemData) -> Unit = {}
    ) {
        RequestBusiness.getInstance().toSubscribe(api.getSystemDomains(),
                CustomSubscriber(object : SubscriberOnNextListener<List<SystemDomain>?>() {
                    override fun onNext(list: List<SystemDomain>?) {
                        // The first match wins. For example, with codes A, B, B and
                        // currentSystemCode B, the first B entry is used. A null list or no match
                        // ends the chain without calling either callback.
                        val systemDomain = list?.firstOrNull { domain -> domain.systemCode == currentSystemCode }
                        systemDomain?.let { domain ->
                            getPublicKey(domain, onFailAction, onSuccessAction)
                        }
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        onFailAction.invoke(e?.message)
                    }
                }))
    }

    /**
     * 加密：userPhone + "+" + System.currentTimeMillis()
     */
    private fun getPublicKey(
        systemDomain: SystemDomain,
        onFailAction: (error: String?) -> Unit,
        onSuccessAction: (data: SystemData) -> Unit
    ) {
        RequestBusiness.getInstance().toSubscribe(api.getLoginKey(),
                CustomSubscriber(object : SubscriberOnNextListener<String?>() {
                    override fun onNext(publicKey: String?) {
                        // The plaintext is the user's phone, a plus sign and the current
                        // millisecond time, e.g. 100 at time 1700 gives "100+1700". It is
                        // encrypted with the public key the server returned.
                        val key = encodeToRSA(UserMgr.getInstance().userPhone + "+" + System.currentTimeMillis(), publicKey)
                        // The elvis returns leave onNext when the domain lacks systemCode or
                        // apiDomain. The chain then stops without either callback, although the
                        // key has already been computed.
                        getSystemToken(
                            systemCode = systemDomain.systemCode ?: return,
                            url = systemDomain.apiDomain ?: return,
                            key = key,
                            onFailAction = onFailAction,
                            onSuccessAction = onSuccessAction
                        )
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        onFailAction.invoke(e?.message)
                    }
                }))
    }

    private fun getSystemToken(
        systemCode: String,
        url: String,
        key: String,
        onFailAction: (error: String?) -> Unit,
        onSuccessAction: (data: SystemData) -> Unit
    ) {
        // The API is bound to the chosen system's own domain, so the token comes from that system
        // and not from the default host.
        val api = RepositoryForH5SwitchSystem.getApiByBaseUrl(url)
        RequestBusiness.getInstance().toSubscribe(api.getSystemToken(SystemTokenParam(key)),
                CustomSubscriber(object : SubscriberOnNextListener<LoginEntity?>() {
                    override fun onNext(loginEntity: LoginEntity?) {
                        // A null body is reported through onFailAction with a message naming the
                        // system code, not as an error.
                        if (loginEntity != null) {
                            val data = SystemData(
                                systemCode = systemCode,
                                apiDomain = url,
                                token = loginEntity.token,
                                refreshToken = loginEntity.refreshToken
                            )
                            // The data is stored first and then read back, so the current-system
                            // entry is taken from the stored value before onSuccessAction runs.
                            H5SwitchSystemDataHelper.putSystemData(systemCode, data)
                            H5SwitchSystemDataHelper.setCurrentSystemData(H5SwitchSystemDataHelper.getSystemData(systemCode))
                            onSuccessAction.invoke(data)
                        } else {
                            onFailAction.invoke("获取系统（$systemCode）的 token 失败")
                        }
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        onFailAction.invoke(e?.message)
                    }
                }))
    }

    fun getUserInfoForSwitchSystem(
        systemData: SystemData,
        onFailAction: (error: String?) -> Unit,
        onSuccessAction: (data: UserInfo) -> Unit
    ) {
        // The request goes to the target system's domain. It is only subscribed while a view is
        // attached; with no view, neither callback runs.
        val api = RepositoryForH5SwitchSystem.getApiByBaseUrl(systemData.apiDomain)
        val userInfoV3 = api.getUserInfoV3()
        val listener = object : SubscriberOnNextListener<UserInfo?>() {
            override fun onNext(userInfo: UserInfo?) {
                // the response data is handed over unchecked, even when it is null
                @Suppress("UNCHECKED_CAST")
                (onSuccessAction as (UserInfo?) -> Unit).invoke(userInfo)
            }

            override fun onError(code: Int, e: Throwable?) {
                onFailAction.invoke(e?.message)
            }
        }
        if (hasView()) {
            RequestBusiness.getInstance().toSubscribe(userInfoV3, ProgressSubscriber(listener, view?.context!!))
        }
    }

    fun refreshTokenForSwitchSystem(
        systemData: SystemData,
        onFailAction: (error: String?) -> Unit,
        onSuccessAction: (data: H5RefreshTokenBean) -> Unit
    ) {
        val api = RepositoryForH5SwitchSystem.getApiByBaseUrl(systemData.apiDomain)
        // Uses the refreshToken kept in the given SystemData, which getSystemToken stored when the
        // system was switched to. Like the user-info request, it is only subscribed while a view
        // is attached.
        val observable = api.refreshToken(
            RefreshTokenReqParam(systemData.refreshToken)
        )
        val listener = object : SubscriberOnNextListener<H5RefreshTokenBean?>() {
            override fun onNext(t: H5RefreshTokenBean?) {
                // the response data is handed over unchecked, even when it is null
                @Suppress("UNCHECKED_CAST")
                (onSuccessAction as (H5RefreshTokenBean?) -> Unit).invoke(t)
            }

            override fun onError(code: Int, e: Throwable?) {
                onFailAction.invoke(e?.message)
            }
        }
        if (hasView()) {
            RequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(listener, view?.context!!))
        }
    }
}

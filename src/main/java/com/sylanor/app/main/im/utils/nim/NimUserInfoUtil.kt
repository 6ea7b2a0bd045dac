/*
 * Gives Java and Kotlin callers static shortcuts to the SDK user service, fetching that service
 * from NIMSDK on every call. Lookup methods return their result directly and may return null.
 * Fetch, update and search methods return at once and report their result later through the given
 * RequestCallbackWrapper.
 */
package com.sylanor.app.main.im.utils.nim

import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

object NimUserInfoUtil {
    @JvmStatic
    fun getUserInfoList(accounts: MutableList<String>): MutableList<NimUserInfo>? {
        // Returns synchronously with no callback, unlike fetchUserInfo below; callers must handle
        // a null result.
        return NIMSDK.getUserService().getUserInfoList(accounts)
    }

    @JvmStatic
    fun getUserInfo(account: String): NimUserInfo? {
        return NIMSDK.getUserService().getUserInfo(account)
    }

    @JvmStatic
    fun getAllUserInfo(): MutableList<NimUserInfo>? {
        return NIMSDK.getUserService().allUserInfo
    }

    @JvmStatic
    fun fetchUserInfo(
        accounts: MutableList<String>,
        callBack: RequestCallbackWrapper<List<NimUserInfo>>,
    ) {
        // This method returns before the result is known; callBack receives the fetched list, or
        // the failure, afterwards.
        NIMSDK.getUserService().fetchUserInfo(accounts).setCallback(callBack)
    }

    @JvmStatic
    fun updateUserInfo(
        fields: Map<UserInfoFieldEnum, Any>,
        callBack: RequestCallbackWrapper<Void>,
    ) {
        NIMSDK.getUserService()
            .updateUserInfo(fields)
            .setCallback(callBack)
    }

    @JvmStatic
    fun observeUserInfoUpdate(
        userInfoUpdateObserver: Observer<List<NimUserInfo>>,
        register: Boolean,
    ) {
        // Pass true to add and false to remove; removal needs the same Observer instance, which
        // callers must keep themselves, unlike the lifecycle helpers in NimObserverUtil.
        NIMSDK.getUserServiceObserve().observeUserInfoUpdate(userInfoUpdateObserver, register)
    }

    @JvmStatic
    fun searchAccountByName(name: String, callBack: RequestCallbackWrapper<List<String>>) {
        // Yields only account IDs, so details need a further getUserInfo or fetchUserInfo call.
        NIMSDK.getUserService().searchAccountByName(name).setCallback(callBack)
    }

    @JvmStatic
    fun searchUserInfosByKeyword(keyword: String, callBack: RequestCallbackWrapper<List<NimUserInfo>>) {
        NIMSDK.getUserService().searchUserInfosByKeyword(keyword).setCallback(callBack)
    }
}

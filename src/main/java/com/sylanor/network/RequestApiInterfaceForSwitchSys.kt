/*
 * Declares three POST endpoints returning RxJava 2 Observables of BaseResponse. One exchanges a
 * SystemTokenParam for a LoginEntity, and two repeat RequestApiInterface's user-info and
 * token-refresh calls with identical paths and types.
 */
package com.sylanor.network

import com.cg.baseproject.model.UserInfo
import com.cg.baseproject.request.data.BaseResponse
import com.sylanor.app.main.login.LoginEntity
import com.sylanor.app.main.web.entity.H5RefreshTokenBean
import com.sylanor.app.main.web.entity.RefreshTokenReqParam
import com.sylanor.network.bean.SystemTokenParam

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only getUserInfoV3 has a leading slash, so it resolves from the host root rather than the base
 * URL path.
 */
interface RequestApiInterfaceForSwitchSys {
    /***
     * 获取切换到目标系统的用户Token
     */
    @POST("yjy/cloud/a/user/token")
    fun getSystemToken(@retrofit2.http.Body params: SystemTokenParam): Observable<BaseResponse<LoginEntity?>?>?

    /**
     * 获取用户信息（v3版本）
     */
    @POST("/yjy/organ/a/login/user/info/v3")
    fun getUserInfoV3(): Observable<BaseResponse<UserInfo?>?>?

    /***
     * 刷新 Token
     */
    @POST("yjy/organ/a/refresh/token")
    fun refreshToken(@Body param: RefreshTokenReqParam): Observable<BaseResponse<H5RefreshTokenBean?>?>?
}

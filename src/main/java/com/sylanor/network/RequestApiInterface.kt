/*
 * Declares a Retrofit HTTP API: each abstract method maps one endpoint, its annotations giving the
 * verb, path, and query, path or body parameters, and Retrofit builds the implementation at
 * runtime. Most methods return an RxJava 2 Observable, usually of a BaseResponse, which sends the
 * request once subscribed. The Retrofit instance therefore needs an RxJava 2 call adapter and
 * converters for every body and result type. The upload overload that takes a URL, and
 * downLoadFile1, return a Call instead, which the caller runs with execute or enqueue. The
 * interface holds no state of its own.
 */
package com.sylanor.network

import com.cg.baseproject.model.UserInfo
import com.cg.baseproject.request.data.BaseResponse
import com.sylanor.app.main.activity.sign.SignBean
import com.sylanor.app.main.addressbook.AddressUserParam
import com.sylanor.app.main.addressbook.AllUserEntity
import com.sylanor.app.main.addressbook.OrganTreeEntity
import com.sylanor.app.main.addressbook.OrganUserEntity
import com.sylanor.app.main.im.bean.AddFriendParam
import com.sylanor.app.main.im.bean.CompanyBean
import com.sylanor.app.main.im.bean.CompanyDetailBean
import com.sylanor.app.main.im.bean.CompanyDetailParam
import com.sylanor.app.main.im.bean.UpdateUserInfoParam
import com.sylanor.app.main.im.bean.UserDetailBean
import com.sylanor.app.main.im.bean.UserDetailParam
import com.sylanor.app.main.im.bean.UserSearchCompanyBean
import com.sylanor.app.main.im.bean.UserSearchCompanyParam
import com.sylanor.app.main.im.imaddressbook.bean.OrganizationBean
import com.sylanor.app.main.im.imaddressbook.bean.TeamInfoBean
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.app.main.im.imaddressbook.bean.UserInfoBean
import com.sylanor.app.main.im.myfriendlist.MFEntity
import com.sylanor.app.main.im.myfriendlist.MFListParam
import com.sylanor.app.main.im.mygrouplist.MGEntity
import com.sylanor.app.main.im.mygrouplist.MGListParam
import com.sylanor.app.main.im.newfriendlist.NFAcceptParam
import com.sylanor.app.main.im.newfriendlist.NFEntity
import com.sylanor.app.main.im.newfriendlist.NFListParam
import com.sylanor.app.main.im.newfriendlist.NFRefuseParam
import com.sylanor.app.main.im.team.CreateTeamParam
import com.sylanor.app.main.login.ImageCodeEntity
import com.sylanor.app.main.login.LoginEntity
import com.sylanor.app.main.login.LoginParam
import com.sylanor.app.main.login.imaccount.ImAccountInfo
import com.sylanor.app.main.login.imaccount.ImAccountParam
import com.sylanor.app.main.login.sms.MessageCodeParam
import com.sylanor.app.main.main.PostUMParam
import com.sylanor.app.main.scanresult.EnterpryEntity
import com.sylanor.app.main.scanresult.ScanParkEntity
import com.sylanor.app.main.scanresult.UuidEntity
import com.sylanor.app.main.web.entity.H5RefreshTokenBean
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity
import com.sylanor.app.main.web.entity.RefreshTokenReqParam
import com.sylanor.common.model.Version
import com.sylanor.network.bean.ChangeHeadParam
import com.sylanor.network.bean.FaceMatch
import com.sylanor.network.bean.FaceMatchParam
import com.sylanor.network.bean.FirstSetPasswordParam
import com.sylanor.network.bean.GetUserHeadResp
import com.sylanor.network.bean.ResetPasswordParam
import com.sylanor.network.bean.Service
import com.sylanor.network.bean.SystemDomain
import com.sylanor.network.bean.UpdateMeParam
import com.sylanor.network.bean.UserRealNameInfo
import com.sylanor.network.bean.VerifyCodeCheckParam
import com.sylanor.network.bean.ZhuXiaoParam
import com.sylanor.yunxin.uikit.business.team.myteam.bean.CreateTeamBody
import com.sylanor.yunxin.uikit.business.team.myteam.bean.GetTeamListBody
import com.sylanor.yunxin.uikit.business.team.myteam.bean.TeamAddUserParams
import com.sylanor.yunxin.uikit.business.team.myteam.bean.TeamListBean
import com.sylanor.yunxin.uikit.business.team.myteam.bean.UpdateTeamNameParams
import com.solvitec.hs.zhgd.network.bean.FaceCollectionParam
import com.solvitec.hs.zhgd.network.bean.QrcodeParam
import com.solvitec.hs.zhgd.network.bean.RealNameParam

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RequestApiInterface {

    /**
     * 接口直连，按完整 URL 发起请求
     */
    @GET
    fun direct(@Url url: String): Observable<BaseResponse<Any>>?

    /**
     * 设置头像
     */
    @POST("/yjy/organ/a/user/avatar/update")
    fun changeUserHeadImg(@Body param: ChangeHeadParam): Observable<BaseResponse<String?>?>?

    /**
     * 媒体资源上传接口，用于多媒体资源上传，请求体需要带入需要上传的 file
     */
    @Multipart
    @POST("yjy/general/p/common/resource/upload")
    fun uploadFile(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<ResponseBody>?

    // 自定义 URL的多媒体资源上传
    @Multipart
    @POST()
    fun uploadFile(
        @Url url: String, @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<ResponseBody>

    // 上传两个媒体资源
    @Multipart
    @POST("upload")
    fun uploadMultipleFiles(
        @Part("description") description: RequestBody,
        @Part file1: MultipartBody.Part, @Part file2: MultipartBody.Part
    ): Observable<ResponseBody>?

    @Streaming
    @GET
    fun downLoadFile(@Url fileUrl: String): Observable<ResponseBody>?

    @Streaming
    @GET
    fun downLoadFile1(@Url fileUrl: String): Call<ResponseBody>

    /**
     * 获取指定版本详细信息
     *
     */
    @Headers("platform:0")
    @GET("/yjy/organ/a/version/info")
    fun getVersion(@Query("currentVersion") currentVersion: String?): Observable<BaseResponse<Version?>?>?

    @GET
    fun requestBusinessUuid(
        @Url url: String,
        @Query("deviceImei") deviceImei: String
    ): Observable<BaseResponse<UuidEntity>>


    /**
     * 以游客身份登录，免用户名密码
     */
    @GET("porgan/a/user/login/visitorLoginSubmit")
    fun visitorLogin(): Observable<BaseResponse<LoginEntity>>

    /**
     * 获取某园区的基础信息
     */
    @GET("porgan/a/park/queryAppParkInfo")
    fun getParkInfo(@Query("bpParkUuid") bpParkUuid: String): Observable<BaseResponse<ScanParkEntity>>

    /**
     * 获取某企业的基础信息
     */
    @GET("porgan/a/enterprise/enterpriseQrcode/queryEnterpriseInfo")
    fun gerEnterpriseInfo(@Query("busBusinessUuid") busBusinessUuid: String): Observable<BaseResponse<EnterpryEntity>>

    /**
     * 加入企业接口
     */
    @GET("porgan/a/enterprise/enterpriseQrcode/bindUserSubmit")
    fun joinEnterprise(@Query("busBusinessUuid") busBusinessUuid: String): Observable<BaseResponse<Any>>

    /**
     * 添加好友接口
     */
    @GET("porgan/a/enterprise/book/addFriend")
    fun addFriend(@Query("puUserId") puUserId: String): Observable<BaseResponse<Any>>


    /***
     * 接口登录加密key
     */
    @GET("yjy/general/a/public_key")
    fun getLoginKey(): Observable<BaseResponse<String>>

    /***
     * 接口密码登录
     */
    @POST("yjy/organ/a/user/login/password/v2")
    fun login(@Body body: LoginParam): Observable<BaseResponse<LoginEntity?>?>?

    /***
     * 接口获取图片验证码
     */
    @GET("yjy/general/a/captcha/login/image")
    fun getImageCode(): Observable<BaseResponse<ImageCodeEntity?>?>?

    /***
     * 验证码登录
     */
    @POST("yjy/organ/a/user/login/phone")
    fun getMessageCodeLogin(@Body param: MessageCodeParam): Observable<BaseResponse<LoginEntity?>?>?

    /***
     * 接口获取短信验证码
     */
    @GET("yjy/general/a/captcha/phone/v2")
    fun getMessageCode(@Query("phone") phone: String): Observable<BaseResponse<Any>>?

    /***
     * 接口校验验证码
     */
    @POST("/yjy/general/p/captcha/phone/validate/v2")
    fun verifyCodeCheck(@Body body: VerifyCodeCheckParam): Observable<BaseResponse<String?>>?

    /**
     * 重置密码
     */
    @POST("/yjy/organ/a/user/password/reset")
    fun resetPassword(@Body body: ResetPasswordParam): Observable<BaseResponse<Any>>

    /**
     * 首次修改密码
     */
    @POST("/yjy/organ/a/user/set/password")
    fun setFirstPassword(@Body body: FirstSetPasswordParam): Observable<BaseResponse<Any>>

    /**
     * 身份证认证
     */
    @POST("/yjy/organ/a/user/real/name/valid")
    fun saveRealNameInfo(@Body realNameParam: RealNameParam): Observable<BaseResponse<Any>>

    /**
     * 采集人脸
     */
    @POST("/yjy/organ/get/face/collection")
    fun collectFace(@Body faceCollectionParam: FaceCollectionParam): Observable<BaseResponse<Any?>>

    /**
     * 获取用户信息（v3版本）
     */
    @POST("/yjy/organ/a/login/user/info/v3")
    fun getUserInfoV3(): Observable<BaseResponse<UserInfo?>?>?

    /**
     * 退出登录
     */
    @GET("/yjy/organ/a/user/logout")
    fun loginOut(): Observable<BaseResponse<Any>>?

    /**
     * 获取我的企业列表
     */
    @GET("yjy/cloud/a/user/server/list")
    fun getCompanyList(): Observable<BaseResponse<List<CompanyBean>?>>?

    /**
     * 确认登录，扫码
     */
    @GET("yjy/cloud/login/qrcode/authorization")
    fun scanLogin(@Query("token") token: String): Observable<BaseResponse<Any?>?>?

    /**
     * 获取我的企业下的个人信息
     */
    @POST("yjy/im/a/contact/user/info")
    fun getUserDetail(@Body userDetailParam: UserDetailParam): Observable<BaseResponse<UserDetailBean>?>?

    /**
     * 用户签收工作台通知
     */
    @POST("sys/biz/a/workbench/notice/user/sign")
    fun userSignMsg(@Body signBean: SignBean): Observable<BaseResponse<Any?>?>?

    /**
     * 获取组织架构列表
     */
    @GET("porgan/a/enterprise/book/query_organ_tree")
    fun getOrganTree(@Query("busBusinessId") busBusinessId: String, @Query("organUuid") organUuid: String): Observable<BaseResponse<OrganizationBean>>

    /**
     * 获取好友列表信息
     */
    @GET("porgan/a/get/enterprise/query_friend_list")
    fun getFriendList(@Query("searchName") searchName: String?): Observable<BaseResponse<List<UserFriendBean>?>>?

    /**
     * 获取新的好友列表信息
     */
    @POST("yjy/im/a/pending/review/contact/page")
    fun getNewFriendList(@Body body: NFListParam): Observable<BaseResponse<NFEntity>>

    /**
     * 获取好友详细信息
     */
    @GET("porgan/a/get/enterprise/query_friend_info")
    fun getFriendInfo(@Query("userUuid") userUuid: String): Observable<BaseResponse<UserInfoBean>>

    /**
     * 获取群聊列表信息
     */
    @GET("im/a/chat/query/getChatList")
    fun getTeamList(@Query("searchName") searchName: String?): Observable<BaseResponse<List<com.sylanor.app.main.im.imaddressbook.bean.TeamListBean>?>>?

    /**
     * 获取群聊用户列表信息
     */
    @GET("porgan/a/enterprise/book/query/group_chat_people")
    fun getTeamUserList(@Query("groupChatAccount") groupChatAccount: String): Observable<BaseResponse<TeamInfoBean>>

    /**
     * 获取用户头像
     */
    @POST("/yjy/organ/a/user/information/get")
    fun getUserHeadImage(): Observable<BaseResponse<GetUserHeadResp?>?>?

    /**
     * 修改个人信息
     */
    @POST("/yjy/organ/a/user/basic/info/update")
    fun updateMe(@Body param: UpdateMeParam): Observable<BaseResponse<Any?>>

    /**
     * 获取l5系统地址列表
     */
    @GET("yjy/cloud/a/system/domains")
    fun getSystemDomains(): Observable<BaseResponse<List<SystemDomain>?>>

    /**
     * 获取主服务首页地址信息
     */
    @GET("yjy/cloud/a/master/service")
    fun getHomeUrlInfo(): Observable<BaseResponse<H5SaveHomeUrlEntity>>

    /**
     * 获取l5系统子级业务模块
     */
    @GET("yjy/cloud/a/windows/info")
    fun getWindowInfo(@Query("windowsId") windowsId: String): Observable<BaseResponse<Service>>

    /**
     * 提交用户的推送设备Token
     */
    @POST("porgan/a/user/ymDeviceToken")
    fun requestUMInfo(@Body param: PostUMParam): Observable<BaseResponse<Any>>

    /***
     * 接口注销账号
     */
    @POST("yjy/cloud/a/user/writtenOff")
    fun zhuXiao(@Body param: ZhuXiaoParam): Observable<BaseResponse<Any>>?

    /***
     * 实名认证人脸比对
     */
    @POST("yjy/cloud/face/match")
    fun startFaceMatch(@Body param: FaceMatchParam): Observable<BaseResponse<FaceMatch?>>?

    /***
     * 获取用户实名结果
     */
    @GET("/yjy/organ/a/user/real/name/info")
    fun getUserRealNameInfo(): Observable<BaseResponse<UserRealNameInfo?>?>?


    // 二维码用于下载iOS或安卓APP的
    @POST("/yjy/general/p/common/qrcode")
    fun getAppDownQrcode(@Body qrcodeParam: QrcodeParam): Observable<BaseResponse<String?>?>?

    /***
     * 获取云平台免登地址
     *  platformType  服务平台类型;0=整体平台; 1=员工沟通平台; 2=智慧工程平台; 3=党支部
     */
    @GET("yjy/cloud/sso/oauth/login/href")
    fun oauthLogin(@Query("platformType") platformType: String = "0"): Observable<BaseResponse<String?>?>?


    /***
     * 云平台用户退出登录
     * platformType  服务平台类型;0=整体平台;1=员工沟通平台;2=智慧工程平台;3=党支部
     */
    @GET("yjy/cloud/sso/oauth/loginOut")
    fun oauthLoginOut(@Query("platformType") platformType: String = "0"): Observable<BaseResponse<Any>>?


    /**
     * 发起群聊信息
     */
    @POST("im/a/chat/createGroupChat")
    fun createGroup(@Body createTeamBody: CreateTeamBody): Observable<BaseResponse<Any?>?>?

    /**
     * 导入新的朋友列表信息
     */
    @POST("yjy/im/a/org/contact/add")
    fun addFriend(@Body addFriendParam: AddFriendParam): Observable<BaseResponse<Any?>?>?

    /**
     * 获取群聊列表信息
     */
    @POST("yjy/biz/a/chat/group/list")
    fun getGroupList(@Query("is_i_create") is_i_create: Boolean, @Body bean: GetTeamListBody): Observable<BaseResponse<TeamListBean>?>?

    /**
     * 删除群聊信息
     */
    @GET("im/a/chat/delete/groupChat")
    fun deleteGroup(@Query("groupChatAccount") groupChatAccount: String): Observable<BaseResponse<Any?>?>?

    /**
     * 更新群聊名称
     */
    @POST("im/a/chat/updateGroupChat")
    fun updateGroupName(@Body updateTeamNameParams: UpdateTeamNameParams): Observable<BaseResponse<Any?>?>?

    /**
     * 群聊加人接口
     */
    @POST("im/a/chat/addChatPeople")
    fun groupAddPeople(@Body teamAddUserParams: TeamAddUserParams): Observable<BaseResponse<Any?>?>?

    /**
     * 群聊减人接口
     */
    @POST("im/a/chat/delChatPeople")
    fun groupDeletePeople(@Body teamAddUserParams: TeamAddUserParams): Observable<BaseResponse<Any?>?>?

    /**
     * 获取IM账号信息
     */
    @POST("yjy/general/common/im/account/info")
    fun getImAccount(@Body param: ImAccountParam): Observable<BaseResponse<ImAccountInfo?>?>?

    /**
     * 创建群聊信息
     */
    @POST("yjy/im/a/chat/group/create")
    fun createTeam(@Body createTeamParam: CreateTeamParam): Observable<BaseResponse<Any?>?>?

    /**
     * 通过新的朋友
     */
    @POST("yjy/im/a/pending/review/contact/pass")
    fun acceptNewFriend(@Body body: NFAcceptParam): Observable<BaseResponse<Any?>?>?

    /**
     * 拒绝新的朋友
     */
    @POST("yjy/im/a/pending/review/contact/refuse")
    fun refuseNewFriend(@Body body: NFRefuseParam): Observable<BaseResponse<Any?>?>?

    /***
     * 刷新 Token
     */
    @POST("yjy/organ/a/refresh/token")
    fun refreshToken(@Body param: RefreshTokenReqParam): Observable<BaseResponse<H5RefreshTokenBean?>?>?

    /**
     * 获取我的好友列表
     */
    @POST("yjy/im/a/contact/list")
    fun getMyFriendList(@Body body: MFListParam): Observable<BaseResponse<MFEntity>?>?

    /**
     * 获取我的群聊列表
     */
    @POST("yjy/im/a/chat/group/list")
    fun getMyGroupList(@Body body: MGListParam): Observable<BaseResponse<List<MGEntity>?>?>?

    @GET("porgan/a/enterprise/book/queryAllUser")
    fun requestAllUser(@Query("busBusinessUuid") busBusinessUuid: String): Observable<BaseResponse<List<AllUserEntity>>>

    /**
     * 通讯录 OA模块中的获取组织架构信息
     */
    @GET("porgan/a/enterprise/book/queryOrganTree")
    fun requestOrganTree(@Query("busBusinessUuid") busBusinessUuid: String): Observable<BaseResponse<List<OrganTreeEntity>>>

    /**
     * 查询通讯录用户
     */
    @POST("porgan/a/enterprise/book/queryUser")
    fun requestAddressUser(@Body param: AddressUserParam): Observable<BaseResponse<List<OrganUserEntity>>>

    /**
     * 删除新朋友
     */
    @POST("yjy/im/a/pending/review/contact/delete/{contactUserId}")
    fun deleteUser(@Path("contactUserId") contactUserId: String): Observable<BaseResponse<Any?>?>?

    /**
     * 更新用户名称
     */
    @POST("yjy/im/a/pending/review/contact/update")
    fun updateUserInfo(@Body updateUserInfoParam: UpdateUserInfoParam): Observable<BaseResponse<Any?>?>?

    /**
     * 获取企业下的组织和用户列表
     */
    @POST("yjy/cloud/a/direct/org/and/user/list")
    fun getCompanyDetail(@Body companyDetailParam: CompanyDetailParam): Observable<BaseResponse<CompanyDetailBean?>?>?

    /**
     * 查找用户企业
     */
    @POST("yjy/cloud/a/user/list")
    fun searchCompanyUser(@Body searchCompanyUserParam: UserSearchCompanyParam):
            Observable<BaseResponse<List<UserSearchCompanyBean?>?>?>?
}

/*
 * Keys for Intent extras passed between screens. They cover account, permission, camera and album,
 * user selection, picture, web view and QR scan values. Sender and receiver must use the same
 * constant, since a mismatched key simply reads back as the default.
 */
package com.sylanor.common.model;

public class IntentCode {


    //账号
    public static final String LOGIN_PHONE = "login_phone";
    public static final String USER_ID = "user_id";
    //权限
    public static final String SITEID = "site_id";
    public static final String UNITNAME = "unitName";

    /**
     * takePicNew puts the service code, album count and album flag under these three keys for
     * CameraActivity.
     */
    public static final String Service_Code = "service_code";
    public static final String ABLUM_COUNT = "ablum_count";
    public static final String IS_ABLUM = "is_ablum";

    public static final String SELECT_USER_TPYE = "select_user_tpye"; //选择用户类型
    public static final String SELECT_USER_LIST = "select_user_list";
    public static final String SELECT_USER_IS_SINGLE = "select_user_is_single";
    public static final String SELECT_USER_ONLY_OUT = "select_user_only_out";//只显示外部

    /**
     * Same string as PicMgr.IS_PIC.
     */
    public static final String IS_PIC = "is_pic";
    public static final String WEBVIEW_TYPE = "webview_type";
    public static final String WEBVIEW_URL = "webview_url";
    public static final String WEBVIEW_TITLE = "webview_title";
    /**
     * The key string is webview_hidden_close, although the constant is named WEBVIEW_SHOW_CLOSE.
     */
    public static final String WEBVIEW_SHOW_CLOSE = "webview_hidden_close";
    public static final String WEBVIEW_HIDDEN_TITLE = "webview_hidden_title";
    public static final String WEBVIEW_IS_HOME = "webview_is_home";

    //二维码相关
    public static final String SCAN_URL = "scan_url";
}

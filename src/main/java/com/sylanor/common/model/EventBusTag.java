/*
 * Integer tags that tell EventBus messages apart. The nested JSBridge group uses 10010 to 10013,
 * clear of the top-level values.
 */
package com.sylanor.common.model;

public interface EventBusTag {

    int WEBVIEW_SET_TITLE = 10002;
    int REFRESH_USER_INFO = 10003;//更新消息

    int LOGIN_SUCCESS = 10005;//登录成功

    int UPDATE_USER_ALIAS_SUCCESS = 20000;

    interface JSBridge {
        int REFRESH_WEB = 10010;//刷新网页消息
        int SAVE_IMG = 10011;//保存图片
        int LOCATION = 10012;//定位
        int UPLOAD_FILE = 10013;//上传文件
    }
}

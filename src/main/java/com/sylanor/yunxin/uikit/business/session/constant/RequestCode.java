/*
 * Holds the integer request codes that session screens use when starting activities for a result,
 * so each returned result can be matched to its request; the codes 1 to 8 are all distinct.
 */
package com.sylanor.yunxin.uikit.business.session.constant;

/**
 * 会话窗口内的Activty 请求码都在这里
 */
public class RequestCode {

    public static final int CAPTURE_VIDEO = 1;

    public static final int GET_LOCAL_VIDEO = 2;

    public static final int GET_LOCAL_FILE = 3;

    public static final int PICK_IMAGE = 4;

    public static final int PICKER_IMAGE_PREVIEW = 5;

    public static final int PREVIEW_IMAGE_FROM_CAMERA = 6;

    public static final int GET_LOCAL_IMAGE = 7;

    public static final int SEND_ACK_MESSAGE = 8;

}

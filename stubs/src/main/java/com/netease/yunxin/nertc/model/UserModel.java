/*
 * Stand-in for the NetEase audio/video call kit (NERTC call UI, com.netease.yunxin.nertc), which
 * the registry does not serve. The user to call.
 */
package com.netease.yunxin.nertc.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    /** IM account of the user. */
    public String imAccid;
    public String nickname;
    /** Avatar URL. */
    public String avatar;
}

/*
 * Keeps the signed-in user's profile and login flag in one shared-preferences file. The profile is
 * stored as a single Gson-serialized UserInfo JSON string under one key. Every reader loads and
 * parses that whole string again and picks out one field, and every writer serializes a whole
 * object back. The login flag is a separate boolean key in the same file, so it can change without
 * touching the profile.
 */
package com.cg.baseproject.manager;

import android.content.Context;
import android.provider.Settings;

import com.cg.baseproject.model.UserInfo;
import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.google.gson.Gson;

public class UserMgr {
    public static final String IS_LOGIN = "yjy_is_login";

    private static final String UserInfo = "yjy_user_info";

    public static final String IM_TOKEN = "yjy_im_token";

    public static final String IM_ACCID = "yjy_im_accid";

    private static final String File_Nmme = "yjy_user_info";

    private UserMgr() {

    }

    public synchronized static UserMgr getInstance() {
        if (userMgr == null) {
            return new UserMgr();
        }
        return userMgr;
    }

    private static UserMgr userMgr;

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo() {
        // The default "" means nothing is stored yet; Gson parses empty input to null, so a
        // missing profile comes back as a fresh empty UserInfo instead of null.
        Object object = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson((String) object, UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * 存储用户信息
     */
    public boolean setUserInfo(UserInfo userInfo) {
        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        return SharedPreferencesUtils.setParam(File_Nmme, UserInfo, json);
    }

    /**
     * 用于更新部分用户信息
     */
    public boolean updateUserInfo(UserInfo userInfo) {
        // Only the fields copied below are replaced. Fields left out, such as token, keep their
        // stored values, so a partial UserInfo does not erase the saved token.
        if (userInfo != null) {
            UserInfo baseUserInfo = getUserInfo();
            baseUserInfo.userId = userInfo.userId;
            baseUserInfo.userName = userInfo.userName;
            baseUserInfo.phone = userInfo.phone;
            baseUserInfo.accountId = userInfo.accountId;
            baseUserInfo.account = userInfo.account;
            baseUserInfo.faceCollection = userInfo.faceCollection;
            baseUserInfo.status = userInfo.status;
            baseUserInfo.position = userInfo.position;
            baseUserInfo.joinOrgDate = userInfo.joinOrgDate;
            baseUserInfo.avatar = userInfo.avatar;

            baseUserInfo.roleList = userInfo.roleList;
            baseUserInfo.orgList = userInfo.orgList;
            baseUserInfo.userTypeList = userInfo.userTypeList;
            baseUserInfo.hasPassword = userInfo.hasPassword;
            baseUserInfo.isGentlemen = userInfo.isGentlemen;

            Gson gson = new Gson();
            String json = gson.toJson(baseUserInfo);
            return SharedPreferencesUtils.setParam(File_Nmme, UserInfo, json);
        } else {
            // Passing null writes the JSON text "null", which getUserInfo later parses back to
            // null and turns into an empty UserInfo.
            Gson gson = new Gson();
            String json = gson.toJson(userInfo);
            return SharedPreferencesUtils.setParam(File_Nmme, UserInfo, json);
        }
    }

    /**
     * 获取用户 token
     */
    public String getToken() {
        Object object = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (object == null) {
            return "";
        }
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson((String) object, UserInfo.class);
        // Returns "" rather than null when no profile or no token is stored, so callers can test
        // for emptiness without a null check.
        if (userInfo != null && userInfo.token != null) {
            return userInfo.token;
        } else {
            return "";
        }
    }

    public String getUserName() {
        Object object = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (object == null) {
            return "";
        }
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson((String) object, UserInfo.class);
        if (userInfo == null) {
            return "";
        }
        // An empty profile gives "", but a stored profile with no name gives null here.
        return userInfo.userName;
    }

    public String getUserPhone() {
        Object object = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (object == null) {
            return "";
        }
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson((String) object, UserInfo.class);
        if (userInfo == null) {
            return "";
        }
        return userInfo.phone;
    }


    /**
     * 判断当前用户是否为登录状态
     */
    public boolean isLogin() {
        // Defaults to false when the flag was never written, for example before the first login.
        Object object = SharedPreferencesUtils.getParam(File_Nmme, IS_LOGIN, false);
        if (object == null) {
            return false;
        }
        return (boolean) object;
    }

    /**
     * 设置用户登录状态
     */
    public boolean setIsLogin(boolean isLogin) {
        return SharedPreferencesUtils.setParam(File_Nmme, IS_LOGIN, isLogin);
    }

    public boolean setIsGentlemen(boolean isGentlemen) {
        // Read-modify-write: loads the stored profile, sets the flag, and saves it through
        // updateUserInfo, which copies isGentlemen among its fields.
        UserInfo userInfo = getUserInfo();
        userInfo.isGentlemen = isGentlemen;
        return updateUserInfo(userInfo);
    }

    public boolean isGentlemen() {
        // With no stored profile, getUserInfo supplies an empty UserInfo, so this returns that
        // object's default value for the field.
        return getUserInfo().isGentlemen;
    }

    /**
     * 获取手机唯一识别码
     */
    public String getAndroidId(Context context) {
        // Reads the ANDROID_ID value from the content resolver on every call, with no caching.
        String androidId = Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return androidId;
    }

    public String getHeadImage() {
        Object object = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (object == null) {
            return "";
        } else {
            Gson gson = new Gson();

            UserInfo userInfo = gson.fromJson((String) object, UserInfo.class);
            if (userInfo == null) {
                return "";
            }
            return userInfo.avatar;
        }
    }

}

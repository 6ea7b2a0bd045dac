package com.sylanor.common;

import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.AppConfig;
import com.cg.baseproject.model.UserInfo;
import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * The backend's H5 pages that the app opens, and the saved home (the service window chosen at
 * login). The page URLs are fixed once, from AppConfig.Network_Url as MyApplication set it.
 */
public class CommonConfig {

    /**
     * These are read when the class first loads, so Network_Url must be set before anything
     * touches CommonConfig.
     */
    public static final String PRIVACY_URL = AppConfig.Network_Url + "cloudApp/agreement/privacy";
    public static final String REGISTER_URL = AppConfig.Network_Url + "cloudApp/register/index";
    public static final String WORKBENCH_SELECT_URL = AppConfig.Network_Url + "cloudApp/workbench/select";
    /**
     * This gives Network_Url + "cloudApp/workbench/select?from=menu".
     */
    public static final String HOME_MENU_WORKBENCH_SELECT_URL = WORKBENCH_SELECT_URL + "?from=menu";

    private static final String HOME_URL_INFO_KEY = "home_url_info";

    /**
     * The saved home, or an empty one (no indexUrl) when none is saved.
     */
    public static H5SaveHomeUrlEntity getHomeUrlInfo() {
        // The stored value must be a String for this cast to work; "" means nothing has been
        // saved.
        String json = (String) SharedPreferencesUtils.getParam(HOME_URL_INFO_KEY, "");
        // Gson can also turn the text into null, which falls back to an empty entity below.
        H5SaveHomeUrlEntity entity = json.isEmpty() ? null : new Gson().fromJson(json, H5SaveHomeUrlEntity.class);
        return entity == null ? new H5SaveHomeUrlEntity() : entity;
    }

    public static void saveHomeUrlInfo(H5SaveHomeUrlEntity entity) {
        SharedPreferencesUtils.setParam(HOME_URL_INFO_KEY, entity == null ? null : new Gson().toJson(entity));
    }

    /**
     * The remote extension that IM messages carry: who sent them, from which service window.
     */
    public static Map<String, Object> getImExt() {
        // This needs a logged-in user, because the user's fields are read without a null check.
        UserInfo user = UserMgr.getInstance().getUserInfo();
        H5SaveHomeUrlEntity home = getHomeUrlInfo();
        Map<String, Object> ext = new HashMap<>();
        ext.put("userId", user.userId);
        ext.put("userName", user.userName);
        ext.put("avatar", user.avatar);
        // With no saved home, these come from an empty entity.
        ext.put("serviceId", home.getServiceId());
        ext.put("windowsId", home.getWindowsId());
        return ext;
    }
}

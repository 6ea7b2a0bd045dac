/*
 * Sends usage and failure events to Umeng analytics under the event id yjy, each as one map entry
 * whose value is a dash-joined string of user name, action, Android release, brand*model,
 * timestamp, app version and free text. Nothing is sent without a context, when no user is logged
 * in, or in debug builds.
 */
package com.sylanor.utils;

import android.content.Context;
import android.os.Build;

import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.AppConfig;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.StringUtils;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟上报工具类
 * */
public class EventUtils {


    /**
     * 事件上报到友盟
     * extra 用这个局部上报的参数，有时候能判断用户使用了什么功能
     * 例如：上机过程可以写个描述给后台看
     * */
    public static void setEvent(Context mContext, String ActionName, String extra) {
        if (mContext == null || ActionName == null) return;

        // Skipped when getUserInfo is null or AppConfig.isDebug is set, so debug runs and sessions
        // without a user never reach analytics.
        if (UserMgr.getInstance().getUserInfo() == null || AppConfig.isDebug) return;

        Map<String, Object> DisplaytLanguageMap = new HashMap<>();
        // Key success marks a normal event; the value runs
        // user-action-release-brand*model-time-version-extra, with a null extra becoming empty.
        DisplaytLanguageMap.put("success", UserMgr.getInstance().getUserName() + "-" + ActionName + "-"
                + Build.VERSION.RELEASE + "-" + Build.BRAND + "*" + Build.MODEL + "-"
                + DateUtils.getNowTime("yyyyMMdd HH:mm:ss") + "-应用版本" +
                QMUIPackageHelper.getAppVersion(mContext) + "-" + StringUtils.nullToEmpty(extra));
        MobclickAgent.onEventObject(mContext.getApplicationContext(), "yjy", DisplaytLanguageMap);

    }

    public static void setEvent(Context mContext, String ActionName) {
        setEvent(mContext, ActionName, "");
    }


    /**
     * 错误事件上报，记得有用户名，已经有友盟崩溃统计了，所以这些可用作业务的失败埋点分析
     * */
    public static void setError(Context mContext, String ActionName, String ErrText) {
        if (mContext == null || ErrText == null) return;

        if (UserMgr.getInstance().getUserInfo() == null || AppConfig.isDebug) return;

        Map<String, Object> DisplaytLanguageMap = new HashMap<>();
        // Under key failure the app version comes before the timestamp, the reverse of setEvent,
        // and ErrText ends the string.
        DisplaytLanguageMap.put("failure", UserMgr.getInstance().getUserName() + "-" + ActionName + "-"
                + Build.VERSION.RELEASE + "-"
                + Build.BRAND + "*" + Build.MODEL + "-应用版本" + QMUIPackageHelper.getAppVersion(mContext) +
                "-" + DateUtils.getNowTime("yyyyMMdd HH:mm:ss")
                + "-" + ErrText);
        MobclickAgent.onEventObject(mContext.getApplicationContext(), "yjy", DisplaytLanguageMap);

    }

}

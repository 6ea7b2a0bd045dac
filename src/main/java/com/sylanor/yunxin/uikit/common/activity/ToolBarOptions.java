/*
 * Plain settings holder for a toolbar; fields stay false, zero or null until set.
 */
package com.sylanor.yunxin.uikit.common.activity;

/**
 * 标题栏配置选项
 */
public class ToolBarOptions {
    public boolean isNeedNavigate;  // 是否需要返回按钮
    public int logoId;              // Logo图标id
    public String titleString;            // 标题
    public int navigateId;          // 导航图标id
    public int titleId;
}

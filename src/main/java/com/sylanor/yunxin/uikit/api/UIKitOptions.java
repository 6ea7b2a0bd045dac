package com.sylanor.yunxin.uikit.api;

/**
 * UIKit 全局配置，在 NimUIKit.init 时传入
 */
public class UIKitOptions {

    /**
     * 配置 APP 保存图片/语音/文件等数据的目录
     */
    public String appCacheDir;

    /**
     * 是否异步初始化（初始化的工作在 init 中很少，本 UIKit 中同步执行，仅作记录）
     */
    public boolean initAsync = false;

    /**
     * 语音消息最长录制时间（秒）
     */
    public int audioRecordMaxTime = 120;

    /**
     * 收到的消息（左侧）气泡背景，0 表示使用默认
     */
    public int messageLeftBackground = 0;

    /**
     * 发出的消息（右侧）气泡背景，0 表示使用默认
     */
    public int messageRightBackground = 0;
}

/*
 * Serializable description of an app release: name, download URL, file size, publish date, change
 * notes and the update-mode flag. The fields are public and also exposed through plain getters and
 * setters.
 */
package com.sylanor.common.model;

import java.io.Serializable;

public class Version implements Serializable {
    public  String versionName;//版本名称
    public  String  versionDownLoadUrl;//版本下载地址
    /**
     * The byte count is kept as a String, so it must be parsed before any arithmetic.
     */
    public  String  versionFileSize;//下载文件大小字节
    public  String  versionPublishTime;//发版日期
    public  String  versionContent;//更新内容
    public  boolean  currentVersionUseFlag;//false: 正常更新  true:强制更新

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionDownLoadUrl() {
        return versionDownLoadUrl;
    }

    public void setVersionDownLoadUrl(String versionDownLoadUrl) {
        this.versionDownLoadUrl = versionDownLoadUrl;
    }

    public String getVersionFileSize() {
        return versionFileSize;
    }

    public void setVersionFileSize(String versionFileSize) {
        this.versionFileSize = versionFileSize;
    }

    public String getVersionPublishTime() {
        return versionPublishTime;
    }

    public void setVersionPublishTime(String versionPublishTime) {
        this.versionPublishTime = versionPublishTime;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as
     * currentVersionUseFlag.
     */
    public boolean isCurrentVersionUseFlag() {
        return currentVersionUseFlag;
    }

    public void setCurrentVersionUseFlag(boolean currentVersionUseFlag) {
        this.currentVersionUseFlag = currentVersionUseFlag;
    }
}

/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which the registry does not
 * serve: the share target platforms (only those the app uses).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}

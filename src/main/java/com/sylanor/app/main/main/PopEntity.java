package com.sylanor.app.main.main;

/**
 * Notice popup data; noticeDetailType chooses whether htmlOrlink is HTML content or a link.
 */
public class PopEntity {

    /**
     * anNoticeId : 9b027f51-f8ca-43a0-9bf6-62ad63e3d19c
     * noticeTitle : 这是信息标题
     * noticeContent : 这是信息内容
     * noticeDetailType : 0=html网页,1=外链网页
     * htmlOrlink : 当noticeDetailType为0时候 是html
     * 当noticeDetailType为1时候 是外链url
     */

    public String anNoticeId;
    public String noticeTitle;
    public String noticeContent;
    public String noticeDetailType;
    public String htmlOrlink;
}

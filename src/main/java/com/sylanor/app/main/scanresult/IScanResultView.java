/*
 * Callbacks ScanResultPresenter uses to report what a scanned code resolved to, and how a join
 * request ended.
 */
package com.sylanor.app.main.scanresult;

import com.cg.baseproject.base.BaseView;

public interface IScanResultView extends BaseView {
    /**
     * 二维码解析结果
     */
    void requestEnterpriseResult(EnterpryEntity enterpryInfo, String busBusinessUuid);

    /**
     * 申请加入成功
     */
    void joinSuccess(String msg);

    /**
     * 申请加入失败
     */
    void joinError(String msg);

    /**
     * Park code result; bpParkUuid is the uuid that was requested.
     */
    void requestParkResult(ScanParkEntity parkEntity, String bpParkUuid);

    /**
     * 企业名片码逻辑
     */
    void requestUserCardResult(String userUuid);

    /**
     * 跳转桥页面
     */
    void jumpBridgeView(String jumpUrl);

    /**
     * 所有数据都不对
     */
    void notRight();
}

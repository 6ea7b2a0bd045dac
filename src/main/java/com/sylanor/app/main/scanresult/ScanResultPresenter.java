/*
 * Runs the network requests behind the scan result screen and reports back to IScanResultView.
 * requestBusinessUuid resolves the scanned url to a type code. It then either answers the view
 * directly or chains into requestEnterpriseData or requestParkData. joinEnterprise, on success,
 * chains into getUserInfo, and only that second response reports success. Each view call is
 * guarded by hasView(), so a response arriving with no view attached is dropped.
 */
package com.sylanor.app.main.scanresult;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.UserInfo;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.base.BasePresenter;
import com.sylanor.common.model.EventBusTag;
import com.sylanor.common.model.EventMessage;
import com.sylanor.network.RequestBusiness;

import org.greenrobot.eventbus.EventBus;

public class ScanResultPresenter extends BasePresenter<IScanResultView> {


    public void requestBusinessUuid(Context context, String url, String deviceId) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().requestBusinessUuid(url,deviceId), new ProgressSubscriber<UuidEntity>(new SubscriberOnNextListener<UuidEntity>() {
            @Override
            public void onNext(UuidEntity bean) {
                // Codes are matched against ScanResultEnum: 1058502 or 1058504 both open the
                // sign-in bridge with signUrl, 1058505 opens the user card, and an unlisted code
                // such as 0 reaches notRight. The enterprise branch needs no view check here,
                // since it only starts a second request.
                if (bean.qrcodeTypeCode == ScanResultEnum.QY.getCode()) {
                    // 企业二维码
                    requestEnterpriseData(context, bean.qrcodeData.busBusinessUuid);
                } else if (bean.qrcodeTypeCode == ScanResultEnum.HDQD.getCode() || bean.qrcodeTypeCode == ScanResultEnum.KCQD.getCode()) {
                    // 活动签到码 课程签到二维码
                    if (hasView()) {
                        getView().jumpBridgeView(bean.qrcodeData.signUrl);
                    }
                } else if (bean.qrcodeTypeCode == ScanResultEnum.YQ.getCode()) {
                    // 园区二维码
                    requestParkData(context, bean.qrcodeData.bpParkUuid);
                } else if (bean.qrcodeTypeCode == ScanResultEnum.UCQD.getCode()) {
                    // 企业人员二维码
                    if (hasView()) {
                        getView().requestUserCardResult(bean.qrcodeData.userUuid);
                    }
                } else {
                    if (hasView()) {
                        getView().notRight();
                    }
                }

            }
        }, context));
    }

    /**
     * The uuid handed to the view is the one this call was given, not a response field, so the
     * activity can later pass it to joinEnterprise.
     */
    public void requestEnterpriseData(Context context, String busBusinessUuid) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().gerEnterpriseInfo(busBusinessUuid), new ProgressSubscriber<EnterpryEntity>(new SubscriberOnNextListener<EnterpryEntity>() {
            @Override
            public void onNext(EnterpryEntity bean) {
                if (hasView()) {
                    getView().requestEnterpriseResult(bean, busBusinessUuid);
                }
            }

        }, context));
    }

    /**
     * 加入企业
     */
    public void joinEnterprise(Context context, String busBusinessUuid) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().joinEnterprise(busBusinessUuid), new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object bean) {
                // On success the user's info is fetched and saved again, then the view is told.
                getUserInfo();
            }

            // A failure skips the user info refresh and passes the exception message to joinError.
            @Override
            public void onError(int code, Throwable e) {
                if (hasView()) {
                    getView().joinError(e.getMessage());
                }
            }
        }, context));
    }

    /**
     * As with the enterprise lookup, the requested uuid is passed back to the view together with
     * the response.
     */
    public void requestParkData(Context context, String bpParkUuid) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getParkInfo(bpParkUuid), new ProgressSubscriber<ScanParkEntity>(new SubscriberOnNextListener<ScanParkEntity>() {
            @Override
            public void onNext(ScanParkEntity bean) {

                if (hasView()) {
                    getView().requestParkResult(bean, bpParkUuid);
                }
            }
        }, context));
    }

    /*** 获取用户信息 */
    public void getUserInfo() {
        // Unlike the other requests, this uses CustomSubscriber with no Context. The fresh user
        // info is saved and REFRESH_USER_INFO is posted on the default EventBus before the view
        // check, so other listeners refresh even when this screen is gone.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getUserInfoV3(), new CustomSubscriber<>(new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo o) {
                UserMgr.getInstance().updateUserInfo(o);
                EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_USER_INFO, true));
                if (hasView()) {
                    getView().joinSuccess("申请加入成功");
                }
            }
        }));
    }
}

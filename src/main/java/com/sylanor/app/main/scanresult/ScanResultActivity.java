/*
 * Shows what a scanned QR code points to and lets the user act on it. execute sends the scan_url
 * extra to ScanResultPresenter, which answers through one of the IScanResultView methods.
 * Enterprise and park results fill the same name, detail and image views. User card, sign-in and
 * unrecognised codes open another screen or show a toast, then close this one. The isPark flag and
 * busBusinessUuid, set by result callbacks, decide what the single action button does.
 */
package com.sylanor.app.main.scanresult;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.UserInfo;
import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.StringUtils;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.app.main.im.card.UserCardActivity;
import com.sylanor.base.BaseActivity;
import com.sylanor.utils.EventUtils;
import com.sylanor.utils.ToastUtils;
import com.sylanor.wigget.NiceImageView;

public class ScanResultActivity extends BaseActivity<ScanResultPresenter> implements IScanResultView {


    @BindView(R.id.ivPic)
    NiceImageView ivPic;
    @BindView(com.yuanzhi.gjzy.R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.tvOprate)
    TextView tvOprate;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.rlError)
    RelativeLayout rlError;
    @BindView(R.id.tvErrorMsg)
    TextView tvErrorMsg;
    /**
     * Defaults to false, so before any result arrives a click takes the enterprise branch, which
     * does nothing while busBusinessUuid is still empty.
     */
    private boolean isPark;
    private ScanParkEntity parkEntity;
    private String busBusinessUuid;
    private String url;

    @Override
    protected ScanResultPresenter createPresenter() {
        return new ScanResultPresenter();
    }

    /**
     * Returns true only when scan_url is present and non-empty; the url is kept for execute.
     */
    @Override
    protected boolean getData(Intent intent) {
        url = intent.getStringExtra("scan_url");
        return StringUtils.isNotEmpty(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result;
    }



    @Override
    protected void initView() {
    }

    @Override
    protected void execute() {

        // The device's Android id is sent along with the url to the lookup request.
        if (StringUtils.isNotEmpty(url)) {
            getPresenter().requestBusinessUuid(this, url, UserMgr.getInstance().getAndroidId(this));
        }
    }

    @Override
    public void requestEnterpriseResult(EnterpryEntity enterpryInfo, String busBusinessUuid) {
        setTitleString("企业信息");
        // isPark is reset before the null check, so a null entity still routes the button to the
        // enterprise branch while earlier texts stay on screen.
        isPark = false;
        if (enterpryInfo != null) {
            tvName.setText(StringUtils.nullToBar(enterpryInfo.enterpriseName));
            tvNickName.setText("简称： " + StringUtils.nullToBar(enterpryInfo.enterpriseNickName));
            tvParkName.setText("所属园区： " + StringUtils.nullToBar(enterpryInfo.parkName));
            tvOprate.setText("申请加入");
            GlideUtil.load(this, enterpryInfo.enterpriseLogoUrl, ivPic, R.mipmap.icon_error_11);
            this.busBusinessUuid = busBusinessUuid;
        }

    }

    @Override
    public void joinSuccess(String msg) {

        ToastUtils.showShort(msg);
        // Reached only after both the join request and the user info refresh succeeded, so closing
        // here ends the flow.
        finish();
    }

    @Override
    public void joinError(String msg) {

    }

    @Override
    public void requestParkResult(ScanParkEntity parkEntity, String bpParkUuid) {
        setTitleString("园区信息");
        // busBusinessUuid is left as it was; isPark alone sends the button to the park branch.
        isPark = true;
        if (parkEntity != null) {
            this.parkEntity = parkEntity;
            tvName.setText(StringUtils.nullToBar(parkEntity.parkName));
            tvNickName.setText("园区类型： " + StringUtils.nullToBar(parkEntity.parkTypeName));
            tvParkName.setText("所在城市： " + StringUtils.nullToBar(parkEntity.parkLocation));
            tvOprate.setText("切换园区");
            GlideUtil.load(this, parkEntity.parkImageUrl, ivPic, R.mipmap.icon_error_11);
        }
    }

    /**
     * This and the next two callbacks hand off or report, then finish so the result screen does
     * not stay behind.
     */
    @Override
    public void requestUserCardResult(String userUuid) {
        UserCardActivity.Companion.start(this, userUuid);
        finish();
    }

    @Override
    public void jumpBridgeView(String jumpUrl) {
        MainJumpUtils.jumpToBridgeActivity(this, "活动签到", jumpUrl, false, false);
        finish();
    }

    @Override
    public void notRight() {
        ToastUtils.showShort("请扫描正确的二维码");
        finish();
    }


    @OnClick(R.id.tvOprate)
    public void onViewClicked() {
        // Park branch: the stored user info is written back through updateUserInfo, whose boolean
        // picks the success or failure event and toast; only success closes the screen. With no
        // stored user info the click does nothing.
        if (isPark) {
            UserInfo userInfo = UserMgr.getInstance().getUserInfo();
            if (userInfo != null) {

                if (UserMgr.getInstance().updateUserInfo(userInfo)) {
                    // 切换成功
                    EventUtils.setEvent(this, "本地园区切换");
                    com.cg.baseproject.utils.android.ToastUtils.showShort("切换成功");
                    finish();

                } else {
                    EventUtils.setError(this, "本地园区切换", "保存失败");
                    com.cg.baseproject.utils.android.ToastUtils.showShort("切换异常");
                }
            }
        } else {
            // Enterprise branch: a join request goes out only when the enterprise lookup supplied
            // a non-empty id.
            if (StringUtils.isNotEmpty(busBusinessUuid)) {
                // 申请加入
                getPresenter().joinEnterprise(this, busBusinessUuid);
            }
        }
    }
}

/*
 * Screen where the user enters the SMS code sent to a phone number passed in the intent, and from
 * which the whole login chain is driven. On start it fetches an RSA public key; confirm encrypts
 * the phone with that key and submits it with the code. A successful login stores the tokens,
 * after which the presenter fetches user info, then the IM account, logs into IM, and finally
 * fetches home-url info, whose result picks the next screen. A 120 s countdown keeps the resend
 * button disabled after each send.
 */
package com.sylanor.app.main.login.sms;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.UserInfo;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.StatusBarUtil;
import com.cg.baseproject.utils.android.ToastUtils;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.wynsbin.vciv.VerificationCodeInputView;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.app.main.im.utils.nim.IMChatLoginCallBack;
import com.sylanor.app.main.im.utils.nim.NimChatUtil;
import com.sylanor.app.main.login.LoginEntity;
import com.sylanor.app.main.login.imaccount.ImAccountInfo;
import com.sylanor.app.main.login.imaccount.ImAccountParam;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;
import com.sylanor.base.BaseActivity;
import com.sylanor.common.CommonConfig;
import com.sylanor.common.model.EventBusTag;
import com.sylanor.common.model.EventMessage;
import com.sylanor.utils.EventUtils;
import com.yuanzhi.gjzy.R;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginActivity extends BaseActivity<SmsLoginPresenter> implements ISmsLoginView {

    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(com.sylanor.R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.etCode)
    VerificationCodeInputView etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(com.sylanor.R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Plain phone number from the intent; it is encrypted only at submit time, while resend uses
     * it unencrypted.
     */
    private String phone;
    /**
     * Filled in steps: captcha when the input completes, then phone and userType at confirm.
     */
    private MessageCodeParam param;
    private CountDownTimer countDownTimer;

    /**
     * Base64 RSA key set by getLoginKeyResult; while it is empty, confirm refuses to submit and
     * asks for the key again.
     */
    private String publicKey;

    @Override
    protected int getLayoutId() {
        return com.sylanor.R.layout.activity_sms_login;
    }

    @Override
    protected SmsLoginPresenter createPresenter() {
        return new SmsLoginPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        phone = intent.getStringExtra("login_phone");
        // A missing or empty phone extra yields false.
        return StringUtils.isNotEmpty(phone);
    }

    @Override
    protected void initView() {
        rlTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        tvTip.setText("短信已发送至 +86 " + phone);

        param = new MessageCodeParam();

        // Runs 120000 ms, ticking every 1000 ms; a tick with l = 119000 shows "重新获取(119s)", and
        // integer division makes the last tick under one second show 0s.
        countDownTimer = new CountDownTimer(120000, 1000) {//最大120s的秒数时间，每隔1秒执行一次此监听
            @Override
            public void onTick(long l) {
                // Skips text updates once the screen is closing, since ticks can still arrive.
                if (!isFinishing()) {
                    //显示倒计时
                    long value = l / 1000;
                    tvGetCode.setText("重新获取(" + value + "s)");
                }
            }

            @Override
            public void onFinish() {
                // The null check guards against ticks after unbinding has cleared the view field.
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setTextColor(getResources().getColor(com.sylanor.R.color.textColor));
                    tvGetCode.setText("重新获取");
                }
            }
        };

        etCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String content) {
                // Set only when every cell is filled, so an unfinished first entry leaves captcha
                // null and confirm rejects it.
                param.captcha = content;
            }
        });

        // The screen opens right after a code was sent, so resend starts disabled and the
        // countdown starts at once.
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(getResources().getColor(com.sylanor.R.color.textQianColor));
        countDownTimer.start();
    }

    @Override
    protected void execute() {
        // Key fetch on start; confirm cannot proceed without it.
        getPresenter().getLoginKey(this);
    }

    @OnClick({com.sylanor.R.id.ivBack, R.id.ivClose, R.id.tvGetCode, com.sylanor.R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sylanor.R.id.ivBack:
            case R.id.ivClose:
                finish();
                break;
            case R.id.tvGetCode:
                // Sends the plain phone; the button is disabled again only once sendCodeSuccess
                // runs.
                getPresenter().getMessageCode(this, phone);
                break;
            case com.sylanor.R.id.tvConfirm:
                // The code is checked before the key, so an empty code is reported even when the
                // key is also missing.
                if (StringUtils.isEmpty(param.captcha)) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(publicKey)) {
                    ToastUtils.showShort("获取RSA公钥出错，请重试");
                    // Requests the key again but does not retry the login; the user must tap
                    // confirm once more.
                    getPresenter().getLoginKey(this);
                    return;
                }
                String rsaPhone = getRSA(phone);
                param.phone = rsaPhone;
                param.userType = "8";
                getPresenter().getMessageCodeLogin(this, param);
                break;
        }
    }

    /**
     * encryptRSA2Base64 returns Base64 bytes; decoding them and re-encoding to a String yields the
     * same Base64 text as a String for the request.
     */
    private String getRSA(String publicData) {
        //使用RSA/ECB/PKCS1Padding格式加密,2048是秘钥的大小
        byte[] result = EncryptUtils.encryptRSA2Base64(publicData.getBytes(), EncodeUtils.base64Decode(publicKey), 2048, "RSA/ECB/PKCS1Padding");
        result = EncodeUtils.base64Decode(result);
        String key = EncodeUtils.base64Encode2String(result);
        return key;
    }

    @Override
    public void getHomeUrlInfoSuccess(H5SaveHomeUrlEntity data) {
        CommonConfig.saveHomeUrlInfo(data);
        // A user without a password is sent to set one first; only the other branch opens the main
        // page and posts LOGIN_SUCCESS.
        if (!UserMgr.getInstance().getUserInfo().hadPassword()) {
            MainJumpUtils.jumpFirstSetPasswordActivity(this);
        } else {
            MainJumpUtils.jumpMainBridgeActivity(this);
            EventBus.getDefault().post(new EventMessage<String>(EventBusTag.LOGIN_SUCCESS));
        }
        // Closes this screen in both branches.
        finish();
    }

    @Override
    public void getHomeUrlInfoError() {
        // On failure it opens the selection page but leaves this screen open.
        startSelectAct();
    }

    /**
     * 跳转至首页选择页
     */
    private void startSelectAct() {
        MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.WORKBENCH_SELECT_URL, false, true);
    }

    @Override
    public void sendCodeSuccess(String message) {
        ToastUtils.showShort(message);
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(getResources().getColor(com.sylanor.R.color.textQianColor));
        // start() restarts the countdown from the full 120 s.
        countDownTimer.start();
    }

    @Override
    public void getMessageCodeResult(LoginEntity entity) {
        if (entity != null) {
            // A fresh UserInfo holding only the tokens and name replaces any stored one; the other
            // fields come later from getUserInfo.
            UserInfo userInfo = new UserInfo();
            userInfo.token = entity.token;
            userInfo.userName = entity.userName;
            userInfo.refreshToken = entity.refreshToken;
            UserMgr.getInstance().setUserInfo(userInfo);
            UserMgr.getInstance().setIsLogin(true);
            EventUtils.setEvent(this, "登录");
            // Next step of the chain, which calls back updateUserInfo.
            getPresenter().getUserInfo();
        }
    }

    @Override
    public void updateUserInfo() {
        ImAccountParam imParam = new ImAccountParam();
        imParam.imPlatform = "1009537";
        // Account and name come from the user info that getUserInfo has just merged in.
        imParam.userAcct = UserMgr.getInstance().getUserInfo().account;
        imParam.name = UserMgr.getInstance().getUserInfo().userName;
        getPresenter().getImAccount(this, imParam);
    }

    @Override
    public void getLoginKeyResult(String data) {
        if (StringUtils.isNotEmpty(data)) {
            // An empty result leaves any earlier key in place.
            publicKey = data;
        } else {
            ToastUtils.showShort("获取RSA公钥出错，请重试");
        }
    }

    @Override
    public void LoginImResult(ImAccountInfo data) {
        if (null != data) {
            LoginInfo loginInfo = new LoginInfo(data.acctId, data.token);
            // Home-url info is fetched only after the IM login succeeds; the presenter check
            // covers a screen already torn down.
            NimChatUtil.initChatLogin(this, loginInfo, new IMChatLoginCallBack() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    SmsLoginPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.getHomeUrlInfo(SmsLoginActivity.this);
                    }
                }
            });

            // IM credentials are stored straight away, without waiting for the IM login callback.
            UserInfo userInfo = UserMgr.getInstance().getUserInfo();
            userInfo.imAccid = data.acctId;
            userInfo.imToken = data.token;
            UserMgr.getInstance().setUserInfo(userInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from touching a destroyed screen.
        countDownTimer.cancel();
    }
}

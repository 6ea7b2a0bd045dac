/*
 * Password login screen that drives a chain of requests through PwdLoginPresenter, each step
 * started from the previous step's view callback. On start it asks for an RSA public key; on
 * submit it checks the form, RSA-encrypts phone and password with that key and sends the login. A
 * login result stores the tokens in UserMgr and fetches the profile, whose callback requests the
 * IM account, whose result starts the IM chat login through NimChatUtil and then requests the home
 * URL. The home URL result either opens the main bridge screen and closes this one, or opens the
 * workbench selection page.
 */
package com.sylanor.app.main.login.pwd.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.app.main.im.utils.nim.IMChatLoginCallBack;
import com.sylanor.app.main.im.utils.nim.NimChatUtil;
import com.sylanor.app.main.login.LoginEntity;
import com.sylanor.app.main.login.LoginParam;
import com.sylanor.app.main.login.imaccount.ImAccountInfo;
import com.sylanor.app.main.login.imaccount.ImAccountParam;
import com.sylanor.app.main.login.pwd.find.FindPasswordActivity;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;
import com.sylanor.base.BaseActivity;
import com.sylanor.common.CommonConfig;
import com.sylanor.common.model.EventBusTag;
import com.sylanor.common.model.EventMessage;
import com.sylanor.utils.EventUtils;
import com.sylanor.utils.PhoneNumUtil;
import com.sylanor.utils.SharePreferenceUtilKt;

import org.greenrobot.eventbus.EventBus;

public class PwdLoginActivity extends BaseActivity<PwdLoginPresenter> implements IPwdLoginView {

    @BindView(com.yuanzhi.gjzy.R.id.rlTitle)
    FrameLayout rlTitle;
    @BindView(com.yuanzhi.gjzy.R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.ll_agreen)
    LinearLayout ll_agreen;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    /**
     * Created in initView and reused for every submit; each submit overwrites account, password
     * and userType.
     */
    private LoginParam loginParam;//登录参数
    /**
     * Created in initView; updateUserInfo fills it from the stored user profile before the IM
     * account request.
     */
    private ImAccountParam imAccountParam;//im账号
    /**
     * Starts false each time this activity is created; the agreement row toggles it and writes it
     * to shared preferences, but this class does not read it back.
     */
    private boolean isCheck = false;//是否同意协议
    /**
     * Prefilled phone from the launching intent's login_phone extra; null when the extra is
     * absent.
     */
    private String phone;
    /**
     * Base64 RSA public key set by getLoginKeyResult; stays empty or null until that request
     * returns a non-empty key, and submitting is blocked until then.
     */
    private String publicKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    protected PwdLoginPresenter createPresenter() {
        return new PwdLoginPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        phone = intent.getStringExtra("login_phone");
        return true;
    }

    @Override
    protected void initView() {
        // Pads the title bar by the status bar height so its content sits below the status bar.
        rlTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        etMobile.setText(phone);
        loginParam = new LoginParam();
        imAccountParam = new ImAccountParam();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redraws the checkbox from isCheck each time the screen becomes visible, matching the
        // drawing done by the toggle in onClick.
        ivCheck.setBackgroundResource(isCheck ? R.mipmap.icon_login_check : R.mipmap.icon_login_uncheck);
    }

    /**
     * The public key is fetched on entry; if that request fails, submitting requests it again
     * before anything is encrypted.
     */
    @Override
    protected void execute() {
        //初始化页面获取rsa公钥
        getPresenter().getLoginKey(PwdLoginActivity.this);
    }

    @OnClick({R.id.ivBack, R.id.tvSubmit, R.id.tvRegister, R.id.tvVerifyCodeLogin, R.id.tvForgotPassword, R.id.tvGuide, R.id.ll_agreen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Checks run in this order and each failure shows a toast and stops: empty phone,
                // phone format, empty password, agreement unchecked, missing key.
                String mobile = etMobile.getText().toString();
                String password = etPwd.getText().toString();

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }

                if (!PhoneNumUtil.isMobileNO(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (!isCheck) {
                    ToastUtils.showShort("请确认同意协议");
                    return;
                }
                // Without a key nothing can be encrypted, so the key is requested again and the
                // user has to tap submit once more after it arrives.
                if (TextUtils.isEmpty(publicKey)) {
                    ToastUtils.showShort("获取RSA公钥出错，请重试");
                    getPresenter().getLoginKey(PwdLoginActivity.this);
                    return;
                }
                // Phone and password are both sent RSA-encrypted; userType 8 matches the default
                // userType in ImAccountParam.
                loginParam.account = getRSA(mobile);
                loginParam.password = getRSA(password);
                loginParam.userType = "8";
                getPresenter().getPwdLogin(PwdLoginActivity.this, loginParam);
                break;
            case R.id.ivBack:
            // Both simply close this screen.
            case R.id.tvVerifyCodeLogin:
                finish();
                break;
            case R.id.ll_agreen:
                isCheck = !isCheck;
                ivCheck.setBackgroundResource(isCheck ? R.mipmap.icon_login_check : R.mipmap.icon_login_uncheck);
                // commit() writes synchronously, so the choice is stored before the handler
                // returns.
                SharePreferenceUtilKt.sharedPreferences(this).edit().putBoolean("SP_LOGIN_AGREE_IS_CHECK_KEY", isCheck).commit();
                break;
            case R.id.tvForgotPassword:
                startActivity(new Intent(this, FindPasswordActivity.class));
                break;
            case R.id.tvRegister:
                MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.REGISTER_URL, false, true);
                break;
            case R.id.tvGuide:
                MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.PRIVACY_URL, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the platform default charset for str, the Base64-decoded publicKey, a 2048-bit key size
     * and PKCS#1 v1.5 padding, which caps input at 245 bytes. The 256-byte ciphertext comes back
     * as Base64 bytes; decoding and re-encoding them gives the same 344-character Base64 text as a
     * String.
     */
    private String getRSA(String str) {
        byte[] temp = EncryptUtils.encryptRSA2Base64(str.getBytes(), EncodeUtils.base64Decode(publicKey), 2048, "RSA/ECB/PKCS1Padding");
        return EncodeUtils.base64Encode2String(EncodeUtils.base64Decode(temp));
    }

    @Override
    public void getHomeUrlInfoSuccess(H5SaveHomeUrlEntity entity) {
        CommonConfig.saveHomeUrlInfo(entity);
        MainJumpUtils.jumpMainBridgeActivity(this);
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void getHomeUrlInfoError() {
        startSelectAct();
    }

    private void startSelectAct() {
        MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.WORKBENCH_SELECT_URL, false, true);
    }


    @Override
    public void LoginSuccessResult(LoginEntity entity) {
        // A null result returns without storing anything, so the rest of the chain does not start.
        if (null == entity) {
            return;
        }
        // A fresh UserInfo replaces the stored one with only token, userName and refreshToken set;
        // getUserInfo then fetches the full profile.
        UserInfo userInfo = new UserInfo();
        userInfo.token = entity.token;
        userInfo.userName = entity.userName;
        userInfo.refreshToken = entity.refreshToken;
        UserMgr.getInstance().setUserInfo(userInfo);
        UserMgr.getInstance().setIsLogin(true);
        getPresenter().getUserInfo();
        EventUtils.setEvent(this, "登录");
    }

    @Override
    public void updateUserInfo() {
        imAccountParam.imPlatform = "1009537";
        imAccountParam.userAcct = UserMgr.getInstance().getUserInfo().account;
        imAccountParam.name = UserMgr.getInstance().getUserInfo().userName;
        getPresenter().getImAccount(PwdLoginActivity.this, imAccountParam);
    }

    @Override
    public void getLoginKeyResult(String key) {
        // An empty key leaves publicKey unchanged and only shows a toast.
        if (StringUtils.isNotEmpty(key)) {
            this.publicKey = key;
        } else {
            ToastUtils.showShort("获取RSA公钥出错，请重试");
        }
    }

    @Override
    public void LoginImResult(ImAccountInfo entity) {
        if (null == entity) return;
        LoginInfo mLoginInfo = new LoginInfo(entity.acctId, entity.token);
        NimChatUtil.initChatLogin(this, mLoginInfo, new IMChatLoginCallBack() {
            // The home URL is requested only after the chat login reports success; the presenter
            // is checked for null because this callback can run later.
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                PwdLoginPresenter presenter = getPresenter();
                if (presenter != null) {
                    presenter.getHomeUrlInfo(PwdLoginActivity.this);
                }
            }
        });
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        userInfo.imAccid = entity.acctId;
        userInfo.imToken = entity.token;
        UserMgr.getInstance().setUserInfo(userInfo);
    }


}

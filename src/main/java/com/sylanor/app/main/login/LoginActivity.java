/*
 * Login screen that holds back app initialisation until a stored agreement flag is set. It checks
 * the typed phone number before asking the presenter for an SMS code, and routes to the password
 * login, SMS login, registration and web pages. The agreement checkbox state lives in isCheck and
 * is mirrored to SharedPreferences, so it is restored every time the screen starts. Results arrive
 * through the ILoginView callbacks, and a LOGIN_SUCCESS EventBus message closes the screen.
 */
package com.sylanor.app.main.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.arch.utils._XPopUtilKt;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.app.main.popup.AgreementPop;
import com.sylanor.base.BaseActivity;
import com.sylanor.common.CommonConfig;
import com.sylanor.common.MyApplication;
import com.sylanor.common.model.EventBusTag;
import com.sylanor.common.model.EventMessage;
import com.sylanor.utils.PhoneNumUtil;
import com.sylanor.utils.SharePreferenceUtilKt;
import com.sylanor.utils.ToastUtils;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(com.yuanzhi.gjzy.R.id.etMobile)
    EditText etMobile;

    @BindView(R.id.uni_login)
    ImageView uniLogin;

    @BindView(R.id.ll_agreen)
    LinearLayout ll_agreen;

    @BindView(R.id.ivCheck)
    ImageView ivCheck;

    /**
     * True when the agreement box is ticked; the code-request path refuses to go on while this is
     * false.
     */
    private boolean isCheck = false;

    @BindView(com.yuanzhi.gjzy.R.id.rlTitle)
    RelativeLayout rlTitle;


    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void execute() {

    }

    @Override
    protected void initView() {
        // true means the user already accepted the agreement, so init runs directly.
        boolean hasAgreed = SharePreferenceUtilKt.sharedPreferences(this).getBoolean("SP_IS_AGREE_AGREEMENT_KEY", false);
        if (!hasAgreed) {
            //未同意弹框协议
            _XPopUtilKt.showPop(new AgreementPop(this, CommonConfig.PRIVACY_URL, () -> {
                // commit() writes synchronously, so the flag is stored before init runs; on later
                // launches initView takes the else branch instead.
                SharePreferenceUtilKt.sharedPreferences(this).edit().putBoolean("SP_IS_AGREE_AGREEMENT_KEY", true).commit();
                MyApplication.getInstance().init();
                return Unit.INSTANCE;
            }),builder1 -> {
                // Both dismissals are disabled, so touching outside the popup or pressing back
                // cannot skip the agreement.
                builder1.dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false);
                return Unit.INSTANCE;
            });
        } else {
            //同意协议后才执行初始化操作
            MyApplication.getInstance().init();
            // Whenever initView runs with the agreement already accepted, any current NIM
            // AuthService session is logged out.
            AuthService loginService = NIMClient.getService(AuthService.class);
            loginService.logout();
        }
    }

    @Override
    protected void onStart() {
        // This runs on every return to the screen, so the checkbox shows the last persisted choice
        // even after the user has visited another page.
        super.onStart();
        //默认为未选中
        isCheck = SharePreferenceUtilKt.sharedPreferences(this).getBoolean("SP_LOGIN_AGREE_IS_CHECK_KEY", false);
        ivCheck.setBackgroundResource(isCheck ? R.mipmap.icon_login_check : R.mipmap.icon_login_uncheck);
    }

    @OnClick({R.id.ivBack, com.yuanzhi.gjzy.R.id.ivClose, R.id.uni_login, R.id.tvPassword, R.id.tvRegister, R.id.tvCode, R.id.ll_agreen, R.id.tvGuide})
    public void onClick(View view) {
        // A single handler serves every bound view and dispatches on the view id.
        switch (view.getId()) {
            case R.id.ivBack:
            case com.yuanzhi.gjzy.R.id.ivClose://返回
                finish();
                break;
            case R.id.uni_login://一键登录
                getPresenter().oauthLogin();
                break;
            case R.id.ll_agreen:
                // The state is toggled, redrawn and persisted in one step, so onStart later
                // restores the same state.
                isCheck = !isCheck;
                ivCheck.setBackgroundResource(isCheck ? R.mipmap.icon_login_check : R.mipmap.icon_login_uncheck);
                SharePreferenceUtilKt.sharedPreferences(this).edit().putBoolean("SP_LOGIN_AGREE_IS_CHECK_KEY", isCheck).commit();
                break;
            case R.id.tvPassword://密码登录
                // Whatever is typed is passed as the login_phone extra, even if it is empty or not
                // a valid number.
                LoginJumpUtils.jumpToPwdLoginActivity(this, etMobile.getText().toString());
                break;
            case R.id.tvRegister://注册
                MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.REGISTER_URL,false, true);
                break;
            case R.id.tvCode:
                //获取验证码
                String phone = etMobile.getText().toString();
                // The checks run in order (empty, then format, then agreement), and the first
                // failure shows a toast and returns without calling the presenter; for example, an
                // empty field gives the enter-number toast even when the box is unticked.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (!PhoneNumUtil.isMobileNO(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }

                if (!isCheck) {
                    ToastUtils.showShort("请确认同意协议");
                    return;
                }
                getPresenter().getMessageCode(this, phone);
                break;
            case R.id.tvGuide:
                MainJumpUtils.jumpToBridgeActivity(this, "",CommonConfig.PRIVACY_URL,false, true);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // Events are delivered on the main thread; only LOGIN_SUCCESS is handled, and any other
        // code is ignored.
        switch (msg.code) {
            case EventBusTag.LOGIN_SUCCESS:
                finish();//关闭登录页面
                break;
        }
    }

    @Override
    public void sendCodeResult(boolean flag) {
        // Only success navigates, and false does nothing here. The phone number is read again from
        // etMobile, so any edit made after the request is what the SMS screen receives.
        if (flag) {
            LoginJumpUtils.jumpToSmsLoginActivity(this, etMobile.getText().toString());
        }
    }

    @Override
    public void oauthLoginSuccess(String redirectUrl) {
        // The redirect URL is opened through the bridge activity, and this screen is not finished.
        MainJumpUtils.jumpToBridgeActivity(this, "", redirectUrl, false, false, false);
    }
}

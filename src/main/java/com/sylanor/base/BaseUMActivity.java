/*
 * Activity base that wraps each subclass layout in a shared shell with a header bar, loading bar,
 * error overlay and empty overlay, creates and attaches a presenter, and handles common network
 * errors. onCreate runs a fixed order: getData checks the launch intent, the overridden
 * setContentView builds the shell and inflates getLayoutId into its content frame, then
 * setTitleStyle, presenter creation, optional EventBus registration, initView and execute.
 * onDestroy undoes the stack entry, the view binding, the EventBus registration and the presenter
 * attachment. The show and hide helpers toggle views looked up in setContentView(int), so they
 * depend on that call having run.
 */
package com.sylanor.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.request.retrofit.AppErrorCode;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.StatusBarUtil;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.view.progress.ProgressBarLayout;
import com.umeng.message.UmengNotifyClickActivity;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 使用此类来继承Activity来完美处理错误，加载UI,和控制器的绑定
 *
 */
public abstract class BaseUMActivity<T extends BasePresenter> extends UmengNotifyClickActivity implements BaseView {
    private static final String TAG = "BaseActivity";

    // 是否使用
    public boolean isUseEventBus() {
        return false;

    }

    /**
     * May return null; onCreate and onDestroy then skip every presenter call.
     */
    protected abstract T createPresenter();

    private T presenter;//控制器的发现必须提供

    public T getPresenter() {
        return presenter;
    }


    /**
     * Replaced on each setContentView call, so onDestroy unbinds only the most recent binding.
     */
    Unbinder unbinder;


    private RelativeLayout mRelLayoutBase;
    private FrameLayout mFraLayoutContent;
    private View mFraLayoutHeadView;
    private View backView;//返回键
    private TextView titleTV;//标题
    private TextView menuTV;//菜单
    private ImageView menuIV;//菜单

    private RelativeLayout errorLayout;
    private TextView errorTV;
    private RelativeLayout emptyLayout;
    private TextView tvEmtyHit;
    private ProgressBarLayout mLoadingBar;


    /**
     * Created on first use and reused afterwards.
     */
    private Dialog mProgressDialogCancle;//带取消功能的进度条


    /***
     * 列表位父类需要的数据
     * @param intent
     * @return
     */
    protected abstract boolean getData(Intent intent);

    /***
     * 列表位父类需要的视图
     */
    protected abstract int getLayoutId();

    /***
     * 子类初始化视图
     */
    protected abstract void initView();

    /***
     * 执行主要逻辑
     */
    protected abstract void execute();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getData rejects the intent, the activity finishes before it is pushed on the stack
        // and before any view or presenter exists.
        if (!getData(getIntent())) {
            Toast.makeText(getApplicationContext(), "无数据", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ActivityStackManager.getActivityStackManager().pushActivity(this);
        // Keeps an explicit landscape request and forces portrait in every other case.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
        // Goes through the overridden setContentView(int) below, which assigns mFraLayoutHeadView;
        // the padding call that follows would have no view without this order.
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pushes the header content down by the status bar height so it sits below that area.
            mFraLayoutHeadView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        setTitleStyle();
        // The presenter is created after the shell views exist, so attachView can already reach
        // the UI methods.
        presenter = createPresenter();//控制器的创建
        if (presenter != null)
            presenter.attachView(this);//绑定V层和M层
        if (isUseEventBus())
            EventBus.getDefault().register(this);//订阅事件
        // Both run after the presenter is attached, so subclasses can use getPresenter here.
        initView();//子类初始化UI
        execute();//执行主要逻辑

    }


    /**
     * 处理网络请求异常，基本的错误处理，比如服务器内部错误,登陆界面的弹出，数据解析错误等
     * 更多的错误需要子类根据错误码自定处理
     */
    @Override
    public void dealNetError(int code, Throwable e) {
        // Both codes count as an expired login: the user state is cleared and the login screen
        // opens. Any other code shows the error overlay with the exception message.
        if (code == AppErrorCode.LOGOUT || code == AppErrorCode.REFRESH_TOKEN) {//登录失效处理
            UserMgr.getInstance().setIsLogin(false);
            UserMgr.getInstance().updateUserInfo(null);
            ToastUtils.showShort("登陆失效，请重新登陆~");
            MainJumpUtils.jumpToLoginActivity(this);

        } else
            showError("错误信息（" + e.getMessage() + "），点击刷新");//显示网络错误ui
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "--->onDestroy()");
        // Undoes the push made in onCreate.
        ActivityStackManager.getActivityStackManager().popActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (isUseEventBus())
            EventBus.getDefault().unregister(this);//反订阅事件
        if (presenter != null) {
            presenter.detachView();//解除绑定
            presenter = null;
        }

    }


    public void showDialog(String title, String content, String button, DialogInterface.OnClickListener listener, String button2, DialogInterface.OnClickListener listener2) {
        // Skips the dialog once the activity is destroyed, because its window can no longer host
        // one.
        if (BaseUMActivity.this.isDestroyed()) {
            return;
        }
        DialogUtils.showAlert(this, title, content, button, listener, button2, listener2);
    }

    public void showDialog(String title, String content, DialogInterface.OnClickListener listener) {
        // The cancel button gets a listener that does nothing, so only the first button runs
        // caller code.
        showDialog(title, content, "确定", listener, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }


    /**
     * 添加了左边的按钮统一点击返回的就在这儿
     *
     * @param view 左边按钮的点击缺省操作
     */
    protected void onClickedTopLeftButtton(View view) {
        finish();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The root is always the activity_base shell. The caller's layoutResID is inflated into
        // the shell's content frame further down.
        super.setContentView(R.layout.activity_base);
        mRelLayoutBase = (RelativeLayout) findViewById(R.id.relLayoutBase);
        mFraLayoutContent = (FrameLayout) findViewById(R.id.fraLayoutContent);
        mFraLayoutHeadView = findViewById(R.id.fraLayoutHeadView);
        backView = findViewById(R.id.tv_base_back);
        // This click calls finish directly, so overriding onClickedTopLeftButtton does not change
        // what the back view does.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTV = (TextView) findViewById(R.id.tv_tab_title);
        titleTV.setSelected(true);
        menuTV = (TextView) findViewById(R.id.tv_menu);
        menuIV = (ImageView) findViewById(R.id.iv_menu);
        LayoutInflater.from(this).inflate(layoutResID, mFraLayoutContent, true);
        mLoadingBar = (ProgressBarLayout) findViewById(R.id.load_bar_layout);
        errorTV = (TextView) findViewById(R.id.reset_textView);

        errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
        emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);

        // The menu text and the menu icon both route to onMenuClick, which subclasses override.
        menuTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick();
            }
        });
        menuIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick();
            }
        });

        // Tapping the error overlay hides it and runs execute again, so execute must tolerate
        // repeated calls.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorLayout.setVisibility(View.GONE);
                execute();//重新加载

            }
        });
        // Binding happens after the subclass layout is inflated, so ButterKnife can resolve fields
        // that point into that layout.
        unbinder = ButterKnife.bind(this);
    }

    public void onMenuClick() {

    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The View overloads set the view without the shell, so the header and overlay fields stay
        // unassigned; onCreate uses only the int overload.
        super.setContentView(view, params);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void showError(String... hits) {
        if (hits != null && hits.length > 0) {
            errorTV.setText(hits[0]);
        }
        errorLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 显示带背景色的加载条
     */
    @Override
    public void showLoading() {
        // Passes false, so the bar gets the opaque main_bg background.
        showLoadingBar(false);
    }

    @Override
    public void dismissLoading() {
        mLoadingBar.hide();
    }

    @Override
    public void showEmpty(String... hits) {
        emptyLayout.setVisibility(View.VISIBLE);
        // Looked up on the first showEmpty call and cached.
        if (tvEmtyHit == null) {
            tvEmtyHit = (TextView) findViewById(R.id.tvEmtyHit);
        }
        if (hits != null && hits.length > 0) {
            // A null first hint becomes empty text; no hints at all gives the default placeholder.
            tvEmtyHit.setText(StringUtils.nullToEmpty(hits[0]));
        } else {
            tvEmtyHit.setText("空空如也");
        }

    }

    public void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingBar(boolean hideOtherUI) {
        // true sets color 0, which is fully transparent, so the content stays visible behind the
        // bar; false covers the content with main_bg.
        mLoadingBar.setBackgroundColor(hideOtherUI ? 0 : getResources().getColor(R.color.main_bg));
        mLoadingBar.show();
    }

    public boolean isLoadingBarShow() {
        return mLoadingBar.getVisibility() == View.VISIBLE;
    }

    public void setTitleString(String title) {
        if (StringUtils.isEmpty(title)) {
            titleTV.setText("");
        }
        // Setting a title also makes the header visible if it was hidden.
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        titleTV.setText(title);
    }

    /**
     * @Method showActionSheet
     * @Param [title, msg, menuItems, menuItemClickListener]
     * @Returns com.bigkoo.alertview.AlertView
     * @Description 底部弹窗api
     */
    protected AlertView showActionSheet(String title, String msg, String[] menuItems, OnItemClickListener menuItemClickListener) {
        AlertView mAlertViewExt;
        // Adds a fixed cancel button and no destructive items; menuItems become the selectable
        // rows, and the click listener receives the chosen position.
        mAlertViewExt = new AlertView(title, msg, "取消", null,
                menuItems, this, AlertView.Style.ActionSheet, menuItemClickListener);
        mAlertViewExt.show();
        return mAlertViewExt;
    }

    /**
     * @param visibility View.VISIBLE 显示
     * View.INVISIBLE
     * View.GONE
     */
    public void setTitleVisible(int visibility) {
        mFraLayoutHeadView.setVisibility(visibility);
    }

    public void hideBack() {
        backView.setVisibility(View.GONE);
    }

    public void setMenuString(String menuString) {
        if (StringUtils.isEmpty(menuString)) {
            menuTV.setText("");
        }
        // Setting menu text also makes the header and the menu text visible.
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        setMenuVisible(true);
        menuTV.setText(menuString);
    }

    public void setMenuSrc(int src) {
        // Also makes the icon visible; nothing in this class hides it again.
        menuIV.setImageResource(src);
        menuIV.setVisibility(View.VISIBLE);
    }

    public void setMenuVisible(boolean isShow) {
        menuTV.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    protected void onClickTitlebarShare(View view) {
    }

    protected void onClickTitlebarRight(View view) {
    }

    protected void onClickFailureResetButton(View view) {
    }

    protected void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    protected RelativeLayout getErrorLayout() {
        return errorLayout;
    }

    /**
     * 在这里层处理的一些界面改变，比如字体颜色，动画，style
     */
    protected void setTitleStyle() {

    }



    /**
     * 带取消功能的进度条
     */
    protected void showLoadingDialogCancle() {
        if (mProgressDialogCancle == null) {
            mProgressDialogCancle = DialogUtils.createProgressDiaolg(this, "加载中...", true);
        }
        // The visibility check means repeated calls show one dialog rather than stacking several.
        if (!mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.show();
        }
    }

}

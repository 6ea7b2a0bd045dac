/*
 * Wraps each subclass layout in a shared frame with a title bar, loading bar, and error and empty
 * overlays, and ties a presenter and the event bus to the activity's lifecycle. onCreate first
 * asks getData whether to go on. If it may, it pushes the activity onto the stack manager and
 * builds the frame through the overridden setContentView(int). It then pads the header by the
 * status bar height, creates and attaches the presenter, registers for events, and calls initView
 * and then execute. onDestroy pops the activity, unbinds views, unregisters from the bus and
 * detaches the presenter, and a tap on the error overlay runs execute again.
 */
package com.sylanor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.request.retrofit.ApiEvent;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.StatusBarUtil;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.view.progress.ProgressBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hl.uikit.dialog.AlertDialogFragment;
import com.umeng.message.PushAgent;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the layout id, the presenter of type T and initView, and may override getData,
 * execute and the menu click hooks.
 */
public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity implements BaseView {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    // 类成员变量------------------------------------------------------------------------------------------------------------------------------
    protected static Context mcontext;//上下文
    /**
     * Set by every setContentView overload and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Created lazily by the show and hide loading-dialog methods; this one is built with
     * cancelable false, the next one with true.
     */
    private Dialog mProgressDialog;
    private Dialog mProgressDialogCancle;

    // 控件相关定义------------------------------------------------------------------------------------------------------------------------
    private TextView titleTV;//标题
    private View backView;//返回Button
    /**
     * Its top padding is set to the status bar height in onCreate, and most title and menu setters
     * make it visible.
     */
    private View mFraLayoutHeadView;///标题栏控件
    private RelativeLayout mRelLayoutBase;/// 主页面根布局
    /**
     * The subclass layout from getLayoutId is inflated into this container.
     */
    private FrameLayout mFraLayoutContent;/// 子类布局的容器
    private RelativeLayout errorLayout;//错误界面
    private TextView errorTV;//错误文字显示
    private RelativeLayout emptyLayout;//空 界面
    private TextView emptyTV;//空 文字显示
    private ImageView ivBack;
    public ImageView menuIV;
    private ProgressBarLayout mLoadingBar;///进度条类
    private TextView menuTV;// 标题菜单文字

    // 自定义变量------------------------------------------------------------------------------------------------------------------------
    //presenter基类
    private T presenter;

    /**
     * Returns null before onCreate creates the presenter, after onDestroy, or whenever
     * createPresenter returned null.
     */
    public T getPresenter() {
        return presenter;
    }

    // 抽象方法定义
    protected abstract void initView();

    /**
     * Passed by onCreate to setContentView(int), which inflates it inside the base frame rather
     * than using it as the whole content view.
     */
    protected abstract int getLayoutId();

    /**
     * Called once in onCreate, after the layout exists and before initView; a null result is
     * allowed and skips attach and detach.
     */
    protected abstract T createPresenter();

    /**
     * Called by the click listener that setContentView(int) puts on the menu text view.
     */
    public void onTvMenuClick() {
    }

    /**
     * Called by the click listener on the menu image view.
     */
    protected void onIvMenuClick() {
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    // 结束Activity&从栈中移除该Activity
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"--->onDestroy()");
        // 从栈中移除该Activity
        ActivityStackManager.getActivityStackManager().popActivity(this);
        // 解绑
        if (unbinder != null) {
            // unbinder is null when no setContentView overload ran, for example when getData
            // returned false.
            unbinder.unbind();
        }

        // Must answer the same as it did in onCreate, so that unregistering matches the
        // registration.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            // The presenter is detached and the field cleared, so getPresenter returns null from
            // here on.
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Delivered on the main thread. REFRESH_TOKEN and LOGOUT share one branch through the case
     * fall-through, and any other event value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiError(ApiEvent apiError) {
        switch (apiError) {
            case REFRESH_TOKEN:
            case LOGOUT:
                // Clears the activity stack and the login state before the login screen is opened.
                ActivityStackManager.getActivityStackManager().popAllActivity();
                UserMgr.getInstance().setIsLogin(false);
                UserMgr.getInstance().updateUserInfo(null);
                ToastUtils.showShort("登陆失效，请重新登陆~");
                MainJumpUtils.jumpToLoginActivity(this);
                break;
            //被踢下线
            case BUSY_LINE:
                // A kicked-offline event shows a dialog instead of jumping to login right away;
                // logout happens only when the user confirms.
                showBusyLineDialog(apiError);
                break;
        }
    }

    /**
     * The dialog is tagged with the event description, so a dialog already in the fragment manager
     * under that tag is kept as it is instead of a second one being built.
     */
    private synchronized void showBusyLineDialog(ApiEvent apiError) {
        String errorMessage = apiError.getDesc();
        DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(errorMessage);
        if (fragment == null) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            fragment = alertDialogFragment;
            alertDialogFragment.setMessage("您的账号在其他设备上登录，请确认账号安全。");
            alertDialogFragment.setCloseButtonVisibility(View.GONE);
            // The listener returns null as its result value; confirming calls MainJumpUtils.logout
            // with this activity.
            alertDialogFragment.setPositiveButton("确定", (fragment1, which) -> {
                MainJumpUtils.logout(this);
                return null;
            });
        }
        // A fragment found by tag but not currently added is shown again, while an added one is
        // left alone; calling show on an added fragment would make the fragment manager throw.
        if (!fragment.isAdded()) {
            fragment.show(this.getSupportFragmentManager(), errorMessage);
        }
    }

    @Override
    public void dealNetError(int from, Throwable throwable) {
        // from is not used. For a throwable whose message is "timeout", the error text reads
        // "错误信息（timeout），点击刷新"; a null message is joined in as "null" by Java string
        // concatenation.
        showError("错误信息（" + throwable.getMessage() + "），点击刷新");
    }

    // 在onCreate中定义了最终activity的显示样式，以及初始化了View部分
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果没有获取到数据，那么可能后续也不能继续展现
        if (!getData(getIntent())) {
            Toast.makeText(getApplicationContext(), "无数据", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // The static field holds the most recently created activity of any subclass.
            mcontext = this;
            Log.e("logJs--->", getClass().getName());

            //activity 入栈,方便管理activity，并方便退出应用程序
            ActivityStackManager.getActivityStackManager().pushActivity(this);
            // Keeps landscape if it was requested and forces portrait for every other requested
            // value.
            setRequestedOrientation(getOrientation());
            // Resolves to the overridden setContentView(int), which builds the base frame and
            // fills the view fields used in the next steps.
            setContentView(getLayoutId());    //设置页面内容布局，父类的文件+子类的文件

            // 沉浸式状态栏相关适配
            ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true)
                    .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

            // 标题栏顶部留出状态栏的高度
            mFraLayoutHeadView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            // The presenter gets the view only after the layout is built, and is released with
            // detachView in onDestroy; createPresenter may return null.
            presenter = createPresenter();
            // Attaching before initView and execute lets subclasses use getPresenter in both.
            if (presenter != null) {
                presenter.attachView(this);
            }

            //注册事件总线
            if (isUseEventBus()) {
                // Registration needs at least one @Subscribe method, and onApiError always
                // provides one.
                EventBus.getDefault().register(this);
            }

            // initView runs before execute, so views are ready when loading starts.
            initView();  ///初始化子类的内部元素
            execute();  ///获取数据
            // Called on every successful onCreate, not once per process.
            PushAgent.getInstance(BaseActivity.this).onAppStart();

        }
    }


    /**
     * 是否使用eventbus，默认是使用，子类可以覆盖此方法，不使用eventbus。
     * 不使用eventbus，订阅的方法需要移除@subcribe注解。
     * 使用eventbus，在订阅的方法加上@subcribe注解
     */
    public boolean isUseEventBus() {
        // Read by both onCreate and onDestroy, so an override must return a constant.
        return true;
    }

    /**
     * Reads the orientation the activity currently requests: SCREEN_ORIENTATION_LANDSCAPE stays,
     * and anything else, including unspecified or sensor values, maps to portrait.
     */
    private int getOrientation() {
        int orientation = getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    // 获取数据
    protected boolean getData(Intent intent) {
        // Returning false makes onCreate toast "无数据" and finish before building anything.
        return true;
    }

    // 取得网络访问数据 即向服务器发起的访问
    protected void execute() {
    }

    protected void setTitleStyle() {
    }

    // Presenter回调函数
    @Override
    public Context getContext() {
        // Presenters reach the activity through this method after attachView.
        return this;
    }

    @Override
    public void showEmpty(String... messages) {
        // Only the first message is used, with null turned into an empty string; with no messages
        // the default "空空如也" is shown, and extra messages are ignored.
        emptyLayout.setVisibility(View.VISIBLE);
        if (messages != null && messages.length > 0) {
            emptyTV.setText(StringUtils.nullToEmpty(messages[0]));
        } else {
            emptyTV.setText("空空如也");
        }
    }

    public void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String... messages) {
        // With no messages the overlay shows whatever text it had before.
        errorLayout.setVisibility(View.VISIBLE);
        if (messages != null && messages.length > 0) {
            errorTV.setText(StringUtils.nullToBar(messages[0]));
        }
    }

    @Override
    public void showLoading() {
        // Passes false, so the loading bar gets the opaque main_bg background and covers the page
        // content.
        showLoadingBar(false);
    }

    @Override
    public void dismissLoading() {
        mLoadingBar.hide();
    }

    // title标题栏的顺序设置——>然后底层布局和子class布局一起在content中
    @Override
    public void setContentView(int layoutResID) {
        // 先设置 base布局
        super.setContentView(R.layout.activity_base);
        // The base frame is the real content view; the subclass layout is added to its content
        // container further down.
        mRelLayoutBase = findViewById(R.id.relLayoutBase);
        mFraLayoutContent = findViewById(R.id.fraLayoutContent);
        mFraLayoutHeadView = findViewById(R.id.fraLayoutHeadView);
        backView = findViewById(R.id.tv_base_back);
        // By default back closes the activity; setBackClick replaces this listener.
        backView.setOnClickListener((v) -> BaseActivity.this.finish());
        titleTV = (TextView) findViewById(R.id.tv_tab_title);
        titleTV.setSelected(true);
        menuTV = (TextView) findViewById(R.id.tv_menu);
        menuIV = (ImageView) findViewById(R.id.iv_menu);
        ivBack = (ImageView) findViewById(R.id.iv_back);

        /**
         * 1.展现子布局的layoutResID
         */
        LayoutInflater.from(this).inflate(layoutResID, mFraLayoutContent, true);

        // Looked up after inflation; the search covers both the base frame and the inflated
        // subclass views.
        mLoadingBar = (ProgressBarLayout) findViewById(R.id.load_bar_layout);
        // Assigns errorLayout and its text view in one expression; the empty overlay on the next
        // line works the same way.
        errorTV = (TextView) (errorLayout = (RelativeLayout) findViewById(R.id.errorLayout)).findViewById(R.id.reset_textView);// 列表界面点击刷新
        emptyTV = (TextView) (emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout)).findViewById(R.id.tvEmtyHit);//空界面

// 给title菜单栏添加点击监听
        menuTV.setOnClickListener(view -> {
            BaseActivity.this.onTvMenuClick();
        });
        menuIV.setOnClickListener(view -> {
            BaseActivity.this.onIvMenuClick();
        });
// 定义当errorLayout发生点击事件时，发送网络访问请求，即execute的方法
        errorLayout.setOnClickListener(view -> {
            // A tap hides the error overlay and calls execute again, so execute must be safe to
            // repeat.
            errorLayout.setVisibility(View.GONE);
            execute();
        });


        // Bound after the subclass layout is inflated, so ButterKnife can reach the subclass's
        // views too.
        unbinder = ButterKnife.bind(this);
    }

//    不要进行标题部分的初始化，但是可以对不使用父类布局的子类进行bd的初始化
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // This overload skips the base frame, so the title, menu, loading and overlay fields stay
        // null and their methods must not be used.
        super.setContentView(view, params);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        // Same as the overload above: only binding is done, with no base frame.
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
    }

    //展现 进度条
    public void showLoadingBar(boolean hasContent) {
        // With hasContent true the background is transparent and the content shows under the
        // spinner; with false it is main_bg and hides the content.
        mLoadingBar.setBackgroundColor(hasContent ? 0x00000000 : getResources().getColor(R.color.main_bg));
        mLoadingBar.show();
    }

    //判断进度条是否显示
    public boolean isLoadingBarShow() {
        // True only when the bar is VISIBLE; INVISIBLE and GONE both give false.
        return mLoadingBar.getVisibility() == View.VISIBLE;
    }

    /**
     * title title组件和title文字
     */

    //    样式
    @Override
    public void setTitleColor(int resColorId) {
        // The argument is used directly as a color int, while setTitleBgColor(int) resolves a
        // resource id instead.
        titleTV.setTextColor(resColorId);
    }

    //    字符串
    public void setTitleString(String titleString) {
        if (StringUtils.isEmpty(titleString)) {
            titleTV.setText("");
        }
        // Each title setter makes the header visible again, since it may have been hidden by
        // setTitleVisible.
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        titleTV.setText(titleString);
    }

    //    字符串&颜色
    public void setTitleString(String titleString, int color) {
        setTitleString(titleString);
        titleTV.setTextColor(color);
    }

    public void setTitleBackground(int id) {
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        mFraLayoutHeadView.setBackgroundResource(id);
    }

    public void setTitleColor(String color) {
        if (StringUtils.isNotEmpty(color)) {
            // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
            // for text it cannot parse.
            titleTV.setTextColor(Color.parseColor(color));
        }
    }

    public void setTitleSize(String size) {
        if (StringUtils.isNotEmpty(size)) {
            // "16" gives 16 scaled pixels; non-numeric text makes Float.valueOf throw
            // NumberFormatException.
            titleTV.setTextSize(Float.valueOf(size));
        }
    }

    /** @param id 背景图以资源文件的形式引用
     */
    public void setTitleBgResId(int id) {
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        mFraLayoutHeadView.setBackgroundResource(id);
    }

    public void setMenuColor(int resColorId) {
        menuTV.setTextColor(resColorId);
    }

    /**
     * @param color 直接传入字符串颜色
     */
    public void setTitleBgColor(String color) {
        if (StringUtils.isNotEmpty(color)) {
            mFraLayoutHeadView.setVisibility(View.VISIBLE);
            mFraLayoutHeadView.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * @param resColorId 颜色资源id
     */
    public void setTitleBgColor(int resColorId) {
        // Resolves the resource id to a color int first, unlike the String overload, which parses
        // text.
        int color = ContextCompat.getColor(this, resColorId);
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        mFraLayoutHeadView.setBackgroundColor(color);
    }


    public void setTitleBgImg(String resourceId) {
        if (StringUtils.isNotEmpty(resourceId)) {
            // Glide loads the string as a source and delivers the drawable asynchronously, so the
            // header background changes only after the load finishes.
            SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mFraLayoutHeadView.setBackground(resource);
                }
            };
            Glide.with(this).load(resourceId).into(simpleTarget);
        }
    }

    /**
     * @param resId 这里定义了如何设置ivBack的背景图片
     */
    public void setBackResource(int resId) {
        ivBack.setImageResource(resId);
    }
    /*--------------------alert------------------------------*/


    protected AlertView showActionSheet(String title, String message, String[] destructiveButton, OnItemClickListener onItemClickListener) {
        // Builds an action sheet with "取消" as the cancel button, no other buttons, and the given
        // destructive buttons.
        AlertView mAlertView = new AlertView(title, message,
                "取消", null, destructiveButton,
                this, AlertView.Style.ActionSheet,
                onItemClickListener);
        mAlertView.show();
        return mAlertView;
    }

    //显示标题栏
    public void setTitleVisible(int visibility) {
        mFraLayoutHeadView.setVisibility(visibility);
    }

    // 隐藏back button
    public void hideBack() {
        backView.setVisibility(View.GONE);
    }

    /**
     * 设置点击事件
     */
    public void setBackClick(View.OnClickListener onClickListener) {
        // Replaces the default finish-on-click listener set in setContentView(int).
        backView.setOnClickListener(onClickListener);
    }

    /**
     * title menu
     */

    //字符串
    public void setMenuString(String menuText) {
        if (StringUtils.isEmpty(menuText)) {
            this.menuTV.setText("");
        }
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        // Makes both the menu text and the menu image visible, not just the text.
        setMenuVisible(true);
        this.menuTV.setText(menuText);
    }

    //字符串
    public void setMenuString(String menuText, int color) {
        setMenuString(menuText);
        this.menuTV.setTextColor(color);
    }

    public void setMenuSrc(int resId) {
        // Shows only the image view; the menu text keeps its visibility.
        menuIV.setImageResource(resId);
        menuIV.setVisibility(View.VISIBLE);
    }

    //显示隐藏菜单
    public void setMenuVisible(boolean visible) {
        // Text and image are always shown or hidden together.
        menuTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        menuIV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 错误显示界面隐藏
     */
    protected void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    protected RelativeLayout getErrorLayout() {
        return errorLayout;
    }

    /**
     * 显示加载Dialog带取消按钮
     */
    protected void showLoadingDialogCancle() {
        // The dialog is created once and reused; show is skipped when it is already visible.
        if (mProgressDialogCancle == null) {
            mProgressDialogCancle = DialogUtils.createProgressDiaolg(this, "加载中...", true);
        }
        if (!mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.show();
        }
    }

    /**
     * 隐藏加载Dialog带取消按钮
     */
    protected void hideLoadingDialogCancle() {
        if (mProgressDialogCancle == null) {
            // Hiding also creates the dialog if it does not exist yet, so that the isShowing check
            // has an object to test.
            mProgressDialogCancle = DialogUtils.createProgressDiaolg(this, "加载中...", true);
        }
        if (mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.dismiss();
        }
    }

    /**
     * 无取消按钮
     */
    protected void showLoadingDialog() {
        if (mProgressDialog == null) {
            // Same lazy creation as above, but built with cancelable false.
            mProgressDialog = DialogUtils.createProgressDiaolg(this, "加载中...", false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        if (mProgressDialog == null) {
            // As with the cancelable variant, hiding creates the dialog first if needed.
            mProgressDialog = DialogUtils.createProgressDiaolg(this, "加载中...", false);
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public View getmFraLayoutContent() {
        return mFraLayoutContent;
    }

    public void showDialog(String title, String content,
                           String ok, DialogInterface.OnClickListener okClickListener,
                           String cancel, DialogInterface.OnClickListener cancelClickListener) {
        // Nothing is shown once the activity is destroyed, because a dialog needs a live window.
        if (isDestroyed()) {
            return;
        }
        DialogUtils.showAlert(this, title, content, ok, okClickListener, cancel, cancelClickListener);
    }

    public void showDialog(String title, String content, DialogInterface.OnClickListener okClickListener) {
        // Uses "确定" and "取消" as button labels, and the cancel listener does nothing beyond the
        // dialog's default dismissal.
        showDialog(title, content, "确定", okClickListener, "取消", (dialog, which) -> {
        });
    }

    public static void skipAnotherActivity(final Activity activity,
                                           final Class<? extends Activity> clz) {
        // Starts the target and then finishes the caller, so the caller does not stay in the back
        // stack.
        activity.startActivity(new Intent(activity, clz));
        activity.finish();
    }

    /**
     * 退出整个应用，并清空所有缓存在任务队列的activity
     */
    public void exitApp() {
        // The stack is cleared first, and then System.exit(0) ends the whole process.
        ActivityStackManager.getActivityStackManager().popAllActivity();
        System.exit(0);
    }

    @Override
    public void showMsg(String msg) {
        // A null message is shown as an empty toast.
        ToastUtils.showShort(StringUtils.nullToEmpty(msg));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Passes every touch event on unchanged; this is the place to intercept touches for all
        // subclasses.
        return super.dispatchTouchEvent(ev);
    }

}

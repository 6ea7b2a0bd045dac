/*
 * Base activity for detail screens that wraps each subclass layout in a shared frame with a
 * header, empty, error and loading views. onCreate first lets the subclass read its intent through
 * getData and finishes with a toast if that fails. Otherwise it registers the activity with the
 * stack manager, forces portrait unless landscape was requested, builds the frame, creates and
 * attaches the presenter, registers with EventBus, then calls initView followed by execute. API
 * events for a busy line or an expired login clear the activity stack and send the user to login.
 * onDestroy undoes each of these registrations.
 */
package com.sylanor.base;

import android.app.Activity;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.request.retrofit.ApiEvent;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.StatusBarUtil;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.view.progress.ProgressBarLayout;
import com.hl.uikit.dialog.AlertDialogFragment;
import com.umeng.message.PushAgent;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDetailActivity<T extends BasePresenter> extends FragmentActivity implements BaseView {

	private FrameLayout mFraLayoutContent;
	private ProgressBarLayout mLoadingBar;
	private RelativeLayout errorLayout, mRelLayoutBase;
	private RelativeLayout emptyLayout;
	private TextView emptyTV, errorTV, menuTV, titleTV;
	private View backView, mFraLayoutHeadView;
	private ImageView menuIV;
	/**
	 * Both dialogs are built lazily on the first show or hide call and then reused; the Cancle
	 * variant passes true as the last argument of createProgressDiaolg and the other passes false.
	 */
	private Dialog mProgressDialog, mProgressDialogCancle;
	private static final String TAG = "BaseActivity";

	private T presenter;
	Unbinder unbinder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getData runs before any view exists, so it may only read the intent; returning false
		// finishes before stack, presenter and EventBus setup happen.
		if (!getData(getIntent())) {
			Toast.makeText(getApplicationContext(), "无数据", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		ActivityStackManager.getActivityStackManager().pushActivity(this);
		// Only a declared landscape orientation is kept; any other value, including unspecified,
		// is replaced by portrait.
		if (getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			//非横屏的页面一律竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// The overridden setContentView(int) below sets the base frame, inflates getLayoutId into
		// its content area and binds ButterKnife, so the header and state views exist after this
		// call.
		setContentView(getLayoutId());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// mFraLayoutHeadView is assigned inside setContentView, so this must follow it; the
			// top padding equals the status bar height so the header starts below the status bar.
			mFraLayoutHeadView.setPaddingRelative(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
		}

		presenter = createPresenter();
		// The presenter is attached through attachView and released through detachView in
		// onDestroy; a null presenter is allowed and skips both.
		if (presenter != null)
			presenter.attachView(this);

		if (isUseEventBus()) {
			EventBus.getDefault().register(this);
		}
		// initView runs before execute, with views bound and the presenter attached; execute runs
		// again whenever the error layout is tapped.
		initView();
		execute();

		PushAgent.getInstance(this).onAppStart();
	}

	public T getPresenter()
	{
		return presenter;
	}

	/**
	 * Delivered on the main thread; BUSY_LINE opens a confirmation dialog, while LOGOUT and
	 * REFRESH_TOKEN log out at once with a toast, and other event values are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onApiError(ApiEvent code) {
		switch (code) {
			case BUSY_LINE -> showBusyLineDialog(code);
			case LOGOUT, REFRESH_TOKEN -> {
				ActivityStackManager.getActivityStackManager().popAllActivity();
				UserMgr.getInstance().setIsLogin(false);
				UserMgr.getInstance().updateUserInfo(null);
				ToastUtils.showShort("登陆失效，请重新登陆~");
				MainJumpUtils.jumpToLoginActivity(this);
			}
		}
	}

	/**
	 * The tag comes from the event description; an existing fragment with that tag is reused
	 * instead of building a second one, and is not shown again while it is still added.
	 */
	private synchronized void showBusyLineDialog(ApiEvent code) {
		String tag = code.getDesc();
		DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			fragment = new AlertDialogFragment();
			((AlertDialogFragment) fragment).setMessage("您的账号在其他设备上登录，请确认账号安全。");
			((AlertDialogFragment) fragment).setCloseButtonVisibility(View.GONE);
			((AlertDialogFragment) fragment).setPositiveButton("确定", (dialog, id) -> {
				// The confirm button repeats the logout steps from onApiError but shows no toast;
				// the lambda returns null because the listener expects a return value.
				ActivityStackManager.getActivityStackManager().popAllActivity();
				UserMgr.getInstance().setIsLogin(false);
				UserMgr.getInstance().updateUserInfo(null);
				MainJumpUtils.jumpToLoginActivity(BaseDetailActivity.this);
				return null;
			});
		}
		if (!fragment.isAdded())
			fragment.show(getSupportFragmentManager(), tag);
	}

	protected abstract boolean getData(Intent intent);

	/**
	 * 设置导航栏样式
	 */
	protected void setTitleStyle() {

	}

	/**
	 * Releases in the reverse role of onCreate: removes the activity from the stack, unbinds
	 * views, unregisters EventBus and detaches the presenter, nulling it so getPresenter returns
	 * null afterwards.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "--->onDestroy()");
		ActivityStackManager.getActivityStackManager().popActivity(this);
		if (unbinder != null) {
			unbinder.unbind();
		}

		if (isUseEventBus()) {
			EventBus.getDefault().unregister(BaseDetailActivity.this);
		}

		if (null != presenter) {
			presenter.detachView();
			presenter = null;
		}
	}

	protected abstract T createPresenter();

	@Override
	public void showMsg(String msg) {
		ToastUtils.showShort(StringUtils.nullToEmpty(msg));
	}

	public void showDialog(String title, String message, String positive, DialogInterface.OnClickListener listener,
			String negative, DialogInterface.OnClickListener negativeListener) {
		// Returns without showing anything once the activity is destroyed, so callbacks that
		// arrive late do not open a dialog on a dead window.
		if (isDestroyed())
			return;

		DialogUtils.showAlert(this, title, message, positive, listener, negative, negativeListener);
	}

	public void showDialog(String title, String message, DialogInterface.OnClickListener listener) {
		// Fills in fixed confirm and cancel labels; the cancel listener does nothing, so the
		// dialog just closes.
		showDialog(title, message, "确定", listener, "取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
	}

	@Override
	public void showEmpty(String... texts) {
		emptyLayout.setVisibility(View.VISIBLE);
		// Only the first text is used; with no arguments the default placeholder is shown, and a
		// null first element shows an empty string.
		if (texts != null && texts.length > 0) {
			emptyTV.setText(StringUtils.nullToEmpty(texts[0]));
		} else {
			emptyTV.setText("空空如也");
		}
	}

	public void hideEmptyLayout() {
		emptyLayout.setVisibility(View.GONE);
	}

	public void showContentView() {
		emptyLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
	}

	@Override
	public void showError(String... texts) {
		// With no texts the error view keeps whatever message it showed last.
		if (texts != null && texts.length > 0) {
			errorTV.setText(texts[0]);
		}
		errorLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoading() {
		// Shows the loading bar on the main_bg colour so it covers the content;
		// showLoadingBar(true) shows it transparent instead.
		showLoadingBar(false);
	}

	@Override
	public void dismissLoading() {
		mLoadingBar.hide();
	}

	@Override
	public void setContentView(int resLayoutId) {
		// Whatever id is passed, the base frame is set first and resLayoutId is inflated into
		// fraLayoutContent, so subclass views and frame views live in one hierarchy and are found
		// by the same findViewById and ButterKnife calls.
		super.setContentView(R.layout.activity_detail_base);
		mRelLayoutBase = (RelativeLayout) findViewById(R.id.relLayoutBase);
		mFraLayoutContent = (FrameLayout) findViewById(R.id.fraLayoutContent);
		mFraLayoutHeadView = findViewById(R.id.fraLayoutHeadView);
		backView = findViewById(R.id.tv_base_back);
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleTV = (TextView) findViewById(R.id.tv_tab_title);
		titleTV.setSelected(true);// 设置跑马灯
		menuTV = (TextView) findViewById(R.id.tv_menu);
		menuIV = (ImageView) findViewById(R.id.iv_menu);
		LayoutInflater.from(this).inflate(resLayoutId, mFraLayoutContent, true);
		mLoadingBar = (ProgressBarLayout) findViewById(R.id.load_bar_layout);
		errorTV = (TextView) findViewById(R.id.reset_textView);
		errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
		emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);
		emptyTV = (TextView) emptyLayout.findViewById(R.id.tvEmtyHit);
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

		// Tapping the error view hides it and reruns execute, so execute must be safe to call more
		// than once.
		errorLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				errorLayout.setVisibility(View.GONE);
				execute();
			}
		});

		// Binding happens after the subclass layout is inflated so its annotated views resolve.
		unbinder = ButterKnife.bind(this);
	}

	/**
	 * These overloads skip the base frame, so the header, menu, empty, error and loading fields
	 * stay unset and the methods that use them cannot be called after them.
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		unbinder = ButterKnife.bind(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		unbinder = ButterKnife.bind(this);
	}

	protected abstract int getLayoutId();

	protected abstract void initView();

	protected abstract void execute();

	public void onMenuClick() {
		// Do Nothing
	}

	/**
	 * true sets colour 0, a fully transparent background, so content stays visible under the bar;
	 * false paints main_bg over it.
	 */
	public void showLoadingBar(boolean isHidden) {
		if (isHidden) {
			mLoadingBar.setBackgroundColor(0);
		} else {
			mLoadingBar.setBackgroundColor(getResources().getColor(R.color.main_bg));
		}
		mLoadingBar.show();
	}

	public boolean isLoadingBarShow()
	{
		return mLoadingBar.getVisibility()==View.VISIBLE;
	}

	public void setTitleString(String title) {
		if (StringUtils.isEmpty(title)) {
			titleTV.setText("");
		}
		// Setting a title also makes the header visible even if setTitleVisible hid it earlier.
		mFraLayoutHeadView.setVisibility(View.VISIBLE);
		titleTV.setText(title);
	}

	/**
	 * Builds an action-sheet AlertView with a cancel label and the given item strings, shows it
	 * and returns it so the caller can dismiss it.
	 */
	protected AlertView showActionSheet(String title, String msg, String[] strs, com.bigkoo.alertview.OnItemClickListener listener) {
		AlertView alertView = new AlertView(title, msg, "取消", null, strs,
				this, AlertView.Style.ActionSheet, listener);
		alertView.show();
		return alertView;
	}

	public void setTitleVisible(int visible) {
		mFraLayoutHeadView.setVisibility(visible);
	}

	public void hideBack() {
		backView.setVisibility(View.GONE);
	}

	public void setMenuString(String menu) {
		if(StringUtils.isEmpty(menu)){
			menuTV.setText("");
		}
		mFraLayoutHeadView.setVisibility(View.VISIBLE);
		// Showing a menu text also makes the menu icon visible, since setMenuVisible toggles both
		// views together.
		setMenuVisible(true);
		menuTV.setText(menu);
	}

	/**
	 * Shows only the icon; the text view's visibility is left as it was.
	 */
	public void setMenuSrc(int src) {
		menuIV.setImageResource(src);
		menuIV.setVisibility(View.VISIBLE);
	}

	public void setMenuVisible(boolean visible) {
		menuTV.setVisibility(visible ? View.VISIBLE : View.GONE);
		menuIV.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	protected void hideErrorLayout() {
		errorLayout.setVisibility(View.GONE);
	}

	protected RelativeLayout getErrorLayout() {
		return errorLayout;
	}

	protected void showLoadingDialogCancle() {
		if (mProgressDialogCancle == null) {
			mProgressDialogCancle = DialogUtils.createProgressDiaolg(BaseDetailActivity.this, "加载中...",
					true);
		}

		if (!mProgressDialogCancle.isShowing())
			mProgressDialogCancle.show();
	}

	protected void hideLoadingDialogCancle() {
		if (mProgressDialogCancle == null) {
			mProgressDialogCancle = DialogUtils.createProgressDiaolg(BaseDetailActivity.this, "加载中...",
					true);
		}

		// Dismisses only when showing, so calling hide without a prior show has no visible effect.
		if (mProgressDialogCancle.isShowing())
			mProgressDialogCancle.dismiss();
	}

	protected void showLoadingDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = DialogUtils.createProgressDiaolg(BaseDetailActivity.this, "加载中...",
					false);
		}

		if (!mProgressDialog.isShowing())
			mProgressDialog.show();
	}

	protected void hideLoadingDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = DialogUtils.createProgressDiaolg(BaseDetailActivity.this, "加载中...",
					false);
		}

		if (mProgressDialog.isShowing())
			mProgressDialog.dismiss();
	}

	public View getmFraLayoutContent() {
		return mFraLayoutContent;
	}

	/**
	 * The current activity is finished right after starting the target, so back does not return to
	 * it.
	 */
	public static void skipAnotherActivity(Activity currentActivity, Class<? extends Activity> targetActivityClass) {
		Intent intent = new Intent(currentActivity, targetActivityClass);
		currentActivity.startActivity(intent);
		currentActivity.finish();
	}

	/**
	 * 是否注册eventbus 默认true：注册 & false：不注册
	 */
	public boolean isUseEventBus() {
		// onCreate and onDestroy both read this, so an override must return the same value at both
		// points or registration and unregistration will not pair.
		return true;
	}

	/**
	 * 退出应用
	 */
	public void exitApp() {

		// Clears the activity stack before ending the process with exit status 0.
		ActivityStackManager.getActivityStackManager().popAllActivity();
		System.exit(0);
	}
}

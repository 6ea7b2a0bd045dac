/*
 * Base fragment that mirrors the detail activity. onCreateView inflates getLayoutId, binds
 * ButterKnife, builds a progress dialog, creates and attaches the presenter and registers with
 * EventBus; onViewCreated then calls initView and requestData. The same login and busy-line API
 * events are handled, with the busy-line dialog kept in the child fragment manager. Binding and
 * EventBus end in onDestroyView while the presenter is detached in onDestroy, and the BaseView
 * display methods are empty here for subclasses to override.
 */
package com.sylanor.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.request.retrofit.ApiEvent;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.hl.uikit.dialog.AlertDialogFragment;
import com.sylanor.app.main.MainJumpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment
		implements BaseView {
	public ProgressDialog pdLoading;
	private T presenter;
	private Unbinder unbinder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, rootView);
		pdLoading = new ProgressDialog(getActivity());
		// Style 0 is the spinner style; the dialog can be cancelled with back but not by touching
		// outside.
		pdLoading.setProgressStyle(0);
		pdLoading.setMessage("请稍后");
		pdLoading.setCanceledOnTouchOutside(false);
		pdLoading.setCancelable(true);
		// createPresenter is called twice: the first result only tests for null and the second is
		// kept, so it must return a fresh instance each call without side effects.
		if (createPresenter() != null) {
			presenter = createPresenter();
			presenter.attachView(this);
		}
		if (isUseEventBus()) {
			// Registered per view and unregistered in onDestroyView, so a recreated view registers
			// again without a duplicate registration.
			EventBus.getDefault().register(this);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view, savedInstanceState);
		requestData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onApiError(ApiEvent code) {
		if (code == ApiEvent.BUSY_LINE) {
			showBusyLineDialog(code);
		} else if (code == ApiEvent.LOGOUT || code == ApiEvent.REFRESH_TOKEN) {
			ActivityStackManager.getActivityStackManager().popAllActivity();
			UserMgr.getInstance().setIsLogin(false);
			UserMgr.getInstance().updateUserInfo(null);
			ToastUtils.showShort("登陆失效，请重新登陆~");
			// requireContext throws if the fragment is no longer attached when the event arrives.
			MainJumpUtils.jumpToLoginActivity(requireContext());
		}
	}

	private synchronized void showBusyLineDialog(ApiEvent code) {
		String tag = code.getDesc();
		// The child fragment manager ties the dialog to this fragment, so lookup by tag only finds
		// dialogs this fragment showed.
		DialogFragment fragment = (DialogFragment) getChildFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			fragment = new AlertDialogFragment();
			((AlertDialogFragment) fragment).setMessage("您的账号在其他设备上登录，请确认账号安全。");
			((AlertDialogFragment) fragment).setCloseButtonVisibility(View.GONE);
			((AlertDialogFragment) fragment).setPositiveButton("确定", (dialog, id) -> {
				ActivityStackManager.getActivityStackManager().popAllActivity();
				UserMgr.getInstance().setIsLogin(false);
				UserMgr.getInstance().updateUserInfo(null);
				MainJumpUtils.jumpToLoginActivity(requireContext());
				return null;
			});
		}
		if (!fragment.isAdded()) {
			fragment.show(getChildFragmentManager(), tag);
		}
	}

	@Override
	public void dealNetError(int statu, Throwable e) {
		// e must be non-null; showError is empty here, so nothing appears unless a subclass
		// overrides it.
		showError("错误信息（" + e.getMessage() + "），点击刷新");
	}

	/**
	 * 获取视图层id
	 *
	 * @return 视图层id
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化界面控件
	 *
	 * @param rootView           视图根节点
	 * @param savedInstanceState 恢复参数
	 */
	protected abstract void initView(View rootView, Bundle savedInstanceState);

	/**
	 * 请求数据
	 */
	protected abstract void requestData();

	/**
	 * 创建P层
	 *
	 * @return P层
	 */
	protected abstract T createPresenter();

	public T getPresenter() {
		return presenter;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is detached but not cleared, so getPresenter still returns it after
		// destruction.
		if (presenter != null) {
			presenter.detachView();
		}
	}

	@Override
	public void showMsg(String msg) {
		ToastUtils.showShort(msg);
	}

	public void showDialog(String title, String message, DialogInterface.OnClickListener lis) {
		showDialog(title, message, "确定", lis, "取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
	}

	public void showDialog(String title, String message, String positive,
			DialogInterface.OnClickListener positiveLiner, String negative,
			DialogInterface.OnClickListener negativeLiner) {
		DialogUtils.showAlert(getContext(), title, message, positive,
				positiveLiner, negative, negativeLiner);
	}

	/**
	 * 是否注册eventbus 默认true：注册 & false：不注册
	 */
	public boolean isUseEventBus() {
		return true;
	}

	@Override
	public void showEmpty(String... text) {

	}

	@Override
	public void showError(String... text) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void dismissLoading() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (isUseEventBus()) {
			EventBus.getDefault().unregister(this);
		}
		// unbinder is set in onCreateView, so this relies on a view having been created.
		unbinder.unbind();
	}

	@Override
	public Context getContext() {
		// requireActivity throws rather than returning null when detached; showDialog passes this
		// value to DialogUtils.
		return requireActivity();
	}

	/**
	 * 处理图片结果
	 *
	 * @param requestCode 请求标识
	 */
	public void dealPic(int requestCode, Intent data) {

	}

}

/*
 * Reads the launch extras in onCreate, then hands the permission request to the dispatcher. Once
 * permissions are granted, loginAndJoin runs on a worker thread. In order, it resolves the site,
 * logs in, optionally creates the conference, looks it up and builds its config, stopping at the
 * first failure with a status message. On success it returns to the main thread to install the
 * handler and call initSDK. The handler sends the join on MSG_SDK_READY and updates the status on
 * the joined and leave messages.
 */
package com.draritec.conference.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.draritec.conference.BaseActivity;
import com.draritec.conference.ConferenceApplication;
import com.prirozo.conference.common.CommonFactory;
import com.prirozo.conference.common.impl.ConferenceCommonImpl;
import com.prirozo.conference.confctrl.ConferenceCommon;
import com.prirozo.conference.domain.ConferenceBean;
import com.prirozo.conference.domain.ConfigBean;
import com.prirozo.conference.domain.LoginBean;
import com.prirozo.conference.transfer.Config;
import com.prirozo.conference.util.StringUtil;
import com.sylanor.R;

import java.util.Date;

import permissions.dispatcher.PermissionRequest;

/**
 * Entry screen of the conference module. It takes the site, the account and the conference
 * (extras site, userName, password, nickName, confId, confTopic, create, confPwd), asks for its
 * permissions, logs in to the site, creates the conference when asked, joins it through the
 * engine and posts the conference id to ConferenceApplication.mConfIdHandler.
 */
public class LogoActivity extends BaseActivity {

	/** Messages of the conference part: the engine's join result is the what itself (0: joined). */
	private static final int MSG_JOINED = 0;
	private static final int MSG_SDK_READY = 101;

	private String site, userName, password, nickName, confId, confTopic, confPwd;
	private boolean create;
	private TextView tvStatus;
	private Button btLeave;
	private ConferenceCommonImpl conferenceCommon;
	private LoginBean login;

	/**
	 * Bound to the main looper, so message handling can touch views whichever thread sends the
	 * message.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_SDK_READY) {
				// Uses the login object as loginAndJoin left it, already filled with the
				// conference id, conference password, nickname and type.
				conferenceCommon.joinConference(conferenceCommon.getParam(login));
			} else if (msg.what == MSG_JOINED) {
				conferenceCommon.setJoinStatus(MSG_JOINED);
				tvStatus.setText(getString(R.string.conf_joined, confId, confTopic));
				btLeave.setVisibility(View.VISIBLE);
			} else if (msg.what == ConferenceCommon.LEAVE) {
				tvStatus.setText(R.string.conf_left);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		tvStatus = findViewById(R.id.tv_logo_status);
		btLeave = findViewById(R.id.bt_leave);
		btLeave.setOnClickListener(v -> {
			// The button becomes visible only after the joined message, so leaving follows a join.
			conferenceCommon.leaveConference();
			finish();
		});

		Intent it = getIntent();
		site = it.getStringExtra("site");
		userName = it.getStringExtra("userName");
		password = it.getStringExtra("password");
		nickName = it.getStringExtra("nickName");
		confId = it.getStringExtra("confId");
		confTopic = it.getStringExtra("confTopic");
		create = it.getBooleanExtra("create", false);
		confPwd = it.getStringExtra("confPwd");

		conferenceCommon = (ConferenceCommonImpl) CommonFactory.getInstance().getConferenceCommon();
		// Nothing further happens until the permission outcome arrives; the login starts in
		// requestPermissions.
		LogoActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the result to the dispatcher, which chooses the next step.
		LogoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/** All permissions granted: log in and join, off the main thread (the site calls block). */
	void requestPermissions() {
		tvStatus.setText(R.string.conf_logging_in);
		new Thread(this::loginAndJoin).start();
	}

	void onPermissionRefused() {
		tvStatus.setText(R.string.conf_permission_refused);
	}

	/**
	 * proceed() asks for the permissions again; cancel() declines them.
	 */
	void showShowRationaleForPermission(PermissionRequest request) {
		new AlertDialog.Builder(this)
				.setMessage(R.string.conf_permission_rationale)
				.setPositiveButton(R.string.conf_permission_allow, (d, w) -> request.proceed())
				.setNegativeButton(R.string.conf_permission_deny, (d, w) -> request.cancel())
				.show();
	}

	void showNeverAskForPermission() {
		tvStatus.setText(R.string.conf_permission_never_ask);
	}

	private void loginAndJoin() {
		Config.Site_URL = site != null && site.contains("://") ? site : "http://" + site;
		Config.SiteName = Config.getSiteName(Config.Site_URL);
		// An empty site name is treated as an unreachable site, and the flow stops here.
		if (TextUtils.isEmpty(Config.SiteName)) {
			fail(getString(R.string.conf_site_unreachable, site));
			return;
		}
		// validateUser rejoins the meeting of the login Config keeps: a start begins with none
		new Config().setLoginBean(null);
		LoginBean user = new LoginBean();
		user.setUsername(userName);
		user.setPassword(password);
		// A null result is treated as a failed login.
		login = conferenceCommon.checkUser(user);
		if (login == null) {
			fail(getString(R.string.conf_login_failed));
			return;
		}
		if (create) {
			ConferenceBean bean = new ConferenceBean();
			bean.setName(confTopic);
			bean.setConfPassword(confPwd);
			bean.setEmails("");
			bean.setDuration("60");
			bean.setStartTime(StringUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
			bean.setConfType("0");
			// The reply is split on colons: a first part of "0" means success, and the second part
			// is the new id, so "0:1234" gives conference id 1234.
			String[] result = Config.getConfId(login.getUid(), login.getUsername(), Config.SiteId, bean).split(":");
			if (!"0".equals(result[0]) || result.length < 2) {
				fail(getString(R.string.conf_create_failed));
				return;
			}
			// The created id replaces any confId extra.
			confId = result[1];
		}
		ConferenceBean conference = conferenceCommon.getConferenceByID(confId);
		if (conference == null) {
			fail(getString(R.string.conf_not_found, confId == null ? "" : confId));
			return;
		}
		// The stored name replaces the topic extra, so the joined status shows it.
		confTopic = conference.getName();
		// The id is posted as soon as it is known, before the config check can fail.
		if (ConferenceApplication.mConfIdHandler != null) {
			ConferenceApplication.mConfIdHandler.obtainMessage(ConferenceApplication.MSG_CONF_ID, confId).sendToTarget();
		}
		login.setConferenceId(confId);
		// From here the login's password field holds the conference password, not the account
		// password.
		login.setPassword(confPwd);
		login.setNickname(nickName);
		login.setType(conference.getType());
		ConfigBean config = conferenceCommon.initConfig(login).getConfigBean();
		// Any error code other than "0" stops the join; the shown text falls back to the code when
		// there is no message.
		if (!"0".equals(config.getErrorCode())) {
			fail(getString(R.string.conf_join_failed, config.getErrorMessage() == null ? config.getErrorCode() : config.getErrorMessage()));
			return;
		}
		// setHandler and initSDK run on the main thread, with the handler installed before the SDK
		// starts.
		runOnUiThread(() -> {
			tvStatus.setText(getString(R.string.conf_joining, confId));
			conferenceCommon.setHandler(handler);
			conferenceCommon.initSDK();
		});
	}

	private void fail(String message) {
		// Called from the worker thread, so the view update is posted to the main thread.
		runOnUiThread(() -> tvStatus.setText(message));
	}
}

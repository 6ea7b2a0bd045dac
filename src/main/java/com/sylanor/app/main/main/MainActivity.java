/*
 * Runs the signed-in home screen: initView styles the status bar, hands the push token to
 * MainPresenter and requests user info, registers a recent-contact observer and a push alias, and
 * fills a drawer header that is locked closed. Clicks on bound views go through onViewOnClick to
 * other screens, a popup menu or logout. onActivityResult handles two results: a scan either logs
 * in by token or opens a result screen, and a contact selection creates an IM team and reports it
 * to the presenter. The observer from initView is removed in onDestroy, and the created team's ID
 * waits in teamId for createTeamSuccess.
 */
package com.sylanor.app.main.main;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.umeng.message.PushAgent;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.app.main.im.contacts.ContactsActivity;
import com.sylanor.app.main.im.popwindow.PopMoreMenu;
import com.sylanor.app.main.im.utils.MorePopupUtil;
import com.sylanor.app.main.meeting.MeetingActivity;
import com.sylanor.base.BaseActivity;
import com.sylanor.common.MyApplication;
import com.sylanor.common.controler.ScanMgr;
import com.sylanor.utils.EventUtils;
import com.sylanor.utils.ToastUtils;
import com.sylanor.yunxin.uikit.api.NimUIKit;
import com.sylanor.yunxin.uikit.business.team.helper.TeamCreateHelper;
import com.sylanor.yunxin.uikit.business.team.myteam.bean.CreateTeamBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<MainPresenter> implements IMainView {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(com.yuanzhi.gjzy.R.id.iv_more)
    ImageView ivMore;
    @BindView(com.yuanzhi.gjzy.R.id.nivHead)
    ImageView nivHead;
    @BindView(com.yuanzhi.gjzy.R.id.tvName)
    TextView tvName;

    @Override
    protected boolean getData(Intent data) {
        return true;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private long exitTime;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.title_view))
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        hideBack();
        initAPP();
        initNotification();
        registerMsg();
        initUmAlias();
        // The header is filled from UserMgr once, with whatever is cached now; updateUserInfo is
        // empty, so nothing in this class refreshes it later.
        GlideUtil.loadHead(this,UserMgr.getInstance().getHeadImage(),nivHead);
        tvName.setText(UserMgr.getInstance().getUserName());

        // Locked closed, the drawer cannot be swiped open; onKeyDown still closes it if code has
        // opened it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void initUmAlias(){
        //首页注册用户的手机号作为别名
        String phone = UserMgr.getInstance().getUserInfo().phone;
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // The callback only logs the outcome, so a failed alias registration leaves no other trace
        // and is not retried.
        mPushAgent.addAlias(phone, "phone", (isSuccess, message) -> Log.e("--->", "onMessage: "+isSuccess+"  "+message));
    }

    @OnClick({com.yuanzhi.gjzy.R.id.iv_logo, R.id.iv_meeting, com.yuanzhi.gjzy.R.id.iv_more, R.id.ll_switch, R.id.ll_left,R.id.ll_logout,R.id.llAddressBook,R.id.llFace})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.llFace:
                String hmAppID = "demo";
                String cardUrl = "http://203.0.113.10";
                MainJumpUtils.jumpToBridgeActivity(this, hmAppID, cardUrl, true, false);
                // Passing false closes the drawer at once, without the slide animation, so it is
                // already shut when the user returns.
                drawerLayout.closeDrawer(Gravity.START, false);
                break;
            case R.id.llAddressBook:
                ContactsActivity.start(this);
                drawerLayout.closeDrawer(Gravity.START, false);
                break;
            case R.id.ll_logout:

                // Nothing below runs unless the user confirms in the dialog.
                showDialog("提示", "确定退出吗？", (dialog, which) -> {
                    EventUtils.setEvent(this, "退出登录");
                    UserMgr userMgr = UserMgr.getInstance();
                    userMgr.setIsLogin(false);
                    MyApplication app = (MyApplication) getApplication();
                    app.exitApp();
                    // The token is blanked in place on the shared user info object, after the
                    // app-level exit has run.
                    UserMgr.getInstance().getUserInfo().token = "";
                    // Popping the stack before starting login keeps the new login screen from
                    // being cleared with the rest.
                    ActivityStackManager.getActivityStackManager().popAllActivity();
                    MainJumpUtils.jumpToLoginActivity(MainActivity.this);
                    finish();
                });
                break;
            case R.id.ll_switch:
                drawerLayout.closeDrawer(Gravity.START, false);
                break;
            case com.yuanzhi.gjzy.R.id.iv_logo:
                finish();
                break;
            case R.id.iv_meeting:
                MeetingActivity.start(this);
                break;
            case com.yuanzhi.gjzy.R.id.iv_more:
                List<PopMoreMenu> commonPopMenu = MorePopupUtil.getCommonPopMenu(this);
                MorePopupUtil.showMorePopup(this, ivMore, commonPopMenu);
                break;
        }
    }


    @Override
    public void updateUserInfo() {
    }

    @Override
    public void createTeamSuccess() {
        // teamId is written by the team-creation success callback in onActivityResult; until a
        // team is created here it is null.
        NimUIKit.startTeamSession(this, teamId);
    }

    @Override
    public void scanLoginSuccess() {
        ToastUtils.showShort("登录成功");
    }

    private void initNotification() {
        // This only warns with a toast; no permission request is made from here.
        if (!XXPermissions.isGrantedPermission(this, "android.permission.NOTIFICATION_SERVICE")) {
            ToastUtils.showShort("为了及时收到消息，请开启通知权限");
        }
    }


    private void initAPP() {
        getPresenter().requestUMInfo(this, ((MyApplication) getApplication()).umToken);
        getPresenter().getUserInfo();
    }

    @Override
    protected void onDestroy() {
        if (messageObserver != null) {
            // Passing false removes the exact observer instance registered with true in
            // registerMsg; the null check covers a destroy before registration.
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, false);
        }
        super.onDestroy();
    }

    private Observer<List<RecentContact>> messageObserver;

    /**
     * Each recent-contact change posts the "EVENT_MSG_NUMBER" string on the default EventBus so
     * subscribers can refresh unread counts. The observer is unregistered in onDestroy.
     */
    private void registerMsg() {
        messageObserver = new Observer<List<RecentContact>>() {
            @Override
            public void onEvent(List<RecentContact> messages) {
                // The contact list itself is dropped, so subscribers learn only that something
                // changed and must re-read counts themselves.
                EventBus.getDefault().post("EVENT_MSG_NUMBER");
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, true);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed on key-down: with the drawer open the first press only closes it,
            // otherwise the activity finishes; other keys fall through to super.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawers();
                    return true;
                }
                finish();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void startInstallPermissionSettingActivity() {
        // The package: URI points the system settings screen at this app's own
        // install-unknown-sources switch.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 1005);
    }

    /**
     * 处理二维码扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果

        if (requestCode == ScanMgr.ScanSource.NATIVE.getCode()) {
            if (resultCode == RESULT_OK) {

                String res = ScanMgr.originalScanInfo(this, data);
                if (StringUtils.isNotEmpty(res)) {
                    // A plain substring test: any scan text containing token takes the login path,
                    // and text that is not a JSON object then fails to parse and is only logged.
                    if (res.contains("token")) {
                        //扫码登录
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(res);
                            // getString throws when the key is absent, which lands in the catch
                            // and skips login.
                            String token = jsonObject.getString("token");
                            getPresenter().scanLogin(token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        MainJumpUtils.jumpToScanResultActivity(this, res);
                    }
                }
            }
        } else if (requestCode == 666) {
            //选择人跳转请求获取的时候需要在此处处理
            ArrayList<String> selectIds = data == null ? null : data.getStringArrayListExtra("RESULT_DATA");
            // A missing intent, missing extra or empty list ends the flow with no team created.
            if (selectIds != null && !selectIds.isEmpty()) {
                String IMAccid = (String) SharedPreferencesUtils.getParam("IMACCID", "");
                // Counts the creator plus every ID other than the stored IM account: [a, b, self]
                // and [a, b] both give 3.
                int memberCount = 1;
                for (int i = 0; i < selectIds.size(); i++) {
                    if (!selectIds.get(i).equals(IMAccid)) {
                        memberCount += 1;
                    }
                }
                // For example, user name X with a count of 3 yields X创建的3人群组.
                String teamName = UserMgr.getInstance().getUserName() + "创建的" + memberCount + "人群组";
                TeamCreateHelper.createNormalTeam(this, teamName, selectIds, new RequestCallback<CreateTeamResult>() {
                            @Override
                            public void onSuccess(CreateTeamResult result) {
                                // Stored before the presenter call so createTeamSuccess opens this
                                // team; on failure or exception nothing runs and teamId keeps its
                                // old value.
                                teamId = result.getTeam().getId();
                                getPresenter().createTeam(MainActivity.this, new CreateTeamBody(teamName, teamId, selectIds));
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        }
                );
            }
        }
    }


    /**
     * Written only by the team-creation callback and read by createTeamSuccess.
     */
    private String teamId;
}

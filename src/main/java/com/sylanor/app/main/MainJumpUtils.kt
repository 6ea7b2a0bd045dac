package com.sylanor.app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.baidu.idl.face.example.FaceConstants
import com.cg.baseproject.manager.ActivityStackManager
import com.cg.baseproject.manager.UserMgr
import com.draritec.conference.ui.activity.LogoActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.sylanor.app.main.face.FaceTarget
import com.sylanor.app.main.face.FaceUseTarget
import com.sylanor.app.main.fileUpload.FileUploadActivity
import com.sylanor.app.main.fileUpload.UploadFileData
import com.sylanor.app.main.login.LoginActivity
import com.sylanor.app.main.login.pwd.reset.ResetPasswordActivity
import com.sylanor.app.main.login.pwd.set.FirstSetPasswordActivity
import com.sylanor.app.main.signname.SignNameActivity
import com.sylanor.app.main.speech.SpeechRecognitionActivity
import com.sylanor.app.main.face.FaceCollectionSuccessActivity
import com.sylanor.app.main.im.imaddressbook.ImAddressBookActivity
import com.sylanor.app.main.scanresult.ScanResultActivity
import com.sylanor.app.main.settting.my.MyInfoActivity
import com.sylanor.app.main.settting.setting.SettingActivity
import com.sylanor.app.main.settting.updateme.UpdateMeActivity
import com.sylanor.app.main.web.BridgeActivity
import com.sylanor.app.main.web.H5SwitchSystemDataHelper
import com.sylanor.app.main.web.entity.H5MeetingEntity
import com.sylanor.common.CommonConfig

/**
 * Where the app's screens lead, with the extras each target reads.
 */
object MainJumpUtils {

    /**
     * An H5 page in [BridgeActivity]; hiddenTitle hides its whole title bar, showClose
     * shows or hides its close button.
     */
    @JvmStatic
    @JvmOverloads
    fun jumpToBridgeActivity(
        context: Context, title: String?, url: String?, isHome: Boolean, hiddenTitle: Boolean,
        showClose: Boolean? = null
    ) {
        val intent = Intent(context, BridgeActivity::class.java)
            .putExtra("webview_title", title)
            .putExtra("webview_url", url)
            .putExtra("webview_is_home", isHome)
            .putExtra("webview_hidden_title", if (hiddenTitle) 1 else 0)
        // Left out when null, so the extra is absent rather than false.
        showClose?.let { intent.putExtra("webview_hidden_close", it) }
        start(context, intent)
    }

    /**
     * The home: the saved service window's page, or the workbench choice when none is saved.
     */
    @JvmStatic
    fun jumpMainBridgeActivity(context: Context) {
        val indexUrl = CommonConfig.getHomeUrlInfo().indexUrl
        // Blank counts as unsaved; for example, "  " opens WORKBENCH_SELECT_URL.
        val url = if (indexUrl.isNullOrBlank()) CommonConfig.WORKBENCH_SELECT_URL else indexUrl
        jumpToBridgeActivity(context, "", url, true, false)
    }

    @JvmStatic
    fun jumpToLoginActivity(context: Context) {
        start(context, Intent(context, LoginActivity::class.java))
    }

    /**
     * Ends the session (login state, user info, the system switched to, IM login, open screens),
     * then the login screen.
     */
    @JvmStatic
    fun logout(context: Context) {
        // Local session data is cleared before the screens close and the login screen opens.
        UserMgr.getInstance().setIsLogin(false)
        UserMgr.getInstance().updateUserInfo(null)
        H5SwitchSystemDataHelper.setCurrentSystemData(null)
        NIMClient.getService(AuthService::class.java).logout()
        ActivityStackManager.getActivityStackManager().popAllActivity()
        jumpToLoginActivity(context)
    }

    @JvmStatic
    fun jumpFirstSetPasswordActivity(context: Context) {
        start(context, Intent(context, FirstSetPasswordActivity::class.java))
    }

    @JvmStatic
    fun jumpToResetPwdActivity(context: Context, phone: String?, randomId: String?) {
        start(context, Intent(context, ResetPasswordActivity::class.java)
            .putExtra("phone", phone)
            .putExtra("randomId", randomId))
    }

    /**
     * Face capture (the face SDK's capture screen, started by its action); target says who gets
     * the captured face: FaceCollectSuccessReceiver reads it when the capture succeeds.
     */
    @JvmStatic
    fun jumpFaceCollectActivity(context: Context, target: FaceTarget) {
        // Set before the capture starts. This is one shared field, so a second capture started
        // before the first ends replaces its target.
        FaceUseTarget.faceTarget = target
        // An implicit intent by action. If no installed screen declares the action, startActivity
        // throws ActivityNotFoundException.
        start(context, Intent(FaceConstants.FACE_DETECTION_COLLECTION_ACTION))
    }

    /**
     * Speech dictation; the text comes back to activity's onActivityResult under requestCode, in
     * the extra SpeechRecognitionActivity.RECOGNIZE_RESULT.
     */
    @JvmStatic
    fun jumpSpeechRecognitionActivity(activity: Activity, requestCode: Int) {
        // Needs an Activity rather than any Context, because the result comes back to it.
        activity.startActivityForResult(Intent(activity, SpeechRecognitionActivity::class.java), requestCode)
    }

    /**
     * Handwritten signature; the signature image comes back to activity's onActivityResult under
     * requestCode, as a Uri in the extra SignNameActivity.RETURN_SIGN_RESULT_URI.
     */
    @JvmStatic
    fun jumpSignNameActivity(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, SignNameActivity::class.java), requestCode)
    }

    @JvmStatic
    fun jumpFileUploadActivity(context: Context, data: UploadFileData) {
        FileUploadActivity.start(context, data)
    }

    /**
     * The meeting a page asks for: the conference module's entry screen, with the extras of the
     * meeting form (MeetingActivity) filled from the page's fields.
     */
    @JvmStatic
    fun jumpToMeetingActivity(context: Context, entity: H5MeetingEntity) {
        // The keys must match the names LogoActivity reads in onCreate.
        start(context, Intent(context, LogoActivity::class.java)
            .putExtra("site", entity.site)
            .putExtra("userName", entity.userName)
            .putExtra("password", entity.password)
            .putExtra("nickName", entity.nickName)
            .putExtra("confId", entity.confId)
            .putExtra("confTopic", entity.confTopic)
            .putExtra("create", entity.create)
            .putExtra("confPwd", entity.confPwd))
    }

    @JvmStatic
    fun jumpSettingActivity(context: Context) {
        start(context, Intent(context, SettingActivity::class.java))
    }

    @JvmStatic
    fun jumpMyInfoActivity(context: Context) {
        start(context, Intent(context, MyInfoActivity::class.java))
    }

    @JvmStatic
    fun jumpUpdateMeActivity(context: Context) {
        start(context, Intent(context, UpdateMeActivity::class.java))
    }

    /**
     * What a scanned code names (enterprise, sign-in, park or user card), looked up by its url.
     */
    @JvmStatic
    fun jumpToScanResultActivity(context: Context, url: String?) {
        start(context, Intent(context, ScanResultActivity::class.java).putExtra("scan_url", url))
    }

    /**
     * The address book, where contacts are chosen.
     */
    @JvmStatic
    fun jumpToSelectContactsActivity(context: Context) {
        start(context, Intent(context, ImAddressBookActivity::class.java))
    }

    @JvmStatic
    fun jumpFaceCollectSuccessActivity(context: Context, faceImageFilePath: String?, faceCollectionUrl: String?) {
        FaceCollectionSuccessActivity.start(context, faceImageFilePath, faceCollectionUrl)
    }

    private fun start(context: Context, intent: Intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, such as the application or a service.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

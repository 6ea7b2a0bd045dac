package com.sylanor.app.main.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.model.UserInfo
import com.cg.baseproject.utils.android.ToastUtils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.sylanor.app.main.web.entity.H5LocationInfo
import com.sylanor.app.main.web.entity.H5Return
import com.sylanor.app.main.web.entity.H5ReturnBean
import com.sylanor.app.main.web.entity.H5UserInfoSendBean
import com.sylanor.app.main.web.jsbridge.CallBackFunction
import com.sylanor.common.CommonConfig
import com.sylanor.common.controler.ScanMgr
import com.sylanor.utils.JsonHelper

/*
 * What BridgeActivity's H5 handlers do once a permission request, a picker or a request has an
 * outcome. Permission actions take the granted or denied permissions, as reqPermissionX passes
 * them.
 */

/** A {status: "fail", msg} answer, as the screen's other ReturnEntity answers. */
private fun failReturn(msg: String): String =
    JsonHelper.toJson(ReturnEntity().apply {
        status = "fail"
        this.msg = msg
    })

/**
 * Camera granted: scans a code; onActivityResult answers the page (scanFunction) with its content.
 */
internal fun scanQRCodeGrantedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.scanFunction = function
    ScanMgr.startScan(activity, ScanMgr.ScanSource.PLUGIN)
}

/**
 * Every denied action shows a message and still answers the page with fail, so the page's call
 * ends.
 */
internal fun scanQRCodeDeniedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.showMsg("权限拒绝，无法使用手机摄像头扫码~")
    function.onCallBack(failReturn("未获得相机权限"))
}

/**
 * Camera granted: scans the code (QR or bar code) printed on a card; the card's code content goes
 * back to the page the same way as scanQRCode's.
 */
internal fun scanCodeCardGrantedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.scanFunction = function
    ScanMgr.startScan(activity, ScanMgr.ScanSource.PLUGIN)
}

internal fun scanCodeCardDeniedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.showMsg("权限拒绝，无法使用手机摄像头识别卡片~")
    function.onCallBack(failReturn("未获得相机权限"))
}

/**
 * Contacts granted: opens the system contact picker; onActivityResult answers the page
 * (pickContractFunction) with the picked contact's name and numbers.
 */
internal fun chooseMobileContactsGrantedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.pickContractFunction = function
    try {
        // The callback is stored before the picker starts. A second pick before the first returns
        // replaces it, and the earlier page call gets no answer.
        activity.startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            BridgeActivity.REQUEST_CODE_PICK_CONTRACT
        )
    } catch (e: ActivityNotFoundException) {
        // With no picker app no result will come, so the page is answered with fail here.
        function.onCallBack(failReturn("未找到通讯录应用"))
    }
}

internal fun chooseMobileContactsDeniedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.showMsg("拒绝通讯录权限无法选择联系人")
    function.onCallBack(failReturn("未获得通讯录权限"))
}

/**
 * Contacts granted: opens the system's new-contact screen filled with the page's {name, phone}
 * (the shape chooseMobileContacts answers with); the user saves it there.
 */
internal fun saveMobileContactsGrantedAction(data: String?, activity: BridgeActivity): (List<String>) -> Unit = {
    val contact = JsonHelper.fromJson(data, ReturnEntity.DataBean.ContractBean::class.java)
    if (contact == null || (contact.name.isNullOrEmpty() && contact.phone.isNullOrEmpty())) {
        // Either a name or a phone is enough. Unparsable data, or both fields empty, only shows
        // this message; this action holds no callback, so the page gets no answer.
        activity.showMsg("联系人信息不能为空~")
    } else {
        val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
            .putExtra(ContactsContract.Intents.Insert.NAME, contact.name)
            .putExtra(ContactsContract.Intents.Insert.PHONE, contact.phone)
        try {
            // No result comes back, so whether the user saved the contact is not known here.
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showMsg("未找到通讯录应用")
        }
    }
}

internal fun saveMobileContactsDeniedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.showMsg("拒绝通讯录权限无法保存联系人")
    function.onCallBack(failReturn("未获得通讯录权限"))
}

internal fun saveImageDeniedAction(activity: BridgeActivity, function: CallBackFunction): (List<String>) -> Unit = {
    activity.showMsg("拒绝存储权限无法保存图片")
    function.onCallBack(failReturn("未获得存储权限"))
}

/**
 * Location denied: the page gets a failed location, with the reason in suggestion as for the
 * other location failures.
 */
internal fun getLocationDeniedAction(function: CallBackFunction?): (List<String>) -> Unit = {
    function?.onCallBack(H5Return.fail(H5LocationInfo(suggestion = "定位失败，未获得定位权限")))
}

/**
 * Outcome of an audio or video call the page started: success, or fail with the reason.
 */
internal fun avCallResultAction(function: CallBackFunction): (isSuccess: Boolean, msg: String) -> Unit = { isSuccess, msg ->
    function.onCallBack(if (isSuccess) H5Return.success("") else H5Return.fail(msg))
}

/**
 * Gallery options for the page's file upload: at most maxCount images.
 */
internal fun picPictureSelectedAction(maxCount: Int): PictureSelectionModel.() -> Unit = {
    setMaxSelectNum(maxCount)
}

/**
 * The picked images go to the upload screen, or, with isDirectUpload, straight to the page's
 * upload URL with the responses answered to the page.
 */
internal fun picPictureCallbackAction(isDirectUpload: Boolean, activity: BridgeActivity): (List<String>) -> Unit = { files ->
    if (isDirectUpload) {
        activity.startUploadFileToH5(files)
    } else {
        activity.startUploadActivity(files)
    }
}

/**
 * Outcome of saving a page image to the album.
 */
internal fun saveBitmapListenerAction(): SubscriberOnNextListener<Boolean> =
    object : SubscriberOnNextListener<Boolean>() {
        // A false result and onError show the same failure text.
        override fun onNext(success: Boolean) {
            ToastUtils.showShort(if (success) "保存成功" else "保存失败")
        }

        override fun onError(code: Int, e: Throwable?) {
            ToastUtils.showShort("保存失败")
        }
    }

/**
 * The switched-to system's user, answered as getSessionStorage answers for the app's own user,
 * with that system's token.
 */
internal fun h5UserInfoSuccessAction(function: CallBackFunction): (UserInfo?) -> Unit = { info ->
    if (info == null) {
        // A null user is reported as a failure even when the request itself succeeded.
        function.onCallBack(H5Return.fail("获取用户信息失败"))
    } else {
        // The token is the switched-to system's, not the app login's, and is null when no system
        // is switched to.
        val sendBean = H5UserInfoSendBean(
            H5SwitchSystemDataHelper.getCurrentSystemData()?.getSystemToken(),
            info.userId,
            info.userName,
            info.phone,
            CommonConfig.getHomeUrlInfo().windowsId
        )
        function.onCallBack(JsonHelper.toJson(H5ReturnBean("success", "成功", sendBean)))
    }
}

/**
 * The system code goes into the message so the page can tell which system failed. A null error
 * leaves the text after the colon empty.
 */
internal fun h5UserInfoFailureAction(systemData: SystemData, function: CallBackFunction): (error: String?) -> Unit = { error ->
    function.onCallBack(H5Return.fail("获取系统（${systemData.getSystemCode()}）的用户信息失败：${error ?: ""}"))
}

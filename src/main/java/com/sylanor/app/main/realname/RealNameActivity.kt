/*
 * Runs the ID card real-name screen. On start it asks the presenter for an OCR token and the
 * user's saved real-name record, which fills the images and form fields. Tapping a card image or
 * its refresh text opens the OCR camera for that side. The photo goes back to the presenter for
 * recognition, and the IRealNameView callbacks fill the form from the result. Every path writes
 * into the single realNameParam, and the save button is enabled only while
 * realNameParam.isValidInfo() holds.
 */
package com.sylanor.app.main.realname

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.baidu.ocr.demo.FileUtil
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.Word
import com.baidu.ocr.ui.camera.CameraActivity
import com.cg.baseproject.utils.GlideUtil
import com.hl.uikit.form.UIKitFormItemText
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.common.model.UploadFileBean
import com.sylanor.network.bean.UserRealNameInfo
import com.sylanor.utils.ToastUtils
import com.solvitec.hs.zhgd.app.main.realname.RealNamePresenter
import com.solvitec.hs.zhgd.network.bean.RealNameParam
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as its own click listener for both card images and both refresh texts; onClick tells them
 * apart by view id.
 */
class RealNameActivity : BaseActivity<RealNamePresenter>(), IRealNameView, View.OnClickListener {

    override fun createPresenter(): RealNamePresenter {
        return RealNamePresenter()
    }

    override fun initView() {
        setTitleString("扫描身份证", Color.WHITE)
        setBackResource(R.drawable.icon_back_white)
        setTitleBackground(R.drawable.title_bg)
        findViewById<ImageView>(R.id.iv_idcard_front).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_idcard_back).setOnClickListener(this)
        // Saving is gated twice: the button's enabled state is recomputed after each data change,
        // and the click checks isValidInfo again. The block passed to saveRealNameInfo calls
        // initFromOther with this activity's realNameParam, which is how the collected fields
        // reach the save call.
        saveRealName = findViewById<Button>(R.id.save_real_name).apply {
            setOnClickListener {
                if (realNameParam.isValidInfo()) {
                    presenter.saveRealNameInfo {
                        initFromOther(realNameParam)
                    }
                } else {
                    showDialog("提交失败", "实名认证信息未全部识别成功，请重新识别！",
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        })
                }
            }
        }
        // These lateinit views are read by initData and the upload callback, so they must be
        // assigned here before either can run.
        idCardFrontRefresh = findViewById<TextView>(R.id.idcard_front_refresh)
        idCardBackRefresh = findViewById<TextView>(R.id.idcard_back_refresh)
        // With null, initData changes nothing; saved data arrives later through
        // getUserRealNameInfoSuccess.
        initData(null)
    }

    /**
     * A card image is filled only when its stored URL is non-null. It is then made non-clickable,
     * and the refresh text is shown and wired instead, so a retake starts from the refresh text.
     * Text fields show the "待识别" placeholder for null values.
     */
    private fun initData(userRealNameInfo: UserRealNameInfo?) {
        if (userRealNameInfo != null) {
            findViewById<ImageView>(R.id.iv_idcard_front).also {
                it.apply {
                    val url = userRealNameInfo.frontPicNoUrl
                    if (url != null) {
                        GlideUtil.load(context, url, this)
                        isClickable = false
                        idCardFrontRefresh.visibility = View.VISIBLE
                        idCardFrontRefresh.setOnClickListener(this@RealNameActivity)
                    }
                }
            }
            findViewById<ImageView>(R.id.iv_idcard_back).also {
                it.apply {
                    val url = userRealNameInfo.backPicNoUrl
                    if (url != null) {
                        GlideUtil.load(context, url, this)
                        isClickable = false
                        idCardBackRefresh.visibility = View.VISIBLE
                        idCardBackRefresh.setOnClickListener(this@RealNameActivity)
                    }
                }
            }
            findViewById<UIKitFormItemText>(R.id.idcard_name).apply {
                text = getInitInfo(userRealNameInfo.userName)
            }
            findViewById<UIKitFormItemText>(R.id.idcard_idnumber).apply {
                text = getInitInfo(userRealNameInfo.idCard)
            }
            findViewById<UIKitFormItemText>(R.id.idcard_gender).apply {
                text = getInitInfo(userRealNameInfo.getGender())
            }
            findViewById<UIKitFormItemText>(R.id.idcard_ethnic).apply {
                text = getInitInfo(userRealNameInfo.nationName)
            }
            findViewById<UIKitFormItemText>(R.id.idcard_birthday).apply {
                text = getInitInfo(userRealNameInfo.birthday)
            }
            findViewById<UIKitFormItemText>(R.id.idcard_issue_authority).apply {
                text = getInitInfo(userRealNameInfo.signOrgName)
            }
            findViewById<UIKitFormItemText>(R.id.idcard_expiryDate).apply {
                text = getInitInfo(userRealNameInfo.validEnd)
            }
            initRealNameParam(userRealNameInfo)
            // Recomputed after loading so that a complete saved record can be resubmitted without
            // rescanning.
            saveRealName.isEnabled = realNameParam.isValidInfo()
        }
    }

    /**
     * Copies the raw stored values, so sex keeps its stored code even though the form shows
     * getGender(). validStart is stored but has no form field here.
     */
    private fun initRealNameParam(userRealNameInfo: UserRealNameInfo) {
        realNameParam.frontPicNoUrl = userRealNameInfo.frontPicNoUrl
        realNameParam.backPicNoUrl = userRealNameInfo.backPicNoUrl
        realNameParam.birthday = userRealNameInfo.birthday
        realNameParam.userName = userRealNameInfo.userName
        realNameParam.idCard = userRealNameInfo.idCard
        realNameParam.sex = userRealNameInfo.sex
        realNameParam.nationName = userRealNameInfo.nationName
        realNameParam.signOrgName = userRealNameInfo.signOrgName
        realNameParam.validStart = userRealNameInfo.validStart
        realNameParam.validEnd = userRealNameInfo.validEnd
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name
    }

    /**
     * The token request comes first because onClick refuses to open the camera until
     * presenter.hasGotToken is true.
     */
    override fun execute() {
        presenter.initAccessTokenWithAkSk()
        presenter.getUserRealNameInfo()
    }

    /**
     * Shows a message and returns false while the token is missing, so a tap made too early is
     * simply dropped.
     */
    private fun checkTokenStatus(): Boolean {
        if (!presenter.hasGotToken) {
            showMsg("token还未成功获取")
        }
        return presenter.hasGotToken
    }

    /**
     * The first when only filters: ids other than the four card views return, and so do the card
     * views while no token is held. Only a tap that passes reaches the intent code.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_idcard_front, R.id.idcard_front_refresh -> if (!checkTokenStatus()) {
                return
            }
            R.id.iv_idcard_back, R.id.idcard_back_refresh -> if (!checkTokenStatus()) {
                return
            }
            else -> {
                return
            }
        }

        // After the filter above, only the two card branches can match here.
        var contentType = ""
        when (v.id) {
            R.id.iv_idcard_front, R.id.idcard_front_refresh -> contentType = "IDCardFront"
            R.id.iv_idcard_back, R.id.idcard_back_refresh -> contentType = "IDCardBack"
            else -> contentType = ""
        }
        val intent = Intent(
            this,
            CameraActivity::class.java
        )
        // onActivityResult does not read this path from the result; it asks FileUtil.getSaveFile
        // again, so both calls must yield the same file.
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH,
            FileUtil.getSaveFile(application).absolutePath
        )
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true)
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true)
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType)
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * Reacts only to this screen's camera request with RESULT_OK. The card side comes from the
     * content type echoed in the result intent; a missing type, or one equal to neither
     * CameraActivity constant, is ignored silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: requestCode==$requestCode, resultCode==$resultCode, data==$data")
        // 拍照返回后识别身份证
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE)
                val filePath = FileUtil.getSaveFile(applicationContext).absolutePath
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT == contentType) {
                        presenter.recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath)
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK == contentType) {
                        presenter.recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath)
                    }
                }
            }
        }
    }

    /**
     * A front result fills five fields and a back result fills two. signDate is not shown, but
     * setRealNameParam stores it as validStart. Every value passes through getIdCardInfo, so an
     * unread field shows "识别失败".
     */
    override fun refreshIdCardInfo(idCardImageFile: File, idCardResult: IDCardResult) {
        Log.d(TAG, "refreshIdCardInfo: idCardImagePath == $idCardImageFile, idCardResult==$idCardResult")
        when (idCardResult.idCardSide) {
            IDCardParams.ID_CARD_SIDE_FRONT -> {  // 正面
                findViewById<UIKitFormItemText>(R.id.idcard_name).apply {
                    text = getIdCardInfo(idCardResult.name)
                }
                findViewById<UIKitFormItemText>(R.id.idcard_idnumber).apply {
                    text = getIdCardInfo(idCardResult.idNumber)
                }
                findViewById<UIKitFormItemText>(R.id.idcard_gender).apply {
                    text = getIdCardInfo(idCardResult.gender)
                }
                findViewById<UIKitFormItemText>(R.id.idcard_ethnic).apply {
                    text = getIdCardInfo(idCardResult.ethnic)
                }
                findViewById<UIKitFormItemText>(R.id.idcard_birthday).apply {
                    text = getIdCardInfo(idCardResult.birthday)
                }
            }
            IDCardParams.ID_CARD_SIDE_BACK -> {  // 反面
                findViewById<UIKitFormItemText>(R.id.idcard_issue_authority).apply {
                    text = getIdCardInfo(idCardResult.issueAuthority)
                }
                findViewById<UIKitFormItemText>(R.id.idcard_expiryDate).apply {
                    text = getIdCardInfo(idCardResult.expiryDate)
                }
            }
        }
        // The parameters take this scan first, so the save button's state follows from it.
        setRealNameParam(idCardResult)
        saveRealName.isEnabled = realNameParam.isValidInfo()
    }
    /**
     * On success, the returned file URL is shown, the image is locked, the refresh text is exposed
     * and the URL is stored in realNameParam. If data or fileUrl is null, nothing changes for that
     * side, although the button state is still recomputed.
     */
    override fun uploadIdCardFileComplete(idCardSide: String, success: Boolean, msg: String?, data: UploadFileBean.Data?) {
        if (success) {
            when (idCardSide) {
                IDCardParams.ID_CARD_SIDE_FRONT -> {  // 正面
                    findViewById<ImageView>(R.id.iv_idcard_front).also {
                        it.apply {
                            if (data != null) {
                                val url = data.fileUrl
                                if (url != null) {
                                    GlideUtil.load(context, url, this)
                                    isClickable = false
                                    idCardFrontRefresh.visibility = View.VISIBLE
                                    idCardFrontRefresh.setOnClickListener(this@RealNameActivity)
                                    realNameParam.frontPicNoUrl = url
                                }
                            }
                        }
                    }
                }
                IDCardParams.ID_CARD_SIDE_BACK -> {  // 反面
                    findViewById<ImageView>(R.id.iv_idcard_back).also {
                        it.apply {
                            if (data != null) {
                                val url = data.fileUrl
                                if (url != null) {
                                    GlideUtil.load(context, url, this)
                                    isClickable = false
                                    idCardBackRefresh.visibility = View.VISIBLE
                                    idCardBackRefresh.setOnClickListener(this@RealNameActivity)
                                    realNameParam.backPicNoUrl = url
                                }
                            }
                        }
                    }
                }
            }
            saveRealName.isEnabled = realNameParam.isValidInfo()
        } else {
            // On failure the form and realNameParam are left as they were.
            showError(msg)
        }
    }

    /**
     * Turns the OCR image status code into a readable message. A status missing from the table, or
     * a null status, yields null from the lookup.
     */
    override fun recognizeIDCardFail(imageStatus: String?) {
        val map = HashMap<String, String>().apply {
            this["normal"] = "识别正常"
            this["reversed_side"] = "身份证正反面颠倒"
            this["non_idcard"] = "上传的图片中不包含身份证"
            this["blurred"] = "身份证模糊"
            this["other_type_card"] = "其他类型证照"
            this["over_exposure"] = "身份证关键字段反光或过曝"
            this["over_dark"] = "身份证欠曝（亮度过低)"
            this["unknown"] = "未知状态"
        }
        ToastUtils.showShort(map[imageStatus])
    }

    override fun getUserRealNameInfoSuccess(realNameInfo: UserRealNameInfo) {
        initData(realNameInfo)
    }

    /**
     * Matched against the request code in onActivityResult to pick out the camera result.
     */
    private val REQUEST_CODE_CAMERA = 102

    override fun saveIdCardInfoSuccess() {
        showMsg("实名认证成功")
    }

    /**
     * Like the two refresh texts below, this is assigned in initView; touching it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var saveRealName: Button

    private lateinit var idCardFrontRefresh: TextView

    private lateinit var idCardBackRefresh: TextView

    /**
     * Null or empty words become "识别失败", and that placeholder is also what ends up in
     * realNameParam. An 8-character string that parses as a Long is read as yyyyMMdd and
     * reformatted; for example "19900315" becomes "1990-03-15". Anything else, such as "汉", is
     * returned unchanged.
     */
    private fun getIdCardInfo(result: Word?): String {
        return if (result == null || result.toString().isEmpty()) {
            "识别失败"
        } else {
            var string = result.toString()
            if (string.length == 8) {
                val longValue = string.toLongOrNull()
                if (longValue != null) {
                    val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(string)
                    string = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            }
            string
        }
    }

    /**
     * Only the fields of the scanned side are overwritten. A new front scan replaces the loaded
     * name, number, sex, nation and birthday but keeps the back-side values and both picture URLs.
     */
    private fun setRealNameParam(idCardResult: IDCardResult) {
        when (idCardResult.idCardSide) {
            IDCardParams.ID_CARD_SIDE_FRONT -> {  // 正面
                realNameParam.userName = getIdCardInfo(idCardResult.name)
                realNameParam.idCard = getIdCardInfo(idCardResult.idNumber)
                // The mapping works on the displayed text, so "男" gives 0, "女" gives 1, and the
                // failure placeholder or any other text gives null.
                val sex = when (getIdCardInfo(idCardResult.gender)) {
                    "男" -> 0
                    "女" -> 1
                    else -> null
                }
                realNameParam.sex = sex
                realNameParam.nationName = getIdCardInfo(idCardResult.ethnic)
                realNameParam.birthday = getIdCardInfo(idCardResult.birthday)
            }
            IDCardParams.ID_CARD_SIDE_BACK -> {  // 反面
                realNameParam.signOrgName = getIdCardInfo(idCardResult.issueAuthority)
                // signDate goes through the same date formatting, so an 8-digit issue date is
                // stored as yyyy-MM-dd.
                realNameParam.validStart = getIdCardInfo(idCardResult.signDate)
                realNameParam.validEnd = getIdCardInfo(idCardResult.expiryDate)
            }
        }
    }

    /**
     * Only null is replaced; an empty string passes through and shows as blank.
     */
    private fun getInitInfo(attr: String?): String {
        return attr ?: "待识别"
    }

    /**
     * One instance is shared by the loaded record, the scans, the uploads and the save click. Each
     * write replaces a field, so the latest source wins field by field.
     */
    private val realNameParam = RealNameParam()
}

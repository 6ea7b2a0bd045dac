/*
 * Uploads a list of local files one request per row and reports the results on the event bus. An
 * intent extra supplies the file paths and the server URL. Each row's view-holder init listener
 * starts a form POST tagged with its path, and every success or failure adds one string to
 * responseList. After each request ends, isUploadComplete compares that count with the file count;
 * the end that makes them match posts the list under the UPLOAD_FILE tag and finishes. initView
 * reads the lateinit uploadFileData, so getData must have set it first.
 */
package com.sylanor.app.main.fileUpload

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.example.zhanglei.myapplication.adapters.BaseAbstractAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestHandler
import com.hjq.http.listener.OnUpdateListener
import com.hjq.http.request.HttpRequest
import com.hl.utils.popConfirmAndCancelDialog
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.common.model.EventBusTag
import com.sylanor.common.model.EventMessage
import okhttp3.Call
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketException

class FileUploadActivity : BaseActivity<FileUploadPresenter>() , IFileUploadView {

    override fun createPresenter(): FileUploadPresenter = FileUploadPresenter()

    companion object {

        private const val UPLOAD_FILE_DATA = "uploadFileData"

        @JvmStatic
        fun start(context: Context, uploadFileData: UploadFileData) {
            val intent = Intent(context, FileUploadActivity::class.java)
            intent.putExtra(UPLOAD_FILE_DATA, uploadFileData)
            context.startActivity(intent)
        }
    }

    /**
     * Set only in getData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var uploadFileData: UploadFileData

    override fun getData(intent: Intent): Boolean {
        // A missing extra returns false without calling super, so the field stays unset.
        val uploadFileData = intent.getParcelableExtra<UploadFileData>(UPLOAD_FILE_DATA)?:return false
        this.uploadFileData = uploadFileData
        return super.getData(intent)
    }

    override fun initView() {
        setTitleString("文件上传")
        // With no path list no adapter is attached and no upload starts; fileUriList entries are
        // never uploaded here.
        val filePathList = uploadFileData.filePathList ?: return
        val files = filePathList.toMutableList()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.file_upload_recycler_view).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.file_upload_recycler_view).adapter = object : BaseAbstractAdapter<String>(files) {
            override fun getItemLayout(): Int {
                return R.layout.item_file_upload
            }
        }.apply {
            // s is the row's file path, used both as the upload source and as the request tag.
            setOnViewHolderInitListener { viewHolder, i, s ->
                val uploadStatus = viewHolder!!.getView<TextView>(R.id.upload_status)
                val progressBar = viewHolder.getView<ProgressBar>(R.id.upload_progressBar)
                val closeUpload = viewHolder.getView<ImageView>(R.id.cancel_upload)
                val request = EasyHttp.post(this@FileUploadActivity)
                    .server(uploadFileData.uploadUrl)
                    .api(FileUploadApi(File(s ?: "")))
                    .handler(object : IRequestHandler {
                        // Wraps the raw OkHttp response, so non-2xx replies still reach onSucceed,
                        // with isSuccess false (isSuccessful covers codes 200 to 299).
                        override fun requestSucceed(
                            httpRequest: HttpRequest<*>,
                            response: Response,
                            type: Type
                        ): Any? {
                            return FileUploadApi.UploadResponse(response.isSuccessful, response.body?.string())
                        }

                        // Returns the exception unchanged so that onFail receives it.
                        override fun requestFail(httpRequest: HttpRequest<*>, e: Exception): Exception? {
                            XLog.e("文件上传出错", e)
                            return e
                        }
                    })
                // Tagging by path lets the row's close button cancel only this request; two rows
                // with the same path share a tag, so one cancel stops both.
                request.tag(s)
                request.request(object : OnUpdateListener<FileUploadApi.UploadResponse> {
                    override fun onSucceed(result: FileUploadApi.UploadResponse) {
                        XLog.d("onSucceed -------文件上传结果: $result")
                        val text: String
                        // Both branches hide the cancel button and produce exactly one entry: the
                        // server body (empty if null) on success, or the error text.
                        text = if (result.isSuccess) {
                            uploadStatus?.text = "上传完成"
                            closeUpload?.visibility = View.GONE
                            result.responseBody?:""
                        } else {
                            uploadStatus?.text = "上传出错"
                            closeUpload?.visibility = View.GONE
                            "上传出错"
                        }
                        responseList.add(text)
                    }

                    override fun onFail(e: Exception?) {
                        XLog.d("onFail ----------> $s 上传失败")
                        // A cancelled call is recognised by exception type plus exact message, a
                        // closed socket or a "Canceled" IOException; any other failure gets the
                        // error text.
                        val text = if (e is SocketException && e.message == "Socket closed"
                            || e is IOException && e.message == "Canceled") {
                            "已取消上传"
                        } else {
                            "上传出错"
                        }
                        uploadStatus?.text = text
                        closeUpload?.visibility = View.GONE
                        responseList.add(text)
                    }

                    override fun onProgress(progress: Int) {
                        progressBar?.progress = progress
                        uploadStatus?.text = "已上传${progress}%"
                    }

                    // Runs after success or failure, and the first end that brings the count up to
                    // the total posts and closes the screen.
                    override fun onEnd(call: Call?) {
                        XLog.d("onEnd ----------> $s 上传结束")
                        if (isUploadComplete()) {
                            EventBus.getDefault().post(EventMessage(EventBusTag.JSBridge.UPLOAD_FILE, responseList))
                            this@FileUploadActivity.finish()
                        }
                    }
                })
                closeUpload?.setOnClickListener {
                    EasyHttp.cancel(s)
                }
            }
            setOnBindItemListener { viewHolder, itemData ->
                val fileName = viewHolder!!.getView<TextView>(R.id.file_name)
                fileName?.text = getFileNameByUrl(itemData)
            } }
    }

    /**
     * One entry per finished request, in finishing order, not list order: for paths a then b where
     * b ends first, it holds b's result first.
     */
    val responseList: ArrayList<String> = ArrayList()

    private fun getFileNameByUrl(url: String?): String {
        // Keeps the text after the last slash: "/sdcard/x/a.jpg" gives "a.jpg", a path without a
        // slash is returned whole, and a trailing slash gives "".
        return url?.split("/")?.lastOrNull() ?: ""
    }

    override fun onBackPressed() {
        if (!isUploadComplete()) {
            // Confirming cancels every EasyHttp request, not just this screen's tags, then posts
            // the partial results and leaves; dismissing leaves the uploads running.
            popConfirmAndCancelDialog(
                "上传提示",
                "当前仍有任务正在上传，是否取消上传？") {
                    // 取消上传
                    EasyHttp.cancel()
                    EventBus.getDefault().post(EventMessage(EventBusTag.JSBridge.UPLOAD_FILE, responseList))
                    super.onBackPressed()
                }
        } else {
            EventBus.getDefault().post(EventMessage(EventBusTag.JSBridge.UPLOAD_FILE, responseList))
            super.onBackPressed()
        }
    }

    /**
     * Complete when the result count equals the number of file paths or of file URIs; a missing
     * path list counts as 0, and the URI count is only used when there are URIs.
     */
    fun isUploadComplete(): Boolean {
        // Example: null path list, two URIs and two results gives 0 == 2 false, then true from the
        // URI check; null paths and no URIs give true at once.
        return responseList.size == uploadFileData.filePathList?.size ?: 0
                || (uploadFileData.fileUriList?.isNotEmpty() == true
                        && responseList.size == uploadFileData.fileUriList?.size)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_file_upload
    }

    override fun execute() {
    }

}

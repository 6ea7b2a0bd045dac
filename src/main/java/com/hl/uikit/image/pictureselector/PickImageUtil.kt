/*
 * Lets the user take one photo or pick images from the gallery through the PictureSelector
 * library, and hands the resulting file paths to a callback. showSelectImageDialog shows a
 * two-item sheet. On a tap it requests storage and camera permissions, then routes to
 * startTakePhoto or startPictureSelect. It reduces their path list to its first entry. Each camera
 * result is also inserted into MediaStore and announced with a media-scan broadcast. Both start
 * methods apply the caller's option lambda after their own defaults.
 */
package com.hl.uikit.image.pictureselector

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.hl.uikit.actionsheet.ArrayListSheetDialogFragment
import com.hl.uikit.reqPermissions
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PickImageUtil {

    /**
     *  显示选择图片对话框
     */
    fun showSelectImageDialog(activity: FragmentActivity, onImagePathResult: (String) -> Unit) {
        val sheetDialog = ArrayListSheetDialogFragment<String>()
        // The list order fixes the indices matched below: 0 opens the camera and 1 opens the
        // gallery.
        sheetDialog.setData(listOf("拍照", "相册"))
        sheetDialog.addNegativeButton()
        // Permissions are requested on every tap. Only when they are granted is the sheet
        // dismissed and picking started; on failure a toast is shown and the sheet stays open.
        sheetDialog.setItemClickListener { dialog, i ->
            sheetDialog.reqPermissions(
                *arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                onRequestFail = { Toast.makeText(activity, "权限授予失败", Toast.LENGTH_SHORT).show() }
            ) {

                dialog.dismiss()
                when (i) {
                    0 -> {
                        // An empty result list is passed on as an empty string, so the callback
                        // then gets "" rather than no call.
                        startTakePhoto(activity, onImagePathResult = { paths ->
                            onImagePathResult.invoke(paths.firstOrNull() ?: "")
                        })
                    }
                    1 -> {
                        // The gallery is limited to one image with its camera entry hidden, so at
                        // most one path comes back.
                        startPictureSelect(activity, {
                            // 不显示照相功能
                            isDisplayCamera(false)
                            // 最多选择一张照片
                            setMaxSelectNum(1)
                        }, onImagePathResult = { paths ->
                            onImagePathResult.invoke(paths.firstOrNull() ?: "")
                        })
                    }
                }
            }
        }
        sheetDialog.show(activity.supportFragmentManager, "")
    }

    /**
     * 选择拍照
     */
    fun startTakePhoto(
        context: Context,
        option: PictureSelectionCameraModel.() -> Unit = {},
        onImagePathResult: (paths: List<String>) -> Unit
    ) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setOutputCameraDir(context.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath)
            .setCompressEngine(MyCompressEngine(true))
            .also { it.option() }
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val paths = result.map { it.availablePath }
                    // The caller receives the paths before they are registered with MediaStore
                    // below.
                    onImagePathResult.invoke(paths)
                    paths.forEach {
                        val values = ContentValues()
                        // Each path is written as the DATA column with a wildcard image MIME type,
                        // and the returned uri is then used as the scan broadcast's data.
                        values.put(MediaStore.MediaColumns.DATA, it)
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                        val uri = context.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                uri
                            )
                        )
                    }
                }

                // A cancelled capture ends here without calling onImagePathResult, so the caller
                // is never told.
                override fun onCancel() {

                }
            })
    }

    /**
     * 选择照片
     */
    fun startPictureSelect(
        context: Context,
        option: PictureSelectionModel.() -> Unit = {},
        onImagePathResult: (paths: List<String>) -> Unit
    ) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(MyCompressEngine())
            .also { it.option() }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val paths = result.map { it.availablePath }
                    // Gallery results go straight to the callback, with no MediaStore insert or
                    // scan broadcast as in the camera path.
                    onImagePathResult.invoke(paths)
                }

                // As with the camera, cancelling never calls onImagePathResult.
                override fun onCancel() {

                }
            })
    }
}

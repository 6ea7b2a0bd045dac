/*
 * Lets the user take or pick one image and hands back its local file path. showSelectImageDialog
 * shows a two-item sheet. Tapping an item asks for storage and camera permissions, and only when
 * both are granted closes the sheet and sends position 0 to startTakePhoto and position 1 to
 * startPictureSelect. Both launchers build a PictureSelector request and apply the caller's option
 * lambda after their own defaults. Each returned LocalMedia becomes a path string, and cancelling
 * never calls back.
 */
package com.sylanor.utils.pictureselector

import android.content.Context
import android.os.Environment
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.hl.uikit.actionsheet.ArrayListSheetDialogFragment
import com.hl.uikit.image.pictureselector.GlideEngine
import com.hl.uikit.image.pictureselector.MyCompressEngine
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sylanor.utils.reqPermissions

object PickImageUtil {

    /**
     * 弹出选择图片
     * @param onImagePathResult 返回图片路径
     */
    fun showSelectImageDialog(
        activity: FragmentActivity,
        onImagePathResult: (String) -> Unit,
    ) {
        val fragment = ArrayListSheetDialogFragment<String>()
        val data = listOf("拍照", "相册")
        fragment.setData(data)
        fragment.addNegativeButton()
        // Permissions are requested on every item tap; if any is denied only a toast shows and the
        // sheet stays open.
        fragment.setItemClickListener { dialog, position ->
            reqPermissions(
                fragment,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                onDenied = {
                    Toast.makeText(activity, "权限授予失败", Toast.LENGTH_SHORT).show()
                },
                onAllGranted = {
                    dialog.dismiss()
                    when (position) {
                        0 -> {
                            startTakePhoto(activity) {
                                // An empty result becomes "", so callers always receive a String
                                // and must treat empty as no image.
                                onImagePathResult(it.firstOrNull() ?: "")
                            }
                        }

                        1 -> {
                            startPictureSelect(activity, {
                                // Hiding the camera tile and capping selection at one keeps the
                                // gallery path to a single result.
                                isDisplayCamera(false).setMaxSelectNum(1)
                            }) {
                                onImagePathResult(it.firstOrNull() ?: "")
                            }
                        }
                    }
                },
            )
        }
        fragment.show(activity.supportFragmentManager, "")
    }

    fun startTakePhoto(
        context: Context,
        option: (PictureSelectionCameraModel.() -> Unit) = {},
        onImagePathResult: (List<String>) -> Unit
    ) {

        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setOutputCameraDir(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath)
            .setCompressEngine(MyCompressEngine(true))
            .apply(option)
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.map {
                        // The compressed file is preferred and realPath is the fallback; the list
                        // keeps the order of the result.
                        it.compressPath ?: it.realPath
                    }.also(onImagePathResult)
                }

                // Cancelling does nothing, so onImagePathResult is simply never invoked.
                override fun onCancel() {
                }
            })
    }

    fun startPictureSelect(
        context: Context,
        option: PictureSelectionModel.() -> Unit = {},
        onImagePathResult: (List<String>) -> Unit
    ) {

        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(MyCompressEngine())
            .apply(option)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.map {
                        // Same mapping as the camera path: compressed path if present, otherwise
                        // realPath.
                        it.compressPath ?: it.realPath
                    }.also(onImagePathResult)
                }

                override fun onCancel() {
                }
            })
    }
}

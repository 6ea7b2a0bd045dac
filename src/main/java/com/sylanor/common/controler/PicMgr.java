/*
 * Opens a picture viewer over a list of image paths, and starts picture picking or capture once
 * the needed permissions are granted. takePic launches the Matisse picker with capture enabled, a
 * GIF size filter and original-image support, and the picker returns to the caller's activity
 * under the given request code. takePicNew instead starts CameraActivity with the album flag,
 * album count and service code as extras, under REQUEST_CODE_FINSH. Both show a short toast when
 * the permissions are not all granted, and print the stack trace on an error.
 */
package com.sylanor.common.controler;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.cg.baseproject.view.pictureviewer.ImagePagerActivity;
import com.cg.baseproject.view.pictureviewer.PictureConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sylanor.R;
import com.sylanor.common.GifSizeFilter;
import com.sylanor.common.Glide4Engine;
import com.sylanor.common.activity.CameraActivity;
import com.sylanor.common.model.IntentCode;
import com.sylanor.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ScanActivityType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PicMgr {
    /**
     * Request code that takePicNew passes to startActivityForResult when opening CameraActivity.
     */
    public static final int REQUEST_CODE_FINSH = 10000;
    public static final int REQUEST_CODE_CHOOSE = 10000;
    public static final int REQUEST_CODE_DOODLE = 10001;
    /**
     * Same key string as IntentCode.IS_PIC.
     */
    public static final String IS_PIC = "is_pic";

    private static PicMgr userManager;

    private PicMgr() {
    }

    /**
     * Synchronized so concurrent callers check userManager one at a time.
     */
    public static synchronized PicMgr getInstance() {
        if (userManager == null) {
            return new PicMgr();
        }
        return userManager;
    }

    /**
     * @param context
     * @param docModel picture
     */
    public void showBigImage(Context context, int position, List<String> docModel) {
        // A position at or past the end of the list falls back to 0. With 3 paths, position 5
        // opens the first image and position 2 opens the third. The viewer shows the page number,
        // allows downloads into the pictureviewer path and uses the small loading image as
        // placeholder.
        ImagePagerActivity.startActivity(context, new PictureConfig.Builder().
                setListData(docModel)
                .setPosition(docModel.size() > position ? position : 0)
                .setDownloadPath("pictureviewer")
                .setIsShowNumber(true)
                .needDownload(true)
                .setPlacrHolder(R.mipmap.loading_img_small)
                .build());

    }

    public void takePic(final FragmentActivity context, final int count, final int resultCode) {
        RxPermissions rxPermissions = new RxPermissions(context);
        // request emits a single Boolean that is true only if both storage write and camera are
        // granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // count caps how many items can be selected, and the picker grid cell
                            // size comes from the px300 dimension. GifSizeFilter gets 320, 320 and
                            // 5 * 1024 * 1024 = 5242880. Captured photos go through the given file
                            // provider authority.
                            Matisse.from(context)
                                    .choose(MimeType.ofAll())
                                    .capture(true)
                                    .countable(true)
                                    .maxSelectable(count)
                                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                    .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.px300))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.youmatech.worksheet.fileprovider"))
                                    .thumbnailScale(0.85f)
                                    .theme(R.style.Matisse_Zhihu)
                                    .imageEngine(new Glide4Engine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                                            // The selection listener only logs; forResult below is
                                            // what hands the selection back to context under
                                            // resultCode.
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .forResult(ScanActivityType.OFFICIAL, resultCode);
                        } else {
                            // Reached when any one of the requested permissions is denied.
                            ToastUtils.showShort("无权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike takePic, also asks for read storage. isUseAblum, ablumCount and serviceCode reach
     * CameraActivity only as Intent extras under the IntentCode keys.
     */
    public void takePicNew(final FragmentActivity context, final boolean isUseAblum, final int ablumCount, final int serviceCode) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(context, CameraActivity.class);
                            intent.putExtra(IntentCode.IS_ABLUM, isUseAblum);
                            intent.putExtra(IntentCode.Service_Code, serviceCode);
                            intent.putExtra(IntentCode.ABLUM_COUNT, ablumCount);
                            // The result comes back to context's onActivityResult under
                            // REQUEST_CODE_FINSH.
                            context.startActivityForResult(intent, REQUEST_CODE_FINSH);
                        } else {
                            // Reached when any one of the three permissions is denied.
                            ToastUtils.showShort("无权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Shows a live camera preview and returns either a freshly taken photo or album picks to the
 * calling screen through setResult. getData first reads the extras is_ablum, service_code and
 * ablum_count; execute depends on them, so getData must run before it. initView opens the camera
 * into mCamera, adds the preview and wires pinch and seek-bar zoom; mCamera is held until
 * onDestroy releases it. A shot is written to external storage, compressed with Luban and returned
 * as a one-item path list. Album picks go through Matisse, and onActivityResult forwards that
 * result with service_code added.
 */
package com.sylanor.common.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.utils.Logger;
import com.sylanor.R;
import com.sylanor.base.BaseActivity;
import com.sylanor.base.BasePresenter;
import com.sylanor.common.GifSizeFilter;
import com.sylanor.common.Glide4Engine;
import com.sylanor.common.controler.PicMgr;
import com.sylanor.wigget.CameraPreview;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ScanActivityType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 自定义相机
 */
public class CameraActivity extends BaseActivity {

    /**
     * Album entry button, shown by execute only when isAblum is true.
     */
    @BindView(R.id.tv_img)
    TextView imgTV;
    /**
     * Seek bar whose progress maps linearly onto the camera's zoom range.
     */
    @BindView(R.id.progressBar)
    SeekBar progressBar;

    private Camera mCamera; // 相机实例
    /**
     * Read from the launching intent and copied into both kinds of result intent, so the caller
     * receives back the value it sent.
     */
    private int serviceCode = 0;
    private boolean isAblum;
    /**
     * Maximum number of album items Matisse lets the user select; it defaults to 1 when the extra
     * is absent.
     */
    private int count;
    /**
     * Zoom level used by the pinch gesture. It starts at the camera's zoom in initView, moves in
     * steps of 20 and is clamped to 0..getMaxZoom().
     */
    private int cuurentZoom;
    /**
     * Distance between the two fingers when the second finger goes down; nLenEnd holds the
     * distance when a finger lifts.
     */
    private double nLenStart;
    private double nLenEnd;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void onDestroy() {
        // Stopping the preview, clearing the callback and releasing the camera frees the device
        // camera, which only one client can hold at a time; nulling the field keeps this block
        // from running twice.
        super.onDestroy();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void initView() {
        // Camera.open() with no id opens the first back-facing camera; the preview and every later
        // parameter call use this instance.
        mCamera = Camera.open();
        CameraPreview preview = new CameraPreview(this, mCamera);
        LinearLayout previewLy = (LinearLayout) findViewById(R.id.camera_preview);
        previewLy.addView(preview);

        // This Parameters object is applied once here and then kept by both listeners, which read
        // getMaxZoom from it.
        Parameters parameters = mCamera.getParameters();
        cuurentZoom = parameters.getZoom();
        parameters.setPictureFormat(ImageFormat.JPEG);
        parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        mCamera.setParameters(parameters);

        // Pinch gesture: compare finger distance at second-finger down and up to zoom in or out
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int Action = event.getAction();
                int count = event.getPointerCount();//Number of data points included in this event.
                // Masking strips the pointer-index bits that ACTION_POINTER_DOWN and
                // ACTION_POINTER_UP carry in the upper byte.
                int Action_Code = Action & MotionEvent.ACTION_MASK;
                // Works only if touches are two
                if (Action_Code == MotionEvent.ACTION_POINTER_DOWN && count == 2) {
                    // Euclidean distance between the first two pointers after truncating each
                    // coordinate to int, e.g. (100,100) and (400,500) give dx -300, dy -400 and a
                    // distance of 500.
                    int x = (int) event.getX(0) - (int) event.getX(1);
                    int y = (int) event.getY(0) - (int) event.getY(1);
                    nLenStart = Math.sqrt((double) (x * x + y * y));
                } else if (Action_Code == MotionEvent.ACTION_POINTER_UP && count == 2) {
                    int x = (int) event.getX(0) - (int) event.getX(1);
                    int y = (int) event.getY(0) - (int) event.getY(1);

                    nLenEnd = Math.sqrt((double) (x * x + y * y));

                    // Spreading the fingers zooms in by 20, e.g. zoom 50 with a maximum of 60
                    // gives 70, which is clamped to 60; pinching in goes down by 20 and stops at
                    // 0; equal distances change nothing.
                    if (nLenEnd > nLenStart) {
                        Logger.e("放大");
                        int nCurZoom = cuurentZoom + 20;
                        if (nCurZoom > parameters.getMaxZoom())
                            nCurZoom = parameters.getMaxZoom();
                        cuurentZoom = nCurZoom;
                        setZoom(cuurentZoom);
                    } else if (nLenEnd < nLenStart) {
                        Logger.e("缩小");
                        int nCurZoom = cuurentZoom - 20;
                        if (nCurZoom < 0)
                            nCurZoom = 0;
                        cuurentZoom = nCurZoom;
                        setZoom(cuurentZoom);
                    }
                }

                // Consuming every event keeps the later pointer events of the gesture coming to
                // this listener.
                return true;
            }
        });

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress runs over the SeekBar default range 0..100, e.g. max zoom 60 at
                // progress 50 gives 60*50/100 = 30; multiplying before dividing keeps small
                // progress values from truncating to 0.
                int maxZoom = parameters.getMaxZoom() * progress / 100;
                setZoom(maxZoom);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Reads fresh parameters, sets the zoom, re-applies continuous focus and writes them back. The
     * argument must lie within 0..getMaxZoom(), which both callers keep.
     */
    private void setZoom(int maxZoom) {
        Parameters parameters = mCamera.getParameters();
        parameters.setZoom(maxZoom);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        mCamera.setParameters(parameters);
    }

    @Override
    protected void execute() {
        imgTV.setVisibility(isAblum ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean getData(Intent intent) {
        isAblum = intent.getBooleanExtra("is_ablum", false);
        serviceCode = intent.getIntExtra("service_code", 0);
        count = intent.getIntExtra("ablum_count", 1);
        return true;
    }

    @OnClick({R.id.tv_img, R.id.tv_back, R.id.tv_pic})
    public void onViewClick(View view) {
        // One click handler serves all three bound views and chooses the action by view id.
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_img) {
            // The picker's result comes back through onActivityResult under
            // PicMgr.REQUEST_CODE_CHOOSE.
            jumpToMatisse(this, count, PicMgr.REQUEST_CODE_CHOOSE);

        } else if (id == R.id.tv_pic) {
            try {
                // Only the JPEG callback is supplied, with no shutter or raw callback; a failure
                // to start the capture is caught and the screen stays open.
                mCamera.takePicture(null, null, mPictureCallback);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Configures Matisse for all media types, with no in-picker capture, numbered selection up to
     * picCount, the size filter (5*1024*1024 = 5,242,880), a grid size from the px300 dimension, a
     * file provider named after the package, and the original-file option enabled.
     */
    private void jumpToMatisse(BaseActivity context, int picCount, int requestCode) {
        Matisse.from(context).choose(MimeType.ofAll()).capture(false)
                .countable(true).maxSelectable(picCount).addFilter(new GifSizeFilter(320,
                320, 5 * 1024 * 1024)).gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen
                .px300)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).captureStrategy(new CaptureStrategy(true,
                context.getApplicationContext().getPackageName() + ".fileprovider")).thumbnailScale(0.85f).theme(R.style
                .Matisse_Zhihu).imageEngine(new Glide4Engine()).setOnSelectedListener((uriList, pathList) -> {

        }).originalEnable(true).maxOriginalSize(10).forResult(ScanActivityType.OFFICIAL, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code is forwarded; a cancelled pick leaves the
        // camera screen open.
        if (requestCode == PicMgr.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            data.putExtra("service_code", serviceCode);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * data holds the JPEG bytes. They go to one fixed file name under the external storage root,
     * so each shot overwrites the previous one before compression.
     */
    Camera.PictureCallback mPictureCallback = (data, camera) -> {
        String root = Environment.getExternalStorageDirectory().getPath();
        String fileName = root + File.separator + "tt001.png";

        try {
            File pictureFile = new File(fileName);
            FileOutputStream fos = new FileOutputStream(pictureFile);
            fos.write(data);
            fos.close();
            // Luban compresses into the same root directory with a threshold of 200 passed to
            // ignoreBy. The result is delivered only from onSuccess; onError leaves the activity
            // open.
            Luban.with(this).load(pictureFile).ignoreBy(200).setTargetDir(root).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(int index, File file) {
                    List<String> pathList = new ArrayList<>();
                    pathList.add(file.getPath());
                    Intent intent = new Intent();
                    // The path list goes in as a Serializable ArrayList under the same key the
                    // album flow uses, and is_pic true tells the caller it came from the camera.
                    intent.putExtra("extra_result_selection_path", (Serializable) pathList);
                    intent.putExtra("is_pic", true);
                    intent.putExtra("service_code", serviceCode);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(int index, Throwable e) {

                }
            }).launch();
        } catch (IOException e) {
            e.printStackTrace();
        }
    };
}

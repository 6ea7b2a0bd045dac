/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does
 * not serve: the worker behind forResult/forResultActivity, a headless fragment added to the
 * activity. It starts the system picker (ACTION_GET_CONTENT) or camera app (ACTION_IMAGE_CAPTURE
 * into a MediaStore entry that is moved to a local file afterwards), turns the result into
 * LocalMedia with local files, runs the compress engine and calls the listener on the main thread.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubsupport.PickedFiles;

import stubsupport.Contexts;

/**
 * Runs one pick or shot job as a headless fragment over the activity and removes itself once it
 * has reported. The PictureSelector library shows its own album and preview screens and loads
 * their thumbnails through the ImageEngine. This stub instead leaves the choice to the system
 * picker or the camera app, then copies and compresses the results and returns them.
 */
@SuppressWarnings("deprecation")
public class PictureSelectorFragment extends Fragment {
    private static final String TAG = "PictureSelector";
    private static final int REQUEST = 1;

    /** What to do and whom to tell. */
    static final class Job {
        boolean camera;
        int mimeType;
        int maxSelectNum = 1;
        String outputDir;
        CompressFileEngine compressEngine;
        OnResultCallbackListener<LocalMedia> listener;

        static Job gallery(int mimeType, int max, CompressFileEngine engine, OnResultCallbackListener<LocalMedia> l) {
            Job job = new Job();
            job.mimeType = mimeType;
            job.maxSelectNum = max;
            job.compressEngine = engine;
            job.listener = l;
            return job;
        }

        static Job camera(String outputDir, CompressFileEngine engine, OnResultCallbackListener<LocalMedia> l) {
            Job job = new Job();
            job.camera = true;
            job.outputDir = outputDir;
            job.compressEngine = engine;
            job.listener = l;
            return job;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Job job;
    private Uri cameraUri;
    private Context app;

    static void start(Context context, Job job) {
        Activity activity = Contexts.activityOf(context);
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "no activity to pick from");
            if (job.listener != null) {
                job.listener.onCancel();
            }
            return;
        }
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.job = job;
        activity.getFragmentManager().beginTransaction()
                .add(fragment, TAG + System.nanoTime()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = getActivity().getApplicationContext();
        if (job == null) {
            // re-created by the system after the job was lost with its process: nothing to report to
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        try {
            if (job.camera) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                cameraUri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(job.mimeType == SelectMimeType.TYPE_IMAGE ? "image/*"
                        : job.mimeType == SelectMimeType.TYPE_VIDEO ? "video/*" : "*/*");
                if (job.mimeType == SelectMimeType.TYPE_ALL) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                }
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, job.maxSelectNum > 1);
                startActivityForResult(intent, REQUEST);
            }
        } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException
                 | UnsupportedOperationException e) {
            Log.w(TAG, "cannot open the " + (job.camera ? "camera" : "picker"), e);
            dropCameraEntry();
            deliver(new ArrayList<>());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST || job == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            dropCameraEntry();
            deliver(new ArrayList<>());
            return;
        }
        final List<Uri> picked = job.camera ? Collections.singletonList(cameraUri) : PickedFiles.of(data, job.maxSelectNum);
        new Thread(() -> {
            File dir = job.outputDir != null ? new File(job.outputDir) : new File(app.getCacheDir(), "pictureselector");
            final List<LocalMedia> media = new ArrayList<>();
            for (Uri uri : picked) {
                String mime = app.getContentResolver().getType(uri);
                File file = PickedFiles.copy(app, uri, dir, System.currentTimeMillis() + "_"
                        + (job.camera ? "IMG.jpg" : PickedFiles.displayName(app, uri, "picked")));
                if (file != null && file.length() == 0 && dir.equals(file.getParentFile())) {
                    file.delete(); // nothing came, as from a camera app that saved no picture
                    file = null;
                }
                if (file == null) {
                    continue;
                }
                LocalMedia m = new LocalMedia();
                m.setPath(job.camera ? file.getAbsolutePath() : uri.toString());
                m.setRealPath(file.getAbsolutePath());
                m.setMimeType(mime != null ? mime : "image/jpeg");
                media.add(m);
            }
            dropCameraEntry();
            main.post(() -> compress(media));
        }).start();
    }

    private void compress(final List<LocalMedia> media) {
        if (job.compressEngine == null || media.isEmpty()) {
            deliver(media);
            return;
        }
        final ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia m : media) {
            sources.add(Uri.fromFile(new File(m.getRealPath())));
        }
        final int[] answered = {0};
        job.compressEngine.onStartCompress(app, sources, (srcPath, resultPath) -> main.post(() -> {
            for (int i = 0; i < media.size(); i++) {
                LocalMedia m = media.get(i);
                if (sources.get(i).toString().equals(srcPath) || m.getRealPath().equals(srcPath)
                        || m.getPath().equals(srcPath)) {
                    m.setCompressPath(resultPath);
                    break;
                }
            }
            if (++answered[0] == media.size()) {
                deliver(media);
            }
        }));
    }

    private void deliver(List<LocalMedia> media) {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        OnResultCallbackListener<LocalMedia> listener = job.listener;
        job = null;
        if (listener == null) {
            return;
        }
        if (media.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(new ArrayList<>(media));
        }
    }

    /** The camera's MediaStore entry only carries the photo to us; the local file replaces it. */
    private void dropCameraEntry() {
        if (cameraUri != null) {
            try {
                app.getContentResolver().delete(cameraUri, null, null);
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot remove " + cameraUri, e);
            }
            cameraUri = null;
        }
    }
}

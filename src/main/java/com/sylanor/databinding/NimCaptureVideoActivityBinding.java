/*
 * Binds the video capture screen: a SurfaceView, four image views and a text view under a
 * RelativeLayout root. inflate creates the tree and passes the root to bind, which looks up each
 * child in a fixed order. The first absent child ends the search with an exception naming it, so a
 * returned holder always has all six views set.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimCaptureVideoActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView recordBtn;

    @NonNull
    public final TextView recordTimes;

    @NonNull
    public final ImageView recordingId;

    @NonNull
    public final ImageView switchCameras;

    @NonNull
    public final SurfaceView videoView;

    private NimCaptureVideoActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView recordBtn,
            @NonNull TextView recordTimes, @NonNull ImageView recordingId,
            @NonNull ImageView switchCameras, @NonNull SurfaceView videoView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recordBtn = recordBtn;
        this.recordTimes = recordTimes;
        this.recordingId = recordingId;
        this.switchCameras = switchCameras;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimCaptureVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimCaptureVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. When attachToRoot is true, the
        // inflater returns the parent instead of the inflated view, so adding the view manually
        // keeps the value passed to bind equal to the layout's own root.
        View root = inflater.inflate(R.layout.nim_capture_video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimCaptureVideoActivityBinding bind(@NonNull View rootView) {
        // The labeled block gives all six lookups a single failure exit. Every failed check breaks
        // out with id still set to the view that was sought, and only the success path returns
        // from inside.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.record_btn;
            ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.record_times;
            TextView recordTimes = ViewBindings.findChildViewById(rootView, id);
            if (recordTimes == null) {
                break missingId;
            }

            id = R.id.recording_id;
            ImageView recordingId = ViewBindings.findChildViewById(rootView, id);
            if (recordingId == null) {
                break missingId;
            }

            id = R.id.switch_cameras;
            ImageView switchCameras = ViewBindings.findChildViewById(rootView, id);
            if (switchCameras == null) {
                break missingId;
            }

            id = R.id.videoView;
            // The SurfaceView type is checked when the result is assigned. A different view class
            // under this id throws ClassCastException, not the missing-view error.
            SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new NimCaptureVideoActivityBinding((RelativeLayout) rootView, ivBack, recordBtn,
                    recordTimes, recordingId, switchCameras, videoView);
        }
        // Reached only through a break, so id is always set here. The message is "Missing required
        // view with ID: " followed by the resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

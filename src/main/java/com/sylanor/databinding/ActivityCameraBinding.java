/*
 * Typed view binding for the camera screen: inflate loads activity_camera, and bind finds a
 * preview container, a SeekBar and three text views under a RelativeLayout root. A missing child
 * stops binding with a NullPointerException naming the first absent id, checked in field order.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraPreview;

  /**
   * Typed as SeekBar, a draggable ProgressBar subclass.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvPic;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraPreview, @NonNull SeekBar progressBar, @NonNull TextView tvBack,
      @NonNull TextView tvImg, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvImg = tvImg;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params; attaching waits for the explicit
    // addView, so bind runs on the view either way. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is set before each lookup, so breaking out on a null leaves it naming the
    // missing view for the message below.
    missingId: {
      id = R.id.camera_preview;
      LinearLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root; any other type throws ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, cameraPreview, progressBar, tvBack,
          tvImg, tvPic);
    }
    // An id the resources cannot name throws Resources.NotFoundException rather than this
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

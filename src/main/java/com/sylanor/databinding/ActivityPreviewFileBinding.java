/*
 * Binds the views of the activity_preview_file layout: a document view, a video player, image
 * views, a fragment container, a frame layout and a circle progress bar. inflate builds the layout
 * and hands the root to bind. bind resolves nine ids and constructs the binding only when every
 * one is present. Most ids come from com.hl.arch.R while progress_bar comes from com.sylanor.R, so
 * the layout has to carry ids that match both resource classes.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.progressbar.UIKitCircleProgressBar;
import com.hl.uikit.video.UIKitMyStandardGSYVideoPlayer;
import com.hl.utils.previewFie.superFileView.DocView;
import com.sylanor.R;

/**
 * Created only through bind; its fields are final and never null once it is constructed.
 */
public final class ActivityPreviewFileBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike the ConstraintLayout roots of the playback and preview
   * bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final DocView mSuperFileView;

  @NonNull
  public final FragmentContainerView noSupportFileContainer;

  @NonNull
  public final FrameLayout previewFileContent;

  @NonNull
  public final UIKitCircleProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final UIKitMyStandardGSYVideoPlayer videoPlayer;

  private ActivityPreviewFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView dot, @NonNull ImageView img, @NonNull DocView mSuperFileView,
      @NonNull FragmentContainerView noSupportFileContainer,
      @NonNull FrameLayout previewFileContent, @NonNull UIKitCircleProgressBar progressBar,
      @NonNull TextView titleTv, @NonNull UIKitMyStandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.back = back;
    this.dot = dot;
    this.img = img;
    this.mSuperFileView = mSuperFileView;
    this.noSupportFileContainer = noSupportFileContainer;
    this.previewFileContent = previewFileContent;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; the
    // addView below does the attaching when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run from back and dot through to videoPlayer; if both back and videoPlayer are
    // missing, only back is reported, because the first break leaves the block.
    missingId: {
      id = com.hl.arch.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.hl.arch.R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = com.hl.arch.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.hl.arch.R.id.mSuperFileView;
      DocView mSuperFileView = ViewBindings.findChildViewById(rootView, id);
      if (mSuperFileView == null) {
        break missingId;
      }

      id = com.hl.arch.R.id.no_support_file_container;
      FragmentContainerView noSupportFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSupportFileContainer == null) {
        break missingId;
      }

      id = com.hl.arch.R.id.preview_file_content;
      FrameLayout previewFileContent = ViewBindings.findChildViewById(rootView, id);
      if (previewFileContent == null) {
        break missingId;
      }

      // Unlike the other eight lookups, this id is taken from com.sylanor.R, so the layout's
      // progress_bar id must resolve to the same value through that class.
      id = R.id.progress_bar;
      UIKitCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.hl.arch.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.hl.arch.R.id.video_player;
      UIKitMyStandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The LinearLayout cast means bind accepts only a root of that type.
      return new ActivityPreviewFileBinding((LinearLayout) rootView, back, dot, img,
          mSuperFileView, noSupportFileContainer, previewFileContent, progressBar, titleTv,
          videoPlayer);
    }
    // Turns the last id that was tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_changxie_preview_file layout, whose root is
 * a LinearLayout. An instance comes from inflate, which inflates the layout and hands the new view
 * to bind, or straight from bind on a view that is already inflated. bind looks up ten child views
 * by id in a fixed order and stops at the first one it cannot find. It then throws with that id's
 * resource name, so every field of a returned instance is non-null. The ids come from several R
 * classes, so the layout must use ids declared in each of those modules.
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
import com.sylanor.app.main.web.jsbridge.BridgeWebView;

public final class ActivityChangxiePreviewFileBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the view it is given to LinearLayout to fill it.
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

  @NonNull
  public final BridgeWebView webViewForChangxie;

  private ActivityChangxiePreviewFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView dot, @NonNull ImageView img,
      @NonNull DocView mSuperFileView, @NonNull FragmentContainerView noSupportFileContainer,
      @NonNull FrameLayout previewFileContent, @NonNull UIKitCircleProgressBar progressBar,
      @NonNull TextView titleTv, @NonNull UIKitMyStandardGSYVideoPlayer videoPlayer,
      @NonNull BridgeWebView webViewForChangxie) {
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
    this.webViewForChangxie = webViewForChangxie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangxiePreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_* attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangxiePreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the inflated view rather than the
    // parent; when attaching, the view is added on the next line instead.
    View root = inflater.inflate(R.layout.activity_changxie_preview_file, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangxiePreviewFileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found; the code after the block uses that id for the error.
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // first of them; if back exists but dot and img do not, the message names dot.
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

      // This id comes from the app's own R class, unlike the ids around it.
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

      id = com.yuanzhi.gjzy.R.id.web_view_for_changxie;
      BridgeWebView webViewForChangxie = ViewBindings.findChildViewById(rootView, id);
      if (webViewForChangxie == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityChangxiePreviewFileBinding((LinearLayout) rootView, back, dot, img,
          mSuperFileView, noSupportFileContainer, previewFileContent, progressBar, titleTv,
          videoPlayer, webViewForChangxie);
    }
    // getResourceName gives the package:type/entry form of the id that was not found, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a runtime NullPointerException at bind time, not as a null field
    // that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

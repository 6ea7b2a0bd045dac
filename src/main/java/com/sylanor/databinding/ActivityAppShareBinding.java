/*
 * Typed view binding for the app share screen: inflate loads activity_app_share, and bind finds
 * the QR code image, its layout, the save row and a text view under a ConstraintLayout root. Any
 * missing child aborts binding with a NullPointerException naming the first absent id, checked in
 * field order.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityAppShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appDownloadQrcode;

  @NonNull
  public final LinearLayout llSaveQrcode;

  @NonNull
  public final LinearLayout qrcodeLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private ActivityAppShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appDownloadQrcode, @NonNull LinearLayout llSaveQrcode,
      @NonNull LinearLayout qrcodeLayout, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appDownloadQrcode = appDownloadQrcode;
    this.llSaveQrcode = llSaveQrcode;
    this.qrcodeLayout = qrcodeLayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView runs below when asked, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a null lookup the break leaves this block with id still set to the failed lookup, which
    // feeds the error message.
    missingId: {
      // These ids come from com.yuanzhi.gjzy.R, while textView2 uses com.sylanor.R; both must resolve
      // to ids in this layout.
      id = com.yuanzhi.gjzy.R.id.app_download_qrcode;
      ImageView appDownloadQrcode = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadQrcode == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.ll_save_qrcode;
      LinearLayout llSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llSaveQrcode == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.qrcode_layout;
      LinearLayout qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAppShareBinding((ConstraintLayout) rootView, appDownloadQrcode,
          llSaveQrcode, qrcodeLayout, textView2);
    }
    // Resolves the failed id to its full resource name; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_scan_result layout and keeps its RelativeLayout root and nine
 * required child views, among them the llContent container and the rlError panel with tvErrorMsg.
 * Both inflate overloads feed bind, which looks up each view in a fixed order and builds the
 * instance through the private constructor only when none is missing. The binding holds no state
 * besides the final view references set at construction.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class ActivityScanResultBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so binding a view with a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOprate;

  @NonNull
  public final TextView tvParkName;

  /**
   * The constructor is private; the null checks in bind are what allow every argument here to be
   * treated as non-null.
   */
  private ActivityScanResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull NiceImageView ivPic, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlError, @NonNull TextView tvErrorMsg, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvOprate, @NonNull TextView tvParkName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.rlError = rlError;
    this.tvErrorMsg = tvErrorMsg;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvOprate = tvOprate;
    this.tvParkName = tvParkName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and no parent layout params are
    // built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    // Attaching requires a non-null parent. The inflate call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups fixes which id is reported. For example, with both llContent and rlError
   * absent, only llContent is named, because it is checked first.
   */
  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivPic;
      // ivPic must be a NiceImageView. findChildViewById's result is cast to the variable's type,
      // so a plain ImageView with this id throws a ClassCastException.
      NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Only this id comes from com.yuanzhi.gjzy.R; the rest come from com.sylanor.R. A tvName
      // declared only in this module's R would not match.
      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOprate;
      TextView tvOprate = ViewBindings.findChildViewById(rootView, id);
      if (tvOprate == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      // All nine views have been found at this point, and the root is cast only now.
      return new ActivityScanResultBinding((RelativeLayout) rootView, iv1, ivPic, llContent,
          rlError, tvErrorMsg, tvName, tvNickName, tvOprate, tvParkName);
    }
    // Builds the message from the id left by the failed lookup, naming it in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

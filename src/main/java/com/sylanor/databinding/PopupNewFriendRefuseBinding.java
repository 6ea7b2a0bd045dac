/*
 * Binds the popup_new_friend_refuse layout, giving callers an EditText, two plain View fields, a
 * LinearLayout and three text views under a ConstraintLayout root. Inflation and binding are
 * split: inflate creates the views and delegates to bind, and bind can also be used on a hierarchy
 * inflated elsewhere. bind requires all seven ids and reports the first missing one, by resource
 * name, in a NullPointerException.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class PopupNewFriendRefuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etRemark is an EditText, so callers can read the typed text through it once the binding
   * exists. This class keeps only the reference and never reads or clears the text.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View lineHor;

  @NonNull
  public final View lineVer;

  /**
   * llAnchor is declared as LinearLayout, so the llAnchor id must sit on a LinearLayout or a
   * subclass; any other class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only route to an instance is bind, so every field is non-null from the moment the object
   * exists.
   */
  private PopupNewFriendRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull View lineHor, @NonNull View lineVer,
      @NonNull LinearLayout llAnchor, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.lineHor = lineHor;
    this.lineVer = lineVer;
    this.llAnchor = llAnchor;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewFriendRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewFriendRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the root's layout
    // attributes using parent's LayoutParams type, without the inflater returning parent.
    View root = inflater.inflate(R.layout.popup_new_friend_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewFriendRefuseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is reassigned before each lookup, the value left in id at any break is always the
    // id that was just searched. That makes the reported name match the first missing view in
    // declaration order.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.line_hor;
      View lineHor = ViewBindings.findChildViewById(rootView, id);
      if (lineHor == null) {
        break missingId;
      }

      id = R.id.line_ver;
      View lineVer = ViewBindings.findChildViewById(rootView, id);
      if (lineVer == null) {
        break missingId;
      }

      id = R.id.llAnchor;
      LinearLayout llAnchor = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupNewFriendRefuseBinding((ConstraintLayout) rootView, etRemark, lineHor,
          lineVer, llAnchor, tvCancel, tvConfirm, tvTitle);
    }
    // The message is the fixed prefix followed by the resource name, so a log shows which view of
    // this layout could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

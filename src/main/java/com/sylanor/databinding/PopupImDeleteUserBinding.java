/*
 * Binds the popup_im_delete_user layout, exposing two plain View fields and three TextView fields
 * beneath a ConstraintLayout root. The inflate overloads create the hierarchy and pass it to bind.
 * bind checks the five ids in declaration order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. The class has no behavior
 * beyond these lookups.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class PopupImDeleteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line is typed only as View, so any view class at this id is accepted, and no cast can fail for
   * line or lineBottom.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupImDeleteUserBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View lineBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.lineBottom = lineBottom;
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
  public static PopupImDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the inflater never attaches. Attaching, when
    // requested, happens on the next line, so the root of the returned hierarchy stays the
    // inflated view.
    View root = inflater.inflate(R.layout.popup_im_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImDeleteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both tv_cancel and tv_confirm were absent, the exception would name tv_cancel, because id
    // is overwritten just before each lookup and the break happens at the first null.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      return new PopupImDeleteUserBinding((ConstraintLayout) rootView, line, lineBottom, tvCancel,
          tvConfirm, tvTitle);
    }
    // The resource name is looked up only on the failure path, so a successful bind never queries
    // Resources for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

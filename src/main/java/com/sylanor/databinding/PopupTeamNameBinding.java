/*
 * Binds the popup_team_name layout: an EditText, two plain View fields and three TextView fields
 * below a ConstraintLayout root. Both inflate overloads end in bind, which resolves the six ids in
 * order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Nothing is stored besides the final view
 * references set in the private constructor.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class PopupTeamNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etName is checked first, so a hierarchy missing it is reported under its id even if later
   * views are also missing.
   */
  @NonNull
  public final EditText etName;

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

  private PopupTeamNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull View line, @NonNull View lineBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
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
  public static PopupTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent; the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_team_name, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTeamNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is read from com.yuanzhi.gjzy.R rather than com.sylanor.R. The inflated layout must
      // carry a view with this id.
      id = com.yuanzhi.gjzy.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      // A root whose type is not ConstraintLayout passes every child lookup but fails here with
      // ClassCastException.
      return new PopupTeamNameBinding((ConstraintLayout) rootView, etName, line, lineBottom,
          tvCancel, tvConfirm, tvTitle);
    }
    // For example, if tv_confirm were absent, the lookups for et_name, line, line_bottom and
    // tv_cancel succeed. id then holds the value for tv_confirm, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

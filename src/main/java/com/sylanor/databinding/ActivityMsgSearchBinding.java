/*
 * Binds the activity_msg_search layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an EditText, an ImageView, two plain views, a RecyclerView and five TextViews. The inflate
 * overloads build the layout and pass the root to bind, which finds the eleven required children
 * in a fixed order before constructing the binding. The first missing child ends the search, and
 * bind throws a NullPointerException with that child's resource name. A root that is not a
 * ConstraintLayout throws ClassCastException, but only after every lookup has succeeded.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityMsgSearchBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind with all twelve references already known to be
   * non-null. The argument order has to match the call in bind.
   */
  private ActivityMsgSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivDelete,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvFile,
      @NonNull TextView tvPhoto, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvFile = tvFile;
    this.tvPhoto = tvPhoto;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters. The flag check below
    // does the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_search, et_search, recyclerview and tv_search are read from com.yuanzhi.gjzy.R. These
      // lookups succeed only if the layout holds views whose ids equal those values.
      id = com.yuanzhi.gjzy.R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is cast here.
      return new ActivityMsgSearchBinding((ConstraintLayout) rootView, clSearch, etSearch, ivDelete,
          lineLeft, lineRight, recyclerview, tvCancel, tvDate, tvFile, tvPhoto, tvSearch);
    }
    // id still holds the value of the failed lookup, and getResourceName converts it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two RecyclerView children of the activity_msg_search_date layout to typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id in a
 * fixed order. It either returns a binding that holds the root and both lists, or throws an
 * exception naming the first id it could not find.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityMsgSearchDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvWeek;

  private ActivityMsgSearchDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvWeek) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.rvWeek = rvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSearchDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the new root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the new layout root rather than the
    // parent. A non-null parent still supplies layout parameters, and the attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_msg_search_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSearchDateBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so a break out of the labeled block reports
    // the child that was absent. For example, with rv_date missing, the message names rv_date and
    // rv_week is never searched.
    int id;
    missingId: {
      id = com.yuanzhi.gjzy.R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      return new ActivityMsgSearchDateBinding((ConstraintLayout) rootView, rvDate, rvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

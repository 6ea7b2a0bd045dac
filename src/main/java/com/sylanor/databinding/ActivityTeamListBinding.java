/*
 * Binds the activity_team_list layout: a ConstraintLayout root with a search EditText, a close
 * image, a search layout and a RecyclerView beneath it. inflate produces the view tree and hands
 * its root to bind. bind finds four ids in order and builds the binding only when all four are
 * present.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityTeamListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSearch;

  private ActivityTeamListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the new root, not parent, so bind gets the right
    // view; attaching happens afterwards, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view reports its own id.
    int id;
    missingId: {
      id = com.yuanzhi.gjzy.R.id.et_search;
      // The generic lookup casts at this assignment; a non-EditText view with this id throws
      // ClassCastException instead of producing the missing-view message.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a ConstraintLayout or
      // this cast throws.
      return new ActivityTeamListBinding((ConstraintLayout) rootView, etSearch, ivClose,
          recyclerview, rlSearch);
    }
    // With only rl_search absent, id still holds rl_search here, and getResourceName turns it into
    // the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_create_team layout, a ConstraintLayout root with a title bar, a name field, a
 * head image, a user row, a member list and text views. inflate inflates the layout and passes it
 * to bind. bind resolves nine views in order and throws on the first one it cannot find, so every
 * public field of the result is non-null. Most ids come from one R class, but cl_user and tv_user
 * come from the app's own R class.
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
import com.sylanor.wigget.NiceImageView;

public final class ActivityCreateTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBackMy;

  /**
   * Typed as NiceImageView, so the view behind iv_head must be that class or a subclass for the
   * typed lookup to hold.
   */
  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCreateTeam;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUser;

  private ActivityCreateTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clUser, @NonNull EditText etName,
      @NonNull ImageView ivBackMy, @NonNull NiceImageView ivHead, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCreateTeam, @NonNull TextView tvNumber, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clUser = clUser;
    this.etName = etName;
    this.ivBackMy = ivBackMy;
    this.ivHead = ivHead;
    this.recyclerview = recyclerview;
    this.tvCreateTeam = tvCreateTeam;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; a parent, if given,
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_create_team, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in declaration order; with cl_title present but cl_user and et_name
      // absent, the exception names cl_user.
      id = com.yuanzhi.gjzy.R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // cl_user resolves against the app's own R class, unlike cl_title just above.
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_back_my;
      ImageView ivBackMy = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMy == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_create_team;
      TextView tvCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTeam == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // tv_user, like cl_user, comes from the app's own R class.
      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityCreateTeamBinding((ConstraintLayout) rootView, clTitle, clUser, etName,
          ivBackMy, ivHead, recyclerview, tvCreateTeam, tvNumber, tvUser);
    }
    // id holds the lookup that broke out of the block; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

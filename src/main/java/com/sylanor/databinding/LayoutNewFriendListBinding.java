/*
 * Binds R.layout.layout_new_friend_list: a LinearLayout root holding the LinearLayout llOperate,
 * the NiceImageView nivHead and six TextViews. Both inflate overloads pass the fresh view tree to
 * bind. bind resolves the eight children in field order and builds the binding only if all are
 * present. The first missing view stops the lookups, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class LayoutNewFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final NiceImageView nivHead;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and passes nine non-null views, the root first.
   */
  private LayoutNewFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperate, @NonNull NiceImageView nivHead, @NonNull TextView tvAccept,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvRefuse,
      @NonNull TextView tvRepeat, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llOperate = llOperate;
    this.nivHead = nivHead;
    this.tvAccept = tvAccept;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvRepeat = tvRepeat;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. With attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order llOperate, nivHead, tvAccept, tvDesc, tvName, tvRefuse, tvRepeat,
    // tvStatus. If tvAccept and tvStatus were both missing, the break at tvAccept leaves id as
    // R.id.tvAccept, and only that name is reported.
    missingId: {
      id = R.id.llOperate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      // nivHead, tvDesc and tvName use com.yuanzhi.gjzy.R ids while the other five use com.sylanor.R;
      // the layout must match each source or bind throws.
      id = com.yuanzhi.gjzy.R.id.nivHead;
      NiceImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast needs the layout's root to be a
      // LinearLayout.
      return new LayoutNewFriendListBinding((LinearLayout) rootView, llOperate, nivHead, tvAccept,
          tvDesc, tvName, tvRefuse, tvRepeat, tvStatus);
    }
    // getResourceName resolves the failed id, from either R class, against the root's resources
    // and produces the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nim_contacts_select_item layout: a RelativeLayout root holding a divider view, a
 * HeadImageView, a selection ImageView, a name RelativeLayout and a nickname text. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and pass the root to
 * bind. bind checks five child ids in a fixed order and exposes the root a second time as
 * listItemLayout. The first id it cannot find is reported through a NullPointerException, so a
 * returned binding has every field set.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

public final class NimContactsSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvNickname;

  private NimContactsSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull HeadImageView imgHead, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.listItemLayout = listItemLayout;
    this.nameLayout = nameLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView fails; the parent is otherwise
    // used only for layout params.
    View root = inflater.inflate(R.layout.nim_contacts_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a non-RelativeLayout root throws ClassCastException
      // before name_layout and tv_nickname are checked.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as listItemLayout.
      return new NimContactsSelectItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgSelect, listItemLayout, nameLayout, tvNickname);
    }
    // The message names whichever id was being sought at the break, e.g. the
    // package:id/name_layout form when only name_layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

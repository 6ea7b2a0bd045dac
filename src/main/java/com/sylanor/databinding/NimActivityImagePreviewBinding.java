/*
 * Binds the nim_activity_image_preview layout: a RelativeLayout root holding a bottom bar, a
 * TextView, a SuperCheckBox, a RecyclerView, a ViewPagerFixed and an included top bar. Both
 * inflate overloads end in bind, which resolves the children in a fixed order and throws naming
 * the first id it cannot find. The top bar is found as a View and handed to
 * NimIncludeTopBarSelectBinding.bind, so its own required children are checked before this binding
 * is created. The content field is the root itself, not a separate child.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.media.imagepicker.view.SuperCheckBox;
import com.sylanor.yunxin.uikit.common.media.imagepicker.view.ViewPagerFixed;

public final class NimActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final SuperCheckBox cbOrigin;

  @NonNull
  public final RecyclerView chooseList;

  @NonNull
  public final RelativeLayout content;

  /**
   * Nested binding whose root is the top_bar view of this layout; the include's children are
   * reached through its fields.
   */
  @NonNull
  public final NimIncludeTopBarSelectBinding topBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private NimActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull TextView btnOk, @NonNull SuperCheckBox cbOrigin,
      @NonNull RecyclerView chooseList, @NonNull RelativeLayout content,
      @NonNull NimIncludeTopBarSelectBinding topBar, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnOk = btnOk;
    this.cbOrigin = cbOrigin;
    this.chooseList = chooseList;
    this.content = content;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root itself is returned; it is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImagePreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order; the earliest missing id is the one reported, e.g. a layout
      // missing both bottom_bar and viewpager reports bottom_bar.
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_origin;
      SuperCheckBox cbOrigin = ViewBindings.findChildViewById(rootView, id);
      if (cbOrigin == null) {
        break missingId;
      }

      id = R.id.choose_list;
      RecyclerView chooseList = ViewBindings.findChildViewById(rootView, id);
      if (chooseList == null) {
        break missingId;
      }

      // content reuses the root, so this step needs no lookup and cannot fail; id keeps
      // choose_list's id until the next assignment.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // If a child of the included top bar is missing, this nested bind throws its own exception,
      // which leaves this method directly rather than through the missingId path.
      NimIncludeTopBarSelectBinding binding_topBar = NimIncludeTopBarSelectBinding.bind(topBar);

      // Reached only after the nested top bar binding succeeded, so a missing viewpager is
      // reported only when everything before it was found.
      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and content, so the two fields hold the same
      // RelativeLayout.
      return new NimActivityImagePreviewBinding((RelativeLayout) rootView, bottomBar, btnOk,
          cbOrigin, chooseList, content, binding_topBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

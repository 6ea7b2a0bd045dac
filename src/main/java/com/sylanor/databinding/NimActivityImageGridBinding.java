/*
 * Binds the nim_activity_image_grid layout: a LinearLayout root holding a TextView, a
 * RelativeLayout, a RecyclerView and an included top bar. Both inflate overloads end in bind,
 * which finds the children in order and throws naming the first id missing. The included top bar
 * is found as a plain View and then passed to NimIncludeTopBarCancelBinding.bind, so that nested
 * binding's own checks also run before this binding is built.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RecyclerView gridview;

  /**
   * A nested binding rather than a view: its root is the top_bar view found in this layout, and
   * its own fields hold the include's children.
   */
  @NonNull
  public final NimIncludeTopBarCancelBinding topBar;

  private NimActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout content, @NonNull RelativeLayout footerBar,
      @NonNull RecyclerView gridview, @NonNull NimIncludeTopBarCancelBinding topBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.footerBar = footerBar;
    this.gridview = gridview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImageGridBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // content is the root view itself under a second name, so no lookup is needed and this step
      // cannot break out; id still holds btn_ok's id here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Typed as plain View because only the include's root is needed here; its children are
      // resolved by the nested bind on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind throws its own exception if a child of the include is missing; that
      // exception propagates out of this method, not through the missingId path.
      NimIncludeTopBarCancelBinding binding_topBar = NimIncludeTopBarCancelBinding.bind(topBar);

      // Passes the cast root twice, once as rootView and once as content, so both fields refer to
      // the same LinearLayout.
      return new NimActivityImageGridBinding((LinearLayout) rootView, btnOk, content, footerBar,
          gridview, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

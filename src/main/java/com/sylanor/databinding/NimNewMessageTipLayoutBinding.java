/*
 * Binds the new-message tip layout: a HeadImageView and a TextView inside a LinearLayout root,
 * which is also exposed as newMessageTipLayout. The inflate overloads build the layout and call
 * bind, which looks up the two children by id and throws if either is absent.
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
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

public final class NimNewMessageTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView newMessageTipHeadImageView;

  /**
   * Holds the root itself, not a looked-up child, so it is always the same instance as rootView.
   */
  @NonNull
  public final LinearLayout newMessageTipLayout;

  @NonNull
  public final TextView newMessageTipTextView;

  private NimNewMessageTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView newMessageTipHeadImageView,
      @NonNull LinearLayout newMessageTipLayout, @NonNull TextView newMessageTipTextView) {
    this.rootView = rootView;
    this.newMessageTipHeadImageView = newMessageTipHeadImageView;
    this.newMessageTipLayout = newMessageTipLayout;
    this.newMessageTipTextView = newMessageTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; adding to it happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.nim_new_message_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The head image is checked first, so if both children are missing the error names
      // new_message_tip_head_image_view.
      id = R.id.new_message_tip_head_image_view;
      HeadImageView newMessageTipHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTipHeadImageView == null) {
        break missingId;
      }

      // Sits between the two lookups and can only fail by ClassCastException, when the root is not
      // a LinearLayout; no id is involved.
      LinearLayout newMessageTipLayout = (LinearLayout) rootView;

      id = R.id.new_message_tip_text_view;
      TextView newMessageTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTipTextView == null) {
        break missingId;
      }

      return new NimNewMessageTipLayoutBinding((LinearLayout) rootView, newMessageTipHeadImageView,
          newMessageTipLayout, newMessageTipTextView);
    }
    // Only reached via break, with id still set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

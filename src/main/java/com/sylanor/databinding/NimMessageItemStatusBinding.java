package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageItemStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView statusImageBottom;

  @NonNull
  public final ImageView statusImageTop;

  @NonNull
  public final TextView todoContent;

  @NonNull
  public final ImageView todoImage;

  @NonNull
  public final TextView todoTitle;

  private NimMessageItemStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView statusImageBottom, @NonNull ImageView statusImageTop,
      @NonNull TextView todoContent, @NonNull ImageView todoImage, @NonNull TextView todoTitle) {
    this.rootView = rootView;
    this.statusImageBottom = statusImageBottom;
    this.statusImageTop = statusImageTop;
    this.todoContent = todoContent;
    this.todoImage = todoImage;
    this.todoTitle = todoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether root is added to parent afterwards; the inflater itself
    // never attaches it.
    View root = inflater.inflate(R.layout.nim_message_item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, while success returns from
    // inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.status_image_bottom;
      ImageView statusImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (statusImageBottom == null) {
        break missingId;
      }

      id = R.id.status_image_top;
      ImageView statusImageTop = ViewBindings.findChildViewById(rootView, id);
      if (statusImageTop == null) {
        break missingId;
      }

      id = R.id.todo_content;
      TextView todoContent = ViewBindings.findChildViewById(rootView, id);
      if (todoContent == null) {
        break missingId;
      }

      id = R.id.todo_image;
      ImageView todoImage = ViewBindings.findChildViewById(rootView, id);
      if (todoImage == null) {
        break missingId;
      }

      id = R.id.todo_title;
      TextView todoTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTitle == null) {
        break missingId;
      }

      return new NimMessageItemStatusBinding((FrameLayout) rootView, statusImageBottom,
          statusImageTop, todoContent, todoImage, todoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

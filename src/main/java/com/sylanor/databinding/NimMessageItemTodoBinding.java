package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageItemTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todoContent;

  @NonNull
  public final ImageView todoImage;

  @NonNull
  public final TextView todoTitle;

  /**
   * Private, so instances come only from bind, which has already verified that none of the
   * arguments is null.
   */
  private NimMessageItemTodoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView todoContent, @NonNull ImageView todoImage, @NonNull TextView todoTitle) {
    this.rootView = rootView;
    this.todoContent = todoContent;
    this.todoImage = todoImage;
    this.todoTitle = todoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated against parent for its layout params but is not attached by the inflater;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.nim_message_item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new NimMessageItemTodoBinding((LinearLayout) rootView, todoContent, todoImage,
          todoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nim_message_item_notification layout, whose views are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a view of the layout's
 * own. The one inflate method requires a parent and always attaches to it, then bind finds the
 * notification label among the parent's children and throws a NullPointerException naming the ID
 * if it is absent.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMessageItemNotificationBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind, which after inflate is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageItemNotificationLabel;

  private NimMessageItemNotificationBinding(@NonNull View rootView,
      @NonNull TextView messageItemNotificationLabel) {
    this.rootView = rootView;
    this.messageItemNotificationLabel = messageItemNotificationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No inflate variant without a parent is offered, and this check rejects null up front since
    // the layout's views can only be placed by attaching them to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent, LayoutInflater.inflate(int, ViewGroup) attaches the inflated views
    // and returns parent itself, so view here is parent and getRoot later returns it.
    View view = inflater.inflate(R.layout.nim_message_item_notification, parent);
    return bind(view);
  }

  @NonNull
  public static NimMessageItemNotificationBinding bind(@NonNull View rootView) {
    // The search covers all children of rootView, so when rootView is the parent it also finds the
    // label among any views the parent held before.
    TextView messageItemNotificationLabel = ViewBindings.findChildViewById(rootView, R.id.message_item_notification_label);
    if (messageItemNotificationLabel == null) {
      // The ID is fixed here, so the message always names message_item_notification_label.
      String missingId = rootView.getResources().getResourceName(R.id.message_item_notification_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NimMessageItemNotificationBinding(rootView, messageItemNotificationLabel);
  }
}

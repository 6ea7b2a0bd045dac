/*
 * Inflates or wraps the activity_setting layout and exposes its LinearLayout root with three
 * required views: two TextViews and a FrameLayout. Either inflate overload calls bind, which finds
 * the three views by id and creates the binding only when all are present.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

/**
 * This root is cast from the view given to bind, so a root that is not a LinearLayout fails there.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountSecurity;

  @NonNull
  public final TextView myInfo;

  @NonNull
  public final FrameLayout myQrcodeLayout;

  /**
   * The constructor is private; bind calls it only with the three non-null views it found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountSecurity, @NonNull TextView myInfo,
      @NonNull FrameLayout myQrcodeLayout) {
    this.rootView = rootView;
    this.accountSecurity = accountSecurity;
    this.myInfo = myInfo;
    this.myQrcodeLayout = myQrcodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used for layout params. Adding happens only when attachToParent
   * is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go account_security, my_info, then my_qrcode_layout. The first one that is absent is
   * the id named in the exception.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.account_security;
      TextView accountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.my_info;
      TextView myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.my_qrcode_layout;
      FrameLayout myQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myQrcodeLayout == null) {
        break missingId;
      }

      // All three views have been found, and the root is cast only here.
      return new ActivitySettingBinding((LinearLayout) rootView, accountSecurity, myInfo,
          myQrcodeLayout);
    }
    // Turns the numeric id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

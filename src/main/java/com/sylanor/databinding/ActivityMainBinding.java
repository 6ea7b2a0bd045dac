/*
 * Holds typed references to the views of the activity_main layout so callers need no lookups by
 * id. Either inflate overload builds the layout and hands its root to bind. bind can also wrap a
 * view tree that was inflated elsewhere. It finds each required descendant in a fixed order and
 * passes them all to the private constructor. Every field is final and set once, and getRoot
 * returns the root. If any required view is absent, bind throws, so a caller gets either a binding
 * with all views present or no binding at all.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.wigget.NiceImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind passes the cast root for both. It is private and
   * reached through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMeeting;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final NiceImageView nivHead;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMeeting, @NonNull ImageView ivMore,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llAddressBook, @NonNull LinearLayout llFace,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSwitch,
      @NonNull LinearLayout llVerify, @NonNull NiceImageView nivHead, @NonNull View titleView,
      @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvSystem,
      @NonNull TextView tvUnit, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.ivLogo = ivLogo;
    this.ivMeeting = ivMeeting;
    this.ivMore = ivMore;
    this.ivQrCode = ivQrCode;
    this.ivSetting = ivSetting;
    this.llAddressBook = llAddressBook;
    this.llFace = llFace;
    this.llLeft = llLeft;
    this.llLogout = llLogout;
    this.llShare = llShare;
    this.llSwitch = llSwitch;
    this.llVerify = llVerify;
    this.nivHead = nivHead;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSystem = tvSystem;
    this.tvUnit = tvUnit;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters for
    // the root from it, while the flag below decides whether the view is actually added.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view under rootView in field order and stops at the first one
    // missing. The local id always holds the id of the lookup just tried, so a null result that
    // breaks out of the labeled block leaves id naming exactly that view. Example: if cl_content
    // and cl_title are found but iv_logo is not, id is left at the iv_logo value and the exception
    // message names that resource.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // This ID and some below come from com.yuanzhi.gjzy.R instead of com.sylanor.R, and the lookup
      // only succeeds if the inflated layout really holds a view with that resource value.
      id = com.yuanzhi.gjzy.R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than searched for. If rootView is not
      // a DrawerLayout, a ClassCastException is thrown here, after the two lookups above have
      // already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = com.yuanzhi.gjzy.R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_meeting;
      ImageView ivMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ivMeeting == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llAddressBook;
      LinearLayout llAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.llFace;
      LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.llVerify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.nivHead;
      NiceImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSystem;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All twenty-one lookups returned a view, so the constructor receives only non-null
      // references. rootView is cast again for the private root field.
      return new ActivityMainBinding((DrawerLayout) rootView, clContent, clTitle, drawerLayout,
          ivLogo, ivMeeting, ivMore, ivQrCode, ivSetting, llAddressBook, llFace, llLeft, llLogout,
          llShare, llSwitch, llVerify, nivHead, titleView, tvName, tvPost, tvSystem, tvUnit,
          viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string for the message, or throws Resources.NotFoundException if the id is not defined in
    // the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

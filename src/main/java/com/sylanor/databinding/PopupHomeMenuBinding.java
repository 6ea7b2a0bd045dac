/*
 * Holds direct references to the views of the popup_home_menu layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the hierarchy and hands it to
 * bind, or a caller passes an existing hierarchy straight to bind. bind resolves twenty-one child
 * ids in a fixed order and creates the object only once every one of them is found. The first id
 * that cannot be found ends the search and becomes a NullPointerException naming that resource, so
 * a partly filled binding is never returned. Every field is final and is set once in the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.sylanor.R;
import com.sylanor.wigget.CircleImageView;

public final class PopupHomeMenuBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout. getRoot returns it, and every
   * public field below refers to one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llDemo;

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

  /**
   * nivHead is typed as the app's own CircleImageView, so the view bind finds under nivHead's id
   * must be of that class or bind ends with a ClassCastException.
   */
  @NonNull
  public final CircleImageView nivHead;

  /**
   * This field is typed as the badge text view class rather than a plain TextView, so the view at
   * tv_badge_contact must be a BGABadgeTextView at run time.
   */
  @NonNull
  public final BGABadgeTextView tvBadgeContact;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked that every argument was found before the object exists.
   */
  private PopupHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull TextView clearCache, @NonNull TextView currentVersion, @NonNull View emptyView,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llAddressBook, @NonNull LinearLayout llDemo,
      @NonNull LinearLayout llFace, @NonNull LinearLayout llLeft, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSwitch, @NonNull LinearLayout llVerify,
      @NonNull CircleImageView nivHead, @NonNull BGABadgeTextView tvBadgeContact,
      @NonNull TextView tvClient, @NonNull TextView tvName, @NonNull TextView tvPost,
      @NonNull TextView tvSystem, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.clearCache = clearCache;
    this.currentVersion = currentVersion;
    this.emptyView = emptyView;
    this.ivQrCode = ivQrCode;
    this.ivSetting = ivSetting;
    this.llAddressBook = llAddressBook;
    this.llDemo = llDemo;
    this.llFace = llFace;
    this.llLeft = llLeft;
    this.llLogout = llLogout;
    this.llShare = llShare;
    this.llSwitch = llSwitch;
    this.llVerify = llVerify;
    this.nivHead = nivHead;
    this.tvBadgeContact = tvBadgeContact;
    this.tvClient = tvClient;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSystem = tvSystem;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout attributes of the root are not turned into layout params,
    // so whoever adds the returned root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params from it, and attaching by hand afterwards means the
    // returned hierarchy's root is the inflated view rather than parent.
    View root = inflater.inflate(R.layout.popup_home_menu, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails here with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block gives the failure case a single exit. Because each lookup assigns id
    // first, id still holds the id that was not found whenever a check breaks out. Lookups run in
    // this fixed order, so if several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.about_us;
      // findChildViewById searches beneath rootView, and assigning to LinearLayout casts the
      // result. A view with this id but a different class therefore throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.ll_demo;
      LinearLayout llDemo = ViewBindings.findChildViewById(rootView, id);
      if (llDemo == null) {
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

      // This id, and the one for tvName, are read from com.yuanzhi.gjzy.R rather than com.sylanor.R.
      // The inflated layout must carry views with those ids.
      id = com.yuanzhi.gjzy.R.id.nivHead;
      CircleImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = R.id.tv_badge_contact;
      BGABadgeTextView tvBadgeContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeContact == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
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

      // This point is reached only after all twenty-one lookups returned non-null. The cast fails
      // with ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // every child is present.
      return new PopupHomeMenuBinding((ConstraintLayout) rootView, aboutUs, clearCache,
          currentVersion, emptyView, ivQrCode, ivSetting, llAddressBook, llDemo, llFace, llLeft,
          llLogout, llShare, llSwitch, llVerify, nivHead, tvBadgeContact, tvClient, tvName, tvPost,
          tvSystem, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tvUnit alone is absent, the message ends with the full resource name of tvUnit rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

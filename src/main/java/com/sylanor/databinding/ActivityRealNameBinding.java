/*
 * Inflates or wraps the activity_real_name layout and holds typed references to its
 * NestedScrollView root and fifteen required child views. Control runs from either inflate
 * overload into bind, which looks up each view by id and passes them all to the private
 * constructor, so an instance exists only when every view was found. bind can also be called
 * directly on a view inflated elsewhere, as long as its root is a NestedScrollView. The fields are
 * final and set once, and the class keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.button.UIKitCommonButton;
import com.hl.uikit.form.UIKitFormGroup;
import com.hl.uikit.form.UIKitFormItemText;
import com.sylanor.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the view it receives to NestedScrollView, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This view is bound to R.id.UIKitFormGroup and typed as LinearLayout, unlike idcardBackInfo and
   * idcardFrontInfo, which are of the UIKitFormGroup class.
   */
  @NonNull
  public final LinearLayout UIKitFormGroup;

  @NonNull
  public final UIKitFormGroup idcardBackInfo;

  @NonNull
  public final TextView idcardBackRefresh;

  @NonNull
  public final UIKitFormItemText idcardBirthday;

  @NonNull
  public final UIKitFormItemText idcardEthnic;

  @NonNull
  public final UIKitFormItemText idcardExpiryDate;

  @NonNull
  public final UIKitFormGroup idcardFrontInfo;

  @NonNull
  public final TextView idcardFrontRefresh;

  @NonNull
  public final UIKitFormItemText idcardGender;

  @NonNull
  public final UIKitFormItemText idcardIdnumber;

  @NonNull
  public final UIKitFormItemText idcardIssueAuthority;

  @NonNull
  public final UIKitFormItemText idcardName;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final UIKitCommonButton saveRealName;

  private ActivityRealNameBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout UIKitFormGroup, @NonNull UIKitFormGroup idcardBackInfo,
      @NonNull TextView idcardBackRefresh, @NonNull UIKitFormItemText idcardBirthday,
      @NonNull UIKitFormItemText idcardEthnic, @NonNull UIKitFormItemText idcardExpiryDate,
      @NonNull UIKitFormGroup idcardFrontInfo, @NonNull TextView idcardFrontRefresh,
      @NonNull UIKitFormItemText idcardGender, @NonNull UIKitFormItemText idcardIdnumber,
      @NonNull UIKitFormItemText idcardIssueAuthority, @NonNull UIKitFormItemText idcardName,
      @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardFront,
      @NonNull UIKitCommonButton saveRealName) {
    this.rootView = rootView;
    this.UIKitFormGroup = UIKitFormGroup;
    this.idcardBackInfo = idcardBackInfo;
    this.idcardBackRefresh = idcardBackRefresh;
    this.idcardBirthday = idcardBirthday;
    this.idcardEthnic = idcardEthnic;
    this.idcardExpiryDate = idcardExpiryDate;
    this.idcardFrontInfo = idcardFrontInfo;
    this.idcardFrontRefresh = idcardFrontRefresh;
    this.idcardGender = idcardGender;
    this.idcardIdnumber = idcardIdnumber;
    this.idcardIssueAuthority = idcardIssueAuthority;
    this.idcardName = idcardName;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.saveRealName = saveRealName;
  }

  /**
   * Returns the same root that bind received, so it is the view under which all the child fields
   * were found.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached. Because no parent is given, the
   * layout_ attributes on the root element are not turned into layout params.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params of the
    // parent's type. The actual attach happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in declaration order. For example, if the layout has the first eight ids
   * but no idcard_gender, id still holds R.id.idcard_gender when the block is left, and that is
   * the name in the exception.
   */
  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.UIKitFormGroup;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // variable's type. A view with this id but another class therefore fails with a
      // ClassCastException rather than returning null.
      LinearLayout UIKitFormGroup = ViewBindings.findChildViewById(rootView, id);
      if (UIKitFormGroup == null) {
        break missingId;
      }

      id = R.id.idcard_back_info;
      UIKitFormGroup idcardBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (idcardBackInfo == null) {
        break missingId;
      }

      id = R.id.idcard_back_refresh;
      TextView idcardBackRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idcardBackRefresh == null) {
        break missingId;
      }

      id = R.id.idcard_birthday;
      UIKitFormItemText idcardBirthday = ViewBindings.findChildViewById(rootView, id);
      if (idcardBirthday == null) {
        break missingId;
      }

      id = R.id.idcard_ethnic;
      UIKitFormItemText idcardEthnic = ViewBindings.findChildViewById(rootView, id);
      if (idcardEthnic == null) {
        break missingId;
      }

      id = R.id.idcard_expiryDate;
      UIKitFormItemText idcardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (idcardExpiryDate == null) {
        break missingId;
      }

      id = R.id.idcard_front_info;
      UIKitFormGroup idcardFrontInfo = ViewBindings.findChildViewById(rootView, id);
      if (idcardFrontInfo == null) {
        break missingId;
      }

      id = R.id.idcard_front_refresh;
      TextView idcardFrontRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idcardFrontRefresh == null) {
        break missingId;
      }

      id = R.id.idcard_gender;
      UIKitFormItemText idcardGender = ViewBindings.findChildViewById(rootView, id);
      if (idcardGender == null) {
        break missingId;
      }

      id = R.id.idcard_idnumber;
      UIKitFormItemText idcardIdnumber = ViewBindings.findChildViewById(rootView, id);
      if (idcardIdnumber == null) {
        break missingId;
      }

      id = R.id.idcard_issue_authority;
      UIKitFormItemText idcardIssueAuthority = ViewBindings.findChildViewById(rootView, id);
      if (idcardIssueAuthority == null) {
        break missingId;
      }

      id = R.id.idcard_name;
      UIKitFormItemText idcardName = ViewBindings.findChildViewById(rootView, id);
      if (idcardName == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.save_real_name;
      UIKitCommonButton saveRealName = ViewBindings.findChildViewById(rootView, id);
      if (saveRealName == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups have succeeded. The root cast is not
      // checked beforehand.
      return new ActivityRealNameBinding((NestedScrollView) rootView, UIKitFormGroup,
          idcardBackInfo, idcardBackRefresh, idcardBirthday, idcardEthnic, idcardExpiryDate,
          idcardFrontInfo, idcardFrontRefresh, idcardGender, idcardIdnumber, idcardIssueAuthority,
          idcardName, ivIdcardBack, ivIdcardFront, saveRealName);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, so the
    // message names the missing view. This requires the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

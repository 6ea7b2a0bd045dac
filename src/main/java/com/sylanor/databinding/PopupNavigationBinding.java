/*
 * Binds the popup_navigation layout, a ConstraintLayout holding two Guideline objects, three image
 * views, one plain View and four text views. Each inflate overload builds the hierarchy and hands
 * it to bind, which resolves the ten child ids one after another. All ten must be present. The
 * first absent id stops the search and is reported by resource name in a NullPointerException, and
 * only a complete set reaches the private constructor.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class PopupNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline references are required like any other view, so removing a guideline from the layout
   * makes bind throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * The fields iv1, iv2 and iv3 map to the ids iv_1, iv_2 and iv_3. The field names drop the
   * underscore, so searches for the id need the underscored form.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTencent;

  @NonNull
  public final TextView tvTitle;

  private PopupNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull View line, @NonNull TextView tvBaidu,
      @NonNull TextView tvGaode, @NonNull TextView tvTencent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.line = line;
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
    this.tvTencent = tvTencent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so the root has no layout
    // params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_navigation, parent, false);
    // A true attachToParent combined with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, a layout that lacks both iv_2 and tv_title stops at iv_2, since that lookup
    // comes first, and tv_title is never searched.
    missingId: {
      id = R.id.guideline3;
      // Assigning to Guideline casts the found view, so a view of another class under this id ends
      // bind with ClassCastException rather than taking the missing-view path.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_tencent;
      TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a ConstraintLayout is
      // detected last.
      return new PopupNavigationBinding((ConstraintLayout) rootView, guideline3, guideline4, iv1,
          iv2, iv3, line, tvBaidu, tvGaode, tvTencent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

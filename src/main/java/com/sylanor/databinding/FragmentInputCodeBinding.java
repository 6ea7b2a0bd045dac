/*
 * Binds the fragment_input_code layout: a VerificationCodeInputView from the com.wynsbin.vciv
 * library and two TextViews, under a LinearLayout root. inflate creates the tree from
 * com.sylanor.R and calls bind, whose lookups use ids from com.yuanzhi.gjzy.R. bind checks etCode,
 * tvGetCode and tvGetCodeError in that order and throws a NullPointerException with the first
 * missing id's name, and otherwise returns a binding with all three set.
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

import com.wynsbin.vciv.VerificationCodeInputView;
import com.sylanor.R;

public final class FragmentInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library view, so the layout must use that class under this id. Another class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final VerificationCodeInputView etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetCodeError;

  private FragmentInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeInputView etCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvGetCodeError) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvGetCodeError = tvGetCodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.yuanzhi.gjzy.R.id.etCode;
      VerificationCodeInputView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvGetCodeError;
      TextView tvGetCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeError == null) {
        break missingId;
      }

      return new FragmentInputCodeBinding((LinearLayout) rootView, etCode, tvGetCode,
          tvGetCodeError);
    }
    // id still holds the value assigned just before the failing lookup; for example, it is
    // tvGetCode's id if etCode was found but tvGetCode was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

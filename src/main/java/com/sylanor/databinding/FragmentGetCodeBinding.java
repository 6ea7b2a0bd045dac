/*
 * Binds the fragment_get_code layout, a LinearLayout holding an EditText and a TextView. inflate
 * builds the layout from com.sylanor.R and passes the root to bind. bind looks up both children by
 * ids taken from com.yuanzhi.gjzy.R and returns them wrapped with the root, or throws a
 * NullPointerException that names the first id not found.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class FragmentGetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvGetVerifyCode;

  private FragmentGetCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's children, never the root itself, so an id
      // carried by the root would not satisfy this lookup.
      id = com.yuanzhi.gjzy.R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      return new FragmentGetCodeBinding((LinearLayout) rootView, etMobile, tvGetVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the agreement popup layout, a LinearLayout root holding three required TextViews. inflate
 * builds the tree, adds it to a parent when asked, and passes the root to bind. bind looks up
 * agree_agreement, agreement and disagree_agreement in that order. The first one missing stops the
 * lookups and produces a NullPointerException naming its id.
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

import com.sylanor.R;

public final class PopAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeAgreement;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView disagreeAgreement;

  private PopAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeAgreement,
      @NonNull TextView agreement, @NonNull TextView disagreeAgreement) {
    this.rootView = rootView;
    this.agreeAgreement = agreeAgreement;
    this.agreement = agreement;
    this.disagreeAgreement = disagreeAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so it returns the new root; attaching, if requested, happens
    // separately below.
    View root = inflater.inflate(R.layout.pop_agreement, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call, so callers attaching must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the throw with id still set to
    // the failing lookup.
    missingId: {
      id = R.id.agree_agreement;
      TextView agreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (agreeAgreement == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.disagree_agreement;
      TextView disagreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (disagreeAgreement == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException.
      return new PopAgreementBinding((LinearLayout) rootView, agreeAgreement, agreement,
          disagreeAgreement);
    }
    // Produces a readable package:type/entry name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

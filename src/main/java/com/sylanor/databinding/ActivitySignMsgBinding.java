/*
 * Inflates or wraps the activity_sign_msg layout and holds its ConstraintLayout root with three
 * required views: the etOpinion input and the tvOpinion and tvSubmit TextViews. Both inflate
 * overloads end in bind, which looks up the views by id and builds the instance only when none is
 * missing.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivitySignMsgBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * This constructor is reachable only from bind, which has already null-checked each argument.
   */
  private ActivitySignMsgBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etOpinion,
      @NonNull TextView tvOpinion, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etOpinion = etOpinion;
    this.tvOpinion = tvOpinion;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attach set to false. The addView call below attaches only
   * when the flag is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySignMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If et_opinion is found but tv_opinion is not, id holds R.id.tv_opinion when the block exits
   * and the message names it; tv_submit is then never looked up.
   */
  @NonNull
  public static ActivitySignMsgBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.et_opinion;
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The binding is built only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ActivitySignMsgBinding((ConstraintLayout) rootView, etOpinion, tvOpinion,
          tvSubmit);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

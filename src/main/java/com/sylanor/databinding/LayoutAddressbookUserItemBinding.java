/*
 * Maps layout_addressbook_user_item to a binding with a NiceImageView and two TextViews, one for a
 * description and one for a name, under a LinearLayout root. inflate produces the root and calls
 * bind, which resolves the three children in the order head image, description, name. If all three
 * are present, bind returns a new binding holding final references to them. Otherwise it throws on
 * the first missing one, using the ID left in id.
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
import com.sylanor.wigget.NiceImageView;

public final class LayoutAddressbookUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView nivHeadImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private LayoutAddressbookUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView nivHeadImage, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.nivHeadImage = nivHeadImage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbookUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbookUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the root is attached only when
    // attachToParent is true. A null parent works only together with false.
    View root = inflater.inflate(R.layout.layout_addressbook_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbookUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.nivHeadImage;
      NiceImageView nivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (nivHeadImage == null) {
        break missingId;
      }

      // tvDesc and tvName come from com.yuanzhi.gjzy.R; nivHeadImage comes from com.sylanor.R.
      id = com.yuanzhi.gjzy.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.yuanzhi.gjzy.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The binding is created only after all three non-null checks pass. A root of any type other
      // than LinearLayout fails the cast here.
      return new LayoutAddressbookUserItemBinding((LinearLayout) rootView, nivHeadImage, tvDesc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_file_upload layout, whose one required child is a RecyclerView. inflate
 * creates the view tree and passes its root to bind, which can also take an existing root. bind
 * returns a binding when the list is found and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityFileUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileUploadRecyclerView;

  private ActivityFileUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileUploadRecyclerView) {
    this.rootView = rootView;
    this.fileUploadRecyclerView = fileUploadRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; addView below runs just when attachToParent
    // is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.yuanzhi.gjzy.R rather than com.sylanor.R; the layout must use that same
      // id value.
      id = com.yuanzhi.gjzy.R.id.file_upload_recycler_view;
      RecyclerView fileUploadRecyclerView = ViewBindings.findChildViewById(rootView, com.yuanzhi.gjzy.R.id.file_upload_recycler_view);
      if (fileUploadRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new ActivityFileUploadBinding((LinearLayout) rootView, fileUploadRecyclerView);
    }
    // Reached only through the break above; getResourceName turns the id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

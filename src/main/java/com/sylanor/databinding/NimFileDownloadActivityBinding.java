/*
 * Binds a download screen layout: a RelativeLayout root with a download button and a file name
 * text view. inflate builds the tree and hands it to bind. bind finds both views or throws
 * NullPointerException naming the first missing id.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimFileDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView fileName;

  private NimFileDownloadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button downloadBtn, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_file_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimFileDownloadActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The button is looked up before the file name, so if both are absent the message names
    // download_btn.
    missingId: {
      id = R.id.download_btn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new NimFileDownloadActivityBinding((RelativeLayout) rootView, downloadBtn, fileName);
    }
    // getResourceName gives the package:id/entry form of the id kept from the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose only view is a ProgressBar at its root. inflate builds it and adds it to a
 * parent when asked; bind checks the root and casts it. No id lookup is done.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylanor.R;

public final class NimZbraLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * The same object as the root view: bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final ProgressBar snsAudioDownloadProgressBar;

  private NimZbraLoadingProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar snsAudioDownloadProgressBar) {
    this.rootView = rootView;
    this.snsAudioDownloadProgressBar = snsAudioDownloadProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_zbra_loading_progress_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView fails on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails here with ClassCastException.
    ProgressBar snsAudioDownloadProgressBar = (ProgressBar) rootView;

    return new NimZbraLoadingProgressBarBinding((ProgressBar) rootView,
        snsAudioDownloadProgressBar);
  }
}

/*
 * Binds the view_play_window layout inside a caller's container: a PlayTextureView, a background
 * view, a loading ProgressBar, and hint, talk-hint and zoom texts. inflate attaches the layout to
 * parent and binds parent, so getRoot is the caller's container. bind looks up the six ids in
 * order and throws naming the first one missing; otherwise it builds a binding whose fields are
 * all non-null.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.hkvideo.widget.window.PlayTextureView;

import java.util.Objects;

public final class ViewPlayWindowBinding implements ViewBinding {
  /**
   * The container passed to bind, not a view this class creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView talkHintText;

  @NonNull
  public final PlayTextureView textureView;

  @NonNull
  public final View windowBg;

  @NonNull
  public final TextView zoomText;

  private ViewPlayWindowBinding(@NonNull View rootView, @NonNull TextView hintText,
      @NonNull ProgressBar loadingView, @NonNull TextView talkHintText,
      @NonNull PlayTextureView textureView, @NonNull View windowBg, @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.loadingView = loadingView;
    this.talkHintText = talkHintText;
    this.textureView = textureView;
    this.windowBg = windowBg;
    this.zoomText = zoomText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds the parent; {@code parent} must not be
   * {@code null}.
   */
  @NonNull
  public static ViewPlayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming "parent" and nothing
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_play_window, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayWindowBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so the exception below reports the exact view that was absent.
    int id;
    missingId: {
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.talkHintText;
      TextView talkHintText = ViewBindings.findChildViewById(rootView, id);
      if (talkHintText == null) {
        break missingId;
      }

      id = R.id.textureView;
      // The texture view must be a PlayTextureView from com.sylanor.hkvideo.widget.window, not a plain
      // TextureView.
      PlayTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      // Null here means no view with this id was found; a view of another class with this id
      // throws ClassCastException at the assignment above instead.
      if (textureView == null) {
        break missingId;
      }

      id = R.id.windowBg;
      View windowBg = ViewBindings.findChildViewById(rootView, id);
      if (windowBg == null) {
        break missingId;
      }

      id = R.id.zoomText;
      TextView zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      // Arguments go in field order; swapping two TextView arguments would still compile but wire
      // the wrong texts.
      return new ViewPlayWindowBinding(rootView, hintText, loadingView, talkHintText, textureView,
          windowBg, zoomText);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an emoji panel: a LinearLayout root holding a pager, a horizontal scroll container for
 * tabs, a tab row, a bottom layout and a divider line. inflate builds the tree and passes it to
 * bind, which checks each id in a fixed order and throws NullPointerException naming the first one
 * absent. emojiLayout and getRoot return the same root object.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylanor.R;

public final class NimEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id, separately from the scroll container field below.
   */
  @NonNull
  public final LinearLayout emojTabView;

  @NonNull
  public final HorizontalScrollView emojTabViewContainer;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final LinearLayout layoutScrBottom;

  @NonNull
  public final ViewPager scrPlugin;

  /**
   * Typed only as View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View topDividerLine;

  private NimEmojiLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emojTabView,
      @NonNull HorizontalScrollView emojTabViewContainer, @NonNull LinearLayout emojiLayout,
      @NonNull LinearLayout layoutScrBottom, @NonNull ViewPager scrPlugin,
      @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.emojTabView = emojTabView;
    this.emojTabViewContainer = emojTabViewContainer;
    this.emojiLayout = emojiLayout;
    this.layoutScrBottom = layoutScrBottom;
    this.scrPlugin = scrPlugin;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The attach is a separate step below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nim_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is tab view, tab container, bottom layout, pager, divider. A break leaves id at
    // the first of these that returned null.
    missingId: {
      id = R.id.emoj_tab_view;
      LinearLayout emojTabView = ViewBindings.findChildViewById(rootView, id);
      if (emojTabView == null) {
        break missingId;
      }

      id = R.id.emoj_tab_view_container;
      HorizontalScrollView emojTabViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojTabViewContainer == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it is not in the order above and cannot
      // be reported missing. The cast throws ClassCastException here, after the first two lookups
      // pass, if the root is not a LinearLayout.
      LinearLayout emojiLayout = (LinearLayout) rootView;

      id = R.id.layout_scr_bottom;
      LinearLayout layoutScrBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrBottom == null) {
        break missingId;
      }

      id = R.id.scrPlugin;
      ViewPager scrPlugin = ViewBindings.findChildViewById(rootView, id);
      if (scrPlugin == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      return new NimEmojiLayoutBinding((LinearLayout) rootView, emojTabView, emojTabViewContainer,
          emojiLayout, layoutScrBottom, scrPlugin, topDividerLine);
    }
    // Example: if only scrPlugin is absent, the first three lookups pass, id is R.id.scrPlugin,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

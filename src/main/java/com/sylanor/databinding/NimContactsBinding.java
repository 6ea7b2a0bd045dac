/*
 * Binds the views of the nim_contacts layout into typed final fields, so callers reach them
 * without their own lookups. A caller either uses an inflate overload, which creates the layout
 * and hands its root to bind, or calls bind on a root it already has. bind casts the root to
 * RelativeLayout and searches below it for each required id in a fixed order. It throws on the
 * first id it cannot find, so a binding it returns has every field set. The loading frame is
 * wrapped in its own nested binding.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.liv.LetterIndexView;

public final class NimContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contactListView;

  @NonNull
  public final NimContactLoadingFrameBinding contactLoadingFrame;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  /**
   * Same object as rootView, because bind takes it from a cast of the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvHitLetter;

  private NimContactsBinding(@NonNull RelativeLayout rootView, @NonNull ListView contactListView,
      @NonNull NimContactLoadingFrameBinding contactLoadingFrame,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.contactLoadingFrame = contactLoadingFrame;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rlRoot = rlRoot;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching layout params. Attaching is done
    // separately so the returned root is the inflated layout, not the parent. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nim_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the id that
    // failed; only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.contact_list_view;
      // findChildViewById searches the root's descendants, not the root itself, which is why
      // rlRoot comes from a cast.
      ListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_loading_frame;
      View contactLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactLoadingFrame == null) {
        break missingId;
      }
      // The nested binding checks the loading frame's own children.
      NimContactLoadingFrameBinding binding_contactLoadingFrame = NimContactLoadingFrameBinding.bind(contactLoadingFrame);

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = ViewBindings.findChildViewById(rootView, id);
      if (livIndex == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHitLetter == null) {
        break missingId;
      }

      return new NimContactsBinding((RelativeLayout) rootView, contactListView,
          binding_contactLoadingFrame, imgHitLetter, livIndex, rlRoot, tvHitLetter);
    }
    // For example, a layout lacking liv_index yields a message ending in that id's resource name,
    // in package:id/liv_index form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

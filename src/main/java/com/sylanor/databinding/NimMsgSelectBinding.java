/*
 * Binds the message-selection layout to typed fields: two RelativeLayout containers, a
 * RecyclerView and five TextViews, plus the root RelativeLayout. The inflate overloads create the
 * layout and pass its root to bind. bind resolves eight children by id in a fixed order and either
 * returns an immutable holder or throws naming the first id it could not find. The root is exposed
 * twice, through getRoot and through messageFragmentContainer, because bind uses the root view
 * itself for that field.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class NimMsgSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageFragmentContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMsgSelector;

  @NonNull
  public final TextView tvDeleteSelf;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView txtBack;

  private NimMsgSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageFragmentContainer, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMsgSelector,
      @NonNull TextView tvDeleteSelf, @NonNull TextView tvOnlineState, @NonNull TextView tvSend,
      @NonNull TextView tvSessionName, @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.messageFragmentContainer = messageFragmentContainer;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.rvMsgSelector = rvMsgSelector;
    this.tvDeleteSelf = tvDeleteSelf;
    this.tvOnlineState = tvOnlineState;
    this.tvSend = tvSend;
    this.tvSessionName = tvSessionName;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater, while parent
    // (if given) still shapes the layout params. attachToParent set to true with a null parent
    // ends in a NullPointerException.
    View root = inflater.inflate(R.layout.nim_msg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgSelectBinding bind(@NonNull View rootView) {
    // Taken before the lookups because it needs no null check. The cast throws a
    // ClassCastException when the layout root is not a RelativeLayout.
    RelativeLayout messageFragmentContainer = (RelativeLayout) rootView;

    int id;
    // Eight lookups, each setting id first so that a null result and break leave id naming that
    // view. If rl_bottom and txt_back were both missing, only rl_bottom would be reported, since
    // it is checked first.
    missingId: {
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_msg_selector;
      RecyclerView rvMsgSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgSelector == null) {
        break missingId;
      }

      id = R.id.tv_delete_self;
      TextView tvDeleteSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSelf == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // The first two arguments are the same object, giving the root and messageFragmentContainer
      // identical references.
      return new NimMsgSelectBinding((RelativeLayout) rootView, messageFragmentContainer, rlBottom,
          rlTop, rvMsgSelector, tvDeleteSelf, tvOnlineState, tvSend, tvSessionName, txtBack);
    }
    // Runs only after a break and reports the missing view by its resource name instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_meeting layout: a LinearLayout root with a button, a checkbox, seven
 * EditTexts and seven TextViews. The inflate overloads build the layout and pass its root to bind,
 * which looks up all sixteen children in a fixed order and only then calls the private
 * constructor. The first child not found stops the search, and bind throws a NullPointerException
 * naming that child's resource. A returned binding therefore always has every field set. The
 * fields are final, so the binding keeps pointing at the same views for its lifetime; their
 * contents are read and changed through the views themselves.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

public final class ActivityMeetingBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind and returned by getRoot; it is not among the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btJoin;

  @NonNull
  public final CheckBox cbCreate;

  @NonNull
  public final EditText etConfTopic;

  @NonNull
  public final EditText etConfid;

  @NonNull
  public final EditText etConfpwd;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSite;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvConfid;

  @NonNull
  public final TextView tvConfpwd;

  @NonNull
  public final TextView tvConftopic;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private so that callers go through bind, which has verified each argument is non-null. The
   * argument order must match the call in bind: many arguments share a type, so a swap would still
   * compile.
   */
  private ActivityMeetingBinding(@NonNull LinearLayout rootView, @NonNull Button btJoin,
      @NonNull CheckBox cbCreate, @NonNull EditText etConfTopic, @NonNull EditText etConfid,
      @NonNull EditText etConfpwd, @NonNull EditText etNickname, @NonNull EditText etPwd,
      @NonNull EditText etSite, @NonNull EditText etUsername, @NonNull TextView tvConfid,
      @NonNull TextView tvConfpwd, @NonNull TextView tvConftopic, @NonNull TextView tvNickname,
      @NonNull TextView tvPwd, @NonNull TextView tvSite, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.cbCreate = cbCreate;
    this.etConfTopic = etConfTopic;
    this.etConfid = etConfid;
    this.etConfpwd = etConfpwd;
    this.etNickname = etNickname;
    this.etPwd = etPwd;
    this.etSite = etSite;
    this.etUsername = etUsername;
    this.tvConfid = tvConfid;
    this.tvConfpwd = tvConfpwd;
    this.tvConftopic = tvConftopic;
    this.tvNickname = tvNickname;
    this.tvPwd = tvPwd;
    this.tvSite = tvSite;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only after a break, so it always names the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run from bt_join down to tv_userid. If both et_confid and tv_site were absent,
      // only et_confid would be reported, because the search stops at the first gap.
      id = R.id.bt_join;
      Button btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.cb_create;
      CheckBox cbCreate = ViewBindings.findChildViewById(rootView, id);
      if (cbCreate == null) {
        break missingId;
      }

      id = R.id.et_confTopic;
      EditText etConfTopic = ViewBindings.findChildViewById(rootView, id);
      if (etConfTopic == null) {
        break missingId;
      }

      id = R.id.et_confid;
      EditText etConfid = ViewBindings.findChildViewById(rootView, id);
      if (etConfid == null) {
        break missingId;
      }

      id = R.id.et_confpwd;
      EditText etConfpwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfpwd == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_site;
      EditText etSite = ViewBindings.findChildViewById(rootView, id);
      if (etSite == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_confid;
      TextView tvConfid = ViewBindings.findChildViewById(rootView, id);
      if (tvConfid == null) {
        break missingId;
      }

      id = R.id.tv_confpwd;
      TextView tvConfpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfpwd == null) {
        break missingId;
      }

      id = R.id.tv_conftopic;
      TextView tvConftopic = ViewBindings.findChildViewById(rootView, id);
      if (tvConftopic == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type passes every check
      // above and then throws ClassCastException.
      return new ActivityMeetingBinding((LinearLayout) rootView, btJoin, cbCreate, etConfTopic,
          etConfid, etConfpwd, etNickname, etPwd, etSite, etUsername, tvConfid, tvConfpwd,
          tvConftopic, tvNickname, tvPwd, tvSite, tvUserid);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds CameraActivity's views and clicks with Butterknife. The constructor looks up tv_img,
 * progressBar, tv_back and tv_pic, assigns the two fields and routes every click to onViewClick;
 * unbind reverses this once.
 */
package com.sylanor.common.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylanor.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  private View tvImgView;

  private View tvBackView;

  private View tvPicView;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'imgTV' and method 'onViewClick'");
    target.imgTV = Utils.castView(view, R.id.tv_img, "field 'imgTV'", TextView.class);
    tvImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the shutter issues
    // one takePicture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "method 'onViewClick'");
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTV = null;
    target.progressBar = null;

    tvImgView.setOnClickListener(null);
    tvImgView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
  }
}

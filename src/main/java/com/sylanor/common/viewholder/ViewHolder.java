/*
 * Base holder whose constructor binds the ButterKnife-annotated fields of its runtime class to
 * views under itemView.
 */
package com.sylanor.common.viewholder;

import android.view.View;

import butterknife.ButterKnife;

/**
 * 通用的ViewHolder
 */
public class ViewHolder {

    public ViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}

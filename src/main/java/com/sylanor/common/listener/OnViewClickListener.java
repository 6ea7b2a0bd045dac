/*
 * Click callback passing the clicked View and a typed item.
 */
package com.sylanor.common.listener;

import android.view.View;

public interface OnViewClickListener<T> {
    void onClick(View view, T obj);
}

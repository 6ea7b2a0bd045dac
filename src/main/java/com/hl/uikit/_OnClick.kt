package com.hl.uikit

import android.view.View

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

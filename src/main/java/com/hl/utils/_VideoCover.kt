package com.hl.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Shows the first frame of the video at [url] in this view, as its cover. */
fun ImageView.loadFirstFrameCover(url: String) {
    // frameOf(0) takes the frame at 0 µs; the load follows this view's lifecycle.
    Glide.with(this).load(url).apply(RequestOptions.frameOf(0)).into(this)
}

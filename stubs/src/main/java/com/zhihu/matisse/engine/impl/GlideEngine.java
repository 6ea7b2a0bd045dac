/*
 * Stand-in for the Matisse picker (a fork of com.zhihu.android:matisse), which the registry does not
 * serve: the Glide image loader for the picker grid (see ImageEngine).
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}

package com.sylanor.common;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The Glide image loader handed to the Matisse picker.
 */
public class Glide4Engine implements ImageEngine {
}

/*
 * Stand-in for the Matisse picker (a fork of com.zhihu.android:matisse), which the registry does not
 * serve: the image loader the picker grid would use. The system picker draws its own
 * thumbnails, so the stand-in calls nothing on it.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}

/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does not
 * serve: the kind of media to pick or shoot.
 */
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}

/*
 * Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), which the registry does not
 * serve: one picked or shot item. path is where it came from (a content Uri for picked
 * items), realPath a local file with its content, compressPath the compressed copy when a compress
 * engine made one.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;
    private String mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null && !compressPath.isEmpty();
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** The best file to use: the compressed copy if there is one, else the local file, else path. */
    public String getAvailablePath() {
        if (isCompressed()) {
            return compressPath;
        }
        return realPath != null && !realPath.isEmpty() ? realPath : path;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', realPath='" + realPath + "', compressPath='" + compressPath + "'}";
    }
}

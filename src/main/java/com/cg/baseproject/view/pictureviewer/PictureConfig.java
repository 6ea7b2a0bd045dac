package com.cg.baseproject.view.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What ImagePagerActivity shows: the image addresses (web or local), the one to open at, whether
 * to show the "n/total" count and a save button, the folder name saved images go to, and the
 * placeholder drawable shown while an image loads.
 */
public class PictureConfig implements Serializable {

    /**
     * Copied by setListData, so later changes to the caller's list do not reach the config; never
     * null after build().
     */
    final ArrayList<String> list;
    /**
     * Index into list to open at; nothing here checks it against the list's size.
     */
    final int position;
    final String downloadPath;
    final boolean isShowNumber;
    final boolean needDownload;
    final int placeHolder;

    private PictureConfig(Builder builder) {
        list = builder.list;
        position = builder.position;
        downloadPath = builder.downloadPath;
        isShowNumber = builder.isShowNumber;
        needDownload = builder.needDownload;
        placeHolder = builder.placeHolder;
    }

    public static class Builder {
        private ArrayList<String> list = new ArrayList<>();
        private int position;
        /**
         * Used when setDownloadPath is never called; setDownloadPath(null) replaces it with null.
         */
        private String downloadPath = "pictureviewer";
        private boolean isShowNumber = true;
        private boolean needDownload;
        private int placeHolder;

        public Builder setListData(List<String> list) {
            // A null list gives an empty one; the copy lets the caller keep changing its own list.
            this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * The folder (under the pictures folder) saved images go to.
         */
        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean isShowNumber) {
            this.isShowNumber = isShowNumber;
            return this;
        }

        /**
         * Whether the viewer offers to save the image shown.
         */
        public Builder needDownload(boolean needDownload) {
            this.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return new PictureConfig(this);
        }
    }
}

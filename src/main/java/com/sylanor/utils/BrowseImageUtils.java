/*
 * Opens ImagePagerActivity to show image URLs full screen, with a page number, download enabled
 * and a small loading placeholder, either from a list at a chosen position or from a single URL.
 */
package com.sylanor.utils;

import android.content.Context;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.pictureviewer.ImagePagerActivity;
import com.cg.baseproject.view.pictureviewer.PictureConfig;
import com.sylanor.R;

import java.util.ArrayList;
import java.util.List;

public class BrowseImageUtils {
    /**
     * 点击查看大图
     */
    public static void lookBigImg(Context context, List<String> imgurl, int imgPosition) {
        // Positions at or past the list end fall back to the first image, e.g. a 3-item list with
        // position 3 opens at index 0.
        ImagePagerActivity.startActivity(context, new PictureConfig.Builder()
                .setListData(imgurl)
                .setPosition(imgPosition >= imgurl.size() ? 0 : imgPosition).setIsShowNumber(true)
                .needDownload(true).setPlacrHolder(R.mipmap.loading_img_small)//确保设置为false时无法下载图片
                .build());
    }

    public static void lookBigImg(Context context, String imgurl) {
        // A null or empty URL opens nothing.
        if (StringUtils.isEmpty(imgurl)) return;
        List<String> url = new ArrayList<>();
        url.add(imgurl);
        ImagePagerActivity.startActivity(context, new PictureConfig.Builder()
                .setListData(url)
                .setPosition(0).setIsShowNumber(true)
                .needDownload(true)
                .setPlacrHolder(R.mipmap.loading_img_small)//确保设置为false时无法下载图片
                .build());
    }

}

/*
 * Loads images into Android views through Glide, showing a drawable while loading, on error and
 * for a null model. The general load overloads route a string by its content: strings containing
 * "http" go to Glide as given, strings where StringUtils.indexOf finds "fileResource" get the
 * AppConfig.Network_Url prefix, and base64 data URIs pass through (String overload only).
 * Everything else is read as a file, either as a full path or as a name under AppConfig.filePath.
 * Other overloads skip this routing and take a caller's drawable or a corner radius instead. No
 * state is kept between calls.
 */
package com.cg.baseproject.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cg.baseproject.R;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.AppConfig;

import java.io.File;
import java.util.List;

/**
 * Description : // glide 工具
 */

public class GlideUtil {
    /**
     * Picks the drawable from UserMgr's isGentlemen flag and uses it as both placeholder and
     * error, so a failed load shows the same image as the loading state.
     */
    public static void loadHead(Context context, String uri, ImageView imageView) {
        int res = 0;
        if (UserMgr.getInstance().isGentlemen()) {
            res = R.drawable.gentlemen_head;
        } else {
            res = R.drawable.lady_head;
        }
        Glide.with(context).load(uri)
                .placeholder(context.getResources().getDrawable(res))
                .error(context.getResources().getDrawable(res)).into(imageView);
    }

    /**
     * Uses one fixed drawable as placeholder and error, and passes the uri to Glide unchanged.
     */
    public static void loadTeam(Context context, String uri, ImageView imageView) {
        Glide.with(context).load(uri)
                .placeholder(context.getResources().getDrawable(R.drawable.icon_team_logo))
                .error(context.getResources().getDrawable(R.drawable.icon_team_logo)).into(imageView);
    }

    /**
     * Uses only the first entry of the list and ignores any later entries.
     */
    public static void load(Context context, List<String> uri, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(context.getResources().getDrawable(R.mipmap.loading_img_small))
                .error(context.getResources().getDrawable(R.mipmap.loading_img_small))
                .fallback(context.getResources().getDrawable(R.mipmap.loading_img_small));

        // An empty list still starts a Glide request into the view with the same options, and the
        // return keeps get(0) from running on an empty list.
        if (ListUtils.isEmpty(uri)) {
            Glide.with(context).load("").apply(requestOptions).into(imageView);
            return;
        }

        String url = uri.get(0);
        // nullToEmpty lets a null entry reach the later branches. indexOf matches "http" anywhere,
        // so http and https URLs load as given, and so does any other string containing those
        // letters.
        if (StringUtils.nullToEmpty(url).indexOf("http") > -1) {
            Glide.with(context).load(url)
                    .apply(requestOptions).into(imageView);
        } else if (StringUtils.indexOf(url, "fileResource")) {
            Glide.with(context).load(AppConfig.Network_Url + url)
                    .apply(requestOptions).into(imageView);
        } else {
            // split drops trailing empty strings, so "/sdcard/a.jpg" gives three parts and loads
            // as that file. "a.jpg" or "a.jpg/" gives one part and is resolved under
            // AppConfig.filePath.
            if (StringUtils.nullToEmpty(url).split("/").length > 1) {
                Glide.with(context).load(new File(StringUtils.nullToEmpty(url)))
                        .apply(requestOptions).into(imageView);
            } else {
                Glide.with(context).load(new File(AppConfig.filePath + File.separator + StringUtils.nullToEmpty(url)))
                        .apply(requestOptions).into(imageView);
            }
        }
    }

    public static void load(Context context, String uri, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(context.getResources().getDrawable(R.mipmap.loading_img_small))
                .error(context.getResources().getDrawable(R.mipmap.loading_img_small))
                .fallback(context.getResources().getDrawable(R.mipmap.loading_img_small));
        // Routes a single string the same way as the list overload. The base64 check comes after
        // the URL checks, so only strings without "http" or "fileResource" reach it.
        if (StringUtils.nullToEmpty(uri).indexOf("http") > -1) {
            Glide.with(context).load(uri)
                    .apply(requestOptions).into(imageView);
        } else if (StringUtils.indexOf(uri, "fileResource")) {
            Glide.with(context).load(AppConfig.Network_Url + uri)
                    .apply(requestOptions).into(imageView);
        } else if (isBase64Img(uri)) {
            Glide.with(context).load(uri).apply(requestOptions).into(imageView);
        } else {
            if (StringUtils.nullToEmpty(uri).split("/").length > 1) {
                Glide.with(context).load(new File(StringUtils.nullToEmpty(uri)))
                        .apply(requestOptions).into(imageView);
            } else {
                Glide.with(context).load(new File(AppConfig.filePath + File.separator + StringUtils.nullToEmpty(uri)))
                        .apply(requestOptions).into(imageView);
            }
        }
    }

    private static boolean isBase64Img(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Accepts png, jpg or a literal asterisk as the subtype. "data:image/png;base64,AAAA"
        // matches, but "data:image/jpeg;base64,AAAA" does not and falls through to the file
        // branches.
        return url.matches("^data:image/(png|jpg|\\*);base64,.*$");
    }

    /**
     * No routing here: the uri goes to Glide unchanged, so a bare file name is not resolved under
     * AppConfig.filePath. res serves as placeholder, error and fallback.
     */
    public static void load(Context context, String uri, ImageView imageView, int res) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(context.getResources().getDrawable(res))
                .error(context.getResources().getDrawable(res))
                .fallback(context.getResources().getDrawable(res));

        Glide.with(context).load(uri)
                .apply(requestOptions).into(imageView);
    }

    public static void load(Context context, String uri, ImageView imageView, int res, int roundCorners) {
        // roundCorners is taken in dp and converted to pixels with the screen density, then
        // truncated. For example, 5 at density 2.75 gives 13.75, so the radius is 13 px.
        float scale = context.getResources().getDisplayMetrics().density;

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(context.getResources().getDrawable(res))
                .error(context.getResources().getDrawable(res))
                .fallback(context.getResources().getDrawable(res))
                .transform(new RoundedCorners((int) (roundCorners * scale)));

        Glide.with(context).load(uri)
                .apply(requestOptions).into(imageView);
    }


    /**
     * Loads into a Glide Target instead of an ImageView. It routes the same way as the String
     * overload, except that it has no base64 case.
     */
    public static void load(Context context, String uri, Target target) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(context.getResources().getDrawable(R.mipmap.loading_img_small))
                .error(context.getResources().getDrawable(R.mipmap.loading_img_small))
                .fallback(context.getResources().getDrawable(R.mipmap.loading_img_small));
        if (StringUtils.nullToEmpty(uri).indexOf("http") > -1) {
            Glide.with(context).load(uri)
                    .apply(requestOptions).into(target);
        } else if (StringUtils.indexOf(uri, "fileResource")) {
            Glide.with(context).load(AppConfig.Network_Url + uri)
                    .apply(requestOptions).into(target);
        } else {
            if (StringUtils.nullToEmpty(uri).split("/").length > 1) {
                Glide.with(context).load(new File(StringUtils.nullToEmpty(uri)))
                        .apply(requestOptions).into(target);
            } else {
                Glide.with(context).load(new File(AppConfig.filePath + File.separator + StringUtils.nullToEmpty(uri)))
                        .apply(requestOptions).into(target);
            }
        }
    }
}

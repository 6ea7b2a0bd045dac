package com.sylanor.yunxin.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.sylanor.R;

/**
 * 圆形头像
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the avatar of the account's IM profile, or the default head when it has none.
     */
    public void loadBuddyAvatar(String account) {
        // An empty account, a missing profile or a profile without an avatar all lead to the
        // default head.
        NimUserInfo info = TextUtils.isEmpty(account) ? null
                : NIMClient.getService(UserService.class).getUserInfo(account);
        loadAvatar(info != null ? info.getAvatar() : null);
    }

    /**
     * Shows the image at url, cropped to a circle; the default head when url is empty or fails.
     */
    public void loadAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any earlier Glide load into this view. Otherwise a late result
            // could replace the default head on a reused row.
            Glide.with(getContext()).clear(this);
            setImageResource(R.drawable.icon_im_default_head);
            return;
        }
        // The placeholder shows while loading and the error image on failure, so the view is never
        // left blank.
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_im_default_head)
                        .error(R.drawable.icon_im_default_head))
                .into(this);
    }
}

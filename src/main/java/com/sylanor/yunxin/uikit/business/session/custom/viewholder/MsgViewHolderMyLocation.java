/*
 * Shows a shared location with its title, its subtitle and a map thumbnail loaded from an image
 * URL, at 65% of the screen width. A tap passes the longitude, latitude and title to the UIKit
 * location provider when one is registered. Both binding and clicking read the attachment as a
 * MyLocationAttachment.
 */
package com.sylanor.yunxin.uikit.business.session.custom.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.MyLocationAttachment;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.sylanor.yunxin.uikit.impl.NimUIKitImpl;

public class MsgViewHolderMyLocation extends MsgViewHolderBase {
    public ImageView mapView;
    public TextView addressText;
    public TextView tvDetail;
    private ConstraintLayout layoutContent;

    public MsgViewHolderMyLocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        mapView = view.findViewById(R.id.message_item_location_image);
        // The address text id is resolved from com.yuanzhi.gjzy.R, while the other ids here come
        // from com.sylanor.R.
        addressText = view.findViewById(com.yuanzhi.gjzy.R.id.tv_address);
        tvDetail = view.findViewById(R.id.tv_detail);
        layoutContent = (ConstraintLayout) view.findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        MyLocationAttachment attachment = (MyLocationAttachment) message.getAttachment();
        addressText.setText(attachment.getLocationTitle());
        tvDetail.setText(attachment.getLocationSubTitle());
        setLayoutWidth((int) (getScreenWidth() * 0.65), layoutContent);
        // The thumbnail is the image URL carried in the attachment, not a map drawn on the device.
        loadThumbnailImage(attachment.getLocationImg(), "jpeg");
    }

    /**
     * 加载缩略图
     */
    private void loadThumbnailImage(String urlStr, String extension) {
        // The same default map drawable serves as the placeholder while loading and as the error
        // image, so a failed load leaves the default map instead of an empty view.
        Glide.with(context).load(urlStr)
                .placeholder(R.drawable.img_default_map)
                .error(R.drawable.img_default_map)
                .into(mapView);
    }

    @Override
    public void onItemClick() {
        // With no location provider registered, the tap does nothing. Note that openMap takes the
        // longitude before the latitude.
        if (NimUIKitImpl.getLocationProvider() != null) {
            MyLocationAttachment attachment = (MyLocationAttachment) message.getAttachment();
            NimUIKitImpl.getLocationProvider().openMap(context, attachment.getLng(), attachment.getLat(), attachment.getLocationTitle());
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_my_location;
    }
}

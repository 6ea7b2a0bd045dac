/*
 * On click, asks the registered LocationProvider for a position. When the callback reports
 * success, it sends a custom location message whose text is the attachment's title. If no provider
 * is registered, the click does nothing.
 */
package com.sylanor.yunxin.uikit.business.session.actions;

import android.util.Log;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.api.model.location.LocationProvider;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.MyLocationAttachment;
import com.sylanor.yunxin.uikit.impl.NimUIKitImpl;

/**
 * 位置消息
 */

public class MyLocationAction extends BaseAction {

    public MyLocationAction() {
        super(R.drawable.icon_msg_location, R.string.input_panel_location);
    }

    private static final String TAG = "LocationAction";

    @Override
    public void onClick() {
        final LocationProvider.Callback callback = new LocationProvider.Callback() {
            @Override
            public void onSuccess(double longitude, double latitude, String address, String detailAddress) {
                Log.e(TAG, "onSuccess: " + detailAddress);
                // The arguments go latitude before longitude, reversed from the callback's order.
                // The short address fills two constructor slots, and the detailed address fills
                // the last.
                MyLocationAttachment attachment = new MyLocationAttachment(latitude, longitude, address, address, detailAddress);
                IMMessage message = MessageBuilder.createCustomMessage(
                        getAccount(),
                        getSessionType(),
                        attachment.getLocationTitle(),
                        attachment
                );
                // Unlike the file and image actions, this send passes the LOCATION attachment type
                // instead of -1.
                sendMessage(message, CustomAttachmentType.LOCATION);
            }
        };

        if (NimUIKitImpl.getLocationProvider() != null) {
            // With NimDemoLocationProvider, disabled location services show a settings dialog
            // instead, and this callback never fires.
            NimUIKitImpl.getLocationProvider().requestLocation(getActivity(), callback);
        }
    }

}

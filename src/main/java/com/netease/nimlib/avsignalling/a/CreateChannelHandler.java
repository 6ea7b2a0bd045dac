/*
 * The handler processes channel create and join responses according to q(). For 2 and 4 it builds
 * a ChannelFullInfo from the response's base info and member list and hands it to
 * com.netease.nimlib.avsignalling.c.a. Any other value passes only the base info on as the result.
 */
package com.netease.nimlib.avsignalling.a;

import com.netease.nimlib.d.c.i_2;
import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;

/**
 * 频道创建/加入回调
 */
public class CreateChannelHandler extends i_2 {

    @Override
    public void a(a_2 response) {
        // This check comes before the success test, so it also runs when n() is false: with q() 2
        // and result code 10406 the channel id is still decoded through b() and handed on.
        if (response.q() == 2 && response.r() == 10406) {
            com.netease.nimlib.avsignalling.e.f createChannelResponse = (com.netease.nimlib.avsignalling.e.f) b(response);
            com.netease.nimlib.avsignalling.c.a.a().a(createChannelResponse.d());
            b_2.c("CreateChannelResponseHandler", "delay channel failed (not in channel ), channel id = " + createChannelResponse.d());
        }

        // Failed responses stop here with a null result, so the cast below only ever sees
        // successful ones.
        if (!response.n()) {
            a(response, null);//request failed
            return;
        }

        com.netease.nimlib.avsignalling.f.a channelFullInfoResponse = (com.netease.nimlib.avsignalling.f.a) response;
        ChannelBaseInfo channelInfo = channelFullInfoResponse.a();
        ArrayList<MemberInfo> members = channelFullInfoResponse.b();
        // With q() 2 this handler makes no a(response, ...) call of its own.
        if (response.q() == 2) {
            com.netease.nimlib.avsignalling.c.a.a().a(new ChannelFullInfo(channelInfo, members));
        } else if (response.q() == 4) {
            // The join case passes false as a second argument and also returns the full info as
            // the result.
            com.netease.nimlib.avsignalling.c.a.a().a(new ChannelFullInfo(channelInfo, members), false);
            a(response, new ChannelFullInfo(channelInfo, members));
            b_2.c("CreateChannelResponseHandler", "join channel succeed , channel id = " + channelInfo.getChannelId());
        } else {
            a(response, channelInfo);
        }

    }


}

/*
 * The handler processes a successful channel-list sync response. It casts the response to f.f,
 * takes its list of SyncChannelListEvent and logs their channel ids. It then hands the same list
 * in turn to SignallingInteract.a, com.netease.nimlib.avsignalling.c.a and
 * com.netease.nimlib.avsignalling.g.a.b. It never calls a(response, ...), so failed responses end
 * here with nothing passed on.
 */
package com.netease.nimlib.avsignalling.a;

import com.netease.nimlib.avsignalling.plugin.SignallingInteract;
import com.netease.nimlib.d.c.i_2;
import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.sdk.avsignalling.event.SyncChannelListEvent;

import java.util.ArrayList;

/**
 * 同步频道列表回调
 */
public class SyncChannelsHandler extends i_2 {
    @Override
    public void a(a_2 response) {
        if (!response.n()) {
            return;
        }

        com.netease.nimlib.avsignalling.f.f channels = (com.netease.nimlib.avsignalling.f.f) response;
        ArrayList<SyncChannelListEvent> channelList = channels.a();
        // When com.netease.nimlib.s.a_2.a(channelList) is true, the method returns before logging
        // or handing anything on.
        if (com.netease.nimlib.s.a_2.a(channelList)) {
            return;
        }
        logChannels(channelList);
        SignallingInteract.a(channelList);
        com.netease.nimlib.avsignalling.c.a.a().a(channelList);
        com.netease.nimlib.avsignalling.g.a.b(channelList);
    }

    /**
     * This builds one log line shaped like "sync channels :[  id1  id2  ]", with two spaces after
     * each id. It throws if any event's getChannelFullInfo() returns null.
     */
    private void logChannels(ArrayList<SyncChannelListEvent> channelList) {
        StringBuilder builder = new StringBuilder("sync channels :[  ");
        for (SyncChannelListEvent channelEvent : channelList) {
            builder.append(channelEvent.getChannelFullInfo().getChannelId()).append("  ");
        }
        builder.append("]");
        b_2.c("SyncChannelsHandler", builder.toString());
    }
}

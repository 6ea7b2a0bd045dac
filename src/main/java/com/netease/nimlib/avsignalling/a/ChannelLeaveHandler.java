/*
 * When a response succeeds and its q() value is 5 or 3, the handler decodes it through b() into
 * the leave or close result type, passes that result's channel id to
 * com.netease.nimlib.avsignalling.c.a and logs it.
 */
package com.netease.nimlib.avsignalling.a;

import com.netease.nimlib.avsignalling.e.i;
import com.netease.nimlib.d.c.i_2;
import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.log.b_2;

/**
 * 频道离开/关闭回调
 */
public class ChannelLeaveHandler extends i_2 {
    @Override
    public void a(a_2 response) {
        if (response.n()) {
            if (response.q() == 5) {
                i leaveChannel = (i) b(response);
                com.netease.nimlib.avsignalling.c.a.a().a(leaveChannel.d());
                b_2.c("SignallingHelper", "leave channel  , channel id = " + leaveChannel.d());
            } else if (response.q() == 3) {
                com.netease.nimlib.avsignalling.e.c closeChannelResponse = (com.netease.nimlib.avsignalling.e.c) b(response);
                com.netease.nimlib.avsignalling.c.a.a().a(closeChannelResponse.d());
                b_2.c("SignallingHelper", "close channel  , channel id = " + closeChannelResponse.d());
            }
        }
        // This runs whatever the outcome, so failed responses and any other q() value are also
        // passed on, always with a null result.
        a(response, null);
    }
}

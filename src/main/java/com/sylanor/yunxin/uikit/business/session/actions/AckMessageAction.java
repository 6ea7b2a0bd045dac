/*
 * Input-panel action for read receipts. Clicking toggles a shared InputPanel flag saying whether
 * outgoing messages need acknowledgement, then posts an event string on EventBus. createMsg builds
 * a custom message carrying an AckAttachment, with a remote extension from CommonConfig tagged as
 * a READ attachment.
 */
package com.sylanor.yunxin.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.sylanor.R;
import com.sylanor.common.CommonConfig;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.AckAttachment;
import com.sylanor.yunxin.uikit.business.session.module.input.InputPanel;
import com.sylanor.yunxin.uikit.common.ToastHelper;
import com.sylanor.yunxin.uikit.impl.cache.TeamDataCache;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 已读回执
 */

public class AckMessageAction extends BaseAction {

    public AckMessageAction() {
        super(R.drawable.icon_msg_read, R.string.input_panel_ack_msg);
    }

    @Override
    public void onClick() {
        // The session account is looked up as a team id, so a null result skips the size check and
        // the toggle goes ahead. A team of 100 members may toggle, but one of 101 is refused.
        Team team = TeamDataCache.getInstance().getTeamById(getContainer().account);
        if (team != null && team.getMemberCount() > 100) {
            ToastHelper.showToast(getContainer().activity, "已读回执适用于小于100人的群");
            return;
        }
        // The flag is static on InputPanel, so it is read and flipped there, not held per action.
        InputPanel.setNeedAck(!InputPanel.getNeedAck());
        EventBus.getDefault().post("IM_SHOW_KEYBOARD");
    }

    public IMMessage createMsg(String content) {
        // 构造自定义附件
        AckAttachment attachment = new AckAttachment();
        IMMessage ack = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, attachment);
        Map<String, Object> data = CommonConfig.getImExt();
        data.put("type", CustomAttachmentType.READ);
        ack.setRemoteExtension(data);
        return ack;
    }

}

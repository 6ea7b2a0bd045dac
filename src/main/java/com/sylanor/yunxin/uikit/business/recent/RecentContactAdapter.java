package com.sylanor.yunxin.uikit.business.recent;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.uinfo.UserInfoHelper;
import com.sylanor.yunxin.uikit.common.ui.drop.DropFake;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.sylanor.yunxin.uikit.common.util.sys.TimeUtil;

import java.util.List;

/**
 * 最近联系人列表适配器（R.layout.nim_recent_contact_list_item）
 */
public class RecentContactAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemListener {
        void onItemClick(RecentContact contact);

        void onItemLongClick(RecentContact contact);
    }

    private final List<RecentContact> items;
    private OnItemListener listener;

    public RecentContactAdapter(List<RecentContact> items) {
        this.items = items;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_list_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final RecentContact contact = items.get(position);
        HeadImageView head = holder.getView(R.id.img_head);
        if (contact.getSessionType() == SessionTypeEnum.P2P) {
            head.loadBuddyAvatar(contact.getContactId());
        } else {
            head.loadAvatar(null);
        }
        ((TextView) holder.getView(R.id.tv_nickname))
                .setText(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType()));
        ((TextView) holder.getView(R.id.tv_message)).setText(digest(contact));
        ((TextView) holder.getView(R.id.tv_date_time))
                .setText(contact.getTime() > 0 ? TimeUtil.getTimeShowString(contact.getTime(), true) : "");
        ((DropFake) holder.getView(R.id.unread_number_tip)).setUnreadCount(contact.getUnreadCount());
        holder.getView(R.id.tv_online_state).setVisibility(View.GONE);
        holder.getView(R.id.img_msg_status).setVisibility(View.GONE);
        holder.getView(R.id.top_line).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(contact);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(contact);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The text of the last message, or a label for kinds that have none.
     */
    static String digest(RecentContact contact) {
        MsgTypeEnum type = contact.getMsgType();
        if (type == MsgTypeEnum.image) {
            return "[图片]";
        }
        if (type == MsgTypeEnum.file) {
            FileAttachment attachment = contact.getAttachment() instanceof FileAttachment
                    ? (FileAttachment) contact.getAttachment() : null;
            return attachment != null && !TextUtils.isEmpty(attachment.getDisplayName())
                    ? "[文件] " + attachment.getDisplayName() : "[文件]";
        }
        String content = contact.getContent();
        if (type == MsgTypeEnum.custom && TextUtils.isEmpty(content)) {
            return "[消息]";
        }
        return content == null ? "" : content;
    }
}

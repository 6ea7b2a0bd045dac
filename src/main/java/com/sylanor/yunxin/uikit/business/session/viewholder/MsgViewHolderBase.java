package com.sylanor.yunxin.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.uinfo.UserInfoHelper;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.sylanor.yunxin.uikit.common.util.sys.TimeUtil;

/**
 * 会话窗口消息列表项的基类
 * <p>
 * Every message row is R.layout.nim_message_item (time, portraits, name, status and a content
 * frame); the subclass's getContentResId() layout goes into the content frame. The adapter makes
 * one instance per row view (createView) and binds it to a message each time the row is shown
 * (bind). Received messages sit on the left with the left portrait, sent ones on the right.
 */
public abstract class MsgViewHolderBase {
    /** A time label is shown when a message is this much later than the one above it. */
    private static final long TIME_LABEL_GAP = 5 * 60 * 1000L;

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row view. */
    protected View view;
    protected IMMessage message;
    protected int position;

    protected TextView timeTextView;
    protected ProgressBar progressBar;
    protected TextView nameTextView;
    protected FrameLayout contentContainer;
    protected ImageView alertButton;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    /** Read-receipt label under the content; hidden unless a subclass shows it. */
    protected TextView ackMsgTextView;

    /** Long-press handler of the content; subclasses set it on their own clickable views too. */
    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return onItemLongClick();
        }
    };

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** 消息内容布局 */
    protected abstract int getContentResId();

    /** 找到内容布局中的控件 */
    protected abstract void inflateContentView();

    /** 把 message 绑定到内容布局 */
    protected abstract void bindContentView();

    /** 内容被点击 */
    protected void onItemClick() {
    }

    /** 内容被长按，返回 true 表示已处理 */
    protected boolean onItemLongClick() {
        return false;
    }

    /** 是否在发出的单聊消息下显示"已读" */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /** 居中显示且不显示头像、昵称（如提醒消息） */
    protected boolean isMiddleItem() {
        return false;
    }

    // ----- used by the adapter -----

    /**
     * Inflates the row and the content layout into it, then lets the subclass find its views.
     */
    public final View createView(ViewGroup parent) {
        // context and view are set only here, so the helpers below work only after createView.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.nim_message_item, parent, false);
        timeTextView = view.findViewById(R.id.message_item_time);
        progressBar = view.findViewById(R.id.message_item_progress);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        contentContainer = view.findViewById(R.id.message_item_content);
        alertButton = view.findViewById(R.id.message_item_alert);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        ackMsgTextView = view.findViewById(R.id.team_ack_msg);
        // attachToRoot=true also accepts <merge> content layouts.
        inflater.inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    /**
     * Shows message in the row; position is its index in the adapter.
     */
    public final void bind(IMMessage message, int position) {
        this.message = message;
        this.position = position;
        setTimeTextView();
        setHeadAndName();
        setStatus();
        setContentLayout();
        setClickListeners();
        // Rows are recycled, so the label is reset on every bind. A subclass can show it again in
        // bindContentView.
        ackMsgTextView.setVisibility(View.GONE);
        // The base shows "已读" only for sent P2P messages the other side has read.
        if (shouldDisplayReceipt() && !isReceivedMessage() && message.getSessionType() == SessionTypeEnum.P2P
                && message.isRemoteRead()) {
            ackMsgTextView.setVisibility(View.VISIBLE);
            ackMsgTextView.setText("已读");
        }
        // Content is bound last, so a subclass can override what the base has just set.
        bindContentView();
    }

    // ----- helpers for subclasses -----

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected final boolean isReceivedMessage() {
        // Reads the bound message, so it is valid only after bind.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected BaseMultiItemFetchLoadAdapter getAdapter() {
        return adapter;
    }

    /**
     * Sets the width of view in pixels, keeping its height.
     */
    protected void setLayoutWidth(int width, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view without params gets new ones with WRAP_CONTENT height.
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
    }

    protected int getScreenWidth() {
        // Screen width in pixels, for subclasses that size content against it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // ----- row parts -----

    private void setTimeTextView() {
        Object above = position > 0 ? adapter.getItem(position - 1) : null;
        // The first row and any row below a non-message always show the time. Example: 4 minutes
        // after the row above, it is hidden; exactly 5 minutes, it is shown.
        boolean show = !(above instanceof IMMessage)
                || message.getTime() - ((IMMessage) above).getTime() >= TIME_LABEL_GAP;
        if (show) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    private void setHeadAndName() {
        ImageView show = isReceivedMessage() ? avatarLeft : avatarRight;
        ImageView hide = isReceivedMessage() ? avatarRight : avatarLeft;
        // A recycled row may have shown the other side's avatar, so it is hidden on every bind.
        hide.setVisibility(View.GONE);
        if (isMiddleItem()) {
            show.setVisibility(View.GONE);
        } else {
            show.setVisibility(View.VISIBLE);
            // Only a HeadImageView gets the sender's avatar loaded.
            if (show instanceof HeadImageView) {
                ((HeadImageView) show).loadBuddyAvatar(message.getFromAccount());
            }
        }
        // Names are shown for received team messages only.
        if (!isMiddleItem() && isReceivedMessage() && message.getSessionType() == SessionTypeEnum.Team) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(UserInfoHelper.getUserName(message.getFromAccount()));
        } else {
            nameTextView.setVisibility(View.GONE);
        }
    }

    private void setStatus() {
        MsgStatusEnum status = message.getStatus();
        // Statuses other than sending and fail show neither the progress bar nor the alert icon.
        progressBar.setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    /**
     * Received content is the first child of the body row and aligned to the start, sent content
     * the last child and aligned to the end; middle items are centred.
     */
    private void setContentLayout() {
        View body = view.findViewById(R.id.message_item_body);
        View frame = view.findViewById(R.id.message_item_body_layout);
        if (frame == null) {
            // Content layouts without message_item_body_layout move the content frame itself.
            frame = contentContainer;
        }
        // Reordering is done only when the frame is a direct child of a LinearLayout body.
        if (body instanceof LinearLayout && frame.getParent() == body) {
            LinearLayout row = (LinearLayout) body;
            int index = isReceivedMessage() ? 0 : row.getChildCount() - 1;
            // The frame is moved only when it is not already first (received) or last (sent),
            // which avoids needless relayout.
            if (row.getChildAt(index) != frame) {
                row.removeView(frame);
                // After removeView, getChildCount() is the index just past the end.
                row.addView(frame, isReceivedMessage() ? 0 : row.getChildCount());
            }
            row.setGravity(isMiddleItem() ? Gravity.CENTER_HORIZONTAL
                    : (isReceivedMessage() ? Gravity.START : Gravity.END));
        }
        View column = view.findViewById(R.id.message_item_container_with_reply_tip);
        if (column instanceof LinearLayout) {
            ((LinearLayout) column).setGravity(isMiddleItem() ? Gravity.CENTER_HORIZONTAL
                    : (isReceivedMessage() ? Gravity.START : Gravity.END));
        }
    }

    private void setClickListeners() {
        // Listeners are set again on every bind. A new longClickListener set by a subclass takes
        // effect from the next bind.
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(longClickListener);
        // A failed message is sent again when its alert icon is tapped.
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row shows sending right away, before the SDK reports back. The second
                // argument, true, marks a resend.
                message.setStatus(MsgStatusEnum.sending);
                setStatus();
                NIMClient.getService(MsgService.class).sendMessage(message, true);
            }
        });
    }
}

/*
 * Binds the row layout nim_recent_contact_list_item to twelve typed child views: head image and
 * its portrait panel, nickname, message, date/time and online-state texts, a message-status icon,
 * the unread tip and explosion image, a content layout, and the plain views topLine and
 * bottomLine. inflate builds the row and hands its root to bind; a root inflated elsewhere can go
 * to bind directly. bind finds every child under the root in one fixed order and throws
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.drop.DropFake;
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView;

public final class NimRecentContactListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts any view class carrying this id.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final HeadImageView imgHead;

    @NonNull
    public final ImageView imgMsgStatus;

    @NonNull
    public final FrameLayout portraitPanel;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOnlineState;

    @NonNull
    public final ImageView unreadNumberExplosion;

    @NonNull
    public final DropFake unreadNumberTip;

    /**
     * Takes all twelve children already resolved. It is private so only bind can construct it,
     * after checking each one.
     */
    private NimRecentContactListItemBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
            @NonNull HeadImageView imgHead, @NonNull ImageView imgMsgStatus,
            @NonNull FrameLayout portraitPanel, @NonNull View topLine, @NonNull TextView tvDateTime,
            @NonNull TextView tvMessage, @NonNull TextView tvNickname,
            @NonNull TextView tvOnlineState, @NonNull ImageView unreadNumberExplosion,
            @NonNull DropFake unreadNumberTip) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.contentLayout = contentLayout;
        this.imgHead = imgHead;
        this.imgMsgStatus = imgMsgStatus;
        this.portraitPanel = portraitPanel;
        this.topLine = topLine;
        this.tvDateTime = tvDateTime;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
        this.tvOnlineState = tvOnlineState;
        this.unreadNumberExplosion = unreadNumberExplosion;
        this.unreadNumberTip = unreadNumberTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here. attachToParent true adds the row to
        // parent afterwards and needs parent non-null.
        View root = inflater.inflate(R.layout.nim_recent_contact_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimRecentContactListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // Lookups run in declaration order, from bottom_line first to unread_number_tip last.
            // If img_head and tv_message are both absent, the exception names img_head, because
            // the block is left at the first null.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // The found view is cast to the assigned type. A child with id content_layout that is
            // not a LinearLayout fails with ClassCastException rather than the missing-view
            // message.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.img_head;
            // HeadImageView is the project's own image type, so a plain ImageView with id img_head
            // would fail the cast here.
            HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_msg_status;
            ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgMsgStatus == null) {
                break missingId;
            }

            id = R.id.portrait_panel;
            FrameLayout portraitPanel = ViewBindings.findChildViewById(rootView, id);
            if (portraitPanel == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_online_state;
            TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineState == null) {
                break missingId;
            }

            id = R.id.unread_number_explosion;
            ImageView unreadNumberExplosion = ViewBindings.findChildViewById(rootView, id);
            if (unreadNumberExplosion == null) {
                break missingId;
            }

            id = R.id.unread_number_tip;
            // DropFake is the project's own view type. The same cast rule applies: any other class
            // with this id throws ClassCastException.
            DropFake unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (unreadNumberTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child is found. A root of
            // another type therefore fails with ClassCastException rather than a missing-view
            // error.
            return new NimRecentContactListItemBinding((LinearLayout) rootView, bottomLine,
                    contentLayout, imgHead, imgMsgStatus, portraitPanel, topLine, tvDateTime,
                    tvMessage, tvNickname, tvOnlineState, unreadNumberExplosion, unreadNumberTip);
        }
        // id still holds the id whose lookup failed. If only the nickname view is absent,
        // getResourceName gives a name ending in id/tv_nickname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

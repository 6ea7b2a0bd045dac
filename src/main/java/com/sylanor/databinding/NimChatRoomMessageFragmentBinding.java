/*
 * Binds the chat room message screen: the message RecyclerView and its container, a bottom layout,
 * an emoticon picker, an audio frame, a reply panel and a Chronometer with its tip text and
 * container. inflate creates the tree, and bind resolves each child in the order of the checks
 * below, stopping at the first one that is absent. The reply panel's views arrive through a nested
 * binding instead of a plain view field. The root is used twice, as getRoot and as
 * messageActivityLayout.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.session.emoji.EmoticonPickerView;

public final class NimChatRoomMessageFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmoticonPickerView emoticonPickerView;

    @NonNull
    public final FrameLayout layoutPlayAudio;

    /**
     * Holds the nested binding built from the reply view, not the view itself.
     */
    @NonNull
    public final NimMessageActivityReplyLayoutBinding layoutReply;

    @NonNull
    public final LinearLayout messageActivityBottomLayout;

    /**
     * Same object as rootView, because bind assigns the root itself instead of searching for it.
     */
    @NonNull
    public final RelativeLayout messageActivityLayout;

    @NonNull
    public final FrameLayout messageActivityListViewContainer;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final TextView timerTip;

    @NonNull
    public final LinearLayout timerTipContainer;

    private NimChatRoomMessageFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull EmoticonPickerView emoticonPickerView,
            @NonNull FrameLayout layoutPlayAudio,
            @NonNull NimMessageActivityReplyLayoutBinding layoutReply,
            @NonNull LinearLayout messageActivityBottomLayout,
            @NonNull RelativeLayout messageActivityLayout,
            @NonNull FrameLayout messageActivityListViewContainer,
            @NonNull RecyclerView messageListView, @NonNull Chronometer timer,
            @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer) {
        this.rootView = rootView;
        this.emoticonPickerView = emoticonPickerView;
        this.layoutPlayAudio = layoutPlayAudio;
        this.layoutReply = layoutReply;
        this.messageActivityBottomLayout = messageActivityBottomLayout;
        this.messageActivityLayout = messageActivityLayout;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the value passed to bind is the layout's root
        // rather than the parent.
        View root = inflater.inflate(R.layout.nim_chat_room_message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimChatRoomMessageFragmentBinding bind(@NonNull View rootView) {
        // Reassigned immediately before each check that can break, so the name printed at the end
        // always belongs to the view that was absent.
        int id;
        missingId: {
            id = R.id.emoticon_picker_view;
            EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
            if (emoticonPickerView == null) {
                break missingId;
            }

            id = R.id.layoutPlayAudio;
            FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayAudio == null) {
                break missingId;
            }

            id = R.id.layout_reply;
            // Looked up as a plain View and then wrapped by the reply layout's own bind. This
            // means the nested binding is created before the later lookups run.
            View layoutReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutReply == null) {
                break missingId;
            }
            NimMessageActivityReplyLayoutBinding binding_layoutReply = NimMessageActivityReplyLayoutBinding.bind(layoutReply);

            id = R.id.messageActivityBottomLayout;
            LinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageActivityBottomLayout == null) {
                break missingId;
            }

            // No lookup happens here and id is not changed, because the root itself serves as
            // messageActivityLayout. A cast failure throws ClassCastException rather than the
            // missing-view error.
            RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

            id = R.id.message_activity_list_view_container;
            FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageActivityListViewContainer == null) {
                break missingId;
            }

            id = R.id.messageListView;
            RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
            if (messageListView == null) {
                break missingId;
            }

            // This ID comes from com.yuanzhi.gjzy.R rather than com.sylanor.R, so the timer must carry
            // that package's ID in the layout.
            id = com.yuanzhi.gjzy.R.id.timer;
            // If the Chronometer is absent, the failure path resolves this id through rootView's
            // resources for the message.
            Chronometer timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.timer_tip;
            TextView timerTip = ViewBindings.findChildViewById(rootView, id);
            if (timerTip == null) {
                break missingId;
            }

            id = R.id.timer_tip_container;
            LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (timerTipContainer == null) {
                break missingId;
            }

            // rootView is cast again for the root field. Both casts act on the same object, so
            // they succeed or fail together.
            return new NimChatRoomMessageFragmentBinding((RelativeLayout) rootView,
                    emoticonPickerView, layoutPlayAudio, binding_layoutReply,
                    messageActivityBottomLayout, messageActivityLayout,
                    messageActivityListViewContainer, messageListView, timer, timerTip,
                    timerTipContainer);
        }
        // id still holds the last identifier tried, including the timer's. getResourceName reports
        // it by its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

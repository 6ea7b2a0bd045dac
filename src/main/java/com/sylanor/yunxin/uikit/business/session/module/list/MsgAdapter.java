/*
 * Turns session messages into rows by handing each row's work to an instance of a
 * MsgViewHolderBase subclass. The BaseViewHolder returned to the base adapter only wraps the view
 * that this instance inflates. convert later finds the instance again through that view and calls
 * bind. For this to work, MsgViewHolderFactory must map each view type back to the class the
 * message was typed with.
 */
package com.sylanor.yunxin.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * 会话窗口的消息列表适配器
 * <p>
 * The view type of a message is the MsgViewHolderBase class chosen for it by MsgViewHolderFactory
 * (by message type and attachment class). Each row view carries its holder instance as its tag.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    @Override
    protected int getViewType(IMMessage message) {
        return MsgViewHolderFactory.getViewType(message);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Class<? extends MsgViewHolderBase> clazz = MsgViewHolderFactory.getViewHolderClass(viewType);
        MsgViewHolderBase holder;
        try {
            // Each subclass needs a public constructor whose single parameter is declared exactly
            // as BaseMultiItemFetchLoadAdapter; getConstructor does not find one declared as
            // MsgAdapter.
            holder = clazz.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            // A holder class that cannot be built is a programming error, so this fails at once
            // with the cause attached instead of showing a blank row.
            throw new IllegalStateException("cannot create " + clazz.getName()
                    + ": it needs a public constructor taking the adapter", e);
        }
        View view = holder.createView(parent);
        // The tag is the only link from a recycled view back to its holder, and convert relies on
        // it.
        view.setTag(holder);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, IMMessage message, int position) {
        ((MsgViewHolderBase) holder.itemView.getTag()).bind(message, position);
    }

    /**
     * Position of the message with this uuid, or -1.
     */
    public int indexOf(String uuid) {
        // Linear scan that returns the first match. Every message in data needs a non-null uuid,
        // and a null argument gives -1.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * MsgViewHolderFactory falls back to this holder for messages that are neither text nor tip and
 * whose attachment class chain has no registered holder. It only supplies a fixed layout.
 */
package com.sylanor.yunxin.uikit.business.session.viewholder;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 暂不支持的消息类型，显示固定的提示布局
 */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
    }
}

package com.sylanor.yunxin.uikit.business.session.actions;

import com.sylanor.R;

/**
 * Input-panel action with a card icon and label; its onClick body is empty.
 */
public class CardAction extends BaseAction {

    public CardAction() {
        super(R.drawable.icon_msg_card, R.string.input_panel_card);
    }

    @Override
    public void onClick() {
    }

}

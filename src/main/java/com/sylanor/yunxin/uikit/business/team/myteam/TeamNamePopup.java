/*
 * Popup that asks for a team name. Cancel closes it. Confirm trims the input: a non-empty name
 * goes to the callback and the popup closes, while an empty or blank name shows a toast and keeps
 * the popup open.
 */
package com.sylanor.yunxin.uikit.business.team.myteam;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sylanor.R;
import com.sylanor.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 输入群组名称弹窗
 */
public class TeamNamePopup extends BasePopupWindow {

    private final InputCallback callback;

    public TeamNamePopup(Context context, InputCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(createPopupById(R.layout.popup_team_name));
    }

    @Override
    public void onViewCreated(View contentView) {
        EditText etName = contentView.findViewById(com.yuanzhi.gjzy.R.id.et_name);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            // For example, "   " trims to empty and is rejected, while " Dev " is passed on as
            // "Dev".
            String teamName = etName.getText().toString().trim();
            if (teamName.isEmpty()) {
                ToastUtils.showShort("请输入群名称");
            } else {
                callback.inputName(teamName);
                dismiss();
            }
        });
    }

    /**
     * Receives only trimmed, non-empty names, and is called before the popup is dismissed.
     */
    public interface InputCallback {
        void inputName(String teamName);
    }
}

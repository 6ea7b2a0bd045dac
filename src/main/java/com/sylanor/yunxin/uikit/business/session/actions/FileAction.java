/*
 * Lets the user pick a single file and sends it as a file message. onClick opens the file picker,
 * and onActivityResult reads the picker's selection and sends the first path, using the file name
 * as the display name.
 */
package com.sylanor.yunxin.uikit.business.session.actions;

import android.content.Intent;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.R;

import java.io.File;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 选择文件
 */
public class FileAction extends BaseAction {

    public FileAction() {
        super(R.drawable.icon_msg_file, R.string.input_panel_file);
    }

    @Override
    public void onClick() {
        chooseFile();
    }

    private void chooseFile() {
        int requestCode = makeRequestCode(3);
        FilePickerManager.from(getActivity())
                .maxSelectable(1)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not consulted; the selection is read from FilePickerManager
        // instead.
        switch (requestCode) {
            case 3:
                List<String> mSelected = FilePickerManager.obtainData();
                System.out.println("文件选择后结果 == " + mSelected);
                // An empty selection sends nothing.
                if (mSelected.size() == 0) {
                    return;
                }
                // The picker was limited to one selection, so only the first path is used.
                String path = mSelected.get(0);
                File file = new File(path);
                IMMessage imMessage = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName());
                // Passes -1 as the second argument, as ImageAction does, whereas MyLocationAction
                // passes a custom attachment type.
                sendMessage(imMessage, -1);
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a file message's name, size and transfer state, and on a tap opens the local copy in
 * another app. bindContentView reads the message status and checks whether the attachment's local
 * path exists on disk. onItemClick repeats the same path check before it builds a view intent
 * around a FileProvider content URI.
 */
package com.sylanor.yunxin.uikit.business.session.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.io.File;
import java.util.Locale;

/**
 * 文件消息：文件名、大小和状态，点击用其他应用打开本地文件
 */
public class MsgViewHolderFile extends MsgViewHolderBase {
    private TextView fileNameLabel;
    private TextView fileStatusLabel;
    private ProgressBar progressBar;

    public MsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_file;
    }

    @Override
    protected void inflateContentView() {
        fileNameLabel = findViewById(R.id.message_item_file_name_label);
        fileStatusLabel = findViewById(R.id.message_item_file_status_label);
        progressBar = findViewById(R.id.message_item_file_transfer_progress_bar);
    }

    @Override
    protected void bindContentView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        fileNameLabel.setText(attachment.getDisplayName());
        // The progress bar is visible only while the status is sending; every other status hides
        // it.
        progressBar.setVisibility(message.getStatus() == MsgStatusEnum.sending ? android.view.View.VISIBLE
                : android.view.View.GONE);
        // The byte count is turned into a human-readable size using the context's locale, and that
        // size prefixes every status label below.
        String size = Formatter.formatFileSize(context, attachment.getSize());
        // A failed send is checked first, so a failed message whose file exists locally still
        // shows the failure label.
        if (message.getStatus() == MsgStatusEnum.fail) {
            fileStatusLabel.setText(size + "  发送失败");
        } else if (!TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) {
            fileStatusLabel.setText(size + "  已下载");
        } else {
            fileStatusLabel.setText(size + "  未下载");
        }
    }

    /**
     * Opens the local copy of the file with an app that can view it.
     */
    @Override
    protected void onItemClick() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();
        // An empty or null path and a path whose file is gone both end here with a toast, before
        // any intent is built.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        String mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(attachment.getExtension().toLowerCase(Locale.ROOT));
        try {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException when the file lies outside the provider's configured paths,
            // and the catch below handles that.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, mime != null ? mime : "*/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // ActivityNotFoundException is thrown when no app handles the type; it and a URI
            // failure show the same toast.
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}

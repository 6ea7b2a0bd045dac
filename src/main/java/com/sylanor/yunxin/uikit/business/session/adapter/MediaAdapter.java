/*
 * Shows a session's image messages in a RecyclerView that mixes month heading rows with image
 * cells; a flag on each item picks its layout. The caller builds the MediaItem list, putting date
 * items where headings belong, and the adapter keeps that list and only reads it. Images load from
 * the attachment's local file path with Glide.
 */
package com.sylanor.yunxin.uikit.business.session.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.sylanor.yunxin.uikit.common.util.sys.TimeUtil;

import java.io.File;
import java.util.List;

/**
 * 图片及视频列表：按月份的日期标题（nim_media_item_date）和图片格子（nim_media_item_normal）
 */
public class MediaAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View-type values returned by getItemViewType and matched in onCreateViewHolder to choose the
     * layout.
     */
    private static final int TYPE_DATE = 0;
    private static final int TYPE_MEDIA = 1;

    /**
     * 列表项：日期标题或一条图片消息
     */
    public static class MediaItem {
        private final IMMessage message;
        private final boolean isDate;
        /**
         * Not final: a date item built with a null message starts at 0, and setTime is how the
         * caller gives its heading a month.
         */
        private long time;

        public MediaItem(IMMessage message, boolean isDate) {
            this.message = message;
            this.isDate = isDate;
            // Example: new MediaItem(null, true) has time 0 until setTime is called.
            this.time = message != null ? message.getTime() : 0;
        }

        public IMMessage getMessage() {
            return message;
        }

        public boolean isDate() {
            return isDate;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    private final Context context;
    private final List<MediaItem> items;

    public MediaAdapter(Context context, List<MediaItem> items) {
        this.context = context;
        // The list is kept, not copied, so a caller that changes it must notify the adapter
        // itself.
        this.items = items;
    }

    public boolean isDateType(int position) {
        // Out-of-range positions count as image cells instead of throwing, so any index can be
        // asked about; -1 gives false.
        return position >= 0 && position < items.size() && items.get(position).isDate();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [date, image, image] give the types 0, 1, 1.
        return isDateType(position) ? TYPE_DATE : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_DATE ? R.layout.nim_media_item_date : R.layout.nim_media_item_normal;
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // A heading shows only the year and month of its item's time, in the pattern yyyy年M月. Its
        // message is never read here, so it may be null.
        if (item.isDate()) {
            ((TextView) holder.getView(R.id.date_tip)).setText(TimeUtil.getDateTimeString(item.getTime(), "yyyy年M月"));
            return;
        }
        // The cell layout has play and duration views; this list holds only images, so both are
        // hidden on every bind.
        holder.getView(R.id.play_image).setVisibility(View.GONE);
        holder.getView(R.id.tv_duration).setVisibility(View.GONE);
        ImageView image = holder.getView(R.id.media_image);
        // The path is null when the attachment is not a FileAttachment, and then the cell is left
        // blank.
        String path = item.getMessage().getAttachment() instanceof FileAttachment
                ? ((FileAttachment) item.getMessage().getAttachment()).getPath() : null;
        if (TextUtils.isEmpty(path)) {
            // Clearing cancels any Glide load still pending for a recycled cell, so an old image
            // cannot arrive in it after it is blanked.
            Glide.with(context).clear(image);
            image.setImageDrawable(null);
        } else {
            // centerCrop fills the cell and crops whatever part of the image overflows it.
            Glide.with(context).load(new File(path)).centerCrop().into(image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package com.sylanor.wigget.picgridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sylanor.common.INotify;
import com.sylanor.common.listener.OnClickListener;
import com.sylanor.common.listener.OnViewClickListener;

import java.util.List;

/**
 * Binds each path string in a list shared with its owner to a grid item, loading the image with
 * Glide behind a placeholder. Tapping an image passes its path to the OnViewClickListener. Tapping
 * the delete icon asks for confirmation through showAlert, then removes the path, refreshes the
 * grid and reports the removed path through INotify. canDelete decides whether the delete icon is
 * shown.
 */
public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.UriViewHolder> {

    private LayoutInflater inflater;
    private List<String> list;
    private Context context;
    private OnViewClickListener<String> onViewClickListener;
    /**
     * Read in onBindViewHolder, so setCanDelete affects only items bound afterwards; it does not
     * refresh anything itself.
     */
    private boolean canDelete = true;//默认是可以删除的

    public RecyclerViewImageAdapter(Context context, List<String> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list reference, so the owner's additions and this adapter's removals
        // act on one list.
        this.list = list;
    }

    @Override
    public UriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UriViewHolder(inflater.inflate(com.sylanor.R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final UriViewHolder holder, int position) {
        // Both click handlers below capture str, so each acts on the path this item was bound
        // with.
        final String str = list.get(position);//图片地址
        RequestOptions option = new RequestOptions();
        option.placeholder(com.sylanor.R.mipmap.app_loading);
        Glide.with(context).load(str).apply(option).into(holder.img);

        //直接把Bitmap加载透传到矩形对应的Target上面
        RequestOptions options = new RequestOptions();
        options.override(400, 400);
        Glide.with(context)
                .asBitmap()
                .load(str)
                .apply(options)
                .into(new SimpleTarget<Bitmap>(400, 400) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {}
                });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(v, str);
                }
            }
        });

        if (canDelete) {
            holder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            holder.imgDelete.setVisibility(View.GONE);
        }
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert(new OnClickListener() {
                    @Override
                    public void onClick(Object o, int index) {
                        if (index == 0) {
                            // remove(Object) drops the first equal path, so with duplicate paths
                            // the earliest one is removed. notifyDataSetChanged then rebinds every
                            // item.
                            list.remove(str);
                            notifyDataSetChanged();
                            // Called after the removal, so a listener that reads the list no
                            // longer finds str in it.
                            if (iNotify != null) {
                                iNotify.notify(str);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }


    static class UriViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        ImageView imgDelete;

        UriViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            img = (ImageView) itemView.findViewById(com.hl.arch.R.id.img);
            imgDelete = (ImageView) itemView.findViewById(com.sylanor.R.id.img_delete);
        }

    }

    private INotify iNotify;

    public void setiNotify(INotify iNotify) {
        this.iNotify = iNotify;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    protected void showAlert(OnClickListener listener) {
        String title = "提示";
        String msg = "确定删除？";
        final OnClickListener mListener=listener;
        // Offers "取消" as the cancel button and "确定" as the only entry of the others array.
        new AlertView(title, msg, "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                // Only position 0, the "确定" entry, is forwarded, and the listener receives 0 as
                // its index.
                if (position == 0) {
                    if (mListener != null) {
                        mListener.onClick(o, position);
                    }
                }
            }
        }).show();
    }
}

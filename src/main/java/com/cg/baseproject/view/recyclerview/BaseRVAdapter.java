package com.cg.baseproject.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with one row layout: subclasses give the layout and fill a row from its item.
 * datas may be replaced or changed directly, followed by notifyDataSetChanged().
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * context and mContext always hold the same Context; subclasses may use either.
     */
    protected Context context;
    protected Context mContext;
    public List<T> datas;
    private OnItemClickListner onItemClickListner;
    private OnItemClickListner2<T> onItemClickListner2;

    /**
     * A null list starts the adapter empty.
     */
    public BaseRVAdapter(Context context, List<T> datas) {
        this.context = context;
        this.mContext = context;
        // The caller's list is kept, not copied, so its changes show after notifyDataSetChanged().
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    protected abstract int getLayoutId();

    protected abstract void bindData(BaseViewHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent's layout params apply, but RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final T item = datas.get(position);
        bindData(holder, item, position);
        // The position is read at tap time, since the one passed to bind goes stale after inserts
        // or removals. Both listeners fire when both are set.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (onItemClickListner != null) {
                onItemClickListner.onItemClickListner(v, pos);
            }
            if (onItemClickListner2 != null) {
                onItemClickListner2.onItemClickListner(v, pos, datas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // datas is public and may be set to null from outside.
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * A three-argument lambda picks this overload. It does not clear the two-argument listener.
     */
    public void setOnItemClickListner(OnItemClickListner2<T> onItemClickListner2) {
        this.onItemClickListner2 = onItemClickListner2;
    }

    /**
     * A tap on a row: the row view and its position.
     */
    public interface OnItemClickListner {
        void onItemClickListner(View view, int position);
    }

    /**
     * A tap on a row: the row view, its position and its item.
     */
    public interface OnItemClickListner2<T> {
        void onItemClickListner(View view, int pos, T entity);
    }
}

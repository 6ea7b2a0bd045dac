/*
 * Shows a grid of images loaded from string sources, or a placeholder text when there are none.
 * setImageList copies the strings into imageList and toggles which of the two views is visible,
 * and MyAdapter loads each entry through GlideUtil. Tapping a cell notifies the optional listener,
 * then opens ImagePagerActivity over the whole list at that position. The constructor runs init,
 * which sets up noTV, imageRV and adapter that setImageList relies on.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.view.pictureviewer.ImagePagerActivity;
import com.cg.baseproject.view.pictureviewer.PictureConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageGridView extends LinearLayout {
    Context mContext;

    RecyclerView imageRV;

    private boolean isNewService = false;
    private boolean isHasNo = true;
    /**
     * Column count for the grid, read from rowNum with a default of 4.
     */
    private int row = 4;
    private TextView noTV;

    private List<String> imageList = new ArrayList<>();

    private MyAdapter adapter;

    private OnItemClick onItemClick;

    public ImageGridView(Context context) {
        this(context, null);
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageGridView);
        // The current field values act as defaults when an attribute is absent.
        row = ta.getInt(R.styleable.ImageGridView_rowNum, row);
        isHasNo = ta.getBoolean(R.styleable.ImageGridView_isHasNo, isHasNo);
        isNewService = ta.getBoolean(R.styleable.ImageGridView_isNew, isNewService);
        ta.recycle();

        mContext = context;

        init();
    }

    /**
     * A null or empty list only swaps visibility to the placeholder with 40px of left padding;
     * imageList and the adapter are left as they were.
     */
    public void setImageList(List<String> list) {
        if (ListUtils.isEmpty(list)) {
            noTV.setVisibility(VISIBLE);
            noTV.setPadding(40, 0, 0, 0);
            imageRV.setVisibility(GONE);
            return;
        }

        noTV.setVisibility(GONE);
        imageRV.setVisibility(VISIBLE);
        // Items are copied, so later changes to the caller's list do not reach the grid until this
        // is called again.
        imageList.clear();
        imageList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_image_grid, this);
        noTV = view.findViewById(R.id.tv_no);
        imageRV = view.findViewById(R.id.rv_image);
        // 创建一个网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, row);
        imageRV.setLayoutManager(layoutManager);
        adapter = new MyAdapter();
        imageRV.setAdapter(adapter);
        ButterKnife.bind(this, view);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHodler> {

        @Override
        public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_image_grid_item, null);
            // 每个位置都有独立的 viewType，因此可作为位置使用
            view.setTag(viewType);
            // The listener is attached once, when the holder is created; it reads the tag set
            // above because binding never updates it.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer pos = (Integer) view.getTag();
                    if (onItemClick != null)
                        onItemClick.onClickItem(v, pos);

                    // The viewer receives the whole list; a position past its end, such as 6 on a
                    // 4-image list, falls back to 0.
                    PictureConfig config = new PictureConfig.Builder()
                            .setListData(imageList)
                            .setPosition(pos >= imageList.size() ? 0 : pos)
                            .setDownloadPath("pictureviewer")
                            .setIsShowNumber(true)
                            .needDownload(true)
                            .setPlacrHolder(R.mipmap.loading_img_small).build();
                    ImagePagerActivity.startActivity(mContext, config);
                }
            });
            MyHodler hodler = new MyHodler(view);
            return hodler;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHodler holder, int position) {
            GlideUtil.load(mContext, imageList.get(position), holder.imageView);
        }

        /**
         * One view type per position makes onCreateViewHolder receive the position as viewType,
         * which the click tag depends on.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return imageList == null ? 0 : imageList.size();
        }

        class MyHodler extends RecyclerView.ViewHolder {
            ImageView imageView;

            public MyHodler(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_image_item);
            }
        }
    }

    /**
     * Receives the tapped cell and its position before the picture viewer opens.
     */
    interface OnItemClick {
        void onClickItem(View view, Integer pos);
    }
}

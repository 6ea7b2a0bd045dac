/*
 * A form widget showing a title, an optional remark, an add-picture button and a grid of chosen
 * picture paths. The pics list is passed by reference to RecyclerViewImageAdapter, so paths added
 * here and deletions made in the adapter change one list. The add button asks PicMgr for up to the
 * remaining number of pictures. The host activity must pass its result to dealPhoto, which appends
 * several picks directly or sends a single pick through ImageDoodleActivity first. After each add
 * or delete the title shows the count against maxCount.
 */
package com.sylanor.wigget.picgridview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.TagTextView;
import com.sylanor.R;
import com.sylanor.app.main.activity.ImageDoodleActivity;
import com.sylanor.common.INotify;
import com.sylanor.common.controler.PicMgr;
import com.sylanor.common.listener.OnViewClickListener;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格选择控件
 * 可以选择多张图片或拍照
 */
public class PicGridView extends LinearLayout {
    RecyclerView imageRV;
    private int row = 4;
    private String titleStr;
    private RecyclerViewImageAdapter adapter;
    private int maxCount = 10;
    private TagTextView titleTV;
    private TextView remarkTV;
    private ImageView picTV;
    private List<String> pics = new ArrayList<>();
    private boolean isUseAblum = true;
    private OnDeleteClick deleteClick;
    private int serviceCode = 0;
    Context mContext;

    public PicGridView(Context context) {
        this(context, null);
    }

    public PicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by styleable index: 0 is maxCount, 1 is the grid column count and 2 is
        // the title. Missing attributes keep the defaults of 10 and 4 and a null title.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PicGridView);

        row = a.getInt(1, row);
        maxCount = a.getInt(0, maxCount);
        titleStr = a.getString(2);
        a.recycle();
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views directly under this
        // LinearLayout.
        View inflateRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_pic_grid, this);
        titleTV = inflateRoot.findViewById(R.id.tv_pic_title);
        remarkTV = inflateRoot.findViewById(com.yuanzhi.gjzy.R.id.tv_remark);
        // nullToEmpty keeps a null title from reaching setSpecifiedTextsColor.
        titleTV.setSpecifiedTextsColor(StringUtils.nullToEmpty(titleStr), "*", getResources().getColor(R.color.red));
        picTV = inflateRoot.findViewById(R.id.iv_pic);
        picTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks at or above maxCount, including when setList or setPicList pushed pics
                // past maxCount.
                if (pics.size() >= maxCount) {
                    ToastUtils.showShort("最多支持" + maxCount + "张");
                } else {
                    // The count passed on is maxCount minus current pictures.
                    PicMgr.getInstance().takePicNew((FragmentActivity) getContext(), isUseAblum, maxCount - pics.size(), serviceCode);
                }
            }
        });
        imageRV = inflateRoot.findViewById(R.id.recyclerview_pic);
        // row is the span count, so it sets how many pictures fit across each grid row.
        imageRV.setLayoutManager(new GridLayoutManager(mContext, row));
        adapter = new RecyclerViewImageAdapter(getContext(), pics);
        adapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View v, String obj) {
                // A tapped picture opens the large-image viewer with only that one path, at index
                // 0.
                List<String> ll = new ArrayList<>();
                ll.add(obj);
                PicMgr.getInstance().showBigImage(getContext(), 0, ll);
            }
        });
        adapter.setiNotify(new INotify<String>() {
            @Override
            public void notify(String msg) {
                // Runs after the adapter has removed the path from the shared list, so pics.size()
                // already reflects the deletion.
                if (deleteClick != null) {
                    deleteClick.onDeleteClick(msg);
                }
                titleTV.setText(titleStr + "(" + pics.size() + "/" + maxCount + ")");
            }
        });
        imageRV.setAdapter(adapter);
        ButterKnife.bind(this, inflateRoot);
    }


    public void setTitleStr(String str) {
        this.titleStr = str;
        titleTV.setSpecifiedTextsColor(str, "*", getResources().getColor(R.color.red));
    }
    public void setRemarkStr(String remark) {
        if(StringUtils.isNotEmpty(remark)){
            remarkTV.setVisibility(VISIBLE);
            remarkTV.setText(remark);
        }else{
            remarkTV.setVisibility(GONE);
        }
    }

    public void setIsUseAblum(boolean isUseAblum) {
        this.isUseAblum = isUseAblum;
    }

    /**
     * Appends only paths not already in pics. Because pics grows inside the loop, duplicates
     * within picList are dropped too: pics [a] plus [a, b, b] gives [a, b]. This and the
     * setPicList methods add without checking maxCount.
     */
    public void setList(List<String> picList) {
        // A null or empty list returns before the title is refreshed.
        if (ListUtils.isEmpty(picList)) {
            return;
        }
        for (int i = 0; i < picList.size(); i++) {
            boolean isRepeat = false;
            for (int j = 0; j < pics.size(); j++) {
                if (StringUtils.equalsStr(picList.get(i), pics.get(j))) {
                    isRepeat = true;
                }
            }
            if (!isRepeat)
                pics.add(picList.get(i));
        }
        titleTV.setText(StringUtils.nullToBar(titleStr) + "(" + pics.size() + "/" + maxCount + ")");
        adapter.notifyDataSetChanged();
    }
    public void setPicList(String picStr) {
        // Appends one path with no duplicate check.
        pics.add(picStr);
        titleTV.setText(StringUtils.nullToBar(titleStr) + "(" + pics.size() + "/" + maxCount + ")");
        adapter.notifyDataSetChanged();
    }
    /**
     * 设置新的图片列表
     *
     * @param picList
     */
    public void setPicList(List<String> picList) {
        // Appends the whole list with no duplicate check.
        pics.addAll(picList);
        titleTV.setText(StringUtils.nullToBar(titleStr) + "(" + pics.size() + "/" + maxCount + ")");
        adapter.notifyDataSetChanged();
    }

    /**
     * 返回当前的图片
     *
     * @return
     */
    public List<String> getPicList() {
        // Returns the live list shared with the adapter, so changes made through it show only
        // after the adapter is notified.
        return pics;
    }

    public void dealPhoto(int requestCode, Intent data) {
        // Only requestCode is checked. A pick of more than one path is appended at once; zero or
        // one path sends the whole Intent to ImageDoodleActivity, and its result returns here with
        // REQUEST_CODE_DOODLE.
        if (requestCode == PicMgr.REQUEST_CODE_FINSH) {
            List<String> mSelected;
            mSelected = Matisse.obtainPathResult(data);
            if (mSelected.size() > 1) {
                setPicList(mSelected);
            } else {
                // getContext must be an Activity here, just as the add button needs it to be a
                // FragmentActivity.
                ImageDoodleActivity.DoodleImage(((Activity) getContext()), data, PicMgr.REQUEST_CODE_DOODLE);
            }
        } else if (requestCode == PicMgr.REQUEST_CODE_DOODLE) {
            // The edited picture's path comes in the "key_image_path" extra; an empty or missing
            // path adds nothing.
            String imgPath = data.getStringExtra("key_image_path");
            if (TextUtils.isEmpty(imgPath)) {
                return;
            }
            setPicList(imgPath);
        }
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setOnDeleteClick(OnDeleteClick clickListener) {
        deleteClick = clickListener;
    }

    public interface OnDeleteClick {
        void onDeleteClick(String picPath);
    }
}

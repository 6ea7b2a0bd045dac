/*
 * Binds one tree node row with its name and an icon chosen by organType. Types 2, 3 and 4 each get
 * their own mipmap, and any other type hides the icon.
 */
package com.sylanor.app.main.addressbook;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.yuanzhi.gjzy.R;

import java.util.List;

public class OrganItemAdapter extends BaseRVAdapter<OrganTreeEntity.GroupChildrenBean> {

    public OrganItemAdapter(Context context, List<OrganTreeEntity.GroupChildrenBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return com.sylanor.R.layout.layout_addressbook_organ_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, OrganTreeEntity.GroupChildrenBean item, int position) {
        holder.setText(R.id.tvName, item.organName);
        ImageView ivFlag = (ImageView) holder.getView(com.sylanor.R.id.ivFlag);
        // Visibility is reset to visible first because a recycled row may have been hidden by the
        // last branch for an earlier node.
        ivFlag.setVisibility(View.VISIBLE);
        // For example, organType 4 loads icon_position, while organType 1 or 5 falls through to
        // the else branch and the icon is hidden.
        if (item.organType == 2) {
            Glide.with(mContext).load(com.sylanor.R.mipmap.icon_organ_blue).into(ivFlag);
        } else if (item.organType == 3) {
            Glide.with(mContext).load(com.sylanor.R.mipmap.icon_dept).into(ivFlag);
        } else if (item.organType == 4) {
            Glide.with(mContext).load(com.sylanor.R.mipmap.icon_position).into(ivFlag);
        } else {
            ivFlag.setVisibility(View.GONE);
        }
    }
}

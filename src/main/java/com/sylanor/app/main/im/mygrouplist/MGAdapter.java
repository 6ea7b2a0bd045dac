/*
 * Binds each group entry into a list row, loading its icon into the head image and writing its
 * name into the title text.
 */
package com.sylanor.app.main.im.mygrouplist;

import android.content.Context;
import android.widget.ImageView;

import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.yuanzhi.gjzy.R;

import java.util.List;

public class MGAdapter extends BaseRVAdapter<MGEntity> {


    public MGAdapter(Context context, List<MGEntity> data) {
        super(context, data);
    }


    @Override
    protected int getLayoutId() {
        return com.sylanor.R.layout.layout_my_group_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MGEntity bean, int position) {

        // The view found by this id must be an ImageView, because it is cast before the image
        // helper loads bean.icon into it.
        GlideUtil.loadTeam(mContext, bean.icon, (ImageView) holder.getView(R.id.nivHead));
        holder.setText(R.id.tvName, bean.groupName);

    }


}

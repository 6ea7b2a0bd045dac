/*
 * Binds each user row inside a group with the user's name, a description and a photo loaded
 * through GlideUtil, with the icon_unlogin image passed alongside the photo URL.
 */
package com.sylanor.app.main.addressbook;

import android.content.Context;
import android.widget.ImageView;

import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.yuanzhi.gjzy.R;

import java.util.List;

/**
 * Only the first post is shown; an empty post list shows no description.
 */
public class AllUserItemAdapter extends BaseRVAdapter<AllUserEntity.GroupChildrenBean> {

    public AllUserItemAdapter(Context context, List<AllUserEntity.GroupChildrenBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return com.sylanor.R.layout.layout_addressbook_user_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, AllUserEntity.GroupChildrenBean item, int position) {
        // The mobile number is not shown in the row; the screen reads it only when the row is
        // tapped.
        holder.setText(R.id.tvName, item.userName);
        if(ListUtils.isNotEmpty(item.userPost)){
            holder.setText(R.id.tvDesc, item.userPost.get(0));
        } else {
            // The text is set explicitly so that a recycled row does not keep the previous user's
            // post.
            holder.setText(R.id.tvDesc, "");
        }
        GlideUtil.load(mContext, item.userPhotoUrl, (ImageView) holder.getView(com.sylanor.R.id.nivHeadImage), com.sylanor.R.mipmap.icon_unlogin);
    }
}

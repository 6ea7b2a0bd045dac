/*
 * Binds user entries to rows of a recycler list. Each row shows the name, a description taken from
 * the first post, and a head image loaded from the user's photo URL. A public flag is read at bind
 * time and decides whether posts are shown at all.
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

public class OrganUserAdapter extends BaseRVAdapter<OrganUserEntity> {

    /**
     * Defaults to true, so posts appear unless a caller sets it to false. Because bindData reads
     * it per row, a change affects only rows bound after it.
     */
    public boolean isOrgan = true;

    public void setOrgan(boolean organ) {
        isOrgan = organ;
    }

    public OrganUserAdapter(Context context, List<OrganUserEntity> lst) {
        super(context, lst);
    }

    @Override
    protected void bindData(BaseViewHolder holder, OrganUserEntity item, int position) {
        holder.setText(R.id.tvName, item.userName);
        // The description shows the first post only for organ lists with at least one post; other
        // rows get an empty description.
        if (isOrgan && ListUtils.isNotEmpty(item.userPost)) {
            holder.setText(R.id.tvDesc, item.userPost.get(0));
        } else {
            holder.setText(R.id.tvDesc, "");
        }
        GlideUtil.load(mContext,
                item.userPhotoUrl,
                (ImageView) holder.getView(com.sylanor.R.id.nivHeadImage),
                com.sylanor.R.mipmap.icon_unlogin);

    }

    @Override
    protected int getLayoutId() {
        // The row layout must provide the tvName, tvDesc and nivHeadImage views that bindData
        // looks up.
        return com.sylanor.R.layout.layout_addressbook_user_item;
    }
}

/*
 * Lists user groups. Each row shows the group name and a nested list of that group's users in its
 * own adapter. A tap on a nested user is forwarded to the single listener set on this adapter,
 * which the screen uses to dial that user.
 */
package com.sylanor.app.main.addressbook;

import android.content.Context;
import android.view.View;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.view.RecyclerEmptyView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.sylanor.R;

import java.util.ArrayList;
import java.util.List;

public class AllUserAdapter extends BaseRVAdapter<AllUserEntity> {
    /**
     * Read when a tap happens, so a listener set after binding still receives taps; while it is
     * null, taps are ignored.
     */
    public childClickListener listener;

    public AllUserAdapter(Context context, List<AllUserEntity> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_addressbook_user;
    }

    @Override
    protected void bindData(BaseViewHolder holder, AllUserEntity item, int position) {
        holder.setText(R.id.tvChar, item.groupName);
        RecyclerEmptyView revChild = (RecyclerEmptyView) holder.getView(R.id.revChild);
        // A group with no children gets an empty child adapter.
        if (ListUtils.isNotEmpty(item.groupChildren)) {
            // A new child adapter is made on each bind, because a recycled row may be showing a
            // different group.
            AllUserItemAdapter itemAdapter = new AllUserItemAdapter(mContext, item.groupChildren);
            revChild.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListner(new OnItemClickListner2<AllUserEntity.GroupChildrenBean>() {
                @Override
                public void onItemClickListner(View view, int pos, AllUserEntity.GroupChildrenBean entity) {
                    if (listener != null) {
                        listener.childClick(entity);
                    }
                }
            });
        } else {
            // An adapter is still set here so that a recycled row drops the users it showed for an
            // earlier group.
            revChild.setAdapter(new AllUserItemAdapter(mContext, new ArrayList<AllUserEntity.GroupChildrenBean>()));
        }
    }

    public void setChildClickListener(childClickListener listener) {
        this.listener = listener;
    }

    public interface childClickListener {
        void childClick(AllUserEntity.GroupChildrenBean item);
    }
}

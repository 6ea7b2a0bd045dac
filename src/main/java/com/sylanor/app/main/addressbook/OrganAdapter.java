/*
 * Lists organisation tree groups. Each row shows the group name and a nested list of its child
 * nodes in its own adapter. A tap on a nested node goes to the single listener set here, which the
 * screen uses either to descend into the tree or to load a post's users.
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

public class OrganAdapter extends BaseRVAdapter<OrganTreeEntity> {
    /**
     * Read when a tap happens, so while it is null a tap is simply dropped.
     */
    public childClickListener listener;

    public OrganAdapter(Context context, List<OrganTreeEntity> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_addressbook_organ;
    }

    @Override
    protected void bindData(BaseViewHolder holder, OrganTreeEntity item, int position) {
        holder.setText(R.id.tvOrganName, item.groupName);
        RecyclerEmptyView revChild = (RecyclerEmptyView) holder.getView(R.id.revChild);
        // A row whose group has no children gets an empty child adapter.
        if (ListUtils.isNotEmpty(item.groupChildren)) {
            // A fresh child adapter on each bind stops a recycled row from showing an earlier
            // group's nodes.
            OrganItemAdapter itemAdapter = new OrganItemAdapter(mContext, item.groupChildren);
            revChild.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListner(new OnItemClickListner2<OrganTreeEntity.GroupChildrenBean>() {
                @Override
                public void onItemClickListner(View view, int pos, OrganTreeEntity.GroupChildrenBean entity) {
                    if (listener != null) {
                        listener.childClick(entity);
                    }
                }
            });
        } else {
            // An adapter is still set here so that a recycled row loses the nodes it showed
            // before.
            revChild.setAdapter(new OrganItemAdapter(mContext, new ArrayList<OrganTreeEntity.GroupChildrenBean>()));
        }
    }

    public void setChildClickListener(childClickListener listener){
        this.listener = listener;
    }

    public interface childClickListener{
        void childClick(OrganTreeEntity.GroupChildrenBean item);
    }
}

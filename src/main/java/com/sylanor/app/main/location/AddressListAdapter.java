/*
 * Binds Baidu POI results to rows of the address list, with each point's name as the title and its
 * address below it.
 */
package com.sylanor.app.main.location;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.sylanor.R;

import java.util.List;

public class AddressListAdapter extends BaseRVAdapter<PoiInfo> {

    /**
     * LocationActivity hands in its poiList, then clears and refills that same list before
     * notifying the adapter.
     */
    public AddressListAdapter(Context context, List<PoiInfo> list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, PoiInfo poiInfo, int position) {
        viewHolder.setText(R.id.tv_title,poiInfo.name);

        viewHolder.setText(R.id.tv_detail,poiInfo.address);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address_list;
    }
}

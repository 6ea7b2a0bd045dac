/*
 * Binds each letter index row to one group name. Row positions line up with the group list the
 * screen builds from the same response, so a tapped position also identifies a group.
 */
package com.sylanor.app.main.addressbook;

import android.content.Context;

import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.sylanor.R;

import java.util.List;

public class CharAdapter extends BaseRVAdapter<String> {
    public CharAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_addressbook_char;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.tvChar, item);
    }
}

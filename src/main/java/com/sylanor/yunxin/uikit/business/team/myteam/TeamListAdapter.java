/*
 * Binds each team entry to a row, showing its name, its member count followed by 人, an avatar
 * loaded through GlideUtil.loadTeam, and an optional section tip. The tip comes from the entry's
 * title, which the list page sets to a heading on the first entry of each group and to an empty
 * string elsewhere.
 */
package com.sylanor.yunxin.uikit.business.team.myteam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.team.myteam.bean.TeamListBean;

import java.util.List;

public class TeamListAdapter extends BaseRVAdapter<TeamListBean.GroupListBean> {

    public TeamListAdapter(Context context, List<TeamListBean.GroupListBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_team_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, TeamListBean.GroupListBean bean, int position) {
        holder.setText(R.id.tv_title, bean.groupName);
        holder.setText(com.yuanzhi.gjzy.R.id.tv_number, bean.memberCount + "人");
        GlideUtil.loadTeam(mContext, bean.icon, (ImageView) holder.getView(com.yuanzhi.gjzy.R.id.iv_head));
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);
        // Visibility is set in both branches, so a recycled row never keeps a tip from an earlier
        // binding.
        if (TextUtils.isEmpty(bean.title)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(bean.title);
        }
    }
}

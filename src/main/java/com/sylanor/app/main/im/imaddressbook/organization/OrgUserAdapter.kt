/*
 * Binds each member at the current organization level into a list row. The row shows the user name
 * as text and loads the user photo through the head-image loader. The activity that owns the list
 * sets the row click.
 */
package com.sylanor.app.main.im.imaddressbook.organization

import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.OrgUserBean

class OrgUserAdapter(data: MutableList<OrgUserBean>) : BaseQuickAdapter<OrgUserBean, BaseViewHolder>(R.layout.item_org_user, data) {

    override fun convert(helper: BaseViewHolder, item: OrgUserBean) {

        helper.setText(com.yuanzhi.gjzy.R.id.tv_name, item.userName)

        GlideUtil.loadHead(context, item.userPhotoUrl, helper.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo))
    }
}

package com.sylanor.yunxin.uikit.business.session.custom.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cg.baseproject.utils.GlideUtil
import com.elvishew.xlog.XLog
import com.hl.utils.UrlParamUtil
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.app.main.web.BridgePresenter
import com.sylanor.app.main.web.H5SwitchSystemDataHelper
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TodoAttachment
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.sylanor.yunxin.uikit.common.ui.recyclerview.holder.BaseViewHolder

/**
 * 带待办信息展示 Holder
 */
open class MsgViewHolderTodo(adapter: BaseMultiItemFetchLoadAdapter<Any?, BaseViewHolder?>) : MsgViewHolderBase(adapter) {
    /**
     * Lateinit: these are set in inflateContentView, and reading them before that call throws.
     */
    private lateinit var todoImage: ImageView
    private lateinit var todoTitle: TextView
    private lateinit var todoContent: TextView

    public override fun inflateContentView() {
        todoImage = findViewById<ImageView>(R.id.todo_image)
        todoTitle = findViewById<TextView>(R.id.todo_title)
        todoContent = findViewById<TextView>(R.id.todo_content)
    }

    public override fun bindContentView() {
        val todoAttachment: TodoAttachment? = message.getAttachment() as? TodoAttachment
        if (todoAttachment != null) {
            // The image is hidden for a null or blank cover, yet the load call below still runs,
            // with an empty string in place of null.
            todoImage.visibility =(if(todoAttachment.coverUrl== null || todoAttachment.coverUrl!!.isBlank()) View.GONE  else View.VISIBLE)
            GlideUtil.load(context, todoAttachment.coverUrl ?: "", todoImage, R.mipmap.loading_img_small, 4)
            todoTitle.text = todoAttachment.todoTitle
            todoContent.text = todoAttachment.todoContent
        }
    }

    override fun onItemClick() {
        val todoAttachment: TodoAttachment? = message.getAttachment() as? TodoAttachment
        if (todoAttachment != null) {
            val jumpUrl: String? = todoAttachment.jumpUrl
            if (jumpUrl != null) {
                val systemCode = UrlParamUtil.getOneParameter(jumpUrl, "systemCode")
                val systemDataBean = H5SwitchSystemDataHelper.getSystemData(systemCode)
                // Cached data is made current directly. Otherwise BridgePresenter is asked to save
                // it, and its callback only logs an error message.
                if (systemDataBean != null) {
                    H5SwitchSystemDataHelper.setCurrentSystemData(systemDataBean)
                } else {
                    BridgePresenter().saveSwitchSystemData(systemCode) { XLog.e("切换系统获取数据失败---------> $it") }
                }
                // The jump is made whether or not system data was found or saved.
                MainJumpUtils.jumpToBridgeActivity(context, todoAttachment.todoTitle ?: "", jumpUrl, false, false)
            }
        }
    }
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_todo
    }
}

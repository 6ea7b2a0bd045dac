package com.sylanor.yunxin.uikit.business.session.custom.viewholder

import android.view.View
import android.widget.ImageView
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.yunxin.uikit.business.session.custom.attachment.NotifyStatusAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.StatusAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TaskStatusAttachment
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TodoStatusAttachment
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.sylanor.yunxin.uikit.common.ui.recyclerview.holder.BaseViewHolder

/**
 * 代待办状态信息展示 Holder
 */
class MsgViewHolderStatus(adapter: BaseMultiItemFetchLoadAdapter<Any?, BaseViewHolder?>) : MsgViewHolderTodo(adapter) {
    private val TAG = "MsgViewHolderStatus"
    /**
     * The top badge is shown when there is no cover and the bottom badge when there is one, so a
     * known subtype ends up with exactly one of the two visible.
     */
    private lateinit var statusImageTop: ImageView
    private lateinit var statusImageBottom: ImageView
    public override fun inflateContentView() {
        // The parent must find its views first, because its lateinit fields would otherwise be
        // unset when the parent's bind reads them.
        super.inflateContentView()
        statusImageTop = findViewById(R.id.status_image_top)
        statusImageBottom = findViewById(R.id.status_image_bottom)
    }

    public override fun bindContentView() {
        super.bindContentView()
        val statusAttachment = message.getAttachment() as? StatusAttachment
        if (statusAttachment != null) {
            // A null or blank coverUrl counts as "no cover". For example, a value of only spaces
            // makes the top badge visible and hides the bottom one.
            if (statusAttachment.coverUrl == null || statusAttachment.coverUrl!!.isBlank()) {
                statusImageTop!!.visibility = View.VISIBLE
                statusImageBottom!!.visibility = View.GONE
            } else {
                statusImageTop!!.visibility = View.GONE
                statusImageBottom!!.visibility = View.VISIBLE
            }
            // The smart cast of the local val lets each branch resolve to the matching private
            // overload. If a value matches more than one type, the first branch listed wins.
            if (statusAttachment is TodoStatusAttachment) {
                updateStatusTopOrBottom(statusAttachment, statusImageTop!!, statusImageBottom!!)
            } else if (statusAttachment is NotifyStatusAttachment) {
                updateStatusTopOrBottom(statusAttachment, statusImageTop!!, statusImageBottom!!)
            } else if (statusAttachment is TaskStatusAttachment) {
                updateStatusTopOrBottom(statusAttachment, statusImageTop!!, statusImageBottom!!)
            } else {
                // Any other StatusAttachment subtype hides both badges, overriding the visibility
                // chosen just above.
                statusImageTop!!.visibility = View.GONE
                statusImageBottom!!.visibility = View.GONE
            }
        }
    }

    /**
     * Both images get a drawable regardless of which is visible. A status outside the three listed
     * strings leaves both drawables untouched, so a reused row keeps the images from its previous
     * bind.
     */
    private fun updateStatusTopOrBottom(todoStatusAttachment: TodoStatusAttachment, statusImageTop: ImageView, statusImageBottom: ImageView) {
        val status = todoStatusAttachment.status
        when (status) {
            "已处理" -> {
                statusImageTop.setImageResource(R.drawable.status_processed_top)
                statusImageBottom.setImageResource(R.drawable.status_processed_bottom)
            }
            "已撤销" -> {
                statusImageTop.setImageResource(R.drawable.status_revoked_top)
                statusImageBottom.setImageResource(R.drawable.status_revoked_bottom)
            }
            "待处理" -> {
                statusImageTop.setImageResource(R.drawable.status_not_processed_top)
                statusImageBottom.setImageResource(R.drawable.status_not_processed_bottom)
            }
            else -> {
            }
        }
    }

    /**
     * Only the two listed strings change the drawables; any other status, including null, leaves
     * the previous images in place.
     */
    private fun updateStatusTopOrBottom(notifyStatusAttachment: NotifyStatusAttachment, statusImageTop: ImageView, statusImageBottom: ImageView) {
        val status = notifyStatusAttachment.status
        if ("已读" == status) {
            statusImageTop.setImageResource(R.drawable.status_have_read_top)
            statusImageBottom.setImageResource(R.drawable.status_have_read_bottom)
        } else if ("未读" == status) {
            statusImageTop.setImageResource(R.drawable.status_unread_top)
            statusImageBottom.setImageResource(R.drawable.status_unread_bottom)
        }
    }

    /**
     * Same pattern as the other overloads: completed or not-completed set matching images, and any
     * other value leaves them unchanged.
     */
    private fun updateStatusTopOrBottom(taskStatusAttachment: TaskStatusAttachment, statusImageTop: ImageView, statusImageBottom: ImageView) {
        val status = taskStatusAttachment.status
        if ("已完成" == status) {
            statusImageTop.setImageResource(R.drawable.status_completed_top)
            statusImageBottom.setImageResource(R.drawable.status_completed_bottom)
        } else if ("未完成" == status) {
            statusImageTop.setImageResource(R.drawable.status_undo_top)
            statusImageBottom.setImageResource(R.drawable.status_undo_bottom)
        }
    }

    /**
     * No super call, so the parent's systemCode lookup is skipped. Nothing happens for a
     * non-status attachment or when andriodJumpUrl is null, and a null title is passed as an empty
     * string.
     */
    override fun onItemClick() {
        val statusAttachment = message.getAttachment() as? StatusAttachment
        if (statusAttachment != null) {
            val todoTitle = statusAttachment.todoTitle ?: ""
            val andriodJumpUrl = statusAttachment.andriodJumpUrl
            if (andriodJumpUrl != null) {
                MainJumpUtils.jumpToBridgeActivity(context, todoTitle, andriodJumpUrl, false, false)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_status
    }
}

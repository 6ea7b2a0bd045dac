/*
 * Renders friend-request rows. For requests this user sent (isFrom 1), it shows a status text
 * taken from operationType. For requests received from others, it shows accept/refuse buttons
 * while operationType is "0", or a status text for "1" and "2". Button clicks hand the row's
 * contactUserId to the OperateClick listener set through setListener.
 */
package com.sylanor.app.main.im.newfriendlist

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.yuanzhi.gjzy.R

/**
 * @description 新朋友列表Adapter
 * */
class NewFriendAdapter<T : NFEntity.ListBean>(context: Context?, datas: List<T>?) :
    BaseRVAdapter<T>(context, datas) {
    /**
     * Null until setListener is called, and while it is null, accept and refuse clicks do nothing.
     */
    private var listener: OperateClick? = null

    override fun getLayoutId(): Int {
        return com.sylanor.R.layout.layout_new_friend_list
    }

    /**
     * Throws if a list item is null, because of data!!.
     */
    override fun bindData(holder: BaseViewHolder, data: T?, position: Int) {
        GlideUtil.loadHead(mContext, data!!.icon, holder.getView<ImageView>(R.id.nivHead))
        holder.setText(R.id.tvName, data.userName)

        val llOperate: LinearLayout = holder.getView(com.sylanor.R.id.llOperate)
        val tvAccept: TextView = holder.getView(com.sylanor.R.id.tvAccept)
        val tvRefuse: TextView = holder.getView(com.sylanor.R.id.tvRefuse)
        val tvStatus: TextView = holder.getView(com.sylanor.R.id.tvStatus)

        //操作状态
        llOperate.visibility = View.GONE
        // Both views are hidden first so each bind starts from a known state, not from whatever a
        // previously bound row left visible.
        tvStatus.visibility = View.GONE
        //是否来自新朋友  1发送的，0通过对方的
        if (data.isFrom == 1) {
            tvStatus.visibility = View.VISIBLE
            // For example, isFrom 1 with operationType "2" shows "已拒绝", and any value outside "0",
            // "1" and "2" shows "未知状态".
            val status = when (data.operationType) {
                "0" -> "已发送"
                "1" -> "已通过"
                "2" -> "已拒绝"
                else -> "未知状态"
            }
            tvStatus.text = status
        } else {
            // An unmatched value such as "3" leaves both views hidden.
            when (data.operationType) {
                "0" -> {
                    //未操作
                    llOperate.visibility = View.VISIBLE
                }
                "1" -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "已同意"
                }
                "2" -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "已拒绝"
                }
            }
        }

        //点接受
        tvAccept.setOnClickListener {
            // The listener is read at click time, so a listener set after binding still receives
            // the click.
            listener?.accept(data.contactUserId)
        }
        //点拒绝
        tvRefuse.setOnClickListener {
            listener?.refuse(data.contactUserId)
        }
    }

    interface OperateClick {
        /**
         * 通过此好友
         * @param contactUserId 联系人ID
         */
        fun accept(contactUserId: String)

        /**
         * 拒绝此好友
         * @param contactUserId 联系人ID
         */
        fun refuse(contactUserId: String)
    }

    /**
     * Passing null clears the listener.
     */
    fun setListener(listener: OperateClick?) {
        this.listener = listener
    }
}

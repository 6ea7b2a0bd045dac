/*
 * Shows one session's image and video messages as a four-column grid grouped by month. The session
 * id arrives as an intent extra. execute asks the presenter for that session's point-to-point
 * media, and the presenter answers through queryMessageListResult, which turns each message into
 * grid items. A month header item spans a whole row, while each media item takes one cell. Both
 * kinds go into mediaItems, the list the adapter was built with.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search.img

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.yunxin.uikit.business.session.adapter.MediaAdapter
import com.sylanor.yunxin.uikit.common.util.sys.TimeUtil

class MsgSearchImgActivity : BaseActivity<MsgSearchImgPresenter>(), IMsgSearchImgView {

    /**
     * Stays empty when the intent lacks the extra, and execute still sends the query with it.
     */
    private var sessionId = ""
    private lateinit var adapter: MediaAdapter
    private val mediaItems = mutableListOf<MediaAdapter.MediaItem>()

    override fun createPresenter(): MsgSearchImgPresenter {
        return MsgSearchImgPresenter()
    }

    companion object {

        private const val SESSION_ID = "SESSION_ID"

        /**
         * @Description: 开启activity
         */
        @JvmStatic
        fun start(context: Context?, sessionId: String) = context?.run {
            // start does nothing and returns null when context is null, because run only executes
            // on a non-null receiver.
            val intent = Intent(context, MsgSearchImgActivity::class.java)
            intent.putExtra(SESSION_ID, sessionId)

            startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_msg_search_img

    override fun getData(intent: Intent?): Boolean {
        intent?.run {
            // A missing extra leaves an empty id, and getData returns true whatever the intent
            // holds.
            sessionId = getStringExtra(SESSION_ID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString("图片及视频")
        initAdapter()
    }

    private fun initAdapter() {
        adapter = MediaAdapter(this, mediaItems)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Headers take all four columns so each month starts on a new row; media items fill
            // one column each.
            override fun getSpanSize(position: Int): Int {
                val isDateType = adapter.isDateType(position)
                return if (isDateType) gridLayoutManager.spanCount else 1
            }

        }
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
    }

    override fun execute() {
        getPresenter()?.queryPicAndVideo(sessionId, SessionTypeEnum.P2P)
    }

    override fun queryMessageListResult(list: List<IMMessage>?) {
        addMediaItem(list)
    }

    private fun addMediaItem(list: List<IMMessage>?) {
        if (list == null || list.size < 0) return

        // Reset on every call, so the first message of each batch always gets a header. Example:
        // months 202301, 202301, 202302 give header, item, item, header, item.
        var dateStr = ""
        for (message in list) {
            val _dateStr = TimeUtil.getDateTimeString(message.time, "yyyyMM")
            //日期item
            if (!TextUtils.equals(_dateStr, dateStr)) {
                val date = MediaAdapter.MediaItem(message, true)
                date.time = message.time
                mediaItems.add(date)
                dateStr = _dateStr
            }

            //图片item
            val msgSearchItem = MediaAdapter.MediaItem(message, false)
            mediaItems.add(msgSearchItem)
        }

        adapter.notifyDataSetChanged()
    }
}

/*
 * Shows a month-by-month calendar for picking a search date within one session. start() puts the
 * session id in the intent, getData() reads it back, initView() sets up a seven-column weekday
 * header and a vertical list of months, and execute() turns "yyyy-MM-dd" strings into
 * MsgSearchDateMonthBean entries in dateList. Each month's grid is padded with blank cells so that
 * day 01 falls under its weekday, with the header running Sunday to Saturday. dateList is the same
 * list object given to dateAdapter, so months added to it are that adapter's data.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search.date

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.yunxin.uikit.business.session.activity.bean.MsgSearchDateBean
import com.sylanor.yunxin.uikit.business.session.activity.bean.MsgSearchDateItemBean
import com.sylanor.yunxin.uikit.business.session.activity.bean.MsgSearchDateMonthBean
import kotlin.jvm.JvmStatic

/**
 * 按照日期搜索
 */
class MsgSearchDateActivity : BaseActivity<MsgSearchDatePresenter>(),
    IMsgSearchDateView {
    companion object {
        private const val SESSION_ID = "SESSION_ID"

        /**
         * A null context makes let skip the block, so no activity starts and the call returns
         * null.
         */
        @JvmStatic
        fun start(context: Context?, sessionId: String) =
            context?.let {
                val intent = Intent(context, MsgSearchDateActivity::class.java)
                intent.putExtra(SESSION_ID, sessionId)
                context.startActivity(intent)
            }
    }

    /**
     * 会话ID
     */
    private var sessionId = ""

    /**
     * 星期 Adapter
     */
    private lateinit var weekAdapter: MsgSearchWeekAdapter

    /**
     * 日期 Adapter
     */
    private lateinit var dateAdapter: MsgSearchDateAdapter

    /**
     * 日期 列表
     */
    private val dateList = mutableListOf<MsgSearchDateMonthBean>()


    override fun getLayoutId(): Int {
        return R.layout.activity_msg_search_date
    }

    override fun createPresenter(): MsgSearchDatePresenter {
        return MsgSearchDatePresenter()
    }

    /**
     * A missing intent or extra leaves sessionId as an empty string.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            sessionId = it.getStringExtra(SESSION_ID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString("按照日期查找")
        initAdapter()
    }

    /**
     * 初始化 Adapter
     */
    private fun initAdapter() {
        //星期列表
        val weekList = mutableListOf("日", "一", "二", "三", "四", "五", "六")
        weekAdapter = MsgSearchWeekAdapter(weekList)
        var recyclerView = findViewById<RecyclerView>(R.id.rv_week)
        // Seven columns match the seven weekday labels, Sunday first, so the header is a single
        // row.
        recyclerView.layoutManager = GridLayoutManager(this, 7)
        recyclerView.adapter = weekAdapter

        //日期列表
        dateAdapter = MsgSearchDateAdapter(dateList)
        recyclerView = findViewById(R.id.rv_date)
        // Each row of this vertical list is a whole month; the days inside it are laid out by
        // MsgSearchDateAdapter.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = dateAdapter
    }

    override fun execute() {
        //假数据
        val list = mutableListOf<MsgSearchDateBean>()
        // Days 1 to 9 get a leading zero so every string has the fixed "yyyy-MM-dd" width that
        // endsWith("01") and substring(8) rely on below; the first day of the following month is
        // added after the loop.
        for (i in 1..30) {
            if (i < 10) {
                list.add(MsgSearchDateBean("2021-09-0$i"))
            } else {
                list.add(MsgSearchDateBean("2021-09-$i"))
            }
        }
        list.add(MsgSearchDateBean("2021-10-01"))

        // Both hold the month currently being filled; the list must start with a first-of-month
        // date, or the else branch reads them before assignment and Kotlin throws
        // UninitializedPropertyAccessException.
        lateinit var itemList: MutableList<MsgSearchDateItemBean>
        lateinit var month: MsgSearchDateMonthBean
        list.forEach {
            val date = TimeUtils.string2Date(it.date, "yyyy-MM-dd")
            // With the two-digit day at the end of the string, only day 01 matches, so each first
            // day opens a new month.
            if (it.date.endsWith("01")) {
                val title = TimeUtils.date2String(date, "yyyy年MM月")
                month = MsgSearchDateMonthBean(title)
                itemList = mutableListOf()
                // The weekday name picks how many blank cells come first, equal to its column
                // counted from Sunday: a month starting on Wednesday gets three blanks, putting 01
                // in column 3 under "三".
                val week = TimeUtils.getChineseWeek(date)
                // Sunday needs no blank cells because day 01 belongs in column 0.
                when (week) {
                    "周日" -> {
                        itemList.add(MsgSearchDateItemBean("01", "周日"))
                        month.list = itemList
                    }
                    "周一" -> {
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean("01", "周一"))
                        month.list = itemList
                    }
                    "周二" -> {
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean("01", "周二"))
                        month.list = itemList
                    }
                    "周三" -> {
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean("01", "周三"))
                        month.list = itemList
                    }
                    "周四" -> {
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean("01", "周四"))
                        month.list = itemList
                    }
                    "周五" -> {
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean("01", "周五"))
                        month.list = itemList
                    }
                    "周六" -> {
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean())
                        itemList.add(MsgSearchDateItemBean("01", "周六"))
                        month.list = itemList
                    }
                }
                // The month is added at once; later days still reach it because month.list points
                // to the same itemList they are appended to.
                dateList.add(month)
            } else {
                // Characters from index 8 of "yyyy-MM-dd" are the two-digit day, such as "15".
                val day = it.date.substring(8)
                // Days after the first get an empty weekday and a third argument of true, unlike
                // day 01, which uses the two-argument constructor.
                itemList.add(MsgSearchDateItemBean(day, "", true))
                month.list = itemList
            }
        }
    }

}

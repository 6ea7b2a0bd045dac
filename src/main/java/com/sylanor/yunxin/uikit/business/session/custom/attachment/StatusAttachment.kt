package com.sylanor.yunxin.uikit.business.session.custom.attachment

import com.alibaba.fastjson.JSONObject

open class StatusAttachment(
        override var todoTitle: String? = null, //卡片标题
        override var todoContent: String? = null, //卡片内容
        override var coverUrl: String? = null, //图片url
        open var andriodJumpUrl: String? = null, //跳转url
        open var status: String? = null, //状态
        type:Int
) : TodoAttachment(todoTitle, todoContent, coverUrl,andriodJumpUrl,type) {


    private val KEY_TODO_TITLE = "todoTitle"
    private val KEY_TODO_CONTENT = "todoContent"
    private val KEY_COVER_URL = "coverUrl"
    private val KEY_JUMP_URL = "andriodJumpUrl"
    private val KEY_STATUS = "status"


    /**
     * A missing key yields null, while a present value that is not a string makes the cast throw
     * ClassCastException.
     */
    override fun parseData(data: JSONObject) {
        coverUrl = data[KEY_COVER_URL] as String?
        todoTitle = data[KEY_TODO_TITLE] as String?
        todoContent = data[KEY_TODO_CONTENT] as String?
        andriodJumpUrl = data[KEY_JUMP_URL] as String?
        status= data[KEY_STATUS] as String?
    }

    /**
     * Builds a new object on every call with all five keys, including those whose values are null.
     */
    override fun packData(): JSONObject {

        val map = JSONObject()
        map[KEY_COVER_URL] = coverUrl
        map[KEY_TODO_TITLE] = todoTitle
        map[KEY_TODO_CONTENT] = todoContent
        map[KEY_JUMP_URL] = andriodJumpUrl
        map[KEY_STATUS] = status
        return map
    }

    override fun toString(): String {
        return "StatusAttachment(todoTitle=$todoTitle, todoContent=$todoContent, coverUrl=$coverUrl, androidJumpUrl=$andriodJumpUrl, status=$status)"
    }


}

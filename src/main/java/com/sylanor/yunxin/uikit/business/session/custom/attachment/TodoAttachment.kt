/*
 * Base card attachment with a title, content, image URL and jump URL. packData writes these to a
 * fastjson object, and parseData reads them back under the same four keys. Subclasses may override
 * the open fields and both conversions.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment

import com.alibaba.fastjson.JSONObject

/**
 * The type defaults to 110 and is passed to CustomAttachment. Subclasses supply their own code.
 */
open class TodoAttachment(
        open var todoTitle: String? = null, //卡片标题
        open var todoContent: String? = null, //卡片内容
        open var coverUrl: String? = null, //图片url
        var jumpUrl:String? = null,
        type:Int = 110
) : CustomAttachment(type) {


    private val KEY_TODO_TITLE = "todoTitle"
    private val KEY_TODO_CONTENT = "todoContent"
    private val KEY_COVER_URL = "coverUrl"
    private val KEY_JUMP_URL = "jumpUrl"


    override fun parseData(data: JSONObject) {
        coverUrl = data[KEY_COVER_URL] as String?
        todoTitle = data[KEY_TODO_TITLE] as String?
        todoContent = data[KEY_TODO_CONTENT] as String?
        jumpUrl= data[KEY_JUMP_URL] as String?
    }

    /**
     * A fresh object is built on each call, so changing the returned map does not alter this
     * attachment.
     */
    override fun packData(): JSONObject {

        val map = JSONObject()
        map[KEY_COVER_URL] = coverUrl
        map[KEY_TODO_TITLE] = todoTitle
        map[KEY_TODO_CONTENT] = todoContent
        map[KEY_JUMP_URL] = jumpUrl
        return map
    }

    override fun toString(): String {
        return "TodoAttachment(todoTitle=$todoTitle, todoContent=$todoContent, coverUrl=$coverUrl, jumpUrl=$jumpUrl)"
    }


}

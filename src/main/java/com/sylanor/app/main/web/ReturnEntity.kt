package com.sylanor.app.main.web

/**
 * The {status, msg, data} answer to a page call. status is "success" or "fail"; data holds only
 * the fields the call fills, since unset (null) fields are left out of the JSON.
 */
class ReturnEntity {
    var status: String? = null
    var msg: String? = null
    var data: DataBean = DataBean()

    class DataBean {
        var token: String? = null

        /** 扫码内容 */
        var content: String? = null
        var phone: String? = null

        /** 选择的通讯录联系人；only the contact picker sets it */
        lateinit var users: MutableList<ContractBean>

        class ContractBean {
            var name: String? = null
            var phone: String? = null
        }
    }
}

/*
 * Callback contract for a view that receives a Service object, which may be null.
 */
package com.sylanor.app.main.service

import com.cg.baseproject.base.BaseView
import com.sylanor.network.bean.Service

interface IMyServiceView : BaseView{
    fun getWindowInfoSuccess(service: Service?)
}

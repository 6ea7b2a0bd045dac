package com.sylanor.network

import com.cg.baseproject.request.retrofit.RetrofitRequestManager

/**
 * The API of a system the H5 page switches to, which lives on its own domain.
 */
object RepositoryForH5SwitchSystem {

    /**
     * The service bound to baseUrl (a trailing "/" is added when missing).
     */
    @JvmStatic
    fun getApiByBaseUrl(baseUrl: String?): RequestApiInterfaceForSwitchSys {
        val url = baseUrl.orEmpty().let { if (it.endsWith("/")) it else "$it/" }
        return RetrofitRequestManager.getInstance().getRetrofit(url)
            .create(RequestApiInterfaceForSwitchSys::class.java)
    }
}

package com.sylanor.network;

import com.cg.baseproject.model.AppConfig;
import com.cg.baseproject.request.retrofit.BaseRequestBusiness;
import com.cg.baseproject.request.retrofit.RetrofitRequestManager;

/**
 * Lazily built singleton; getInstance is synchronized but the getAPI methods are not.
 */
public class RequestBusiness extends BaseRequestBusiness {

    private static RequestBusiness mBaseRequestBusiness;

    public static synchronized RequestBusiness getInstance() {
        if (mBaseRequestBusiness == null) {
            mBaseRequestBusiness = new RequestBusiness();
        }
        return mBaseRequestBusiness;
    }

    private RequestApiInterface requesteApiInterface;
    private RequestApiInterface serverChoiceApiInterface;

    /**
     * 接口服务类
     */
    @Override
    public RequestApiInterface getAPI() {
        if (requesteApiInterface == null) {
            requesteApiInterface = RetrofitRequestManager.getInstance().getRetrofit(AppConfig.Network_Url).create(RequestApiInterface.class);
        }
        return requesteApiInterface;
    }

    /**
     * Builds a fresh service on every call; it is not cached and does not touch the one cached
     * for getAPI(Boolean).
     */
    public RequestApiInterface getAPI(String url) {
        return RetrofitRequestManager.getInstance().getRetrofit(url).create(RequestApiInterface.class);
    }

    /**
     * 接口服务类 自定义Base_Url
     */
    public RequestApiInterface getAPI(Boolean isMockServer) {
        // Cached after the first call, so a later call with a different isMockServer still gets
        // the first instance.
        if (serverChoiceApiInterface == null) {
            serverChoiceApiInterface = RetrofitRequestManager.getInstance().getRetrofit(isMockServer).create(RequestApiInterface.class);
        }
        return serverChoiceApiInterface;
    }
}

package com.cg.baseproject.request.retrofit;

import android.text.TextUtils;

import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance of each base URL (Gson replies, RxJava2 calls); every request
 * carries the logged-in user's token in the "token" header.
 */
public class RetrofitRequestManager {

    public static final String TOKEN_HEADER = "token";
    private static RetrofitRequestManager instance;
    /**
     * One Retrofit per base URL, built once and reused, keyed by the exact string. Retrofit
     * requires the base URL to end in "/".
     */
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static synchronized RetrofitRequestManager getInstance() {
        if (instance == null) {
            instance = new RetrofitRequestManager();
        }
        return instance;
    }

    /**
     * The HTTP client of the app's requests; with the token header when withToken is true.
     */
    public static OkHttpClient genericClient(boolean withToken) {
        // 15 seconds to connect, 30 seconds between reads.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        if (withToken) {
            // The token is read for each request, not when the client is built, so a login or
            // logout counts from the next request.
            builder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = UserMgr.getInstance().getToken();
                // With no token the header is left off, not sent empty.
                if (!TextUtils.isEmpty(token)) {
                    request.header(TOKEN_HEADER, token);
                }
                return chain.proceed(request.build());
            });
        }
        return builder.build();
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // Every base URL gets its own client, and so its own connection pool.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(genericClient(true))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * There is no separate mock server: both use the configured backend.
     */
    public Retrofit getRetrofit(boolean isMockServer) {
        // Network_Url is read on each call, so a changed address gets its own cached instance from
        // the next call on.
        return getRetrofit(AppConfig.Network_Url);
    }
}

/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: the global request configuration. with(...) starts one, into() makes it the
 * configuration returned by getInstance().
 */
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static volatile EasyConfig instance;

    private final OkHttpClient client;
    private boolean logEnabled = true;
    private String logTag = "EasyHttp";
    private String server;
    private IRequestHandler handler;
    private int retryCount;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("EasyConfig.with(...).into() has not been called");
        }
        return instance;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public EasyConfig setLogTag(String tag) {
        logTag = tag;
        return this;
    }

    public EasyConfig setServer(String host) {
        server = host;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler requestHandler) {
        handler = requestHandler;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("retry count must be >= 0");
        }
        retryCount = count;
        return this;
    }

    /** Checks the configuration and makes it the global one. */
    public void into() {
        // Only the client and the handler are checked here. EasyHttp's own into() also refuses a
        // configuration without a server, so in this stub a missing server only shows up later,
        // when a request builds its URL.
        if (client == null) {
            throw new IllegalArgumentException("OkHttpClient is required");
        }
        if (handler == null) {
            throw new IllegalArgumentException("IRequestHandler is required");
        }
        instance = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getLogTag() {
        return logTag;
    }

    public String getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public int getRetryCount() {
        return retryCount;
    }
}

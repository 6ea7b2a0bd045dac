/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: a POST request. It sends the non-static fields of the IRequestApi object as form
 * parameters (multipart when one of them is a File) to server + api path with the configured
 * OkHttpClient (or the api's own, see IRequestClient), reports upload progress, hands the response
 * to the IRequestHandler and its result to the listener on the main thread. Failed calls are
 * retried as often as EasyConfig's retry count says.
 */
package com.hjq.http.request;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.listener.OnUpdateListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends HttpRequest<PostRequest> {
    private String server;
    private IRequestApi api;
    private IRequestHandler handler;

    public PostRequest(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** Server address for this request instead of EasyConfig's. */
    public PostRequest server(String server) {
        this.server = server;
        return this;
    }

    public PostRequest api(IRequestApi api) {
        this.api = api;
        return this;
    }

    /** Response handler for this request instead of EasyConfig's. */
    public PostRequest handler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    /** Sends the request; the result type is the listener's type argument. */
    public <B> void request(final OnUpdateListener<B> listener) {
        if (api == null) {
            throw new IllegalStateException("api(...) has not been called");
        }
        EasyConfig config = EasyConfig.getInstance();
        final IRequestHandler requestHandler = handler != null ? handler : config.getHandler();
        OkHttpClient client = api instanceof IRequestClient ? ((IRequestClient) api).getOkHttpClient() : config.getClient();
        final Type resultType = resultType(listener);
        final Request.Builder builder;
        try {
            builder = new Request.Builder()
                    .url(url(server != null ? server : config.getServer(), api.getApi()))
                    .post(new ProgressBody(body(api), listener));
        } catch (RuntimeException e) {
            fail(listener, requestHandler, e, null);
            return;
        }
        send(client, builder, listener, requestHandler, resultType, config.getRetryCount());
    }

    private <B> void send(final OkHttpClient client, final Request.Builder builder, final OnUpdateListener<B> listener,
                          final IRequestHandler requestHandler, final Type resultType, final int retriesLeft) {
        newCall(client, builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retriesLeft > 0 && !call.isCanceled()) {
                    // The retry starts at once. EasyHttp waits for its configured retry time
                    // (EasyConfig.setRetryTime) before each retry, and this stub has no such
                    // setting.
                    send(client, builder, listener, requestHandler, resultType, retriesLeft - 1);
                    return;
                }
                fail(listener, requestHandler, e, call);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final Object result;
                try {
                    result = requestHandler.requestSucceed(PostRequest.this, response, resultType);
                } catch (Exception e) {
                    response.close();
                    fail(listener, requestHandler, e, call);
                    return;
                }
                if (result != response) {
                    response.close();
                }
                release();
                dispatch(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        listener.onSucceed((B) result);
                        listener.onEnd(call);
                    }
                });
            }
        });
    }

    private <B> void fail(final OnUpdateListener<B> listener, IRequestHandler requestHandler, Exception e, final Call call) {
        final Exception reported = requestHandler.requestFail(this, e);
        release();
        dispatch(new Runnable() {
            @Override
            public void run() {
                listener.onFail(reported);
                listener.onEnd(call);
            }
        });
    }

    private static String url(String server, String path) {
        if (path == null || path.isEmpty()) {
            return server;
        }
        if (path.startsWith("http://") || path.startsWith("https://") || server == null) {
            return path;
        }
        if (server.endsWith("/") && path.startsWith("/")) {
            return server + path.substring(1);
        }
        return server.endsWith("/") || path.startsWith("/") ? server + path : server + "/" + path;
    }

    /** The api object's fields as a form, multipart when one of them is a file. */
    private static RequestBody body(IRequestApi api) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Every other field with a value is sent under its Java name. EasyHttp's
                // @HttpIgnore and @HttpRename annotations are not read here, so a field marked
                // @HttpIgnore is still sent and a renamed one keeps its own name.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || params.containsKey(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    Object value = f.get(api);
                    if (value != null) {
                        params.put(f.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        boolean multipart = false;
        for (Object v : params.values()) {
            multipart |= v instanceof File;
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                parts.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, mediaType));
            } else {
                parts.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return parts.build();
    }

    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OnUpdateListener.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    /** Passes the body through while telling the listener how much of it was sent. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final OnUpdateListener<?> listener;

        ProgressBody(RequestBody delegate, OnUpdateListener<?> listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (total > 0) {
                        final int percent = (int) (written * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            dispatch(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(percent);
                                }
                            });
                        }
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}

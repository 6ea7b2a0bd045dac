/*
 * Streams a file download through Retrofit and RxJava while reporting how much of the body has
 * been read. downFile builds a fresh client and Retrofit instance for each call. Its network
 * interceptor swaps each response body for a ProgressResponseBody bound to the caller's listener.
 * The counting happens only when the caller reads the body after subscribing, so progress follows
 * the reader's pace rather than the network's. One shared instance is handed out by getInstance.
 */
package com.sylanor.update;

import com.cg.baseproject.request.retrofit.RetrofitRequestManager;
import com.sylanor.network.RequestApiInterface;
import com.sylanor.update.listener.DownloadListener;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads files, telling a DownloadListener the percentage read so far.
 */
public class NetWork {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static NetWork instance;

    /**
     * Synchronized so that two threads that both see null cannot each create an instance.
     */
    public static synchronized NetWork getInstance() {
        if (instance == null) {
            instance = new NetWork();
        }
        return instance;
    }

    /**
     * The body of url (absolute, or relative to baseUrl), streamed: progress is reported while
     * the caller reads it (listener.onProgress, on the reading thread). Subscribe to start.
     */
    public Observable<ResponseBody> downFile(String baseUrl, String url, final DownloadListener listener) {
        // Each call builds its own client so that the interceptor holds only this download's
        // listener, while still getting the generic client's settings through newBuilder.
        OkHttpClient client = RetrofitRequestManager.genericClient(true).newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    ResponseBody body = response.body();
                    // A null listener is allowed: the response passes through unwrapped and no
                    // progress is counted.
                    if (body == null || listener == null) {
                        return response;
                    }
                    return response.newBuilder().body(new ProgressResponseBody(body, listener)).build();
                })
                .build();
        // An absolute url replaces the base, so with no base given the url's own root serves as one.
        String base = baseUrl == null ? HttpUrl.get(url).resolve("/").toString() : baseUrl;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Retrofit's RxJava2 observable is cold, so no request is sent until it is subscribed.
        return retrofit.create(RequestApiInterface.class).downLoadFile(url);
    }

    /**
     * Only the source is replaced; the content type and length come unchanged from the wrapped
     * body.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final DownloadListener listener;
        /**
         * Built on the first source() call and reused afterwards, so the read count keeps growing
         * across calls instead of restarting.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody delegate, DownloadListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                // Read once; contentLength is -1 when the server sends no length.
                final long total = contentLength();
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    private long read;
                    private int lastProgress = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // super.read returns -1 at end of stream, and that value must not be added
                        // to the running total.
                        long count = super.read(sink, byteCount);
                        if (count != -1) {
                            read += count;
                        }
                        // With a known total of 2000 and 500 bytes read, progress is 500*100/2000
                        // = 25. With an unknown length it stays 0 and becomes 100 only at end of
                        // stream.
                        int progress = total > 0 ? (int) (read * 100 / total) : (count == -1 ? 100 : 0);
                        // Only changes are reported, so many small reads within the same percent
                        // cause one call. Starting lastProgress at -1 makes the first read report
                        // even when it is 0.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onProgress(progress);
                        }
                        return count;
                    }
                });
            }
            return source;
        }
    }
}

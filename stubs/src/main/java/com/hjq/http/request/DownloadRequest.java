/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: downloads a URL into a file with EasyConfig's OkHttpClient, telling the listener on
 * the main thread about the start, the progress, and the completion or error (a partial file is
 * deleted).
 */
package com.hjq.http.request;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends HttpRequest<DownloadRequest> {
    private HttpMethod method = HttpMethod.GET;
    private File file;
    private String url;
    private OnDownloadListener listener;

    public DownloadRequest(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    public DownloadRequest method(HttpMethod method) {
        this.method = method;
        return this;
    }

    /** Where the download is saved; missing parent folders are made. */
    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * EasyHttp's download also takes an md5(...), which lets it skip a file that is already there
     * and check a finished one. This stub has no such step, so the file is always fetched and
     * never verified.
     */
    public DownloadRequest start() {
        if (file == null || url == null || listener == null) {
            throw new IllegalStateException("file(...), url(...) and listener(...) are required");
        }
        final File target = file;
        final OnDownloadListener l = listener;
        dispatch(new Runnable() {
            @Override
            public void run() {
                l.onStart(target);
            }
        });
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).method(method.name(), null);
        } catch (IllegalArgumentException e) {
            error(target, l, e);
            return this;
        }
        newCall(EasyConfig.getInstance().getClient(), builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(target, l, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, target, l);
                } catch (IOException e) {
                    target.delete();
                    error(target, l, e);
                    return;
                } finally {
                    response.close();
                }
                release();
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        l.onComplete(target);
                        l.onEnd(target);
                    }
                });
            }
        });
        return this;
    }

    private void save(Response response, final File target, final OnDownloadListener l) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot make folder " + parent);
        }
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        dispatch(new Runnable() {
                            @Override
                            public void run() {
                                l.onProgress(target, percent);
                            }
                        });
                    }
                }
            }
        }
    }

    private void error(final File target, final OnDownloadListener l, final Exception e) {
        release();
        dispatch(new Runnable() {
            @Override
            public void run() {
                l.onError(target, e);
                l.onEnd(target);
            }
        });
    }
}

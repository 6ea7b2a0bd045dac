package com.sylanor.utils;

import android.content.Context;

import com.cg.baseproject.request.retrofit.RetrofitRequestManager;
import com.sylanor.common.listener.ResponseHandler;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain OkHttp requests of the H5 bridge.
 */
public class OkHttpUtils {

    /**
     * Posts file to url as the "file" part of a multipart form (with the user's token). The
     * handler hears the response text, or the failure (also for an HTTP error), on OkHttp's
     * thread; a malformed url fails at once. context is not needed.
     */
    public static void upload(Context context, String url, File file, final ResponseHandler handler) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request request;
        try {
            request = new Request.Builder().url(url == null ? "" : url).post(body).build();
        } catch (IllegalArgumentException e) {
            // never run: it only gives the handler a call to go with the failure
            Call none = RetrofitRequestManager.genericClient(true).newCall(
                    new Request.Builder().url("http://localhost/").build());
            handler.onFailure(none, new IOException("invalid upload url: " + url, e));
            return;
        }
        RetrofitRequestManager.genericClient(true).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    if (response.isSuccessful()) {
                        handler.onSuccess(call, text);
                    } else {
                        handler.onFailure(call, new IOException("HTTP " + response.code() + " " + text));
                    }
                } catch (IOException e) {
                    handler.onFailure(call, e);
                }
            }
        });
    }
}

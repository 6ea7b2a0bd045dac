package com.sylanor.network.upload;

import com.sylanor.network.RequestBusiness;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Uploads files to the backend's resource upload endpoint as multipart form data, reporting the
 * progress to a FileUploadObserver; the result arrives on the main thread.
 */
public class RetrofitClient {

    private static RetrofitClient instance;

    /**
     * synchronized, so that concurrent first calls create only one instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public void upLoadFile(File file, FileUploadObserver<ResponseBody> observer) {
        // The wrapper reports to the observer as the file's bytes are written.
        RequestBody fileBody = new ProgressRequestBody(
                RequestBody.create(file, MediaType.parse("multipart/form-data")), observer);
        // The part is named "file" and carries the file's name as its filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody description = RequestBody.create(file.getName(), MediaType.parse("text/plain"));
        Observable<ResponseBody> upload = RequestBusiness.getInstance().getAPI().uploadFile(description, part);
        if (upload == null) {
            // With no service the observer fails at once, on the calling thread.
            observer.onUpLoadFail(new IllegalStateException("no upload service"));
            return;
        }
        // The upload runs on io, and the observer receives the result on the main thread.
        upload.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

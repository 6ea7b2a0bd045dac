/*
 * Static helpers that move files between the device and the server through RxJava pipelines and
 * upload callbacks. Both downloads fetch a body from AppConfig.Network_Url on the io scheduler,
 * process its stream on the computation scheduler and report to a DownloadListener on the main
 * thread. One download writes a zip to AppConfig.zipPath and unpacks it into AppConfig.filePath;
 * the other reads the body into a UTF-8 string. Uploads pass a File to RetrofitClient, parse the
 * JSON reply into a bean, and forward success, failure and progress to a listener. The image
 * overload first copies and zips local images on an io thread, and every call reuses the same
 * AppConfig staging paths.
 */
package com.sylanor.network;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.model.AppConfig;
import com.cg.baseproject.request.retrofit.AppErrorCode;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.FileUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.ZipDecompressingUtil;
import com.sylanor.common.model.HttpEntity_UploadResource;
import com.sylanor.common.model.UploadFileBean;
import com.sylanor.network.upload.FileUploadObserver;
import com.sylanor.network.upload.RetrofitClient;
import com.sylanor.update.NetWork;
import com.sylanor.update.listener.DownloadListener;
import com.sylanor.utils.JsonHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * desc   : 文件上传下载的工具类
 */

public class FileTransMgr {

    /**
     * Message sent to the listener when the zip built by the image upload has a size of zero or
     * less.
     */
    public static final String NO_ZIP_DATA_MSG = "文件压缩包为空~";

    /**
     * Shared by both downloadFile overloads and holds the most recently started subscription;
     * each download disposes only its own subscription when it completes.
     */
    public static Disposable d;
    /**
     * Set to true when the single-argument download starts and to false by either download's
     * onError; the two-argument download never resets it.
     */
    private static boolean isSuccess;
    /**
     * Sent with a success result and a null bean when the image upload gets an empty list.
     */
    public static final String NO_DATA_MSG = "没有需要上传的";


    //下载单个zip压缩包
    public static void downloadFile(final String zipfileUrl, final DownloadListener completeListenner) {
        // Reset for each call of this overload; only the onError callbacks set it back to false.
        isSuccess = true;
        // Passes the base URL, the file URL and the listener to downFile, whose Observable emits
        // the ResponseBody.
        NetWork.getInstance().downFile(AppConfig.Network_Url, zipfileUrl, completeListenner)
                .subscribeOn(Schedulers.io())              // 在工作线程中执行相关操作，总的来说，读写都放在Schedulers.io()上交互
                .unsubscribeOn(Schedulers.io())            // 取消工作也放在Schedulers.io()上交互
                .map(new Function<ResponseBody, BufferedSource>() {
                    @Override
                    public BufferedSource apply(ResponseBody responseBody) throws Exception {
                        // Passes the stream on unread; its bytes are pulled only in doOnNext, on
                        // the computation thread.
                        return responseBody.source();
                    }
                })
                .observeOn(Schedulers.computation())       // 指定下面的所有操作在computation线程中执行
                .doOnNext(new Consumer<BufferedSource>() {
                    // The zip must be completely written to AppConfig.zipPath before decompressing
                    // reads it, so the order of the two calls matters; an exception in either step
                    // ends the stream in onError instead of onNext.
                    @Override
                    public void accept(BufferedSource bufferedSource) throws Exception {
                        //将文件写到磁盘
                        writeFile(bufferedSource.inputStream(), new File(AppConfig.zipPath), completeListenner);
                        //解压到指定零时文件路径
                        ZipDecompressingUtil.decompressing(AppConfig.zipPath, AppConfig.filePath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())// 指定下面的操作在主线程中执行
                .subscribe(new Observer<Object>() {       // 这里的订阅者是Observer<Object>
                    // Holds this call's own subscription, so completing disposes it even after a
                    // later download has overwritten the shared field d.
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        own = disposable;
                        // Replaces whatever subscription the shared field held before.
                        d = disposable;
                    }

                    @Override
                    public void onNext(Object o) {
                        if (completeListenner != null) {
                            // Reports the folder the zip was unpacked into, not the path of the
                            // zip itself.
                            completeListenner.onFinish(AppConfig.filePath);
                        }
                        // Disposes this subscription as soon as the single result has been
                        // delivered.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the listener is notified; the subscription is not disposed here,
                        // since RxJava treats the stream as finished after an error.
                        isSuccess = false;
                        if (completeListenner != null) {
                            completeListenner.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // own is set in onSubscribe; the check covers the direct call from onNext.
                        if (own != null) {
                            own.dispose();
                        }
                    }
                });
    }


    //上传一个zip压缩包
    public static void uploadZip(String filePath, final UpLoadCompleteListenner listenner) {
        // The path goes to the upload client without any existence check.
        File file = new File(filePath);
        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    // Only an IOException from reading the body is caught; the bean is reported as
                    // success without checking a result code inside it, unlike uploadFile.
                    HttpEntity_UploadResource uploadBean = JsonHelper.fromJson(responseBody.string(), HttpEntity_UploadResource.class);
                    if (listenner != null) {
                        // An empty message string marks success.
                        listenner.onComplecte(true, "", uploadBean);
                    }
                } catch (IOException e) {
                    if (listenner != null) {
                        listenner.onComplecte(false, e.getMessage(), null);
                    }
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                if (listenner != null) {
                    listenner.onComplecte(false, e.getMessage(), null);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (listenner != null) {
                    listenner.onProgress(progress);
                }
            }
        });
    }

    //上传文件
    public static void uploadFile(String filePath, final UpLoadFileCompleteListener listener) {
        File file = new File(filePath);
        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    UploadFileBean uploadBean = JsonHelper.fromJson(responseBody.string(), UploadFileBean.class);
                    if (listener != null) {
                        // Success here also requires the code in the reply to equal
                        // AppErrorCode.SUCCESS; any other code reports failure with the server's
                        // msg and a null bean.
                        if (AppErrorCode.SUCCESS == uploadBean.code) {
                            listener.onComplete(true, "", uploadBean);
                        } else {
                            listener.onComplete(false, uploadBean.msg, null);
                        }
                    }
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onComplete(false, e.getMessage(), null);
                    }
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                if (listener != null) {
                    listener.onComplete(false, e.getMessage(), null);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    //上传文件
    public static void uploadRealNameZip(String filePath, final UpLoadCompleteListenner listenner) {
        File file = new File(filePath);
        // Same handling as uploadZip.
        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    HttpEntity_UploadResource uploadBean = JsonHelper.fromJson(responseBody.string(), HttpEntity_UploadResource.class);
                    if (listenner != null) {
                        listenner.onComplecte(true, "", uploadBean);
                    }
                } catch (IOException e) {
                    if (listenner != null) {
                        listenner.onComplecte(false, e.getMessage(), null);
                    }
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                if (listenner != null) {
                    listenner.onComplecte(false, e.getMessage(), null);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (listenner != null) {
                    listenner.onProgress(progress);
                }
            }
        });
    }

    //上传图片
    public static void uploadZip(final List<String> imgs, final UpLoadCompleteListenner listenner) {
        // An empty list ends early with success and NO_DATA_MSG, without touching the staging
        // folder or the network.
        if (ListUtils.isEmpty(imgs)) {
            listenner.onComplecte(true, NO_DATA_MSG, null);
            return;
        }
        // Runs on an io thread: clears the old staging folder, copies each local image into it
        // under its own file name, then zips the folder to AppConfig.upLoadImgZip.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                //删除旧的文件
                FileUtils.deleteFile(AppConfig.upLoadImgPath);
                for (int i = 0; i < imgs.size(); i++) {
                    // Entries that FileUtils.isLocalImg rejects are neither copied nor uploaded;
                    // for example, two local paths plus one other entry produce a zip of two
                    // files.
                    if (FileUtils.isLocalImg(imgs.get(i))) {
                        // Two images with the same file name from different folders map to one
                        // target path.
                        FileUtils.copyFile(imgs.get(i), AppConfig.upLoadImgPath + File.separator + new File(imgs.get(i)).getName());
                    }
                }
                FileUtils.ZipFolder(AppConfig.upLoadImgPath, AppConfig.upLoadImgZip);
                // The emitted value is ignored; onNext below reads the zip back from
                // AppConfig.upLoadImgZip.
                e.onNext(true);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber(new SubscriberOnNextListener<Boolean>() {
                    // Runs on the main thread once zipping is done, and starts the upload from
                    // here.
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // 得到zip文件
                        File file = new File(AppConfig.upLoadImgZip);

                        // 判断压缩好的压缩包是否为空
                        if (FileUtils.getFileSize(file) <= 0) {
                            if (listenner != null) {
                                listenner.onComplecte(false, NO_ZIP_DATA_MSG, null);
                            }
                            return;
                        }

                        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
                            @Override
                            public void onUpLoadSuccess(ResponseBody responseBody) {
                                try {
                                    HttpEntity_UploadResource uploadBean = JsonHelper.fromJson(responseBody.string(), HttpEntity_UploadResource.class);
                                    // 删除zip文件
                                    FileUtils.deleteFile(AppConfig.upLoadImgPath);
                                    FileUtils.deleteFile(AppConfig.upLoadImgZip);
                                    if (listenner != null) {
                                        listenner.onComplecte(true, "", uploadBean);
                                    }
                                } catch (IOException e) {
                                    if (listenner != null) {
                                        listenner.onComplecte(false, e.getMessage(), null);
                                    }
                                }
                            }

                            @Override
                            public void onUpLoadFail(Throwable e) {
                                if (listenner != null) {
                                    listenner.onComplecte(false, e.getMessage(), null);
                                }
                            }

                            @Override
                            public void onProgress(int progress) {
                                if (listenner != null) {
                                    listenner.onProgress(progress);
                                }
                            }
                        });
                    }
                }));
    }

    /**
     * @param zipfileUrl 下载路径
     */
    public static void downloadFile(final String zipfileUrl, String path, final DownloadListener completeListenner) {
        // A one-slot array, because the anonymous classes can capture only effectively final
        // locals, yet the string must pass from doOnNext to onNext.
        final String[] text = new String[1];
        NetWork.getInstance().downFile(AppConfig.Network_Url, zipfileUrl, completeListenner)
                .subscribeOn(Schedulers.io())              // 在工作线程中执行相关操作，总的来说，读写都放在Schedulers.io()上交互
                .unsubscribeOn(Schedulers.io())            // 取消工作也放在Schedulers.io()上交互
                .map(new Function<ResponseBody, BufferedSource>() {
                    @Override
                    public BufferedSource apply(ResponseBody responseBody) throws Exception {
                        return responseBody.source();
                    }
                })
                .observeOn(Schedulers.computation())       // 指定下面的所有操作在computation线程中执行
                .doOnNext(new Consumer<BufferedSource>() {
                    @Override
                    public void accept(BufferedSource bufferedSource) throws Exception {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        // Drains the whole body into memory in chunks of up to 1024 bytes until
                        // read returns -1; for example, a 2500-byte body might arrive as reads of
                        // 1024, 1024 and 452 bytes.
                        while ((len = bufferedSource.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, len);
                        }
                        // Per-call holder handed from the computation thread to onNext on the main
                        // thread, so overlapping calls keep their own content.
                        text[0] = byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())// 指定下面的操作在主线程中执行
                .subscribe(new Observer<Object>() {       // 这里的订阅者是Observer<Object>
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        own = disposable;
                        d = disposable;
                    }

                    @Override
                    public void onNext(Object o) {
                        if (completeListenner != null) {
                            // Delivers the body text, where the other overload delivers a folder
                            // path.
                            completeListenner.onFinish(text[0]);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Writes the same shared flag that the single-argument download resets.
                        isSuccess = false;
                        if (completeListenner != null) {
                            completeListenner.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (own != null) {
                            own.dispose();
                        }
                    }
                });
    }

    //处理上传回调拿到的url
    public static List<String> dealUrl(boolean isSuccess, HttpEntity_UploadResource uploadBean, List<String> imgUrls) {
        // Starts empty, so a failed upload or a null bean returns an empty list rather than null.
        List<String> returnImgs = new ArrayList<>();
        if (isSuccess && uploadBean != null) {
            // Combines the server's fileFullPath with the caller's URLs through
            // FileUtils.dealHttpPath; its result replaces the empty list.
            returnImgs = FileUtils.dealHttpPath(uploadBean.data.fileFullPath, imgUrls);
        }
        return returnImgs;
    }


    //写文件到磁盘中
    private static void writeFile(InputStream inputStream, File file, DownloadListener completeListenner) throws IOException {
        // Creates any missing parent folders first, then deletes an earlier file at the same path
        // before writing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            // Rethrown with new messages; the not-found case drops the original exception, while
            // the general case keeps it as the cause.
            throw new FileNotFoundException("FileNotFoundException");
        } catch (IOException e) {
            throw new IOException("IOException", e);
        }
    }

    public interface UpLoadProgressListenner {
        void onProgress(int progress);
    }

    /**
     * Callbacks for uploadFile: on success msg is empty and the bean is set; on failure the bean
     * is null.
     */
    public interface UpLoadFileCompleteListener {
        void onComplete(boolean isSuccess, String msg, UploadFileBean uploadBean);

        void onProgress(int progress);
    }

    /**
     * Callbacks for the zip uploads; success normally carries an empty msg and a bean, except the
     * empty-list image case, which sends NO_DATA_MSG and a null bean.
     */
    public interface UpLoadCompleteListenner {
        void onComplecte(boolean isSuccess, String msg, HttpEntity_UploadResource uploadBean);

        void onProgress(int progress);
    }

    /**
     * Disposes the container once; a null or already disposed container is left alone.
     */
    private static void unSubscribe(CompositeDisposable mCompositeSubscription) {
        if (null != mCompositeSubscription) {
            if (!mCompositeSubscription.isDisposed()) {
                mCompositeSubscription.dispose();
            }
        }
    }
}

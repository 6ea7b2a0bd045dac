/*
 * Helpers around Retrofit requests: filtering lists of paths down to local ones, unwrapping the
 * data field of a BaseResponse, and building multipart parts for a file. The path and response
 * helpers keep no state of their own and work only on their arguments. A listener interface
 * declares success, progress and failure callbacks for uploads.
 */
package com.sylanor.common.uploadmgr;

import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.utils.ListUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 数据请求管理类，将一些数据请求共通的操作抽象成类
 */
public class DataLoadMgr {
    private static DataLoadMgr dataLoadMgr;
    private DataLoadMgr(){

    }
    public static synchronized DataLoadMgr getInstance(){
        if(dataLoadMgr==null){
            return   new DataLoadMgr();
        }
        return dataLoadMgr;
    }

    /**
     * 取出本地图片路径（非http且含Pictures）的文件名
     */
    public List<String> transUpName(List<String> upPath) {
        List<String> strings = new ArrayList<>();
        if (ListUtils.isNotEmpty(upPath)) {
            for (int i = 0; i < upPath.size(); i++) {
                if (upPath.get(i).indexOf("http") == -1 && upPath.get(i).indexOf("Pictures") > -1) {
                    File file = new File(upPath.get(i));
                    strings.add(file.getName());
                }

            }
        }
        return strings;
    }

    /**
     * 过滤出非http的本地路径
     */
    private List<String> transUpUrl(List<String> upPath) {
        List<String> strings = new ArrayList<>();
        if (ListUtils.isNotEmpty(upPath)) {
            for (int i = 0; i < upPath.size(); i++) {
                // Any path containing http at any position is dropped, so this filters by
                // substring rather than by URL scheme.
                if (upPath.get(i).indexOf("http") == -1) {
                    strings.add(upPath.get(i));
                }

            }
        }
        return strings;
    }

    /**
     * 用来处理，请求响应结果
     * 只是针对请求返回成功，具体业务成功与否需要在外部自己处理data
     */
    public <T> T dealResponseResult(Response<BaseResponse<T>> baseResponseResponse){
        // Returns null both when the response or its body is null and when data itself is null, so
        // callers cannot tell these cases apart.
        if(baseResponseResponse!=null){
            BaseResponse<T> tBaseResponse = baseResponseResponse.body();
                if(tBaseResponse!=null){
                    return tBaseResponse.data;
                }
        }
        return null;
    }

    /**
     * 构建上传文件的请求体，不发送请求
     */
    public static void upLoadFile(File file){
        // 第一步: 将File包装成RequestBody
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                file);

        // 第二步: 将RequestBody包装成MultipartBody.Part
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);

        // 第三步: 将描述信息包装成RequestBody
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                "hello, 这是文件描述");

    }

    public void downLoadZipFile(String url,String SavePath) throws IOException {

    }



    public interface OnUpLoadResultListenner {
        void onSuccess();
        void onProgress(int progress);
        void onFail(int code, String errMsg);
    }

}

/*
 * Describes one file upload for EasyHttp. An empty api path leaves the caller's server URL as the
 * full target, and the body is sent as a form. The client used copies the global one with 5-second
 * read and write and 60-second connect timeouts.
 */
package com.sylanor.app.main.fileUpload

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

data class FileUploadApi constructor(val file: File): IRequestApi, IRequestClient,
    IRequestType {

    override fun getApi(): String {
        return ""
    }

    override fun getBodyType(): BodyType {
        return BodyType.FORM
    }

    data class UploadResponse(val isSuccess: Boolean = false, val responseBody: String? = null)

    /**
     * newBuilder keeps the global client's other settings, and every call builds a fresh client.
     */
    override fun getOkHttpClient(): OkHttpClient {
        val builder = EasyConfig.getInstance().getClient()
            .newBuilder()
            .readTimeout(5 * 1000, TimeUnit.MILLISECONDS)
            .writeTimeout(5 * 1000, TimeUnit.MILLISECONDS)
            .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        return builder.build()
    }
}

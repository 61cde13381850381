/*
 * Fetches offline-package data through the app's Retrofit service and downloads package archives
 * with the shared OkHttp client. The version list turns any failure into an empty list after
 * logging it. The single-package manifest call lets its exception reach the caller. Downloads run
 * on the IO dispatcher, write the response body to the target file and report the outcome as a
 * Boolean instead of throwing.
 */
package com.galnelix.app.h5.offline

import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.OfflineWebVersionBean
import com.live.module.core.utils.LogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * 离线包网络数据源：版本列表、单包清单与压缩包下载。
 */
class H5OfflineRepository {

    /**
     * The API service is obtained from RetrofitManger on first use and reused by every later call.
     */
    private val service by lazy { RetrofitManger.getInstance().getApiService(H5OfflineService::class.java) }

    /** 全部离线包的最新版本；请求失败或无数据时为空列表 */
    suspend fun fetchLatestVersions(): List<OfflineWebVersionBean> =
        runCatching { service.getLatestVersion().data }
            .onFailure { LogUtil.e(H5OfflineConfig.TAG, "版本列表请求失败: ${it.message}") }
            .getOrNull().orEmpty()

    /** 拉取单个包的 version.json 清单 */
    suspend fun fetchVersionConfig(manifestUrl: String): H5OfflineVersionBean = service.getVersionConfig(manifestUrl)

    /** 下载压缩包到 [target]，成功返回 true */
    suspend fun download(url: String, target: File): Boolean = withContext(Dispatchers.IO) {
        try {
            // execute() blocks, which is why the call sits inside withContext(Dispatchers.IO); use
            // closes the response on every path.
            RetrofitManger.getInstance().okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    LogUtil.e(H5OfflineConfig.TAG, "离线包下载失败 code=${response.code} url=$url")
                    // Returns before the target is touched, so an existing file at that path is
                    // kept.
                    return@withContext false
                }
                // Missing parent folders are created first so that opening the output stream does
                // not fail.
                target.parentFile?.mkdirs()
                // Opening the stream replaces any earlier file content; the body is copied in
                // BUFFER_SIZE chunks.
                target.outputStream().use { body.byteStream().copyTo(it, H5OfflineConfig.BUFFER_SIZE) }
            }
            true
        } catch (e: Exception) {
            LogUtil.e(H5OfflineConfig.TAG, "离线包下载异常 url=$url: ${e.message}")
            // Removes a partly written archive, and also any file already at that path, before
            // reporting failure.
            target.delete()
            false
        }
    }
}

/*
 * Lets the user pick media from the gallery with PictureSelector, has Luban compress the picks,
 * then uploads every file in parallel and folds the outcomes into one UploadResult.
 * selectAndUpload drives the flow: selectMedia suspends until the picker returns or is cancelled,
 * then uploadFiles runs on the IO dispatcher with one async task per item. Each task prefers the
 * compressed path over the real path and yields its own Success or Failure. Any failure makes the
 * whole result a Failure joining every error message; otherwise it is a Success carrying all URLs.
 */
package com.sydedex.livelib.upload

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sydedex.livecommon.helper.GlideImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban

/**
 * 媒体上传管理器
 * 负责执行相册选择 -> 压缩 -> 并发上传
 */
class MediaUploader {

    /**
     * 唤起选图并执行全套流程
     */
    suspend fun selectAndUpload(
        context: Any, // 可以传 FragmentActivity 或 Fragment
        maxCount: Int = 9,
        mimeType: Int = SelectMimeType.ofAll()
    ): UploadResult {
        // Suspends until the picker calls back; a context that is neither a FragmentActivity nor a
        // Fragment makes selectMedia throw IllegalArgumentException.
        val mediaList = selectMedia(context, maxCount, mimeType)
        // Cancellation (null) and an empty selection both end here, before any upload work starts.
        if (mediaList.isNullOrEmpty()) return UploadResult.Failure("用户取消或未选择文件")

        // Switches to the IO dispatcher so the file checks and upload calls stay off the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            uploadFiles(mediaList)
        }
    }

    /**
     * 打开 PictureSelector 选择媒体，取消时返回 null
     */
    private suspend fun selectMedia(
        context: Any,
        maxCount: Int,
        mimeType: Int
    ): List<LocalMedia>? = suspendCancellableCoroutine { continuation ->
        
        when(context) {
            is FragmentActivity -> PictureSelector.create(context)
            is Fragment -> PictureSelector.create(context)
            else -> throw IllegalArgumentException("Context must be FragmentActivity or Fragment")
        }.openGallery(mimeType)
         .setImageEngine(GlideImageEngine.getInstance())
         .setMaxSelectNum(maxCount)
         // 压缩引擎
         .setCompressEngine(object : CompressFileEngine {
             // Each compressed file is passed to call keyed by its source, which lets the picker
             // match it to the selected item.
             override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
                 Luban.with(context)
                     .load(source)
                     .ignoreBy(100)
                     .setCompressListener(object : OnNewCompressListener {
                         override fun onSuccess(sourceFile: String?, compressFile: File) {
                             // 成功后回传压缩文件路径
                             call?.onCallback(sourceFile, compressFile.absolutePath)
                         }
                         // Passing null leaves the item without a compressed file, so uploadFiles
                         // falls back to realPath for it.
                         override fun onError(sourceFile: String?, e: Throwable?) {
                             // 失败时回传 null
                             call?.onCallback(sourceFile, null)
                         }
                         override fun onStart() {}
                     })
                     .launch()
             }
         })
         .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null list here is treated the same as a cancel by selectAndUpload.
                continuation.resume(result)
            }
            override fun onCancel() {
                continuation.resume(null)
            }
         })
    }

    /**
     * 并发上传逻辑
     */
    private suspend fun uploadFiles(mediaList: List<LocalMedia>): UploadResult = coroutineScope {
        // 为每个文件启动一个异步上传任务
        val deferredUploads = mediaList.map { media ->
            async {
                // 优先使用压缩后的路径
                val uploadPath = media.compressPath ?: media.realPath
                
                // Bad paths return a Failure instead of throwing, so one bad item does not cancel
                // its sibling tasks in the coroutineScope.
                if (uploadPath.isNullOrEmpty()) {
                    return@async UploadResult.Failure("文件路径为空")
                }

                val uploadFile = File(uploadPath)
                if (!uploadFile.exists()) {
                    return@async UploadResult.Failure("文件不存在: $uploadPath")
                }

                // Exceptions are caught per task for the same reason: an uncaught one would cancel
                // the whole coroutineScope and lose every other result.
                try {
                    // 调用 LivePresignedUploadUtil 进行实际上传
                    val result = LivePresignedUploadUtil.uploadFile(uploadPath)
                    // A reported success with a null or empty URL still counts as a failure.
                    if (result.success && !result.url.isNullOrEmpty()) {
                        UploadResult.Success(listOf(result.url))
                    } else {
                        UploadResult.Failure(result.errorMessage ?: "上传失败")
                    }
                } catch (e: Exception) {
                    UploadResult.Failure("上传异常: ${e.localizedMessage}")
                }
            }
        }

        // 等待所有任务完成
        val results = deferredUploads.awaitAll()
        
        // 聚合结果
        val successUrls = mutableListOf<String>()
        val failureMsgs = mutableListOf<String>()

        results.forEach {
            when (it) {
                is UploadResult.Success -> successUrls.addAll(it.urls)
                is UploadResult.Failure -> failureMsgs.add(it.errorMsg)
            }
        }

        // One failure fails the whole batch and drops the URLs that did upload. For example, with
        // three files where two succeed and one fails, the result is a Failure holding one message
        // and no URLs.
        if (failureMsgs.isNotEmpty()) {
            UploadResult.Failure(failureMsgs.joinToString("\n"))
        } else {
            UploadResult.Success(successUrls)
        }
    }
}

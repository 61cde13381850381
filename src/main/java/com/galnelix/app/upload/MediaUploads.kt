/*
 * Exposes suspend entry points that capture, pick or receive media, upload it and return a
 * MediaFlowResult. Each short overload passes a null onProgress to its progress overload. That
 * overload runs inside onMain, builds a MediaUploadFlow through flow, and calls the matching
 * method on it. flow gets the owner's MediaUploadViewModel from model and UploadFactory, so every
 * upload the flow starts goes through the ViewModel scoped to that Activity or Fragment. onMain
 * moves the work to the main dispatcher and closes a Success that cancellation would otherwise
 * strand.
 */
package com.galnelix.app.upload

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galnelix.app.data.repository.kt.MediaUploadRepository
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.model.UploadStorage
import com.live.module.core.media.picker.DocumentPickOptions
import com.live.module.core.media.upload.MediaUploadViewModel
import com.live.module.core.media.upload.UploadBatchProgress
import com.live.module.core.media.workflow.MediaFlowOptions
import com.live.module.core.media.workflow.MediaFlowResult
import com.live.module.core.media.workflow.MediaUploadFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 业务侧入口：以一个 suspend 函数完成媒体采集与上传，结果详见 [MediaFlowResult]。
 *  - 拍照：[captureAndUpload]
 *  - 选择照片/视频：[pickAndUpload]
 *  - 选择文件：[pickFilesAndUpload]
 *  - 已拿到的文件：[uploadFiles]
 *
 * 每个函数都有 `Activity` 版与 `Fragment` 版重载，并各有一个可传入进度回调的版本。
 */
object MediaUploads {

    /**
     * 以 [owner]（Activity 或 Fragment）的上传 ViewModel 构建流水线；上传进度转交 [onProgress]。
     */
    private fun flow(
        context: Context,
        owner: ViewModelStoreOwner,
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaUploadFlow {
        // The model comes from the owner's ViewModelStore, so repeated calls with the same
        // Activity or Fragment reuse one instance while that store lives.
        val model = model(owner)
        // The lambda is the upload step the flow invokes with the chosen files and target storage;
        // it captures this call's onProgress, which may be null, and hands it to the ViewModel as
        // is.
        return MediaUploadFlow(context) { files, storage -> model.uploadFiles(files, storage, onProgress) }
    }

    /**
     * 在主线程执行流水线入口 [action]；若已得到 `Success` 但调用者随后被取消，则关闭该结果以免资源滞留。
     */
    private suspend fun onMain(action: suspend () -> MediaFlowResult): MediaFlowResult {
        // Kept outside withContext so the catch block can still reach a result produced inside it.
        var success: MediaFlowResult.Success? = null
        try {
            // Main.immediate runs the block without a redispatch when the caller is already on the
            // main thread; otherwise it switches there first.
            return withContext(Dispatchers.Main.immediate) {
                // The result is recorded before the block returns, because withContext can still
                // throw CancellationException on exit when the job was cancelled as the block
                // finished, and the caller would then never see the Success.
                action().also { if (it is MediaFlowResult.Success) success = it }
            }
        } catch (cancel: CancellationException) {
            // Only a recorded Success is closed; if cancellation arrives before any result exists,
            // success is null and nothing is released.
            success?.close()
            // Rethrown so cancellation keeps propagating to the caller's coroutine.
            throw cancel
        }
    }

    // ---------- Activity ----------

    /**
     * 拍照并上传。
     */
    suspend fun captureAndUpload(
        activity: FragmentActivity,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = captureAndUpload(activity, options, onProgress = null)

    /**
     * 选取图片/视频并上传。
     */
    suspend fun pickAndUpload(
        activity: FragmentActivity,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = pickAndUpload(activity, options, onProgress = null)

    /**
     * 选择文件并上传到 [storage]，默认 [UploadStorage.CEPH]。
     */
    suspend fun pickFilesAndUpload(
        activity: FragmentActivity,
        options: DocumentPickOptions = DocumentPickOptions(),
        storage: UploadStorage = UploadStorage.CEPH,
    ): MediaFlowResult = pickFilesAndUpload(activity, options, storage, onProgress = null)

    /**
     * 上传调用方已持有的 [sources]。
     */
    suspend fun uploadFiles(
        activity: FragmentActivity,
        sources: List<MediaSource>,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = uploadFiles(activity, sources, options, onProgress = null)

    /** [captureAndUpload] 的带进度版本。 */
    suspend fun captureAndUpload(
        activity: FragmentActivity,
        options: MediaFlowOptions = MediaFlowOptions(),
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // The application context builds the flow, while the activity serves both as the ViewModel
        // owner and as the argument to the flow call.
        flow(activity.applicationContext, activity, onProgress).captureAndUpload(activity, options)
    }

    /** [pickAndUpload] 的带进度版本。 */
    suspend fun pickAndUpload(
        activity: FragmentActivity,
        options: MediaFlowOptions = MediaFlowOptions(),
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // Same wiring as the capture overload; only the flow method differs.
        flow(activity.applicationContext, activity, onProgress).pickAndUpload(activity, options)
    }

    /** [pickFilesAndUpload] 的带进度版本。 */
    suspend fun pickFilesAndUpload(
        activity: FragmentActivity,
        options: DocumentPickOptions = DocumentPickOptions(),
        storage: UploadStorage = UploadStorage.CEPH,
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // storage defaults to CEPH in both overloads and is passed to the flow unchanged.
        flow(activity.applicationContext, activity, onProgress).pickFilesAndUpload(activity, options, storage)
    }

    /** [uploadFiles] 的带进度版本。 */
    suspend fun uploadFiles(
        activity: FragmentActivity,
        sources: List<MediaSource>,
        options: MediaFlowOptions = MediaFlowOptions(),
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // The activity itself is passed to the flow alongside the caller's sources list.
        flow(activity.applicationContext, activity, onProgress).uploadFiles(activity, sources, options)
    }

    // ---------- Fragment ----------

    /**
     * 拍照并上传。
     */
    suspend fun captureAndUpload(
        fragment: Fragment,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = captureAndUpload(fragment, options, onProgress = null)

    /**
     * 选取图片/视频并上传。
     */
    suspend fun pickAndUpload(
        fragment: Fragment,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = pickAndUpload(fragment, options, onProgress = null)

    /**
     * 选择文件并上传到 [storage]，默认 [UploadStorage.CEPH]。
     */
    suspend fun pickFilesAndUpload(
        fragment: Fragment,
        options: DocumentPickOptions = DocumentPickOptions(),
        storage: UploadStorage = UploadStorage.CEPH,
    ): MediaFlowResult = pickFilesAndUpload(fragment, options, storage, onProgress = null)

    /**
     * 上传调用方已持有的 [sources]。
     */
    suspend fun uploadFiles(
        fragment: Fragment,
        sources: List<MediaSource>,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = uploadFiles(fragment, sources, options, onProgress = null)

    /** [captureAndUpload] 的带进度版本。 */
    suspend fun captureAndUpload(
        fragment: Fragment,
        options: MediaFlowOptions = MediaFlowOptions(),
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // overloads must be called while it is attached.
        flow(fragment.requireContext().applicationContext, fragment, onProgress).captureAndUpload(fragment, options)
    }

    /** [pickAndUpload] 的带进度版本。 */
    suspend fun pickAndUpload(
        fragment: Fragment,
        options: MediaFlowOptions = MediaFlowOptions(),
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // The fragment is the ViewModel owner, so the upload model is scoped to the fragment, not
        // its activity.
        flow(fragment.requireContext().applicationContext, fragment, onProgress).pickAndUpload(fragment, options)
    }

    /** [pickFilesAndUpload] 的带进度版本。 */
    suspend fun pickFilesAndUpload(
        fragment: Fragment,
        options: DocumentPickOptions = DocumentPickOptions(),
        storage: UploadStorage = UploadStorage.CEPH,
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // Mirrors the activity version, with the fragment as both owner and flow argument.
        flow(fragment.requireContext().applicationContext, fragment, onProgress).pickFilesAndUpload(fragment, options, storage)
    }

    /** [uploadFiles] 的带进度版本。 */
    suspend fun uploadFiles(
        fragment: Fragment,
        sources: List<MediaSource>,
        options: MediaFlowOptions = MediaFlowOptions(),
        onProgress: ((UploadBatchProgress) -> Unit)?,
    ): MediaFlowResult = onMain {
        // Unlike the other fragment overloads, this one passes viewLifecycleOwner, which throws
        // IllegalStateException when the fragment has no view.
        flow(fragment.requireContext().applicationContext, fragment, onProgress).uploadFiles(fragment.viewLifecycleOwner, sources, options)
    }

    // ---------- 内部：按 owner 的生命周期获取上传 ViewModel ----------

    internal fun model(owner: ViewModelStoreOwner): MediaUploadViewModel =
        ViewModelProvider(owner, UploadFactory)[MediaUploadViewModel::class.java]

    /**
     * A single factory object serves every owner; each create call builds a new repository for the
     * model it returns.
     */
    object UploadFactory : ViewModelProvider.Factory {
        /**
         * The cast to T holds because require has already matched modelClass to
         * MediaUploadViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Asking this factory for any other ViewModel class fails here with
            // IllegalArgumentException.
            require(modelClass == MediaUploadViewModel::class.java) { "此工厂只创建媒体上传实例" }
            val repo = MediaUploadRepository()
            // The bound reference repo::sign ties the model to this particular repository
            // instance.
            return MediaUploadViewModel(repo::sign) as T
        }
    }
}

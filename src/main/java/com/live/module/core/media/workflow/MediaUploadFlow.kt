/*
 * Runs a media upload from selection to result. Each public entry point gets its sources from the
 * media picker, the document picker or the caller, and the private upload step may compress images
 * or videos. It then copies each source through MediaSourcePreparer and passes the prepared list
 * to the injected uploadBatch function. Every Closeable created on the way is kept in one list,
 * which is closed in reverse order unless the batch succeeds; on success the list is handed to the
 * Success result. Owner-bound calls go through runForOwner, which checks the owner's lifecycle on
 * the main dispatcher before and after the work.
 */
package com.live.module.core.media.workflow

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.live.module.core.media.compress.ImageCompressionResult
import com.live.module.core.media.compress.ImageCompressor
import com.live.module.core.media.compress.VideoCompressionResult
import com.live.module.core.media.compress.VideoCompressor
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.model.UploadStorage
import com.live.module.core.media.picker.DocumentPickOptions
import com.live.module.core.media.picker.DocumentPicker
import com.live.module.core.media.picker.MediaPickResult
import com.live.module.core.media.picker.MediaPicker
import com.live.module.core.media.source.MediaMetadata
import com.live.module.core.media.source.MediaSourcePreparer
import com.live.module.core.media.source.PreparedMedia
import com.live.module.core.media.upload.MediaUploadViewModel
import com.live.module.core.media.upload.UploadBatchResult
import com.live.module.core.media.upload.UploadItemResult
import java.io.Closeable
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class MediaUploadFlow(
    context: Context,
    private val uploadBatch: suspend (List<PreparedMedia>, UploadStorage) -> UploadBatchResult,
) {
    /**
     * Only the application context is kept, and it supplies the content resolver, the cache
     * directory and the compressor context for every call.
     */
    internal val application: Context = context.applicationContext
    /**
     * Temporary copies made by the preparer go into a media-upload folder under the app cache
     * directory.
     */
    private val preparer = MediaSourcePreparer(
        contentResolver = application.contentResolver,
        temporaryDirectory = File(application.cacheDir, "media-upload"),
    )

    /**
     * Adapts a MediaUploadViewModel to the uploadBatch function type by forwarding to its
     * uploadFiles.
     */
    constructor(context: Context, uploadModel: MediaUploadViewModel) : this(
        context = context,
        uploadBatch = { files, storage -> uploadModel.uploadFiles(files, storage) },
    )

    suspend fun captureAndUpload(
        activity: FragmentActivity,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = runForOwner({ activity }) {
        selected(MediaPicker.captureMedia(activity, options.captureKind), options)
    }

    suspend fun pickAndUpload(
        activity: FragmentActivity,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = runForOwner({ activity }) {
        selected(MediaPicker.pickMedia(activity, options.selection), options)
    }

    /**
     * Document picks turn image compression off, and only the storage comes from the caller; the
     * other flow options keep their defaults.
     */
    suspend fun pickFilesAndUpload(
        activity: FragmentActivity,
        options: DocumentPickOptions = DocumentPickOptions(),
        storage: UploadStorage = UploadStorage.CEPH,
    ): MediaFlowResult = runForOwner({ activity }) {
        selected(
            DocumentPicker.pickFiles(activity, options),
            MediaFlowOptions(compressImages = false, storage = storage),
        )
    }

    /**
     * The default options here turn image compression off, unlike the capture and pick entry
     * points.
     */
    suspend fun uploadFiles(
        owner: LifecycleOwner,
        sources: List<MediaSource>,
        options: MediaFlowOptions = MediaFlowOptions(compressImages = false),
    ): MediaFlowResult = runForOwner({ owner }) { upload(sources, options) }

    suspend fun captureAndUpload(
        fragment: Fragment,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = runForOwner({ fragment.viewLifecycleOwner }) {
        selected(MediaPicker.captureMedia(fragment, options.captureKind), options)
    }

    suspend fun pickAndUpload(
        fragment: Fragment,
        options: MediaFlowOptions = MediaFlowOptions(),
    ): MediaFlowResult = runForOwner({ fragment.viewLifecycleOwner }) {
        selected(MediaPicker.pickMedia(fragment, options.selection), options)
    }

    suspend fun pickFilesAndUpload(
        fragment: Fragment,
        options: DocumentPickOptions = DocumentPickOptions(),
        storage: UploadStorage = UploadStorage.CEPH,
    ): MediaFlowResult = runForOwner({ fragment.viewLifecycleOwner }) {
        selected(
            DocumentPicker.pickFiles(fragment, options),
            MediaFlowOptions(compressImages = false, storage = storage),
        )
    }

    /**
     * This overload skips the lifecycle gate, so only the cleanup in upload guards its resources.
     */
    suspend fun uploadFiles(
        sources: List<MediaSource>,
        options: MediaFlowOptions = MediaFlowOptions(compressImages = false),
    ): MediaFlowResult = upload(sources, options)

    /**
     * Turns each picker outcome into a flow result; a PermissionDenied result becomes a Failure
     * carrying the denied tip of its scene.
     */
    private suspend fun selected(
        result: MediaPickResult,
        options: MediaFlowOptions,
    ): MediaFlowResult = when (result) {
        is MediaPickResult.Selected -> upload(result.sources, options)
        MediaPickResult.Cancelled -> MediaFlowResult.Cancelled
        MediaPickResult.Busy -> MediaFlowResult.Busy
        is MediaPickResult.PermissionDenied -> MediaFlowResult.Failure(result.scene.deniedTip)
        is MediaPickResult.Failure -> MediaFlowResult.Failure(result.message)
    }

    private suspend fun upload(
        sources: List<MediaSource>,
        options: MediaFlowOptions,
    ): MediaFlowResult {
        // Holds, in creation order, every compression result and prepared copy made for this
        // batch.
        val ownedResources = mutableListOf<Closeable>()
        // Becomes true only after the Success result exists, so the finally block leaves the
        // resources open for the caller.
        var completed = false
        return try {
            val prepared = sources.map { source ->
                val mimeType = if (options.compressImages || options.videoCompression != null) {
                    mimeType(source)
                } else {
                    null
                }
                val compressionSource = when {
                    // Any image result other than Success falls back to the original source, so a
                    // failed image compression never stops the batch.
                    options.compressImages &&
                        mimeType?.startsWith("image/") == true ->
                        when (val result = ImageCompressor.compress(
                            application,
                            source,
                            options.imageCompression,
                        )) {
                            is ImageCompressionResult.Success -> {
                                // The compression result itself is Closeable and owns the output,
                                // so it is recorded for cleanup.
                                ownedResources += result
                                result.output
                            }

                            else -> source
                        }

                    options.videoCompression != null &&
                        mimeType?.startsWith("video/") == true ->
                        when (val result = VideoCompressor.compress(
                            application,
                            source,
                            options.videoCompression,
                        )) {
                            is VideoCompressionResult.Success -> {
                                ownedResources += result
                                result.output
                            }

                            is VideoCompressionResult.NotSmaller -> source
                            is VideoCompressionResult.Failure ->
                                return MediaFlowResult.Failure(result.message)
                        }

                    else -> source
                }
                // If preparation throws, the generic catch turns the error into the fixed
                // read-failure message.
                val preparedMedia = preparer.prepare(compressionSource)
                ownedResources += preparedMedia
                // A compressed file belongs to its compression result, so the prepared copy keeps it on close.
                if (compressionSource !== source && preparedMedia is PreparedMedia.FileContent) {
                    // The rebuilt entry reports the caller's original source instead of the
                    // compressed one; the preparer's own entry stays in ownedResources.
                    PreparedMedia.FileContent(
                        source = source,
                        fileName = preparedMedia.fileName,
                        mimeType = preparedMedia.mimeType,
                        byteCount = preparedMedia.byteCount,
                        file = preparedMedia.file,
                        isTemporary = false,
                    )
                } else {
                    preparedMedia
                }
            }
            // All prepared items go in one batch, with the storage taken from the options.
            when (val result = uploadBatch(prepared, options.storage)) {
                is UploadBatchResult.Success -> {
                    // Ownership of the collected resources passes to the caller through this copy
                    // of the list.
                    val success = MediaFlowResult.Success(
                        result.items,
                        ownedResources.toList(),
                    )
                    completed = true
                    success
                }

                is UploadBatchResult.Failure -> {
                    // Uses the message of the first item that failed, or the generic
                    // upload-failure text when no item carries its own Failure.
                    MediaFlowResult.Failure(
                        message = result.items
                            .filterIsInstance<UploadItemResult.Failure>()
                            .firstOrNull()
                            ?.message
                            ?: "文件上传失败",
                    )
                }

                UploadBatchResult.Busy -> MediaFlowResult.Busy
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            MediaFlowResult.Failure("无法读取所选文件")
        } finally {
            if (!completed) {
                ownedResources.asReversed().forEach(Closeable::close)
            }
        }
    }

    /**
     * getType may query a content provider, so the lookup runs on the IO dispatcher.
     */
    private suspend fun mimeType(source: MediaSource): String? = withContext(Dispatchers.IO) {
        when (source) {
            is MediaSource.ContentUri -> application.contentResolver.getType(source.uri)
            is MediaSource.LocalFile -> MediaMetadata.mimeType(source.mimeType, source.file.name)
            is MediaSource.Bytes -> MediaMetadata.mimeType(source.mimeType, source.fileName)
        }
    }

    // Releases the resources of a finished upload when the caller is cancelled before receiving it.
    private suspend fun runForOwner(
        ownerProvider: () -> LifecycleOwner,
        block: suspend () -> MediaFlowResult,
    ): MediaFlowResult {
        // Set before ensureActive, so that a cancellation arriving after block returns can still
        // release a finished upload.
        var successfulResult: MediaFlowResult.Success? = null
        return try {
            // Lifecycle state must be read on the main thread, and immediate avoids a redispatch
            // when the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                val owner = ownerProvider()
                // For example, a fragment whose view lifecycle is only CREATED is cancelled here,
                // before any picker opens.
                if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    throw CancellationException("Media owner is not started")
                }
                val result = block()
                successfulResult = result as? MediaFlowResult.Success
                coroutineContext.ensureActive()
                // Only DESTROYED ends the flow here; an owner that dropped to CREATED while the
                // upload ran still receives its result.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    throw CancellationException("Media owner was destroyed")
                }
                result
            }
        } catch (exception: CancellationException) {
            // Only a Success owns resources; Failure, Busy and Cancelled results have nothing to
            // close.
            successfulResult?.close()
            throw exception
        }
    }
}

/*
 * Uploads a batch of prepared media with at most three files in flight, publishing per-item
 * progress through a StateFlow and returning one combined result. Each file is hashed, signed with
 * retries, checked by the ticket policy and transferred unless the server already has it. A shared
 * AtomicBoolean marks the running batch, so only one batch runs at a time and updates from a
 * finished batch are dropped. requestStage turns the launcher's callback-style requests into
 * cancellable suspensions.
 */
package com.live.module.core.media.upload

import com.live.module.core.base.data.BaseBean
import com.live.module.core.media.model.UploadSignRequest
import com.live.module.core.media.model.UploadStorage
import com.live.module.core.media.model.UploadTicket
import com.live.module.core.media.source.PreparedMedia
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Uploads a batch of prepared media: signs each file, transfers it and publishes progress. */
class MediaUploadSession(
    private val signUpload: suspend (UploadSignRequest) -> BaseBean<UploadTicket>,
    private val requestLauncher: MediaUploadRequestLauncher
) {
    /**
     * Reset for every new batch, so it only ever describes the most recent one.
     */
    private val mutableProgress = MutableStateFlow(UploadBatchProgress())
    val progress: StateFlow<UploadBatchProgress> = mutableProgress.asStateFlow()
    /**
     * Non-null only while a batch runs; updateProgress compares it by identity to spot stale
     * updates.
     */
    @Volatile
    private var activeBatch: AtomicBoolean? = null

    suspend fun uploadFiles(
        files: List<PreparedMedia>, storage: UploadStorage = UploadStorage.CEPH
    ): UploadBatchResult = uploadFiles(files, storage, null)

    suspend fun uploadFiles(
        files: List<PreparedMedia>, storage: UploadStorage = UploadStorage.CEPH,
        onProgress: ((UploadBatchProgress) -> Unit)?
    ): UploadBatchResult = withContext(Dispatchers.Main.immediate) {
        // The check here and the assignment on the next line run on the main thread with no
        // suspension between them, so two calls cannot both start a batch.
        if (activeBatch != null) return@withContext UploadBatchResult.Busy
        // The copy fixes the indices used in progress and results even if the caller's list
        // changes later.
        val batch = files.toList(); val activeBatchFlag = AtomicBoolean(true); activeBatch = activeBatchFlag
        mutableProgress.value = UploadBatchProgress(true, batch.mapIndexed { i, f -> UploadItemProgress(i, UploadStage.WAITING, 0L, f.byteCount) })
        try {
            val results = coroutineScope {
                // UNDISPATCHED subscribes the reporter before any upload starts, so the caller
                // sees the initial WAITING state.
                val completionReporter = onProgress?.let { emitter -> launch(start = CoroutineStart.UNDISPATCHED) { progress.collect { emitter(it) } } }
                try {
                    // With five files, indices 0 to 2 start and 3 and 4 wait for a permit;
                    // awaitAll still returns results in index order.
                    val gate = Semaphore(permits = 3); batch.mapIndexed { index, media ->
                        async { gate.withPermit { uploadOne(activeBatchFlag, index, media, storage) } }
                    }.awaitAll()
                } finally {
                    // collect never finishes by itself, so without this cancel coroutineScope
                    // would never return.
                    completionReporter?.cancel()
                }
            }
            // A single failed item makes the whole batch a Failure, which still carries every
            // item's result.
            if (results.any { it !is UploadItemResult.Success }) UploadBatchResult.Failure(results)
            else UploadBatchResult.Success(results.filterIsInstance<UploadItemResult.Success>())
        } finally {
            // Cleared first so that any progress callback still arriving is ignored by
            // updateProgress.
            activeBatchFlag.set(false)
            if (activeBatch === activeBatchFlag) {
                mutableProgress.update { it.copy(running = false) }; activeBatch = null
                // The reporter is already cancelled, so the final state with running set to false
                // is delivered directly, unless the caller was cancelled.
                if (currentCoroutineContext().isActive) onProgress?.invoke(mutableProgress.value)
            }
        }
    }

    private suspend fun uploadOne(
        activeBatchFlag: AtomicBoolean, index: Int, media: PreparedMedia, storage: UploadStorage
    ): UploadItemResult = try {
        updateProgress(activeBatchFlag, index) { it.copy(stage = UploadStage.SIGNING) }
        val digest = MediaDigest.md5(media)
        val response = requestStage { signWithRetry(UploadSignRequest(digest, media.fileName, media.byteCount, storage)) }
        val ticket = UploadTicketPolicy.validate(requireNotNull(response.data) { "签名未返回上传信息" })
        // Both null and false mean the bytes must be sent.
        if (ticket.alreadyExists != true) {
            updateProgress(activeBatchFlag, index) { it.copy(stage = UploadStage.UPLOADING) }
            requestStage {
                MediaUploadTransport.put(media, ticket) { progress ->
                    updateProgress(activeBatchFlag, index) { it.copy(bytesSent = progress.bytesSent) }
                }
            }
        }
        // A file the server already had still reports its full byteCount as sent.
        updateProgress(activeBatchFlag, index) { it.copy(stage = UploadStage.COMPLETED, bytesSent = media.byteCount) }
        UploadItemResult.Success(index, media, requireNotNull(ticket.url))
    } catch (failure: CancellationException) { throw failure } catch (failure: Exception) {
        updateProgress(activeBatchFlag, index) { it.copy(stage = UploadStage.FAILED) }
        UploadItemResult.Failure(index, media.source, failure.message ?: "文件上传失败")
    }

    /**
     * If all three attempts throw, it waits 1 s and then 2 s, and the third error propagates.
     * After three rejections the last rejected response is returned, and validation in uploadOne
     * then fails if it has no data.
     */
    private suspend fun signWithRetry(request: UploadSignRequest): BaseBean<UploadTicket> {
        for (attempt in 1..3) {
            try {
                val response = signUpload(request)
                // A rejected response is retried at once; only thrown errors back off.
                if (attempt == 3 || response.code == 200 && response.data != null) return response
            } catch (failure: CancellationException) { throw failure } catch (failure: Exception) {
                if (attempt == 3) throw failure
                delay(attempt * 1_000L)
            }
        }
        // Every path through the third attempt returns or throws, so the loop cannot end normally.
        error("签名请求未结束")
    }

    /**
     * update can rerun the lambda if another coroutine changed the value in the meantime, so
     * transform must not have side effects.
     */
    private fun updateProgress(
        activeBatchFlag: AtomicBoolean, index: Int, transform: (UploadItemProgress) -> UploadItemProgress
    ) = mutableProgress.update { current ->
        // Ignore updates from a batch that is no longer the active one.
        if (activeBatch !== activeBatchFlag || !activeBatchFlag.get()) {
            current
        } else {
            current.copy(items = current.items.mapIndexed { cursor, item ->
                if (cursor == index) transform(item) else item
            })
        }
    }

    /**
     * Cancelling the caller cancels the launched request, and a request that ends with a cause
     * cancels the caller in turn.
     */
    private suspend fun <T> requestStage(block: suspend () -> T): T = suspendCancellableCoroutine { continuation ->
        if (!continuation.isActive) return@suspendCancellableCoroutine
        // If neither callback has set this by the time the request completes, the caller resumes
        // with an UploadStageFailure instead.
        var outcome: Result<T>? = null
        val request = requestLauncher.launch(
            request = block,
            onSuccess = { outcome = Result.success(it) },
            onFailure = { outcome = Result.failure(UploadStageFailure(it)) }
        )
        continuation.invokeOnCancellation { request.cancel() }
        // Resume once the request job completes, using the outcome it recorded.
        request.invokeOnCompletion { cause ->
            if (!continuation.isActive) return@invokeOnCompletion
            // A cancelled request surfaces as a CancellationException, which uploadOne rethrows
            // instead of recording a Failure.
            if (cause != null) continuation.cancel(CancellationException("上传请求已取消", cause))
            else continuation.resumeWith(outcome ?: Result.failure(UploadStageFailure("上传请求未返回结果")))
        }
    }
    /**
     * Carries the failure text from the launcher, which becomes the item's failure message.
     */
    class UploadStageFailure(message: String) : Exception(message)
}

/*
 * Uploads images through a media upload flow and republishes each outcome in the older DataResult
 * form on uploadImg. Each upload call starts a batch coroutine that cancels the previous batch and
 * waits for it, closes the last published success, runs the flow, and maps the result with
 * LegacyImageUploadMapper. A generation counter, raised on every start and cancel, decides whether
 * a batch may still publish or clear the batch field. Stopping the lifecycle owner cancels the
 * batch, and clearing the ViewModel also closes the last published result.
 */
package com.galnelix.app.domain.request

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.data.response.DataResult
import com.kunminx.architecture.domain.message.MutableResult
import com.galnelix.app.data.bean.UploadImgBean
import com.galnelix.app.data.repository.kt.MediaUploadRepository
import com.galnelix.app.upload.LegacyImageUploadMapper
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.media.source.UploadSources
import com.live.module.core.media.upload.MediaUploadRequestLauncher
import com.live.module.core.media.upload.MediaUploadSession
import com.live.module.core.media.workflow.MediaFlowOptions
import com.live.module.core.media.workflow.MediaFlowResult
import com.live.module.core.media.workflow.MediaUploadFlow
import com.live.module.core.utils.UtilsBlackJ
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Deprecated(message = "新代码使用 MediaUploads 或普通媒体会话；此类仅保留原页面调用契约")
class ImageRequester : BaseMvvmViewModel(), DefaultLifecycleObserver {

    private var batch: Job? = null
    private var generation = 0L
    /**
     * Last success delivered to uploadImg, kept open until the next batch starts or the ViewModel
     * is cleared.
     */
    private var published: MediaFlowResult.Success? = null

    val uploadImg = MutableResult<DataResult<List<UploadImgBean>>>()

    private val repository = MediaUploadRepository()
    /**
     * Adapts session callbacks to launchRequest and drops the first failure argument.
     */
    private val requestLauncher = object : MediaUploadRequestLauncher {
        override fun <T> launch(
            request: suspend () -> T,
            onSuccess: (T) -> Unit,
            onFailure: (String) -> Unit
        ) = launchRequest(false, false, request, { onSuccess(it) }, { _, message -> onFailure(message) })
    }
    private val session by lazy { MediaUploadSession(repository::sign, requestLauncher) }
    private fun flow() = MediaUploadFlow(UtilsBlackJ.getApp(), session::uploadFiles)

    private fun startBatch(bean: UploadImgBean? = null, action: suspend () -> MediaFlowResult) {
        val previous = batch
        previous?.cancel()
        // Results of a batch are only delivered while its generation is still current.
        val identity = ++generation
        // A lazy start makes sure batch is assigned before the body can reach its finally block
        // and reset it.
        batch = viewModelScope.launch(start = CoroutineStart.LAZY) {
            // Joining lets the previous batch's finally block close its own unpublished success
            // before this batch closes published.
            previous?.join()
            ensureActive()
            published?.close()
            published = null
            var completed: MediaFlowResult.Success? = null
            try {
                val result = action()
                // Holds a success that the finally block must close unless ownership passes to
                // published.
                completed = result as? MediaFlowResult.Success
                ensureActive()
                // A stale batch returns here, and finally closes its result.
                if (generation != identity) return@launch
                val mapped = when (result) {
                    is MediaFlowResult.Success -> LegacyImageUploadMapper.success(result, bean)
                    is MediaFlowResult.Failure -> LegacyImageUploadMapper.failure(result.message)
                    MediaFlowResult.Busy -> LegacyImageUploadMapper.failure("正在处理媒体，请稍后重试")
                    MediaFlowResult.Cancelled -> LegacyImageUploadMapper.failure("上传已取消")
                }
                // Clearing completed hands the success over to published, so finally leaves it
                // open.
                completed = null
                published = result as? MediaFlowResult.Success
                uploadImg.value = mapped
            } catch (e: CancellationException) {
                // Cancellation propagates instead of being reported as a read failure.
                throw e
            } catch (_: Exception) {
                if (generation == identity) uploadImg.value = LegacyImageUploadMapper.failure("无法读取上传图片")
            } finally {
                completed?.close()
                // If cancelRequest moved generation from 3 to 4, batch 3 leaves the newer batch
                // field alone.
                if (generation == identity) batch = null
            }
        }
        batch?.start()
    }

    @MainThread
    fun uploadImageData(data: ByteArray, urlData: UploadImgBean, module: String, pid: String) {
        val source = UploadSources.fromBytes(data, "photo.jpg", "image/jpeg")
        startBatch(urlData) { flow().uploadFiles(listOf(source)) }
    }

    @MainThread
    fun uploadRecycleImages(datas: MutableList<UploadImgBean>, module: String, pid: String) {
        // No bean is passed, so the mapper's success receives null.
        val paths = datas.map { it.local }
        startBatch(action = { flow().uploadFiles(LegacyImageUploadMapper.sources(paths), MediaFlowOptions()) })
    }

    @MainThread
    fun cancelRequest() {
        // Raising generation first stops a batch whose action already returned from publishing.
        ++generation
        batch?.cancel()
    }

    override fun onStop(owner: LifecycleOwner) = cancelRequest()

    override fun onCleared() {
        cancelRequest()
        // Closes the success kept from the last batch that published one.
        published?.close()
        published = null
        super.onCleared()
    }
}

/*
 * Exposes a MediaUploadSession to the UI layer. The session receives the sign function and a
 * launcher that runs its requests through this view model's launchRequest. The progress flow and
 * both uploadFiles overloads pass straight through to that one session.
 */
package com.live.module.core.media.upload

import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseBean
import com.live.module.core.media.model.UploadSignRequest
import com.live.module.core.media.model.UploadStorage
import com.live.module.core.media.model.UploadTicket
import com.live.module.core.media.source.PreparedMedia
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

class MediaUploadViewModel(
    signUpload: suspend (UploadSignRequest) -> BaseBean<UploadTicket>
) : BaseMvvmViewModel() {
    /**
     * One session per view model, so every uploadFiles call and the progress flow share its state.
     */
    private val session = MediaUploadSession(
        signUpload = signUpload,
        requestLauncher = object : MediaUploadRequestLauncher {
            // Routes session requests through launchRequest; only the error message reaches the
            // session.
            override fun <T> launch(
                request: suspend () -> T,
                onSuccess: (T) -> Unit,
                onFailure: (String) -> Unit
            ): Job = launchRequest(
                request = request,
                onSuccess = { onSuccess(it) },
                onFailed = { msg -> onFailure(msg) }
            )
        }
    )

    val progress: StateFlow<UploadBatchProgress> = session.progress

    suspend fun uploadFiles(
        files: List<PreparedMedia>,
        storage: UploadStorage = UploadStorage.CEPH
    ): UploadBatchResult = session.uploadFiles(files, storage)

    /**
     * onProgress, which may be null, has no default, so callers that skip storage must pass it by
     * name.
     */
    suspend fun uploadFiles(
        files: List<PreparedMedia>,
        storage: UploadStorage = UploadStorage.CEPH,
        onProgress: ((UploadBatchProgress) -> Unit)?
    ): UploadBatchResult = session.uploadFiles(files, storage, onProgress)
}

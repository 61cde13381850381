package com.live.module.core.media.upload

import kotlinx.coroutines.Job

/**
 * Runs a suspending block as a Job. The result goes to onSuccess, and a failure goes to onFailure
 * as a message string.
 */
interface MediaUploadRequestLauncher {
    fun <T> launch(request: suspend () -> T, onSuccess: (T) -> Unit, onFailure: (String) -> Unit): Job
}

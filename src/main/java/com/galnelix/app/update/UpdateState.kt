/*
 * Closed set of update states, some carrying progress text, the finished APK file or an error
 * message.
 */
package com.galnelix.app.update

import java.io.File

/**
 * 更新检查状态密封类
 */
sealed class UpdateState {
    object Idle : UpdateState()
    object Checking : UpdateState()
    data class Downloading(
        val progress: Int,
        val downloadedSize: String,
        val totalSize: String,
        val speed: String
    ) : UpdateState()
    /** 暂停状态：有未完成的下载记录 */
    data class Paused(val progress: Int) : UpdateState()
    data class Completed(val apkFile: File) : UpdateState()
    object Installing : UpdateState()
    /**
     * Errors count as retryable unless created with canRetry false.
     */
    data class Error(val message: String, val canRetry: Boolean = true) : UpdateState()
}

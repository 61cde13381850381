/*
 * Tracks the thread and HTTP call of one upload; cancel() interrupts the thread and cancels the
 * call, and isCanceled is true once either has been stopped.
 */
package com.galnelix.app.upload

import okhttp3.Call

/**
 * 旧进度上传句柄；新代码通过媒体调用协程取消。
 */
@Deprecated("旧进度上传句柄；新代码通过媒体调用协程取消")
class CancellableUpload {
    private var thread: Thread? = null
    private var call: Call? = null

    internal fun attach(thread: Thread, call: Call?) {
        this.thread = thread
        this.call = call
    }

    internal fun attachCall(call: Call?) {
        this.call = call
    }

    fun cancel() {
        thread?.interrupt()
        call?.let {
            // This check lets cancel() be called more than once without error.
            if (!it.isCanceled()) it.cancel()
        }
    }

    val isCanceled: Boolean
        get() = thread?.isInterrupted == true || call?.isCanceled() == true
}

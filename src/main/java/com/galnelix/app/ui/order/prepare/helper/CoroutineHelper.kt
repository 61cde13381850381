package com.galnelix.app.ui.order.prepare.helper

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

/**
 * 预点单母体协程工具。
 */
object CoroutineHelper {

    /**
     * 协程任务
     */
    private val mJob: CompletableJob by lazy { Job() }

    /**
     * 主线程协程域。
     */
    val MAIN: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main + mJob) }

    /**
     * 计算线程协程域。
     */
    val DEFAULT: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default + mJob) }

    /**
     * io线程协程域。
     */
    val IO: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + mJob) }

    /**
     * 取消所有的协程任务
     */
    fun cancelAll() {
        //取消所有的子Job,其实会递归遍历Job树,达到取消子协程的效果
        mJob.cancelChildren()
    }
}

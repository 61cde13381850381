/*
 * Loads data page by page through a suspend loader, asking for the next page number counted from 1
 * and keeping the page number the response reports. refresh starts again from page 1 and raises a
 * generation counter, so a load still running from before is dropped and cannot overwrite state.
 * loadMore is refused while a load runs or after the last page. The two factories turn two bean
 * shapes into PageData.
 */
package com.sydedex.livecommon.manage

import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.bean.PageListBean
import com.sydedex.livecommon.bean.PageRecordsListBean
import kotlin.coroutines.cancellation.CancellationException

/**
 * 分页管理工具
 * 支持传入不同的 PageBean 实现
 */
class PageManager<T>(
    private val loader: suspend (page: Int) -> PageData<T>,
    private val onComplete: (() -> Unit)? = null,
    private val onError: ((Throwable) -> Unit)? = null // 失败回调
) {
    /**
     * Last page number the response reported; 0 means nothing is loaded yet, so the next request
     * asks for page 1.
     */
    private var currentPage = 0
    var isLoading = false
        private set
    var isCompleted = false
        private set
    /**
     * Raised by each refresh; a load keeps its result only if this value has not changed while it
     * ran.
     */
    private var loadGeneration = 0

    data class PageData<T>(val records: List<T>?, val totalPage: Int, val currentPage: Int)

    private suspend fun executeLoad(isRefresh: Boolean): PageData<T>? {
        /**
         * Reset before the generation is captured, so the new load owns the new value.
         */
        if (isRefresh) { currentPage = 0; isCompleted = false; loadGeneration++ }
        val generation = loadGeneration
        isLoading = true
        return try {
            val result = loader(currentPage + 1)
            // Example: loadMore captures 0 and suspends, refresh raises the counter to 1, and when
            // the first load returns 0 != 1, so its page is dropped and null is returned.
            if (generation != loadGeneration) return null
            // 成功时的逻辑
            if (result.currentPage >= result.totalPage || result.records.isNullOrEmpty()) {
                isCompleted = true
                onComplete?.invoke()
            }
            // Taken from the response rather than counted up here.
            currentPage = result.currentPage
            result
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // through onError.
            throw e
        } catch (e: Exception) {
            // 失败时的逻辑：打印日志并通知外部处理
            LogUtils.e("PageManager", "加载失败", e)
            onError?.invoke(e)
            // currentPage stays unchanged, so the next loadMore asks for the same page again.
            null
        } finally {
            // Only the newest load clears the flag, so a dropped load cannot mark a newer,
            // still-running one as finished.
            if (generation == loadGeneration) isLoading = false
        }
    }

    suspend fun loadMore(): PageData<T>? {
        // refresh has no such guard and may start while a load is running.
        if (isLoading) {
            LogUtils.w("PageManager", "正在加载中，请勿重复点击")
            return null
        }
        if (isCompleted) {
            LogUtils.w("PageManager", "已全部加载完成，没有更多数据")
            return null
        }
        return executeLoad(false)
    }

    suspend fun refresh(): PageData<T>? = executeLoad(true)

    /**
     * Does not change the generation; it only clears the page counter and flags.
     */
    fun reset() { currentPage = 0; isCompleted = false; isLoading = false }

    companion object {
        // 工厂方法：支持传入 PageListBean (page/totalPage)
        fun <T> ofList(
            loader: suspend (Int) -> PageListBean<T>,
            onComplete: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) = PageManager<T>({ p ->
            val r = loader(p)
            // PageListBean gives page and totalPage, which map to currentPage and totalPage.
            PageData(r.list, r.totalPage, r.page)
        }, onComplete, onError)

        // 工厂方法：支持传入 PageRecordsListBean (current/pages)
        fun <T> ofRecords(
            loader: suspend (Int) -> PageRecordsListBean<T>,
            onComplete: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) = PageManager<T>({ p ->
            val r = loader(p)
            // PageRecordsListBean gives current and pages.
            PageData(r.records, r.pages, r.current)
        }, onComplete, onError)
    }
}

/*
 * Pages a list into a BaseQuickAdapter by calling a suspend loader with a page number and size.
 * start, refresh and loadMore all go through request, whether called directly or from the
 * SmartRefreshLayout gestures wired in init. request launches in the given scope, turns thrown
 * errors other than cancellation into a Failure, and passes the result to handleResult. Success
 * replaces or appends adapter data and updates page and hasMore, and both outcomes stop the
 * layout's indicators and notify the listener.
 */
package com.galnelix.app.ui.product.refresh

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshController<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val scope: CoroutineScope,
    private val pageSize: Int,
    private val keySelector: (T) -> Any,
    private val loadPage: suspend (page: Int, pageSize: Int) -> RefreshResult<T>,
    private var listener: Listener<T>? = null,
    private var refreshLayout: SmartRefreshLayout? = null
) {
    var page: Int = 1
        private set
    var hasMore: Boolean = true
        private set
    var isLoading: Boolean = false
        private set
    private var initialized: Boolean = false

    init {
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@RefreshController.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@RefreshController.refresh()
            }
        })
    }

    /**
     * Copies adapter.data, so callers and listeners get a snapshot that later appends do not
     * change.
     */
    val items: List<T>
        get() = adapter.data.toList()

    fun start() {
        // initialized is set before the request, so calling start again does not retry a failed
        // first load; refresh is the way back.
        if (!initialized && !isLoading) {
            initialized = true
            request(1, Operation.FIRST_LOAD)
        }
    }

    fun refresh() {
        if (isLoading) {
            // The running request keeps going; this only stops the pull-to-refresh indicator the
            // gesture just started.
            refreshLayout?.finishRefresh()
            return
        }
        request(1, Operation.REFRESH)
    }

    fun loadMore() {
        if (isLoading || !hasMore) {
            if (isLoading) {
                refreshLayout?.finishLoadMore()
            }
            return
        }
        request(page + 1, Operation.LOAD_MORE)
    }

    fun release() {
        refreshLayout?.setOnRefreshLoadMoreListener(null)
        refreshLayout = null
        listener = null
    }

    private fun request(targetPage: Int, operation: Operation) {
        isLoading = true
        val job = scope.launch {
            val result = try {
                loadPage(targetPage, pageSize)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                RefreshResult.Failure(
                    code = 500
                    , message = "网络异常，请稍后重试"
                    , cause = error
                )
            }
            handleResult(operation, targetPage, result)
        }
        // This runs after the coroutine body, so isLoading is still true while the listener
        // callbacks run, and a loadMore called from one is ignored.
        job.invokeOnCompletion {
            // 无论成功、失败或被取消，都要复位加载标记
            isLoading = false
        }
        if (!job.isActive) {
            isLoading = false
        }
    }

    private fun handleResult(operation: Operation, targetPage: Int, result: RefreshResult<T>) {
        when (result) {
            is RefreshResult.Success -> onSuccess(operation, targetPage, result)
            is RefreshResult.Failure -> onFailure(operation, result)
        }
    }

    private fun onSuccess(operation: Operation, targetPage: Int, success: RefreshResult.Success<T>) {
        when (operation) {
            Operation.FIRST_LOAD, Operation.REFRESH -> {
                adapter.setNewInstance(success.items.toMutableList())
                page = 1
            }
            Operation.LOAD_MORE -> {
                // HashSet.add returns false for keys already present, so duplicates are dropped
                // against both existing rows and earlier items of the same page. Existing keys {1,
                // 2} and a page [2, 3, 3] append only [3], and page still advances.
                val existingKeys = adapter.data.mapTo(HashSet()) { keySelector(it) }
                val appendItems = success.items.filter { existingKeys.add(keySelector(it)) }
                if (appendItems.isNotEmpty()) {
                    adapter.addData(appendItems)
                }
                page = targetPage
            }
        }
        hasMore = computeHasMore(targetPage, success)
        finishRefreshLayout(operation, success = true)
        listener?.onSuccess(operation, items, hasMore)
    }

    /**
     * Failure leaves data, page and hasMore unchanged, so a later loadMore asks for the same page
     * again.
     */
    private fun onFailure(operation: Operation, failure: RefreshResult.Failure) {
        finishRefreshLayout(operation, success = false)
        listener?.onFailure(operation, failure.code, failure.message)
    }

    private fun computeHasMore(targetPage: Int, success: RefreshResult.Success<T>): Boolean {
        // An empty page ends paging whatever totalPage says. With totalPage 5, page 5 gives false;
        // without it and pageSize 20, 20 items give true and 19 give false.
        if (success.items.isEmpty()) return false
        val totalPage = success.totalPage
        return if (totalPage != null && totalPage > 0) {
            targetPage < totalPage
        } else {
            success.items.size >= pageSize
        }
    }

    private fun finishRefreshLayout(operation: Operation, success: Boolean) {
        val layout = refreshLayout ?: return
        when (operation) {
            // A first load has no gesture to finish, so only load-more is enabled or disabled.
            Operation.FIRST_LOAD -> layout.setEnableLoadMore(hasMore)
            Operation.REFRESH -> {
                layout.finishRefresh(success)
                layout.setEnableLoadMore(hasMore)
            }
            Operation.LOAD_MORE -> {
                layout.finishLoadMore(success)
                layout.setEnableLoadMore(hasMore)
            }
        }
    }

    interface Listener<T> {
        fun onSuccess(operation: Operation, items: List<T>, hasMore: Boolean) {}
        fun onFailure(operation: Operation, code: Int?, message: String) {}
    }

    enum class Operation {
        FIRST_LOAD,
        REFRESH,
        LOAD_MORE
    }
}

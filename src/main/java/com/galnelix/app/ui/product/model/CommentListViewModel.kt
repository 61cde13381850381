/*
 * Loads one page of product comments and turns the repository's wrapped response into a
 * RefreshResult for a paged list. loadPage checks the product id, passes the current type to the
 * repository, and hands the response to mapReplyList, which other code in the module can also
 * call.
 */
package com.galnelix.app.ui.product.model

import com.galnelix.app.data.bean.CommentInfo
import com.galnelix.app.data.bean.CommentListBean
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.ui.product.refresh.RefreshResult
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseBean
import java.util.concurrent.CancellationException

class CommentListViewModel : BaseMvvmViewModel() {

    private val productRepository by lazy { ProductRepository() }
    var productId = 0L
    var type: String = "0"

    suspend fun loadPage(page: Int, pageSize: Int): RefreshResult<CommentInfo> {
        // A product id of zero or below gives a 400 failure without sending any request.
        if (productId <= 0L) {
            return RefreshResult.Failure(400, "商品信息错误")
        }
        return try {
            mapReplyList(productRepository.getReplyList(productId, pageSize, page, type))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            RefreshResult.Failure(500, "网络异常，请稍后重试", throwable)
        }
    }
}

internal fun mapReplyList(response: BaseBean<CommentListBean>): RefreshResult<CommentInfo> {
    if (!response.isSuccess) {
        return RefreshResult.Failure(
            response.formatCode,
            response.message.ifBlank { "服务器异常" },
        )
    }

    // A null data or null list becomes an empty list, so a successful response without data still
    // gives a Success with no items.
    val comments = response.data?.list.orEmpty()
    return RefreshResult.Success(
        items = comments,
        totalPage = response.data?.totalPage
    )
}

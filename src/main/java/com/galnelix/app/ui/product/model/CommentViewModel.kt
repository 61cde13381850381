/*
 * Fetches a product's reply configuration and publishes it through two LiveData fields, one for
 * the result and one for failures, which a UI can observe.
 */
package com.galnelix.app.ui.product.model

import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.StoreProductReplayCountResponse
import com.galnelix.app.data.repository.kt.ProductRepository
import com.live.module.core.base.BaseMvvmViewModel

class CommentViewModel : BaseMvvmViewModel() {

    private val productRepository by lazy { ProductRepository() }

    val replyConfigCall = MutableLiveData<StoreProductReplayCountResponse>()

    val replyConfigFailedCall = MutableLiveData<FailedData>()

    fun loadReplyConfig(productId: Long) {
        launchRequest(
            false,
            false,
            {
                productRepository.getReplyConfig(productId)
            },
            {
                // If the response is null, the observers receive null rather than no update.
                replyConfigCall.value = it?.data
            },
            { code, message ->
                replyConfigFailedCall.value = FailedData(code, message)
            },
            {
                // This last callback gets only a message, so the failure is given the fixed code
                // 500.
                replyConfigFailedCall.value = FailedData(500, it)
            }
        )
    }
}

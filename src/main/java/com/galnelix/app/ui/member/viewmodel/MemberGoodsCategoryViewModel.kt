/*
 * Holds a cart count in a StateFlow that observers read through uiState. refreshCartNum sets the
 * count to zero when the user is logged out. Otherwise it cancels any pending request and asks the
 * repository for the count, storing the parsed number, or zero on failure. start runs that
 * refresh.
 */
package com.galnelix.app.ui.member.viewmodel

import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.ProductRepository
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class MemberGoodsCategoryViewModel(
    private val repository: ProductRepository = ProductRepository()
) : BaseMvvmViewModel() {

    private val _uiState = MutableStateFlow(MemberGoodsCategoryUiState())
    val uiState: StateFlow<MemberGoodsCategoryUiState> = _uiState

    private var cartAddNumJob: Job? = null

    var mCategoryId: String? = null
    var ids: String = ""

    private fun writeCartAddNum(n: Int) {
        // Negative counts are clamped, so -3 is stored as 0; the value fills the state's first
        // copy parameter.
        _uiState.update { it.copy(n.coerceAtLeast(0)) }
    }

    fun refreshCartNum() {
        if (!Configs.isLogin.get()) {
            writeCartAddNum(0)
            return
        }
        // Cancelling the previous job keeps a slower, older response from overwriting a newer
        // count.
        cartAddNumJob?.cancel()
        cartAddNumJob = launchRequest(
            showLoading = false,
            request = { repository.getYunCaiCartAddNum() },
            onSuccess = { res ->
                val raw = res?.data
                writeCartAddNum(raw?.toIntOrNull() ?: 0)
            },
            onFailed = { writeCartAddNum(0) }
        )
    }

    override fun start() {
        refreshCartNum()
    }
}

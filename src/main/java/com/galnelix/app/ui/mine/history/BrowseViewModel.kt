/*
 * Holds the browse-history screen's state and its one-off events. The grouped record list, a
 * parallel grid of per-item selection flags, manage mode and an all-selected flag live in one
 * StateFlow, while loading, success and failure signals go out through a channel. Listing,
 * deleting, collecting, adding to cart and fetching detail all run through launchRequest with its
 * own loader switched off, signalling loading through effects instead. Selection flags are matched
 * to records only by group and item position, so every list or mode change rebuilds them, and
 * stateWithSelections recomputes isAllSelected each time.
 */
package com.galnelix.app.ui.mine.history

import com.galnelix.app.data.bean.BrowseRecordBean
import com.galnelix.app.data.bean.BrowseRecordListBean
import com.galnelix.app.data.bean.ProductDeleteCartRequestBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.IOException

class BrowseViewModel : BaseMvvmViewModel() {

    private val productRepository: ProductRepository by lazy { ProductRepository() }

    private val _uiState = MutableStateFlow(BrowseUiState())
    val uiState: StateFlow<BrowseUiState> = _uiState

    /**
     * BUFFERED lets effects queue before a collector reads them, and receiveAsFlow hands each
     * effect to only one collector.
     */
    private val _effects = Channel<BrowseEffect>(Channel.BUFFERED)
    val effects: Flow<BrowseEffect> = _effects.receiveAsFlow()

    override fun start() {
        requestBrowseList(showLoading = true)
    }

    fun refresh() {
        requestBrowseList(showLoading = false)
    }

    /**
     * Any mode change resets every flag to false, so no selection carries over between entering
     * and leaving manage mode.
     */
    fun setManageMode(manage: Boolean) {
        val state = _uiState.value
        _uiState.value = stateWithSelections(
            state = state.copy(isManageMode = manage),
            selections = createSelections(state.list)
        )
    }

    /**
     * Out-of-range indices are ignored. For example, flags [[false, true]] with toggleItem(0, 0)
     * become [[true, true]], which makes isAllSelected true.
     */
    fun toggleItem(groupIndex: Int, itemIndex: Int) {
        val state = _uiState.value
        if (!state.isManageMode) return
        val group = state.selections.getOrNull(groupIndex) ?: return
        if (itemIndex !in group.indices) return
        val selections = state.selections.mapIndexed { index, current ->
            if (index != groupIndex) {
                current
            } else {
                current.mapIndexed { itemPosition, selected ->
                    if (itemPosition == itemIndex) !selected else selected
                }
            }
        }
        _uiState.value = stateWithSelections(state, selections)
    }

    fun toggleAll() {
        val state = _uiState.value
        if (!state.isManageMode) return
        // If everything is already selected, this clears all flags; otherwise it sets all of them.
        // The grid is rebuilt from the list's group sizes rather than from the old flags.
        val selected = !state.isAllSelected
        val selections = state.list.map { group ->
            group.list.orEmpty().map { selected }
        }
        _uiState.value = stateWithSelections(state, selections)
    }

    /**
     * Ids come group by group, in item order within each group.
     */
    fun selectedProductIds(): List<Long> = selectedRecords().map { it.productId }

    fun deleteSelected() {
        val state = _uiState.value
        if (!state.isManageMode) return
        emit(BrowseEffect.ShowPageLoading)
        // The ids are read from the current state when the request lambda runs.
        launchRequest(
            showLoading = false,
            request = { productRepository.removeBrowse(idsRequestBody(selectedProductIds())) },
            onSuccess = {
                emit(BrowseEffect.DeleteSucceeded)
            },
            onBusinessError = { code, message ->
                emit(BrowseEffect.OperationFailed(code, message, "删除失败"))
            },
            onFinish = {
                emit(BrowseEffect.HidePageLoading)
            }
        )
    }

    fun collectSelected() {
        val state = _uiState.value
        if (!state.isManageMode) return
        val selectedRecords = selectedRecords()
        // With nothing selected, the call returns without any message.
        if (selectedRecords.isEmpty()) return
        // Collecting goes ahead as long as at least one selected product is still on sale
        if (selectedRecords.none { it.isShow }) {
            // If two records are selected and both have isShow false, only this message is sent.
            // If either is true, the request goes out with both ids.
            emit(BrowseEffect.ImmediateMessage("商品已下架"))
            return
        }
        emit(BrowseEffect.ShowPageLoading)
        launchRequest(
            showLoading = false,
            request = { productRepository.browseToCollect(idsRequestBody(selectedRecords.map { it.productId })) },
            onSuccess = {
                emit(BrowseEffect.CollectSucceeded)
            },
            onBusinessError = { code, message ->
                emit(BrowseEffect.OperationFailed(code, message, "收藏失败"))
            },
            onFinish = {
                emit(BrowseEffect.HidePageLoading)
            }
        )
    }

    fun addCart(productId: Long, attrValueId: Long, productNum: Int, type: String?) {
        emit(BrowseEffect.ShowPageLoading)
        launchRequest(
            showLoading = false,
            request = { productRepository.addCart(productId, attrValueId, productNum, type) },
            onSuccess = {
                emit(BrowseEffect.AddCartSucceeded(productId))
            },
            onBusinessError = { code, message ->
                emit(BrowseEffect.OperationFailed(code, message, "加入购物车失败"))
            },
            onFinish = {
                emit(BrowseEffect.HidePageLoading)
            }
        )
    }

    fun requestProductDetail(productId: Long) {
        // Falls back to "0" when no location is stored or its adcode is null.
        val adCode = Configs.location.get()?.adcode ?: "0"
        emit(BrowseEffect.ShowPageLoading)
        // A success response without data is still reported as a failure, with code 0 and an empty
        // message.
        launchRequest(
            showLoading = false,
            request = { productRepository.getProductDetail(productId.toString(), type = "normal", adCode = adCode) },
            onSuccess = { response ->
                response?.data?.let { details ->
                    emit(BrowseEffect.ProductDetailLoaded(details))
                } ?: emit(BrowseEffect.OperationFailed(0, "", "商品详情获取失败"))
            },
            onBusinessError = { code, message ->
                emit(BrowseEffect.OperationFailed(code, message, "商品详情获取失败"))
            },
            onFinish = {
                emit(BrowseEffect.HidePageLoading)
            }
        )
    }

    /**
     * In manage mode, flags are kept by position so a refresh does not drop the user's picks.
     * Outside it, they are all reset.
     */
    internal fun applyBrowseList(list: List<BrowseRecordListBean>) {
        val state = _uiState.value
        val selections = if (state.isManageMode) preserveSelections(state.selections, list) else createSelections(list)
        _uiState.value = stateWithSelections(state.copy(list = list), selections)
    }

    private fun requestBrowseList(showLoading: Boolean) {
        // Refresh passes false, so only the first load shows the page loader. ListRequestFinished
        // is sent in either case.
        if (showLoading) {
            emit(BrowseEffect.ShowPageLoading)
        }
        // Remembers whether the failure came from the network layer rather than from the server's response
        var networkRequestFailed = false
        var networkErrorMessage: String? = null
        launchRequest(
            showLoading = false,
            request = {
                try {
                    productRepository.getBrowseList()
                } catch (throwable: IOException) {
                    // Rethrowing lets launchRequest still treat the call as failed. The lambdas
                    // share these captured locals, so onBusinessError can tell transport failures
                    // apart.
                    networkRequestFailed = true
                    networkErrorMessage = throwable.message
                    throw throwable
                } catch (throwable: HttpException) {
                    networkRequestFailed = true
                    networkErrorMessage = throwable.message()
                    throw throwable
                }
            },
            onSuccess = { response ->
                applyBrowseList(response?.data.orEmpty())
            },
            onBusinessError = { code, message ->
                if (networkRequestFailed && code != 401 && code != 402) {
                    // Codes 401 and 402 always take the ListRequestFailed path. For any other code
                    // after an IOException, the exception's own message is preferred over the
                    // mapped one, and the mapped message is used only when the exception's message
                    // is null.
                    emit(BrowseEffect.ListNetworkFailed(networkErrorMessage ?: message))
                } else {
                    emit(BrowseEffect.ListRequestFailed(code, message))
                }
            },
            onFinish = {
                emit(BrowseEffect.ListRequestFinished)
            }
        )
    }

    private fun createSelections(list: List<BrowseRecordListBean>): List<List<Boolean>> =
        list.map { group ->
            group.list.orEmpty().map { false }
        }

    // Keeps the previous selection flags for positions that still exist in the new list
    private fun preserveSelections(
        selections: List<List<Boolean>>,
        list: List<BrowseRecordListBean>
    ): List<List<Boolean>> =
        list.mapIndexed { groupIndex, group ->
            val previous = selections.getOrNull(groupIndex).orEmpty()
            // Old flags [[true, false, true]] and a new first group of two items give [true,
            // false]. A group with no previous flags gets all false.
            group.list.orEmpty().mapIndexed { itemIndex, _ ->
                previous.getOrNull(itemIndex) == true
            }
        }

    private fun stateWithSelections(state: BrowseUiState, selections: List<List<Boolean>>): BrowseUiState {
        // all() on an empty list is true, so an empty history, or groups that are all empty,
        // reports isAllSelected as true.
        val allSelected = selections.all { group -> group.all { it } }
        return state.copy(selections = selections, isAllSelected = allSelected)
    }

    private fun idsRequestBody(ids: List<Long>): RequestBody {
        // The same ids bean serves both the remove and collect requests.
        val bean = ProductDeleteCartRequestBean()
        bean.ids = ids
        return CommonUtils.toJsonRequestBody(bean)
    }

    private fun selectedRecords(): List<BrowseRecordBean> {
        val state = _uiState.value
        return state.list.flatMapIndexed { groupIndex, group ->
            val selected = state.selections.getOrNull(groupIndex).orEmpty()
            // Items with no matching flag count as unselected, so a grid that is shorter than the
            // list drops those records.
            group.list.orEmpty().filterIndexed { itemIndex, _ ->
                selected.getOrNull(itemIndex) == true
            }
        }
    }

    private fun emit(effect: BrowseEffect) {
        // trySend never suspends, so effects can be emitted from plain callbacks. Its result is
        // not checked here.
        _effects.trySend(effect)
    }
}

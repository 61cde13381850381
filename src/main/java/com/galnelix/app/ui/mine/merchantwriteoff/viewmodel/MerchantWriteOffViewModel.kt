/*
 * Drives a merchant write-off screen by keeping paged write-off records and loading flags in one
 * StateFlow and sending one-off effects (messages, verify dialog, export link, write-off result)
 * through a buffered channel. Every network call goes through the base class's launchRequest, with
 * onSuccess, onBusinessError and sometimes onFinish callbacks. First page, refresh, retry and
 * load-more all share one load path that cancels the previous load job and uses a generation
 * counter to drop stale callbacks. bindMerchantId has to be called before start, retry, loadMore
 * or requestExport, because a blank merchant id turns a load into a page error and an export into
 * a message. Order lookup, export and write-off submission run apart from the record list.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.viewmodel

import com.galnelix.app.data.repository.kt.MerchantWriteOffRepository
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOrderInfo
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOrderInfoBean
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRecordResponseBean
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantWriteOffRequestData
import com.galnelix.app.ui.mine.merchantwriteoff.effect.MerchantWriteOffEffect
import com.galnelix.app.ui.mine.merchantwriteoff.state.MerchantWriteOffPageError
import com.galnelix.app.ui.mine.merchantwriteoff.state.MerchantWriteOffUiState
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class MerchantWriteOffViewModel(
    private val repository: MerchantWriteOffRepository = MerchantWriteOffRepository()
) : BaseMvvmViewModel() {

    private val _uiState = MutableStateFlow(MerchantWriteOffUiState())
    val uiState: StateFlow<MerchantWriteOffUiState> = _uiState

    /**
     * Channel.BUFFERED lets emitEffect's trySend queue effects while no collector is active, and
     * receiveAsFlow hands each effect to one collector only, so an effect is not replayed like
     * state.
     */
    private val _effects = Channel<MerchantWriteOffEffect>(Channel.BUFFERED)
    val effects: Flow<MerchantWriteOffEffect> = _effects.receiveAsFlow()

    private var merchantId: String = ""
    private var loadJob: Job? = null
    private var writeOffJob: Job? = null
    private var exportJob: Job? = null
    /**
     * Makes start idempotent, so the first page loads only once even if start is called again;
     * later reloads go through loadFirstPage or retry.
     */
    private var started = false

    // Bumped on every load; callbacks from an older load are ignored.
    private var generation = 0

    fun bindMerchantId(merchantId: String) {
        this.merchantId = merchantId
    }

    fun loadFirstPage() {
        load(page = 1, isRefresh = true)
    }

    override fun start() {
        if (started) return
        started = true
        loadFirstPage()
    }

    fun loadMore() {
        val state = _uiState.value
        // Skips while any load is running or once a page came back shorter than PAGE_SIZE;
        // otherwise it asks for the next page, e.g. loadedPage 2 requests page 3.
        if (state.isLoading || state.isRefreshing || state.isLoadingMore || !state.hasMore) {
            return
        }
        load(page = state.loadedPage + 1, isRefresh = false)
    }

    fun retry() {
        load(page = 1, isRefresh = true)
    }

    /**
     * couponCode is not sent with the lookup and is only copied into the MerchantOrderInfo built
     * from the response.
     */
    fun queryOrder(orderNo: String, couponCode: String) {
        if (orderNo.isBlank()) {
            emitEffect(MerchantWriteOffEffect.ShowMessage("订单信息不存在"))
            return
        }
        launchRequest(
            showLoading = false,
            request = { repository.getOrderInfo(orderNo) },
            onSuccess = { response ->
                val orderInfo = buildMerchantOrderInfo(response.data, couponCode)
                if (orderInfo == null) {
                    emitEffect(MerchantWriteOffEffect.ShowMessage("订单信息有误，请核对后重试"))
                } else {
                    emitEffect(MerchantWriteOffEffect.ShowVerifyDialog(orderInfo))
                }
            },
            onBusinessError = { _, message ->
                emitEffect(MerchantWriteOffEffect.ShowMessage("获取订单信息失败：${message.ifBlank { "请稍后重试" }}"))
            }
        )
    }

    fun requestExport() {
        if (merchantId.isBlank()) {
            emitEffect(MerchantWriteOffEffect.ShowMessage("门店信息缺失，请返回重试"))
            return
        }
        // isExporting blocks a second export until onFinish clears it, whether the request
        // succeeds or fails.
        if (_uiState.value.isExporting) return

        exportJob?.cancel()
        _uiState.update { it.copy(isExporting = true) }
        exportJob = launchRequest(
            showLoading = false,
            request = { repository.exportRecord(merchantId) },
            onSuccess = { response ->
                val downloadUrl = response.data
                if (downloadUrl.isNullOrBlank()) {
                    emitEffect(MerchantWriteOffEffect.ShowMessage("导出失败：未返回下载地址"))
                } else {
                    emitEffect(MerchantWriteOffEffect.ExportFile(downloadUrl))
                }
            },
            onBusinessError = { _, message ->
                emitEffect(MerchantWriteOffEffect.ShowMessage(message.ifBlank { "导出失败：接口异常" }))
            },
            onFinish = {
                _uiState.update { it.copy(isExporting = false) }
            }
        )
    }

    fun submitWriteOff(request: MerchantWriteOffRequestData) {
        // A new submission is ignored while a write-off is still in flight.
        if (writeOffJob?.isActive == true) return
        writeOffJob = launchRequest(
            showLoading = false,
            request = {
                repository.merchantWriteOff(CommonUtils.toJsonRequestBody(request))
            },
            onSuccess = { response ->
                emitEffect(MerchantWriteOffEffect.WriteOffSuccess(response.data.orEmpty()))
            },
            onBusinessError = { _, message ->
                emitEffect(MerchantWriteOffEffect.WriteOffFailed(message))
            }
        )
    }

    /**
     * Loads a page of records into uiState; isRefresh true replaces the list, false appends to it.
     */
    private fun load(page: Int, isRefresh: Boolean) {
        if (merchantId.isBlank()) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    pageError = MerchantWriteOffPageError.Message("门店信息缺失，请返回重试")
                )
            }
            return
        }

        // The new generation is captured before the old job is cancelled, so any callback of an
        // earlier load still running sees a mismatch and leaves state alone.
        val requestGeneration = generation + 1
        generation = requestGeneration
        loadJob?.cancel()
        // The flags depend on what is already shown: a first page over an empty list sets
        // isLoading only, a refresh over existing records sets isRefreshing, and loadMore with
        // records sets isLoadingMore.
        _uiState.update { state ->
            state.copy(
                isLoading = page == 1 && state.records.isEmpty(),
                isRefreshing = isRefresh && state.records.isNotEmpty(),
                isLoadingMore = !isRefresh && state.records.isNotEmpty()
            )
        }

        loadJob = launchRequest(
            showLoading = false,
            request = {
                repository.getRecord(merchantId, PAGE_SIZE, page)
            },
            onSuccess = { response ->
                if (requestGeneration == generation) {
                    applyRecords(response.data, page, isRefresh)
                }
            },
            onBusinessError = { _, message ->
                if (requestGeneration == generation) {
                    applyLoadFailed(message, isRefresh)
                }
            },
            onFinish = {
                if (requestGeneration == generation) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            isLoadingMore = false
                        )
                    }
                }
            }
        )
    }

    private fun applyRecords(
        response: MerchantWriteOffRecordResponseBean?,
        pageNo: Int,
        refreshing: Boolean
    ) {
        val pageList = response?.list.orEmpty()
        // Only successfully written-off records are shown.
        val pageRecords = pageList.filterNotNull().filter { it.writeStatus == WRITE_STATUS_SUCCESS }
        // hasMore is judged from the unfiltered page size, so a page of 3 rows with only one
        // successful record still reports more pages.
        val hasMore = pageList.size >= PAGE_SIZE
        _uiState.update { state ->
            val records = if (refreshing || pageNo <= 1) {
                pageRecords
            } else {
                state.records + pageRecords
            }
            state.copy(
                records = records,
                hasMore = hasMore,
                loadedPage = pageNo,
                pageError = if (records.isEmpty()) MerchantWriteOffPageError.Empty else null
            )
        }
    }

    /**
     * Maps a failed load to a page error or a message. With records already shown, the list stays,
     * pageError is cleared and a message is shown; with none, the page error is shown, plus a
     * message unless this was a refresh.
     */
    private fun applyLoadFailed(message: String?, refreshing: Boolean) {
        val hasExistingRecords = _uiState.value.records.isNotEmpty()
        val pageError = when {
            message.isNullOrBlank() -> MerchantWriteOffPageError.Message("加载失败，请稍后重试")
            // Any message containing the network keyword becomes the Network error instead of
            // echoing the raw text.
            message.contains("网络") -> MerchantWriteOffPageError.Network
            else -> MerchantWriteOffPageError.Message(message)
        }
        _uiState.update {
            it.copy(pageError = if (hasExistingRecords) null else pageError)
        }
        if (hasExistingRecords || !refreshing) {
            emitEffect(MerchantWriteOffEffect.ShowMessage(pageError.displayMessage))
        }
    }

    /**
     * Returns null as soon as the order number, merchantOrder, realName, the list or the product
     * name is missing; only the first non-null orderInfoList entry is used, and a null isVerified
     * counts as false.
     */
    private fun buildMerchantOrderInfo(bean: MerchantOrderInfoBean?, couponCode: String): MerchantOrderInfo? {
        val orderNo = bean?.orderNo
        if (bean == null || orderNo.isNullOrBlank()) return null
        val merchantOrder = bean.merchantOrder ?: return null
        val realName = merchantOrder.realName
        if (realName.isNullOrBlank()) return null
        val orderInfoList = merchantOrder.orderInfoList ?: return null
        val orderInfo = orderInfoList.firstOrNull { it != null } ?: return null
        val productName = orderInfo.productName
        if (productName.isNullOrBlank()) return null
        return MerchantOrderInfo(
            couponCode,
            merchantId,
            orderNo,
            realName,
            productName,
            bean.isVerified == true
        )
    }

    private fun emitEffect(effect: MerchantWriteOffEffect) {
        // The trySend result is ignored, so an effect that the channel does not accept is dropped
        // without an error.
        _effects.trySend(effect)
    }

    companion object {
        /**
         * Also the threshold for hasMore in applyRecords, so changing it changes both the request
         * size and the end-of-list test.
         */
        private const val PAGE_SIZE = 3
        private const val WRITE_STATUS_SUCCESS = "1"
    }
}

/*
 * Drives one paged product list for a single category and province entry, requesting 20 items per
 * page from the repository. Callers set the entry once with initialize; setVisible(true) then lets
 * start request page 1, and loadNext requests the pages after it. Results land in a StateFlow of
 * the child state, while messages and the end-of-data signal go through a buffered channel exposed
 * as a flow.
 */
package com.galnelix.app.ui.greatxia.viewmodel

import com.galnelix.app.data.repository.kt.GreatXiaRepository
import com.galnelix.app.ui.greatxia.model.GreatXiaEffect
import com.galnelix.app.ui.greatxia.model.GreatXiaMappers
import com.galnelix.app.ui.greatxia.model.GreatXiaProductEntry
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class GreatXiaChildModel(
    private val repository: GreatXiaRepository = GreatXiaRepository(),
) : BaseMvvmViewModel() {

    private val _uiState = MutableStateFlow(GreatXiaChildState())
    val uiState: StateFlow<GreatXiaChildState> = _uiState.asStateFlow()

    /**
     * Buffered so trySend can queue effects from non-suspending code before anything collects
     * them; each effect reaches only one collector.
     */
    private val _effects = Channel<GreatXiaEffect>(Channel.BUFFERED)
    val effects: Flow<GreatXiaEffect> = _effects.receiveAsFlow()

    /**
     * Makes initialize run once, so a later call cannot replace the entry.
     */
    private var initialized = false
    private var visible = false

    fun initialize(entry: GreatXiaProductEntry?) {
        if (initialized) {
            return
        }
        initialized = true
        updateState { it.copy(entry = entry) }
        // A null entry is still stored, and it keeps start and loadNext from ever loading.
        if (entry == null) {
            _effects.trySend(GreatXiaEffect.ShowMessage("商品页面参数缺失"))
        }
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        if (visible) {
            start()
        }
    }

    override fun start() {
        val state = _uiState.value
        // Skips when page 1 has already succeeded or a request is in flight, so repeated
        // visibility changes do not fetch again.
        if (!visible || state.loaded || state.loading || state.entry == null) return
        loadPage(1)
    }

    fun loadNext() {
        val state = _uiState.value
        if (!visible || state.loading || !state.loaded || state.entry == null) return
        // Example: on page 3 with totalPages 3 this stops here, while on page 1 of 3 it goes on to
        // request page 2.
        if (state.totalPages <= state.page) {
            // No end signal is sent when the list is empty or the server reported zero pages.
            if (state.totalPages > 0 && state.items.isNotEmpty()) {
                _effects.trySend(GreatXiaEffect.AllDataLoaded)
            }
            return
        }
        loadPage(state.page + 1)
    }

    /**
     * Page 1 replaces the item list and each later page is appended to it; a null mapped page only
     * sends a message, leaving page, items and loaded unchanged.
     */
    private fun loadPage(pageNumber: Int) {
        val entry = _uiState.value.entry ?: return
        updateState { it.copy(loading = true) }
        launchRequest(
            false,
            false,
            request = {
                repository.getCommodities(
                    entry.category.id,
                    20,
                    pageNumber,
                    entry.province.key.provinceId,
                    entry.province.key.regionId,
                )
            },
            onSuccess = { response ->
                val page = GreatXiaMappers.page(response?.data)
                if (page == null) {
                    failRequest("商品数据为空")
                    return@launchRequest
                }
                updateState { current ->
                    current.copy(
                        items = if (pageNumber == 1) page.items else current.items + page.items,
                        page = pageNumber,
                        totalPages = page.totalPages,
                        loaded = true,
                    )
                }
            },
            onBusinessError = { _, message -> failRequest(message) },
            onFinish = { updateState { it.copy(loading = false) } },
        )
    }

    private fun updateState(transform: (GreatXiaChildState) -> GreatXiaChildState) {
        _uiState.update(transform)
    }

    private fun failRequest(message: String) {
        _effects.trySend(GreatXiaEffect.ShowMessage(message))
    }

}

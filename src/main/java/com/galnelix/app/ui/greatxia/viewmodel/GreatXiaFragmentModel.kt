/*
 * Holds the category tabs for one province and loads them once the screen is visible. initialize
 * must run first to store the province and a preferred category. setVisible(true) then calls
 * start, which sends one repository request and merges the result into the state flow. Messages go
 * out through the effect channel.
 */
package com.galnelix.app.ui.greatxia.viewmodel

import com.galnelix.app.data.repository.kt.GreatXiaRepository
import com.galnelix.app.ui.greatxia.model.GreatXiaEffect
import com.galnelix.app.ui.greatxia.model.GreatXiaMappers
import com.galnelix.app.ui.greatxia.model.GreatXiaProvince
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class GreatXiaFragmentModel(
    private val repository: GreatXiaRepository = GreatXiaRepository()
) : BaseMvvmViewModel() {

    private val _uiState = MutableStateFlow(GreatXiaCategoryState())
    val uiState: StateFlow<GreatXiaCategoryState> = _uiState.asStateFlow()

    /**
     * Buffered, so trySend can queue a message before any collector is attached.
     */
    private val _effects = Channel<GreatXiaEffect>(Channel.BUFFERED)
    val effects: Flow<GreatXiaEffect> = _effects.receiveAsFlow()

    private var initialized = false
    private var visible = false

    private fun updateState(transform: (GreatXiaCategoryState) -> GreatXiaCategoryState) {
        _uiState.update(transform)
    }

    /** 初始化省份参数与首选分类。 */
    fun initialize(province: GreatXiaProvince?, selectedCategoryId: Int? = null) {
        // Only the first call takes effect; later calls keep the original province and selection.
        if (initialized) return
        initialized = true
        updateState { it.copy(province = province, selectedCategoryId = selectedCategoryId) }
        // A null province is still stored, and start then returns at its province check without
        // making a request.
        if (province == null) {
            _effects.trySend(GreatXiaEffect.ShowMessage("省份参数缺失"))
        }
    }

    /** 切换顶部分类。 */
    fun selectCategory(categoryId: Int) {
        val state = uiState.value
        // Ignores the current tab and any id not among the loaded categories, so nothing can be
        // selected before categories arrive.
        if (state.selectedCategoryId == categoryId || state.categories.none { it.id == categoryId }) return
        updateState { it.copy(selectedCategoryId = categoryId) }
    }

    /** 记录可见状态，可见时开始加载。 */
    fun setVisible(value: Boolean) {
        visible = value
        if (value) start()
    }

    override fun start() {
        val current = uiState.value
        // A failed request leaves loaded false, so the next setVisible(true) retries.
        if (!visible || current.loading || current.loaded) return
        val province = current.province ?: return
        updateState { it.copy(loading = true) }
        launchRequest(
            showLoading = false,
            handleGlobalError = false,
            request = { repository.getCategories(province.key.provinceId, province.key.regionId) },
            onSuccess = { response ->
                val categories = GreatXiaMappers.categories(response?.data)
                updateState { state ->
                    val selected = state.selectedCategoryId
                        ?.takeIf { id -> categories.any { it.id == id } }
                        ?: categories.firstOrNull()?.id
                    // Keeps the preferred id if present, else the first category. Preferred 7 with
                    // categories 3 and 5 selects 3, and an empty list selects null.
                    state.copy(categories = categories, loaded = true, selectedCategoryId = selected)
                }
            },
            onBusinessError = { _: Int, message: String ->
                _effects.trySend(GreatXiaEffect.ShowMessage(message))
            },
            onFinish = {
                updateState { it.copy(loading = false) }
            }
        )
    }
}

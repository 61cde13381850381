/*
 * Holds search-screen state in one view model. It keeps a list style that toggles between two
 * HomeItemType values and is saved in MMKV under a key for the current user. It keeps a loading
 * flag backed by a counter, so nested show and hide calls stay balanced. Four one-shot event
 * streams are emitted from viewModelScope. LiveData holds the latest SearchShareData and current
 * item type.
 */
package com.galnelix.app.ui.search.kt.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galnelix.app.data.bean.NewHotChildData
import com.galnelix.app.data.config.Configs
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.MmkvUtils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import constants.HomeItemType

class SearchShareViewModel : BaseMvvmViewModel() {

    companion object {
        const val ITEM_TYPE_SEARCH = 0 // 搜货样式
        const val ITEM_TYPE_SHOP = 1 // 搜店样式
        private const val GUEST_USER_ID = 0
        private const val KEY_PRODUCT_ITEM_TYPE_PREFIX = "search_product_item_type_"
    }

    /**
     * The style is read once, when this instance is built, so the key uses whichever user was
     * logged in at that moment.
     */
    private val _itemType = MutableLiveData<Int>(readProductItemType())
    // 样式类型
    val itemType: LiveData<Int> = _itemType

    /**
     * Stays -1 until updateSearchCurrentItemType is first called.
     */
    private val _searchCurrentItemType = MutableLiveData<Int>(-1)
    // 搜索当前样式类型
    val searchCurrentItemType: LiveData<Int> = _searchCurrentItemType

    // 商品列表样式持久化 key 按当前用户区分
    private fun getProductItemTypeKey(): String {
        // Missing user info or a null id falls back to the guest id 0. For example, user 42 gives
        // "search_product_item_type_42".
        val userId = Configs.userInfoNew.get()?.userId ?: GUEST_USER_ID
        return "$KEY_PRODUCT_ITEM_TYPE_PREFIX$userId"
    }

    // 未缓存或缓存值无效时使用默认样式，已缓存则直接复用
    private fun readProductItemType(): Int {
        val cachedType = MmkvUtils.getInt(getProductItemTypeKey(), HomeItemType.PRIMARY)
        // Any stored number other than PRIMARY or SECONDARY is read back as PRIMARY.
        return when (cachedType) {
            HomeItemType.PRIMARY, HomeItemType.SECONDARY -> cachedType
            else -> HomeItemType.PRIMARY
        }
    }

    // ==================== loading start ====================
    private val _loadingCount = MutableStateFlow(0)
    /**
     * The flag is true while at least one showLoading is unmatched. WhileSubscribed(5000) keeps
     * the mapping alive for 5 seconds after the last collector leaves.
     */
    val isShowLoading: StateFlow<Boolean> =
        _loadingCount.map { it > 0 }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun showLoading() {
        _loadingCount.value = _loadingCount.value + 1
    }

    fun hideLoading() {
        // Clamping makes an extra hide harmless: 0 becomes -1 and is then reset to 0, so the next
        // show still turns loading on.
        _loadingCount.value = _loadingCount.value - 1
        if (_loadingCount.value < 0) _loadingCount.value = 0
    }

    /**
     * Clears every pending show at once, whatever the count was.
     */
    fun resetLoading() {
        _loadingCount.value = 0
    }
    // ==================== loading end ====================

    private val _showHistoryHideSearch = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Each event carries the current time as text, so consecutive events differ. The one-slot
     * buffer with DROP_OLDEST means emit never suspends. There is no replay, so events sent with
     * no collector are lost.
     */
    val showHistoryHideSearch = _showHistoryHideSearch.asSharedFlow()
    fun sendShowHistoryHideSearch(){
        viewModelScope.launch {
            _showHistoryHideSearch.emit(System.currentTimeMillis().toString())
        }
    }

    private val _updateHistory = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Same one-shot pattern as showHistoryHideSearch, used to ask for a history refresh.
     */
    val updateHistory = _updateHistory.asSharedFlow()
    fun sendUpdateHistory(){
        viewModelScope.launch {
            _updateHistory.emit(System.currentTimeMillis().toString())
        }
    }

    private val _historyOrHotSearchKeywords = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val historyOrHotSearchKeywords = _historyOrHotSearchKeywords.asSharedFlow()
    /**
     * The keyword is forwarded unchanged. A call made after viewModelScope is cancelled emits
     * nothing.
     */
    fun sendHistoryOrHotSearchKeywords(keyword:String){
        viewModelScope.launch {
            _historyOrHotSearchKeywords.emit(keyword)
        }
    }

    private val _newHotChildData = MutableSharedFlow<NewHotChildData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val newHotChildData = _newHotChildData.asSharedFlow()
    fun sendNewHotChildData(data: NewHotChildData){
        viewModelScope.launch {
            _newHotChildData.emit(data)
        }
    }

    /**
     * Starts with all defaults: no keyword, no hot-list item and eventId 0.
     */
    private val _searchShareData = MutableLiveData(SearchShareData())
    val searchShareData: LiveData<SearchShareData> = _searchShareData

    /**
     * 切换样式
     * */
    fun switchItemType() {
        // A null value counts as PRIMARY, so the first switch then yields SECONDARY.
        val currentType = _itemType.value ?: HomeItemType.PRIMARY
        val targetType = if (currentType == HomeItemType.PRIMARY) HomeItemType.SECONDARY else HomeItemType.PRIMARY
        _itemType.value = targetType
        // The new style is saved under the current user's key, so each user keeps their own
        // choice.
        MmkvUtils.putInt(getProductItemTypeKey(), targetType)
    }

    fun updateSearchShareData(action: SearchShareData) {
        // Replaces the whole snapshot through setValue, which must be called on the main thread.
        _searchShareData.value = action
    }

    fun updateSearchCurrentItemType(itemType: Int) {
        // Stores any integer without checking it against ITEM_TYPE_SEARCH or ITEM_TYPE_SHOP.
        _searchCurrentItemType.value = itemType
    }
}

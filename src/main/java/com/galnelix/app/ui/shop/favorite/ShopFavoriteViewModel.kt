/*
 * Holds the state of a paged list of favourite products and the actions on it. Pages come from
 * ProductRepository, are mapped to CollectProductBean and either replace or extend favoriteData;
 * currentPage and totalPage are updated only when a response carries data. A manage mode lets the
 * user tick items, select all, and delete the ticked ones, after which the list reloads from page
 * 1. One-off events are sent through refreshFinished and addCartSuccess, and product details go
 * back through a callback.
 */
package com.galnelix.app.ui.shop.favorite

import androidx.lifecycle.viewModelScope

import com.galnelix.app.data.bean.CollectProductBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.repository.kt.ProductRepository
import com.live.module.core.base.BaseMvvmViewModel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 商品收藏
 */
class ShopFavoriteViewModel : BaseMvvmViewModel() {
    private val productRepository by lazy { ProductRepository() }

    // --- 数据状态 ---
    private val _favoriteData = MutableStateFlow<List<CollectProductBean>>(emptyList())
    val favoriteData: StateFlow<List<CollectProductBean>> = _favoriteData

    /**
     * Total comes from the server's total field, so it can be larger than the number of items
     * loaded so far.
     */
    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount

    // --- 管理模式与选择状态 ---
    private val _isManageMode = MutableStateFlow(false)
    val isManageMode: StateFlow<Boolean> = _isManageMode

    private val _isAllSelected = MutableStateFlow(false)
    val isAllSelected: StateFlow<Boolean> = _isAllSelected

    // 缓冲一个事件，溢出时丢弃最旧的
    private val _refreshFinished = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With one buffer slot and DROP_OLDEST, emit never suspends, and a late collector still sees
     * the latest finish signal.
     */
    val refreshFinished: SharedFlow<Boolean> = _refreshFinished

    /**
     * Has no buffer or replay, so an emit with no collector is lost, and with collectors it
     * suspends until they take it.
     */
    private val _addCartSuccess = MutableSharedFlow<Long>()
    val addCartSuccess: SharedFlow<Long> = _addCartSuccess

    // --- 分页变量 ---
    private var currentPage = 1
    /**
     * Both start at 1, and are changed only by a response that has data, so a failed load keeps
     * the previous values.
     */
    private var totalPage = 1



    override fun start() {
        refresh()
    }

    // =========================================================
    //   核心数据逻辑
    // =========================================================

    /**
     * 刷新数据
     */
    fun refresh() {
        // Page 1 without load-more replaces the whole list and clears the select-all flag.
        fetchCollectList(false, 1)
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // If currentPage is 2 and totalPage is 3, page 3 is requested; when they are equal, only
        // the finish signal is sent, so the loading indicator can stop.
        if (currentPage < totalPage) {
            fetchCollectList(true, currentPage + 1)
        } else {
            viewModelScope.launch {
                _refreshFinished.emit(true)
            }
        }
    }

    private fun fetchCollectList(isLoadMore: Boolean, page: Int) {
        launchRequest(
            false,
            request = { productRepository.getCollectProductList(page) },
            onSuccess = { res ->
                val pageData = res?.data ?: return@launchRequest
                totalPage = pageData.totalPage
                currentPage = page
                _totalCount.value = pageData.total
                val newItems = (pageData.list ?: emptyList())
                    .filterNotNull()
                    .map { item ->
                        CollectProductBean(
                            id = item.id.toString(),
                            productId = item.productId.toString(),
                            title = item.name ?: "",
                            price = item.showPrice?.toDouble() ?: 0.0,
                            imageUrl = item.image ?: "",
                            isSelected = false
                        )
                    }
                if (isLoadMore) {
                    // A new list is assigned instead of changing the old one, because the
                    // StateFlow only notifies collectors when its value changes.
                    val currentList = _favoriteData.value.toMutableList()
                    currentList.addAll(newItems)
                    _favoriteData.value = currentList
                } else {
                    updateGroups(newItems)
                }
            },
            onFinish = {
                viewModelScope.launch {
                    _refreshFinished.emit(true)
                }
            }
        )
    }

    private fun updateGroups(list: List<CollectProductBean>) {
        _favoriteData.value = list
        _isAllSelected.value = false // 刷新后重置全选状态
    }

    fun addCart(
        productId: Long,
        attrValueId: String,
        procureLowNum: Int,
        type: String?,
        onCallBack: (String) -> Unit,
    ) {
        launchRequest(
            request = {
                productRepository.addCart(
                    productId = productId,
                    productAttrUnique = attrValueId,
                    cartNum = procureLowNum,
                    cartProductCategory = type
                )
            },
            onSuccess = {
                onCallBack("添加成功")
                _addCartSuccess.emit(productId)
            })
    }

    // =========================================================
    //   管理模式逻辑
    // =========================================================

    fun setManageMode(enable: Boolean) {
        _isManageMode.value = enable
    }

    fun selectItem(targetItem: CollectProductBean, isSelected: Boolean) {
        // Items are matched by id, and each match gets a copy with the new flag, so the old list
        // is never changed in place.
        val newList = _favoriteData.value.map { item ->
            if (item.id == targetItem.id) item.copy(isSelected = isSelected) else item
        }
        _favoriteData.value = newList
        // An empty list counts as not all selected: zero items gives false, not the true that
        // all() alone would give.
        _isAllSelected.value =
            _favoriteData.value.isNotEmpty() && _favoriteData.value.all { it.isSelected }
    }

    fun selectAll(isSelected: Boolean) {
        val newList = _favoriteData.value.map { item ->
            item.copy(isSelected = isSelected)
        }
        _favoriteData.value = newList
        _isAllSelected.value = isSelected
    }

    fun deleteSelected() {
        val selectedIds = _favoriteData.value
            .filter { it.isSelected }
            .map { it.productId }
        // The request body holds productId values, not id, and nothing is sent when no item is
        // ticked.
        if (selectedIds.isEmpty()) return
        val reqBody = selectedIds
        launchRequest(request = { productRepository.productCancelCollectDetail(reqBody) }, onSuccess = {
            refresh()
        })
    }

    fun getProductDetail(prodId: String, onCallBack: (ProductDetails) -> Unit) {
        launchRequest(request = {
            productRepository.getProductDetail(prodId)
        }, onSuccess = {
            it?.data?.let(onCallBack)
        })
    }
}

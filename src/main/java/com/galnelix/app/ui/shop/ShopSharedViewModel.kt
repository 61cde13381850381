/*
 * Holds shop-screen state and events that any holder of this view model can observe. Manage-mode
 * flags and counts are StateFlows: setters overwrite the value, and collectors get the latest
 * value at once. Refresh requests and page-mode changes are SharedFlows with no replay, so only
 * collectors that are active when the emit happens receive them.
 */
package com.galnelix.app.ui.shop

import androidx.lifecycle.viewModelScope
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShopSharedViewModel : BaseMvvmViewModel() {

    /**
     * 购物车管理模式
     */
    private val _isCartManageMode = MutableStateFlow(false)
    /**
     * Read-only view of the flag. Assigning a value equal to the current one does not notify
     * collectors, so calling setCartManageMode(true) twice produces one emission.
     */
    val isCartManageMode: StateFlow<Boolean> = _isCartManageMode

    /**
     * 收藏管理模式
     */
    private val _isFavoriteManageMode = MutableStateFlow(false)
    val isFavoriteManageMode: StateFlow<Boolean> = _isFavoriteManageMode

    /**
     * 购物车数量
     */
    private val _cartCount = MutableStateFlow(0)
    val cartCount: StateFlow<Int> = _cartCount

    /**
     * 收藏数量
     */
    private val _favoriteCount = MutableStateFlow(0)
    val favoriteCount: StateFlow<Int> = _favoriteCount

    /**
     * 刷新购物车事件
     */
    private val _refreshCartEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay and a one-slot buffer that drops the oldest item, emit never suspends. A slow
     * collector may see two quick triggers as one, and a trigger sent while nobody is collecting
     * is lost.
     */
    val refreshCartEvent: SharedFlow<Unit> = _refreshCartEvent.asSharedFlow()

    /**
     * 刷新收藏事件
     */
    private val _refreshFavoriteEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val refreshFavoriteEvent: SharedFlow<Unit> = _refreshFavoriteEvent.asSharedFlow()

    /**
     * 商城页面模式
     */
    private val _shopMode = MutableSharedFlow<ShopMode>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A collector that starts after a mode was emitted does not receive that mode. It only sees
     * modes emitted while it is collecting.
     */
    val shopMode: SharedFlow<ShopMode> = _shopMode.asSharedFlow()

    /**
     * 设置购物车管理模式
     */
    fun setCartManageMode(isManage: Boolean) {
        _isCartManageMode.value = isManage
    }

    /**
     * 设置收藏管理模式
     */
    fun setFavoriteManageMode(isManage: Boolean) {
        _isFavoriteManageMode.value = isManage
    }

    /**
     * 设置商城页面模式
     */
    fun setShopMode(mode: ShopMode) {
        // emit is a suspend function, so it runs in a coroutine tied to this view model. It is not
        // awaited, and the buffer settings mean it does not block.
        viewModelScope.launch {
            _shopMode.emit(mode)
        }
    }

    /**
     * 触发刷新购物车
     */
    fun triggerCartRefresh() {
        viewModelScope.launch {
            _refreshCartEvent.emit(Unit)
        }
    }

    /**
     * 触发刷新收藏
     */
    fun triggerFavoriteRefresh() {
        viewModelScope.launch {
            _refreshFavoriteEvent.emit(Unit)
        }
    }

    /**
     * 更新购物车数量
     */
    fun updateCartCount(count: Int) {
        // Setting the same count again does not re-notify collectors, because StateFlow skips
        // values equal to the current one.
        _cartCount.value = count
    }

    /**
     * 更新收藏数量
     */
    fun updateFavoriteCount(count: Int) {
        _favoriteCount.value = count
    }

    /**
     * 商城页面模式
     */
    enum class ShopMode {
        /** 购物车模式 */
        CART,
        /** 收藏模式 */
        FAVORITE
    }
}

/*
 * Holds the shopping-cart screen state. It resolves a delivery address, fetches the cart for that
 * address, handles item ticks and quantity changes, and exposes the results as StateFlows plus one
 * flattened list for the adapter. Cart fetches wait for the address: getCartList queues itself
 * while no address is known, and requestDefaultAddressIfIdle flushes that queue when its request
 * finishes. Selection and quantity writes to the server go through launchCartMutation, which lets
 * only one run at a time. Manage mode changes selection only locally, on copies of the fetched
 * groups, and re-renders through emitFlattenedData.
 */
package com.galnelix.app.ui.shop.cart

import androidx.lifecycle.viewModelScope
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.ShopCartPriceResultBean
import com.galnelix.app.data.constant.CartEntrance
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.ui.shop.cart.bean.CartUiEntity
import com.galnelix.app.ui.shop.cart.bean.ShopCartGroupBean
import com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 购物车页面状态机。负责地址解析、购物车拉取、本地勾选/数量变更、失效商品收口和价格试算。
 */
class ShopCartViewModel : BaseMvvmViewModel() {

    /**
     * Passed as the last argument of the cart-list request in getCartList; null is sent as it is.
     */
    var cartEntrance: CartEntrance? = null


    private val addressRepository by lazy { AddressKtRepository() }

    private val productRepository by lazy { ProductRepository() }

    // --- 1. 状态定义 ---

    // 购物车列表数据源（正常/管理态都由 normalCartList 派生）
    private val _cartData = MutableStateFlow<List<ShopCartGroupBean>>(emptyList())
    /**
     * Holds normalCartList in normal mode and the manage-mode copies in manage mode, so
     * getSelectedItems, moveToFavorite and deleteSelected see the ticks of whichever mode is
     * active.
     */
    val cartData: StateFlow<List<ShopCartGroupBean>> = _cartData

    // 失效商品列表
    private val _invalidItems = MutableStateFlow<List<ShopCartItemBean>>(emptyList())
    val invalidItems: StateFlow<List<ShopCartItemBean>> = _invalidItems

    // 失效商品是否展开
    private val _isInvalidExpanded = MutableStateFlow(false)
    val isInvalidExpanded: StateFlow<Boolean> = _isInvalidExpanded

    // 平铺后的列表数据，由购物车分组和失效商品共同生成
    private val _cartDataFlow = MutableStateFlow<List<CartUiEntity>>(emptyList())
    val cartDataFlow: StateFlow<List<CartUiEntity>> = _cartDataFlow

    // 购物车成功拉取次数
    private val _cartListSuccessCount = MutableStateFlow(0)
    /**
     * Bumped by one after each successful cart parse, so collectors see a new value even when a
     * refetch returns an equal list, which a StateFlow would otherwise conflate.
     */
    val cartListSuccessCount: StateFlow<Int> = _cartListSuccessCount

    /**
     * Server groups from the latest fetch; restored into _cartData when manage mode ends and used
     * as the base for the manage-mode copies.
     */
    private var normalCartList: List<ShopCartGroupBean> = emptyList()
    /**
     * The server's allSelected from the latest fetch, defaulting to true when absent; shown as the
     * select-all state outside manage mode.
     */
    private var normalAllSelected = false
    /**
     * Latest manage-mode groups; updateMangeData reads their ticked ids to carry manage selections
     * over a refetch.
     */
    private var mangeCartList: List<ShopCartGroupBean> = emptyList()

    /**
     * onFinished callbacks of getCartList calls made before any address was resolved;
     * flushPendingCartRequests runs them all after a single fetch.
     */
    private val pendingOnFinishedCallbacks = arrayListOf<() -> Unit>()
    private var hasPendingCartRequest = false
    /**
     * OR of the showLoading flags of all deferred calls, so one request for loading is enough to
     * show it.
     */
    private var pendingShowLoading = false

    // 管理模式状态
    private val _isManageMode = MutableStateFlow(false)
    val isManageMode: StateFlow<Boolean> = _isManageMode

    // 是否全选状态 (用于控制全选按钮UI)
    private val _isAllSelected = MutableStateFlow(false)
    /**
     * Outside manage mode it mirrors the server's allSelected; in manage mode it is computed
     * locally from the item ticks.
     */
    val isAllSelected: StateFlow<Boolean> = _isAllSelected

    // 底部结算栏数据
    private val _totalPrice = MutableStateFlow("0.00")
    /**
     * Set from the cart fetch only; calculateTotal changes the count, not this price.
     */
    val totalPrice: StateFlow<String> = _totalPrice

    private val _hasCoupon = MutableStateFlow(false)
    val hasCoupon: StateFlow<Boolean> = _hasCoupon

    private val _selectedCount = MutableStateFlow(0)
    val selectedCount: StateFlow<Int> = _selectedCount

    // 刷新完成事件
    private val _refreshFinished = MutableSharedFlow<Boolean>()
    /**
     * Created with no replay or buffer: emit waits for the current collectors and the value is
     * lost when nobody is collecting.
     */
    val refreshFinished: SharedFlow<Boolean> = _refreshFinished

    // 售价试算结果
    private val _priceResult = MutableStateFlow<ShopCartPriceResultBean?>(null)
    val priceResult: StateFlow<ShopCartPriceResultBean?> = _priceResult

    // 移入收藏成功事件
    internal val _collectSuccessEvent = MutableSharedFlow<Unit>()
    val collectSuccessEvent: SharedFlow<Unit> = _collectSuccessEvent.asSharedFlow()

    // 地址数据
    private val _currentAddress = MutableStateFlow<AddressBean?>(null)
    val currentAddress: StateFlow<AddressBean?> = _currentAddress
    /**
     * Copies of the last list given to applyAddressList; updateAddress accepts only addresses
     * found here.
     */
    private var lastAddressList: List<AddressBean>? = null
    /**
     * Set once the first address request finishes and never reset, so from then on getCartList
     * fetches even with no address, sending 0 for the address fields.
     */
    private var isAddressResolved = false
    /**
     * Keeps at most one address request in flight.
     */
    private var isAddressResolving = false
    // 写操作请求期间屏蔽其他写操作
    internal var isCartMutating = false

    /** 按统一规则从地址列表中选出当前地址，返回选中地址是否发生变化。 */
    internal fun applyAddressList(addressList: List<AddressBean>): Boolean {
        // Example: the previous address has id 7, and the policy returns id 7 with a changed
        // detail, so the method returns true and callers refetch the cart.
        val previousAddress = _currentAddress.value
        val selectedAddress = CartAddressPolicy.selectAddress(addressList, previousAddress)
        // Stored as copies so that updateAddress can later look them up by id.
        lastAddressList = addressList.map { it.copy() }
        _currentAddress.value = selectedAddress
        return !isSameCartAddress(previousAddress, selectedAddress)
    }

    /**
     * Two nulls count as the same address, while a null and an address count as different. Street
     * ids go through toIntOrNull with 0 as fallback, so "05" matches "5", and a null street id
     * matches any non-numeric one.
     */
    private fun isSameCartAddress(first: AddressBean?, second: AddressBean?): Boolean {
        if (first == null && second == null) return true
        if (first == null || second == null) return false
        return first.id == second.id &&
            first.provinceId == second.provinceId &&
            first.cityId == second.cityId &&
            first.districtId == second.districtId &&
            (first.streetId?.toIntOrNull() ?: 0) == (second.streetId?.toIntOrNull() ?: 0) &&
            first.detail == second.detail
    }

    /**
     * Runs one server-side cart write at a time: a call made while another write is running
     * returns at once and sends nothing. The lock is set and beginGlobalLoading is called before
     * the request, with launchRequest's own loading turned off. If the success path sets
     * refreshScheduled, onFinish leaves the lock to that path. Otherwise onFinish clears the lock,
     * runs CartMutationEndLoader and refetches the cart.
     */
    private fun <T> launchCartMutation(
        request: suspend () -> T
    ) {
        if (isCartMutating) return
        isCartMutating = true
        beginGlobalLoading()
        // A Ref lets the onSuccess and onFinish lambdas write and read the same flag.
        val refreshScheduled = Ref.BooleanRef()
        launchRequest(
            showLoading = false,
            request = request,
            onSuccess = {
                // 成功后刷新购物车，刷新结束再解除写操作锁
                CartMutationLauncher(refreshScheduled, this)
            },
            onFinish = {
                if (!refreshScheduled.element) {
                    // Releasing the lock here keeps a write whose success path scheduled no
                    // refresh from blocking every later mutation.
                    isCartMutating = false
                    viewModelScope.launch {
                        CartMutationEndLoader(this@ShopCartViewModel)
                        getCartList()
                    }
                }
            }
        )
    }

    /**
     * Resolving the address comes first; the cart fetch then follows from
     * requestDefaultAddressIfIdle's onFinish or from the queued getCartList calls.
     */
    override fun start() {
        getDefaultAddress()
    }

    //地址发生修改
    fun updateAddress(address: AddressBean) {
        // Addresses missing from the last applied list are ignored, and the stored copy is used
        // rather than the passed object. The cart is refetched even when the same address is
        // picked again.
        val target = lastAddressList?.find { it.id == address.id } ?: return
        _currentAddress.value = target
        getCartList()
    }

    /**
     * 地址页刷新回流入口。
     * 按选址规则更新当前地址，地址变化时重新拉取购物车，返回当前地址 id。
     */
    fun onAddressListRefreshed(addressList: List<AddressBean>?): Int {
        // A null list is treated as empty. The method returns 0 when no address ends up selected.
        val list = addressList.orEmpty()
        if (applyAddressList(list)) {
            getCartList()
        }
        return _currentAddress.value?.id ?: 0
    }

    // 持续收集地址簿变化，交给地址回流入口处理
    suspend fun collectAddressBookWhenVisible() {
        // collectLatest suspends until the calling coroutine is cancelled, so the caller's scope
        // decides how long updates are followed.
        addressRepository.getAddressBookFlow().collectLatest { snapshot ->
            onAddressListRefreshed(snapshot.addressList)
        }
    }

    // 获取默认地址
    fun getDefaultAddress() {
        requestDefaultAddressIfIdle()
    }

    // 获取购物车列表
    fun getCartList(showLoading: Boolean = false, onFinished: () -> Unit = {}) {
        // Fetches at once when an address is set or resolution has finished; otherwise the call is
        // deferred until the address request completes.
        val address = _currentAddress.value
        val addressResolvedForCartRequest = address != null || isAddressResolved
        // Example: getCartList(true, a) and then getCartList(false, b) before any address
        // resolves. Both are queued and one address request starts. When it finishes, a single
        // fetch runs with loading shown, then a and b run in order.
        if (!addressResolvedForCartRequest) {
            hasPendingCartRequest = true
            pendingShowLoading = pendingShowLoading || showLoading
            pendingOnFinishedCallbacks.add(onFinished)
            // Starts address resolution unless a request is already running; that request's
            // onFinish flushes the queue.
            requestDefaultAddressIfIdle()
            return
        }

        // Without an address, the region ids and the address id are sent as 0. On success the
        // fetched groups replace normalCartList and the missing allSelected defaults to true. The
        // current mode is re-rendered with manage ticks carried over by id, and "refresh_car_num"
        // is posted. The selected count is recomputed and the success counter bumped.
        launchRequest(
            showLoading = showLoading,
            request = {
                productRepository.getCartList(
                    1,
                    address?.provinceId?.toLong() ?: 0L,
                    address?.cityId?.toLong() ?: 0L,
                    address?.districtId?.toLong() ?: 0L,
                    null,
                    address?.id ?: 0,
                    cartEntrance
                )
            },
            onSuccess = { resp ->
                val rawList = resp?.data?.cartInfoList.orEmpty()
                val merList = rawList.onEach { mer ->
                    val itemList = normalizeItems(mer.items)
                    // Groups are changed in place: items become a mutable list with null entries
                    // dropped.
                    mer.items = itemList
                    // A group can be ticked only when at least one of its items has productStatus
                    // 1.
                    mer.isSelectable = itemList.any { it.productStatus == 1 }
                }
                normalCartList = merList
                normalAllSelected = resp?.data?.allSelected ?: true
                _invalidItems.value =
                    resp?.data?.invalidCartInfoList?.filterNotNull().orEmpty()
                _totalPrice.value = resp?.data?.totalPrice ?: "0.00"
                _hasCoupon.value = resp?.data?.hasCoupon == true

                updateMangeData(isMange = _isManageMode.value)
                EventBusUtils.post("refresh_car_num")
                calculateTotal()
                _cartListSuccessCount.value = _cartListSuccessCount.value + 1
            },
            onFinish = onFinished
        )
    }

    /**
     * Null entries are dropped, and a null list gives an empty mutable list.
     */
    private fun normalizeItems(value: List<ShopCartItemBean>?): MutableList<ShopCartItemBean> {
        return value?.filterNotNull()?.toMutableList() ?: mutableListOf()
    }

    /**
     * A second call made while the request runs returns without effect and relies on the running
     * request's onFinish. The three Ref flags carry decisions from onSuccess to onFinish; when
     * onSuccess does not run, they keep their default of false.
     */
    private fun requestDefaultAddressIfIdle() {
        if (isAddressResolving) return
        isAddressResolving = true
        val shouldAutoLoad = Ref.BooleanRef()
        val shouldReloadWhenEmpty = Ref.BooleanRef()
        val addressChanged = Ref.BooleanRef()
        launchRequest(
            showLoading = false,
            request = { addressRepository.getAddressList() },
            onSuccess = { resp ->
                val addressList = resp?.data?.filterNotNull()
                val defaultId = addressList?.firstOrNull { it.isDefault }?.id
                shouldAutoLoad.element = CartAddressPolicy.shouldAutoLoadCart(
                    defaultId,
                    addressList
                )
                shouldReloadWhenEmpty.element = CartAddressPolicy.shouldReloadCartWhenAddressEmpty(
                    defaultId,
                    addressList
                )
                addressChanged.element = applyAddressList(addressList ?: emptyList())
            },
            onFinish = {
                isAddressResolving = false
                isAddressResolved = true
                if (hasPendingCartRequest) {
                    // Queued callers take priority: their single fetch already uses the new
                    // address, so no extra reload is made.
                    flushPendingCartRequests()
                } else if (shouldAutoLoad.element || addressChanged.element) {
                    // Reload when the policy asks for it, when no address could be chosen, or when
                    // the address changed (no later refresh sees that change again).
                    val shouldReloadCart = shouldReloadWhenEmpty.element || _currentAddress.value == null || addressChanged.element
                    // Example: the policy allows auto-load, an address was chosen and is
                    // unchanged, and shouldReloadWhenEmpty is false, so no fetch is made here. Had
                    // no address been chosen, the cart would be fetched.
                    if (shouldReloadCart) {
                        // Loading is shown only when the cart already shows content.
                        getCartList(showLoading = hasCartContent())
                    }
                }
            }
        )
    }

    /**
     * The flags are cleared before getCartList runs, and that call now sees isAddressResolved as
     * true, so it fetches instead of queuing again. The callbacks are copied before the list is
     * cleared.
     */
    private fun flushPendingCartRequests() {
        if (!hasPendingCartRequest) return
        hasPendingCartRequest = false
        val showLoading = pendingShowLoading
        pendingShowLoading = false
        val callbacks = pendingOnFinishedCallbacks.toList()
        pendingOnFinishedCallbacks.clear()
        getCartList(showLoading) {
            callbacks.forEach { callback ->
                callback()
            }
        }
    }

    // 获取选中商品（用于结算）
    fun getSelectedItems(): List<ShopCartItemBean> {
        // Only ticked items with productStatus 1 count.
        return _cartData.value.flatMap { it.items }.filter {
            it.isSelected && it.productStatus == 1
        }
    }

    // 商品售价试算。未选中可购买商品时直接回调 null，不发请求。
    fun getShopCartPrice(onSuccess: ((ShopCartPriceResultBean?) -> Unit)? = null) {
        // With nothing purchasable ticked, the callback gets null, no request is sent and
        // _priceResult keeps its old value.
        val selectedItems = getSelectedItems()
        if (selectedItems.isEmpty()) {
            onSuccess?.invoke(null)
            return
        }
        val address = _currentAddress.value
        val params = mutableMapOf<String, Any>().apply {
            // Items without an id are left out of ids; without an address, the address fields are
            // sent as 0.
            put("ids", selectedItems.mapNotNull { it.id })
            put("provinceId", address?.provinceId ?: 0)
            put("cityId", address?.cityId ?: 0)
            put("districtId", address?.districtId ?: 0)
            put("addCode", 0)
            put("id", address?.id ?: 0)
            put("cartProductCategory", "")
        }
        // _priceResult is set before the callback; both happen only in onSuccess.
        launchRequest(
            showLoading = true,
            request = { productRepository.getShopCartPrice(params) },
            onSuccess = { resp ->
                val result = resp?.data
                _priceResult.value = result
                onSuccess?.invoke(result)
            }
        )
    }

    fun hasCartContent(): Boolean {
        // Invalid items count too, so a cart holding only invalid items has content.
        return _cartData.value.isNotEmpty() || _invalidItems.value.isNotEmpty()
    }


    // 加入收藏
    fun moveToFavorite() {
        // Unlike getSelectedItems, ticked items of any productStatus are included.
        val selectedItems = _cartData.value
            .flatMap { it.items }
            .filter { it.isSelected }
            .mapNotNull { it.id }

        if (selectedItems.isEmpty()) {
            ToastUtils2.showBottomToastOnce("请至少勾选一个商品")
            return
        }

        cartToCollect(selectedItems) {
            getCartList()
        }
    }

    fun moveToFavoriteSingle(targetItem: ShopCartItemBean) {
        // An item without an id shows a toast and sends nothing.
        val id = targetItem.id ?: run {
            ToastUtils2.showBottomToastOnce("商品信息异常，请稍后重试")
            return
        }
        cartToCollect(listOf(id)) {
            getCartList()
        }
    }

    // 移入收藏
    fun cartToCollect(ids: List<String>, onCallBack: (() -> Unit)? = null) {
        // Does not go through launchCartMutation, so it neither waits for nor sets isCartMutating.
        // The event is emitted in its own coroutine, and onCallBack runs without waiting for it.
        launchRequest(
            request = { productRepository.cartToCollect(ids) },
            onSuccess = {
                viewModelScope.launch {
                    _collectSuccessEvent.emit(Unit)
                }
                onCallBack?.invoke()
            }
        )
    }

    // 清除失效
    fun clearInvalidItems() {
        // Takes the ids of all invalid items, visible or collapsed; nothing is sent when none has
        // an id.
        val ids = _invalidItems.value.mapNotNull { it.id }
        if (ids.isEmpty()) {
            return
        }
        deleteCart(ids) {
            getCartList()
        }
    }

    // 展开/收起失效商品
    fun toggleInvalidExpanded() {
        // Only the flattened list is rebuilt; no request is made.
        _isInvalidExpanded.value = !_isInvalidExpanded.value
        emitFlattenedData(_cartData.value)
    }

    // --- 3. 交互逻辑 ---

    /**
     * 当购物车任何部分（商家组、商品、失效商品列表等）发生变化时调用
     * 它会计算出一个全新的、完整的平铺列表，并发射到 _cartDataFlow
     */
    private fun emitFlattenedData(groupList: List<ShopCartGroupBean>) {
        // positionInSection marks an entry's place in its card: 1 is the head, 0 the middle, 2 the
        // last entry, and 3 a group header standing alone.
        val list = mutableListOf<CartUiEntity>()

        // 1. 构建商家和商品列表
        groupList.forEach { group ->
            // 判断商家组是否是单独的块（没有商品时）
            val isGroupOnlyBlock = group.items.isEmpty()
            // 类型 1：商家 Header
            list.add(
                CartUiEntity(1, group).apply {
                    // A group without items is a block on its own, so its header gets 3.
                    positionInSection = if (isGroupOnlyBlock) 3 else 1
                }
            )
            group.items.forEachIndexed { index, item ->
                // 类型 2：商品
                list.add(
                    CartUiEntity(2, item).apply {
                        // 如果是最后一个商品，标记为 FOOTER，否则为 MIDDLE
                        positionInSection = if (index == group.items.lastIndex) 2 else 0
                    }
                )
            }
        }

        // 2. 构建失效分组
        val invalidList = _invalidItems.value
        val hasInvalid = invalidList.isNotEmpty()
        
        if (hasInvalid) {
            // Example: three collapsed invalid items give a header (1), the first item (0) and a
            // toggle footer (2). A single invalid item gives a header (1) and that item as the
            // last entry (2).
            val needFooter = invalidList.size > 1
            val isExpanded = _isInvalidExpanded.value

            // 2.1 添加失效分组 Header（类型 3）
            list.add(
                CartUiEntity(3, invalidList.size).apply {
                    positionInSection = 1
                }
            )

            // 2.2 处理失效商品列表
            // 如果需要展开（或者数量<=1），显示所有；否则只显示第一个
            val visibleInvalidItems = if (needFooter && !isExpanded) {
                invalidList.take(1)
            } else {
                invalidList
            }

            visibleInvalidItems.forEachIndexed { index, item ->
                // 类型 4：失效商品
                list.add(
                    CartUiEntity(4, item).apply {
                        // 如果是分组的最后一个元素（且没有 Footer），标记为 FOOTER
                        val isLast = index == visibleInvalidItems.lastIndex
                        // With a footer, every invalid item is a middle entry, because the footer
                        // closes the section.
                        positionInSection = if (isLast && !needFooter) 2 else 0
                    }
                )
            }

            // 2.3 如果失效商品超过1个，添加"展开/收起"按钮 Footer（类型 5）
            if (needFooter) {
                // The footer carries the current expanded flag for the toggle row.
                list.add(
                    CartUiEntity(5, isExpanded).apply {
                        positionInSection = 2
                    }
                )
            }
        }
        // 3. 更新流，触发 Adapter 刷新
        _cartDataFlow.value = list
    }

    // 全选/取消全选
    fun selectAll(isSelected: Boolean) {
        // In manage mode selection stays local: every item and group takes the flag, and a group's
        // isSelectable follows its isSelected, as elsewhere in manage mode.
        if (_isManageMode.value) {
            val newGroups = _cartData.value.map { group ->
                // 管理列表也要更新 items 内部状态
                val newItems = group.items.map { it.copy(isSelected = isSelected) }
                group.copy(
                    isSelected = isSelected,
                    isSelectable = isSelected,
                    items = newItems.toMutableList()
                )
            }
            _cartData.value = newGroups
            _isAllSelected.value = isSelected
            mangeCartList = newGroups
            calculateTotal()
            // 转换列表
            emitFlattenedData(newGroups)
        } else {
            // Outside manage mode only the server is told. Selecting sends every item id, whatever
            // its status, with the all-selected flag; clearing sends an empty list with false.
            // Nothing local changes here.
            val ids = if (isSelected) {
                _cartData.value.flatMap { it.items }.mapNotNull { it.id }
            } else {
                emptyList()
            }
            syncCartSelection(ids, isSelected)
        }
    }

    // 选择商家
    fun selectGroup(targetGroup: ShopCartGroupBean, isSelected: Boolean) {
        // Only the group with the same merId changes; the others are kept as the same objects.
        if (_isManageMode.value) {
            val newGroups = _cartData.value.map {
                if (it.merId == targetGroup.merId) {
                    val newItems = it.items.map { item -> item.copy(isSelected = isSelected) }
                    it.copy(
                        isSelected = isSelected,
                        isSelectable = isSelected,
                        items = newItems.toMutableList()
                    )
                } else {
                    it
                }
            }
            _cartData.value = newGroups
            mangeCartList = newGroups
            checkAllSelectedState()
            calculateTotal()
            emitFlattenedData(newGroups)
            return
        }

        // Outside manage mode, a group with no purchasable item is ignored.
        if (!targetGroup.isSelectable) return

        // The full selected set is rebuilt and sent, not a delta. Example: with {a,b} selected and
        // a group holding purchasable {b,c}, selecting sends {a,b,c} and clearing sends {a}.
        val selectedItemIds = _cartData.value
            .flatMap { it.items }
            .filter { it.isSelected && it.productStatus == 1 }
            .mapNotNull { it.id }
            .toMutableSet()
        val targetIds = targetGroup.items
            .filter { it.productStatus == 1 }
            .mapNotNull { it.id }
        if (isSelected) {
            selectedItemIds.addAll(targetIds)
        } else {
            selectedItemIds.removeAll(targetIds.toSet())
        }
        syncCartSelection(selectedItemIds.toList())
    }

    // 选择商品
    fun selectItem(targetItem: ShopCartItemBean, isSelected: Boolean) {
        if (_isManageMode.value) {
            val newGroups = _cartData.value.map { group ->
                if (group.items.any { it.id == targetItem.id }) {
                    val newItems = group.items.map {
                        if (it.id == targetItem.id) it.copy(isSelected = isSelected) else it
                    }
                    // 判断商家是否全选
                    val isAllSelected = newItems.all { it.isSelected }
                    // The group counts as selected only when all of its items are ticked after the
                    // change.
                    group.copy(
                        isSelected = isAllSelected,
                        isSelectable = isAllSelected,
                        items = newItems.toMutableList()
                    )
                } else {
                    group
                }
            }
            _cartData.value = newGroups
            mangeCartList = newGroups
            checkAllSelectedState()

            calculateTotal()
            emitFlattenedData(newGroups)
            return
        }

        // Outside manage mode, items that are not purchasable cannot be ticked.
        if (targetItem.productStatus != 1) return

        // As in selectGroup, the whole selected set is sent with the target id added or removed.
        val selectedItemIds = _cartData.value
            .flatMap { it.items }
            .filter { it.isSelected && it.productStatus == 1 }
            .mapNotNull { it.id }
            .toMutableSet()
        if (isSelected) {
            targetItem.id?.let { selectedItemIds.add(it) }
        } else {
            targetItem.id?.let { selectedItemIds.remove(it) }
        }
        syncCartSelection(selectedItemIds.toList())
    }

    // 数量变更
    fun updateCount(targetItem: ShopCartItemBean, delta: Int) {
        if (targetItem.productStatus != 1) return
        // Example: a cartNum of 1 with a delta of -1 gives 0, which updateCountAbsolute rejects.
        updateCountAbsolute(targetItem, targetItem.cartNum + delta)
    }

    /** 按绝对数量修改购物车商品数量。 */
    fun updateCountAbsolute(targetItem: ShopCartItemBean, newCount: Int) {
        if (targetItem.productStatus != 1) return
        // The checks run in order and stop at the first failure; stock and buyLimitMax are checked
        // only when above 0. Example: with stock 5 and buyLimitMax 3, a count of 4 fails the limit
        // and 6 fails the stock check first.
        when {
            newCount < 1 -> {
                ToastUtils2.showBottomToastOnce("该商品不能减少了")
                return
            }

            targetItem.stock > 0 && newCount > targetItem.stock -> {
                ToastUtils2.showBottomToastOnce("库存不足")
                return
            }

            targetItem.buyLimitMax > 0 && newCount > targetItem.buyLimitMax -> {
                ToastUtils2.showBottomToastOnce("最大购买${targetItem.buyLimitMax}件")
                return
            }
        }
        val id = targetItem.id ?: run {
            ToastUtils2.showBottomToastOnce("商品信息异常，请稍后重试")
            return
        }
        // Dropped without notice if another mutation is running.
        launchCartMutation {
            productRepository.updateCartNum(id, newCount)
        }
    }

    /** 删除单个商品。 */
    fun deleteItem(targetItem: ShopCartItemBean) {
        val id = targetItem.id ?: run {
            ToastUtils2.showBottomToastOnce("商品信息异常，请稍后重试")
            return
        }
        // Deletion does not use isCartMutating; the cart is refetched after success.
        deleteCart(listOf(id)) {
            getCartList()
        }
    }

    fun deleteSelected() {
        // Includes ticked items of any productStatus.
        val ids = _cartData.value
            .flatMap { it.items }
            .filter { it.isSelected }
            .mapNotNull { it.id }
        if (ids.isEmpty()) {
            return
        }
        deleteCart(ids) {
            getCartList()
        }
    }

    // 删除购物车商品
    fun deleteCart(ids: List<String>, onCallBack: (() -> Unit)?) {
        // Uses launchRequest's default loading, and onCallBack runs only on success.
        launchRequest(
            request = { productRepository.deleteCart(ids) },
            onSuccess = {
                onCallBack?.invoke()
            }
        )
    }

    /**
     * isAllSelected defaults to false, so only selectAll can send true.
     */
    private fun syncCartSelection(ids: List<String>, isAllSelected: Boolean = false) {
        launchCartMutation {
            productRepository.updateCartSelection(ids, isAllSelected)
        }
    }

    private fun updateMangeData(isMange: Boolean, isCancleState: Boolean = false) {
        if (isMange) {
            // Cancel state clears every tick on copies built from normalCartList.
            val data = if (isCancleState) {
                normalCartList.map { merB ->
                    val newItems = merB.items.map { it.copy(isSelected = false) }
                    merB.copy(
                        isSelected = false,
                        isSelectable = false,
                        items = newItems.toMutableList()
                    )
                }
            } else {
                // After a refetch in manage mode, ticks are carried over by item id. Items that no
                // longer exist drop out, and new items start unticked.
                val manageSelectedIds = mangeCartList
                    .flatMap { it.items }
                    .filter { it.isSelected }
                    .mapNotNull { it.id }
                    .toSet()
                normalCartList.map { merB ->
                    val newItems = merB.items.map { item ->
                        item.copy(isSelected = item.id?.let { id -> id in manageSelectedIds } == true)
                    }
                    // A group with no items is never selected.
                    val merSelected = newItems.isNotEmpty() && newItems.all { it.isSelected }
                    merB.copy(
                        isSelected = merSelected,
                        isSelectable = merSelected,
                        items = newItems.toMutableList()
                    )
                }
            }

            _cartData.value = data
            // Select-all is reset to false whenever the manage data is rebuilt, even when every
            // carried-over item is ticked.
            _isAllSelected.value = false
            mangeCartList = data
            emitFlattenedData(data)
        } else {
            // Leaving manage mode shows the fetched groups and the server's all-selected state
            // again, so local manage ticks are not shown.
            _cartData.value = normalCartList
            _isAllSelected.value = normalAllSelected
            emitFlattenedData(normalCartList)
        }
    }

    private fun checkAllSelectedState() {
        val allItems = _cartData.value.flatMap { it.items }
        // An empty cart counts as not all selected.
        val allSelected = allItems.isNotEmpty() && allItems.all { it.isSelected }
        _isAllSelected.value = allSelected
    }

    private fun calculateTotal() {
        // 管理态下所有勾选商品都计数，正常态只统计可购买商品
        val normalSelectedCount = _cartData.value
            .flatMap { it.items }
            .count { it.isSelected && (_isManageMode.value || it.productStatus == 1) }

        _selectedCount.value = normalSelectedCount
    }

    /**
     * Entering manage mode always clears the ticks; on leaving, the cancel flag is ignored and the
     * fetched list is restored.
     */
    fun setManageMode(enabled: Boolean) {
        _isManageMode.value = enabled
        updateMangeData(enabled, true)
        calculateTotal()
    }

    // 刷新购物车并发出刷新完成事件
    fun refresh() {
        // The event fires from onFinished, after the fetch ends (or after the deferred fetch once
        // the address resolves), and is lost if nobody collects refreshFinished.
        getCartList {
            viewModelScope.launch {
                _refreshFinished.emit(true)
            }
        }
    }

}

/*
 * Shows the cart list and turns the user's selections into checkout, delete, subsidy-detail and
 * address actions. initialize reads an entry config from the arguments that newInstance writes.
 * That config decides which widgets appear and is read by the lazily built adapter, so it must be
 * set before the adapter is first touched. Cart data flows from the view model, combined with a
 * load-success counter, into the adapter, the activity-wide cart count and the choice of state
 * page. Manage mode and refresh requests arrive through the activity-scoped shared view model.
 * Event-bus messages trigger address reloads, refreshes and an offline-result dialog.
 */
package com.galnelix.app.ui.shop.cart

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statelayout.Status
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.constant.CartEntrance
import com.galnelix.app.databinding.FragmentShopCartBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderOfflineEventData
import com.galnelix.app.ui.product.dialog.OfflineResultDialog
import com.galnelix.app.ui.shop.ShopSharedViewModel
import com.galnelix.app.ui.shop.cart.adapter.ShopCartAdapter
import com.galnelix.app.ui.shop.cart.dialog.HuanxinSubsidyDetailDialog
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.R
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 购物车页面
 */
class ShopCartFragment : BaseMvvmFragment<FragmentShopCartBinding, ShopCartViewModel>() {

    private lateinit var sharedViewModel: ShopSharedViewModel
    private lateinit var entryConfig: ShopCartEntryConfig

    /**
     * Lazy because entryConfig is lateinit and only assigned in initialize(). Touching the adapter
     * before that would throw UninitializedPropertyAccessException.
     */
    private val adapter by lazy { ShopCartAdapter(viewModel, entryConfig.showFavoriteEntry) }

    /**
     * Builds the pre-order request from the selected items across all cart groups. A selected item
     * whose productId is null, non-numeric or not positive is skipped. For example, productId
     * "abc" or "0" adds nothing, so the request can hold fewer details than selectedCount
     * reported.
     */
    private fun getPrepareOrderRequestBean(): RequestPreOrderBean {
        val bean = RequestPreOrderBean()
        bean.preOrderType = "shoppingCart"
        // With no chosen address, -1 is sent as the address id.
        val addressId = viewModel.currentAddress.value?.id ?: NO_ADDRESS_ID
        bean.addressId = addressId
        val orderDetails = mutableListOf<RequestPreOrderBean.OrderDetailsBean>()
        viewModel.cartData.value.forEach { group ->
            group.items.forEach { item ->
                if (item.isSelected) {
                    val orderDetail = RequestPreOrderBean.OrderDetailsBean()
                    item.productId?.toIntOrNull()?.takeIf { it > 0 }?.let { productId ->
                        orderDetail.productId = productId
                        orderDetail.productNum = item.cartNum
                        orderDetail.setShoppingCartId(item.id)
                        orderDetail.attrValueId = item.attrId
                        orderDetail.sku = item.sku
                        orderDetail.stock = item.stock
                        // True only when pickType is exactly "offline". A null pickType gives
                        // false because the literal is on the left of the comparison.
                        orderDetail.isPickUp = "offline" == item.pickType
                        orderDetails.add(orderDetail)
                    }
                }
            }
        }
        bean.orderDetails = orderDetails
        return bean
    }

    /**
     * Order matters here. initView reads entryConfig and the adapter, and cartEntrance is set on
     * the view model before any load is started from the listeners.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShopSharedViewModel::class.java)
        entryConfig = ShopCartEntryParams.resolve(arguments)
        viewModel.cartEntrance = entryConfig.entrance
        initView()
        observeData()
    }

    private fun initView() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.consAddress.isVisible = entryConfig.showAddress
        viewBinding.btnMoveToFavorite.isVisible = entryConfig.showFavoriteEntry
        viewBinding.tvSubsidyDetail.isVisible = entryConfig.showSubsidyDetail
        
        // Only pull-to-refresh is enabled. Its end is signalled through refreshFinished, which is
        // collected in observeData.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.rvCart.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCart.adapter = adapter

        viewBinding.stateLayout.emptyLayout = R.layout.layout_empty_common
        viewBinding.stateLayout.setErrorLayout(R.layout.layout_error_network)
        viewBinding.stateLayout.onEmpty {
            findViewById<TextView>(R.id.tv_dis).text = "购物车还没有商品"
        }
        // Tapping the state layout retries loading only from the error or empty page. Taps in the
        // loading or content states do nothing.
        viewBinding.stateLayout.setCheckLoginClickListener {
            when (viewBinding.stateLayout.status) {
                Status.ERROR, Status.EMPTY -> {
                    viewBinding.stateLayout.showLoading()
                    viewModel.getCartList()
                }
                else -> {}
            }
        }

        viewBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        // The selection is captured at tap time, before the asynchronous price request. If the
        // request yields null, no dialog is shown.
        viewBinding.tvSubsidyDetail.setOnClickListener {
            val selectedItems = viewModel.getSelectedItems()
            if (selectedItems.isEmpty()) {
                ToastUtils2.showBottomToastOnce("请先选择商品")
                return@setOnClickListener
            }
            viewModel.getShopCartPrice { resource ->
                val amount = resource ?: return@getShopCartPrice
                HuanxinSubsidyDetailDialog.show(requireContext(), selectedItems, amount)
            }
        }

        // The dialog is pre-marked with the current address id, or 0 when there is none. A null
        // pick leaves the address unchanged.
        viewBinding.consAddress.setCheckLoginClickListener(requireLogin = true) {
            DeliveryAddressDialog.create(
                requireContext(),
                viewModel.currentAddress.value?.id ?: 0,
                viewModel::onAddressListRefreshed
            ) { selectedAddress ->
                selectedAddress?.let { viewModel.updateAddress(it) }
            }
        }

        // Checkout is gated on the counter in the view model, not on how many details the request
        // builder actually keeps.
        viewBinding.btnCheckout.setOnClickListener {
            if (viewModel.selectedCount.value > 0) {
                PrepareOrderInfoActivity.start(requireContext(), getPrepareOrderRequestBean())
            } else {
                ToastUtils2.showBottomToastOnce("您还没有选择商品哦！")
            }
        }

        viewBinding.btnDelete.setCheckLoginClickListener {
            val selectedCount = viewModel.selectedCount.value
            if (selectedCount <= 0) {
                ToastUtils2.showBottomToastOnce("请选择要删除的商品")
                return@setCheckLoginClickListener
            }

            // One item gets the singular text. For 3 items the text reads "确定要删除这3件商品吗？". Deletion
            // only runs from the dialog's confirm callback.
            val text = if (selectedCount == 1) "确定要删除这件商品吗？" else "确定要删除这${selectedCount}件商品吗？"

            CommonDialog.create(requireContext(),"删除确认", text, "删除"){
                viewModel.deleteSelected()
            }
        }
    }

    private fun observeData() {
        // This subscriber is bound to the fragment's lifecycle, not the view's. It stays
        // registered while the fragment is hidden, but the view-scoped collectors below are
        // recreated with each view.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                super.handleBasicEvent(event)
                when (event.message) {
                    "reset_login" -> viewModel.getDefaultAddress();
                    "refresh_car" -> viewModel.refresh();
                }
            }

            // Only data events carrying PrepareOrderOfflineEventData with type 126 open the
            // offline result dialog. Any other payload is ignored.
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
                (event.data as? PrepareOrderOfflineEventData)
                    ?.takeIf { it.type == 126 }
                    ?.let {
                        OfflineResultDialog.create(requireContext(), it.offlineTime, it.customer)
                    }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Combining with cartListSuccessCount re-runs the block whenever a load succeeds,
                // even if the list is unchanged. A successful empty load therefore still moves the
                // page from loading to empty.
                viewModel.cartDataFlow
                    .combine(viewModel.cartListSuccessCount) { cartList, _ -> cartList }
                    .collect { cartList ->
                        adapter.setData(cartList)
                        // The badge counts item rows across groups, not quantities. Groups with 2
                        // and 3 rows give 5, whatever each cartNum is.
                        sharedViewModel.updateCartCount(viewModel.cartData.value.sumOf { it.items.size })
                        switchCartStatePage()
                    }
            }
        }

        // 管理模式状态来自 Activity 级共享的 ViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps these collectors running while the view exists, even when the fragment
            // is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.isCartManageMode.collect { viewModel.setManageMode(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isManageMode.collect {
                    // Rebinds every row so they all redraw after the mode changes.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only a true value ends the refresh animation.
                viewModel.refreshFinished.collect { finished ->
                    if (finished) viewBinding.refreshLayout.finishRefresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null address or detail shows the prompt to fill in an address.
                viewModel.currentAddress.collect { updateAddress(it?.detail) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while the view is at least STARTED. It is cancelled on stop and restarted
            // on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectAddressBookWhenVisible()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Refresh requests are acted on only while started. Emissions that arrive while
                // stopped are not handled by this collector.
                sharedViewModel.refreshCartEvent.collect { viewModel.getCartList() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each successful move to favorites shows a toast. It also asks the shared view
                // model to refresh the favorites list.
                viewModel.collectSuccessEvent.collect {
                    ToastUtils2.showBottomToastOnce("移入收藏成功")
                    sharedViewModel.triggerFavoriteRefresh()
                }
            }
        }
    }

    /**
     * Content takes priority. The empty page appears only after at least one successful load;
     * otherwise loading is shown. For example, an empty list with a success count of 0 stays on
     * loading.
     */
    private fun switchCartStatePage() {
        when {
            viewModel.hasCartContent() -> viewBinding.stateLayout.showContent()
            viewModel.cartListSuccessCount.value > 0 -> viewBinding.stateLayout.showEmpty()
            else -> viewBinding.stateLayout.showLoading()
        }
    }

    private fun updateAddress(addressDetail: String?) {
        viewBinding.tvAddress.text = addressDetail
            ?: "请先填写收货地址"
    }

    override fun handleBusinessError(code: Int, message: String) {
        super.handleBusinessError(code, message)
        // The isAdded and view checks guard viewBinding, which needs a live view. Items already
        // shown stay visible on error instead of being replaced by the error page.
        if (isAdded && view != null && !viewModel.hasCartContent()) {
            viewBinding.stateLayout.showError()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads when the fragment is shown again, the cart is null or empty, and the user is
        // logged in.
        if (!hidden && viewModel.cartData.value.isNullOrEmpty() && Configs.isLogin.get()) {
            viewModel.getCartList()
        }
    }
    companion object {
        private const val NO_ADDRESS_ID = -1

        /**
         * Defaults mirror ShopCartEntryConfig.Default. The values travel in arguments, so they
         * survive fragment recreation and are read back in initialize().
         */
        fun newInstance(
            showAddress: Boolean = ShopCartEntryConfig.Default.showAddress,
            showFavoriteEntry: Boolean = ShopCartEntryConfig.Default.showFavoriteEntry,
            showSubsidyDetail: Boolean = ShopCartEntryConfig.Default.showSubsidyDetail,
            entrance: CartEntrance? = ShopCartEntryConfig.Default.entrance
        ): ShopCartFragment = ShopCartFragment().apply {
            arguments = ShopCartEntryParams.toBundle(
                showAddress = showAddress,
                showFavoriteEntry = showFavoriteEntry,
                showSubsidyDetail = showSubsidyDetail,
                entrance = entrance
            )
        }
    }
}

/*
 * Shows the user's browsing history as date groups in a list and offers a manage mode for
 * selecting, collecting and deleting entries. Data comes from BrowseViewModel through two flows:
 * uiState is re-rendered into the adapter and toolbar on every emission, and one-shot effects
 * drive the loading popup, toasts and dialogs. A floating date bar (tvTime) is recomputed from
 * scroll and refresh-header movement to show the group currently at the top. Tapping an item's
 * product action asks the view model for details, then either adds the only variant to the cart or
 * opens the SKU dialog, whose buy-now path builds a pre-order request.
 */
package com.galnelix.app.ui.mine.history

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.NetWorkErrorUtils
import com.galnelix.app.databinding.ActivityHistoryBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.product.dialog.AddCartRecommDialog
import com.galnelix.app.ui.product.dialog.PreSaleOrdersDialog
import com.galnelix.app.ui.product.sku.SkuDialog
import com.galnelix.app.ui.product.sku.SkuDialogConfig
import com.galnelix.app.ui.product.sku.SkuDialogListener
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.utils.ResourceUtils
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.coroutines.launch
import com.ethanhua.skeleton.SkeletonScreen

/**
 * @desc 浏览记录
 */
class BrowseActivity : BaseMvvmActivity<ActivityHistoryBinding, BrowseViewModel>() {

    /**
     * Assigned in initialize before initView and setSkeletonUI, both of which read it; touching it
     * earlier throws.
     */
    private lateinit var adapter: BrowseAdapter
    /**
     * Set only by the ProductDetailLoaded effect; the add-cart, SKU dialog and pre-order code all
     * read it and return early while it is null.
     */
    private var productDetails: ProductDetails? = null
    /**
     * Quantity sent to addCart and the pre-order; starts at 1 and is overwritten by a variant's
     * procureLowNum or by the SKU dialog's quantity callbacks.
     */
    private var preSaleNum = 1
    /**
     * Last variant reported by the SKU dialog's onSkuChanged; mPreSaleOrders looks up the matching
     * product value by its sku.
     */
    private var preSaleData: ProductDetails.ProductValueBean? = null
    /**
     * Kept so onActivityResult can forward a payment result to the dialog that started it.
     */
    private var orderInfoBottomDialog: PrepareOrderInfoBottomDialog? = null
    /**
     * Created and shown once in initialize, then reused by showPageLoading and hidePageLoading.
     */
    private var pageLoading: BasePopupView? = null
    /**
     * Placeholder rows over the list, hidden when the first list request finishes.
     */
    private var skeleton: SkeletonScreen? = null

    /**
     * Stays false until the first ListRequestFinished; the empty view and the sticky date both
     * wait on it, so an empty list before loading does not show the error view.
     */
    private var hasLoadedList = false
    /**
     * True while the pull-to-refresh header is visible or refreshing; updateStickyDate hides the
     * date while it is set.
     */
    private var refreshHeaderActive = false

    companion object {
        /**
         * Copies extras from the given intent, so a null intent starts the screen with none; the
         * slide animation is applied only when the context is an Activity.
         */
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            val startIntent = Intent()
            startIntent.setClass(context, BrowseActivity::class.java)
            intent?.let { startIntent.putExtras(intent) }
            context.startActivity(startIntent)
            (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // The copy keeps the change to fontScale from touching the base context's own
        // configuration.
        val configuration: Configuration = Configuration(newBase.resources.configuration)
        //用于改变字体，不论系统如何设置都固定字体的大小
        configuration.fontScale = 1f
        applyOverrideConfiguration(configuration)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the reverse slide replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    /**
     * Order matters: the adapter must exist before initView binds it and before the skeleton wraps
     * it; initLoading shows the loading popup straight away.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        // The item callback only passes the product id on; the result comes back as a
        // ProductDetailLoaded effect.
        adapter = BrowseAdapter { productId -> viewModel.requestProductDetail(productId) }
        initView()
        observeData()
        setSkeletonUI()
        initLoading()
    }

    private fun initView() {
        viewBinding.titleBar.tvTitle.text = "浏览记录"
        viewBinding.titleBar.tvRight.text = "管理"
        setStickyDateVisible(false)
        viewBinding.titleBar.ivBack.setCheckLoginClickListener { finish() }
        // Flips manage mode from the current state value; the button's text and colour follow in
        // renderState.
        viewBinding.titleBar.tvRight.setCheckLoginClickListener {
            val isManageMode = viewModel.uiState.value.isManageMode
            viewModel.setManageMode(!isManageMode)
        }
        // Only pull-to-refresh is enabled, so the finishLoadMore call in handleEffect has no load
        // to end.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            // The date is hidden before refreshing so a stale date does not sit over the header.
            refreshHeaderActive = true
            setStickyDateVisible(false)
            viewModel.refresh()
        }
        viewBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Offset 0 with no refresh running means the header is fully retracted; the
                // recompute is posted so it runs after the list has laid out again.
                if (offset == 0 && !viewBinding.refreshLayout.isRefreshing) {
                    refreshHeaderActive = false
                    viewBinding.recyclerView.post { updateStickyDate() }
                } else {
                    refreshHeaderActive = true
                    setStickyDateVisible(false)
                }
            }
        })
        // Only select-all passes requireLogin = true; the other toolbar buttons use the helper's
        // default.
        viewBinding.rlSelectAll.setCheckLoginClickListener(requireLogin = true) {
            viewModel.toggleAll()
        }
        viewBinding.tvCollect.setCheckLoginClickListener {
            viewModel.collectSelected()
        }
        viewBinding.tvDelete.setCheckLoginClickListener {
            viewModel.deleteSelected()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.isFocusable = false
        viewBinding.recyclerView.adapter = adapter
        // Recomputes the sticky date on every scroll step, and once more after layout when
        // scrolling comes to rest.
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateStickyDate()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.post { updateStickyDate() }
                }
            }
        })
        adapter.setListener(object : RecyclerViewItemClickListener<Any> {
            override fun clickItem(view: View, position: Int) {

            }

            // Both levels use getOrNull, so a click with stale positions does nothing; in manage
            // mode it toggles selection, otherwise it opens the product page.
            override fun clickChildItem(view: View, groupPosition: Int, childPosition: Int) {
                val state = viewModel.uiState.value
                val browseList = state.list.getOrNull(groupPosition)?.list.orEmpty().getOrNull(childPosition)
                if (browseList != null) {
                    if (state.isManageMode) {
                        viewModel.toggleItem(groupPosition, childPosition)
                    } else {
                        ProductDetailsActivity.startActivity(this@BrowseActivity, browseList.productId, null)
                    }
                }

            }

        })

    }

    private fun observeData() {
        lifecycleScope.launch {
            // Both flows are collected in parallel child coroutines, restarted whenever the
            // lifecycle comes back to at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.uiState.collect { renderState(it) } }
                launch { viewModel.effects.collect { handleEffect(it) } }
            }
        }
    }

    internal fun handleEffect(effect: BrowseEffect) {
        when (effect) {
            BrowseEffect.ShowPageLoading -> showPageLoading()
            BrowseEffect.HidePageLoading -> hidePageLoading()
            // renderState is called again because hasLoadedList just changed and the visibility of
            // the list and error view depends on it; the sticky date is posted to run after
            // layout.
            BrowseEffect.ListRequestFinished -> {
                hidePageLoading()
                skeleton?.hide()
                viewBinding.refreshLayout.finishLoadMore()
                viewBinding.refreshLayout.finishRefresh()
                hasLoadedList = true
                renderState(viewModel.uiState.value)
                viewBinding.recyclerView.post { updateStickyDate() }
            }

            is BrowseEffect.ListRequestFailed -> {
                // Only codes 401 and 402 are acted on here; other failure codes produce no
                // feedback from this branch.
                if (effect.code == 401 || effect.code == 402) {
                    handleBusinessError(effect.code, effect.message.ifBlank { "请求失败" })
                }
            }

            is BrowseEffect.ListNetworkFailed -> NetWorkErrorUtils.showTryError(effect.message)
            is BrowseEffect.OperationFailed -> {
                hidePageLoading()
                // A blank message falls back to the effect's own fallback text.
                val message = effect.message.ifBlank { effect.fallback }
                if (effect.code == 401 || effect.code == 402) {
                    handleBusinessError(effect.code, message)
                } else {
                    ToastUtils2.showBottomToastOnce(message)
                }
            }

            is BrowseEffect.ProductDetailLoaded -> {
                hidePageLoading()
                productDetails = effect.details
                // The details are stored first because addCartOrShowSku and every later dialog
                // callback read the field.
                addCartOrShowSku()
            }

            BrowseEffect.CollectSucceeded -> {
                hidePageLoading()
                ToastUtils2.showBottomToastOnce("收藏成功")
                // Both collect and delete end manage mode and reload the list so removed or
                // changed entries disappear.
                viewModel.setManageMode(false)
                viewModel.refresh()
            }

            BrowseEffect.DeleteSucceeded -> {
                hidePageLoading()
                ToastUtils2.showBottomToastOnce("删除成功")
                viewModel.setManageMode(false)
                viewModel.refresh()
            }

            is BrowseEffect.AddCartSucceeded -> {
                hidePageLoading()
                ToastUtils2.showBottomToastOnce("已加入购物车")
                showAddCartRecommDialog(effect.productId.toString())
                // Posts the "refresh_car" event with 0 after the success toast and recommendation
                // dialog.
                EventBusUtils.post("refresh_car", 0)
            }

            is BrowseEffect.ImmediateMessage -> ToastUtils2.showBottomToastOnce(effect.message)
        }
    }

    /**
     * Runs on every state emission. Before the first load an empty list keeps the list visible
     * behind the skeleton; once hasLoadedList is true an empty list hides it and shows errorView.
     */
    internal fun renderState(state: BrowseUiState) {
        adapter.setData(state.list, state.selections, state.isManageMode)
        viewBinding.titleBar.tvRight.text = if (state.isManageMode) "完成" else "管理"
        viewBinding.titleBar.tvRight.setTextColor(
            ResourceUtils.getColorById(
                if (state.isManageMode) R.color.color_E20113 else R.color.black
            )
        )
        viewBinding.rlDelete.visibility = if (state.isManageMode) View.VISIBLE else View.GONE
        viewBinding.recyclerView.visibility = if (state.list.isEmpty() && hasLoadedList) View.GONE else View.VISIBLE
        viewBinding.errorView.visibility = if (hasLoadedList && state.list.isEmpty()) View.VISIBLE else View.GONE
        // Only hides the date; it is shown again only by updateStickyDate.
        if (!hasLoadedList || state.list.isEmpty()) {
            setStickyDateVisible(false)
        }
        ImageLoader2.loadCompatResource(
            viewBinding.ivSelect,
            if (state.isAllSelected) R.mipmap.ic_shop_cart_select else R.mipmap.ic_shop_cart_unselect_white
        )
    }

    private fun showAddCartRecommDialog(id: String) {
        AddCartRecommDialog.create(this, id, 3)
    }

    private fun setSkeletonUI() {
        // Shows six non-shimmering item_browse_skeleton rows in place of the adapter until
        // skeleton.hide() runs.
        skeleton = Skeleton.bind(viewBinding.recyclerView)
            .adapter(adapter)
            .load(R.layout.item_browse_skeleton)
            .count(6)
            .shimmer(false)
            .show()
    }

    /**
     * Positions are used directly as indexes into state.list. Example: visible rows 4 to 9 and
     * tvTime top at y=200; row 4's title bottom is 150, so datePosition becomes 4; row 5's title
     * bottom is 320, so the loop stops and list[4].date is shown.
     */
    private fun updateStickyDate() {
        val state = viewModel.uiState.value

        if (refreshHeaderActive || !hasLoadedList || state.list.isEmpty()) {
            setStickyDateVisible(false)
            return
        }
        val layoutManager = viewBinding.recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager == null) {
            setStickyDateVisible(false)
            return
        }
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            setStickyDateVisible(false)
            return
        }

        val stickyTop = getViewTopInWindow(viewBinding.tvTime)
        // If no visible title has passed the bar yet, the row before the first visible one
        // supplies the date, clamped to 0.
        var datePosition = (first - 1).coerceAtLeast(0)

        // The sticky date is the last group whose title has already scrolled above the sticky bar
        for (position in first..last) {
            // Rows with no laid-out view or no lin_title are skipped and leave datePosition
            // unchanged.
            val child = layoutManager.findViewByPosition(position) ?: continue
            val dateView = child.findViewById<View>(R.id.lin_title) ?: continue
            if (getViewBottomInWindow(dateView) > stickyTop) {
                break
            }
            datePosition = position
        }

        val date = state.list.getOrNull(datePosition)?.date
        // A missing group or an empty date hides the bar instead of showing blank text.
        if (date.isNullOrEmpty()) {
            setStickyDateVisible(false)
            return
        }

        viewBinding.tvTime.text = date
        setStickyDateVisible(true)
    }

    private fun setStickyDateVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space, so hiding it does not shift the
        // layout.
        viewBinding.tvTime.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Window coordinates let the sticky bar and a row's title be compared even though they sit in
     * different parents.
     */
    private fun getViewTopInWindow(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location[1]
    }

    private fun getViewBottomInWindow(view: View): Int {
        return getViewTopInWindow(view) + view.height
    }

    /**
     * With exactly one variant it selects that sku and adds straight to the cart; with none or
     * several it opens the SKU dialog. Example: procureLowNum 5 gives quantity 5, procureLowNum 0
     * gives 1.
     */
    private fun addCartOrShowSku() {
        val details = productDetails ?: return
        val values = details.productValueList ?: emptyList()
        if (values.size == 1) {
            val value = values[0]
            details.skuField.set(value.sku)
            preSaleNum = if (value.procureLowNum > 0) value.procureLowNum else 1
            requestAddCart(value)
        } else {
            showSkuDialog()
        }
    }

    /**
     * The dialog reports variant and quantity changes into preSaleData and preSaleNum; its
     * add-cart and buy actions go to requestAddCart and mPreSaleOrders.
     */
    fun showSkuDialog(){
        //------Sku------//
        val productDetails = productDetails ?: return
        SkuDialog.show(this, productDetails, SkuDialogConfig(true, true, true, false), object : SkuDialogListener {
            override fun onAddressChanged(bean: AddressBean?) {
                super.onAddressChanged(bean)
            }

            override fun onSkuChanged(bean: ProductDetails.ProductValueBean?) {
                preSaleData = bean
            }

            override fun onQuantityChanged(quantity: Int) {
                preSaleNum = quantity
            }

            override fun onAddCart(bean: ProductDetails.ProductValueBean, quantity: Int) {
                preSaleNum = quantity
                //加入购物车
                requestAddCart(bean)
            }

            // Checks run in order: login, then product type and isCanBeSale, then the subsidy
            // location check; only a product that passes all three reaches mPreSaleOrders.
            override fun onBuyNow(bean: ProductDetails.ProductValueBean, quantity: Int) {
                preSaleNum = quantity
                //立即购买
                if (!Configs.isLogin.get()) {
                    ToastUtils2.showBottomToastOnce("请先登录")
                    LoginOneActivity.start(this@BrowseActivity, null)
                    return
                }


                // A product whose type is not 8 and whose isCanBeSale is true gets the out-of-area
                // toast and stops here.
                if (productDetails.type != 8 && productDetails.isCanBeSale) {
                    ToastUtils2.showBottomToastOnce("您的收货地址不在购买区域内")
                } else {
                    if (!isGovSubsidyGps(productDetails)) {
                        return
                    }
                    // The variant's comma-separated sku is split into parts for the pre-sale
                    // dialog; a null sku passes null.
                    mPreSaleOrders(bean.sku?.split(",")?.toTypedArray<String?>())
                }
            }

            override fun onBuyForCustomer(bean: ProductDetails.ProductValueBean, quantity: Int) {
                // Buying for a customer goes through the same checks and order flow as buying now.
                onBuyNow(bean, quantity)
            }

        })
    }

    /**
     * A product that is not subsidised always passes; a subsidised one needs location services on
     * and both fine and coarse location granted, otherwise it shows a toast and returns false.
     */
    private fun isGovSubsidyGps(productDetail: ProductDetails): Boolean {
        return if (productDetail.isGovSubsidy) {
            if (PermissionHelper.isLocationServiceEnabled(this)) {
                val accessFine =
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val accessCoarse =
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                if (accessFine && accessCoarse) true
                else {
                    ToastUtils2.showBottomToastOnce("检测到您设备还没打开定位权限，请您先打开定位权限，再来使用吧！")
                    false
                }
            } else {
                ToastUtils2.showBottomToastOnce("检测到您设备还没打开GPS定位，请您先打开GPS定位，再来使用吧！")
                false
            }
        } else {
            true
        }
    }

    private fun mPreSaleOrders(ss: Array<String?>?) {
        // A missing or empty variant list, or no variant whose sku matches preSaleData, ends the
        // call without opening any dialog.
        if (productDetails == null || productDetails?.productValueList == null || productDetails?.productValueList?.size == 0)
            return
        val currentProductValue = getProductValue(preSaleData?.sku) ?: return

        var orderDetailsBean = RequestPreOrderBean.OrderDetailsBean().also {
            it.isCreditAttr = currentProductValue.isCreditAttr
            it.stock = preSaleData?.stock?:0
            it.sku = preSaleData?.sku
            it.attrValueId = currentProductValue.id ?: 0
            // Math.toIntExact throws ArithmeticException if the product id is outside the Int
            // range.
            it.productId = Math.toIntExact(currentProductValue.productId ?: 0)
            // Quantity falls back in order: preSaleNum if at least 1, else the variant's
            // procureLowNum, else 1. Example: preSaleNum 0 with procureLowNum 0 gives 0, which the
            // next line raises to 1.
            it.productNum = if (preSaleNum < 1) preSaleData?.procureLowNum?:0 else preSaleNum
            if(it.productNum == 0) it.productNum =1
        }

        var bean = RequestPreOrderBean().also {
            it.orderDetails = listOf(orderDetailsBean)
            it.preOrderType = "buyNow"
            productDetails?.userAddress?.let { address -> it.addressId = address.id }
            // Type 8 products open PreSaleOrdersDialog with the address and sku parts; others open
            // the bottom order dialog, which is kept so payment results can reach it.
            if (productDetails?.type == 8) {
                val ordersDialog = PreSaleOrdersDialog(this, it, ss)
                ordersDialog.setAddress(productDetails?.userAddress)
                ordersDialog.show()
            } else {
                orderInfoBottomDialog = PrepareOrderInfoBottomDialog.create(this, it)
            }
        }

    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null sku matches a variant whose sku is
     * also null.
     */
    private fun getProductValue(sku: String?): ProductDetails.ProductValueBean? {
        return productDetails?.let { details ->
            details.productValueList.orEmpty().firstOrNull { it: ProductDetails.ProductValueBean ->
                TextUtils.equals(
                    sku,
                    it.sku
                )
            }
        }
    }

    /**
     * Returns silently when details, the variant id or productInfo is missing; credit variants are
     * sent with type "JI_CAI", others with null.
     */
    private fun requestAddCart(bean: ProductDetails.ProductValueBean?) {
        val currentDetails = productDetails ?: return
        val attrValueId = bean?.id ?: return
        val currentProductInfo = currentDetails.productInfo ?: return
        viewModel.addCart(
            productId = currentProductInfo.id.toLong(),
            attrValueId = attrValueId,
            productNum = preSaleNum,
            type = if (bean.isCreditAttr) "JI_CAI" else null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-empty pay_result extra is forwarded, and only if an order dialog was created
        // earlier.
        val result = data?.extras?.getString("pay_result")
        if (!result.isNullOrEmpty()) {
            orderInfoBottomDialog?.yunPayResult(result)
        }
    }

    private fun initLoading() {
        // The popup is shown as soon as it is built, so calling this also displays it.
        pageLoading = XPopup.Builder(this)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asLoading("")
            .show()
    }

    private fun showPageLoading() {
        // A missing popup is built and, by that, shown; one already showing is left alone.
        if (pageLoading == null) {
            initLoading()
            return
        }
        if (pageLoading?.isShow == true) {
            return
        }
        pageLoading?.show()
    }

    private fun hidePageLoading() {
        // Dismissing keeps the instance, so later showPageLoading calls reuse it.
        pageLoading?.dismiss()
    }


}

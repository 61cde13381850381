/*
 * Shows one product's detail page, either as a full page or inside a live-room bottom panel, and
 * drives the cart, buy-now, share, collect, address, store and subsidy actions from it. initialize
 * reads the Bundle built by newInstance into fields and the view model, requests the details and
 * registers LiveData observers. Each productDetailCall result replaces productDetails, rebuilds
 * the adapter's row list, and then requests comments, recommendations and a pickup store that fill
 * those rows in place. List rows and the bottom bar report clicks through one listener into
 * handleProductDetailEvent, which routes them to the cart, buy-now and SKU-dialog paths. Those
 * paths share the selected spec and quantity fields, and buy-now ends in a pre-order dialog.
 * Scrolling fades the title bars and highlights tabs, and in bottom-sheet mode the parent panel's
 * expansion progress scales that fade.
 */
package com.galnelix.app.ui.product

import android.Manifest
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import report.PageReporter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sydedex.livelib.activity.HxLiveActivity
import com.sydedex.livecommon.etx.setCheckLoginClickListener
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.KefuGoodsBean
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.ShareBean
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailDialogInfo
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.data.bean.product.ProductDetails
import com.galnelix.app.data.bean.product.ProductInfo
import com.galnelix.app.data.bean.product.ProductValueBean
import com.galnelix.app.data.bean.product.toJavaProductDetails
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.constant.CartEntrance
import com.galnelix.app.databinding.FragmentProductDetailBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.getDp
import com.galnelix.app.ifNullOrEmpty
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.dstribution.data.PhoneBindData
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneBindDialog
import com.galnelix.app.ui.picpreview.PicturePreviewActivity
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailAdapter
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.galnelix.app.ui.product.dialog.AddCartRecommDialog
import com.galnelix.app.ui.product.dialog.OfflineResultDialog
import com.galnelix.app.ui.product.dialog.ProductAllowanceDialog
import com.galnelix.app.ui.product.dialog.ProductDetailShareDialog
import com.galnelix.app.ui.product.dialog.ProductFreightDialog
import com.galnelix.app.ui.product.dialog.ProductGuaranteeDialog
import com.galnelix.app.ui.product.dialog.ProductMenuDialog
import com.galnelix.app.ui.product.dialog.ProductMenuScene
import com.galnelix.app.ui.product.dialog.ProductParameterDialog
import com.galnelix.app.ui.product.dialog.ProductSellAreaDialog
import com.galnelix.app.ui.product.model.YunCaiProductPolicy
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.product.sku.SkuDialog
import com.galnelix.app.ui.product.sku.SkuDialogConfig
import com.galnelix.app.ui.product.sku.SkuDialogListener
import com.galnelix.app.ui.product.widget.LiveProductDetailPanelLayout
import com.galnelix.app.ui.product.widget.bottom.BaseProductDetailBottomBar
import com.galnelix.app.ui.product.widget.bottom.ProductDetailBottomUiState
import com.galnelix.app.ui.product.widget.bottom.SeckillStatus
import com.galnelix.app.ui.shop.cart.ShopCartNavigator
import com.galnelix.app.ui.store.dialog.StoreAddressDialog
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.galnelix.app.utils.LocationFunctionalUtils
import com.galnelix.app.utils.LoginUtils
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ScreenUtils
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ImageUtils
import com.live.module.core.utils.ToastUtils2
import com.live.module.core.utils.ClipboardUtils
import com.live.module.core.utils.PictureSaver
import com.live.module.core.view.dialog.ActivityShareDialog
import com.lxj.xpopup.XPopup
import message.PageMessage
import constants.HomeItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements VerifyConfirmCallback so onVerifyStatus receives the result of the dialog opened by
 * showVerifyTip. Implements OnPanelExpansionListener so findParentPanel can register it on an
 * enclosing LiveProductDetailPanelLayout.
 */
class ProductDetailFragment : BaseMvvmFragment<FragmentProductDetailBinding, ProductDetailViewModel>(),
    CertificationDialog.VerifyConfirmCallback, LiveProductDetailPanelLayout.OnPanelExpansionListener {

    // 商品数据
    var productId: Long = 0L
    /**
     * initialize overwrites this from the arguments, so it ends up null when the Bundle has no
     * product type.
     */
    var productType: String? = ""
    var productShowFloat = 0
    var isFirstGetData = true

    // 地址相关
    var currentAddressId: Int? = null

    // 弹窗
    var orderInfoBottomDialog: PrepareOrderInfoBottomDialog? = null

    // 列表适配器
    private lateinit var adapter: ProductDetailAdapter

    // 上次成功加入购物车的时间，用于防抖
    var lastSuccessTime: Long = 0

    // 最小时间间隔，单位：毫秒（这里设置为2秒）
    val minInterval: Long = 2000

    // 政府补贴认证相关
    var certificationDialog: CertificationDialog? = null

    // 手机号绑定相关
    var phoneBindDialog: PhoneBindDialog? = null

    /**
     * Holds the current detail model and is replaced on every productDetailCall. Because it is
     * lateinit, reading it before the first load throws, which is why the click handlers test
     * isInitialized first. productOldDetails is converted from it on each load and is the copy the
     * SKU dialog reads and writes (skuKey, userAddress). applyStoreAddressBean, showAddressDialog
     * and the dialog listener write the same change into both copies.
     */
    private lateinit var productDetails: ProductDetails
    private lateinit var productOldDetails: com.galnelix.app.data.bean.ProductDetails

    // 规格选择数量（用于SKU弹窗）
    var preNUm: Int = 1
    var serviceTpe: Int = 0
    /**
     * Set in initialize to half the display height in pixels. handleScrollChange divides the
     * scrolled distance by it, so both title bars finish their fade after scrolling that far.
     */
    private var scrollThreshold: Int = 0 // 滚动阈值（屏幕高度的一半）
    private var totalScrollDistance: Int = 0 // 总的滚动距离
    /**
     * Holds the spec chosen by the single-spec shortcut or by the SKU dialog. When it is null,
     * getSelectedProductValue looks a spec up by the current sku key. showSkuDialog clears it each
     * time it opens.
     */
    private var selectedProductValue: ProductValueBean? = null
    private var parentPanel: LiveProductDetailPanelLayout? = null // 父级面板布局（用于监听展开状态）
    /**
     * Last expansion reported by the parent panel, from 0 (collapsed) to 1 (expanded). Only
     * handleScrollChange reads it, and only in bottom-sheet mode, where a value at or below 0.8
     * hides both title bars.
     */
    private var panelExpansionProgress: Float = 1.0f  // 面板展开进度（默认展开）
    /**
     * Guards the AppEventSubscriber in doObserveData. That subscriber is added to the fragment's
     * own lifecycle rather than the view lifecycle, so without this flag a repeated doObserveData
     * call would add a second one.
     */
    private var appEventSubscribed = false
    /**
     * True only when the selection came from the SKU dialog. addCart and mPreOrders then order the
     * larger of preNUm and the base quantity; otherwise they use the base quantity alone.
     */
    private var useSelectedSkuQuantity: Boolean = false
    /**
     * Built on first use, so requireActivity runs only once the fragment is attached.
     * sharePromotion reuses the same instance, and the shareQrcodeCall observer checks whether it
     * is showing.
     */
    private val productShareDialog by lazy { ProductDetailShareDialog(requireActivity()) }

    var userBindPhone = ""

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. Only downloadShareQrcode launches it, after showing the
     * loading dialog, so the denied branch has to dismiss that dialog.
     */
    private val saveImagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            requestProductQrcode()
        } else {
            dismissLoadingDialog()
            ToastUtils2.showBottomToastOnce("请开启存储权限后保存图片")
        }
    }

    /**
     * One listener is shared by the adapter rows (setupRecyclerView) and the bottom bar
     * (initialize). Both therefore feed handleProductDetailEvent with their event type, payload
     * and position.
     */
    private val detailEventListener = object : OnProductDetailEventListener {
        override fun onEvent(
            eventType: ProductDetailEventType,
            data: Any?,
            position: Int
        ) {
            handleProductDetailEvent(eventType, data, position)
        }
    }


    companion object {
        @JvmStatic
        @JvmOverloads
        fun newBottomSheetInstance(
            productId: Long,
            productType: String? = "",
            productShowFloat: Int = 0,
            liveId: String? = null,
            videoId: String? = null,
        ): ProductDetailFragment {
            return newInstance(
                productId = productId,
                productType = productType ?: "",
                productShowFloat = productShowFloat,
                displayMode = DISPLAY_MODE_LIVE_BOTTOM_SHEET,
                liveId = liveId,
                videoId = videoId,
                isNationalSubsidy = false,
                isCountySubsidy = false,
                isPlatformSubsidy = false,
            )
        }

        /**
         * Values stored under ARG_DISPLAY_MODE. Bottom-sheet mode changes how the page closes
         * (through Host), what the add-cart recommend dialog's close action does, and scales the
         * title-bar alpha by panel expansion.
         */
        private const val DISPLAY_MODE_FULL_PAGE = 0
        private const val DISPLAY_MODE_LIVE_BOTTOM_SHEET = 1

        /**
         * Values compared with govSubsidyCouponStatus. Only SUBSIDY_STATUS_CAN_RECEIVE shows the
         * coupon strip, and a successful claim writes SUBSIDY_STATUS_RECEIVED into the local
         * details.
         */
        private const val SUBSIDY_STATUS_NONE = "none"
        private const val SUBSIDY_STATUS_CAN_RECEIVE = "canReceive"
        private const val SUBSIDY_STATUS_RECEIVED = "received"

        /**
         * 创建商品详情 Fragment 实例（完整页面）
         *
         * @param productId 商品ID
         * @param productType 商品类型
         * @param productShowFloat 是否展示浮窗
         * @param liveId 直播间ID
         * @param videoId 视频ID
         * @param isNationalSubsidy 是否国补商品
         * @param isCountySubsidy 是否县补商品
         * @param isPlatformSubsidy 是否平台补贴商品
         */
        @JvmStatic
        fun newInstance(
            productId: Long,
            productType: String,
            productShowFloat: Int,
            liveId: String? = null,
            videoId: String? = null,
            isNationalSubsidy: Boolean = false,
            isCountySubsidy: Boolean = false,
            isPlatformSubsidy: Boolean = false,
            fromPromotion: Boolean = false,
            seckillActivityId: Long? = null,
            seckillSessionName: String? = null
        ): ProductDetailFragment {
            // Public full-page factory. It calls the private overload positionally with
            // DISPLAY_MODE_FULL_PAGE as the fourth argument, so the parameter order of the two
            // overloads must stay aligned.
            return newInstance(
                productId,
                productType,
                productShowFloat,
                DISPLAY_MODE_FULL_PAGE,
                liveId,
                videoId,
                isNationalSubsidy,
                isCountySubsidy,
                isPlatformSubsidy,
                fromPromotion,
                seckillActivityId,
                seckillSessionName
            )
        }

        /**
         * @param displayMode 展示模式，0=完整页面，1=直播底部浮层
         */
        private fun newInstance(
            productId: Long,
            productType: String,
            productShowFloat: Int,
            displayMode: Int,
            liveId: String? = null,
            videoId: String? = null,
            isNationalSubsidy: Boolean = false,
            isCountySubsidy: Boolean = false,
            isPlatformSubsidy: Boolean = false,
            fromPromotion: Boolean = false,
            seckillActivityId: Long? = null,
            seckillSessionName: String? = null
        ): ProductDetailFragment {
            // Every option travels in the arguments Bundle, so it survives fragment recreation.
            // initialize reads each value back under the same key.
            return ProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PRODUCT_ID, productId)
                    putString(ARG_PRODUCT_TYPE, productType)
                    putInt(ARG_PRODUCT_SHOW_FLOAT, productShowFloat)
                    putInt(ARG_DISPLAY_MODE, displayMode)
                    putString(LIVE_ID, liveId)
                    putString(VIDEO_ID, videoId)
                    putBoolean(ARG_IS_NATIONAL_SUBSIDY, isNationalSubsidy)
                    putBoolean(ARG_IS_COUNTY_SUBSIDY, isCountySubsidy)
                    putBoolean(ARG_IS_PLATFORM_SUBSIDY, isPlatformSubsidy)
                    putBoolean(ARG_FROM_PROMOTION, fromPromotion)
                    // 秒杀活动ID默认值 -1（未传）
                    putLong(ARG_SECKILL_ACTIVITY_ID, seckillActivityId ?: -1L)
                    putString(ARG_SECKILL_SESSION_NAME, seckillSessionName)
                }
            }
        }

        const val ARG_IS_NATIONAL_SUBSIDY = "isNationalSubsidy"
        const val ARG_IS_COUNTY_SUBSIDY = "isCountySubsidy"
        const val ARG_IS_PLATFORM_SUBSIDY = "isPlatformSubsidy"
        const val ARG_FROM_PROMOTION = "fromPromotion"
        const val ARG_SECKILL_ACTIVITY_ID = "seckillActivityId"
        const val ARG_SECKILL_SESSION_NAME = "seckillSessionName"
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_PRODUCT_TYPE = "productType"
        private const val ARG_PRODUCT_SHOW_FLOAT = "productShowFloat"
        private const val ARG_DISPLAY_MODE = "displayMode"
        private const val LIVE_ID = "live_id"
        private const val VIDEO_ID = "video_id"
    }

    /**
     * Stays full page until initialize reads ARG_DISPLAY_MODE.
     */
    private var displayMode = DISPLAY_MODE_FULL_PAGE

    /**
     * Title-bar tabs. scrollToTab maps each tab to the first row of one type, and
     * updateTabSelection maps row types back to tabs, so both must change together with the row
     * order in convertToProductDetails.
     */
    enum class TabType {
        PRODUCT, COMMENT, DETAIL, RECOMMEND
    }

    /**
     * The parent fragment implements this in bottom-sheet mode to close the panel. Without it,
     * closeDetailPage finishes the activity and the recommend dialog's close action does nothing.
     */
    interface Host {
        fun onProductDetailCloseRequested()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // 从参数中获取参数
        productId = arguments?.getLong(ARG_PRODUCT_ID) ?: 0L
        productType = arguments?.getString(ARG_PRODUCT_TYPE)
        productShowFloat = arguments?.getInt(ARG_PRODUCT_SHOW_FLOAT) ?: 0
        displayMode = arguments?.getInt(ARG_DISPLAY_MODE) ?: DISPLAY_MODE_FULL_PAGE
        viewModel.liveId = arguments?.getString(LIVE_ID)
        viewModel.videoId = arguments?.getString(VIDEO_ID)
        viewModel.fromPromotion = arguments?.getBoolean(ARG_FROM_PROMOTION) ?: false
        viewModel.isNationalSubsidy = arguments?.getBoolean(ARG_IS_NATIONAL_SUBSIDY) ?: false
        viewModel.isCountySubsidy = arguments?.getBoolean(ARG_IS_COUNTY_SUBSIDY) ?: false
        viewModel.isPlatformSubsidy = arguments?.getBoolean(ARG_IS_PLATFORM_SUBSIDY) ?: false
        // The factory stores -1 when no seckill id is given, and takeIf turns any negative value
        // back into null. Example: -1 becomes null, while 0 is kept as 0.
        viewModel.seckillActivityId =
            arguments?.getLong(ARG_SECKILL_ACTIVITY_ID, -1L)?.takeIf { it >= 0L }
        viewModel.seckillSessionName = arguments?.getString(ARG_SECKILL_SESSION_NAME)

        // 计算滚动阈值（屏幕高度的一半）
        scrollThreshold = resources.displayMetrics.heightPixels / 2

        // Builds the adapter first, because the lateinit adapter is read by the scroll listener,
        // by applyStoreAddressBean and by every list observer registered below.
        setupRecyclerView()

        // 获取父面板布局,以便于监听底部弹窗的状态
        viewBinding.relBar.post {
            // post runs once the view is attached, when the parent chain exists.
            // panelExpansionProgress then holds the panel's real state, or stays 1 when no panel
            // is found.
            findParentPanel()
            
            // 在父级查找完成后，根据实际状态更新标题栏
            updateTitleBarByExpansion(panelExpansionProgress)
        }


        // Asks for location without the explain dialog. If permission is granted and no location
        // is cached, getLocationInfo reloads the details once a location arrives.
        requestLocationPermission()

        setupListeners()
        // The bottom bar reports cart, buy, share, countdown-end and login-needed events through
        // the same listener as the list rows.
        bottomBar.setEventListener(detailEventListener)
        viewModel.getActiveInfo()
        // The detail request is sent before the observers are attached. LiveData still hands its
        // latest value to an observer once the owner is started, so this order works while both
        // calls stay inside initialize.
        getProductDetails()
        doObserveData()
        doObserveEventBusData()
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        // 初始化适配器
        adapter = ProductDetailAdapter()

        // 设置事件监听器
        adapter.setOnProductDetailEventListener(detailEventListener)

        // 设置 RecyclerView
        viewBinding.rvProductDetail.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProductDetailFragment.adapter
            isNestedScrollingEnabled = true

            // 禁用 item 动画
            itemAnimator = null

            // 启用 Item View 缓存
            setHasFixedSize(true)
            // Keeps up to six off-screen rows bound, so scrolling back to them does not rebind
            // them. setHasFixedSize declares that adapter changes do not resize the RecyclerView
            // itself.
            setItemViewCacheSize(6)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 增加滚动距离
                    totalScrollDistance += dy
                    // Upward excess is dropped rather than stored. Otherwise later downward
                    // scrolling would first have to pay it back before the bars start fading.
                    if (totalScrollDistance < 0) {
                        totalScrollDistance = 0
                    }

                    handleScrollChange()
                    // Runs on every scroll step. The back-to-top button uses the real scroll
                    // offset, not the summed dy, and appears once that offset exceeds one screen
                    // height.
                    updateTabSelection() // 更新tab选中状态

                    // 滚动超过一屏后显示回到顶部按钮
                    viewBinding.ivTop.isVisible =
                        recyclerView.computeVerticalScrollOffset() > ScreenUtils.getScreenHeight()
                }
            })
        }
    }

    /**
     * 查找父级面板布局
     */
    private fun findParentPanel() {
        // Walks up the view parents and registers only the nearest LiveProductDetailPanelLayout.
        // In full-page mode none exists, so parentPanel stays null and nothing is registered.
        // onDestroyView removes the listener added here.
        var parent = viewBinding.root.parent
        while (parent != null) {
            if (parent is LiveProductDetailPanelLayout) {
                // 找到父级面板，添加监听器
                parentPanel = parent
                parent.addExpansionListener(this)
                // 记录初始展开状态
                panelExpansionProgress = parent.expansionProgress
                return
            }
            parent = parent.parent
        }
    }

    /**
     * 处理商品详情事件
     */
    private fun handleProductDetailEvent(
        eventType: ProductDetailEventType,
        data: Any?,
        position: Int
    ) {
        // data and position mean different things per event: a URL list and a start index for
        // COMMENT_IMAGE_CLICK, a BaseMoreAdapterData for RECOMMEND_CLICK, a
        // ProductDetailDialogInfo for YUNCAI_ALLOW_DETAIL. The last two use unchecked casts, so
        // the sender must pass exactly those types.
        when (eventType) {
            ProductDetailEventType.BANNER_CLICK -> {
                LogUtil.e("Banner 图片点击，位置: $data")
            }

            ProductDetailEventType.BANNER_PAGE_CHANGED -> {
                // 无需处理
            }

            ProductDetailEventType.SERVICE_LABEL_CLICK -> {
                // Rows exist only after productDetailCall has set productDetails, so the lateinit
                // is assigned when a row reports this event. An empty or null guarantee list opens
                // no dialog.
                val guarantees = productDetails.guaranteeList
                if (!guarantees.isNullOrEmpty()) {
                    ProductGuaranteeDialog.show(requireActivity(), guarantees)
                }
            }

            ProductDetailEventType.PARAM_CONFIG_CLICK -> {
                val parameters = productDetails.parameterList
                if (!parameters.isNullOrEmpty()) {
                    ProductParameterDialog.show(requireActivity(), parameters)
                }
            }

            ProductDetailEventType.ADDRESS_CLICK -> {
                // 配送地址：打开地址选择弹窗
                showAddressDialog()
            }

            ProductDetailEventType.CHANGE_SKU -> {
                // 商品选择：SKU 变化
                LogUtil.e("SKU变化---${productDetails.skuField.get()}")
            }

            ProductDetailEventType.PRODUCT_ICON_CLICK -> {
                LogUtil.e("点击了商品图标")
            }

            ProductDetailEventType.SKU_ICON_CLICK -> {
                LogUtil.e("点击了SKU图标")
            }

            ProductDetailEventType.SPEC_SELECT -> {
                // 规格选择：打开 SKU 选择弹窗
                if (!::productDetails.isInitialized) return
                if (!checkBeforeBuyNow()) return
                if (viewModel.isSeckill()) {
                    val seckillInfo = productDetails.seckillInfo
                    if (seckillInfo?.getUISeckillStatus() != SeckillStatus.ONGOING) return
                }
                showSkuDialog(false)
            }

            ProductDetailEventType.RECOMMEND_CLICK -> {
                // 推荐商品点击
                LogUtil.e("点击推荐商品")
                // Recommend items are wrapped as BaseMoreAdapterData in the productItemListCall
                // observer, so data carries a ProductItemBeanNew. The tap opens a new detail
                // screen for that product.
                val item = data as BaseMoreAdapterData
                val productItem = item.data as ProductItemBeanNew
                ProductDetailsActivity.startActivity(
                    requireActivity(),
                    productItem.productId.toLong(),
                    null,
                    null,
                    true
                )
            }

            ProductDetailEventType.COMMENT_CLICK -> {
                // 查看评论
                CommentActivity.start(requireActivity(), productId)
            }

            ProductDetailEventType.LOCATION -> {
                requestLocationPermission(true)
            }

            ProductDetailEventType.COMMENT_IMAGE_CLICK -> {
                // 点击评论图片，跳转大图浏览
                val urls = (data as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
                if (urls.isNotEmpty()) {
                    PicturePreviewActivity.startActivity(requireActivity(), position, ArrayList(urls))
                }
            }

            ProductDetailEventType.BUY_NOW -> {
               doBuyNow()
            }

            ProductDetailEventType.SHOW_STORE_LIST -> {
                // 显示门店列表
                LogUtil.e("显示门店列表: $data")
                // The store id comes from the new details, or else from the converted copy;
                // without one no dialog opens. Location is fetched first, and the store dialog
                // opens only if that succeeds. A chosen store is written back through
                // applyStoreAddressBean.
                val storeId = (productDetails.storeAddressBean
                    ?: productOldDetails.storeAddressBean)?.id

                if (storeId.isNullOrEmpty()) {
                    ToastUtils2.showBottomToastOnce("当前商品暂无可用店铺")
                    return
                }
                LocationFunctionalUtils.getLocationInfoWithComplete(
                    requireContext(),
                    { success ->
                        if (success) {
                            XPopup.Builder(requireActivity())
                                .moveUpToKeyboard(false)
                                .autoOpenSoftInput(false)
                                .enableDrag(false)
                                .asCustom(
                                    StoreAddressDialog(
                                        requireActivity(),
                                        (productDetails.productInfo?.id?.toString() ?: productId.toString()),
                                        storeId
                                    ) { selectedStore ->
                                        selectedStore?.let { applyStoreAddressBean(it) }
                                    }
                                ).show()
                        }
                    }
                )
            }

            ProductDetailEventType.MERCHANT_DETAIL -> {
                // 商家详情
                doJumpToMerchant()
            }

            ProductDetailEventType.SERVICE -> {
                // 客服
                doJumpToService()
            }

            ProductDetailEventType.FREIGHT_CLICK -> {
                // 运费说明
                ProductFreightDialog.show(requireActivity())
            }

            ProductDetailEventType.YUNCAI_ALLOW_DETAIL -> {
                // Passes the selected delivery address id, or null when none is known yet.
                val info = data as ProductDetailDialogInfo
                ProductAllowanceDialog.show(
                    requireActivity(),
                    info,
                    productId,
                    currentAddressId?.toString()
                )
            }

            ProductDetailEventType.BOTTOM_BAR_SHOP -> doJumpToMerchant()

            ProductDetailEventType.BOTTOM_BAR_SERVICE -> doJumpToService()

            ProductDetailEventType.BOTTOM_BAR_CART -> toCart()

            ProductDetailEventType.BOTTOM_BAR_ADD_TO_CART -> addToCart()

            ProductDetailEventType.BOTTOM_BAR_BUY_NOW -> doBuyNow()

            ProductDetailEventType.BOTTOM_BAR_SHARE -> sharePromotion()

            ProductDetailEventType.BOTTOM_BAR_BUY_FOR_CUSTOMER -> doBuyNow()

            // 秒杀倒计时归零 → 刷新详情
            ProductDetailEventType.BOTTOM_STOP_COUNT_DOWN -> getProductDetails()

            // The bottom bar sends this when login is needed. It shows the same toast and login
            // screen as checkLoginBeforeAction.
            ProductDetailEventType.NOT_LOGIN -> notifyLoginForCart()

            else -> {
                LogUtil.e("未处理的事件类型: $eventType")
            }
        }
    }

    private fun getShareContent(): Pair<String, String> {
        val userBean = Configs.userInfoNew.get()
        val productName = productDetails.productInfo?.name

        // The share title is the share_title_tips string, then the product name, then, in
        // brackets, the Base64 of a Gson-serialized ShareBean. That bean holds the type goods, the
        // user id (0 when no user is stored) and the product id. The URL is shareUrl or empty.
        // Needs productDetails to be set.
        val shareBean = ShareBean("goods", userBean?.id ?: 0, productId)
        val shareJson = Gson().toJson(shareBean)
        val shareEncodedStr = ImageUtils.encodeBase64String(shareJson.toByteArray())

        val title = getString(R.string.share_title_tips) + "$productName【$shareEncodedStr】"
        val url = productDetails.shareUrl.orEmpty()
        return Pair(title, url)
    }

    /**
     * 获取商品详情
     */
    private fun getProductDetails() {
        // Reloads details for the current address id, which is null before one is known. Every
        // result goes through productDetailCall, which rebuilds the whole list.
        viewModel.getProductDetail(productId, currentAddressId?.toString())
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupListeners(){
        // Each title action has two buttons, one per title-bar variant. handleScrollChange fades
        // between the two bars, so both buttons of a pair share one handler.
        viewBinding.ivBack.setOnClickListener {
            closeDetailPage()
        }
        viewBinding.ivBackR.setOnClickListener {
            closeDetailPage()
        }
        viewBinding.ivCollect.setOnClickListener {
            doDealCollect()
        }
        viewBinding.ivCollectR.setOnClickListener {
            doDealCollect()
        }
        viewBinding.ivShare.setOnClickListener {
            doDealShare()
        }

        viewBinding.ivShareR.setOnClickListener {
            doDealShare()
        }

        viewBinding.ivMenu.setOnClickListener {
            doDealMenu()
        }

        viewBinding.ivMenuR.setOnClickListener {
            doDealMenu()
        }

        viewBinding.llArea.setOnClickListener {
            // The strip is made visible by initLimitArea only when the restricted-area list is
            // non-empty.
            ProductSellAreaDialog.create(requireContext(), productDetails.limitSaleAreaListV2)
        }

        viewBinding.llLocation.setOnClickListener {
            requestLocationPermission(true)
        }

        viewBinding.ivGetTicket.setCheckLoginClickListener {
            // 需要实名但未认证时先提示认证
            val realNameFlag = productDetails.realNameFlag
            if (realNameFlag != null && realNameFlag == 0 && !Configs.isUserVerify.get()) {
                showVerifyTip()
                return@setCheckLoginClickListener
            }

            val couponId = productDetails.localSubsidyCouponId
            if (!couponId.isNullOrBlank()) {
                viewModel.receiveGovernment(couponId)
            }
        }

        viewBinding.llLivePop.setOnClickListener {
            doJumpToLive()
        }

        viewBinding.ivTop.setOnClickListener {
            viewBinding.rvProductDetail.apply {
                // 先停止正在进行的滚动动画
                stopScroll()

                // 立即同步滚动到顶部
                scrollToPosition(0)
                totalScrollDistance = 0
                handleScrollChange()
                viewBinding.ivTop.isVisible = false

                post {
                    updateTabSelection() // 更新tab选中状态
                }
            }
        }


        // 设置tab点击事件
        setupTabClickListeners()
    }


    private fun doDealShare() {
        // Ignored until details load. Copying a link reports a share, the QR option refreshes the
        // activity info, and saving the picture goes through downloadShareQrcode. Activity info is
        // also refreshed each time the dialog opens.
        if (!this::productDetails.isInitialized) return

        val productName = productDetails.productInfo?.name
        val productImg = productDetails.productInfo?.image

        val (title, url) = getShareContent()

        LogUtil.e("分享地址：$url")

        LogUtil.e("商品详情分享地址：$url")

        ActivityShareDialog(requireActivity(), "YOUR_WECHAT_APP_ID")
            .configureShare(
                productName,
                "【分享】我在乐购商城发现了一个不错商品，赶快来看看吧",
                url,
                title,
                R.mipmap.ic_launcher,
                productImg,
                object : ActivityShareDialog.ShareListener {
                    override fun onShareCopy() {
                        viewModel.userShare("", "$productId")
                    }

                    override fun onShareQrCode() {
                        viewModel.refreshActiveInfo()
                    }

                    override fun onShareDownloadPic() {
                        downloadShareQrcode()
                    }
                }
            )
        viewModel.refreshActiveInfo()
    }

    private fun doDealCollect() {
        // 收藏：收藏或取消收藏商品
        if (!this::productDetails.isInitialized) return
        // Which request is sent depends on the local userCollect flag. The success observers flip
        // the flag and redraw both icons; a failure leaves it unchanged.
        if (productDetails.userCollect) {
            viewModel.productCancelCollect(productId)
        } else {
            viewModel.addProductCollect(productId, 0)
        }
    }

    private fun closeDetailPage() {
        // In bottom-sheet mode the Host parent closes the panel, and if the parent is not a Host
        // the activity finishes instead. Full-page mode always finishes the activity.
        if (isLiveBottomSheetMode()) {
            val host = parentFragment as? Host
            if (host != null) {
                host.onProductDetailCloseRequested()
            } else {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    private fun doDealMenu() {
        // The menu's collect entry toggles collection, the main-tab entry closes this page, and
        // the cart entry checks login before opening the cart.
        ProductMenuDialog.create(requireContext(), scene = ProductMenuScene.PRODUCT_DETAIL,
            listener = { doDealCollect() },
            onMainTabSelected = {  closeDetailPage() },
            onCartSelected = {
                if (LoginUtils.checkLogin(
                        requireContext(),
                    )
                ) {
                    toCart()
                }
                else {
                    ToastUtils2.showBottomToastOnce("请先登录")
                }
            }
        )
    }

    private fun doJumpToMerchant() {
        if (!this::productDetails.isInitialized) return
        // A missing merchant id opens the merchant screen with id 0.
        MerchantActivity.startActivity(requireActivity(), productDetails.merchantInfo?.id?.toLong() ?: 0L)
    }

    private fun doJumpToService() {
        // Resets serviceTpe to 0; the ProductFeedback app event sets it to 1 before opening its
        // own service page.
        serviceTpe = 0
        toService()
    }

    private fun doJumpToLive() {
        if (!this::productDetails.isInitialized) return
        LogUtil.e("ProductDetailsActivity", "onClick:进入直播")
        // Needs login, and does nothing when the details carry no live channel id.
        if (!LoginUtils.checkLogin(activity)) return
        if (productDetails.liveChannelId.isNotEmpty()) {
            HxLiveActivity.startActivity(requireContext(), productDetails.liveChannelId, productDetails.liveId, productDetails.liveUrl, productDetails.roomType)
        }
    }

    /**
     * 加入购物车（触发 SKU 弹窗）
     */
    private fun addToCart() {
        if (!this::productDetails.isInitialized) return
        // Checks login only; unlike buy-now, it skips the location, store and sale checks. A
        // single spec is selected without keeping a quantity, so addCart uses the base quantity.
        // Several specs, or a null list, open the SKU dialog instead.
        if (!checkLoginBeforeAction()) return
        val productValues = productDetails.productValueList
        if (productValues?.size == 1) {
            selectProductValue(productValues[0], false)
            addCart()
        } else {
            showSkuDialog(false)
        }
    }

    /**
     * 立即购买
     */
    private fun doBuyNow() {
        if (!this::productDetails.isInitialized) return
        if (!checkBeforeBuyNow()) return

        val productValues = productDetails.productValueList
        // A single spec goes straight to the pre-order. Several specs, or a null list, open the
        // SKU dialog with its buy button shown.
        if (productValues?.size == 1) {
            // 只有1个品类：直接使用，不展开SKU选择
            selectProductValue(productValues[0], false)
            mPreOrders()
        } else {
            // 有多个品类：展示SKU选择
            showSkuDialog(true)
        }
    }

    private fun checkBeforeBuyNow(): Boolean {
        // Checks run in order: login, then location and pickup store, then the sale flag. The
        // first failing check shows its toast and stops. canBeSale true is rejected with the
        // out-of-area toast, while false or null pass here. buildBottomState enables its buy
        // button only for false.
        if (!checkLoginBeforeAction()) return false
        if (!checkBeforeBuyArea()) return false
        if (productDetails.canBeSale == true) {
            ToastUtils2.showBottomToastOnce("您的收货地址不在购买区域内")
            return false
        }
        return true
    }

    private fun checkBeforeBuyArea(): Boolean {
        // Needs a cached location with an adcode, and otherwise asks for location again with the
        // explain dialog. A pickup product also needs a store, which
        // requestFirstOfflineStoreIfNeeded or the store list may have filled in.
        val location = Configs.location.get()
        if (location?.adcode == null) {
            ToastUtils2.showBottomToastOnce("请先检查是否打开定位权限")
            requestLocationPermission(true)
            return false
        }
        // 自提商品需要有可用门店
        if (productDetails.productInfo?.isPickUp == true && productDetails.storeAddressBean == null) {
            ToastUtils2.showBottomToastOnce("当前商品暂无可用店铺")
            return false
        }
        return true
    }

    private fun checkLoginBeforeAction(): Boolean {
        if (!Configs.isLogin.get()) {
            ToastUtils2.showBottomToastOnce("请先登录")
            LoginOneActivity.start(context, null)
            return false
        }
        return true
    }

    private fun notifyLoginForCart() {
        ToastUtils2.showBottomToastOnce("请先登录")
        LoginOneActivity.start(context, null)
    }

    /**
     * 构建底部吸底栏 UI 状态
     */
    private fun buildBottomState(): ProductDetailBottomUiState {
        // 秒杀商品专属状态
        if (this::productDetails.isInitialized && viewModel.isSeckill()) {
            // Seckill details get their own state. When seckillInfo is missing, the status falls
            // back to DISABLED and the start time to an empty string. reserved is true whenever a
            // reservation object exists.
            val (displayPrice, originalPrice) = productDetails.resolveSeckillPrice("0")
            val uiStatus  = productDetails.seckillInfo?.getUISeckillStatus() ?: SeckillStatus.DISABLED
            val countdown = productDetails.seckillInfo?.sessionStartTime ?: ""
            val countdownSeconds : Long? = productDetails.seckillInfo?.countdownSeconds
            return ProductDetailBottomUiState.Seckill(
                status            = uiStatus,
                price             = displayPrice,
                priceSuffix       = originalPrice,
                directCutText     = "限时直降 去购买",
                countdownSeconds  = countdownSeconds,
                sessionStartTime  = countdown,
                reserved = productDetails.seckillInfo?.reservation !=null,
            )
        }
        // 常规商品状态
        val isSubsidy = viewModel.isNationalSubsidy
                || viewModel.isCountySubsidy
                || viewModel.isPlatformSubsidy

        // Add-to-cart is hidden whenever a liveId was passed, the same rule showSkuDialog applies
        // to its add-cart button.
        val isAddToCartVisible = viewModel.liveId.isNullOrEmpty()
        val base = ProductDetailBottomUiState.Default(
                showAddToCart = isAddToCartVisible,       // 直播间隐藏"加入购物车"
            )

        // Before details load, the Default state is returned with its own defaults for the buy
        // button.
        if (!this::productDetails.isInitialized) return base

        // canBeSale 明确为 false 时才可购买
        val purchasable = productDetails.canBeSale == false
        // Example: canBeSale false with a non-empty discountList gives the coupon-purchase label
        // and an enabled button. canBeSale true or null gives the disabled not-purchasable label.
        return base.copy(
            buyNowLabel = if (purchasable) {
                if (productDetails.discountList?.isNotEmpty() == true) "领券购买" else "立即购买"
            } else {
                "不可购买"
            },
            buyNowEnabled = purchasable
        )
    }

    private fun applyStoreAddressBean(storeAddressBean: StoreAddressBean) {
        // Writes the store into both detail copies. If a pickup row already exists, it is
        // refreshed in place and the whole method returns, because return inside the inline
        // forEachIndexed exits the function. Otherwise a pickup product gets a pickup row inserted
        // right after PRODUCT_INFO. When the list holds PRODUCT_SECKILL_INFO instead, indexOfFirst
        // gives -1 and nothing is inserted.
        productDetails.storeAddressBean = storeAddressBean
        if (this::productOldDetails.isInitialized) {
            productOldDetails.storeAddressBean = storeAddressBean
        }

        adapter.data.forEachIndexed { index, item ->
            if (item.itemViewType == ItemViewType.PRODUCT_PICKUP_CONFIG) {
                item.productDetails?.storeAddressBean = storeAddressBean
                adapter.notifyItemChanged(index)
                return
            }
        }

        if (productDetails.productInfo?.isPickUp == true) {
            val productInfoIndex = adapter.data.indexOfFirst { it.itemViewType == ItemViewType.PRODUCT_INFO }
            if (productInfoIndex >= 0) {
                adapter.addData(
                    productInfoIndex + 1,
                    ProductDetailListData(ItemViewType.PRODUCT_PICKUP_CONFIG, productDetails)
                )
            }
        }
    }



    /**
     * 构建商品详情列表的全部 item
     */
    private fun convertToProductDetails(productDetailsNew: ProductDetails): MutableList<ProductDetailListData> {
        // Every row shares the same ProductDetails object, so a field changed on it reaches each
        // row after notifyItemChanged. scrollToTab and updateTabSelection depend on this row
        // order. A pickup product without a store gets no config row until applyStoreAddressBean
        // adds one.
        val productList = mutableListOf<ProductDetailListData>()
        
        // 1. BANNER - 轮播图
        productList.add(ProductDetailListData(ItemViewType.BANNER, productDetailsNew))

        // 2. 商品信息（秒杀/普通）
        if (viewModel.isSeckill()) {
            // 2. PRODUCT_SECKILL_INFO - 秒杀商品专属信息
            productList.add(ProductDetailListData(ItemViewType.PRODUCT_SECKILL_INFO, productDetailsNew))
        } else {
            // 2. PRODUCT_INFO - 商品基本信息（普通）
            productList.add(ProductDetailListData(ItemViewType.PRODUCT_INFO, productDetailsNew))
        }

        // 3. 商品配置信息（自提/普通）
        if (productDetailsNew.productInfo?.isPickUp == true) {
            if (productDetailsNew.storeAddressBean != null) {
                productList.add(ProductDetailListData(ItemViewType.PRODUCT_PICKUP_CONFIG, productDetailsNew))
                LogUtil.e("添加自提商品配置")
            }
        } else {
            productList.add(ProductDetailListData(ItemViewType.PRODUCT_CONFIG, productDetailsNew))
            LogUtil.e("添加普通商品配置")
        }

        // 4. PRODUCT_COMMENT - 商品评论
        productList.add(ProductDetailListData(ItemViewType.PRODUCT_COMMENT, productDetailsNew))

        // 5. MERCHANT - 商家信息
        productList.add(ProductDetailListData(ItemViewType.MERCHANT, productDetailsNew))

        // 6. RECOMMEND01 - 推荐商品
        productList.add(ProductDetailListData(ItemViewType.RECOMMEND01, productDetailsNew))

        // 7. TEXT_IMAGE_DETAIL - 图文详情
        productList.add(ProductDetailListData(ItemViewType.TEXT_IMAGE_DETAIL, productDetailsNew))

        // 8. RECOMMEND02 - 推荐商品
        productList.add(ProductDetailListData(ItemViewType.RECOMMEND02, productDetailsNew))

        LogUtil.e("商品详情列表构建完成，共 ${productList.size} 个item")
        return productList
    }

    /**
     * 获取开启定位
     */
    private fun getLocationInfo() {
        // Reloads details only when a location was obtained. A failure leaves the page as it is.
        LocationFunctionalUtils.getLocationInfoWithComplete(requireContext(), {
            if (it) {
                getProductDetails()
            }
        })
    }

    /**
     * 观察 SKU 变化
     */
    private fun observeProductSku(){
        // Called for each newly loaded ProductDetails, so the callback follows the current object.
        // On a sku change it does four things: copies the key into productOldDetails, re-renders
        // the bottom bar for seckill details, refreshes the info rows with a payload, and points
        // the banner at the spec's image.
        productDetails.skuField.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                val key = productDetails.skuField.get() as? String
                // 根据当前 key 计算对应规格的位置
                val showPosition = key?.let { skuSelected ->
                    productDetails.productValueList?.indexOfFirst { it.sku == skuSelected } ?: -1
                } ?: -1
                // productDetailCall assigns productOldDetails right after registering this
                // callback, so it is set by the time any change fires.
                productOldDetails.skuKey = key

                if (this@ProductDetailFragment::productDetails.isInitialized) {
                    val seckillInfo = productDetails.seckillInfo
                    if (seckillInfo != null) {
                        bottomBar.render(buildBottomState())
                    }
                }
                adapter.data.forEach {
                    if (it.itemViewType == ItemViewType.PRODUCT_INFO) {
                        adapter.notifyItemChanged(adapter.getItemPosition(it), "payload_sku_changed")
                    }
                    if (it.itemViewType == ItemViewType.PRODUCT_SECKILL_INFO) {
                        adapter.notifyItemChanged(adapter.getItemPosition(it), "payload_sku_changed")
                    }
                    if (it.itemViewType == ItemViewType.BANNER) {
                        // 有些查询不到 key 就显示默认轮播图
                        it.productDetails?.isShowBanner = (showPosition == -1)
                        // showPosition == -1 如果是-1 默认为0，查询到就是需要显示对应range的position
                        it.productDetails?.showPosition = if (showPosition == -1) 0 else showPosition
                        adapter.notifyItemChanged(adapter.getItemPosition(it))
                    }
                }
            }
        })
    }

    private fun doObserveEventBusData(){
        // Tied to the view lifecycle. A PhoneBindData event sends the phone and code as a bind
        // request and keeps the phone in userBindPhone. An AllowanceVerify event with code 1
        // offers phone binding, with code 2 or 4 shows the verification prompt, and with any other
        // code is ignored.
        viewLifecycleOwner.lifecycle.addObserver(object : BaseEventBusSubscriber(){
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                if (event.tag == "PhoneBindData"){
                    // 提交手机号绑定
                    val request = WechatBindRequest()
                    val data = event.data as PhoneBindData
                    userBindPhone = data.phone
                    request.phone = data.phone
                    request.captcha = data.code
                    request.type = "androidWx"
                    viewModel.bindPhone(request)
                }
            }
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                if (event.message == "AllowanceVerify") {
                    if (event.code == 1) {
                        CommonDialog.create(
                            requireActivity(),
                            getString(R.string.product_detail_subsidy_dialog_title),
                            getString(R.string.product_detail_subsidy_bind_phone_tip),
                            getString(R.string.product_detail_subsidy_bind_phone_action)
                        ) {
                            // 打开手机号绑定弹窗
                            phoneBindDialog = PhoneBindDialog.create(requireActivity())
                        }
                    } else if (event.code == 2 || event.code == 4) {
                        showVerifyTip()
                    }
                }
            }
        })
    }


    /**
     * 选择收货地址
     */
    fun showAddressDialog() {
        // Writes both lateinit detail copies, so details must already be loaded. Picking an
        // address stores its id, updates both copies and reloads details for it; a null address
        // clears currentAddressId.
        if (LoginUtils.checkLogin(
                requireActivity(),
            )
        ) {
            DeliveryAddressDialog.create(
                context,
                currentAddressId ?: 0,
                true
            ) { address ->
                currentAddressId = address?.id
                productDetails.userAddress = address
                productOldDetails.userAddress = address
                getProductDetails()
            }
        }
    }

    /**
     * 处理滚动位置变化
     * 根据总滚动距离计算标题栏透明度
     */
    private fun handleScrollChange() {
        // 计算滚动进度的两倍：0-1 为前半段，1-2 为后半段
        val doubleProgress = (totalScrollDistance.toFloat() / scrollThreshold).coerceIn(0f, 1f) * 2
        var relTranBarAlpha: Float
        var relBarAlpha: Float
        // Example on a 2400 px display, where the threshold is 1200: 300 px gives 0.5, so
        // relTranBar is at 0.5 and relBar at 0. 900 px gives 1.5, so relTranBar is at 0 and relBar
        // at 0.5. 1200 px or more gives relBar 1. The two bars are never visible at once.
        if (doubleProgress <= 1f) {
            // 前半段：relTranBar 从 1 变为 0，relBar 保持透明
            relTranBarAlpha = 1f - doubleProgress
            relBarAlpha = 0f
        } else {
            // 后半段：relBar 从 0 变为 1，relTranBar 保持透明
            relBarAlpha = doubleProgress - 1f
            relTranBarAlpha = 0f
        }

        // Example: expansion 0.9 gives a ratio of 0.5, halving both alphas, and 1.0 leaves them
        // unchanged. At 0.8 or less both bars are hidden whatever the scroll.
        if (displayMode == DISPLAY_MODE_LIVE_BOTTOM_SHEET) {
            // 直播底部浮层模式下：面板展开进度从 0.8 到 1 时，透明度系数从 0 到 1
            val alphaRatio = if (panelExpansionProgress > 0.8f) {
                (panelExpansionProgress - 0.8f) / 0.2f
            } else {
                0f
            }
            relBarAlpha *= alphaRatio
            relTranBarAlpha *= alphaRatio
        }
        
        viewBinding.relTranBar.alpha = relTranBarAlpha
        viewBinding.relBar.alpha = relBarAlpha
    }

    /**
     * 滚动到指定标签
     */
    private fun scrollToTab(tabType: TabType) {
        // Picks the first row of the tab's type; if that row is absent the tap does nothing.
        val targetViewType = when (tabType) {
            TabType.PRODUCT -> ItemViewType.BANNER
            TabType.COMMENT -> ItemViewType.PRODUCT_COMMENT
            TabType.DETAIL -> ItemViewType.TEXT_IMAGE_DETAIL
            TabType.RECOMMEND -> ItemViewType.RECOMMEND02
        }

        // 查找目标位置
        val targetPosition = adapter.data.indexOfFirst { it.itemViewType == targetViewType }
        if (targetPosition < 0) return

        // 使用平滑滚动
        val layoutManager = viewBinding.rvProductDetail.layoutManager as LinearLayoutManager
        
        // 使用自定义的 LinearSmoothScroller 将目标 item 滚动到标题栏下方
        val scroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // Returns how far to move the item so its top lands offset px below the box top.
            // Example: box top 0, item top 800 and relBar height 120 give -680, leaving the item's
            // top at 120, just under the title bar. The PRODUCT tab uses offset 0, so the banner
            // reaches the very top.
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // 商品tab滚动到顶部，其余tab留出标题栏高度
                val offset = if (tabType == TabType.PRODUCT) 0 else viewBinding.relBar.height
                return boxStart - viewStart + offset
            }
        }
        scroller.targetPosition = targetPosition
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * 更新tab选中状态
     */
    private fun updateTabSelection() {
        val layoutManager = viewBinding.rvProductDetail.layoutManager as LinearLayoutManager
        
        // 找到第一个底部超出标题栏的 item
        val relBarBottom = viewBinding.relBar.bottom
        // Selects the tab of the first laid-out row whose bottom lies below relBar's bottom, which
        // is the first row not fully covered by the title bar. If no child qualifies, the tab
        // stays as it was.
        var firstHiddenPosition = RecyclerView.NO_POSITION
        
        // 获取所有可见的 item
        val visibleItemCount = layoutManager.childCount
        for (i in 0 until visibleItemCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val itemBottom = layoutManager.getDecoratedBottom(child)
            
            // item 的底部在 relBar 的底部之下
            if (itemBottom > relBarBottom) {
                firstHiddenPosition = layoutManager.getPosition(child)
                break
            }
        }

        // 根据该 item 的类型更新tab选中状态
        if (firstHiddenPosition >= 0 && firstHiddenPosition < adapter.data.size) {
            // Positions outside adapter.data are ignored, and row types not listed below leave the
            // tab unchanged.
            val itemViewType = adapter.data[firstHiddenPosition].itemViewType
            when (itemViewType) {
                ItemViewType.BANNER,
                ItemViewType.PRODUCT_INFO,
                ItemViewType.PRODUCT_SECKILL_INFO,
                ItemViewType.PRODUCT_CONFIG,
                ItemViewType.PRODUCT_PICKUP_CONFIG -> {
                    selectTab(TabType.PRODUCT)
                }
                // The merchant and first recommend rows sit between the comments and the image
                // detail, so they also count as COMMENT.
                ItemViewType.PRODUCT_COMMENT,
                ItemViewType.MERCHANT,
                ItemViewType.RECOMMEND01 -> {
                    selectTab(TabType.COMMENT)
                }
                ItemViewType.TEXT_IMAGE_DETAIL -> {
                    selectTab(TabType.DETAIL)
                }
                ItemViewType.RECOMMEND02 -> {
                    selectTab(TabType.RECOMMEND)
                }
                else -> {}
            }
        }
    }

    /**
     * 设置tab点击事件
     */
    private fun setupTabClickListeners() {
        viewBinding.linProductR.setOnClickListener { scrollToTab(TabType.PRODUCT) }
        viewBinding.linCommentR.setOnClickListener { scrollToTab(TabType.COMMENT) }
        viewBinding.linDetailR.setOnClickListener { scrollToTab(TabType.DETAIL) }
        viewBinding.linRecommR.setOnClickListener { scrollToTab(TabType.RECOMMEND) }
    }

    /**
     * 选中指定的tab
     */
    private fun selectTab(tabType: TabType) {
        // 所有tab的视图
        val allTabs = mapOf(
            TabType.PRODUCT to Triple(viewBinding.linProductR, viewBinding.tvDetailProductR, viewBinding.vProductIndicatorR),
            TabType.COMMENT to Triple(viewBinding.linCommentR, viewBinding.tvDetailCommentR, viewBinding.vCommentIndicatorR),
            TabType.DETAIL to Triple(viewBinding.linDetailR, viewBinding.tvDetailDetailR, viewBinding.vDetailIndicatorR),
            TabType.RECOMMEND to Triple(viewBinding.linRecommR, viewBinding.tvDetailRecommR, viewBinding.vRecommIndicatorR)
        )

        // 更新所有tab样式
        allTabs.forEach { (type, triple) ->
            val (_, textView, indicator) = triple
            // All four tabs are restyled on every call, so exactly one ends up selected: red,
            // 16sp, bold, with its indicator. The others become grey, 14sp, normal, with the
            // indicator gone.
            if (type == tabType) {
                // 选中状态：文字大、字体粗、颜色红、显示指示器
                textView.setTextColor(resources.getColor(R.color.color_FF0000, null))
                textView.textSize = 16f
                textView.setTypeface(null, Typeface.BOLD)
                indicator.visibility = View.VISIBLE
            } else {
                // 未选中状态：文字小、字体正常、颜色灰色、隐藏指示器
                textView.setTextColor(resources.getColor(R.color.color_4C4F54, null))
                textView.textSize = 14f
                textView.setTypeface(null, Typeface.NORMAL)
                indicator.visibility = View.GONE
            }
        }
    }

    private fun toCart() {
        // Tells the navigator whether this is a member product. The callback closes this page.
        ShopCartNavigator.open(requireContext(), isYunCaiMemberProduct()) {
            closeDetailPage()
        }
    }

    fun toService() {
        val bean = KefuGoodsBean()
        // Fills the goods card for the chat page from productInfo and opens the service web view
        // with the merchant name. An empty service URL only shows a toast.
        val productInfo: ProductInfo? = productDetails.productInfo
        bean.goodsId = productInfo?.id.toString() + ""
        bean.otPrice = productInfo?.otPrice.toString()
        bean.goodsPrice = productInfo?.price.toString()
        bean.imgUrl = productInfo?.image
        bean.goodsName = productInfo?.name
        val customerServiceUrl: String? = productDetails.customerServiceUrl
        if (customerServiceUrl.isNullOrEmpty()) {
            ToastUtils2.showBottomToastOnce("客服地址不存在")
        } else {
            PageRouter.toKeFuWebView(requireContext(), customerServiceUrl, productDetails.merchantInfo?.name, bean)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doObserveData() {
        viewModel.productItemListCall.observe(viewLifecycleOwner) {
            // Each page of records is wrapped as PRODUCT_ITEM entries and appended to both
            // RECOMMEND01 and RECOMMEND02, so the two rows receive the same items. pages sets the
            // page limit, and clearing isNextIng lets another page be requested. Null records
            // leave every row unchanged.
            viewModel.mMaxPage = it.pages ?: 0
            viewModel.isNextIng = false
            adapter.data.forEach { adapterData ->
                if (adapterData.itemViewType == ItemViewType.RECOMMEND01 || adapterData.itemViewType == ItemViewType.RECOMMEND02){
                    val records = it.records
                    if (records != null) {
                        val data = ArrayList<BaseMoreAdapterData>()
                        records.forEach { record ->
                            val item = BaseMoreAdapterData()
                            item.setData(record)
                            item.setHolderType(HomeItemType.PRODUCT_ITEM)
                            data.add(item)
                        }
                        if (adapterData.productList == null) {
                            adapterData.productList = arrayListOf()
                        }
                        adapterData.productList = adapterData.productList.orEmpty() + data

                        adapter.notifyItemChanged(adapter.getItemPosition(adapterData))
                    }
                }
            }
        }

        // The reply summary fills PRODUCT_COMMENT; productReplyListCall below fills the list of
        // the same row.
        viewModel.productReplyDetailCall.observe(viewLifecycleOwner){
            adapter.data.forEach { adapterData ->
                if (adapterData.itemViewType == ItemViewType.PRODUCT_COMMENT){
                    adapterData.productComment = it
                    adapter.notifyItemChanged(adapter.getItemPosition(adapterData))
                }
            }
        }

        viewModel.productDetailCall.observe(viewLifecycleOwner) {
            // Order matters here. productDetails is replaced before the sku callback and the
            // conversion use it. The list is rebuilt before the store request can trigger
            // applyStoreAddressBean. initLimitArea then renders the bottom bar from the new state,
            // and comments and recommendations are requested last so their observers find rows to
            // fill.
            productDetails = it
            observeProductSku()

            // Takes the address carried by the loaded details, so later reloads and the pre-order
            // use it.
            currentAddressId = it.userAddress?.id

            // 旧版详情数据，供规格弹窗使用
            productOldDetails = productDetails.toJavaProductDetails()

            adapter.setList(convertToProductDetails(it))
            requestFirstOfflineStoreIfNeeded(it)
            initLimitArea()
            initTicket()
            initLive()
            initCollectStatus()
            viewModel.getProductReplyDetail(productId)
            viewModel.getProductReplyList(productId, 2, 1, "0")
            viewModel.refreshProductItemListData()
        }

        viewModel.productDetailFailedCall.observe(viewLifecycleOwner) {
            // A failed detail load shows its message and closes the page.
            ToastUtils2.showBottomToastOnce(it.message)
            closeDetailPage()
        }

        viewModel.firstOfflineStoreCall.observe(viewLifecycleOwner) {
            it?.let { storeAddressBean ->
                applyStoreAddressBean(storeAddressBean)
            }
        }

        viewModel.firstOfflineStoreFailedCall.observe(viewLifecycleOwner) {
            LogUtil.e("获取自提门店失败: ${it.message}")
        }

        viewModel.productCollectCall.observe(viewLifecycleOwner) {
            ToastUtils2.showBottomToastOnce("收藏成功")
            // Updates the local flag that doDealCollect reads, then redraws both icons.
            productDetails.userCollect = true
            initCollectStatus()
        }

        viewModel.productCollectFailedCall.observe(viewLifecycleOwner) {
            ToastUtils2.showBottomToastOnce(it.message)
        }

        viewModel.productCancelCollectCall.observe(viewLifecycleOwner) {
            ToastUtils2.showBottomToastOnce("取消收藏成功")
            productDetails.userCollect = false
            initCollectStatus()
        }

        viewModel.productCancelCollectFailedCall.observe(viewLifecycleOwner) {
            ToastUtils2.showBottomToastOnce(it.message)
        }

        viewModel.activeInfoCall.observe(viewLifecycleOwner) {
            Configs.activeInfo.set(it)
            // Stores the activity info globally and reports the page with the product id.
            // refreshActiveInfoCall below only stores it.
            PageReporter.report(requireActivity(), 19, productId.toString())
        }

        viewModel.refreshActiveInfoCall.observe(viewLifecycleOwner) {
            Configs.activeInfo.set(it)
        }

        viewModel.addCartCall.observe(viewLifecycleOwner) {
            ToastUtils2.showBottomToastOnce("加入购物车成功")
            // 当前调用成功时间
            val currentTime = System.currentTimeMillis()
            // 判断是否超过最小时间间隔
            if (currentTime - lastSuccessTime > minInterval) {
                showAddCartRecommentDialog()
                lastSuccessTime = currentTime
            }
        }

        viewModel.productQrcodeCall.observe(viewLifecycleOwner) { qrcodeUrl ->
            saveProductQrcode(qrcodeUrl)
        }

        viewModel.productQrcodeFailedCall.observe(viewLifecycleOwner) { error ->
            dismissLoadingDialog()
            ToastUtils2.showBottomToastOnce(error.message)
        }

        viewModel.productReplyListCall.observe(viewLifecycleOwner){
            adapter.data.forEach { adapterData ->
                if (adapterData.itemViewType == ItemViewType.PRODUCT_COMMENT){
                    adapterData.productCommentList = it.list
                    adapter.notifyItemChanged(adapter.getItemPosition(adapterData))
                }
            }
        }

        // Message 124 carries two arguments that are passed straight to OfflineResultDialog.
        viewModel.pageMessenger.output(this) { msg: PageMessage ->
            if (msg.what == 124) {
                OfflineResultDialog.create(requireActivity(), msg.arg1(), msg.arg2())
            }
        }

        if (!appEventSubscribed) {
            appEventSubscribed = true
            lifecycle.addObserver(object : AppEventSubscriber() {
                override fun handleAppEvent(event: AppEvent) {
                    when (event) {
                        is AppEvent.ProductFeedback -> {
                            serviceTpe = 1
                            PageRouter.toService(this@ProductDetailFragment, requireContext())
                        }
                        is AppEvent.SeckillActivityFinish -> {
                            // Finishes the activity only when the finished event matches both this
                            // product's seckill activity id and its session name.
                            if (productDetails.seckillInfo?.activity?.id == event.activityId
                                && productDetails.seckillInfo?.sessionName == event.sessionName) {
                                requireActivity().finish()
                            }
                        }
                        is AppEvent.FirstPrepareOrderRequestError -> {
                            // A failed first pre-order request reloads the details.
                            getProductDetails()
                        }
                        else -> Unit
                    }
                }
            })
        }

        viewModel.shareQrcodeCall.observe(viewLifecycleOwner) { qrcodeUrl ->
            if (productShareDialog.visibility == View.VISIBLE && productShareDialog.isShown) {
                productShareDialog.setQrCodeImg(qrcodeUrl)
            }
        }

        viewModel.receiveGovernmentCall.observe(viewLifecycleOwner) {
            ToastUtils2.showBottomToastOnce(getString(R.string.product_detail_subsidy_receive_success))
            if (this::productDetails.isInitialized) {
                productDetails.govSubsidyCouponStatus = SUBSIDY_STATUS_RECEIVED
            }
            // Hides the coupon strip straight away instead of waiting for a reload. initTicket
            // shows it again only if a later load reports canReceive.
            viewBinding.llTicket.isVisible = false
        }

        viewModel.receiveGovernmentFailedCall.observe(viewLifecycleOwner) {
            ToastUtils2.showBottomToastOnce(
                it.message.ifNullOrEmpty(getString(R.string.product_detail_subsidy_receive_failed_tip))
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from the panel so expansion changes stop reaching updateTitleBarByExpansion
        // once this view is gone.
        parentPanel?.removeExpansionListener(this)
        if (::adapter.isInitialized) {
            adapter.onDestroy()
        }
    }

    /**
     * 面板展开状态变化时的回调
     * @param expansionProgress 展开进度 [0.0, 1.0]
     */
    override fun onExpansionChanged(expansionProgress: Float) {
        // 更新标题栏布局样式，使其与底部弹窗状态匹配
        updateTitleBarByExpansion(expansionProgress)
    }


    /**
     * 根据面板展开状态更新标题栏的 padding
     * @param expansionProgress 展开进度 [0.0, 1.0]，0表示折叠，1表示展开
     */
    private fun updateTitleBarByExpansion(expansionProgress: Float) {
        // 更新面板展开进度记录
        panelExpansionProgress = expansionProgress

        // The progress is only stored. Both bars get the same paddings at every progress, with the
        // status-bar height added to each bar's own top padding. handleScrollChange then reapplies
        // the alpha using the new progress.
        val statusBarHeight = getStatusBarHeight()
        val relBarTopPadding     = getDp(10f)

        val verticalPadding = getDp(8f)
        viewBinding.relTranBar.setPadding(
            getDp(12f),
            verticalPadding + statusBarHeight,
            getDp(18f),
            verticalPadding
        )
        viewBinding.relBar.setPadding(getDp(12f), statusBarHeight+relBarTopPadding, getDp(12f), getDp(10f))

        // 处理滚动动画
        handleScrollChange()
    }

    /**
     * A getter rather than a field, so it always reads the current binding.
     */
    private val bottomBar: BaseProductDetailBottomBar get() = viewBinding.bottomBar

    private fun isLiveBottomSheetMode() = displayMode == DISPLAY_MODE_LIVE_BOTTOM_SHEET

    private fun initLive(){
        // The draggable live entry is shown only when the details carry a live channel id.
        if (StringUtils.isEmpty(productDetails.liveChannelId)) {
            viewBinding.dragContainer.isVisible = false
        } else {
            viewBinding.dragContainer.isVisible = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTicket(){
        // The strip shows only for canReceive, and its amount text is written only then, empty
        // when missing.
        val show = SUBSIDY_STATUS_CAN_RECEIVE == productDetails.govSubsidyCouponStatus
        viewBinding.llTicket.isVisible = show
        if (show) {
            viewBinding.tvTicketPrice.text = productDetails.govSubsidyCouponAmount ?: ""
        }
    }

    // ========== 云采会员通道 ==========

    private fun isYunCaiMemberProduct(): Boolean {
        // False before details load. Otherwise the policy decides from the spec list and the
        // user's membership.
        if (!this::productDetails.isInitialized) return false
        return YunCaiProductPolicy.isYunCaiMemberProduct(
            productDetails.productValueList,
            YunCaiMemberStore.isMember()
        )
    }

    /**
     * 加入购物车
     */
    private fun addCart() {
        // Uses the spec from getSelectedProductValue, and stops with a toast if there is no spec
        // or it has no id.
        val productValue = getSelectedProductValue()
        if (productValue == null) {
            ToastUtils2.showBottomToastOnce("请选择商品规格")
            return
        }

        val productValueId = productValue.id
        if (productValueId == null) {
            ToastUtils2.showBottomToastOnce("商品规格数据异常")
            return
        }

        // Credit-attribute specs are sent with source JI_CAI, and member products go through the
        // YUN_CAI cart channel; other cases pass null.
        val sourceType = if (productValue.isCreditAttr) "JI_CAI" else null
        val channel = if (isYunCaiMemberProduct()) CartEntrance.YUN_CAI else null
        // Example: a credit spec with procureLowNum 10 and dialog quantity 3 orders 10, and
        // quantity 12 orders 12. Without a dialog quantity it orders 10. A normal spec uses
        // orderDetailsBean's productNum, or 1.
        val baseNum = if (productValue.isCreditAttr) productValue.procureLowNum ?: 1 else productDetails.orderDetailsBean?.productNum ?: 1
        val productNum = if (useSelectedSkuQuantity) maxOf(preNUm, baseNum) else baseNum
        viewModel.addCart(
            (productDetails.productInfo?.id ?: 0).toLong(),
            productValueId,
            productNum,
            sourceType,
            channel
        )
    }

    private fun getSelectedProductValue(): ProductValueBean? {
        // The explicit selection wins; otherwise the spec is looked up by the sku key currently
        // held in skuField.
        return selectedProductValue ?: viewModel.getProductValue(
            productDetails.skuField.get() as? String,
            productDetails
        )
    }

    /**
     * 加入购物车成功后显示推荐弹窗
     */
    private fun showAddCartRecommentDialog() {
        // In bottom-sheet mode the dialog's callback asks the Host to close the panel; in
        // full-page mode it does nothing.
        AddCartRecommDialog.create(requireContext(), productId.toString(), 1, isYunCaiMemberProduct()) {
            if (isLiveBottomSheetMode()) {
                (parentFragment as? Host)?.onProductDetailCloseRequested()
            }
        }
    }

    private fun mPreOrders() {
        val productValue = getSelectedProductValue()
        if (productValue == null) {
            ToastUtils2.showBottomToastOnce("请选择商品规格")
            return
        }

        val productValueId = productValue.id
        if (productValueId == null) {
            ToastUtils2.showBottomToastOnce("商品规格数据异常")
            return
        }

        val requestData = RequestPreOrderBean()
        val orderDetails = mutableListOf<RequestPreOrderBean.OrderDetailsBean>()
        val detailBean = RequestPreOrderBean.OrderDetailsBean()

        // Seckill orders carry the activity id and session name, both null when seckillInfo is
        // missing.
        val isSeckill = viewModel.isSeckill()
        if (isSeckill) {
            val seckillInfo = productDetails.seckillInfo
            requestData.activityId = seckillInfo?.activity?.id
            requestData.sessionName = productDetails.seckillInfo?.sessionName

        }

        detailBean.isCreditAttr = productValue.isCreditAttr
        detailBean.attrValueId = productValueId
        detailBean.sku = productValue.sku
        detailBean.stock = productValue.stock ?: 0
        detailBean.productId = productDetails.productInfo?.id ?: productId.toInt()
        val baseNum = if (productValue.isCreditAttr) productValue.procureLowNum ?: 1 else productDetails.orderDetailsBean?.productNum ?: 1
        // Same quantity rule as addCart: the larger of preNUm and the base quantity applies only
        // after a dialog selection.
        detailBean.productNum = if (useSelectedSkuQuantity) maxOf(preNUm, baseNum) else baseNum
        orderDetails.add(detailBean)
        requestData.orderDetails = orderDetails

        // The first matching case wins. Example: a video id plus the national-subsidy flag gives
        // video, and seckill gives seckill only when neither of those applies.
        requestData.preOrderType = when {
            !viewModel.videoId.isNullOrEmpty() -> "video"
            viewModel.isNationalSubsidy -> "nationalSubsidy"
            viewModel.isSeckill() -> "seckill"
            else -> "buyNow"
        }

        // The live id takes precedence; the video id is used only when there is no live id, and
        // both may be null.
        requestData.sourceId = if (viewModel.liveId.isNullOrEmpty()) viewModel.videoId else viewModel.liveId

        productDetails.userAddress?.let {
            requestData.addressId = it.id
        }

        // Keeps the created dialog in orderInfoBottomDialog.
        orderInfoBottomDialog = PrepareOrderInfoBottomDialog.create(requireActivity(), requestData, null, 2)
    }

    // ========== 云采：设置选中规格/数量 ==========
    private fun selectProductValue(productValue: ProductValueBean?, preserveQuantity: Boolean) {
        // Stores the spec and the quantity mode, and pushes the spec's sku key into
        // productDetails.
        selectedProductValue = productValue
        useSelectedSkuQuantity = preserveQuantity
        productDetails.setSkuKey(productValue?.sku)
    }

    /**
     * 打开SKU弹窗
     */
    private fun showSkuDialog(showBuyNowButton: Boolean) {
        // Each opening starts from no selection and quantity 1, so a spec or quantity left from an
        // earlier dialog is not reused.
        selectedProductValue = null
        useSelectedSkuQuantity = false
        preNUm = 1  // 重置规格购买数量
        SkuDialog.show(
            requireContext(),
            productOldDetails,
            SkuDialogConfig(
                showAddCart = viewModel.liveId.isNullOrEmpty(),  // 直播间隐藏加入购物车
                isNationalSubsidy = viewModel.isNationalSubsidy,
                isSeckill = viewModel.isSeckill(),
                showBuy = showBuyNowButton
            ),
            object : SkuDialogListener {
                // The dialog works on the converted copy. Its sku is mirrored into
                // productOldDetails and mapped back to a new-model spec through the view model; a
                // null spec clears both.
                override fun onSkuChanged(productValue: com.galnelix.app.data.bean.ProductDetails.ProductValueBean?) {
                    if (productValue == null) {
                        productOldDetails.skuKey = null
                        selectProductValue(null, true)
                        return
                    }
                    productOldDetails.skuKey = productValue.sku
                    selectProductValue(viewModel.getProductValue(productValue.sku, productDetails), true)
                }

                override fun onQuantityChanged(quantity: Int) {
                    preNUm = quantity
                }

                override fun onAddressChanged(address: AddressBean?) {
                    productOldDetails.userAddress = address
                    productDetails.userAddress = address
                }

                // Stores the quantity. addCart then uses the spec recorded by onSkuChanged rather
                // than this callback's productValue argument.
                override fun onAddCart(productValue: com.galnelix.app.data.bean.ProductDetails.ProductValueBean, quantity: Int) {
                    preNUm = quantity
                    addCart()
                }

                override fun onBuyNow(productValue: com.galnelix.app.data.bean.ProductDetails.ProductValueBean, quantity: Int) {
                    preNUm = quantity
                    // Runs the buy checks again, since the dialog may have changed the address.
                    if (!checkBeforeBuyNow()) return
                    mPreOrders()
                }

                override fun onBuyForCustomer(productValue: com.galnelix.app.data.bean.ProductDetails.ProductValueBean, quantity: Int) {
                    preNUm = quantity
                    if (!checkBeforeBuyNow()) return
                    mPreOrders()
                }
            }
        )
    }

    private fun requestFirstOfflineStoreIfNeeded(productDetails: ProductDetails) {
        // Asks for a store only for pickup products that have none; the firstOfflineStoreCall
        // observer applies the result.
        if (productDetails.productInfo?.isPickUp == true && productDetails.storeAddressBean == null) {
            viewModel.getFirstOfflineStore(productId)
        }
    }

    private fun requestLocationPermission(showTips: Boolean = false) {
        // The grant callback fetches location only when none is cached. showTips decides whether
        // the explain dialog is shown.
        PermissionHelper.ensure(
            this,
            PermissionScene.LOCATION,
            null,
            onGranted = {
                if (Configs.location.get() == null) {
                    getLocationInfo()
                }
            },
            showExplainDialog = showTips
        )
    }

    private fun initCollectStatus() {
        // Both title-bar variants have a collect icon, and each gets the selected or unselected
        // image.
        if (productDetails.userCollect) {
            viewBinding.ivCollect.setImageResource(R.mipmap.icon_product_detail_black_collect_s)
            viewBinding.ivCollectR.setImageResource(R.mipmap.icon_product_detail_collect_s)
        } else {
            viewBinding.ivCollect.setImageResource(R.mipmap.icon_product_detail_black_collect)
            viewBinding.ivCollectR.setImageResource(R.mipmap.icon_product_detail_collect)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLimitArea(){
        val list = productDetails.limitSaleAreaListV2

        fun hideArea() {
            viewBinding.llArea.isVisible = false
        }

        // Names are joined with commas and the trailing comma dropped. Example: A and B give
        // "A,B,", which becomes "A,B". The bottom bar is rendered after this on every detail load.
        if (!list.isNullOrEmpty()){
            val strBuffer = StringBuffer()
            val legnth = list.size
            for (index in 0 until legnth) {
                strBuffer.append(list[index].limitSaleAreaName)
                strBuffer.append(",")
            }

            val areaStr = strBuffer.toString()

            if (!TextUtils.isEmpty(areaStr)) {
                val displayStr = if (areaStr.endsWith(",")) {
                    areaStr.dropLast(1)
                } else {
                    areaStr
                }
                viewBinding.tvSellArea.text = "不可购买区域：$displayStr"
            }
            viewBinding.llArea.isVisible = true
        }
        else{
            hideArea()
        }
        bottomBar.render(buildBottomState())
    }

    private fun sharePromotion() {
        val productName = productDetails.productInfo?.name ?: ""
        val image = productDetails.productInfo?.image ?: ""
        val (title, url) = getShareContent()

        // Requests the share QR, which shareQrcodeCall later puts into the dialog, then wires
        // three actions: system share, QR save and link copy.
        productShareDialog.setProductDetails(productDetails)
        viewModel.getShareQrcode(productId)
        productShareDialog.action(
            {
                // The share text is built off the main thread, and the chooser is started on Main
                // because startActivity needs the UI thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 组装分享内容后在主线程调起系统分享
                    val shareText = if (title.isNotEmpty()) title else "$productName $url"
                    withContext(Dispatchers.Main) {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, productName)
                            putExtra(Intent.EXTRA_TEXT, "$shareText\n$url\n$image")
                        }
                        startActivity(Intent.createChooser(intent, productName))
                    }
                }
            },
            {
                downloadShareQrcode()
            },
            {
                // Copies the title when there is one; otherwise it copies the bare URL.
                if (title.isNotEmpty()) {
                    ClipboardUtils.copyToClipboard(requireActivity(), title)
                    ToastUtils2.showBottomToastOnce("链接复制成功，快去发送给好友吧!")
                } else {
                    ClipboardUtils.copyToClipboard(requireActivity(), url)
                    ToastUtils2.showBottomToastOnce("链接复制成功，快去发送给好友吧!")
                }
            }
        )
        productShareDialog.showDialog()
    }

    private fun downloadShareQrcode() {
        // Rejects a non-positive id before showing the loading dialog. Every later failure path
        // dismisses that dialog.
        val productId = currentShareProductId()
        if (productId <= 0) {
            ToastUtils2.showBottomToastOnce("商品数据异常")
            return
        }

        showLoading("")
        // On Android 10 and above, no WRITE_EXTERNAL_STORAGE check is made. Below that, the
        // launcher asks for it when not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestProductQrcode()
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestProductQrcode()
        } else {
            saveImagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun requestProductQrcode() {
        // Sends the QR request; the result reaches saveProductQrcode through productQrcodeCall.
        val productId = currentShareProductId()
        if (productId <= 0) {
            dismissLoadingDialog()
            ToastUtils2.showBottomToastOnce("商品数据异常")
            return
        }
        viewModel.getProductQrcode(productId)
    }

    private fun saveProductQrcode(qrcodeUrl: String?) {
        if (qrcodeUrl.isNullOrBlank()) {
            dismissLoadingDialog()
            ToastUtils2.showBottomToastOnce("二维码数据为空")
            return
        }

        // Loads the QR URL into a bitmap with Glide, bound to this fragment's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(qrcodeUrl)
            .into(object : CustomTarget<Bitmap>() {
                @SuppressLint("CheckResult")
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // After saving, the loading dialog is dismissed and the share is reported with
                    // the current product id.
                    PictureSaver.saveBitmapToGallery(requireContext(), resource)
                    dismissLoadingDialog()
                    viewModel.userShare("", "${currentShareProductId()}")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    dismissLoadingDialog()
                    ToastUtils2.showBottomToastOnce("二维码图片保存失败")
                }

                // The target holds no view, so there is nothing to clear.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun currentShareProductId(): Long {
        // Prefers the id in the loaded product info and falls back to the id from the arguments.
        return productDetails.productInfo?.id?.toLong() ?: productId
    }

    /**
     * 实名认证提示
     */
    private fun showVerifyTip() {
        // Confirming replaces any open CertificationDialog with a new one and routes its result to
        // onVerifyStatus.
        CommonDialog.create(
            requireActivity(),
            getString(R.string.product_detail_subsidy_dialog_title),
            getString(R.string.product_detail_subsidy_verify_tip),
            getString(R.string.product_detail_subsidy_verify_action),
        ) {
            certificationDialog?.dismiss()
            certificationDialog = CertificationDialog(requireActivity())
            certificationDialog?.verifyConfirmCallback = this
        }
    }

    override fun onVerifyStatus(isPass: Boolean) {
        // A pass closes the dialog and marks the user verified. The coupon is then claimed, but
        // only while its status is still canReceive and its id is not blank. A failed verification
        // changes nothing.
        if (isPass) {
            certificationDialog?.dismiss()
            Configs.isUserVerify.set(true)
            if (SUBSIDY_STATUS_CAN_RECEIVE == productDetails.govSubsidyCouponStatus) {
                val couponId = productDetails.localSubsidyCouponId
                if (!couponId.isNullOrBlank()) {
                    viewModel.receiveGovernment(couponId)
                }
            }
        }
    }

}

/*
 * Drives the order preview and checkout screen. It loads an address, posts a pre-order request,
 * turns the response into order rows and button state, then creates the order and starts payment.
 * The UI gets results through state flows for loading, page state, rows and flags, and through a
 * buffered event flow for toasts, dialogs and navigation. The usual call order is initData, then
 * the address lookup and sendRequestPreOrder, then onCommitOrderClick, submitOrder, doCreateOrder
 * and requestPayment. Tracked third-party payments are then polled until they settle, and most
 * rules are left to PrepareOrderViewModelHelper through callbacks.
 */
package com.galnelix.app.ui.order.prepare

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.OrderCheckBean
import com.galnelix.app.data.bean.OrderCreateBean
import com.galnelix.app.data.bean.OrderPaySuccess
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.data.bean.PaymentRequest
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.ActiveRepository
import com.galnelix.app.data.repository.kt.AddressKtRepository
import com.galnelix.app.data.repository.kt.OrderRepository
import com.galnelix.app.data.repository.kt.PayRepository
import com.galnelix.app.payment.PayClient
import com.galnelix.app.payment.model.PayResult
import com.galnelix.app.payment.model.PayStatusPolicy
import com.galnelix.app.ui.main.utils.NationalSubsidyCollectUtil
import com.galnelix.app.ui.order.prepare.bean.OrderCreateRequestBean
import com.galnelix.app.ui.order.prepare.bean.OrderPayType
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderOfflineSelfPickUpBean
import com.galnelix.app.ui.order.prepare.dialog.showChangePriceShopInfo
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderViewModelHelper
import com.galnelix.app.ui.order.prepare.helper.SubmitPayUiEvent
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.GsonUtils
import com.live.module.core.utils.LogUtil
import java.lang.ref.WeakReference
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 下单预览 ViewModel（Kotlin 版）。
 *
 * 1. [initData]
 * 2. [sendRequestPreOrder]
 * 3. [changeProductQuantity]
 * 4. [submitOrder]
 */
class PrepareOrderViewModel : BaseMvvmViewModel() {

    /**
     * The polling interval is the delay between one order-status check and the next while a
     * tracked third-party payment is still undecided.
     */
    companion object {
        /** 轮询第三方支付状态的时间间隔（毫秒） */
        private const val PAY_STATUS_CHECK_INTERVAL_MS = 3000L
        private const val PRE_ORDER_CONDITION_MISSING_TIP = "当前商品暂不支持下单，请稍后重试"
    }

    /**
     * Held weakly so the view model does not keep the screen alive. The pay-success path clears it
     * through onClearContext, so later uses of context?.get() may return null.
     */
    var context: WeakReference<Context?>? = null

    var productDetails: ProductDetails? = null
    /**
     * Passed to the helper's initData as the quantity, and to the pay success and failure handlers
     * as appointmentDeliveryType. onYunPayResult overwrites it, null included.
     */
    var flag: Int? = null
    var currentAddressId: Int? = null
    /**
     * When non-null, every successful pre-order response takes this address as the current one and
     * writes its id into the request.
     */
    var backupChooseAddressBean: AddressBean? = null
    /**
     * Its id goes into the create-order request as signContractInstallAddressId. National-subsidy
     * orders are blocked while it is null and the preview says an install address is needed.
     */
    var installAddressBean: AddressBean? = null

    /** 当前收货地址 */
    var currentAddress: AddressBean? = null
    var colorProtocol: PrepareOrderColorProtocol? = null

    var isUpdateDeliveryTime = true
    var selfDeliveryProductId: Int? = null

    /**
     * A single instance is built lazily and handed to the helper on every create-order attempt, so
     * values the helper sets on it carry over between attempts.
     */
    val orderCreateRequestNew: OrderCreateRequestBean by lazy { OrderCreateRequestBean() }

    /**
     * Set from the payment response and read by handlePaySuccessResult when the success result is
     * built.
     */
    private var paymentBean: PaymentBean? = null
    /**
     * The pre-order request body. Address id, adCode, pay type and order details are changed in
     * place on it before each sendRequestPreOrder.
     */
    var requestPreOrderBean: RequestPreOrderBean? = null
    /**
     * Set from the create-order response, then overwritten by the payment response. The status
     * poll needs it, and stops silently while it is null.
     */
    var orderNo: String? = null

    /** 最新的预下单响应数据 */
    internal var orderResult: PrepareOrderBean? = null


    val orderRepository by lazy { OrderRepository() }
    val addressRepository by lazy { AddressKtRepository() }
    val payRepository by lazy { PayRepository() }
    val activeRepository by lazy { ActiveRepository() }

    // 保存最后一次的数据，用于出错时恢复
    private var lastOrderResultJson: String = ""

    /** 线下自提信息 */
    private var offlineSelfPickUpBean = PrepareOrderOfflineSelfPickUpBean()

    /**
     * Set through the helper callback in buildOrderAdapterList. Either this or a current address
     * lets submitOrder treat the address as ready.
     */
    var hasPickUpShop = false
    /**
     * True from the start of sendRequestPreOrder until that request's onFinish callback runs.
     */
    private var isPrepareOrderRequest = false
    var isAddressIdChange = false
    /**
     * Working list filled by the helper. The UI only ever sees copies pushed through
     * notifyAdapterProvider.
     */
    private val orderAdapterList: MutableList<PrepareOrderInfo> = mutableListOf()
    private val _orderAdapterProvider = MutableStateFlow<List<PrepareOrderInfo>>(emptyList())
    val orderAdapterProvider: StateFlow<List<PrepareOrderInfo>> = _orderAdapterProvider

    /**
     * Overlay spinner, separate from the full-page state. isCommitReady refuses to submit while it
     * is true.
     */
    internal val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    private val _prepareOrderInfo = MutableStateFlow<PrepareOrderBean?>(null)
    val prepareOrderInfo: StateFlow<PrepareOrderBean?> = _prepareOrderInfo

    /**
     * With 16 extra buffer slots, tryEmit does not suspend. Events sent while nobody is collecting
     * are dropped, because the flow keeps no replay.
     */
    private val _submitPayEvent = MutableSharedFlow<SubmitPayUiEvent>(extraBufferCapacity = 16)
    val submitPayEvent: SharedFlow<SubmitPayUiEvent> = _submitPayEvent.asSharedFlow()

    /** 提交订单按钮是否可用 */
    private val _commitOrderEnabled = MutableStateFlow(false)
    val commitOrderEnabled: StateFlow<Boolean> = _commitOrderEnabled

    private val _isNationalSubsidy = MutableStateFlow(false)

    /**
     * 当前订单支付方式为 FLASH_B2C（国补）时为 true
     */
    val isNationalSubsidy: StateFlow<Boolean> = _isNationalSubsidy

    /** 0=加载中 1=错误 3=正常 */
    internal val _loadingPageState = MutableStateFlow(0)
    val loadingPageState: StateFlow<Int> = _loadingPageState

    private val _isHasLimitBuyRegion = MutableStateFlow(false)
    /**
     * Set from the response's canBeSale. While true, commit is blocked and the address-restriction
     * message is shown.
     */
    var isHasLimitBuyRegion: StateFlow<Boolean> = _isHasLimitBuyRegion

    var currentDateSchedules: String = ""
    var deliveryStartTime: String = ""
    var deliveryEndTime: String = ""
    val merchantRemarkHashMap = HashMap<String, String>()
    private var payTypeList: List<OrderPayType> = emptyList()
    /**
     * Sent as signCode on order creation. National-subsidy orders are blocked while it is empty
     * and the preview asks for an SN code.
     */
    var shopSnCode: String = ""
    var isEventGoods = false
    var currentInstallmentIndex = 0

    // ──────────────────────────────────────────────────────────────────────────
    // 初始化
    // ──────────────────────────────────────────────────────────────────────────

    fun initData(context: Context?) {
        // The helper settles the context, product details and starting address. The address is
        // then used as both the current and the install address before data is requested.
        val result = PrepareOrderViewModelHelper.initData(
            context = context,
            productDetails = productDetails,
            requestPreOrderBean = requestPreOrderBean,
            quantity = flag
        )
        this.context = result.context
        productDetails = result.productDetails

        currentAddress = result.currentAddress
        currentAddressId = result.currentAddressId
        installAddressBean = result.currentAddress
        // Either posts the pre-order at once or first resolves an address and then posts it.
        requestData()
    }

    // ══════════════════════════════════════════════════════════════════════════
    // ① 预下单请求：sendRequestPreOrder
    // ══════════════════════════════════════════════════════════════════════════

    fun sendRequestPreOrder(isAddressIdChange: Boolean = false, taskId: Int? = null) {
        // The overlay is shown only after the first load. While the page state is still 0 the
        // full-page loader covers the screen.
        isPrepareOrderRequest = true
        if (_loadingPageState.value != 0) _loadingState.value = true
        this.isAddressIdChange = isAddressIdChange

        // With isAddressIdChange the caller's taskId is used, and a null taskId becomes 0.
        // Otherwise the stored id is used, then the current address's id, then 0. Example:
        // currentAddressId null with currentAddress.id 12 gives 12.
        if (requestPreOrderBean != null) {
            val addressId = if (isAddressIdChange) {
                taskId ?: 0
            } else {
                currentAddressId ?: currentAddress?.id ?: 0
            }
            requestPreOrderBean?.addressId = addressId
        }
        // A missing or empty location adcode is sent as "0".
        val adCode = Configs.location.get()?.adcode
        if (!adCode.isNullOrEmpty()) {
            requestPreOrderBean?.adCode = Configs.location.get().adcode
        } else {
            requestPreOrderBean?.adCode = "0"
        }

        // The response is handled in initPrepareOrderInfoSuccess, and business errors may restore
        // the last rows.
        launchRequest(
            false,
            false,
            request = { orderRepository.preOrderNew(CommonUtils.toJsonRequestBody(requestPreOrderBean)) },
            onSuccess = { response ->
                initPrepareOrderInfoSuccess(response.data)
            },
            onBusinessError = { code, msg ->
                // 仅在 loading 中或页面首次加载时处理失败
                if (_loadingState.value || _loadingPageState.value == 0) {
                    // Errors that arrive after the overlay was turned off and the page has loaded
                    // are dropped without a toast.
                    initPrepareOrderInfoFailure(code, msg)
                }
            },
            onFinish = {
                isPrepareOrderRequest = false
            }
        )
    }


    private fun initPrepareOrderInfoFailure(errorCode: Int, errMsg: String) {
        // On the first load the page switches to the error state. Later failures rebuild the rows
        // from the last good response so the screen keeps its previous content.
        viewModelScope.launch {
            _loadingState.value = false
            if (_loadingPageState.value == 0) {
                _loadingPageState.value = 1
            } else {
                restoreLastAdapterData()
            }
            emitSubmitPayEvent(SubmitPayUiEvent.Toast(errMsg))
        }
    }

    fun requestData() {
        // If the product already carries an address it is used as is. Otherwise an id above 0
        // loads that address's details, and a null or non-positive id falls back to the address
        // list. Example: currentAddressId 0 loads the list.
        if (productDetails?.userAddress != null) {
            sendRequestPreOrder()
        } else {
            requestAddressData(if (currentAddressId != null && currentAddressId!! > 0) currentAddressId!!.toLong() else null)
        }
    }

    private fun requestAddressData(id: Long?) {
        // Resets the page to full-page loading before any address request.
        _loadingPageState.value = 0
        if (id != null) {
            // The onFinish callback posts the pre-order, so the request goes out after the address
            // lookup with whatever address it left behind.
            launchRequest(
                false,
                false,
                request = { addressRepository.getAddressDetail(id) },
                onSuccess = { response ->
                    currentAddress = response.data
                    // 默认安装地址 = 当前选中地址
                    installAddressBean = response.data
                    currentAddressId = response.data?.id
                },
                onFailed = { msg -> emitSubmitPayEvent(SubmitPayUiEvent.Toast(msg)) },
                onFinish = { sendRequestPreOrder() }
            )
        } else {
            // Picks the first address marked default, otherwise the first entry. Example: [A,
            // B(default)] picks B. An empty or null list leaves the address null.
            launchRequest(
                false,
                false,
                request = { addressRepository.getAddressList() },
                onSuccess = { response ->
                    val list = response.data
                    val defaultAddr = list?.firstOrNull { it?.isDefault == true } ?: list?.firstOrNull()
                    currentAddress = defaultAddr
                    // 默认安装地址 = 当前选中地址
                    installAddressBean = defaultAddr
                    currentAddressId = defaultAddr?.id
                },
                onFailed = { msg -> emitSubmitPayEvent(SubmitPayUiEvent.Toast(msg)) },
                onFinish = { sendRequestPreOrder() }
            )
        }
    }


    fun onPayTypeChanged(payTypeCode: String, isCheckPayTypeCode: Boolean = false) {
        // The helper writes the chosen pay type, the exchange-money flag and the installment flag
        // into the pre-order request through these setters. The new preview is then requested.
        PrepareOrderViewModelHelper.handlePayTypeChanged(
            payTypeCode = payTypeCode,
            useExchangeMoney = isCheckPayTypeCode,
            payTypeList = orderResult?.orderPayTypeList,
            setPayType = { requestPreOrderBean?.payType = it },
            setUseExchangeMoney = { requestPreOrderBean?.isUseExchangeMoney = it },
            setUseCcbInstallment = { requestPreOrderBean?.isUseCcbInstallment = it }
        )
        sendRequestPreOrder()
    }

    /**
     * The wording depends on row counts. More than one shop, or one shop with more than one
     * product, uses the "部分" (some) wording, otherwise "该" (this) is used. Example: one shop with
     * 3 products gives "部分". Zero shops gives "该".
     */
    private fun buildLimitBuyRegionMessage(orderInfo: PrepareOrderBean?): String {
        val suffix = run {
            val count = orderInfo?.orderMerInfoList?.size ?: 0
            if (count > 1) "部分" else {
                val singleShopCount = if (count > 0) {
                    val firstShopList = orderInfo?.orderMerInfoList?.get(0)?.orderProductInfoList?.size
                    firstShopList ?: 0
                } else {
                    0
                }
                if (singleShopCount > 1) "部分" else "该"
            }
        }
        return "当前地址不可购买${suffix}商品\n请修改后购买"
    }

    private fun isSameDeliveryRegion(oldAddress: AddressBean, newAddress: AddressBean): Boolean {
        // Two addresses count as the same delivery region when street id, province, city and
        // district all match. Name, phone and detail do not count.
        return oldAddress.streetId == newAddress.streetId &&
            oldAddress.province == newAddress.province &&
            oldAddress.city == newAddress.city &&
            oldAddress.district == newAddress.district
    }



    /**
     * Steps: show loading, call the payment API, route success or failure, then hide loading in
     * onFinish.
     */
    private fun requestPayment(request: PaymentRequest) {
        // 1 loading，2 请求，3 成功初始化，4 失败
        _loadingState.value = true
        launchRequest(
            false,
            false,
            request = { payRepository.payment(CommonUtils.toJsonRequestBody(request)) },
            onSuccess = { response ->
                initRequestPaymentSuccess(response.data)
            },
            onBusinessError = { code, msg ->
                initRequestPaymentFailure(code, msg)
            },
            onFinish = {
                _loadingState.value = false
            }
        )
    }

    /**
     * The toast comes first. The failure handling after it may report the failure and emit further
     * events.
     */
    private fun initRequestPaymentFailure(errorCode: Int, errMsg: String) {
        emitSubmitPayEvent(SubmitPayUiEvent.Toast(errMsg))
        handlePayFailure()
    }

    private fun initRequestPaymentSuccess(paymentData: PaymentBean?) {
        // The flash dialog is dismissed even when the payment data is null. In that case nothing
        // more happens and orderNo stays as set by create-order.
        emitSubmitPayEvent(SubmitPayUiEvent.DismissFlashDialog)
        paymentBean = paymentData
        if (paymentData == null) {
            return
        }
        orderNo = paymentData.orderNo
        // The branches are tried in order, so the isNotAllExchangeMoneyPaid flag wins over any
        // payType. The offline type then counts as an immediate success, "FLASH_B2C" hands off to
        // the scan-pay flow, and all other types launch a third-party payment.
        when {
            paymentData.isNotAllExchangeMoneyPaid -> {
                val tip = if (TextUtils.equals(paymentData.payType, "offline")) "下单成功" else "支付成功"
                emitSubmitPayEvent(SubmitPayUiEvent.Toast(tip))
                handlePaySuccessResult()
            }
            TextUtils.equals(paymentData.payType, "offline") -> {
                handlePaySuccessResult()
            }
            TextUtils.equals(paymentData.payType, "FLASH_B2C") -> {
                emitSubmitPayEvent(SubmitPayUiEvent.LaunchYunScanPay(paymentData))
            }
            else -> {
                // Only tracked pay types arm the status poll. Resetting payResultHandled here lets
                // the next success or failure callback be processed once.
                if (PayClient.requiresStatusTracking(paymentData.payType)) {
                    payResultHandled = false
                    isWaitingThirdPartyPay = true
                }
                emitSubmitPayEvent(SubmitPayUiEvent.LaunchThirdPartyPay(paymentData))
            }
        }
    }

    internal fun emitSubmitPayEvent(event: SubmitPayUiEvent) {
        // tryEmit returns false only when a collector is lagging and all buffer slots are full.
        // That event is then lost and only logged.
        val accepted = _submitPayEvent.tryEmit(event)
        if (!accepted) {
            LogUtil.w("submitPayEvent 发送失败，当前无可用缓冲区：${event::class.java.simpleName}")
        }
    }

    private fun handlePayFailure() {
        // The helper gets the current preview, order number and flag, plus callbacks for reporting
        // the failure to the server and emitting UI events.
        PrepareOrderViewModelHelper.handlePayFailure(
            result = getCurrentOrderResult(),
            orderNo = orderNo,
            appointmentDeliveryType = flag,
            onReportPayFailure = { reportPayResult(it, false) },
            emitEvent = { emitSubmitPayEvent(it) }
        )
    }

    /** 处理预下单响应 */
    internal fun initPrepareOrderInfoSuccess(orderResponse: PrepareOrderBean?) {
        // A null response is shown as the full-page error.
        if (orderResponse == null) {
            _loadingState.value = false
            _loadingPageState.value = 1
            return
        }

        // 存在备选地址时，将其同步为当前下单地址
        val target = backupChooseAddressBean
        // If no install address was chosen, the backup address also becomes the install address.
        // It is applied before the rows are built because the helper reads currentAddress.
        if (target != null) {
            if (installAddressBean == null) installAddressBean = target
            currentAddress = target
            currentAddressId = target.id
            productDetails?.userAddress = target
            requestPreOrderBean?.addressId = target.id
        }

        // Saves the response, its JSON snapshot and the pay-type state before the rows are rebuilt
        // from it.
        updateOrderResult(orderResponse)
        buildOrderAdapterList(orderResponse)

        // A restricted region produces a single warning. Coupon toasts are only shown when the
        // region is allowed, and both coupon toasts can appear in the same pass.
        _isHasLimitBuyRegion.value = orderResponse.canBeSale ?: false
        if (_isHasLimitBuyRegion.value) {
            emitSubmitPayEvent(SubmitPayUiEvent.Toast(buildLimitBuyRegionMessage(orderResponse)))
        } else {
            if (!orderResponse.orderCouponInfoList.isNullOrEmpty()) {
                emitSubmitPayEvent(SubmitPayUiEvent.Toast("已为您领取/选择可用补贴券！"))
            }
            val receiveCouponTips = orderResponse.receiveCouponTips
            if (!receiveCouponTips.isNullOrEmpty()) {
                emitSubmitPayEvent(SubmitPayUiEvent.Toast(receiveCouponTips))
            }
        }
        // The page leaves the loading or error state only after the response has been fully
        // applied.
        _loadingPageState.value = 3
    }

    /** 恢复上次 adapterList 数据（出错时降级）*/
    internal fun restoreLastAdapterData() {
        try {
            // Parsing failures are caught and printed, so the current rows stay unchanged. A null
            // parse result also stops here.
            val orderResult = GsonUtils.fromJson(lastOrderResultJson, PrepareOrderBean::class.java) ?: return
            // isPreOrderNew = true reaches the helper as needPay, unlike the normal build, which
            // leaves it false.
            buildOrderAdapterList(orderResult, isPreOrderNew = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateOrderResult(bean: PrepareOrderBean) {
        orderResult = bean
        // The JSON snapshot is taken on every update, so the restore path always rebuilds from the
        // latest successful response.
        lastOrderResultJson = GsonUtils.toJson(bean)
        _prepareOrderInfo.value = bean
        // A response without a pay type turns the national-subsidy flag off.
        _isNationalSubsidy.value = bean.payType?.code == "FLASH_B2C"
        val orderPayTypeList = bean.orderPayTypeList
        // A missing pay-type list keeps the previously refreshed list.
        if (orderPayTypeList != null) {
            payTypeList = PrepareOrderViewModelHelper.refreshPayTypeList(orderPayTypeList)
        }
    }

    fun getAttrStock(attrValueId: String?): Int {
        // Returns 0 when the id is not numeric, when there is no request or detail list, or when
        // no detail has that attrValueId. Example: "abc" gives 0.
        val id = attrValueId?.toLongOrNull() ?: return 0
        val orderDetails = requestPreOrderBean?.orderDetails ?: return 0
        val detail = orderDetails.firstOrNull { it.attrValueId == id } ?: return 0
        return detail.stock
    }


    fun isCommitReady(): Boolean {
        // Submitting needs all four: no overlay loading, commit enabled by the last row build, no
        // restricted region, and a current address.
        return !_loadingState.value &&
            _commitOrderEnabled.value &&
            !_isHasLimitBuyRegion.value &&
            currentAddress != null
    }

    fun onCommitOrderClick() {
        // A blocked click shows a reason picked by resolveCommitBlockedMessage instead of failing
        // silently.
        if (!isCommitReady()) {
            emitSubmitPayEvent(SubmitPayUiEvent.Toast(resolveCommitBlockedMessage()))
            return
        }
        // National-subsidy orders need an install address and an SN code, but only when the
        // preview asks for them.
        if (_isNationalSubsidy.value) {
            if (_prepareOrderInfo.value?.needInstallAddress == true && installAddressBean == null) {
                emitSubmitPayEvent(SubmitPayUiEvent.Toast("请选择安装地址"))
                return
            }
            if (_prepareOrderInfo.value?.needSnCode == true && shopSnCode.isEmpty()) {
                emitSubmitPayEvent(SubmitPayUiEvent.Toast("请录入商品SN码"))
                return
            }
        }
        submitOrder()
    }

    fun onSelectedAddressRefreshed(address: AddressBean?) {
        // The comparison uses the address as it was before this refresh.
        val current = currentAddress
        // A deleted current address clears all address state. The preview is then re-requested
        // with isAddressIdChange and no id, so addressId 0 is sent.
        if (address == null) {
            if (current != null) {
                clearCurrentAddress(current.id)
                sendRequestPreOrder(true)
            }
            return
        }

        // An unchanged address is ignored. A changed one is always stored, but the preview is only
        // re-requested when there was no address before or the region changed. Example: only the
        // phone changed gives no new request.
        if (current != null && isSameAddressContent(current, address)) {
            return
        }

        applyCurrentAddress(address)
        if (current == null || !isSameDeliveryRegion(current, address)) {
            sendRequestPreOrder(true, address.id)
        }
    }

    fun onInstallAddressRefreshed(address: AddressBean?) {
        // Does nothing when no install address is set. When the install address is also the
        // current one, the current-address rules apply instead.
        val old = installAddressBean ?: return
        val current = currentAddress
        if (current != null && current.id == old.id) {
            onSelectedAddressRefreshed(address)
            return
        }

        // A deleted install address is cleared without a new preview request.
        if (address == null) {
            installAddressBean = null
            return
        }

        if (!isSameAddressContent(old, address)) {
            installAddressBean = address
        }
    }

    private fun applyCurrentAddress(address: AddressBean) {
        // Writes the address into the view model, the product details and the request. The backup
        // and install addresses are swapped for the fresh copy only when their id matches.
        currentAddress = address
        currentAddressId = address.id
        productDetails?.userAddress = address
        requestPreOrderBean?.addressId = address.id
        if (backupChooseAddressBean?.id == address.id) {
            backupChooseAddressBean = address
        }
        if (installAddressBean?.id == address.id) {
            installAddressBean = address
        }
    }

    private fun clearCurrentAddress(removedAddressId: Int) {
        // Address id 0 is written into the request in place of the removed id. The install address
        // is kept if it was a different address.
        currentAddress = null
        currentAddressId = null
        backupChooseAddressBean = null
        productDetails?.userAddress = null
        requestPreOrderBean?.addressId = 0
        if (installAddressBean?.id == removedAddressId) {
            installAddressBean = null
        }
    }

    private fun isSameAddressContent(oldAddress: AddressBean, newAddress: AddressBean): Boolean {
        // Full equality for refresh purposes: same id, name, phone and detail, plus the same
        // delivery region.
        return oldAddress.id == newAddress.id &&
            oldAddress.realName == newAddress.realName &&
            oldAddress.phone == newAddress.phone &&
            oldAddress.detail == newAddress.detail &&
            isSameDeliveryRegion(oldAddress, newAddress)
    }

    private fun resolveCommitBlockedMessage(): String {
        // The checks run in priority order, so a missing address is reported before a region
        // restriction or disabled commit. If all of those pass, the block is the loading overlay.
        return when {
            currentAddress == null -> "请先填写收货地址"
            _isHasLimitBuyRegion.value -> buildLimitBuyRegionMessage(getCurrentOrderResult())
            !_commitOrderEnabled.value -> "当前地址不在可配送区域"
            else -> "订单信息处理中，请稍候"
        }
    }

    /**
     * orderResult and the flow value are set together in updateOrderResult. The flow value is only
     * a fallback.
     */
    fun getCurrentOrderResult(): PrepareOrderBean? = orderResult ?: _prepareOrderInfo.value

    fun getSelectedPayType(): OrderPayType? {
        return PrepareOrderViewModelHelper.getSelectedPayType(getCurrentOrderResult()?.orderPayTypeList)
    }

    fun submitOrder() {
        // The helper validates the order. It either emits UI events, such as a password prompt, or
        // calls back with a password to create the order.
        PrepareOrderViewModelHelper.submitOrder(
            result = getCurrentOrderResult(),
            canCommitOrder = _commitOrderEnabled.value,
            mInitAddressSuccess = hasPickUpShop || currentAddress != null,
            mSelectedPayType = getSelectedPayType(),
            emitEvent = { emitSubmitPayEvent(it) },
            onSubmitOrderWithPassword = { submitOrderWithPassword(it) }
        )
    }

    fun submitOrderWithPassword(payPassword: String?) {
        doCreateOrder(payPassword)
    }

    private fun doCreateOrder(payPassword: String?) {
        // The request is built from the reused create-order bean, the current preview, the
        // selected pay type, the SN code and the install address id.
        val requestBean = PrepareOrderViewModelHelper.buildOrderCreateRequest(
            payPassword = payPassword,
            orderCreateRequest = orderCreateRequestNew,
            result = getCurrentOrderResult(),
            selectedPayType = getSelectedPayType(),
            signCode = shopSnCode,
            signContractInstallAddressId = installAddressBean?.id
        )
        _loadingState.value = true
        // On success the loading overlay stays on, because initCreateOrderSuccess either clears it
        // or hands it to requestPayment. A business error clears it and closes the password
        // dialog.
        launchRequest(
            false,
            false,
            request = { orderRepository.createOrderNew(CommonUtils.toJsonRequestBody(requestBean)) },
            onSuccess = { response ->
                initCreateOrderSuccess(response.data)
            },
            onBusinessError = { code, msg ->
                _loadingState.value = false
                initCreateOrderFailure(code, msg)
                emitSubmitPayEvent(SubmitPayUiEvent.DismissPasswordDialog)
            }
        )
    }

    fun onThirdPartyPaySuccess() {
        // payResultHandled makes this and onThirdPartyPayError run once per tracked payment,
        // whether they are called by the pay SDK callback or by the status poll.
        if (payResultHandled) return
        payResultHandled = true
        clearPendingThirdPartyPayState()
        emitSubmitPayEvent(SubmitPayUiEvent.Toast("支付成功"))
        handlePaySuccessResult()
    }

    fun onThirdPartyPayError(msg: String?) {
        // A null message skips the toast but still runs the failure handling.
        if (payResultHandled) return
        payResultHandled = true
        clearPendingThirdPartyPayState()
        if (msg != null) {
            emitSubmitPayEvent(SubmitPayUiEvent.Toast(msg))
        }
        handlePayFailure()
    }

    fun onYunPayResult(isSuc: Boolean, msg: String?, flag: Int? = null) {
        // Unlike the third-party callbacks, this path has no payResultHandled guard. It always
        // clears the overlay at the end.
        this.flag = flag
        if (isSuc) {
            emitSubmitPayEvent(SubmitPayUiEvent.Toast("支付成功"))
            handlePaySuccessResult()
        } else {
            handlePayFailure()
            emitSubmitPayEvent(SubmitPayUiEvent.Toast(msg ?: "云闪付支付失败"))
        }
        _loadingState.value = false
    }

    private fun handlePaySuccessResult() {
        // Besides the report and UI events, the helper can clear the weak context through
        // onClearContext.
        PrepareOrderViewModelHelper.handlePaySuccessResult(
            result = getCurrentOrderResult(),
            paymentBean = paymentBean,
            from = requestPreOrderBean?.preOrderType,
            orderNo = orderNo,
            appointmentDeliveryType = flag,
            onReportPaySuccess = { reportPayResult(it, true) },
            emitEvent = { emitSubmitPayEvent(it) },
            onClearContext = {
                context?.clear()
            }
        )
    }

    private fun handleCashOnDeliverySuccess() {
        // Cash on delivery reports success with only the order number and the report callback.
        PrepareOrderViewModelHelper.handleCashOnDeliverySuccess(
            orderNo = orderNo,
            onReportPaySuccess = { reportPayResult(it, true) },
            emitEvent = { emitSubmitPayEvent(it) }
        )
    }

    fun onYunScanCodeResult(canScanCode: Boolean) {
        // Opens the national-subsidy H5 page, then closes this screen. If the context was cleared,
        // a null context is passed.
        _loadingState.value = false
        NationalSubsidyCollectUtil.startH5Page(context?.get(), canScanCode)
        emitSubmitPayEvent(SubmitPayUiEvent.FinishPage)
    }

    private fun reportPayResult(payResult: OrderPaySuccess, isPaySuccess: Boolean) {
        // Success and failure go to different endpoints. Only a successful success report closes
        // the page, and a failure report has no follow-up.
        launchRequest(
            false,
            false,
            request = {
                if (isPaySuccess) {
                    orderRepository.paySuccess(CommonUtils.toJsonRequestBody(payResult))
                } else {
                    orderRepository.payFailure(CommonUtils.toJsonRequestBody(payResult))
                }
            },
            onSuccess = {
                if (isPaySuccess) {
                    emitSubmitPayEvent(SubmitPayUiEvent.FinishPage)
                }
            }
        )
    }

    /**
     * isWaitingThirdPartyPay is armed in initRequestPaymentSuccess for tracked pay types and
     * cleared by clearPendingThirdPartyPayState. payStatusCheckJob holds the single active poll
     * request or delay.
     */
    private var isWaitingThirdPartyPay = false
    private var payResultHandled = false
    private var payStatusCheckJob: Job? = null

    fun checkPendingThirdPartyPayStatus() {
        // Returns without action unless a tracked payment is pending, not yet settled, and has an
        // order number.
        if (!isWaitingThirdPartyPay || payResultHandled) return
        val orderNo = this.orderNo ?: return
        // 查询订单支付状态，请求失败按支付失败处理
        payStatusCheckJob?.cancel()
        // Any earlier poll is cancelled so only one check runs at a time. A business error from
        // the status query counts as a payment failure.
        payStatusCheckJob = launchRequest(
            false,
            false,
            request = { orderRepository.checkOrderPay(orderNo) },
            onSuccess = { response ->
                handlePayStatusCheckResult(response.data)
            },
            onBusinessError = { _, _ ->
                onThirdPartyPayError("支付失败")
            }
        )
    }

    /** 延迟一个轮询间隔后再次查询第三方支付状态 */
    private fun scheduleNextPayStatusCheck() {
        // Each undecided status restarts this delay, so checks are about 3000 ms apart until a
        // result settles the payment or the view model is cleared.
        if (!isWaitingThirdPartyPay || payResultHandled) return
        payStatusCheckJob?.cancel()
        payStatusCheckJob = viewModelScope.launch {
            delay(PAY_STATUS_CHECK_INTERVAL_MS.milliseconds)
            // Checked again after the delay, since a callback may have settled the payment while
            // this coroutine waited.
            if (isWaitingThirdPartyPay && !payResultHandled) {
                checkPendingThirdPartyPayStatus()
            }
        }
    }

    private fun handlePayStatusCheckResult(orderCheck: OrderCheckBean?) {
        // Ignores late responses that arrive after the payment was already settled or tracking was
        // cleared.
        if (!isWaitingThirdPartyPay || payResultHandled) return
        when (val result = PayStatusPolicy.INSTANCE.evaluate(orderCheck?.orderStatus)) {
            is PayResult.Success -> onThirdPartyPaySuccess()
            is PayResult.Failure -> onThirdPartyPayError(result.message)
            // A null policy result means the status is still undecided, so another check is scheduled.
            null -> scheduleNextPayStatusCheck()
        }
    }

    private fun clearPendingThirdPartyPayState() {
        // Leaves payResultHandled alone, so later callbacks for the same payment stay ignored.
        isWaitingThirdPartyPay = false
        payStatusCheckJob?.cancel()
        payStatusCheckJob = null
    }

    public override fun onCleared() {
        // Stops any pending status poll before the scope is torn down.
        clearPendingThirdPartyPayState()
        super.onCleared()
    }

    private fun initCreateOrderSuccess(orderResponse: OrderCreateBean?) {
        // The "refresh_car" event is posted before the null check, so it fires for every
        // successful create-order response.
        EventBusUtils.post("refresh_car")
        if (orderResponse == null) {
            _loadingState.value = false
            return
        }
        val checkPasswordResponse = orderResponse.checkPasswordResponse
        // A failed password check leaves orderNo unchanged and keeps the password dialog open to
        // show the error.
        if (checkPasswordResponse != null && !checkPasswordResponse.result) {
            // 支付密码校验失败：关闭 loading 并提示密码错误
            _loadingState.value = false
            emitSubmitPayEvent(SubmitPayUiEvent.ShowPasswordError(checkPasswordResponse))
            return
        }
        orderNo = orderResponse.orderNo
        val payType = getSelectedPayType()
        // Cash on delivery is judged by the selected pay type, not by the response. With no
        // selected type, a payment request is sent without a channel or pay type.
        if (payType != null && TextUtils.equals(payType.payTypeCode, "cash_on_delivery")) {
            // 货到付款不发起支付，直接按下单成功处理
            _loadingState.value = false
            emitSubmitPayEvent(SubmitPayUiEvent.Toast("下单成功"))
            handleCashOnDeliverySuccess()
        } else {
            val paymentRequest = PaymentRequest().apply {
                this.orderNo = orderResponse.orderNo
                this.isMoreMerOrder = orderResponse.isMoreMerOrder
                if (payType != null) {
                    this.payChannel = PrepareOrderViewModelHelper.resolvePayChannel(payType.payTypeCode)
                    this.payType = payType.payTypeCode
                }
            }
            requestPayment(paymentRequest)
        }
        // 下单成功后关闭密码对话框
        emitSubmitPayEvent(SubmitPayUiEvent.DismissPasswordDialog)
    }

    /**
     * For code 100050 the message is split on "==". Example: "A==B" shows the unpaid dialog with
     * "A" and "B". A message without "==" shows nothing. Every other code shows the message as a
     * toast.
     */
    private fun initCreateOrderFailure(errorCode: Int, errMsg: String) {
        if (TextUtils.equals("100050", errorCode.toString())) {
            val parts = errMsg.split("==")
            if (parts.size > 1) {
                emitSubmitPayEvent(SubmitPayUiEvent.ShowCashOnDeliveryUnpaidDialog(parts[0], parts[1]))
            }
            return
        }
        emitSubmitPayEvent(SubmitPayUiEvent.Toast(errMsg))
    }

    // ══════════════════════════════════════════════════════════════════════════
    // ② 商品数量变更：changeProductQuantity → 重新请求预下单
    // ══════════════════════════════════════════════════════════════════════════

    fun changeProductQuantity(num: Int, attrValueId: String?) {
        // The helper checks the new quantity against the order detail list and calls back to
        // re-request the preview when it accepts the change.
        PrepareOrderViewModelHelper.changeProductQuantity(
            quantity = num,
            currentSkuId = attrValueId,
            list = requestPreOrderBean?.orderDetails,
            emitEvent = { emitSubmitPayEvent(it) },
            onRequestPreOrder = { sendRequestPreOrder() }
        )
    }

    // ──────────────────────────────────────────────────────────────────────────
    // 订单行构建：构建 orderAdapterList，再通过 notifyAdapterProvider() 推入 StateFlow
    // ──────────────────────────────────────────────────────────────────────────

    /**
     * 根据预下单数据构建订单行列表，并同步提交按钮状态、配送时间标记与自提信息。
     */
    private fun buildOrderAdapterList(orderInfo: PrepareOrderBean?, isPreOrderNew: Boolean = false) {
        orderInfo ?: return
        // The helper fills orderAdapterList and reports side values through callbacks. These are
        // the pickup-shop flag, the self-delivery product id, toasts, the price-change dialog,
        // coupon verification and row refresh.
        val result = PrepareOrderViewModelHelper.buildOrderAdapterList(
            orderAdapterList = orderAdapterList,
            result = orderInfo,
            currentAddress = currentAddress,
            offlineSelfPickUpBean = offlineSelfPickUpBean,
            hasOfflinePickupShop = { hasPickUpShop = it },
            isUpdateDeliveryTime = isUpdateDeliveryTime,
            selfDeliveryProductId = { selfDeliveryProductId = it },
            needPay = isPreOrderNew,
            merchantRemarkHashMap = merchantRemarkHashMap,
            onToast = { msg -> emitSubmitPayEvent(SubmitPayUiEvent.Toast(msg)) },
            onShowPriceChange = { priceChangeInfo ->
                showChangePriceShopInfo(context?.get(), priceChangeInfo.filterNotNull()) {
                    // Coupon verification runs only after the price-change dialog reports back.
                    couponsVerification(orderInfo)
                }
            },
            onCouponsVerification = { couponsVerification(orderInfo) },
            onNotifyAdapterProvider = { notifyAdapterProvider() }
        )

        // The overlay is cleared and the commit state is taken from the helper's result after
        // every build, the restore path included.
        _loadingState.value = false
        _commitOrderEnabled.value = result.commitOrderEnabled
        isUpdateDeliveryTime = result.isUpdateDeliveryTime
        offlineSelfPickUpBean = result.offlineSelfPickUpBean
    }

    /**
     * 校验补贴券，需要时重新请求预下单。
     */
    private fun couponsVerification(orderInfo: PrepareOrderBean?) {
        // A null preview skips verification. The helper may re-request the preview through the
        // callback.
        PrepareOrderViewModelHelper.couponsVerification(
            context = context?.get(),
            result = orderInfo ?: return,
            emitEvent = { emitSubmitPayEvent(it) },
            sendRequestPreOrder = { sendRequestPreOrder() }
        )
    }

    /**
     * 将当前订单行列表的副本推送给 UI 层重新绑定。
     */
    fun notifyAdapterProvider() {
        // Publishes a snapshot copy, so later changes to the working list do not touch the list
        // the UI already holds.
        _orderAdapterProvider.value = ArrayList(orderAdapterList)
    }

    /**
     * 移除订单行，移除成功后通知刷新。
     */
    fun removeAdapterProvider(adapterListBean: PrepareOrderInfo?) {
        // A refresh is pushed only when a matching row was actually removed.
        if (adapterListBean != null && orderAdapterList.remove(adapterListBean)) {
            notifyAdapterProvider()
        }
    }
}

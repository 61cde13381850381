/*
 * Drives a pre-sale checkout: requestPreOrder fetches the pre-order, stores it, seeds the payment
 * types and the initial spec choice once, and reports the outcome through the events channel.
 * buyProduct builds an order-create request from the stored pre-order, the request bean and the
 * public fields (password, remark, integral and exchange-money flags), and on a usable reply hands
 * the result to payment. checkPayOk checks the stored pre-order and payment choice and only then
 * records the exchange-money flag. Every Retrofit call is kept in requests so clearCall and
 * onCleared can cancel it, and initData resets per-product state before a new flow.
 */
package com.galnelix.app.ui.product.model

import com.galnelix.app.data.bean.OrderCreateBean
import com.galnelix.app.data.bean.OrderCreateRequest
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.data.bean.PaymentRequest
import com.galnelix.app.data.bean.PersonInfoBean
import com.galnelix.app.data.bean.PreOrderBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.kt.setpasswd.CheckPasswordKtData
import com.galnelix.app.net.HttpCall
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.product.sku.PreOrderBeanSkuSource
import com.galnelix.app.ui.product.sku.SkuSpecEngine
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.channels.Channel
import retrofit2.Call

/**
 * Results reach the screen only as Event values sent on events, never as return values of the
 * request methods.
 */
class PreSaleOrdersViewModel : BaseMvvmViewModel() {

    sealed interface Event {
        /** 预下单成功 */
        data class PreOrderLoaded(val bean: PreOrderBean) : Event

        /** 预下单失败 */
        data class PreOrderFailed(val code: Int) : Event

        /** 规格就绪 */
        data object SpecInited : Event

        /** 发起支付请求 */
        data class PayRequested(val payment: PaymentBean?) : Event

        /** 密码校验未通过 */
        data class PasswordRejected(val data: CheckPasswordKtData) : Event
    }

    /** 事件通道，通过 trySend 发送 */
    val events: Channel<Event> = Channel(Channel.BUFFERED)


    /**
     * Filled once from the pre-order reply; items are selected through their isChoose flag, which
     * getPayTypeItemBean reads.
     */
    private val orderPayTypeList = mutableListOf<PreOrderBean.PayTypeItemBean>()
    private var firstImageUrl: String? = null
    /**
     * Guards the spec setup so repeated pre-order replies keep the user's choice; only initData
     * clears it.
     */
    private var specInited = false

    /**
     * Runs after each successful pre-order reply and does nothing until preOrderBean is set.
     */
    private fun initPreOrderBean() {
        val bean = preOrderBean ?: return

        // 初始化支付方式
        bean.orderPayTypeList?.takeIf { it.isNotEmpty() }?.let { newList ->
            if (orderPayTypeList.isEmpty()) {
                // Copied only while the local list is empty, so a later reply does not replace a
                // list the user may already be selecting from.
                orderPayTypeList.addAll(newList)
                // Selects the first payment type by default, so getPayTypeItemBean returns it
                // unless the user changes the choice.
                orderPayTypeList[0].setIsChoose(true)
            }
        }

        // 初始化规格
        if (!specInited) {
            // The source is built from the keys passed to initData, so the engine can start from a
            // preselected spec.
            val source = PreOrderBeanSkuSource(bean, chooseKey)
            val engine = SkuSpecEngine(source)
            val initial = engine.initialState()
            // Replaces the caller's keys with the engine's resolved initial keys before the lookup
            // below.
            chooseKey = initial.chooseKeys.toTypedArray()
            firstImageUrl = initial.firstImageUrl
            // Resolves bean for the new keys; its Boolean result is ignored here.
            chooseKeyData()
            specInited = true
            events.trySend(Event.SpecInited)
        }
    }

    //购买商品
    fun buyProduct(bean: PersonInfoBean?) {
        val preOrderBean = preOrderBean ?: return
        val requestPreOrderBean = requestPreOrderBean ?: return
        val payTypeItemBean = getPayTypeItemBean()
        val orderCreateRequest = OrderCreateRequest().apply {
            password = this@PreSaleOrdersViewModel.password
            addressId = requestPreOrderBean.addressId
            useIntegral = this@PreSaleOrdersViewModel.isUseIntegral
            useExchangeMoney = this@PreSaleOrdersViewModel.isUseExchangeMoney
            payTypeItemBean?.let {
                payType = it.getPayTypeCode()
            }
            platUserCouponId = 0
            preOrderNo = preOrderBean.orderNo

            bean?.let {
                userCard = it
            }

            // 没有商户信息时不下单
            val orderMerInfo = preOrderBean.orderMerInfoList?.firstOrNull() ?: return
            orderMerchantRequestList = listOf(OrderCreateRequest.OrderMerchantRequestListBean().apply {
                merId = orderMerInfo.merchantId
                userCouponId = 0
                remark = this@PreSaleOrdersViewModel.remark
                shippingType = 1
            })
        }
        // A null call ends the purchase silently, with no event sent.
        val call = RetrofitManger.getInstance().apiService.createOrder(orderCreateRequest) ?: return
        requests.add(call)
        // The lambda's second argument is the OrderCreateBean reply; null is reported as
        // PayRequested(null), the same event used for payment failures.
        call.enqueue(HttpCall<OrderCreateBean?> { code, requestPreOrderBean, msg ->
            val data = requestPreOrderBean ?: run {
                events.trySend(Event.PayRequested(null))
                return@HttpCall
            }

            // Only an explicit false rejects; a null password check response is treated as passing
            // and payment goes ahead.
            if (data.checkPasswordResponse?.result == false) {
                events.trySend(Event.PasswordRejected(data.checkPasswordResponse!!))
                return@HttpCall
            }

            payment(data)
        })
    }


    //直接支付
    private fun payment(bean: OrderCreateBean) {
        //这里得支付方式
        val payTypeItemBean = getPayTypeItemBean() ?: run {
            // Without a selected payment type no payment request is sent.
            events.trySend(Event.PayRequested(null))
            return
        }
        val organizeOrderNo = PaymentRequest().apply {
            orderNo = bean.orderNo
            // Maps pay type codes to channel names: "weixin" becomes "wechatAndroid", "alipay"
            // becomes "alipayApp", any other code is sent unchanged.
            payChannel =
                when (payTypeItemBean.payTypeCode) {
                    "weixin" -> "wechatAndroid"
                    "alipay" -> "alipayApp"
                    else -> payTypeItemBean.payTypeCode
                }
            payType = payTypeItemBean.payTypeCode
        }
        val call = RetrofitManger.getInstance().apiService.payment(organizeOrderNo) ?: return
        requests.add(call)
        // The reply body, null or not, is forwarded as PayRequested; telling success from failure
        // is left to the receiver.
        call.enqueue(HttpCall<PaymentBean?> { code, msg, message ->
            val payment: PaymentBean? = msg
            events.trySend(Event.PayRequested(payment))
        })
    }

    /**
     * 合并付款判断
     */
    fun checkPayOk(isUseExchangeMoney: Boolean): Boolean {
        // Cleared first so every failed check leaves the flag false; it is set only when all
        // checks pass.
        this.isUseExchangeMoney = false
        // 1. 检查订单的基本信息
        val orderInfo = preOrderBean ?: run {
            ToastUtils2.showBottomToastOnce("获取确认订单数据失败，请稍后重试")
            return false
        }

        if (orderInfo.orderMerInfoList.isNullOrEmpty()) {
            ToastUtils2.showBottomToastOnce("获取确认订单数据失败，请稍后重试")
            return false
        }

        // 2. 检查支付方式
        if (getPayTypeItemBean() == null && !isUseExchangeMoney) {
            // Reached only when no type is selected and exchange money is off; with exchange money
            // on, checkPayOk passes even with no payment type.
            ToastUtils2.showBottomToastOnce("请选择支付方式")
            return false
        }

        this.isUseExchangeMoney = isUseExchangeMoney
        return true
    }

    // 选择规格
    var bean: ProductDetails.ProductValueBean? = null

    /**
     * Returns true whenever keys and the productValue map exist, even if no entry matches and bean
     * ends up null.
     */
    fun chooseKeyData(): Boolean {
        val keys = chooseKey ?: return false
        preOrderBean?.productValue?.let { map ->
            val key = keys.joinToString(",")
            bean = map[key]
            return true
        }
        return false
    }

    val agreementUrl: String
        get() = "https://h5.shop.example/pages/agreement/index?type=presaleProductInfo&title=预售下单支付协议"

    //取消请求
    fun clearCall() {
        // Cancels every call ever added, including ones that already finished, then empties the
        // list.
        requests.forEach { it.cancel() }
        requests.clear()
    }

    /**
     * Grows by one call per request and is emptied only by clearCall.
     */
    private val requests = ArrayList<Call<*>>()
    public override fun onCleared() {
        clearCall()
        super.onCleared()
    }


    //请求预下单数据
    fun requestPreOrder() {
        // Nothing is sent until setRequestPreOrderBean has supplied the request parameters.
        val preOrderBean: RequestPreOrderBean = requestPreOrderBean ?: return
        val call = RetrofitManger.getInstance().apiService.preOrder(preOrderBean) ?: return
        requests.add(call)
        call.enqueue(HttpCall<PreOrderBean?> { code, msg, message ->
            val bean = msg ?: run {
                events.trySend(Event.PreOrderFailed(code))
                return@HttpCall
            }
            // Stored before initPreOrderBean, which reads the field rather than this local value.
            this@PreSaleOrdersViewModel.preOrderBean = bean
            initPreOrderBean()
            events.trySend(Event.PreOrderLoaded(bean))
        })
    }


    /** 商品数量 */
    var productNum = 1

    /** 是否使用积分 */
    var isUseIntegral = false

    /** 客户留言 */
    var remark: String? = null

    /** 是否选择抵用金 */
    var isUseExchangeMoney: Boolean = false

    /** 所有规格数据 */
    private var preOrderBean: PreOrderBean? = null

    /** 提交订单参数 */
    internal var requestPreOrderBean: RequestPreOrderBean? = null

    /** 用户选择的规格 */
    internal var chooseKey: Array<String>? = null

    fun getChooseKey(): Array<String>? = chooseKey
    fun setChooseKey(k: Array<String>?) {
        chooseKey = k
    }

    /** 交易密码 */
    var password: String? = null

    /**
     * Resets pre-order, payment list, quantity, spec and flags; the request bean, password,
     * remark, integral and exchange-money flags and firstImageUrl keep their values.
     */
    fun initData(chooseKey: Array<String>?) {
        orderPayTypeList.clear()
        attrValueVoBig = false
        preOrderBean = null
        productNum = 1
        bean = null
        specInited = false
        this.chooseKey = chooseKey
    }

    fun getOrderPayTypeList(): MutableList<PreOrderBean.PayTypeItemBean> = orderPayTypeList

    /**
     * Returns the last chosen item: with items 0 and 2 both chosen, item 2 is returned; null if
     * none is chosen or the list is empty.
     */
    fun getPayTypeItemBean(): PreOrderBean.PayTypeItemBean? {
        // 等价于 Kotlin 版 findLast { true == it.isChoose?.get() }
        val list = orderPayTypeList
        for (i in list.indices.reversed()) {
            val item = list[i]
            // isChoose is read through get(), and a null holder counts as not chosen.
            if (true == item.isChoose?.get()) return item
        }
        return null
    }

    fun setPreOrderBean(bean: PreOrderBean?) {
        preOrderBean = bean
    }

    fun getPreOrderBean(): PreOrderBean? = preOrderBean

    fun getFirstImageUrl(): String? = firstImageUrl
    fun setFirstImageUrl(url: String?) {
        firstImageUrl = url
    }

    var attrValueVoBig: Boolean = false
    fun setRequestPreOrderBean(bean: RequestPreOrderBean?) {
        requestPreOrderBean = bean
    }

    fun getRequestPreOrderBean(): RequestPreOrderBean? = requestPreOrderBean
}

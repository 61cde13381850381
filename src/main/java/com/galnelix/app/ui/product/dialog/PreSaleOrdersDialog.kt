/*
 * Shows a bottom-anchored pre-sale order dialog. It fetches a pre-order quote through
 * PreSaleOrdersViewModel and lets the user pick the SKU, quantity, address and remark before
 * submitting and paying. User actions call into the view model (requestPreOrder, buyProduct), and
 * results come back as events read from viewModel.events on dialogScope; the when block routes
 * each one to its handler or to dismiss. Orders that use balance or the JI_CAI pay type first pass
 * a pay-password status check and a password dialog before buyProduct runs. The view model lives
 * in the dialog's own ViewModelStore, and dismiss cancels the scope and clears that store, so no
 * events are handled after dismiss.
 */
package com.galnelix.app.ui.product.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.GridLayoutManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.PaymentBean
import com.galnelix.app.data.bean.PersonInfoBean
import com.galnelix.app.data.bean.PreOrderBean
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.kt.setpasswd.CheckPasswordKtData
import com.galnelix.app.databinding.DialogPreSaleOrdersBinding
import com.galnelix.app.payment.PayClient
import com.galnelix.app.payment.callback.PayResultCallback
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog
import com.galnelix.app.ui.page.order.PayResultActivity
import com.galnelix.app.ui.page.order.dialog.FlashVerificationDialog
import com.galnelix.app.ui.page.order.dialog.OrderRemarkDialog
import com.galnelix.app.ui.paypassword.ui.dialog.PayPasswordDialog
import com.galnelix.app.ui.paypassword.util.PayPasswordCheckUtils
import com.galnelix.app.ui.product.adapter.PreSalePayAdapter
import com.galnelix.app.ui.product.model.PreSaleOrdersViewModel
import com.galnelix.app.ui.product.sku.PreSaleSkuGridBridge
import com.galnelix.app.ui.product.sku.SkuState
import com.galnelix.app.ui.product.sku.installComposeOwners
import com.galnelix.app.utils.SpannableTextBuilder
import com.live.module.core.base.BaseDialog
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import app.image.GlideImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 预售预订单弹窗。包含商品信息、地址、支付方式、备注、规格
 */
class PreSaleOrdersDialog(
    context: Context, requestPreOrderBean: RequestPreOrderBean,
    chooseRules: Array<String?>?
) : BaseDialog<DialogPreSaleOrdersBinding>(context, R.style.Dialog_Fullscreen) {

    // ViewModel 由本 dialog 自有的 ViewModelStore 持有，dismiss 时手动 clear()。
    private val preSaleViewModelStore: ViewModelStore = ViewModelStore()
    /**
     * Created on first access, which happens in init. NONE skips locking, so every access must
     * stay on the main thread.
     */
    private val viewModel: PreSaleOrdersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(preSaleViewModelStore, PreSaleOrdersViewModelFactory())[PreSaleOrdersViewModel::class.java]
    }

    /** Dialog 自持的协程作用域（Main 线程），订阅 ViewModel.events。Dialog dismiss 时 cancel。 */
    private val dialogScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // 支付方式适配器（RecyclerView）。
    private lateinit var payAdapter: PreSalePayAdapter

    /**
     * 规格选择 SKU 格（Compose 桥，见 [PreSaleSkuGridBridge]），
     * 选择结果以回调把 [com.galnelix.app.ui.product.sku.SkuState] 回传。
     */
    private var skuGridBridge: PreSaleSkuGridBridge? = null

    /**
     * The id last set by setAddress. It is passed to DeliveryAddressDialog.create and is kept when
     * a null address arrives.
     */
    private var currentAddressId = 0
    /**
     * Stock of the selected SKU and the upper bound used by increaseNum. While it is 0, before any
     * SKU state arrives, every increase is refused because buy + 1 > 0.
     */
    private var currentSkuStock = 0
    /**
     * productNum as captured at the start of each increase or decrease click. onSkuSelected lowers
     * it to the stock.
     */
    private var buy = 1
    private var addressBean: AddressBean? = null
    private var payPasswordDialog: PayPasswordDialog? = null
    private var flashDialog: FlashVerificationDialog? = null
    private val payPasswordCheckUtils: PayPasswordCheckUtils = PayPasswordCheckUtils(context)

    /**
     * Runs before the properties declared below it are initialised. It only touches the view model
     * and constructor arguments.
     */
    init {
        // 初始化 viewModel 数据
        viewModel.initData(chooseRules?.filterNotNull()?.toTypedArray())

        // Only the first order detail seeds the quantity. A missing or non-positive count keeps
        // the view model's own default, while a count of 3 sets productNum to 3.
        val bean: RequestPreOrderBean.OrderDetailsBean? = requestPreOrderBean.orderDetails?.firstOrNull()
        val num = bean?.getProductNum() ?: 0
        if (num > 0) {
            viewModel.productNum = num
        }
        viewModel.requestPreOrderBean = requestPreOrderBean
    }

    /**
     * "-1" marks that no cart id has been captured yet. changData replaces it once with the first
     * order detail's shoppingCartId and reuses that value for rebuilt details.
     */
    private var shoppingCartId: String? = "-1"
    /**
     * The cover image from getFirstImageUrl is loaded only on the first SpecInited event.
     */
    private var isFirstLoad = true

    /**
     * 生命周期
     */

    override fun initData() {
        // 为 Compose 内容安装所需的 owner
        installComposeOwners()
        window?.setGravity(Gravity.BOTTOM)

        // 规格格：composeSkuGrid（ComposeView）承载；选择变化回调到 onSkuSelected，展开切换回调翻转 attrValueVoBig。
        skuGridBridge = PreSaleSkuGridBridge(
            binding.composeSkuGrid,
            { state: SkuState -> onSkuSelected(state) },
            { viewModel.attrValueVoBig = !viewModel.attrValueVoBig },
        )

        // Runs once on the first layout and caps the window at 80% of the screen height. For
        // example, on a 2400 px screen maxHeight is 1920, so a 2000 px layout is shrunk to 1920.
        // The listener removes itself afterwards, so later growth is not capped.
        setCanceledOnTouchOutside(true)
        window?.decorView?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // 检查高度是否合适，比如最大高度限制为屏幕高度的80%
                val maxHeight = (mContext.resources.displayMetrics.heightPixels * 0.8).toInt()
                if (bottom - top > maxHeight) {
                    val params = window?.attributes
                    if (params != null) {
                        params.height = maxHeight
                        window?.attributes = params
                    }
                }
                v.removeOnLayoutChangeListener(this)
            }
        })

        // Shows the seeded quantity before any quote arrives.
        binding.tvCommodityNumber.text = viewModel.productNum.toString()
        binding.itemToast.setIsShowDeposit(false)
        binding.itemToast.setIsShowBalancePayment(false)

        payAdapter = PreSalePayAdapter()
        // A span count of 1 lays the pay types out as a single column.
        binding.rvPayList.layoutManager = GridLayoutManager(mContext, 1)
        binding.rvPayList.adapter = payAdapter

        binding.ivBreak.setOnClickListener { dismiss() }

        binding.llAddress.setOnClickListener { chooseAddress() }

        binding.ivUrl.setOnClickListener { view: View? ->
            PageRouter.toProtocolPage(
                mContext,
                "/h5/agreement/presaleProductAgreement",
                "预售下单支付协议"
            )
        }

        binding.ivAdd.setOnClickListener { view: View? -> increaseNum() }
        binding.ivJJ.setOnClickListener { view: View? -> decreaseNum() }
        binding.llRemark.setOnClickListener { view: View? -> editRemark() }

        // Clicks only reach startOrder while updatePayState has enabled llPay.
        binding.llPay.setOnClickListener { view: View? -> startOrder() }

        // ---- 事件流订阅 ----
        observeEvents()

        // Must run before requestPreOrder so the request carries the current address id, which is
        // 0 when none is set.
        showAddressInfo()
        requestPreOrder()

        // 同意《预售协议》，价格页面暂扣当前可用优惠。未付尾款定金不退，付尾款后若退款定金可退
        SpannableTextBuilder("同意《预售协议》，价格页面暂扣当前可用优惠。未付尾款定金不退，付尾款后若退款定金可退 图片")
            .colorRed("《预售协议》")
            .addImageSpan(mContext, R.mipmap.icon_xieyi_icon, "图片")
            .applyToView(binding.ivUrl)
    }

    /**
     * 订阅 ViewModel 事件流。Dialog 持有的 dialogScope 在 dismiss 时取消。
     */
    private fun observeEvents() {
        // The for loop suspends until each event arrives and handles them one at a time on the
        // main thread. It ends when dismiss cancels dialogScope.
        dialogScope.launch {
            for (event in viewModel.events) {
                when (event) {
                    is PreSaleOrdersViewModel.Event.PreOrderLoaded -> {
                        onPreOrderLoaded(event.bean)
                    }

                    is PreSaleOrdersViewModel.Event.PreOrderFailed -> {
                        // Only code 401 closes the dialog. Other failure codes change nothing
                        // here.
                        if (event.code == 401) {
                            dismiss()
                        }
                    }

                    PreSaleOrdersViewModel.Event.SpecInited -> {
                        onSpecInited()
                    }

                    is PreSaleOrdersViewModel.Event.PayRequested -> {
                        onPayRequested(event.payment)
                    }

                    is PreSaleOrdersViewModel.Event.PasswordRejected -> {
                        onPasswordRejected(event.data)
                    }
                }
            }
        }
    }

    /**
     * Hands the rejection data to the open password dialog. If none is showing, nothing happens.
     */
    private fun onPasswordRejected(data: CheckPasswordKtData) {
        payPasswordDialog?.setCheckPasswordData(data)
    }

    /**
     * The loading and password dialogs are hidden first, even when payment is null and nothing
     * else happens.
     */
    private fun onPayRequested(payment: PaymentBean?) {
        dismissLoadingDialog()
        payPasswordDialog?.dismiss()
        if (payment == null) return
        // When the payment's isNotAllExchangeMoneyPaid flag is false, PayClient runs the external
        // payment: success opens the result page with type 1 and an error with type 0. When the
        // flag is true, the success page opens directly.
        if (!payment.isNotAllExchangeMoneyPaid) {
            // The cast requires the dialog's context to be an Activity, otherwise it throws.
            PayClient.startPay(
                mContext as Activity,
                payment,
                object : PayResultCallback {
                    override fun onPaySuccess() {
                        toResult(1, payment.orderNo)
                    }

                    override fun onPayError(errorCode: Int, error: String?) {
                        toResult(0, payment.orderNo)
                    }
                })
        } else {
            toResult(1, payment.orderNo)
        }
    }

    private fun onPreOrderLoaded(bean: PreOrderBean) {
        // A null or non-positive balance turns balance use off, so startPay no longer asks for a
        // password on its account.
        if ((bean.totalExchangeMoney?.toDouble() ?: 0.0) <= 0.0) {
            viewModel.isUseExchangeMoney = false
        }
        // 设置金额（根据 productNum 重算）。
        setPayNumber()
        binding.tvDepositNumber.text =
            bean.initPresaleDeposit

        // Deposit and estimated amounts are shown as the quote's strings, with no arithmetic here.
        binding.itemToast.setDepositNumber(bean.presaleDeposit)
        binding.itemToast.setBalancePaymentNumber(bean.presaleGuessAmount)
        binding.itemToast.setBalancePaymentState(bean.presalePayTime + " 开始支付尾款")
        binding.tvEstimateNumber.text =
            "预估到手价 ￥" + bean.presaleGuessAmount

        binding.tvYuNumber.text = bean.totalExchangeMoney.toString()
        binding.llYuEPay.visibility =
            if ((bean.totalExchangeMoney?.toDouble() ?: 0.0) <= 0.0
            ) View.GONE else View.VISIBLE
        // 支付方式列表
        payAdapter.submit(viewModel.getOrderPayTypeList())

        // 商家&商品
        val list: MutableList<PreOrderBean.OrderMerInfo>? = bean.orderMerInfoList
        // Only the first merchant, and below that its first product, is displayed.
        if (!list.isNullOrEmpty()) {
            binding.tvCommodityTitle.text = list[0].merchantName
            binding.tvService.text = list[0].deliveryServices
            binding.tvRemark.setText(list[0].orderRemark)

            val list1: MutableList<PreOrderBean.OrderMerInfo.OrderProductInfoListBean>? = list[0].orderProductInfoList
            // Returning here when the first merchant has no products also skips SKU binding and
            // the pay-button update, so the button keeps its previous state.
            if (list1.isNullOrEmpty()) return
            binding.tvCommodityName.text = list1[0].productName
        }

        val preOrderBean = viewModel.getPreOrderBean()
        if (preOrderBean != null) {
            // Binding with the current chooseKey lets the grid reflect the existing selection.
            skuGridBridge?.bind(preOrderBean, viewModel.chooseKey)
        }
        val skuState = skuGridBridge?.state
        // With no bridge state, stock becomes 0 and buying is disabled.
        this.currentSkuStock = skuState?.stock ?: 0
        val canBuy = skuState != null && skuState.canBuy
        updatePayState(canBuy)
        setPayNumber()
    }

    private fun setPayNumber() {
        // 刷新购买数量与应付定金
        binding.tvCommodityNumber.text = viewModel.productNum.toString()
        val preOrderBean = viewModel.getPreOrderBean()
        if (preOrderBean != null) {
            // The deposit text comes from the view model's current quote, so it only changes after
            // a new pre-order response.
            binding.tvPayNumber.text = preOrderBean.getPresaleDeposit()
        }
    }

    private fun onSpecInited() {
        // When chooseKeyData() returns true, the quote is requested again.
        if (viewModel.chooseKeyData()) requestPreOrder()
        if (isFirstLoad) {
            isFirstLoad = false
            GlideImageLoader.loadUrl(binding.ivCommodityImage, viewModel.getFirstImageUrl())
        }
    }

    /**
     * Callback from the SKU grid. It records the chosen keys and stock, shows the SKU image or a
     * placeholder, then refreshes the quote.
     */
    private fun onSkuSelected(state: SkuState) {
        this.viewModel.chooseKey = state.chooseKeys.toTypedArray<String>()
        this.currentSkuStock = state.stock
        val firstUrl = state.firstImageUrl
        if (StringUtils.isEmpty(firstUrl)) {
            GlideImageLoader.loadResId(binding.ivCommodityImage, R.mipmap.icon_product_no_pic_big)
        } else {
            GlideImageLoader.loadUrl(binding.ivCommodityImage, firstUrl)
        }

        // Clamps the quantity only when stock is positive and below buy. For example, buy 5 and
        // stock 3 sets the quantity to 3, shows a toast and rebuilds the order via changData.
        // Stock 0 skips the clamp and just re-requests the quote.
        if (this.currentSkuStock < buy && this.currentSkuStock > 0) {
            buy = this.currentSkuStock
            viewModel.productNum = buy
            binding.tvCommodityNumber.text = buy.toString()
            ToastUtils2.showBottomToastOnce("当前商品规格库存不足，已将购买数量设置为最大库存")
            changData()
        } else {
            requestPreOrder()
        }

        // The pay button follows the new SKU's canBuy flag.
        updatePayState(state.canBuy)
    }

    /**
     * 下单支付
     */

    // 点击支付按钮逻辑
    private fun startOrder() {
        // 检查是否选择了地址
        if (TextUtils.isEmpty(binding.tvAddressDetail.text.toString())) {
            // Checks run in order: address shown, agreement ticked, then the view model's payment
            // check. The first failure stops the order.
            ToastUtils2.showBottomToastOnce("请添加收货地址")
            return
        }
        if (!binding.rbYes.isChecked) {
            ToastUtils2.showBottomToastOnce("请阅读并同意《预售协议》")
            return
        }


        // The balance checkbox state is passed in. A false result returns without a toast here.
        if (!viewModel.checkPayOk(binding.rbChooseYunE.isChecked)) {
            return
        }
        // The remark is read from the text view, which editRemark updates.
        viewModel.remark = binding.tvRemark.text.toString()

        val preOrderBean = viewModel.getPreOrderBean()

        // When the quote needs user auth, the verification dialog collects name, card and phone.
        // Those are wrapped in PersonInfoBean and passed to startPay; otherwise startPay gets
        // null.
        if (preOrderBean != null && preOrderBean.isNeedUserAuth()) {
            flashDialog =
                FlashVerificationDialog.showFlashVerification(
                    mContext,
                    preOrderBean.userCard
                ) { userName, userCard, phone ->
                    val personInfoBean = PersonInfoBean(userName, userCard, phone)
                    startPay(personInfoBean)
                }
        } else {
            startPay(null)
        }
    }

    private fun startPay(personInfoBean: PersonInfoBean?) {
        // On the direct-buy path the loading dialog stays up until onPayRequested hides it.
        showTransparentLoadingDialog("")
        val currentPaymentBean = viewModel.getPayTypeItemBean()

        // 既不使用余额、也不是 JI_CAI 支付方式时，无需支付密码，直接下单。
        if (!(viewModel.isUseExchangeMoney
                || "JI_CAI" == currentPaymentBean?.payTypeCode)
        ) {
            // Neither balance nor JI_CAI is involved, so the order is placed without any password
            // step.
            buyProduct(personInfoBean)
            return
        }
        // 校验用户密码状态
        payPasswordCheckUtils.checkUserPassword(
            "SUBMIT_ORDER_INIT"
        ) { status, _ ->
            dismissLoadingDialog()
            // BIND_PHONE_INIT calls checkTrend(true, false) and SET_PAY_PASSWORD_INIT calls
            // checkTrend(false, true). JUMP_TO_PASSWORD and DAY_SET_LIMIT_EXCEEDED open password
            // entry. Any other status only hides the loading dialog.
            if ("BIND_PHONE_INIT" == status) {
                payPasswordCheckUtils.checkTrend(true, false)
            } else if ("SET_PAY_PASSWORD_INIT" == status) {
                payPasswordCheckUtils.checkTrend(false, true)
            } else if ("JUMP_TO_PASSWORD" == status || "DAY_SET_LIMIT_EXCEEDED" == status) {
                startInputPassword(personInfoBean)
            }
        }
    }

    private fun startInputPassword(personInfoBean: PersonInfoBean?) {
        val currentPaymentBean = viewModel.getPayTypeItemBean()
        // Re-evaluates the same balance / JI_CAI condition at the time the status callback
        // arrives.
        if (!(viewModel.isUseExchangeMoney
                || "JI_CAI" == currentPaymentBean?.payTypeCode)
        ) {
            buyProduct(personInfoBean)
            return
        }
        // The entered password is stored on the view model before buyProduct. A rejection comes
        // back as PasswordRejected and is routed to this same dialog.
        val call =
            BaseAdapterItemCall<String> { data, position ->
                viewModel.password = data
                buyProduct(personInfoBean)
            }

        // Replaces any earlier reference, so dismiss only closes the latest password dialog.
        this.payPasswordDialog = PayPasswordDialog(mContext, this.payPasswordCheckUtils, call)
        this.payPasswordDialog!!.show()
    }

    /**
     * type 1 means success and 0 means failure, and from carries the order number. The PreSale
     * flag is always true here. The dialog then closes itself.
     */
    private fun toResult(type: Int, from: String?) {
        val data = Intent()
        data.putExtra("intent_type", type)
        data.putExtra("intent_source", from)
        data.putExtra("PreSale", true)
        PayResultActivity.start(mContext, data)
        this.dismiss()
    }

    /**
     * Rebuilds the request's order details as exactly one item carrying the current productNum,
     * then re-requests the quote. It returns silently if the request or its details are null and
     * expects at least one detail.
     */
    private fun changData() {
        val requestPreOrderBean = viewModel.requestPreOrderBean ?: return
        val orderDetails = requestPreOrderBean.orderDetails ?: return
        if (shoppingCartId == "-1") {
            shoppingCartId = orderDetails.get(0)?.shoppingCartId
        }

        val bean = viewModel.bean
        val orderDetailsBean: RequestPreOrderBean.OrderDetailsBean
        // Without a selected SKU bean, the first existing detail is reused and mutated.
        if (bean == null) {
            orderDetailsBean = orderDetails.get(0)!!
        } else {
            // With a SKU bean, a fresh detail is built from its product id, id and credit flag
            // plus the captured cart id. toIntExact throws if productId is outside the Int range.
            orderDetailsBean = RequestPreOrderBean.OrderDetailsBean()
            orderDetailsBean.isCreditAttr = bean.isCreditAttr
            orderDetailsBean.productId = Math.toIntExact(bean.productId.toLong())
            orderDetailsBean.attrValueId = bean.id.toLong()
            orderDetailsBean.shoppingCartId = shoppingCartId
        }
        orderDetailsBean.productNum = viewModel.productNum
        requestPreOrderBean.orderDetails = listOf(orderDetailsBean)
        requestPreOrder()
    }

    private fun showAddressInfo() {
        val requestPreOrderBean = viewModel.requestPreOrderBean
        if (requestPreOrderBean != null) {
            // Writes the address id into the request, or 0 when no address is set, before the
            // early return.
            requestPreOrderBean.setAddressId((if (addressBean != null) addressBean!!.getId() else 0).toInt())
        }
        if (addressBean == null) return

        // Displays "name phone" on one line and the detail on the next.
        val address = addressBean!!.realName + " " + addressBean!!.phone + System.lineSeparator() + addressBean!!.detail
        binding.tvAddressDetail.text = address
    }

    // 增加数量
    private fun increaseNum() {
        buy = viewModel.productNum
        // Caps the quantity at 99: at 99, 99 + 1 >= 100 is refused.
        if (viewModel.productNum + 1 >= 100) {
            ToastUtils2.showBottomToastOnce("购买商品数量最大为99")
            return
        }
        // Refuses to exceed the SKU stock. For example, with buy 3 and stock 3, the check 4 > 3
        // blocks the increase.
        if ((buy + 1) > currentSkuStock) {
            ToastUtils2.showBottomToastOnce("库存不足")
            return
        }
        viewModel.productNum = viewModel.productNum + 1

        binding.tvCommodityNumber.text = viewModel.productNum.toString()
        changData()
    }

    // 减少数量
    private fun decreaseNum() {
        buy = viewModel.productNum
        // At a quantity of 1 the decrease is refused. The label is refreshed either way.
        if ((viewModel.productNum - 1) == 0) {
            ToastUtils2.showBottomToastOnce("购买商品数量最小为1")
        } else {
            viewModel.productNum = viewModel.productNum - 1
            changData()
        }
        binding.tvCommodityNumber.text = viewModel.productNum.toString()
    }

    private fun chooseAddress() {
        DeliveryAddressDialog.create(
            mContext,
            currentAddressId
        ) { address ->
            setAddress(address)
            // After a pick, the address is stored, written into the request and shown, and then a
            // new quote is fetched.
            showAddressInfo()
            requestPreOrder()
        }
    }

    // 编辑备注
    private fun editRemark() {
        // A throwaway OrderMerInfo only carries the current text into the remark dialog. The
        // result goes back to tvRemark, where startOrder reads it.
        val orderMerInfo = PreOrderBean.OrderMerInfo()
        orderMerInfo.orderRemark = binding.tvRemark.text.toString()
        OrderRemarkDialog.showRemark(
            mContext,
            orderMerInfo
        ) { remark ->
            binding.tvRemark.setText(remark)
        }
    }

    fun setAddress(addressBean: AddressBean?) {
        this.addressBean = addressBean
        // A null address clears addressBean but leaves currentAddressId unchanged.
        if (addressBean == null) return
        currentAddressId = addressBean.getId()
    }

    private fun requestPreOrder() {
        viewModel.requestPreOrder()
    }

    private fun buyProduct(personInfoBean: PersonInfoBean?) {
        viewModel.buyProduct(personInfoBean)
    }

    override fun dismiss() {
        // Child dialogs close first, then the view model's callbacks are cleared. Cancelling the
        // scope stops event handling, and clearing the store releases the view model before the
        // window closes.
        flashDialog?.dismiss()
        payPasswordDialog?.dismiss()
        // 清除 ViewModel 中的请求回调。
        viewModel.clearCall()
        // 取消 Dialog 自持的事件订阅 scope。
        dialogScope.cancel()
        preSaleViewModelStore.clear()
        super.dismiss()
    }

    // 根据是否可购买，设置提交按钮是否可用。
    private fun updatePayState(stockIsOk: Boolean) {
        // Applies the enabled or disabled background and text colours and toggles llPay's
        // clickability to match.
        if (stockIsOk) {
            binding.llPay.setBackgroundResource(R.drawable.shape_8d50f7_16px)
            binding.tvPayNumber.setTextColor(mContext.resources.getColor(R.color.white))
            binding.tvPayDesc.setTextColor(mContext.resources.getColor(R.color.white))
            binding.llPay.isEnabled = true
        } else {
            binding.llPay.setBackgroundResource(R.drawable.bg_rect_f2f4f7_r8)
            binding.tvPayNumber.setTextColor(mContext.resources.getColor(R.color.color_CBCED4))
            binding.tvPayDesc.setTextColor(mContext.resources.getColor(R.color.color_CBCED4))
            binding.llPay.isEnabled = false
        }
    }
}

/*
 * Shows a pre-order confirmation screen, but only after location permission is granted and a
 * location is available. Setup then reads the order arguments into the view model, styles the
 * bottom price bar, builds the list and commit button, and starts collecting view-model flows.
 * Those flows drive the state layout, the price labels, the loading popup and the commit button's
 * selected look. Order matters: setup runs only from the permission-granted path, and the
 * arguments are copied into the view model before viewModel.initData is called. Payment outcomes
 * arrive through onActivityResult, onYunPayResult and onResume, and each is forwarded to the view
 * model.
 */
package com.galnelix.app.ui.order.prepare

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.FragmentPrepareOrderInfoBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.order.prepare.adapter.PrepareOrderMultiAdapter
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderInfoFragmentHelper
import com.galnelix.app.utils.LocationFunctionalUtils
import com.live.module.core.R
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PrepareOrderInfoFragment :
    BaseMvvmFragment<FragmentPrepareOrderInfoBinding, PrepareOrderViewModel>() {

    /**
     * Assigned in initRecyclerView; the orderAdapterProvider collector in observeData uses it, so
     * initRecyclerView must run first, as initData arranges.
     */
    lateinit var orderAdapter: PrepareOrderMultiAdapter
    /**
     * Popup shown while loadingState is true; a new one is built only when none exists or the
     * current one is not showing, so repeated true values do not stack popups.
     */
    private var loading: BasePopupView? = null

    /**
     * 滚动位置
     */
    private var scrollPosition: Pair<Int, Int>? = null

    /**
     * If a location is already cached, setup runs at once; otherwise it suspends until the
     * location utility reports completion and then runs setup whatever the reported success value
     * was.
     */
    private fun fetchLocationAndInit() {
        // 保证 Fragment 还活着
        if (!isViewAlive()) return
        if (Configs.location.get() != null) {
            initData()
            return
        }
        // With no context, nothing is initialized and the screen stays in its initial state.
        val ctx = context ?: return
        // Launching in the view lifecycle scope cancels the wait if the view is destroyed before
        // location arrives.
        val currentViewLifecycle = viewLifecycleOwner
        currentViewLifecycle.lifecycleScope.launch {
            // The isActive guard keeps a late or repeated callback from resuming a continuation
            // that has already resumed or been cancelled.
            suspendCancellableCoroutine<Boolean> { cont ->
                LocationFunctionalUtils.getLocationInfoWithComplete(ctx, { success ->
                    if (cont.isActive) cont.resume(success)
                })
            }
            // 回到主线程后再判断 View 状态
            if (!isViewAlive()) return@launch
            // The view may have been destroyed while waiting for location, so liveness is checked
            // again before touching bindings.
            initData()
        }

    }

    /**
     * Builds a new popup on each call; because it ignores outside taps and back presses, only a
     * false loadingState value dismisses it.
     */
    private fun getLoading(msg: String = "加载中..."): BasePopupView {
        return XPopup.Builder(context)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading(msg)
    }

    /**
     * Only the permission request happens here; all other setup waits for the grant callback.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        requestLocationPermission()
    }


    /**
     * On API 33 and later, the type-checked getSerializable overload is used; older versions cast
     * the untyped result, and a missing key yields null in both paths.
     */
    private fun initArguments() {
        this.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ 使用新方法
                viewModel.requestPreOrderBean = it.getSerializable(
                    ARG_ORDER_BEAN,
                    RequestPreOrderBean::class.java
                )

                viewModel.productDetails = it.getSerializable(
                    ARG_PRODUCT_DETAILS,
                    ProductDetails::class.java
                )
            } else {
                // API 32 及以下使用旧方法
                viewModel.requestPreOrderBean = it.getSerializable(ARG_ORDER_BEAN) as RequestPreOrderBean?

                viewModel.productDetails = it.getSerializable(ARG_PRODUCT_DETAILS) as ProductDetails?
            }
            //页面跳转标识
            viewModel.flag = if (it.containsKey(ARG_FLAG)) it.getInt(ARG_FLAG) else null

            //颜色配置 - 兼容 API 33+
            viewModel.colorProtocol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_COLOR_PROTOCOL, PrepareOrderColorProtocol::class.java)
            } else {
                it.getSerializable(ARG_COLOR_PROTOCOL) as PrepareOrderColorProtocol?
            }


            // For example, a cdkId of null or "" gives false, while "A1" gives true.
            viewModel.isEventGoods = !viewModel.requestPreOrderBean?.cdkId.isNullOrEmpty()
        }
    }


    /**
     * 应用页面颜色协议
     */
    private fun applyPageColorStyle() {
        // Without a colour protocol, the layout's default colours are left untouched.
        val protocol = viewModel.colorProtocol ?: return

        PrepareOrderColorApplier.applyCardBackground(
            view = viewBinding.clBottomPriceView,
            protocol = protocol,
            0f
        )
        PrepareOrderColorApplier.applyCommitButton(
            view = viewBinding.tvCommitOrderInfo,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyText(
            view = viewBinding.tvCommitOrderInfo,
            role = PrepareOrderColorRole.FILL_03,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyText(
            view = viewBinding.tvPriceTotalTag,
            role = PrepareOrderColorRole.TEXT_01,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyAmount(
            view = viewBinding.tvOrderPriceTotal,
            role = PrepareOrderColorRole.THEME_05,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyAmount(
            view = viewBinding.tvOrderReductionPriceTotal,
            role = PrepareOrderColorRole.THEME_05,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyAmount(
            view = viewBinding.tvOrderReductionHxTotal,
            role = PrepareOrderColorRole.THEME_05,
            protocol = protocol
        )
    }


    private fun initCommitOrder() {
        KeyboardUtils.hideSoftInput(viewBinding.tvCommitOrderInfo)
        viewBinding.tvCommitOrderInfo.setCheckLoginClickListener {
            viewModel.onCommitOrderClick()
        }
    }

    /**
     * Arguments must be read before styling and before viewModel.initData, since both depend on
     * the fields set there; observers are attached before the view model starts loading, so its
     * first emissions reach the UI.
     */
    private fun initData() {
        initArguments()
        applyPageColorStyle()
        initRecyclerView()
        initCommitOrder()

        initViewState()
        observeData()
        viewModel.initData(context)
    }


    private fun initRecyclerView() {
        orderAdapter = PrepareOrderMultiAdapter(viewModel)
        PrepareOrderInfoFragmentHelper.initRecyclerView(
            context,
            viewBinding.rvOrderInfo,
            orderAdapter,
            scrollPosition
        )
    }


    /**
     * The empty state shows a fixed message, and tapping the error view asks the view model to
     * request the data again.
     */
    private fun initViewState() {
        viewBinding.stateLayout.onEmpty {
            findViewById<TextView>(R.id.tv_dis).text = "预下单信息不存在"
        }
        viewBinding.stateLayout.onError {
            setOnClickListener {
                viewModel.requestData()
            }
        }
    }

    private fun isViewAlive(): Boolean {
        return isAdded && view != null
    }


    /**
     * Each flow is collected in its own coroutine tied to the view lifecycle, so collection stops
     * with the view; calling this twice would attach duplicate collectors.
     */
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingPageState.collect { state ->
                when (state) {
                    // Page states are 0 loading, 1 error, 2 empty and 3 content; any other value
                    // leaves the layout unchanged.
                    0 -> {
                        viewBinding.stateLayout.showLoading()
                    }

                    1 -> {
                        viewBinding.stateLayout.showError()
                    }

                    2 -> {
                        viewBinding.stateLayout.showEmpty()
                    }

                    3 -> {
                        viewBinding.stateLayout.showContent()
                        // The bottom price bar is made visible only in the content state, and no
                        // other branch hides it again.
                        viewBinding.clBottomPriceView.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderAdapterProvider.collect {
                // The new data is set first so that restoring the scroll position works against
                // the updated list.
                orderAdapter.setData(it)
                //恢复滚动位置
                PrepareOrderInfoFragmentHelper.recoveryLastPosition(
                    viewBinding.rvOrderInfo,
                    scrollPosition
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.collect { isLoading ->
                //恢复提交按钮状态
                updateCommitButtonStyle()
                if (isLoading) {
                    if (loading == null || loading?.isShow == false) {
                        loading = getLoading()
                        loading?.show()
                    }
                } else {
                    loading?.dismiss()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collector, the commitOrderEnabled collector and the loadingState collector all
            // recompute the button look from isCommitReady, so a change in any of them refreshes
            // it.
            viewModel.isHasLimitBuyRegion.collect {
                updateCommitButtonStyle()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.commitOrderEnabled.collect {
                updateCommitButtonStyle()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isNationalSubsidy.collect { isNationalSubsidy ->
                viewBinding.tvCommitOrderInfo.text = if (isNationalSubsidy) "扫码收款" else "提交订单"
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.prepareOrderInfo.collect { prepareOrderInfo ->
                prepareOrderInfo?.let { bean ->
                    viewBinding.tvOrderPriceTotal.setAmountText(bean.payPrice ?: "")
                    if (!bean.payCouponInfo.isNullOrEmpty()) {
                        // A null payCouponPrice also compares unequal to 0.0, so the reduction
                        // line is shown with empty text.
                        if (bean.payCouponPrice?.toDouble() != 0.0) {
                            viewBinding.tvOrderReductionPriceTotal.visibility = View.VISIBLE
                            viewBinding.tvOrderReductionPriceTotal.setAmountText(
                                bean.payCouponPrice ?: ""
                            )
                            if (bean.totalExchangeMoney?.toDoubleOrNull() == 0.0) {
                                viewBinding.tvOrderReductionHxTotal.visibility = View.GONE
                            } else {
                                viewBinding.tvOrderReductionHxTotal.visibility = View.VISIBLE
                                viewBinding.tvOrderReductionHxTotal.setAmountText(
                                    bean.totalExchangeMoney ?: ""
                                )
                            }
                        } else {
                            viewBinding.tvOrderReductionPriceTotal.visibility = View.GONE
                            viewBinding.tvOrderReductionHxTotal.visibility = View.GONE
                        }
                    } else {
                        viewBinding.tvOrderReductionPriceTotal.visibility = View.GONE
                        viewBinding.tvOrderReductionHxTotal.visibility = View.GONE
                    }
                }
            }
        }

        observeSubmitPay()

    }

    /**
     * 观察提交支付事件
     */
    private fun observeSubmitPay() {
        // Every submit-pay event is handed to the helper together with this fragment and the view
        // model, which carry out the payment step.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitPayEvent.collect { event ->
                PrepareOrderInfoFragmentHelper.handleSubmitPayEvent(
                    this@PrepareOrderInfoFragment,
                    event,
                    viewModel
                )
            }
        }
    }


    /**
     * Public entry point for a payment result delivered from outside the fragment; it passes the
     * values straight through to the view model.
     */
    fun onYunPayResult(isGoPay: Boolean, errorMsg: String?, orderState: Int? = null) {
        viewModel.onYunPayResult(isGoPay, errorMsg, orderState)
    }


    /**
     * A denial exits through the helper, so the screen never loads without location permission; a
     * grant continues to the location step.
     */
    private fun requestLocationPermission() {
        PermissionHelper.ensure(
            this, PermissionScene.LOCATION,
            onDenied = {
                PrepareOrderInfoFragmentHelper.handleExit(this, viewModel, true)
            },
            onGranted = {
                fetchLocationAndInit()
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 0x2001, success needs RESULT_OK, no explicit cancel flag and a true
        // yunScanPayResult; for example, RESULT_OK with YunScanPayCancel set true reports false.
        if (requestCode == 0x2001) {
            val isGoPay = data?.getBooleanExtra("yunScanPayResult", false) ?: false
            val isUserExplicitCancel = data?.getBooleanExtra("YunScanPayCancel", false) ?: false

            viewModel.onYunScanCodeResult(
                resultCode == Activity.RESULT_OK && !isUserExplicitCancel && isGoPay
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper is released only after the superclass has finished tearing down the view.
        PrepareOrderInfoFragmentHelper.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from an external app, so the view model can
        // check a third-party payment still pending.
        viewModel.checkPendingThirdPartyPayStatus()
    }

    companion object {
        private const val ARG_ORDER_BEAN = "arg_order_bean"
        private const val ARG_PRODUCT_DETAILS = "arg_product_details"
        private const val ARG_FLAG = "arg_flag"
        private const val ARG_COLOR_PROTOCOL = "arg_color_protocol"

        fun newInstance(
            orderBean: RequestPreOrderBean,
            productDetails: ProductDetails? = null,
            flag: Int? = null,
            colorProtocol: PrepareOrderColorProtocol? = null
        ): PrepareOrderInfoFragment {
            val fragment = PrepareOrderInfoFragment()
            val args = Bundle()
            args.putSerializable(ARG_ORDER_BEAN, orderBean)
            args.putSerializable(ARG_PRODUCT_DETAILS, productDetails)
            // The flag is stored only when non-null, which lets initArguments map a missing key to
            // null instead of the default 0.
            if (flag != null) {
                args.putInt(ARG_FLAG, flag)
            }
            args.putSerializable(ARG_COLOR_PROTOCOL, colorProtocol) // 传递给 Fragment

            fragment.arguments = args
            return fragment
        }
    }

    internal fun updateCommitButtonStyle() {
        // The selected state reflects whether the view model reports the order ready to commit,
        // and the button's look follows it.
        viewBinding.tvCommitOrderInfo.isSelected = viewModel.isCommitReady()
    }

}

/*
 * Turns one-shot submit and pay UI events from PrepareOrderViewModel into dialogs, toasts, screen
 * launches and exits for the order-confirmation fragment. It also records and restores that page's
 * list scroll position. The singleton holds the certification dialog, the pay-password dialog and
 * its check helper in static fields, so they outlive a single event and can be reached by later
 * events such as password errors or dismissals. handleExit ends the page and calls release, which
 * drops those references and the pending third-party pay callback; the fields are only rebuilt on
 * the next event that needs them.
 */
package com.galnelix.app.ui.order.prepare.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galnelix.app.data.config.Configs
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.payment.PayClient
import com.galnelix.app.payment.callback.PayResultCallback
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoActivity
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.ui.order.prepare.PrepareOrderViewModel
import com.galnelix.app.ui.order.prepare.adapter.PrepareOrderMultiAdapter
import com.galnelix.app.ui.order.prepare.dialog.CashOnDeliveryDialog
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.ui.page.order.PayResultActivity
import com.galnelix.app.ui.paypassword.ui.dialog.PayPasswordDialog
import com.galnelix.app.ui.paypassword.util.PayPasswordCheckUtils
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.core.BasePopupView

/**
 * Holds its dialog and scroll state in static fields, so only one prepare-order page's dialogs are
 * tracked at a time.
 */
object PrepareOrderInfoFragmentHelper {

    /**
     * Closes the page in whichever host it lives in, then clears the view model's context and this
     * helper's static references.
     */
    fun handleExit(fragment: PrepareOrderInfoFragment, viewModel: PrepareOrderViewModel, showLocationDenied: Boolean = false) {
        if(showLocationDenied){
            ToastUtils2.showBottomToastOnce("未获取定位权限")
        }
        when(val act = fragment.activity){
            is PrepareOrderInfoActivity -> act.finish()
            else -> fragment.view?.parent?.let { parent ->
                var pr: ViewParent? = parent
                // The fragment can also sit inside an XPopup popup: walk up the view parents and
                // dismiss the first BasePopupView found. If none is found, nothing is closed, but
                // cleanup still runs.
                while (pr != null) {
                    if (pr is BasePopupView) {
                        pr.dismiss()
                        break
                    }
                    pr = pr.parent
                }
            }
        }
        // Clears and drops the view model's context before release() nulls this helper's own
        // dialog references.
        viewModel.context?.clear()
        viewModel.context = null
        release()
    }

    /**
     * These fields hold views that keep a Context, hence the lint suppression; release() is what
     * lets them go.
     */
    @SuppressLint("StaticFieldLeak")
    internal var verificationDialog: CertificationDialog? = null

    @SuppressLint("StaticFieldLeak")
    private var payPasswordDialog: PayPasswordDialog? = null

    @SuppressLint("StaticFieldLeak")
    private var payPasswordCheckUtils: PayPasswordCheckUtils? = null

    /**
     * Maps each SubmitPayUiEvent to one UI action. Dialog-related events act on the stored dialogs
     * through safe calls, so they do nothing if the dialog was never created or was released.
     */
    fun handleSubmitPayEvent(
        fragment: PrepareOrderInfoFragment,
        event: SubmitPayUiEvent,
        viewModel: PrepareOrderViewModel,
    ) {
        val context = fragment.requireContext()
        val activity = fragment.activity
        when (event) {
            // Nothing emits these loading events; the page's loading follows the view model's state.
            SubmitPayUiEvent.ShowSubmitLoading, SubmitPayUiEvent.DismissSubmitLoading, SubmitPayUiEvent.ShowPayTypeSwitchLoading -> Unit
            is SubmitPayUiEvent.Toast -> {
                ToastUtils2.showBottomToastOnce(event.message)
            }
            is SubmitPayUiEvent.ShowPasswordError -> {
                payPasswordDialog?.setCheckPasswordData(event.data)
            }
            is SubmitPayUiEvent.ShowCashOnDeliveryUnpaidDialog -> {
                // The same text serves as title and confirm button: state "1" picks one label, and
                // any other state picks the other.
                val btnContent = if (event.state == "1") "去查看" else "待支付"
                CashOnDeliveryDialog.create(
                    context = context,
                    title = btnContent,
                    content = event.content,
                    cancelText = "我知道了",
                    confirmText = btnContent,
                    callback = {
                        if (event.state.isNotEmpty()) {
                            // Opens the order list only when state is non-empty, passing the state
                            // parsed as an Int.
                            OrderListNewActivity.start(context, event.state.toInt())
                        }
                    },
                )
            }
            is SubmitPayUiEvent.NavigatePayResult -> {
                navigatePayResult(activity, event)
            }
            is SubmitPayUiEvent.LaunchYunScanPay -> {
                val intent = Intent(context, ScanCodeNewActivity::class.java)
                intent.putExtra("yunScanPayOrderNo", event.paymentBean.orderNo)
                intent.putExtra("isYunScanPay", true)
                // Started from the fragment, so the scan result is delivered to the fragment
                // tagged with REQUEST_CODE_YUN_SCAN_PAY.
                fragment.startActivityForResult(intent, REQUEST_CODE_YUN_SCAN_PAY)
            }
            is SubmitPayUiEvent.LaunchThirdPartyPay -> {
                // The pay SDK's outcome goes straight back to the view model. The error code is
                // not forwarded, only the message.
                PayClient.startPay(activity, event.paymentBean, object : PayResultCallback {
                    override fun onPaySuccess() {
                        viewModel.onThirdPartyPaySuccess()
                    }

                    override fun onPayError(code: Int, message: String?) {
                        viewModel.onThirdPartyPayError(message)
                    }
                })
            }
            is SubmitPayUiEvent.RequestCouponsVerification -> {
                val ctx = fragment.requireContext()
                // Each request replaces the stored dialog, so later DismissFlashDialog events
                // target the newest one.
                verificationDialog = CertificationDialog(context = ctx)
                verificationDialog?.verifyConfirmCallback = (object :
                    CertificationDialog.VerifyConfirmCallback {
                    override fun onVerifyStatus(isVerify: Boolean) {
                        // A false status is ignored. A true one sets the global verified flag,
                        // closes the dialog and resumes the flow through event.onVerified.
                        if (isVerify){
                            Configs.isUserVerify.set(true)
                            verificationDialog?.dismiss()
                            event.onVerified()
                        }
                    }

                })
            }
            SubmitPayUiEvent.RequestPayPassword -> {
                // Password flow: checkIsInputPassword, then startInputPassword, then the dialog
                // result, then submitOrderWithPassword. ShowPasswordError and the dismiss events
                // later act on that same dialog.
                checkIsInputPassword(context) { result ->
                    viewModel.submitOrderWithPassword(result)
                }
            }
            SubmitPayUiEvent.DismissPasswordDialog -> {
                payPasswordDialog?.dismiss()
            }
            SubmitPayUiEvent.DismissPasswordLoading -> {
                payPasswordDialog?.dismissLoadingDialog()
            }
            SubmitPayUiEvent.DismissFlashDialog -> {
                verificationDialog?.dismiss()
            }
            SubmitPayUiEvent.FinishPage -> {
                handleExit(
                    fragment,
                    viewModel
                )
            }
            is SubmitPayUiEvent.ToastAndFinishPage -> {
                ToastUtils2.showBottomToastOnce(event.message)
                handleExit(fragment, viewModel)
            }

            SubmitPayUiEvent.NavigateToLogin -> {
                LoginOneActivity.start(context, null)
            }
            SubmitPayUiEvent.ClearOfflinePickupPhone -> {

            }
            is SubmitPayUiEvent.SeckillFinish -> {
                ToastUtils2.showIconTopToastOnce(event.message, event.resId)
                handleExit(fragment, viewModel)
            }
        }
    }

    /**
     * Asks the check helper where the user stands before any password is typed, and routes by the
     * returned code.
     */
    private fun checkIsInputPassword(context: Context, callback: (String) -> Unit) {
        // Created lazily and reused until release() clears it.
        if (payPasswordCheckUtils == null){
            payPasswordCheckUtils = PayPasswordCheckUtils(context)
        }
        // Missing phone binding calls checkTrend(true, false) and a missing pay password calls
        // checkTrend(false, true). The two listed codes open the input dialog, and any other code
        // does nothing.
        payPasswordCheckUtils?.checkUserPassword("SUBMIT_ORDER_INIT"){ check, length ->
            when(check){
                "BIND_PHONE_INIT" -> payPasswordCheckUtils?.checkTrend(true, false)
                "SET_PAY_PASSWORD_INIT" -> payPasswordCheckUtils?.checkTrend(false, true)
                "JUMP_TO_PASSWORD", "DAY_SET_LIMIT_EXCEEDED" -> {
                    startInputPassword(context, callback)
                }
            }
        }
    }

    private fun startInputPassword(
        context: Context,
        callback: (String) -> Unit,
    ) {
        if (payPasswordCheckUtils == null){
            payPasswordCheckUtils = PayPasswordCheckUtils(context)
        }
        // The !! holds because the field was assigned just above. Each call replaces any earlier
        // dialog reference.
        payPasswordDialog = PayPasswordDialog(context,payPasswordCheckUtils!!){ checkResult, _ ->
            callback(checkResult)
        }
        payPasswordDialog?.show()
    }

    private fun navigatePayResult(activity: Activity?, result: SubmitPayUiEvent.NavigatePayResult) {
        // Without an activity nothing happens, not even the cart-removal event.
        if (activity == null) return
        // Posts the cart cleanup for the ordered items before the result screen opens.
        EventBusUtils.postEvent(AppEvent.RemoveOrderedCartItems)
        val intent = Intent()
        intent.putExtra("intent_type", result.type)
        intent.putExtra("intent_source", result.orderNo)
        intent.putExtra("intent_pickup", result.useWriteOff)
        intent.putExtra("flag",result.flag)
        PayResultActivity.start(activity, intent)
    }

    /**
     * Called from handleExit. It also clears PayClient's pending callback, so a late pay result no
     * longer reaches this view model.
     */
    fun release() {
        verificationDialog = null
        payPasswordDialog = null
        payPasswordCheckUtils = null
        PayClient.clearPendingCallback()
    }

    const val REQUEST_CODE_YUN_SCAN_PAY = 0x2001
    /**
     * Latest (first visible position, top offset) of the order list, updated on every scroll.
     */
    internal var currentScrollPosition: Pair<Int, Int>? = null

    fun initRecyclerView(
        context: Context?,
        rvOrderInfo: RecyclerView,
        orderAdapter: PrepareOrderMultiAdapter,
        currentScrollPosition: Pair<Int, Int>?
    ) {
        // Seeds the stored value so it keeps the caller's position until the first scroll event
        // replaces it.
        this.currentScrollPosition = currentScrollPosition
        rvOrderInfo.layoutManager = LinearLayoutManager(context)
        rvOrderInfo.adapter = orderAdapter
        rvOrderInfo.setItemViewCacheSize(8)
        (rvOrderInfo.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        rvOrderInfo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The hard cast holds because initRecyclerView installs a LinearLayoutManager.
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                //获取可视的第一个view
                val topView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                // 获取与该view的顶部的偏移量
                val lastOffset = topView?.top ?: 0
                //得到该View的数组位置
                val lastPosition = layoutManager.findFirstVisibleItemPosition()
                // Example: if item 3 is first visible with its top 40 px above the list edge, this
                // stores Pair(3, -40).
                this@PrepareOrderInfoFragmentHelper.currentScrollPosition = Pair(lastPosition, lastOffset)
            }
        })
    }

    /**
     * A null pair means there is nothing to restore.
     */
    fun recoveryLastPosition(rvOrderInfo: RecyclerView, pair: Pair<Int, Int>?) {
        pair ?: return
        // Waits for the next layout so the adapter's items exist before scrolling.
        rvOrderInfo.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the restore runs only once, not on every later layout.
                rvOrderInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (rvOrderInfo.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pair.first ?: 0, pair.second ?: 0)
            }
        })
    }
}

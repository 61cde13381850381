/*
 * Builds the bundle of side-effect callbacks that page-jump handling invokes, with one factory for
 * native screens and one for WebView fragments. The native bundle wires only scan-pay, launched
 * for a result from the Activity, and real-name verification through a certification dialog; every
 * other callback keeps its constructor default, either a no-op or null. The WebView bundle
 * forwards each callback to the given fragment. Its reloadOnDismiss flag both adds the dismiss
 * Runnable and routes address update types through the legacy mapper. Because several callbacks
 * are nullable, callers have to null-check them before invoking.
 */
package com.galnelix.app.router

import android.app.Activity
import android.content.Intent

import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.kt.CostumeConfigBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.h5.BaseWebviewFragment
import com.galnelix.app.h5.LegacyProtocolMapper
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2

/**
 * 页面跳转需要的侧效果回调集合，由宿主 Activity/Fragment 注入。
 *
 * 原生与 H5 的差异只在回调实现，事件本身统一由 [PageJumpAction] 表达：
 * - [native] 供原生页面使用，只提供扫码支付与实名认证；
 * - [webview] 供 BaseWebviewFragment 使用，委托给 WebView 的能力。
 */
data class PageJumpCallbacks(
    val faceVerify: ((PageJumpAction.FaceVerify) -> Unit)? = null,
    val customerService: ((String?) -> Unit)? = null,
    val onBack: () -> Unit = {},
    val takePhoto: (String) -> Unit = {},
    val realNameAuth: () -> Unit = {},
    val updateNadyOrderAddressInfo: ((Int, AddressBean?) -> Unit)? = null,
    val startScanPay: ((Intent) -> Unit)? = null,
    val onCouponReceiveResult: ((List<String>, List<String>) -> Unit)? = null,
    val onPlaceOrderDismiss: Runnable? = null,
    val onCostumeConfig: ((CostumeConfigBean) -> Unit)? = null,
    val onForceH5Update: () -> Unit = {},
) {
    // Each factory call returns a new instance, and since this is a data class, callers can copy()
    // a bundle and override single callbacks.
    companion object {
        /**
         * 原生页面默认回调：
         * - scanPay：通过 Activity 的 startActivityForResult 启动扫码支付；
         * - realNameAuth：通过 [CertificationDialog] 发起实名认证；
         * - 其余能力使用默认值（空实现或 null）。
         */
        fun native(activity: Activity?): PageJumpCallbacks = PageJumpCallbacks(
            startScanPay = { intent ->
                activity?.startActivityForResult(intent, 8193)
            },
            realNameAuth = { showRealNameAuth(activity) },
        )

        /**
         * 原生页面的实名认证：使用 [CertificationDialog]。
         * 无 Activity 上下文/已认证时不展示弹窗。
         */
        private fun showRealNameAuth(activity: Activity?) {
            // Without an Activity there is no context for the dialog, so the request is logged and
            // dropped instead of failing.
            if (activity == null) {
                LogUtil.e("PageJumpCallbacks", "realNameAuth 缺少 Activity 上下文，未展示认证弹窗")
                return
            }
            // Configs.isUserVerify is the shared verification flag. A user already marked verified
            // gets a one-time toast instead of a new dialog.
            if (Configs.isUserVerify.get()) {
                ToastUtils2.showBottomToastOnce("已实名认证")
                return
            }
            // The dialog instance is not kept here, so its result reaches the app only through
            // this callback.
            CertificationDialog(activity).verifyConfirmCallback = object : CertificationDialog.VerifyConfirmCallback {
                override fun onVerifyStatus(isVerify: Boolean) {
                    // Only a positive result writes the shared flag. A negative result leaves it
                    // unchanged, so a failed attempt never clears a verification recorded
                    // elsewhere.
                    if (isVerify) {
                        Configs.isUserVerify.set(true)
                    }
                }
            }
        }

        /**
         * WebView 页面回调：完全委托给 WebView。
         * @param reloadOnDismiss 为 true 时注入 onPlaceOrderDismiss（reloadWebView("placeOrderDismiss")），
         *   并将地址更新类型经 [LegacyProtocolMapper.legacyCallbackUpdateType] 映射。
         */
        fun webview(
            fragment: BaseWebviewFragment,
            reloadOnDismiss: Boolean = false,
        ): PageJumpCallbacks = PageJumpCallbacks(
            faceVerify = { action -> fragment.faceVerify(action) },
            customerService = { question -> fragment.openCustomerService(question) },
            onBack = { fragment.back() },
            takePhoto = { callbackId -> fragment.handleMediaCapture(callbackId) },
            realNameAuth = { fragment.realNameAuth() },
            // reloadOnDismiss 为 true 时按老协议映射类型，否则原样传递。
            updateNadyOrderAddressInfo = { type, address ->
                fragment.updateNadyOrderAddressInfo(
                    if (reloadOnDismiss) LegacyProtocolMapper.legacyCallbackUpdateType(type) else type,
                    address,
                )
            },
            startScanPay = { scanIntent -> fragment.launchScanPay(scanIntent) },
            onCouponReceiveResult = { received, receivedErr ->
                fragment.sendCouponReceiveCallback(received, receivedErr)
            },
            onCostumeConfig = { costume -> fragment.setCostumeConfig(costume) },
            // 刷新离线页包
            onForceH5Update = { fragment.forceUpdateOfflineH5() },
            onPlaceOrderDismiss = if (reloadOnDismiss) Runnable { fragment.reloadWebView("placeOrderDismiss") } else null,
        )
    }
}

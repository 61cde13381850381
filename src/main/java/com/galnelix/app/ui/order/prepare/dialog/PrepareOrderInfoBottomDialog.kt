/*
 * Shows a bottom popup that hosts PrepareOrderInfoFragment. create builds the dialog and shows it
 * through XPopup. addInnerContent then colors the header, may retitle it, wires the close button
 * and attaches the fragment's view into fmOrderInfo. The fragment is added to the activity's
 * FragmentManager under a fixed tag with no container, so the dialog moves its view in by hand.
 * That tag is also used to find the fragment when forwarding payment results and to remove it on
 * dismiss.
 */
package com.galnelix.app.ui.order.prepare.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.databinding.DialogPrepareOrderInfoBinding
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class PrepareOrderInfoBottomDialog(
    context: Context,
    val orderBean: RequestPreOrderBean,
    val productDetails: ProductDetails? = null,
    val flag: Int? = null,
    val colorProtocol: PrepareOrderColorProtocol? = null
) : BaseBottomPopupDialog<DialogPrepareOrderInfoBinding>(context) {

    companion object {
        private const val PREPARE_ORDER_INFO_FRAGMENT_TAG = "prepare_order_info_fragment_tag"
        const val PAY_SUCCESS = "success"
        const val PAY_FAIL = "fail"
        const val PAY_CANCEL = "cancel"

        /**
         * JvmOverloads and JvmStatic let Java callers omit trailing defaults. The dialog is
         * already shown when returned, so the caller uses the instance for setOnDismissRunnable
         * and yunPayResult.
         */
        @JvmOverloads
        @JvmStatic
        fun create(
            context: Context,
            orderBean: RequestPreOrderBean,
            productDetails: ProductDetails? = null,
            flag: Int? = null,
            colorProtocol: PrepareOrderColorProtocol? = null,
            enableDrag: Boolean = false,
        ): PrepareOrderInfoBottomDialog {
            val dialog = PrepareOrderInfoBottomDialog(
                context,
                orderBean,
                productDetails,
                flag,
                colorProtocol
            )
            XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .enableDrag(enableDrag)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    /**
     * Runs in onDismiss after the base dismissal and before the fragment removal is committed.
     */
    private var onDismissRunnable: Runnable? = null

    private fun applyColorStyle() {
        // Without a protocol, the layout's own colors are kept.
        val protocol = colorProtocol ?: return
        PrepareOrderColorApplier.applyDialogBackground(binding.root, protocol)
        PrepareOrderColorApplier.applyText(binding.tvTitle, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyImageTint(binding.ivClose, PrepareOrderColorRole.TEXT_01, protocol)
    }

    private fun attachFragmentView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        binding.fmOrderInfo.removeAllViews()
        binding.fmOrderInfo.addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun loadFragment() {
        // If the context does not resolve to a FragmentActivity, nothing is loaded and the
        // container stays empty.
        val activity = XPopupUtils.context2Activity(context) as? FragmentActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        // An existing fragment under the tag is reused with its own earlier arguments, not this
        // dialog's orderBean, productDetails, flag or colorProtocol.
        val fragment = (fragmentManager.findFragmentByTag(PREPARE_ORDER_INFO_FRAGMENT_TAG) as? PrepareOrderInfoFragment)
            ?: PrepareOrderInfoFragment.newInstance(orderBean, productDetails, flag, colorProtocol)
                .also {
                    // The commit runs synchronously, so the new fragment's view may already exist
                    // on the next line. The add has no container id, so the FragmentManager never
                    // places the view itself.
                    fragmentManager.beginTransaction()
                        .add(it, PREPARE_ORDER_INFO_FRAGMENT_TAG)
                        .commitNowAllowingStateLoss()
                }

        val fragmentView = fragment.view
        if (fragmentView != null) {
            attachFragmentView(fragmentView)
            return
        }
        // If the view was not created yet, this retries once on the next message-loop pass. If it
        // is still null then, nothing is attached.
        binding.fmOrderInfo.post {
            fragment.view?.let { attachFragmentView(it) }
        }
    }

    override fun addInnerContent() {
        super.addInnerContent()
        applyColorStyle()
        // A non-empty cdkId replaces the title with a fixed label, and a null or empty one keeps
        // the layout's title.
        if (!orderBean.cdkId.isNullOrEmpty()) {
            binding.tvTitle.text = "确定信息"
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // Runs after super.addInnerContent and the binding setup, so fmOrderInfo is available when
        // the view is attached.
        loadFragment()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_prepare_order_info
    }

    /**
     * The removal uses a non-synchronous commit, so a create called before it executes can still
     * find and reuse the old fragment.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissRunnable?.run()
        (XPopupUtils.context2Activity(context) as? FragmentActivity)?.let { activity ->
            activity.supportFragmentManager.findFragmentByTag(PREPARE_ORDER_INFO_FRAGMENT_TAG)
                ?.let { fragment ->
                    activity.supportFragmentManager.beginTransaction().remove(fragment)
                        .commitAllowingStateLoss()
                }
        }
    }

    fun setOnDismissRunnable(onDismissRunnable: Runnable?) {
        this.onDismissRunnable = onDismissRunnable
    }

    /**
     * Result strings match case-insensitively. Any other string, a missing activity or a fragment
     * of another type does nothing. This flag is passed straight through and is independent of the
     * constructor's flag.
     */
    @JvmOverloads
    fun yunPayResult(payResult: String, flag: Int? = null) {
        val activity = XPopupUtils.context2Activity(context) as? FragmentActivity ?: return
        val fragment = activity.supportFragmentManager.findFragmentByTag(
            PREPARE_ORDER_INFO_FRAGMENT_TAG
        )
        if (fragment is PrepareOrderInfoFragment) {
            if (payResult.equals(PAY_SUCCESS, ignoreCase = true)) {
                // Success passes an empty message, and the failure and cancel branches pass fixed
                // messages with false.
                fragment.onYunPayResult(true, "", flag)
            } else if (payResult.equals(PAY_FAIL, ignoreCase = true)) {
                fragment.onYunPayResult(false, "云闪付支付失败", flag)
            } else if (payResult.equals(PAY_CANCEL, ignoreCase = true)) {
                fragment.onYunPayResult(false, "用户取消了云闪付支付", flag)
            }
        }
    }
}

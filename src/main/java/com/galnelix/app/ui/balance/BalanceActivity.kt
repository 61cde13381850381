/*
 * Runs the balance screen: click listeners send requests to BalanceViewModel, and two coroutines
 * collect its uiState into render and its effects into handleEffect while the activity is at least
 * STARTED. render fills the amount texts and switches the withdraw-related views on or off, while
 * handleEffect opens screens, dialogs and toasts. The exchange dialog is kept in a field so render
 * can pass the submitting flag to it and handleEffect can show an error on it or dismiss it.
 * onResume reloads the balance each time the screen comes back to the foreground.
 */
package com.galnelix.app.ui.balance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityBalanceBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.balance.dialog.BalanceExchangeDialog
import com.galnelix.app.ui.balance.dialog.BalanceWithdrawTipDialog
import com.galnelix.app.ui.balance.viewmodel.BalanceEffect
import com.galnelix.app.ui.balance.viewmodel.BalanceUiState
import com.galnelix.app.ui.balance.viewmodel.BalanceViewModel
import com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

/**
 * 我的余额。
 */
class BalanceActivity : BaseMvvmActivity<ActivityBalanceBinding, BalanceViewModel>() {

    /**
     * Null until tvBalanceUse is tapped, and set back to null after a successful exchange; each
     * tap replaces it with a new dialog.
     */
    private var exchangeDialog: BalanceExchangeDialog? = null
    /**
     * Kept so handleEffect can tell whether a tip dialog is already showing before creating
     * another.
     */
    private var withdrawTipDialog: BalanceWithdrawTipDialog? = null

    override fun isStatusBar(): Boolean = false

    /**
     * The slide-out animation is set after super.finish() and is the reverse of the one start
     * applies.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarColor(R.color.color_tans)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.relBar)
            .init()

        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvBalanceList.setCheckLoginClickListener {
            viewModel.openBalanceList()
        }
        viewBinding.tvBalanceUse.setCheckLoginClickListener { showExchangeDialog() }
        viewBinding.tvWithdraw.setCheckLoginClickListener {
            viewModel.openWithdraw()
        }

        // repeatOnLifecycle cancels both collectors when the activity stops and restarts them at
        // STARTED, so render and handleEffect never touch views while the screen is in the
        // background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect(::render)
                }
                launch {
                    viewModel.effects.collect(::handleEffect)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the amounts refresh after returning from
        // the withdraw or list screens.
        viewModel.loadBalance()
    }

    private fun render(state: BalanceUiState) {
        // Placed before the null check so the dialog's submitting state still updates while no
        // detail has loaded.
        exchangeDialog?.setSubmitting(state.submitting)
        val detail = state.detail ?: return
        viewBinding.balanceAmount.text = detail.balanceText
        viewBinding.tvPromotionAmount.text = detail.promotionText
        viewBinding.tvConvertAmount.text = detail.integralText
        viewBinding.tvOnlyUse.text = detail.usableText
        viewBinding.tvCanWithdraw.text = detail.withdrawableText

        // One flag drives six views: when it is true the four withdraw views show and
        // tvHuanxinCoin hides, and when it is false the reverse happens.
        val visibility = if (detail.showWithdrawSections) View.VISIBLE else View.GONE
        viewBinding.relCoinCompose.visibility = visibility
        viewBinding.linPromotion.visibility = visibility
        viewBinding.linConvert.visibility = visibility
        viewBinding.tvWithdraw.visibility = visibility
        viewBinding.tvHuanxinCoin.visibility =
            if (detail.showWithdrawSections) View.GONE else View.VISIBLE
    }

    private fun handleEffect(effect: BalanceEffect) {
        when (effect) {
            BalanceEffect.ShowWithdrawTip -> {
                // The check on loading and a tap on 提现 both ask for the tip: one shows at a time.
                if (withdrawTipDialog?.isShow != true) {
                    withdrawTipDialog = BalanceWithdrawTipDialog.create(this) {
                        WithdrawPersonInfoActivity.start(this, null)
                    }
                }
            }

            BalanceEffect.OpenWithdraw -> {
                WithdrawActivity.start(this, null)
            }

            is BalanceEffect.OpenBalanceList -> {
                // The user id goes under "intent_key" in a bare Intent, and start copies only that
                // Intent's extras.
                BalanceListActivity.start(
                    this,
                    Intent().putExtra("intent_key", effect.userId)
                )
            }

            is BalanceEffect.ExchangeFailed -> {
                // The dialog stays open with the failure text so another code can be entered; the
                // toast shows even when no dialog exists.
                exchangeDialog?.showTips(true, effect.message)
                ToastUtils2.showBottomToastOnce(effect.message)
            }

            is BalanceEffect.ExchangeSucceeded -> {
                ToastUtils2.showBottomToastOnce(effect.message)
                exchangeDialog?.dismiss()
                exchangeDialog = null
            }

            is BalanceEffect.ShowMessage -> {
                ToastUtils2.showBottomToastOnce(effect.message)
            }
        }
    }

    private fun showExchangeDialog() {
        // The callback hands the entered code to viewModel.exchange, whose outcome comes back
        // later as an ExchangeFailed or ExchangeSucceeded effect.
        exchangeDialog = BalanceExchangeDialog.create(this) { code ->
            viewModel.exchange(code)
        }
        // Starts the new dialog with its tip hidden and empty.
        exchangeDialog?.showTips(false, "")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            val target = Intent(context, BalanceActivity::class.java)
            // Copies only the extras of the caller's intent, not its action, data or flags.
            intent?.let { target.putExtras(it) }
            // NEW_TASK lets a non-Activity Context start the screen, and the enter animation is
            // applied only when the context is an Activity.
            target.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(target)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}

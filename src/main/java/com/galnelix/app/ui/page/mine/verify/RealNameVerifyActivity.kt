/*
 * Collects a name and an ID number, enables submit only when both trimmed lengths fit, and asks
 * the view model to verify them. Text watchers and a uiState collector both call
 * refreshSubmitButtonState, so the button follows both the typed input and the submitting flag.
 * Each view model effect first closes the loading dialog, then shows a toast, opens the asset
 * confirmation screen and finishes, or hands off to the login-expired flow.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.R
import com.galnelix.app.finishAllAndStartLoginPage
import com.galnelix.app.databinding.ActivityRealNameVerifyKtBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.mine.verify.model.RealNameVerifyEffect
import com.galnelix.app.ui.page.mine.verify.model.RealNameVerifyViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class RealNameVerifyActivity : BaseMvvmActivity<ActivityRealNameVerifyKtBinding, RealNameVerifyViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.ivBack.setOnClickListener { finish() }
        initInputListener()
        initDataObserve()
        doSetUpListener()
    }

    private fun doSetUpListener() {
        viewBinding.tvSubmit.setCheckLoginClickListener {
            // The button check uses the same trimmed lengths, so this guard only repeats it before
            // the request is sent.
            val name = viewBinding.etName.text?.toString().orEmpty().trim()
            val idCard = viewBinding.etIdCard.text?.toString().orEmpty().trim()
            // For example, a name of "  Li  " trims to 2 characters and passes, while a
            // 17-character ID returns here without any request.
            if (name.length < MIN_NAME_LENGTH || name.length > MAX_NAME_LENGTH || idCard.length != ID_CARD_LENGTH) {
                return@setCheckLoginClickListener
            }
            showLoadingDialog("验证中...")
            viewModel.realNameVerify(name, idCard)
        }
        viewBinding.tvFinish.setOnClickListener { finish() }
    }

    private fun initDataObserve() {
        lifecycleScope.launch {
            // Collecting from CREATED keeps both flows active until the activity is destroyed, so
            // effects still arrive while it is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    refreshSubmitButtonState()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effect.collect { event ->
                    dismissLoadingDialog()
                    when (event) {
                        is RealNameVerifyEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(event.message)
                        RealNameVerifyEffect.NavigateNext -> {
                            ConfirmAssetActivity.start(this@RealNameVerifyActivity, "IDENTITY_NAME_ID")
                            finish()
                        }
                        is RealNameVerifyEffect.OpenLogin -> {
                            dismissLoadingDialog()
                            onLoginExpired(event.message) {
                                this@RealNameVerifyActivity.finishAllAndStartLoginPage()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initInputListener() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // One watcher serves both fields, so an edit to either recomputes the state from both
            // current values.
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButtonState()
            }
        }
        viewBinding.etName.addTextChangedListener(watcher)
        viewBinding.etIdCard.addTextChangedListener(watcher)
    }

    fun refreshSubmitButtonState() {
        // A null text counts as length 0, which fails the minimum; trimming matches the guard in
        // the submit click.
        val name = viewBinding.etName.text?.trim()?.length ?: 0
        val idCard = viewBinding.etIdCard.text?.trim()?.length ?: 0
        // While a request is in flight the button stays disabled; when submitting changes, the
        // uiState collector calls this method again.
        val canSubmit = !viewModel.uiState.value.submitting &&
            name >= MIN_NAME_LENGTH &&
            name <= MAX_NAME_LENGTH &&
            idCard == ID_CARD_LENGTH
        viewBinding.tvSubmit.isEnabled = canSubmit
        // The background changes together with isEnabled, so the enabled look and the clickable
        // state never drift apart.
        viewBinding.tvSubmit.setBackgroundResource(
            if (canSubmit) R.drawable.bg_ff2020_r8 else R.drawable.shape_ffb2b2_16px
        )
    }

    companion object {
        /**
         * Name lengths are accepted from 2 to 20 inclusive, so a 21-character name keeps submit
         * disabled; the ID must be exactly 18 characters.
         */
        private const val MIN_NAME_LENGTH = 2
        private const val MAX_NAME_LENGTH = 20
        private const val ID_CARD_LENGTH = 18
        fun start(context: Context) {
            context.startActivity(Intent(context, RealNameVerifyActivity::class.java))
        }
    }
}

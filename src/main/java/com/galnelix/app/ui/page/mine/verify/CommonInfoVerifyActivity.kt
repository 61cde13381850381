/*
 * Shows a list of security questions under a header, passes each chosen answer to the view model,
 * and redraws the list and submit button whenever the view model's UI state changes. One-off
 * effects from the view model close the loading dialog and then show a toast, open
 * ConfirmAssetActivity with "SECURITY_QUESTION", or send the user to login. Submitting starts from
 * the submit button, and the loading dialog stays open until one of those effects arrives.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.R
import com.galnelix.app.finishAllAndStartLoginPage
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.databinding.ActivityCommonInfoVerifyKtBinding
import com.galnelix.app.ui.page.mine.verify.adapter.CommonInfoQuestionAdapter
import com.galnelix.app.ui.page.mine.verify.model.CommonInfoVerifyEffect
import com.galnelix.app.ui.page.mine.verify.model.CommonInfoVerifyUiState
import com.galnelix.app.ui.page.mine.verify.model.CommonInfoVerifyViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

/**
 * 常用信息问答认证页面。
 */
class CommonInfoVerifyActivity :
    BaseMvvmActivity<ActivityCommonInfoVerifyKtBinding, CommonInfoVerifyViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CommonInfoVerifyActivity::class.java))
        }
    }

    private lateinit var questionAdapter: CommonInfoQuestionAdapter

    /**
     * initList must run before initDataObserve, because the state collector calls submit on the
     * lateinit questionAdapter.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.ivBack.setOnClickListener { finish() }
        initList()
        initDataObserve()
        doSetUpListener()
    }

    private fun initList() {
        // A picked answer goes to selectAnswer with its question id, and the updated selection
        // comes back to the adapter through the uiState collector.
        questionAdapter = CommonInfoQuestionAdapter { questionId, answer ->
            viewModel.selectAnswer(questionId, answer)
        }
        viewBinding.rvQuestions.layoutManager = LinearLayoutManager(this)
        viewBinding.rvQuestions.adapter = questionAdapter
        questionAdapter.addHeaderView(
            LayoutInflater.from(this).inflate(
                R.layout.layout_common_info_verify_header,
                viewBinding.rvQuestions,
                false
            )
        )
    }

    private fun initDataObserve() {
        lifecycleScope.launch {
            // With CREATED, collection stops only once the activity is destroyed, so state updates
            // still reach the list while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    questionAdapter.submit(state.questions, state.selectedAnswers)
                    refreshSubmitButtonState(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is CommonInfoVerifyEffect.ShowMessage -> {
                            // Each effect branch dismisses the loading dialog first, since the
                            // submit handler leaves it open until the view model responds.
                            dismissLoadingDialog()
                            ToastUtils2.showBottomToastOnce(effect.message)
                        }
                        CommonInfoVerifyEffect.NavigateNext -> {
                            dismissLoadingDialog()
                            ConfirmAssetActivity.start(this@CommonInfoVerifyActivity, "SECURITY_QUESTION")
                            // Finishing after the start removes this page from the back stack.
                            finish()
                        }
                        is CommonInfoVerifyEffect.OpenLogin -> {
                            dismissLoadingDialog()
                            onLoginExpired(effect.message) {
                                this@CommonInfoVerifyActivity.finishAllAndStartLoginPage()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun doSetUpListener() {
        viewBinding.tvSubmit.setCheckLoginClickListener {
            // The check reads the latest state rather than the button's enabled flag, and it does
            // not test submitting. When canSubmit is false, a tap shows no dialog and sends
            // nothing.
            if (!viewModel.uiState.value.canSubmit) {
                return@setCheckLoginClickListener
            }
            showLoadingDialog("验证中...")
            viewModel.submitAnswers()
        }
    }

    private fun refreshSubmitButtonState(state: CommonInfoVerifyUiState) {
        // For example, canSubmit true and submitting false gives an enabled button on the red
        // background. Once submitting turns true, the button is disabled and shown on the pink
        // shape.
        val enabled = state.canSubmit && !state.submitting
        viewBinding.tvSubmit.isEnabled = enabled
        viewBinding.tvSubmit.setBackgroundResource(
            if (enabled) R.drawable.bg_ff2020_r8 else R.drawable.shape_ffb2b2_16px
        )
    }
}

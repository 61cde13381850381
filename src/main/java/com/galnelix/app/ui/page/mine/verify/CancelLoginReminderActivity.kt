/*
 * Lets a user whose account is pending cancellation either undo the cancellation or leave, and
 * reports the choice to the calling screen as an activity result. On start it asks the view model
 * for the logout status, and the confirm button calls restore. The restore outcome and any
 * login-expiry signal arrive through flows collected in initDataObserve. The close icon, the
 * cancel button and system back all go through backLogin with false.
 */
package com.galnelix.app.ui.page.mine.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.databinding.ActivityDistributionCancelLoginReminderBinding
import com.galnelix.app.finishAllAndStartLoginPage
import com.galnelix.app.ui.page.mine.verify.model.CancelLoginReminderViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class CancelLoginReminderActivity : BaseMvvmActivity<ActivityDistributionCancelLoginReminderBinding, CancelLoginReminderViewModel>() {

    companion object {
        /**
         * Boolean extra in the result intent, true only after a successful restore.
         */
        const val EXTRA_RESULT = "extra_result"
    }

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        initDataObserve()
        doSetUpListener()
        viewModel.loginOutStatus()
        // This enabled callback replaces the default back behaviour, which would finish with no
        // result data, so the caller still gets EXTRA_RESULT set to false.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backLogin(false)
                }
            },
        )
    }

    private fun doSetUpListener() {
        viewBinding.ivBreak.setOnClickListener {
            backLogin(false)
        }

        viewBinding.tvCancel.setOnClickListener {
            backLogin(false)
        }

        viewBinding.tvConfirm.setOnClickListener {
            viewModel.restore()
        }
    }

    private fun initDataObserve() {
        lifecycleScope.launch {
            // With CREATED, collection goes on while the screen is stopped and ends only when it
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.restoreDataCall.collect {
                    // A null emission takes the failure branch and shows the generic retry
                    // message.
                    if (it?.success == true) {
                        ToastUtils2.showBottomToastOnce("撤销注销成功")
                        backLogin(true)
                    } else {
                        ToastUtils2.showBottomToastOnce(it?.msg ?: "撤销失败，请稍后重试")
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginExpiredCall.collect {
                    // On expiry, finishAllAndStartLoginPage is called instead of backLogin, so no
                    // result is set on this path.
                    onLoginExpired(it) {
                        this@CancelLoginReminderActivity.finishAllAndStartLoginPage()
                    }
                }
            }
        }
    }

    fun backLogin(isOk: Boolean) {
        val intent = Intent()
        intent.putExtra(EXTRA_RESULT, isOk)
        // RESULT_OK always pairs with true and RESULT_CANCELED with false, so callers may check
        // either the result code or the extra.
        setResult(
            if (isOk) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            intent,
        )
        finish()
    }
}

/*
 * Shows the confirmation screen after the pay password is saved. It is opened by
 * InputPasswordActivity's success observer, and both the back icon and the OK button simply finish
 * it.
 */
package com.galnelix.app.ui.paypassword.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.databinding.ActivityInputSetPasswordSucceedBinding
import com.galnelix.app.ui.paypassword.model.SetPasswdViewModel
import com.live.module.core.base.BaseMvvmActivity

/**
 * 设置密码成功
 */
class InputSetSuccessActivity : BaseMvvmActivity<ActivityInputSetPasswordSucceedBinding, SetPasswdViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.ivBreak.setOnClickListener { finish() }
        viewBinding.tvOk.setOnClickListener { finish() }
    }

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent(context, InputSetSuccessActivity::class.java)
            // Starting from an Application context needs a new task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

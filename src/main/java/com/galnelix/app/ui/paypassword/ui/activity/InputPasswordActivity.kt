/*
 * Runs a two-entry pay-password screen. The first completed entry is checked by checkPWDRule and
 * kept as firstPassword. The second is kept as secondPassword, and doConfirmCode then submits
 * firstPassword with the captcha from the intent. inPutNumber tracks the stage, and the back
 * handling, the typing listener and the reset in initModelData all depend on it. LiveData
 * observers handle the result: success opens InputSetSuccessActivity, while a 400 failure sends
 * the user back to PhoneVerifyActivity.
 */
package com.galnelix.app.ui.paypassword.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.setpasswd.PostPasswordKtData
import com.galnelix.app.databinding.ActivityInputPasswordBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.paypassword.model.SetPasswdViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.GeneralDialog
import com.live.module.core.utils.ToastUtils2
import com.live.module.core.view.PasswordNewView

/**
 *  Describe     : 设置支付密码
 *  执行两次输入，第一次验证规则，第二次提交请求
 */
class InputPasswordActivity :
    BaseMvvmActivity<ActivityInputPasswordBinding, SetPasswdViewModel>() {

    /**
     * Stage: 0 waits for the first entry, 1 waits for the confirmation, 2 has both. Only
     * initModelData sets it back to 0.
     */
    private var inPutNumber = 0

    /**
     * 两次输入的密码一致时提交设置密码请求，不一致时弹窗提示
     */
    private fun doConfirmCode() {
        // Submits only at stage 2 when isPassOkCheck passes. At stage 2 with a failed check it
        // shows the mismatch dialog. At stages 0 and 1 it returns without doing anything.
        if (!viewModel.isPassOkCheck() || inPutNumber != 2) {
            if (inPutNumber == 2) {
                inconsistencyDialog()
            }
            return
        }
        /*请求设置密码*/
        val data = PostPasswordKtData()
        // mCaptcha is set in initView from the intent extra. If that extra was empty, it keeps the
        // view model's existing value.
        data.code =viewModel.mCaptcha
        data.password = viewModel.firstPassword
        viewModel.setPassword(data)
    }

    /**
     * 2次密码不一致弹窗
     */
    private fun inconsistencyDialog(){
        // 不一致提示
        GeneralDialog(this, R.style.Dialog_Fullscreen).setData(
            "温馨提示", "两次输入的密码不一致，请重新输入",
            "取消", "重新设置"
        ) { dialog, b ->

            dialog.dismiss()

            // When b is true, the flow restarts at the first entry. Otherwise only the box is
            // cleared and inPutNumber stays 2, so the next completed entry is compared with the
            // same firstPassword again.
            if (b) {
                initModelData()
            } else {
                with(viewBinding) {
                    psView.clearInput()
                    tvOk.isEnabled = false
                    tvOk.setBackgroundResource(R.drawable.shape_ffb2b2_16px)
                }
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() = viewBinding.run {
        // At stage 1 the back icon returns to the first entry instead of leaving, which matches
        // onBackPressed.
        ivBreak.setCheckLoginClickListener {
            if (inPutNumber == 1) {
                initModelData()
            } else {
                finish()
            }
        }
        tvOk.setCheckLoginClickListener {
            doConfirmCode()
        }
    }

    /**
     * 初始化数据 类似于重置
     */
    private fun initModelData() = viewBinding.run {
        // Puts the screen back to stage 0: clears the view-model input and the box, restores the
        // first title and tip, and greys out tvOk.
        tvOk.isEnabled = false
        viewModel.initInput()
        psView.clearInput()
        tvInputTitle.text = "请输入6位数字密码"
        tvTipDesc.visibility = View.VISIBLE
        tvOk.setBackgroundResource(R.drawable.shape_ffb2b2_16px)
        inPutNumber = 0
    }

    private fun initObserve() = viewModel.run {

        // Any emission counts as success; the emitted value is not read.
        setPasswordCall.observe(this@InputPasswordActivity) {
            InputSetSuccessActivity.startActivity(this@InputPasswordActivity)
            finish()
        }

        setPasswordCallFail.observe(this@InputPasswordActivity) {
            // Code 400 closes this screen and reopens phone verification. Other failures only show
            // the message and leave the screen at stage 2.
            if (it.code == 400) {
                ToastUtils2.showBottomToastOnce(it.message)
                PhoneVerifyActivity.startActivity(this@InputPasswordActivity.applicationContext)
                finish()
            } else {
                ToastUtils2.showBottomToastOnce(it.message)
            }
        }
    }


    /**
     * 初始化界面
     */
    private fun initView() {
        // May be null if the screen is launched without the extra. startActivity always stores at
        // least an empty string.
        val captcha = intent.getStringExtra(EXTRA_CAPTCHA)
        if (!captcha.isNullOrEmpty()) {
            viewModel.mCaptcha = captcha
        }

        viewModel.initInput()

        viewBinding.run {
            tvInputTitle.text = "请输入6位数字密码"
            tvOk.setBackgroundResource(R.drawable.shape_ffb2b2_16px)
            tvOk.isEnabled = false
            psView.setOnResultListener(object : PasswordNewView.PasswordInputListener {
                override fun finish(result: String) {
                    // First entry: a non-null rule result is error text, so it is shown in llError
                    // and the box clears while the stage stays at 0.
                    if (inPutNumber == 0) {
                        val rule = viewModel.checkPWDRule(result)
                        if (rule != null) {
                            this@run.tvErrorText.text = rule
                            this@run.llError.visibility = View.VISIBLE
                            this@run.psView.clearInput()
                            return
                        }
                        inPutNumber = 1
                        viewModel.firstPassword = result
                        tvInputTitle.text = "请再次确认6位数字密码"
                        psView.clearInput()
                        llError.visibility = View.INVISIBLE
                        tvTipDesc.visibility = View.INVISIBLE
                        return
                    }
                    // Every completed entry after the first, including re-entries after a
                    // mismatch, becomes secondPassword and is submitted at once without tapping
                    // tvOk.
                    inPutNumber = 2
                    viewModel.secondPassword = result
                    tvOk.setBackgroundResource(R.drawable.shape_ff2020_16px)
                    tvOk.isEnabled = true
                    doConfirmCode()
                }

                // Each keystroke disables tvOk until the entry completes.
                override fun typing(typing: String) {
                    tvOk.isEnabled = false
                    if (inPutNumber == 1) {
                        tvOk.setBackgroundResource(R.drawable.shape_ffb2b2_16px)
                    }
                }

            })
        }


    }

    override fun onBackPressed() {
        if (inPutNumber == 1) {
            initModelData()
            return
        }
        super.onBackPressed()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserve()
    }

    companion object {

        private const val EXTRA_CAPTCHA = "mCaptcha"

        /**
         * An Application context has no task to start into, hence FLAG_ACTIVITY_NEW_TASK. A null
         * captcha is stored as an empty string.
         */
        fun startActivity(context: Context, mCaptcha: String?) {
            val intent = Intent(context, InputPasswordActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_CAPTCHA, mCaptcha ?: "")
            context.startActivity(intent)
        }
    }
}

/*
 * Walks the user from a stored phone number to an SMS code request. initView loads the phone and
 * shows it masked, and it must run before the listeners and collectors, which read it. A tap on
 * the root view asks loginModel for a phone precheck. A valid, non-virtual phone opens a puzzle
 * dialog, and a non-empty puzzle result triggers the SMS send. A successful send opens
 * SendCaptchaActivity and closes this screen.
 */
package com.galnelix.app.ui.paypassword.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityPhoneVerifyBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialog
import com.galnelix.app.ui.login.model.LoginViewModel
import com.galnelix.app.ui.mine.person.PersonActivity
import com.galnelix.app.ui.paypassword.model.SetPasswdViewModel
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class PhoneVerifyActivity : BaseMvvmActivity<ActivityPhoneVerifyBinding, SetPasswdViewModel>() {
    /**
     * Holds the stored phone number, or an empty string when none is stored. The click handler and
     * the precheck collector both depend on it.
     */
    private var phone = ""
    private val loginModel: LoginViewModel by lazy {
        getViewModel(LoginViewModel::class.java)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserve()
    }

    /**
     * Kept so onDestroy can dismiss it. Each valid precheck replaces it with a new dialog.
     */
    private var blockPuzzleDial: BlockPuzzleDialog? = null

    private fun initObserve() {
        lifecycleScope.launch {
            // With CREATED as the state, the collectors keep running while the screen is stopped
            // and end only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                launch {
                    loginModel.smsSendResultCall.collect{
                        SendCaptchaActivity.startActivity(this@PhoneVerifyActivity)
                        finish()
                    }
                }
                launch {
                    loginModel.smsSendResultFailCall.collect{
                        ToastUtils2.showBottomToastOnce(it.message)
                    }
                }
                launch {
                    loginModel.phonePrecheckCall.collect{
                        dismissLoadingDialog()
                        // A flag that is null counts as failure. In that case the loading dialog
                        // closes with no message.
                        if (it.isValid == true && it.isVirtual == false){
                            if (phone.isEmpty()){
                                return@collect
                            }
                            blockPuzzleDial = BlockPuzzleDialog(this@PhoneVerifyActivity,phone,true)
                            // An empty puzzle result sends nothing. Any other result is sent
                            // together with the phone and the purpose code.
                            blockPuzzleDial?.setOnResultsListener { data ->
                                if(!StringUtils.isEmpty(data)){
                                    loginModel.smsSend(phone, "PAY_PASSWORD", data)
                                }
                            }
                            blockPuzzleDial?.show()
                        }
                    }
                }
                launch {
                    loginModel.phonePrecheckFailCall.collect{
                        dismissLoadingDialog()
                        ToastUtils2.showBottomToastOnce(it.message)
                    }
                }
            }
        }
    }

    private fun initView(){
        // The orEmpty call makes the phone empty instead of null when no user info or real phone
        // exists.
        phone = Configs.userInfoNew.get()?.realPhone.orEmpty()
        viewBinding.tvPhone.text = CommonUtils.maskPhoneMiddle(phone)
    }

    private fun initListener(){
        viewBinding.ivBreak.setOnClickListener {
            finish()
        }
        viewBinding.root.setCheckLoginClickListener {
            // Without a phone, the user is sent to PersonActivity instead of the precheck.
            if(TextUtils.isEmpty(phone)){
                ToastUtils2.showBottomToastOnce("请先绑定手机号！")
                PersonActivity.start(this)
                return@setCheckLoginClickListener
            }
            // The loading dialog stays open until either precheck collector dismisses it.
            showLoadingDialog("")
            getVerificationCodeImage()
        }
    }

    private fun getVerificationCodeImage(){
        loginModel.phonePrecheck(phone)
    }
    companion object{
        fun startActivity(context: Context) {
            val intent = Intent(context, PhoneVerifyActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Dismisses the puzzle dialog first so it does not outlive the activity window.
        blockPuzzleDial?.dismiss()
        blockPuzzleDial = null
        super.onDestroy()
    }
}

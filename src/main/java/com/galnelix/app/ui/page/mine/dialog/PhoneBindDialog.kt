/*
 * Bottom popup that collects a phone number and an SMS code, then hands both to other components
 * through event posts. Requesting a code runs a chain: the code button validates the number and
 * starts a precheck on the dialog's own LoginViewModel. The precheck result creates a
 * BlockPuzzleDialog, whose result triggers the SMS send, and a successful send starts the
 * 60-second countdown. isCountDown, set by the timer, blocks new code requests while it runs;
 * dismiss and resetCode clear it.
 */
package com.galnelix.app.ui.page.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogBindPhoneBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.PhoneBindData
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialog
import com.galnelix.app.ui.login.model.LoginViewModel
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import message.PageMessage

/**
 * 更换绑定手机号对话框
 *
 * @param context 上下文对象
 * @param cancelFlag 取消标志，默认 false
 */
@SuppressLint("ViewConstructor")
class PhoneBindDialog @JvmOverloads constructor(context: Context, private val cancelFlag: Boolean = false) : BaseBottomPopupDialog<DialogBindPhoneBinding>(context){

	/**
	 * Null until onCreate builds it in doSetCountDownTimer; every use goes through a safe call.
	 */
	var timeCount: CountDownTimer? = null
	/**
	 * True while the timer ticks; the code button returns early while it is set.
	 */
	private var isCountDown = false
	/**
	 * Each dialog instance builds its own LoginViewModel on first access rather than getting a
	 * shared one.
	 */
	internal val loginModel: LoginViewModel by lazy {
		return@lazy LoginViewModel();
	}

	/**
	 * Holds the latest popup from initLoading; both precheck outcomes dismiss it.
	 */
	var loading: BasePopupView? = null
	var blockPuzzleDial: BlockPuzzleDialog? = null

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_bind_phone;
	}

	override fun onCreate() {
		super.onCreate()
		binding.vClose.visibility = View.GONE
		binding.tvCancel.visibility = View.VISIBLE
		doSetUpListener()
		doSetCountDownTimer()
		doObserveData()
	}

	private fun doObserveData(){
		// Each flow is collected in its own coroutine; repeatOnLifecycle collects while the
		// lifecycle is at least CREATED and restarts the collection if it drops below that and
		// returns.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				loginModel.smsSendResultCall.collect{
					// The countdown starts only after the SMS send reports success, not when the
					// button is tapped.
					timeCount?.start()
				}
			}
		}

		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				loginModel.smsSendResultFailCall.collect{
					ToastUtils2.showBottomToastOnce(it.message)
				}
			}
		}

		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				loginModel.phonePrecheckCall.collect{
					// Loading is dismissed first, so it closes on every precheck result, including
					// invalid or virtual numbers, which get no further action.
					loading?.dismiss()
					// 号码有效且非虚拟号时弹出滑块验证，验证通过后发送短信
					if (it.isValid != null && it.isVirtual != null) {
						if (it.isValid!! && !it.isVirtual!!) {
							blockPuzzleDial = BlockPuzzleDialog(context, binding.etUsername.text.toString(), true)
							blockPuzzleDial?.setOnResultsListener { results ->
								if (!StringUtils.isEmpty(results)) {
									// Login state picks the SMS purpose: CHANGE_PHONE when
									// Configs.isLogin holds true, BIND_PHONE when it is false or
									// null.
									if (Configs.isLogin.get() == true){
										loginModel.smsSend(binding.etUsername.text.toString(), "CHANGE_PHONE", results)
									}else{
										loginModel.smsSend(binding.etUsername.text.toString(), "BIND_PHONE", results)
									}
								}
							}
						}
					}
				}
			}
		}

		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				loginModel.phonePrecheckFailCall.collect{
					loading?.dismiss()
					ToastUtils2.showBottomToastOnce(it.message)
				}
			}
		}
	}

	/**
	 * 配置验证码倒计时对象
	 */
	private fun doSetCountDownTimer(){
		// Runs 60 s with 1 s ticks and shows whole seconds left: at l = 59,400 ms the label reads
		// 59s重新获取. A last tick under 1,000 ms gives 0, so the label resets and the flag clears
		// before onFinish repeats it.
		timeCount = object : CountDownTimer(60 * 1000, 1 * 1000) {
			override fun onTick(l: Long) {
				isCountDown = true
				if (l / 1000 > 0) {
					binding.tvCode.text = "${l / 1000}s重新获取"
				} else {
					binding.tvCode.text = "重新获取"
					isCountDown = false
				}
			}

			override fun onFinish() {
				binding.tvCode.text = "重新获取"
				isCountDown = false
			}
		}
	}

	/**
	 * 设置事件监听器
	 */
	private fun doSetUpListener(){
		binding.tvCancel.setCheckLoginClickListener{
			dismiss()
			// Closing through Cancel also posts PageMessage(80) to the application-scoped
			// PageMessenger.
			ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java).input(PageMessage(80))
		}
		binding.tvSave.setCheckLoginClickListener {
			// Both fields are trimmed; the checks run in order and stop at the first failure with
			// a toast.
			val mobile = binding.etUsername.text.toString().trim()
			val code = binding.etCode.text.toString().trim()
			if (TextUtils.isEmpty(mobile)){
				ToastUtils2.showBottomToastOnce("请输入手机号")
				return@setCheckLoginClickListener
			}
			if (!CommonUtils.isValidMobile(mobile)){
				ToastUtils2.showBottomToastOnce("请输入正确手机号")
				return@setCheckLoginClickListener
			}
			if (TextUtils.isEmpty(code)){
				ToastUtils2.showBottomToastOnce("请输入验证码")
				return@setCheckLoginClickListener
			}
			// Save only posts the number and code, as an AppEvent and as PhoneBindData under the
			// PhoneBindData tag; the dialog stays open here.
			EventBusUtils.postEvent(AppEvent.WechatBindPhone(mobile, code))
			EventBusUtils.postData(PhoneBindData(mobile, code), "PhoneBindData")
		}
		binding.tvCode.setCheckLoginClickListener {
			val mobile = binding.etUsername.text.toString().trim()
			if (TextUtils.isEmpty(mobile)){
				ToastUtils2.showBottomToastOnce("请输入手机号")
				return@setCheckLoginClickListener
			}
			if (!CommonUtils.isValidMobile(mobile)){
				ToastUtils2.showBottomToastOnce("请输入正确手机号")
				return@setCheckLoginClickListener
			}
			// The number checks run before this guard, so a tap during the countdown still toasts
			// on a bad number.
			if (isCountDown){
				return@setCheckLoginClickListener
			}
			initLoading()
			loginModel.phonePrecheck(mobile)
		}
	}

	/**
	 * 初始化加载框
	 */
	private fun initLoading(){
		loading = XPopup.Builder(context)
				.hasShadowBg(false)
				.isLightStatusBar(true)
				.asLoading("")
				.show()
	}

	/**
	 * Every dismiss path, including Cancel, hides both keyboards and resets the countdown before
	 * the popup closes.
	 */
	override fun dismiss() {
		CommonUtils.hideKeyboard(context, (binding.etUsername))
		CommonUtils.hideKeyboard(context, (binding.etCode))
		resetCode()
		super.dismiss()
	}

	/**
	 * 重置验证码获取状态
	 */
	fun resetCode(){
		// Cancelling stops further ticks and onFinish, so the label and flag are reset here by
		// hand.
		timeCount?.cancel()
		binding.tvCode.text = "重新获取"
		isCountDown = false
	}

	companion object {
		/**
		 * 创建手机号更换对话框
		 *
		 * @param context 上下文对象
		 */
		@JvmStatic
		fun create(context: Context): PhoneBindDialog {
			// Builds and shows the dialog through XPopup with outside-touch dismissal, returning
			// it so callers can keep a reference, for example to call resetCode.
			val dialog = PhoneBindDialog(context)

			XPopup.Builder(context)
					.dismissOnTouchOutside(true)
					.asCustom(dialog).show()

			return dialog
		}
		/**
		 * 创建手机号更换对话框
		 *
		 * @param context 上下文对象
		 * @param cancelFlag 取消标志
		 */
		@JvmStatic
		fun create(context: Context, cancelFlag: Boolean): PhoneBindDialog {
			val dialog = PhoneBindDialog(context, cancelFlag)

			XPopup.Builder(context)
					.dismissOnTouchOutside(true)
					.asCustom(dialog).show()

			return dialog
		}
	}

}

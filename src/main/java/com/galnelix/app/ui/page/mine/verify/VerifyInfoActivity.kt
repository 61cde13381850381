/*
 * Shows the signed-in user's avatar and nickname from stored user info, asks the view model to
 * load verification details, and fills the real name and ID card number whenever the realInfo flow
 * emits a non-null bean. A login-gated click on the complaint text builds a precheck page URL from
 * the start config's H5 domain and opens it in the common web view, or shows a toast when no
 * domain is set.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.data.bean.VerifyInfoBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityVerifyInfoBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.mine.verify.model.FaceVerifyViewModel
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class VerifyInfoActivity : BaseMvvmActivity<ActivityVerifyInfoBinding, FaceVerifyViewModel>() {

	companion object {
		fun start(context: Context) {
			context.startActivity(Intent(context, VerifyInfoActivity::class.java))
		}
	}

	override fun initialize(savedInstanceState: Bundle?) {
		viewBinding.tvBar.setTitle("实名认证")
		viewBinding.tvBar.setBackListener { finish() }

		ImageLoader2.loadRoundUrl(viewBinding.ivAvatar, Configs.userInfoNew.get().avatar)
		viewBinding.tvNickName.text = Configs.userInfoNew.get().nickName

		viewModel.getVerifyInfo()

		// With the CREATED state, collection runs until the activity is destroyed, so a result
		// that arrives while the activity is stopped still fills the fields.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				viewModel.realInfo.collect { bean ->
					if (bean != null) {
						showRealInfo(bean)
					}
				}
			}
		}

		viewBinding.tvComplaint.setCheckLoginClickListener(requireLogin = true) {
			// A missing or blank domain yields null, and trailing slashes are trimmed so the path
			// is joined with exactly one slash.
			val precheckUrl = AppSettings.startConfig?.h5DomainUrl
				?.takeIf { it.isNotBlank() }
				?.trimEnd('/')
				?.let { "$it/h5/real-name/precheck" }
			if (precheckUrl.isNullOrBlank()) {
				ToastUtils2.showBottomToastOnce("页面暂不可用，请稍后重试")
			} else {
				PageRouter.toCommonWebViewPage(precheckUrl, "", this)
			}
		}
	}

	private fun showRealInfo(bean: VerifyInfoBean) {
		viewBinding.tvName.text = bean.realName
		viewBinding.tvIdCard.text = bean.identityCardNo
	}

}

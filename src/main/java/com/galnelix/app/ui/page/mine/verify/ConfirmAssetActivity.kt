/*
 * Shows the signed-in user's avatar, name and asset figures as a step of account cancellation, and
 * lets the user continue only when every figure is zero. initialize reads the verify method, binds
 * the view model, sets the click handlers and starts two flow collectors, then shows a loading
 * dialog and asks the view model to load. Each asset emission closes the dialog and then either
 * fills the screen or shows a toast. updateAssetUI also sets the bottom button's label, and the
 * click handler branches on that exact label, so the two must stay in step.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.galnelix.app.R
import com.galnelix.app.data.bean.UserAssets
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityConfirmAssetBinding
import com.galnelix.app.finishAllAndStartLoginPage
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.page.mine.verify.model.ConfirmAssetViewModel
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2

import kotlinx.coroutines.launch

/**
 * 注销账户 - 确认资产页面
 *
 * 功能：
 * 1. 展示用户资产信息（余额、现金、积分、待收货、待发货、退款中）
 * 2. 如果用户有资产，提示用户需要先处理完资产
 * 3. 如果用户没有资产，直接进入下一步
 *
 * 入参：
 * - extra_verify_method: 验证方式
 */
class ConfirmAssetActivity :
    BaseMvvmActivity<ActivityConfirmAssetBinding, ConfirmAssetViewModel>() {

    /**
     * Passed on unchanged to CancelAccountActivity when the user continues, and null if the extra
     * was absent.
     */
    private var verifyMethod: String? = null

    companion object {
        /**
         * 启动确认资产页面
         * @param context 上下文
         * @param verifyMethod 验证方式
         */
        fun start(context: Context, verifyMethod: String?) {
            val intent = Intent(context, ConfirmAssetActivity::class.java)
            // This key must match the one initialize reads back.
            intent.putExtra("extra_verify_method", verifyMethod)
            context.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // 获取入参：验证方式
        verifyMethod = intent.getStringExtra("extra_verify_method")

        // 绑定ViewModel
        viewBinding.viewModel = viewModel
        // Lets binding expressions observe lifecycle-aware data from the view model.
        viewBinding.lifecycleOwner = this@ConfirmAssetActivity

        doSetUpListener()
        doObserverData()

        // 加载资产数据
        loadAssetData()
    }

    /**
     * 设置监听器
     */
    private fun doSetUpListener() {
        // 点击底部按钮
        viewBinding.btnCancelLogout.setOnClickListener {
            // The label holds the state here: it reads "下一步" only after updateAssetUI found no
            // assets. Any other label sends the user back to the main screen on the MINE tab.
            if (viewBinding.btnCancelLogout.text == "下一步") {
                // 下一步，跳转到注销页面
                CancelAccountActivity.start(this, verifyMethod)
            } else {
                PageRouter.toMainActivity(this,MainTab.MINE)
            }
        }

        // 点击返回按钮
        viewBinding.ivBreak.setOnClickListener {
            finish()
        }
    }

    /**
     * 监听数据变化
     */
    private fun doObserverData() {
        // 监听资产数据
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts if it falls
            // below that state and returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.assetDataCall.collect { assets ->
                    dismissLoadingDialog()
                    // A null emission is treated as a failed fetch, and the loading dialog has
                    // already been closed in both cases.
                    if (assets != null) {
                        // 更新资产UI
                        updateAssetUI(assets)
                    } else {
                        ToastUtils2.show("获取资产信息失败，请稍后重试")
                    }
                }
            }
        }

        // 监听登录过期
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginExpiredCall.collect { errorMsg ->
                    onLoginExpired(errorMsg) {
                        // Given to onLoginExpired as the action that clears the activity stack and
                        // opens the login page.
                        this@ConfirmAssetActivity.finishAllAndStartLoginPage()
                    }
                }
            }
        }
    }

    /**
     * 加载资产数据
     */
    private fun loadAssetData() {
        // The asset collector closes this dialog on its next emission, whether or not it carries
        // data.
        showLoadingDialog("加载中...")
        viewModel.loadAssetData()
    }

    /**
     * 更新资产UI显示
     */
    public fun updateAssetUI(assets: UserAssets) {
        // 更新用户信息
        // 从缓存中获取用户信息
        val userInfo = Configs.userInfoNew
        val avatar = userInfo.get().avatar
        val nickName = userInfo.get().nickName ?: ""

        // 加载头像
        if (avatar.isNullOrEmpty()) {
            Glide.with(this)
                .load(R.mipmap.ic_default_logo)
                .circleCrop()
                .into(viewBinding.ivAvatar)
        } else {
            Glide.with(this)
                .load(avatar)
                .placeholder(R.mipmap.ic_default_logo)
                .error(R.mipmap.ic_default_logo)
                .circleCrop()
                .into(viewBinding.ivAvatar)
        }

        // nickName is never null after the elvis above, so only an empty name falls back to the
        // masked phone number.
        viewBinding.tvNickname.text = if (!nickName.isNullOrEmpty()) nickName else CommonUtils.maskPhoneMiddle(userInfo.get().realPhone)

        // 更新资产数据
        viewBinding.tvBalance.text = assets.exchangeMoney  // 余额
        viewBinding.tvNowMoney.text = assets.nowMoney  // 现金
        viewBinding.tvIntegral.text = assets.restIntegral  // 积分
        viewBinding.tvReceiptCount.text = assets.waitReceiptCount.toString()  // 待收货
        viewBinding.tvShippedCount.text = assets.waitShippingCount.toString()  // 待发货
        viewBinding.tvAfterSalesCount.text = assets.refundingCount.toString()  // 退款中

        // 判断是否有资产，需要数字判断，而不是文本判断
        val hasBalance = (assets.exchangeMoney?.toDoubleOrNull() ?: 0.0) > 0.0
        val hasCash = (assets.nowMoney?.toDoubleOrNull() ?: 0.0) > 0.0
        val hasIntegral = (assets.restIntegral?.toDoubleOrNull() ?: 0.0) > 0.0
        val hasRefunding = (assets.refundingCount ?: 0) > 0
        val hasWaitReceipt = (assets.waitReceiptCount ?: 0) > 0
        val hasWaitShipping = (assets.waitShippingCount ?: 0) > 0

        // Any one positive figure blocks progress. For example, a balance of "0.00" with one order
        // awaiting shipment still gives true, so the tip is shown.
        val hasAssets = hasBalance || hasCash || hasIntegral || hasRefunding || hasWaitReceipt || hasWaitShipping
        if (!hasAssets){
            viewBinding.tip.visibility=View.GONE
            // This exact text is what the bottom button's click handler checks before it opens the
            // cancellation page.
            viewBinding.btnCancelLogout.text="下一步"
        }else{
            viewBinding.tip.visibility=View.VISIBLE
            viewBinding.btnCancelLogout.text=getString(R.string.cancel_deal_process)
        }
    }
}

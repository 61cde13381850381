package com.galnelix.app.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.ScanAccountBean
import com.galnelix.app.databinding.ActivityScanConfirmComposeBinding
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2

/**
 * This screen confirms a scanned QR login. Token, type and account list arrive as intent extras
 * set by start.
 */
class ScanConfirmActivity :
    BaseMvvmActivity<ActivityScanConfirmComposeBinding, ScanConfirmViewModel>() {

    companion object {
        private const val EXTRA_SCAN_TOKEN = "extra_scan_token"
        private const val EXTRA_SCAN_TYPE = "extra_scan_type"
        private const val EXTRA_SCAN_DATA = "extra_scan_data"

        /**
         * 启动登录确认页
         * @param context 上下文
         * @param qrToken 二维码 token
         * @param type 场景类型
         * @param bean 扫码返回的账户列表
         */
        fun start(context: Context, qrToken: String, type: String, bean: ArrayList<ScanAccountBean>) {
            val intent = Intent(context, ScanConfirmActivity::class.java)
            intent.putExtra(EXTRA_SCAN_TOKEN, qrToken)
            intent.putExtra(EXTRA_SCAN_TYPE, type)
            intent.putParcelableArrayListExtra(EXTRA_SCAN_DATA, bean)
            // startActivity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. An
            // Activity context keeps the current task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        }
    }

    override fun getCommonTitleName(): String = "登录确认"

    override fun initialize(savedInstanceState: Bundle?) {
        setCommonTitleLeftIcon(R.mipmap.icon_dialog_close_black)
        getLeftBack()?.setCheckLoginClickListener {
            ToastUtils2.showBottomToastOnce("取消登录")
            finish()
        }
        // 状态栏深色字体
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Missing extras become empty strings, so qrToken and type are never null.
        viewModel.qrToken = intent.getStringExtra(EXTRA_SCAN_TOKEN).orEmpty()
        viewModel.type = intent.getStringExtra(EXTRA_SCAN_TYPE).orEmpty()

        val accountList =
            intent.getParcelableArrayListExtra<ScanAccountBean>(EXTRA_SCAN_DATA)
        // A null or empty list leaves the view model's accounts and hasAccountList unset.
        if (!accountList.isNullOrEmpty()) {
            // Only the first account is preselected, as a copy. Other entries keep their own
            // isSelected value.
            val listWithSelection = accountList.mapIndexed { index, account ->
                if (index == 0) {
                    account.copy(isSelected = true)
                } else {
                    account
                }
            }
            viewModel.accounts.value = listWithSelection
            // This is true only for two or more accounts. A single account gives false.
            viewModel.hasAccountList.value = listWithSelection.size > 1
        }

        viewBinding.composeView.setContent {
            ScanConfirmScreen(
                viewModel = viewModel,
                onBackClick = { finish() },
            )
        }

        // 订阅确认成功状态
        viewModel.actionSuccess.observe(this) { isConfirmed ->
            if (isConfirmed) {
                ToastUtils2.showBottomToastOnce("已授权网页登录")
                finish()
            } else {
                ToastUtils2.showBottomToastOnce("取消登录")
            }
        }
    }
}

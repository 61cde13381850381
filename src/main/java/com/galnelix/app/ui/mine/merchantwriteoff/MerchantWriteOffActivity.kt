/*
 * Reads a store bean from the launch intent, shows the store header, and then connects a paged
 * record list, a scan entry and an export entry to MerchantWriteOffViewModel. User actions call
 * view-model methods. Results come back through two flows: uiState is drawn by render, and
 * one-shot effects are dispatched by handleEffect, both collected only while the activity is
 * started. A scan arrives as an app event and is checked before queryOrder runs; the verify dialog
 * is opened by an effect, its submit calls submitWriteOff, and the success or failure effect then
 * closes or updates that same dialog. Export asks for confirmation, asks for storage permission
 * below Android 10, and then downloads the URL that the view model emits.
 */
package com.galnelix.app.ui.mine.merchantwriteoff

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.databinding.ActivityMineMerchantManagementBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.merchantwriteoff.adapter.MerchantWriteOffRecordAdapter
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOfflineStoresResponseBean
import com.galnelix.app.ui.mine.merchantwriteoff.bean.MerchantOrderInfo
import com.galnelix.app.ui.mine.merchantwriteoff.bean.RecordItem
import com.galnelix.app.ui.mine.merchantwriteoff.dialog.CommonTipDialog
import com.galnelix.app.ui.mine.merchantwriteoff.dialog.MerchantVerifyDialog
import com.galnelix.app.ui.mine.merchantwriteoff.effect.MerchantWriteOffEffect
import com.galnelix.app.ui.mine.merchantwriteoff.state.MerchantWriteOffPageError
import com.galnelix.app.ui.mine.merchantwriteoff.state.MerchantWriteOffUiState
import com.galnelix.app.ui.mine.merchantwriteoff.util.ApiFileDownloadUtil
import com.galnelix.app.ui.mine.merchantwriteoff.util.StateLayoutHelper
import com.galnelix.app.ui.mine.merchantwriteoff.util.getFileExtensionByUrl
import com.galnelix.app.ui.mine.merchantwriteoff.util.getLoading
import com.galnelix.app.ui.mine.merchantwriteoff.util.toSettingOpenPermission
import com.galnelix.app.ui.mine.merchantwriteoff.viewmodel.MerchantWriteOffViewModel
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 商户管理 -> 商户核销页
 *
 * 当前只负责：
 *  - 启动扫码并展示商家信息
 *  - 请求记录、进入空态或错误态
 *  - 将分页和导出逻辑交给 ViewModel
 */
class MerchantWriteOffActivity : BaseMvvmActivity<ActivityMineMerchantManagementBinding, MerchantWriteOffViewModel>() {
    /**
     * Created in initRecyclerView; while it is null, submitRecords returns without doing anything.
     */
    private var recordAdapter: MerchantWriteOffRecordAdapter? = null
    /**
     * Holds the one open verify dialog. showVerifyDialog replaces it, and success or onDestroy
     * clears it, so later effects that use the safe calls do nothing.
     */
    private var verifyDialog: MerchantVerifyDialog? = null
    /**
     * Set only by parseIntent; its merchantId is handed to the view model.
     */
    private var storesResponseBean: MerchantOfflineStoresResponseBean? = null

    override fun isStatusBar(): Boolean = false

    override fun finish() {
        // Plays the reverse of the slide that start applies when it opens this screen.
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // parseIntent has already called finish when the extra is missing; returning here stops
        // setup and the view-model binding from running without a store.
        if (!parseIntent()) return
        initTitleBar()
        initRecyclerView()
        initRefreshLayout()
        initClicks()
        registerScanEvent()
        viewBinding.stateLayout.showContent()
        // Called after all listeners are attached; the empty-string fallback is used only when the
        // bean's merchantId is null.
        viewModel.bindMerchantId(storesResponseBean?.merchantId ?: "")
    }

    override fun observeViewModel() {
        // Each flow needs its own coroutine because collect suspends. repeatOnLifecycle stops
        // collection below STARTED and restarts it on return, so views are only touched while the
        // activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::render)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect(::handleEffect)
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog is not left attached to a window that is being
        // destroyed.
        verifyDialog?.dismiss()
        verifyDialog = null
        super.onDestroy()
    }

    private fun parseIntent(): Boolean {
        // The typed getParcelableExtra overload exists only from API 33; older devices use the
        // deprecated untyped overload.
        val bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_DATA, MerchantOfflineStoresResponseBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<MerchantOfflineStoresResponseBean>(EXTRA_DATA)
        }
        if (bean == null) {
            ToastUtils2.showBottomToastOnce("门店信息缺失，请返回重试")
            finish()
            return false
        }
        storesResponseBean = bean
        ImageLoader2.loadRoundedUrl(viewBinding.imgShop, bean.image, 32, R.mipmap.ic_launcher)
        viewBinding.tvShopName.text = bean.storeName.orEmpty()
        viewBinding.tvShopContactName.text = bean.contacts.orEmpty()
        return true
    }

    private fun initTitleBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBar(viewBinding.titleBar)
            .init()
        viewBinding.titleBar.setTitle(getString(R.string.merchant_write_off_title))
        viewBinding.titleBar.setBackListener { finish() }
    }

    private fun initRecyclerView() {
        val adapter = MerchantWriteOffRecordAdapter(mutableListOf())
        viewBinding.rvWriteOffRecoder.layoutManager = LinearLayoutManager(this)
        viewBinding.rvWriteOffRecoder.adapter = adapter
        recordAdapter = adapter
        // Image loading is paused while the list drags or flings and resumed once scrolling is
        // idle.
        viewBinding.rvWriteOffRecoder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader2.resumeRequests(this@MerchantWriteOffActivity)
                } else {
                    ImageLoader2.pauseRequests(this@MerchantWriteOffActivity)
                }
            }
        })
    }

    private fun initRefreshLayout() {
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setEnableOverScrollDrag(true)
        viewBinding.refreshLayout.setEnablePureScrollMode(false)
        viewBinding.refreshLayout.setEnableOverScrollBounce(true)
        // Pull-down reloads page one and pull-up asks for the next page; render stops both
        // indicators when the next state arrives.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadFirstPage()
            }

        })
    }

    private fun initClicks() {
        viewBinding.viewRound1.setCheckLoginClickListener {
            checkScanPermission()
        }
        viewBinding.tvExportRecoder.setCheckLoginClickListener {
            showExportConfirm()
        }
    }

    private fun registerScanEvent() {
        // The observer is registered on this lifecycle; every event other than
        // MerchantWriteOffScan is ignored.
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                if (event is AppEvent.MerchantWriteOffScan) {
                    handleWriteOffScan(event.bean)
                }
            }
        })
    }

    private fun checkScanPermission() {
            // When permission is granted, the scan screen opens; when it is denied, the user is
            // sent to settings.
            PermissionHelper.ensure(this, PermissionScene.MERCHANT_SCAN, onGranted = {
                ScanCodeNewActivity.start(this, SCAN_REQUEST_CODE_MERCHANT_WRITE_OFF)
            }, onDenied = {
                toSettingOpenPermission(this, "相机和定位权限")
            })
    }

    private fun handleWriteOffScan(bean: ScanBean?) {
        val orderNo = bean?.orderNo
        // Both orderNo and couponCode must be non-blank. The first missing one shows its own toast
        // and returns, so queryOrder never gets a blank value.
        if (orderNo.isNullOrBlank()) {
            ToastUtils2.showBottomToastOnce("订单信息不存在")
            return
        }
        val couponCode = bean?.couponCode
        if (couponCode.isNullOrBlank()) {
            ToastUtils2.showBottomToastOnce("券码信息不存在")
            return
        }
        viewModel.queryOrder(orderNo, couponCode)
    }

    private fun render(state: MerchantWriteOffUiState) {
        // Every state ends the refresh and load-more indicators, whichever one started the load.
        viewBinding.refreshLayout.finishRefresh()
        // While more pages exist, resetNoMoreData clears any earlier no-more footer so that, after
        // a refresh, pull-up works again. When no pages are left, the footer is shown.
        if (state.hasMore) {
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.resetNoMoreData()
        } else {
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        val error = state.pageError
        // The error view replaces the list only when there are no records. For example, if loading
        // more fails while 20 records are shown, the list stays and only the effect message
        // reports the failure.
        if (state.records.isEmpty() && error != null) {
            showPageError(error)
            return
        }
        viewBinding.stateLayoutRecord.showContent()
        submitRecords(state.records)
        // There is nothing to export when the list is empty, so the export button is hidden.
        viewBinding.tvExportRecoder.visibility = if (state.records.isNotEmpty()) View.VISIBLE else View.GONE
        // Set after showContent so the loading view covers the content while a load is running.
        if (state.isLoading) StateLayoutHelper.setLoading(viewBinding.stateLayoutRecord)
    }

    private fun handleEffect(effect: MerchantWriteOffEffect) {
        when (effect) {
            is MerchantWriteOffEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(effect.message)
            is MerchantWriteOffEffect.ExportFile -> downloadExportFile(effect.url)
            is MerchantWriteOffEffect.ShowVerifyDialog -> showVerifyDialog(effect.orderInfo)
            is MerchantWriteOffEffect.WriteOffSuccess -> onWriteOffSuccess(effect.message)
            is MerchantWriteOffEffect.WriteOffFailed -> onWriteOffFailed(effect.message)
        }
    }

    private fun submitRecords(records: List<RecordItem>) {
        val adapter = recordAdapter ?: return
        // List equality compares elements, so a state that changes only hasMore or isLoading does
        // not reset the adapter.
        if (adapter.data == records) return
        // Passes a copy, so the adapter's mutable list is never the list held in the state.
        adapter.setNewData(records.toMutableList())
    }

    private fun showPageError(error: MerchantWriteOffPageError) {
        // Network errors show the network icon and every other error shows the empty logo; the
        // retry action calls viewModel.retry.
        val icon = when (error) {
            is MerchantWriteOffPageError.Network -> R.mipmap.ic_net_error
            else -> com.live.module.core.R.mipmap.icon_empty_logo
        }
        StateLayoutHelper.setErrorView(viewBinding.stateLayoutRecord, icon, error.displayMessage) { viewModel.retry() }
        viewBinding.stateLayoutRecord.showError()
    }

    private fun showVerifyDialog(orderInfo: MerchantOrderInfo) {
        // The old dialog is dismissed first so only one is ever open. Submitting shows loading and
        // hands the request to the view model, whose result returns as WriteOffSuccess or
        // WriteOffFailed.
        verifyDialog?.dismiss()
        verifyDialog = MerchantVerifyDialog.create(this, orderInfo) { request ->
            verifyDialog?.showLoading("验证中...")
            viewModel.submitWriteOff(request)
        }
    }

    private fun onWriteOffSuccess(message: String) {
        // On success the dialog closes, the toast falls back to a default text when the message is
        // blank, and page one reloads so the new record appears.
        verifyDialog?.hideLoading()
        verifyDialog?.dismiss()
        verifyDialog = null
        ToastUtils2.showBottomToastOnce(message.ifBlank { "核销成功" })
        viewModel.loadFirstPage()
    }

    private fun onWriteOffFailed(message: String) {
        // On failure the dialog stays open and shows the message, so the user can submit again.
        verifyDialog?.hideLoading()
        verifyDialog?.showError(message)
    }

    private fun showExportConfirm() {
        CommonTipDialog.create(
            context = this,
            message = getString(R.string.merchant_write_off_export_confirm),
            queryStr = getString(R.string.merchant_write_off_export_action),
        ) {
            // The export runs only after the user confirms.
            performExport()
        }
    }

    private fun performExport() {
        // Android 10（29）及以上直接导出，以下需先申请存储写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            viewModel.requestExport()
        }else{
            PermissionHelper.request(this, listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { result ->
                if (result.allGranted) {
                    viewModel.requestExport()
                } else {
                    toSettingOpenPermission(this, "文件读写权限")
                }
            }
        }
    }

    private fun downloadExportFile(url: String) {
        val loadingDialog = getLoading(this, "导出中...")
        loadingDialog.show()
        // The name is built from a fixed prefix, the current time in the yyyy_MM_dd_HH_mm_ss
        // pattern, and the extension taken from the URL, so two exports in different seconds get
        // different names.
        val fileName = "商户核销记录_" +
                TimeUtils.getNowString(SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA)) +
                getFileExtensionByUrl(url)
        // The loading dialog is dismissed in both onSuccess and onFailed. Status changes use the
        // default handling and progress is ignored.
        ApiFileDownloadUtil.downloadFileToPublicDownloads(url, this, fileName, listener = object : ApiFileDownloadUtil.DownloadListener {
            override fun onSuccess(targetFile: File) {
                loadingDialog.dismiss()
                ToastUtils2.showBottomToastOnce("导出成功：${targetFile.absolutePath}")
            }

            override fun onFailed(throwable: Throwable) {
                loadingDialog.dismiss()
                ToastUtils2.showBottomToastOnce("导出失败：${throwable.message ?: "请稍后重试"}")
            }

            override fun onStatusChanged(status: ApiFileDownloadUtil.DownloadStatus) {
                super.onStatusChanged(status)
            }

            override fun onProgress(progress: Int, currentBytes: Long, totalBytes: Long) {}
        })
    }

    companion object {
        private const val EXTRA_DATA = "data"
        /**
         * Passed to the scan screen; this class reads scan results from the MerchantWriteOffScan
         * app event.
         */
        private const val SCAN_REQUEST_CODE_MERCHANT_WRITE_OFF = 8

        @JvmStatic
        fun start(context: Context, bean: MerchantOfflineStoresResponseBean?) {
            val intent = Intent(context, MerchantWriteOffActivity::class.java).apply {
                // A null bean adds no extra, so the new activity shows the missing-store toast and
                // finishes in parseIntent.
                bean?.let { putExtra(EXTRA_DATA, it) }
                // A context that is not an activity has no task to join, so NEW_TASK is added; the
                // slide transition is applied only when the caller is an activity.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}

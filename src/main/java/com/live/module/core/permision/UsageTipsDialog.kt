package com.live.module.core.permision

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.DrawableRes
import com.live.module.core.base.BaseDialog
import com.live.module.core.databinding.DialogPermissionsToastBinding

/**
 * 权限使用说明 Toast 弹窗, 展示图标 + 标题 + 说明文案.
 *
 * 支持两种使用方式:
 * - 手动管理生命周期: 自行调用 show() / [dismiss].
 * - 延迟展示: 调用 [showAfter] 在指定时长后展示, 配合 [dismissAfter] 在指定时长后自动消失.
 *
 * 建议通过 [PermissionDialog.createUsage] / [PermissionDialog.showUsage] 创建.
 */
class UsageTipsDialog(
    context: Context,
    private val titleText: String,
    private val contentText: String,
    @DrawableRes private val iconRes: Int
) : BaseDialog<DialogPermissionsToastBinding>(context) {

    /**
     * Main-looper handler, so the delayed show and dismiss run on the UI thread whichever thread
     * schedules them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Skips if the dialog was already shown manually before the delay elapsed.
     */
    private val showRunnable = Runnable { if (!isShowing) show() }
    private val dismissRunnable = Runnable {
        // 延迟期间弹窗可能已被关闭或 window 已脱离, 此时跳过 dismiss.
        if (!isWindowAttached()) return@Runnable
        dismiss()
    }

    private fun initWindow() {
        val window = this.window ?: return
        window.setGravity(Gravity.TOP)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 判断 Dialog 当前是否正在展示且其 window 仍挂载.
     *
     * @return 可 dismiss 时返回 true.
     */
    private fun isWindowAttached(): Boolean {
        if (!isShowing) return false
        val win = window ?: return false
        return win.decorView?.isAttachedToWindow == true
    }

    override fun initData() {
        val b = binding ?: return
        initWindow()
        b.icLogo.setImageResource(iconRes)
        b.tvTitle.text = titleText
        b.tvContent.text = contentText
        b.root.setOnClickListener { dismiss() }
    }

    /**
     * 延迟 [delayMs] 后展示. 期间如果调用 [cancelPendingShow] / [dismiss],
     * 延迟展示会被取消.
     */
    fun showAfter(delayMs: Long = SHOW_DELAY_MS) {
        // Calling again restarts the delay instead of queueing a second show: calls at 0 ms and
        // 100 ms with the 200 ms default show once, at 300 ms.
        mainHandler.removeCallbacks(showRunnable)
        mainHandler.postDelayed(showRunnable, delayMs)
    }

    /** 取消尚未展示的延迟任务, 已展示的不受影响. */
    fun cancelPendingShow() {
        mainHandler.removeCallbacks(showRunnable)
    }

    /**
     * 在 [delayMs] 后自动消失; 当前未展示时不做处理.
     * 若同一实例再次调用 [dismissAfter], 之前计划中的 dismiss 会被取消重写.
     */
    fun dismissAfter(delayMs: Long = MIN_VISIBLE_MS) {
        // Works only while showing: calling it right after showAfter() does nothing, because the
        // show is still pending.
        if (!isShowing) return
        mainHandler.removeCallbacks(dismissRunnable)
        mainHandler.postDelayed(dismissRunnable, delayMs)
    }

    override fun dismiss() {
        // Clears pending tasks so a queued show cannot reopen the dialog after it has been
        // dismissed.
        mainHandler.removeCallbacks(showRunnable)
        mainHandler.removeCallbacks(dismissRunnable)
        super.dismiss()
    }

    companion object {
        private const val TAG = "UsageTipsDialog"
        /** 默认的延迟展示与自动消失时长. */
        private const val SHOW_DELAY_MS = 200L
        private const val MIN_VISIBLE_MS = 1500L
    }
}

/*
 * Overlays a monospace text strip at the top of the activity's content view and rewrites it every
 * 500 ms with H5OfflineDebugState.summary(). attach() adds the strip and starts a self-reposting
 * runnable on the main looper. detach() cancels that runnable and removes the strip, so each
 * attach needs a matching detach to stop the loop.
 */
package com.galnelix.app.h5.offline

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * H5 本地包“放大镜”：悬浮在 [Activity] 根内容顶部，实时展示 [H5OfflineDebugState.summary]（本地包版本 / 本次是否走本地）。
 *
 * 不拦截触摸（不影响页面交互）。
 */
internal class H5OfflineDebugBadge(private val activity: Activity) {

    /**
     * Bound to the main looper so every label update runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val label = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 9f
        typeface = Typeface.MONOSPACE
        setPadding(dp(8), dp(4), dp(8), dp(4))
        // 0x99000000 is black at about 60% alpha; toInt() is needed because the literal exceeds
        // Int range.
        setBackgroundColor(0x99000000.toInt())
        setShadowLayer(2f, 0f, 1f, Color.BLACK)
    }

    /** 顶部条：高度自适应文案，不拦截触摸 */
    private val rootView = FrameLayout(activity).apply {
        isClickable = false
        isFocusable = false
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        addView(label, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Reposts itself after each run, so it repeats until detach() removes it.
     */
    private val refreshTask: Runnable = object : Runnable {
        override fun run() {
            label.text = H5OfflineDebugState.summary()
            handler.postDelayed(this, REFRESH_MS)
        }
    }

    /**
     * Converts dp to pixels, truncating; e.g. 8 dp at density 2.75 gives 22 px.
     */
    private fun dp(v: Int): Int = (v * activity.resources.displayMetrics.density).toInt()

    /** 挂到 Activity 根内容顶部（内容层之上） */
    fun attach() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Stops a second attach from adding the same view again, which addView would reject, and
        // from starting a second refresh loop.
        if (rootView.parent != null) return
        content.addView(rootView, rootView.layoutParams)
        handler.post(refreshTask)
    }

    /** 停止刷新并解除挂载 */
    fun detach() {
        handler.removeCallbacks(refreshTask)
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }

    companion object {
        /** 刷新间隔 */
        private const val REFRESH_MS = 500L
    }
}

/*
 * Shows in-app notification banners as a stack of at most two cards, a full front card over a
 * smaller, faded back card, inside a transparent strip added to the top of each eligible activity.
 * Each arriving message must be flagged isTop, arrive while the app is in the foreground with a
 * host container, and not repeat within 10 minutes; it is then appended to a queue whose head is
 * the front card and whose second item is the back card. A 3-second timer tied to the head's
 * messageId, the close button or a tap pops the head through promoteFront: the back card slides
 * forward, or the last card fades out and the container goes idle. All state lives in this
 * singleton (the weak host, per-activity decks, queue, dedup map and timer), so switching pages
 * keeps the queue and timer and the next attach redraws them. View work assumes the main thread;
 * setForeground posts onto it.
 */
package com.galnelix.app.ui.notification.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.notification.banner.InAppNoticeBanner
import com.galnelix.app.ui.notification.config.NoticeConfig
import com.galnelix.app.ui.notification.model.InAppMessage
import com.galnelix.app.utils.LoginUtils
import com.live.module.core.utils.LogUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Every getter at the bottom reads through the current host's deck, so only that activity's views
 * are ever changed.
 */
object InAppBannerController {

    private const val TAG = "InAppNotice"

    /**
     * Holds one activity's container and its two banner views; back sits at child index 0 so it
     * draws beneath front.
     */
    class Deck(val container: FrameLayout) {
        var back: View? = null
        var front: View? = null
    }

    /**
     * Weak, so a finished activity is not kept alive; once it is collected getHost returns null
     * and every deck getter yields null.
     */
    private var hostRef: WeakReference<Activity>? = null
    /**
     * Entries are removed explicitly by detach and onHostPaused; the weak keys only matter if
     * neither runs.
     */
    private val decks = WeakHashMap<Activity, Deck>()

    private val handler = Handler(Looper.getMainLooper())

    /** 待展示消息队列（队首=当前展示在前端的消息）。 */
    private val queue = ArrayDeque<InAppMessage>()

    /** 去重（messageId -> 最近展示时间ms），用于"同一条 10 分钟窗口内不重复弹出"。 */
    private val dedup = HashMap<String, Long>()
    /**
     * 10 × 60 × 1000 = 600,000 ms.
     */
    private val dedupWindowMs = 10 * 60 * 1000L

    /**
     * Changed only inside the block that setForeground posts, so it reflects only calls whose
     * block has already run.
     */
    private var isForeground = true

    /**
     * Kept so cancelFrontTiming can remove the pending timeout from the handler.
     */
    private var dismissRunnable: Runnable? = null

    /** 当前前端卡的定时绑定 messageId。定时归属"消息"，队首换了就重设，变了不继承。 */
    private var timingId: String? = null

    // ===================== 生命周期 =====================

    fun attach(activity: Activity) {
        val name = activity.javaClass.name
        if (!shouldAttach(activity)) {
            LogUtil.d(TAG, "attach跳过（黑名单/透明/三方页）：$name")
            return
        }
        LogUtil.d(TAG, "attach宿主：$name queue=${queue.size} front=${getFrontView() != null}")
        setHost(activity)
        // onHostPaused removes the deck, so a resumed activity gets a fresh container here;
        // otherwise the existing one is reused and no second container is added.
        decks.getOrPut(activity) { Deck(createContainer(activity)) }

        // Redraws the queue without fade-in; the timer restarts only if the head differs from
        // timingId.
        rebuildForHost()
    }

    /**
     * The container is always removed, but host state is cleared only when this activity is the
     * current host; the queue is kept.
     */
    fun detach(activity: Activity) {
        LogUtil.d(TAG, "detach：${activity.javaClass.name}")
        decks.remove(activity)?.container?.let { v -> v.parent?.let { (it as ViewGroup).removeView(v) } }
        if (getHost() === activity) {
            setHost(null)
            teardownViews()
            cancelFrontTiming()
        }
    }

    /**
     * isForeground separates leaving the app, which drops the queue and timer, from moving to
     * another page, which keeps both for the next attach.
     */
    fun onHostPaused(activity: Activity) {
        decks.remove(activity)?.container?.let { v -> v.parent?.let { (it as ViewGroup).removeView(v) } }
        if (getHost() === activity) {
            setHost(null)
            teardownViews()
            if (!isForeground) {
                queue.clear()
                cancelFrontTiming()
                LogUtil.d(TAG, "onHostPaused+后台：队列清空（${activity.javaClass.name}）")
            } else {
                // 切页：队列与计时保留，不取消
                LogUtil.d(TAG, "onHostPaused：切页，栈状态与计时保留于单例（${activity.javaClass.name}）")
            }
        }
    }

    fun setForeground(fg: Boolean) {
        // Posting keeps the flag change and the rebuild or hide in order with the timer callbacks
        // on the main looper.
        handler.post {
            isForeground = fg
            LogUtil.d(TAG, "setForeground=$fg queue=${queue.size} front=${getFrontView() != null} back=${getBackView() != null}")
            if (fg) rebuildForHost() else hideAll()
        }
    }

    // ===================== 入队 =====================

    fun onMessageArrived(msg: InAppMessage) {
        if (!msg.isTop) { LogUtil.d(TAG, "isTop=false 丢弃：messageId=${msg.messageId} category=${msg.categoryCode}"); return }
        // Messages are dropped rather than deferred: nothing is replayed when the app later
        // returns or a host attaches.
        if (!isForeground || getHostContainer() == null) {
            LogUtil.d(TAG, "消息丢弃（不排队不补弹）：messageId=${msg.messageId} isForeground=$isForeground hasHost=${getHostContainer() != null} 当前host=${getHost()?.javaClass?.name}")
            return
        }

        // 去重：同一条消息只展示一次（窗口内）
        val now = System.currentTimeMillis()
        val lastTime = dedup[msg.messageId]
        // Example: seen at t=0, arriving again at t=9 min gives 540,000 < 600,000 and it is
        // dropped; at t=11 min it is accepted and its time is reset. The time is recorded before
        // queuing, so a duplicate of a still-queued message is also dropped.
        if (lastTime != null && now - lastTime < dedupWindowMs) { LogUtil.d(TAG, "去重丢弃（窗口内已展示）：messageId=${msg.messageId}"); return }
        dedup[msg.messageId] = now
        pruneDedup(now)

        // 入队（队尾）
        queue.addLast(msg)
        // At most two cards are ever on screen, hence min(2, size).
        LogUtil.d(TAG, "新消息入栈：messageId=${msg.messageId} category=${msg.categoryCode} queue=${queue.size} shown=${minOf(2, queue.size)}")
        onArrivalRender()
    }

    private fun pruneDedup(now: Long) {
        // The sweep runs only once the map holds 500 or more entries and removes only expired
        // ones, so the map can stay above 500.
        if (dedup.size < 500) return
        val it = dedup.iterator()
        while (it.hasNext()) if (now - it.next().value > dedupWindowMs) it.remove()
    }

    // ===================== 渲染（只使用 addLast / 队尾；队首预留给下前端） =====================

    /**
     * 有人点 × / 跳转 / 3 秒到点淡出：统一走"队首下前端"。
     * - 有第二条（queue 2）：后端晋升为前端，删队首。
     * - 无第二条（queue 1）：前端淡出后收起容器。
     */
    /** 点 × 或动作：删队首；有后端拔去前端下前端，无后端整体淡出。 */
    private fun popFront() {
        // Returns on an empty queue; otherwise it takes the same path as the timeout.
        val head = queue.firstOrNull() ?: return
        LogUtil.d(TAG, "popFront（×/上滑）：移除 messageId=${head.messageId}")
        promoteFront()
    }

    /** 拔去前端：删队首 → 淡出前端 → 有后端则晋升为前端；无后端则淡出后重建或收起。 */
    private fun promoteFront() {
        // Cancelled first so the old head's pending timeout cannot fire after the head has
        // changed.
        cancelFrontTiming()
        val q = queue
        if (q.isEmpty()) return
        val container = getHostContainer()
        val oldFront = getFrontView()
        setFrontView(null) // 先解绑旧前端，避免淡出途中 rebuild 看到已删除视图

        // Fast path. Example: queue [A,B,C] with front A and back B becomes [B,C] with B as front;
        // finishPromotion then builds the back card for C.
        if (q.size > 1 && getBackView() != null && container != null) {
            val promote = getBackView()!!
            q.removeFirst()
            setBackView(null)
            setFrontView(promote)
            oldFront?.animate()?.cancel()
            // The old front fades while rising 12dp over 250 ms and removes itself from its
            // parent.
            oldFront?.animate()
                ?.alpha(0f)
                ?.translationY(-dp(oldFront, 12f).toFloat())
                ?.setDuration(250)
                ?.withEndAction { (oldFront.parent as? ViewGroup)?.removeView(oldFront) }
                ?.start()
            // The back card sits at top margin 0; moving it down 6dp and then baking that into
            // topMargin 6dp with translation 0 leaves it in the same place as a card built by
            // createFrontView.
            promote.elevation = 10f
            promote.animate().cancel()
            promote.animate()
                .alpha(1f).scaleX(1f).scaleY(1f)
                .translationYBy(dp(container, 6f).toFloat())
                .setDuration(250)
                .withEndAction {
                    (promote.layoutParams as? FrameLayout.LayoutParams)?.topMargin = dp(container, 6f)
                    promote.translationY = 0f
                    finishPromotion(container)
                }
                .start()
            LogUtil.d(TAG, "晋升前端：messageId=${q.firstOrNull()?.messageId} 后端=${q.getOrNull(1)?.messageId ?: null}")
        } else {
            // 无后端：删队首 → 淡出旧前端，之后有消息则重建，否则收起
            q.removeFirst()
            // With no container the head is still removed, so a timeout that fires between pages
            // just drops the head.
            if (container != null) {
                if (oldFront != null) {
                    oldFront.animate().cancel()
                    oldFront.animate()
                        .alpha(0f)
                        .translationY(-dp(oldFront, 12f).toFloat())
                        .setDuration(250)
                        .withEndAction {
                            (oldFront.parent as? ViewGroup)?.removeView(oldFront)
                            if (q.isEmpty()) toIdle(container) else rebuildForHost()
                        }.start()
                } else if (q.isEmpty()) {
                    toIdle(container)
                } else {
                    rebuildForHost()
                }
            }
        }
    }

    /** 动画落地收尾：必要时补后端，按队首重绑并起定时。 */
    private fun finishPromotion(container: FrameLayout) {
        // The promoted view was bound as a back card with no-op callbacks; refreshVisibleData
        // rebinds it to the new head so close and tap work, and ensureFrontTiming then starts that
        // head's 3 seconds.
        if (getBackView() == null && queue.size >= 2) createBackView(queue[1], true)
        refreshVisibleData()
        container.visibility = View.VISIBLE
        ensureFrontTiming()
        LogUtil.d(TAG, "promote完成：新前端=${queue.firstOrNull()?.messageId} queue=${queue.size} 后端=${queue.getOrNull(1)?.messageId}")
    }

    /**
     * Converts using the given view's context.
     */
    private fun dp(view: View, dp: Float) = NoticeConfig.dp2px(view.context, dp)

    /** 到点超时：按队首消息的 × 语义执行，下一条仍计满 3 秒。 */
    private fun frontTimedOut() {
        // Both fields are cleared first so the next ensureFrontTiming treats the new head as
        // unseen and starts a full 3 seconds.
        dismissRunnable = null
        timingId = null
        if (!isForeground || queue.isEmpty()) return
        LogUtil.d(TAG, "队首计时到点，淡出并前移：messageId=${queue.first().messageId}")
        promoteFront()
    }

    /** 到达渲染：有前端则只补后端（至少 2 张）；无前端则建前端 + 视情况建后端；有消息就显示。 */
    private fun onArrivalRender() {
        // Fills only empty slots, so a third or later message waits in the queue. A new timer
        // starts only from the front card's fade-in end action.
        val container = getHostContainer() ?: run {
            LogUtil.d(TAG, "渲染：无宿主容器，消息留在队列 queue=${queue.size}")
            return
        }
        val q = queue
        if (q.isEmpty()) return

        if (getFrontView() == null) createFrontView(q.first(), true)
        if (getBackView() == null && q.size >= 2) createBackView(q[1], true)

        container.visibility = View.VISIBLE
        LogUtil.d(TAG, "渲染：完成 front=${getFrontView() != null} back=${getBackView() != null} queue=${q.size}")
        // 计时在前端淡入动画结束后启动
    }

    private fun cancelFrontTiming() {
        dismissRunnable?.let { handler.removeCallbacks(it) }
        dismissRunnable = null
        // Clearing timingId makes the next ensureFrontTiming start a new timer even for the same
        // head.
        timingId = null
    }

    /** 队首变了才重置：同一条 onAnimationEnd 多触发、刷新/后端补槽不得重置（否则永远淡不掉/每条都秒弹） */
    private fun ensureFrontTiming() {
        val head = queue.firstOrNull() ?: return
        // Example: A is shown at t=0 and the page switches at t=2 s; when the new host rebuilds,
        // this returns early and A still times out at t=3 s.
        if (timingId == head.messageId) return
        cancelFrontTiming()
        timingId = head.messageId
        val r = Runnable { frontTimedOut() }
        dismissRunnable = r
        handler.postDelayed(r, 3000L)
        LogUtil.d(TAG, "队首独立计时启动：messageId=${head.messageId} 3000ms")
    }

    /** 队列变化后刷新前/后端展示（不换视图、不起定时）。 */
    private fun refreshVisibleData() {
        getFrontView()?.let { front ->
            queue.firstOrNull()?.let { m ->
                InAppNoticeBanner.bind(front, m,
                    onClose = { popFront() },
                    onClickCard = { navigateThenPopFront(m) }
                )
            }
        }
        // The back card is rebound with no-op callbacks so only the front reacts to touches.
        getBackView()?.let { back ->
            queue.getOrNull(1)?.let { m ->
                InAppNoticeBanner.bind(back, m, onClose = {}, onClickCard = {})
            }
        }
    }

    // ===================== 建堆栈 =====================

    private fun createBackView(msg: InAppMessage, animate: Boolean) {
        val container = getHostContainer() ?: return
        val v = InAppNoticeBanner.inflate(container.context)
        // 后端：缩小、半透明，叠在前端下层
        v.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP).apply {
            leftMargin = dp(container, 16f); rightMargin = dp(container, 16f)
            topMargin = 0
        }
        v.elevation = 4f
        v.scaleX = 0.95f
        v.scaleY = 0.95f
        InAppNoticeBanner.bind(v, msg, onClose = {}, onClickCard = {})  // 后端不响应点击/×
        // Index 0 puts it under the front card; together with 0.95 scale, 0.85 alpha and elevation
        // 4 against 10, this gives the stacked look.
        container.addView(v, 0)  // 下层
        setBackView(v)
        if (animate) { v.alpha = 0f; v.animate().alpha(0.85f).setDuration(250).start() }
        else v.alpha = 0.85f
    }

    private fun createFrontView(msg: InAppMessage, animate: Boolean) {
        val container = getHostContainer() ?: return
        val v = InAppNoticeBanner.inflate(container.context)
        v.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
        ).apply {
            leftMargin = dp(container, 16f); rightMargin = dp(container, 16f)
            topMargin = dp(container, 6f)
        }
        v.elevation = 10f
        InAppNoticeBanner.bind(v, msg, onClose = { popFront() }, onClickCard = { navigateThenPopFront(msg) })
        // Added last, so it draws above the back card.
        container.addView(v)  // 上层
        setFrontView(v)
        // When animated, the timer starts only after the fade-in; the unanimated rebuild path
        // calls ensureFrontTiming itself.
        if (animate) { v.alpha = 0f; v.animate().alpha(1f).setDuration(250).withEndAction { ensureFrontTiming() }.start() }
        else v.alpha = 1f
    }

    // ===================== 点击跳转 =====================

    /** 点击：先下前端再导航；已在消息中心定位 Tab，否则按 categoryCode 打开 */
    private fun navigateThenPopFront(msg: InAppMessage) {
        // The card is popped before navigating, so the banner goes even if navigation returns
        // early.
        promoteFront()
        val host = getHost() ?: return
        if (host is NewMessageActivity) {
            LogUtil.d(TAG, "点击横幅：已在消息中心，定位 Tab category=${msg.categoryCode}（messageId=${msg.messageId}）")
            host.switchToCategory(msg.categoryCode)
            return
        }
        // If checkLogin returns false, nothing is opened.
        if (!LoginUtils.checkLogin(host)) return
        LogUtil.d(TAG, "点击横幅：按 categoryCode 打开消息中心 category=${msg.categoryCode}（messageId=${msg.messageId}）")
        NewMessageActivity.startActivity(host, msg.categoryCode)
    }

    // ===================== 重建 / 隐藏 =====================

    private fun rebuildForHost() {
        val container = getHostContainer() ?: return
        container.animate().cancel()
        // Clears both the views and the deck fields so nothing refers to a detached card before
        // redrawing.
        container.removeAllViews()
        teardownViews()
        container.alpha = 1f

        // An empty queue or background state leaves the container hidden.
        if (queue.isEmpty() || !isForeground) {
            LogUtil.d(TAG, "rebuild→idle queue=${queue.size} isForeground=$isForeground")
            toIdle(container)
            return
        }
        queue.firstOrNull()?.let { createFrontView(it, false) }
        queue.getOrNull(1)?.let { createBackView(it, false) }
        container.visibility = View.VISIBLE
        LogUtil.d(TAG, "rebuild：queue=${queue.size} 展示卡数=${minOf(2, queue.size)} 计时中=$timingId")
        // 无淡入动画，直接起队首计时（同一条不重置）
        ensureFrontTiming()
    }

    /** 退后台/无前台页：清空队列并收起容器 */
    private fun hideAll() {
        LogUtil.d(TAG, "hideAll（退后台/无前台页收起）")
        // The queue and timer are dropped even without a container, but dedup is kept, so cleared
        // messages cannot reappear within their 10 minutes.
        cancelFrontTiming()
        val container = getHostContainer() ?: run {
            queue.clear(); teardownViews(); return
        }
        queue.clear()
        teardownViews()
        container.animate().cancel()
        toIdle(container)
    }

    // ===================== 工具 =====================

    /** 宿主判定：排除 NoticeConfig.EXCLUDE 名单、透明/浮动窗口与第三方 SDK 页。 */
    @SuppressLint("ResourceType")
    private fun shouldAttach(activity: Activity): Boolean {
        val className = activity.javaClass.name
        // Checked in order: the exclude list, then the theme flags, then package prefixes; the
        // first match rejects the activity.
        if (className in NoticeConfig.EXCLUDE) {
            LogUtil.d(TAG, "attach判定：命中EXCLUDE黑名单，跳过：$className")
            return false
        }
        // Reads both window flags from the activity theme; recycle runs in finally even if a read
        // throws.
        val typedArray = activity.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating)
        )
        val isTranslucent: Boolean
        val isFloating: Boolean
        try {
            isTranslucent = typedArray.getBoolean(0, false)
            isFloating = typedArray.getBoolean(1, false)
        } finally {
            typedArray.recycle()
        }
        if (isTranslucent || isFloating) {
            LogUtil.d(TAG, "attach判定：透明/浮动窗口，跳过：$className translucent=$isTranslucent floating=$isFloating")
            return false
        }
        // 第三方推送/认证/支付 SDK 页不挂横幅
        if (className.startsWith("cn.jpush.")) { LogUtil.d(TAG, "attach判定：第三方推送页，跳过：$className"); return false }
        if (className.startsWith("com.mobile.auth.")) { LogUtil.d(TAG, "attach判定：第三方认证页，跳过：$className"); return false }
        if (className.startsWith("com.unionpay.")) { LogUtil.d(TAG, "attach判定：第三方支付页，跳过：$className"); return false }
        if (className.startsWith("com.ccb.")) { LogUtil.d(TAG, "attach判定：第三方建行页，跳过：$className"); return false }
        LogUtil.d(TAG, "attach判定：放行 host=$className translucent=$isTranslucent floating=$isFloating queue=${queue.size}")
        return true
    }

    private fun createContainer(activity: Activity): FrameLayout {
        val c = FrameLayout(activity)
        c.id = View.generateViewId()
        c.isClickable = false   // 容器本身不截触摸
        c.isFocusable = false
        c.setBackgroundColor(Color.TRANSPARENT)
        // Added on top of the activity content at full width and wrap-content height, pinned to
        // the top.
        activity.addContentView(
            c,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
        )
        LogUtil.d(TAG, "容器创建并 addContentView（${activity.javaClass.name}）")
        // Keeps the top margin equal to the system-bar top inset, and reassigns layoutParams only
        // when the value changes.
        ViewCompat.setOnApplyWindowInsetsListener(c) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            (v.layoutParams as? FrameLayout.LayoutParams)?.let {
                if (it.topMargin != statusBarHeight) {
                    it.topMargin = statusBarHeight
                    v.layoutParams = it
                }
            }
            insets
        }
        // Runs once after the view is attached and reads the root insets directly, falling back to
        // 0 when none are available.
        c.post {
            val insets = ViewCompat.getRootWindowInsets(c)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0
            (c.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.topMargin = insets
                c.layoutParams = it
            }
            LogUtil.d(TAG, "容器 insets 修正 top=$insets（${activity.javaClass.simpleName}）")
        }
        return c
    }

    private fun toIdle(container: FrameLayout) {
        // idle：立即清空视图并隐藏容器，无退场动画
        container.removeAllViews()
        teardownViews()
        container.alpha = 1f
        // GONE rather than INVISIBLE so the idle strip takes no space.
        container.visibility = View.GONE  // 隐藏后不拦截点击
    }

    private fun getHost(): Activity? = hostRef?.get()
    /**
     * Passing null clears the host, after which every deck setter below does nothing.
     */
    private fun setHost(activity: Activity?) { hostRef = activity?.let { WeakReference(it) } }
    private fun getHostDeck(): Deck? = getHost()?.let { decks[it] }
    private fun getHostContainer(): FrameLayout? = getHostDeck()?.container
    private fun getFrontView(): View? = getHostDeck()?.front
    private fun getBackView(): View? = getHostDeck()?.back
    private fun setFrontView(v: View?) { getHostDeck()?.front = v }
    private fun setBackView(v: View?) { getHostDeck()?.back = v }
    /**
     * Only forgets the view references; removing the views from the container is left to the
     * callers.
     */
    private fun teardownViews() {
        getHostDeck()?.let { it.front = null; it.back = null }
    }
}

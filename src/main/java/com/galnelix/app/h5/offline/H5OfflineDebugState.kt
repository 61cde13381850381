/*
 * Holds process-wide volatile debug counters for offline H5 loading: interception code writes them
 * and the badge reads them. Every writer returns at once while enabled is false. startSession
 * resets the counters and derives the package from the page, onVerdict tallies each local or
 * remote result, and summary formats them together with the locally stored version.
 */
package com.galnelix.app.h5.offline

/**
 * H5 离线包调试态：记录当前页面是否按本地包加载、本地包版本、本次请求命中/远程统计。
 */
internal object H5OfflineDebugState {

    /** 调试总开关：关闭时不做任何写入 */
    @Volatile var enabled = false

    /** 当前正在调试的离线包名（/local 页面对应包；null 表示非 /local） */
    @Volatile var pagePackage: String? = null
        private set

    /** 本次页面“主文档”是否按本地包加载（true=本地 / false=远程 / null=尚无主文档请求） */
    @Volatile var mainFrameLocal: Boolean? = null
        private set

    /** 本次会话累计命中本地包条数 */
    @Volatile var hitCount = 0
        private set

    /** 本次会话累计走远程条数 */
    @Volatile var missCount = 0
        private set

    /** 最近一次强制更新的结果，未触发时为 null */
    @Volatile var forceUpdateNote: String? = null
        private set

    /** 记录强制更新的阶段、包名与版本 */
    fun onForceUpdate(stage: String, pkg: String?, version: String?) {
        if (!enabled) return
        val p = pkg ?: "-"
        // A null or blank version shows as "-", e.g. version "  " gives version=-.
        val v = version?.takeIf { it.isNotBlank() } ?: "-"
        forceUpdateNote = "forceH5Update[$stage] pkg=$p version=$v"
    }

    /** 新一次 /local 进入：清空累计统计 */
    fun startSession(page: String?) {
        if (!enabled) return
        pagePackage = H5OfflinePackageManager.packageNameOf(page)
        mainFrameLocal = null
        hitCount = 0
        missCount = 0
        forceUpdateNote = null
    }

    /** 一次拦截裁决后更新统计（mainFrame=是否页面主文档） */
    fun onVerdict(mainFrame: Boolean, hit: Boolean) {
        if (!enabled) return
        if (hit) hitCount++ else missCount++
        if (mainFrame) mainFrameLocal = hit
    }

    /** 生成放大镜展示文案 */
    fun summary(): String {
        // summary does not check enabled; a null package returns the non-/local text at once.
        val pkg = pagePackage ?: return "H5离线 | 非 /local 页面"
        val localVer = H5OfflinePackageManager.localVersion(pkg)
        val mode = when (mainFrameLocal) {
            true -> "本地"
            false -> "远程"
            // No main-frame verdict yet but some counted requests, e.g. hit 3 and miss 0, shows
            // "…".
            null -> if (hitCount == 0 && missCount == 0) "本次无请求" else "…"
        }
        val verText = localVer ?: "无"
        val head = "$pkg | 本地版本=$verText | 本次=$mode | 命中$hitCount/远程$missCount"
        val note = forceUpdateNote
        return if (note == null) head else "$head\n$note"
    }
}

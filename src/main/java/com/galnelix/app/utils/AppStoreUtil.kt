/*
 * Maps a distribution channel key to one or more app store packages and opens this app's store
 * page. openAppMarket walks the channel's MarketTarget list in order, skips stores that are not
 * installed, and tries each target's deep link and then its web URL through tryStartActivity. If
 * none of those starts, it falls back to a generic market link. The other helpers read the same
 * tables, so a channel missing from marketTargets has no packages and is never reported as
 * installed or built in.
 */
package com.galnelix.app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri

/**
 * 应用商店工具类
 * 提供应用商店包名映射和应用商店跳转相关工具方法
 */
object AppStoreUtil {

    /**
     * deepLink and webUrl each build a URI from this app's package name, and a null result skips
     * that step. forcePackage decides whether the deep link intent is pinned to packageName.
     */
    data class MarketTarget(
        val packageName: String,
        val deepLink: (String) -> String? = { "market://details?id=$it" },
        val webUrl: (String) -> String? = { null },
        val forcePackage: Boolean = true
    )

    private const val WANDOUJIA_APP_ID = "YOUR_WANDOUJIA_APP_ID"

    /**
     * Order within each list is the order openAppMarket tries the stores, so the first installed
     * entry that resolves wins; the same package may appear under several keys.
     */
    private val marketTargets = mapOf(
        "huawei" to listOf(
            MarketTarget("com.huawei.appmarket", { "market://details?id=$it" }, { "https://appgallery.huawei.com/app/$it" }),
            MarketTarget("com.hihonor.appmarket", { "market://details?id=$it" }, { "https://appgallery.huawei.com/app/$it" })
        ),
        "honor" to listOf(
            MarketTarget("com.huawei.appmarket", { "market://details?id=$it" }, { "https://appgallery.huawei.com/app/$it" }),
            MarketTarget("com.hihonor.appmarket", { "market://details?id=$it" }, { "https://appgallery.huawei.com/app/$it" })
        ),
        "xiaomi" to listOf(
            MarketTarget("com.xiaomi.market", { "market://details?id=$it" })
        ),
        "oppo" to listOf(
            MarketTarget("com.heytap.market", { "market://details?id=$it" }),
            MarketTarget("com.oppo.market", { "market://details?id=$it" }),
            MarketTarget("com.realme.storecn", { "market://details?id=$it" })
        ),
        "vivo" to listOf(
            MarketTarget("com.bbk.appstore", { "market://details?id=$it" })
        ),
        "yingyongbao" to listOf(
            MarketTarget("com.tencent.android.qqdownloader", { "market://details?id=$it" }, { "https://a.app.qq.com/o/simple.jsp?pkgname=$it" })
        ),
        "wandoujia" to listOf(
            MarketTarget(
                "com.wandoujia.phoenix2",
                deepLink = { pkg -> "wdj://uc_helper/down?ch=zfb&packageName=$pkg&appid=$WANDOUJIA_APP_ID&needRealName=false" },
                webUrl = { "https://www.wandoujia.com/apps/$it" },
                forcePackage = false
            )
        ),
        "baidu" to listOf(
            MarketTarget("com.baidu.searchbox", { "market://details?id=$it" })
        ),
        "360" to listOf(
            MarketTarget("com.qihoo.appstore", { "market://details?id=$it" })
        )
    )

    /**
     * Starts the activity only when the package manager resolves a handler, and turns any
     * exception into false so callers fall through to the next candidate.
     */
    private fun tryStartActivity(context: Context, intent: Intent): Boolean {
        return try {
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Returns true once some intent starts. Example: if a channel lists stores A and B and only B
     * is installed, it skips A, tries B's deep link pinned to B, then B's web URL, and only then
     * the generic market link. False means nothing could be opened.
     */
    fun openAppMarket(context: Context, channel: String): Boolean {
        val packageName = context.packageName

        // 1) 优先尝试已安装的市场直跳
        val targets = marketTargets[channel]
        if (targets != null) {
            for (target in targets) {
                if (!isAppInstalled(context, target.packageName)) continue

                target.deepLink(packageName)?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                        // Needed because the context may not be an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Without pinning, the deep link may open in whichever store claims the
                        // scheme; entries with forcePackage false accept any handler.
                        if (target.forcePackage) setPackage(target.packageName)
                    }
                    if (tryStartActivity(context, intent)) return true
                }

                target.webUrl(packageName)?.let {
                    // The web URL is not pinned to the store package, so any handler such as a
                    // browser can take it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    if (tryStartActivity(context, intent)) return true
                }
            }
        }

        // 2) 兜底使用通用的 market:// 跳转
        val forceInstall = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Also runs when the channel is unknown or none of its stores is installed.
        if (tryStartActivity(context, forceInstall)) return true

        return false
    }

    /**
     * 应用商店名称映射表
     * 渠道名到应用商店显示名称
     */
    private val marketNames: Map<String, String> = mapOf(
        "huawei" to "华为应用市场",
        "honor" to "荣耀应用市场",
        "xiaomi" to "小米应用商店",
        "oppo" to "OPPO软件商店",
        "vivo" to "vivo应用商店",
        "yingyongbao" to "应用宝",
        "wandoujia" to "豌豆荚",
        "baidu" to "百度手机助手",
        "360" to "360手机助手"
    )

    /**
     * Keeps the caller's order and drops channels with no installed package; null or empty input
     * gives an empty list.
     */
    fun getInstalledMarketChannels(context: Context, channels: List<String>?): List<String> {
        if (channels.isNullOrEmpty()) return emptyList()
        return channels.filter { isMarketInstalled(context, it) }
    }

    fun getMarketPackages(channel: String): List<String> {
        // An unknown channel yields an empty list, which makes every check built on it false or
        // null.
        return marketTargets[channel]?.map { it.packageName } ?: emptyList()
    }

    /**
     * Reads the FLAG_SYSTEM bit; a package that can't be looked up counts as not a system app.
     */
    fun isSystemApp(context: Context, packageName: String): Boolean {
        return try {
            val info = context.packageManager.getApplicationInfo(packageName, 0)
            (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Returns the first channel, in the given order, with at least one store package installed as
     * a system app, or null.
     */
    fun findBuiltInMarketChannel(context: Context, channels: List<String>): String? {
        for (channel in channels) {
            if (getMarketPackages(channel).any { isSystemApp(context, it) }) {
                return channel
            }
        }
        return null
    }

    /**
     * 检查应用是否已安装
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Only the lookup's success matters; a missing package throws and yields false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查应用市场是否已安装（任一包名命中即可）
     */
    fun isMarketInstalled(context: Context, channel: String): Boolean {
        return getMarketPackages(channel).any { isAppInstalled(context, it) }
    }

    /**
     * 获取已安装的应用市场包名
     */
    fun getInstalledMarketPackage(context: Context, channel: String): String? {
        // Follows marketTargets order, so the first installed entry is returned.
        return getMarketPackages(channel).firstOrNull { isAppInstalled(context, it) }
    }

    /**
     * 获取应用市场名称
     */
    fun getMarketName(channel: String): String {
        // Unknown channels fall back to the key itself, so "foo" is shown as "foo".
        return marketNames[channel] ?: channel
    }

    /**
     * 获取应用市场包名
     */
    fun getMarketPackage(channel: String): String? {
        // Returns the first listed package whether or not it is installed.
        return getMarketPackages(channel).firstOrNull()
    }
}

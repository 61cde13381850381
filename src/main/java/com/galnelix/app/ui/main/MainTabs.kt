/*
 * Builds the ordered bottom-bar tab configuration for the main screen from a single lifeEnabled
 * flag and answers queries about it. specs is the only source: tabs maps it to MainTab values,
 * indexOf searches that list, isActive tests the index, and resolve falls back to defaultTab when
 * a requested tab is null or not in the list. Every query rebuilds the spec list from the flag
 * passed in, so results always follow that flag and no state is kept between calls.
 */
package com.galnelix.app.ui.main

import com.sydedex.livelib.video.LifeFragment
import com.galnelix.app.R
import com.galnelix.app.h5.WebviewFragmentNew
import com.galnelix.app.ui.main.fragment.kt.frgament.HomeStationFragment
import com.galnelix.app.ui.mine.MineKtFragment
import com.galnelix.app.ui.shop.ShopMainFragment
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.LogUtil

/**
 * 首页底部 Tab 配置：[specs] 汇总每个 Tab 的文字、图标与 Fragment 工厂，
 * [tabs] / [indexOf] / [isActive] / [resolve] 都由它派生。
 *
 * 生活 Tab 是否启用由调用方传入的 lifeEnabled 决定。
 */
object MainTabs {


    /**
     * Prefix for the warning logged by resolve.
     */
    private val TAG = "MainTabs"

    /**
     * 默认 Tab：生活 Tab 启用时默认展示 LIFE，否则展示 HOME。
     */
    fun defaultTab(lifeEnabled: Boolean): MainTab = if (lifeEnabled) MainTab.LIFE else MainTab.HOME

    /** Tab 是否启用。 */
    fun isActive(lifeEnabled: Boolean, tab: MainTab): Boolean = indexOf(lifeEnabled, tab) >= 0

    /** Tab 在 [tabs] 中的索引；未启用时为 -1。 */
    fun indexOf(lifeEnabled: Boolean, tab: MainTab): Int = tabs(lifeEnabled).indexOf(tab)

    /**
     * 解析外部请求到的 [MainTab]：若为空或未启用则降级到 [defaultTab]。
     */
    fun resolve(lifeEnabled: Boolean, tab: MainTab?): MainTab {
        // A null tab, or one whose indexOf is -1, becomes null here; e.g. LIFE with
        // lifeEnabled=false is not in the list, so it is dropped.
        val requested = tab?.takeIf { isActive(lifeEnabled, it) }
        if (requested != null) return requested
        // The fallback is LIFE when lifeEnabled, else HOME; HOME is always in the list and LIFE is
        // in it exactly when enabled, so the fallback is always active.
        val fallback = defaultTab(lifeEnabled)
        // Logged on every fallback, including a null request, which prints as (空).
        LogUtil.w("$TAG: tab 请求 ${tab?.name ?: "(空)"} 未启用，降级到 ${fallback.name}")
        return fallback
    }

    /** 启用的 Tab 列表，按 [specs] 的顺序返回（首页 → 活动 → 生活（仅启用时）→ 购物车 → 我的）。 */
    fun tabs(lifeEnabled: Boolean): List<MainTab> = specs(lifeEnabled).map { it.tab }

    /**
     * Tab 配置的唯一入口，列表顺序即底栏显示顺序。
     * @return 当前启用 Tab 配置列表
     */
    fun specs(lifeEnabled: Boolean): List<MainTabSpec> = buildList {
        // HOME is added first and unconditionally, so it is index 0 in every configuration; its
        // factory ignores the context.
        add(
            MainTabSpec(
                MainTab.HOME,
                "首页",
                R.mipmap.ic_main_tab_main_unselect,
                R.mipmap.ic_main_tab_main_select_new,
                R.mipmap.ic_main_tab_main_select_white,
                false,
                false,
                true,
            ) { HomeStationFragment() },
        )

        // ACTIVE is always index 1. Its factory body runs only when the lambda is invoked, so
        // AppSettings.startConfig is read then, not when specs is called; if startConfig or
        // h5DomainUrl is null, only the path part of the fallback URL remains.
        add(
            MainTabSpec(
                MainTab.ACTIVE,
                "活动",
                R.mipmap.ic_main_tab_active_unselect,
                R.mipmap.ic_main_tab_active_select,
                R.mipmap.ic_main_tab_active_unselect_white,
                false,
                false,
                false,
            ) { ctx ->
                // 未配置活动地址时回退到 H5 域名下的聚合活动页
                val activityUrl = AppSettings.startConfig?.activityOnlineUrl
                    ?.takeIf { it.isNotBlank() }
                    ?: ((AppSettings.startConfig?.h5DomainUrl ?: "") + "/h5/aggregation/activity")
                // The tab title comes from a string resource through the passed context, not from
                // the "活动" label above.
                WebviewFragmentNew.newInstance(
                    activityUrl,
                    null,
                    ctx.getString(R.string.main_tab_renewal_activity),
                    false,
                    true,
                    true
                )
            },
        )

        // ——— 生活 Tab（仅启用时）———
        if (lifeEnabled) {
            // Every index after ACTIVE shifts with lifeEnabled: CART is 3 with life enabled and 2
            // without, MINE is 4 or 3, so callers must look positions up with indexOf rather than
            // fix them.
            add(
                MainTabSpec(
                    MainTab.LIFE,
                    "生活",
                    R.mipmap.ic_main_tab_life_unselect,
                    R.mipmap.ic_main_tab_life_select_red,
                    R.mipmap.ic_main_tab_life_select_red,
                    false,
                    true,
                    false,
                ) { LifeFragment() },
            )
        }

        // ——— 购物车 + 我的 ———
        add(
            MainTabSpec(
                MainTab.CART,
                "购物车",
                R.mipmap.ic_main_tab_shopping_car_unselect,
                R.mipmap.ic_main_tab_shopping_car_select,
                R.mipmap.ic_main_tab_shopping_car_select_white,
                true,
                false,
                false,
            ) { ShopMainFragment() },
        )

        // MINE is added last, so its index is always the list size minus one.
        add(
            MainTabSpec(
                MainTab.MINE,
                "我的",
                R.mipmap.ic_main_tab_mine_unselect,
                R.mipmap.ic_main_tab_mine_select,
                R.mipmap.ic_main_tab_mine_select_white,
                false,
                false,
                false,
            ) { MineKtFragment() },
        )
    }

}

/*
 * Builds one tab view per spec in the container and keeps it in step with a ViewPager2. Tab clicks
 * move the pager, and each page selection restyles the tabs and passes the spec's tab to
 * onTabSelected. Inflated views sit in tabViews, index-aligned with specs, and the isHomeUp flag
 * changes the selected big-icon tab's image. Callers can set badges, toggle the flag or force a
 * restyle.
 */
package com.galnelix.app.ui.main.helper

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.galnelix.app.R
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.main.MainTabSpec
import com.galnelix.app.utils.LoginUtils
import com.galnelix.app.widget.CountBadgeView
import com.live.module.core.event.EventBusUtils

/**
 * 底部导航 & ViewPager 行为协调器。
 *
 * - 首次构建 tab UI
 * - 绑定 ViewPager 页面变化 → 状态同步
 * - 页面切换时回调 onTabSelected
 * - 提供 API：setBadge(tab, count)、setHomeUp(boolean)、syncSelection()
 */
class MainTabNavigationHelper(
    private val tabContainer: LinearLayout,
    private val viewPager: ViewPager2,
    private val specs: List<MainTabSpec>,
    private val onTabSelected: (MainTab) -> Unit
) {

    /** 首页大图标状态 */
    private var isHomeUp = false

    /** 保存 tab 的 view（含 Badge） */
    private val tabViews = ArrayList<View>()

    init {
        // initTabs must run first because updateTabState walks tabViews; the last step styles the
        // page already shown without waiting for a selection callback.
        initTabs()
        setupViewPager()
        updateTabState(viewPager.currentItem)
    }

    /**
     * dp 转 px。
     */
    private fun dp2px(dp: Float): Int {
        // Rounds to the nearest pixel: 28dp at density 2.625 gives 73.5, plus 0.5 is 74.0, so
        // 74px.
        return (dp * tabContainer.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 初始化底部 Tab UI。
     */
    private fun initTabs() {
        tabContainer.removeAllViews()
        tabViews.clear()

        val inflater = LayoutInflater.from(tabContainer.context)

        specs.forEachIndexed { index, spec ->
            val view = inflater.inflate(R.layout.item_main_tab, tabContainer, false)

            // A tab that needs login does nothing when checkLogin returns false; a tap on the
            // current page counts as a reselection, and any other tap changes the page.
            view.setOnClickListener {
                // 未登录状态点击拦截
                if (spec.needLogin && !LoginUtils.checkLogin(tabContainer.context)) return@setOnClickListener

                if (index == viewPager.currentItem) {
                    onTabReselected(index)
                } else {
                    // The page callback then restyles the tabs and calls onTabSelected; a
                    // reselection never reaches onTabSelected.
                    viewPager.setCurrentItem(index, false)
                }
            }

            tabContainer.addView(view)
            tabViews.add(view)
        }
    }

    /**
     * Tab 重复点击事件。
     * 首页重复点击 → 滚动到顶部并恢复大图标。
     */
    private fun onTabReselected(index: Int) {
        val spec = specs.getOrNull(index)
        // Only a big-icon tab in the up state reacts: it posts the scroll-to-top event, then
        // clears the flag, which restyles the tab.
        if (spec?.homeBigIcon == true && isHomeUp) {
            EventBusUtils.postEvent(AppEvent.HomeScrollToTop)
            setHomeUp(false)
        }
    }

    /**
     * 绑定 ViewPager 滑动事件。
     */
    private fun setupViewPager() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabState(position)
                specs.getOrNull(position)?.let { onTabSelected(it.tab) }
            }
        })
    }

    /**
     * 刷新 Tab 外观。
     */
    private fun updateTabState(position: Int) {
        // A position without a spec leaves the bar white and no tab selected.
        val darkTabBar = specs.getOrNull(position)?.darkTabBar == true
        tabContainer.setBackgroundColor(if (darkTabBar) Color.BLACK else Color.WHITE)

        tabViews.forEachIndexed { idx, view ->
            val spec = specs.getOrNull(idx) ?: return@forEachIndexed
            val isSelected = idx == position

            val rootView: View = view
            val ivBigBg = rootView.findViewById<ImageView>(R.id.ivBigBg)
            val ivIcon = rootView.findViewById<ImageView>(R.id.ivIcon)
            val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle)

// 首页大图标
            if (spec.homeBigIcon && isSelected) {
                ivBigBg.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
                ivIcon.setImageResource(
                    if (isHomeUp) com.galnelix.app.R.mipmap.icon__main_top_new
                    else spec.selectedIcon
                )
                ivIcon.layoutParams.height = dp2px(24f)
            } else {
                ivBigBg.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                ivIcon.layoutParams.height = dp2px(28f)

                ivIcon.setImageResource(
                    when {
                        // A selected tab always gets selectedIcon; an unselected one gets
                        // whiteIcon on a dark bar and unselectedIcon on a light one, and text
                        // colors follow the same pattern.
                        darkTabBar && isSelected -> spec.selectedIcon
                        darkTabBar && !isSelected -> spec.whiteIcon
                        !darkTabBar && isSelected -> spec.selectedIcon
                        else -> spec.unselectedIcon
                    }
                )

                val selectedColor = Color.parseColor("#FF0000")
                val unselectedColor = Color.parseColor("#4C4F54")
                tvTitle.setTextColor(
                    when {
                        darkTabBar && isSelected -> selectedColor
                        darkTabBar && !isSelected -> Color.WHITE
                        !darkTabBar && isSelected -> selectedColor
                        else -> unselectedColor
                    }
                )
                tvTitle.text = spec.title
            }
            // The height was changed on the existing layout params, so a layout pass is needed to
            // apply it.
            ivIcon.requestLayout()
        }
    }

    /**
     * 设置未读数字角标。
     */
    fun setBadge(tab: MainTab, count: Int) {
        // Only the first matching spec is used; an unknown tab or a missing badge view is ignored.
        val idx = specs.indexOfFirst { it.tab == tab }
        if (idx == -1) return
        tabViews.getOrNull(idx)?.let { rootView ->
            val badge = rootView.findViewById<CountBadgeView?>(R.id.countBadgeView)
            badge?.setCount(count)
        }
    }

    /**
     * 首页大图标状态切换。
     * 自动刷新底部大图标 UI。
     */
    fun setHomeUp(up: Boolean) {
        // A new value restyles only while a big-icon tab is current; otherwise it shows the next
        // time that tab is styled.
        if (isHomeUp == up) return
        isHomeUp = up

        val pos = viewPager.currentItem
        if (specs.getOrNull(pos)?.homeBigIcon == true) {
            updateTabState(pos)
        }
    }

    /**
     * 外部刷新 Tab 状态。
     */
    fun syncSelection() {
        updateTabState(viewPager.currentItem)
    }
}

/*
 * Hosts a two-tab pager for picking an address either by region or on a map. Callers build the
 * launch Intent with getIntent, passing a mode string and an optional city list. initialize reads
 * those extras into mType and mCityBeans before setupViewPager runs, so the adapter gets the list
 * and the starting page follows mType. A page-change callback restyles every tab, giving the
 * current page a larger dark label and the others a smaller grey one.
 */
package com.galnelix.app.ui.mine.address.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.EmptyViewModel
import com.galnelix.app.R
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.databinding.ActivityCityAndMapPickerBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.address.adapter.CityAndMapPickerAdapter
import com.live.module.core.base.BaseMvvmActivity

/**
 * 地址选择:地区 选址
 */
class CityAndMapPickerActivity :
    BaseMvvmActivity<ActivityCityAndMapPickerBinding, EmptyViewModel>() {

    /**
     * Labels indexed by tab position: 0 is region picking and 1 is map picking. The mediator and
     * both style helpers read labels from this list.
     */
    val mTabTexts = listOf("地区选址", "地图选址")

    /**
     * Stays CITY_PICKER_TYPE when no mode extra is passed. Any other string, not only
     * MAP_PICKER_TYPE, opens page 1.
     */
    var mType = CITY_PICKER_TYPE

    /**
     * 城市数据
     */
    var mCityBeans: ArrayList<CityBean>? = null

    companion object {

        /**
         * 传递key
         */
        const val CITY_AND_MAP_PICKER_TYPE_KYE = "CITY_AND_MAP_PICKER_TYPE_KYE"

        /**
         * 地区选址
         */
        const val CITY_PICKER_TYPE = "CITY_PICKER_TYPE"

        /**
         * 地图选址
         */
        const val MAP_PICKER_TYPE = "MAP_PICKER_TYPE"

        /**
         * 返回的数据key
         */
        const val RESULT_KEY = "RESULT_KEY"

        /**
         * The "CITY_LIST" key must match the one read in initialize. A null list adds no extra, so
         * mCityBeans stays null in the new screen.
         */
        fun getIntent(context: Context, type: String, list: ArrayList<CityBean>?) =
            Intent(context, CityAndMapPickerActivity::class.java).apply {
                putExtra(CITY_AND_MAP_PICKER_TYPE_KYE, type)
                list?.run {
                    putExtra("CITY_LIST", this)
                }
            }
    }

    /**
     * Gives a tab the normal style: grey, 16sp. If the inflated root is not a TextView, or the
     * position has no label, the tab keeps its current view.
     */
    private fun setupCustomNormalTab(tab: TabLayout.Tab) {
        val customView = layoutInflater.inflate(
            R.layout.tab_city_and_map_picker_view,
            null,
            false
        ) as? TextView ?: return
        val position = tab.position
        if (position in 0 until mTabTexts.size) {
            customView.text = mTabTexts[position]
            val textColor = ContextCompat.getColor(customView.context, R.color.color_7C8087)
            customView.setTextColor(textColor)
            customView.textSize = 16f
            customView.minWidth = 64
            tab.customView = customView
        }
    }

    // 创建并自定义高亮 Tab 的视图
    private fun setupCustomSelectTab(tab: TabLayout.Tab) {
        val customView = layoutInflater.inflate(
            R.layout.tab_city_and_map_picker_view,
            null,
            false
        ) as? TextView ?: return
        // Same steps as the normal style, but with dark text at 18sp, so the selected tab is
        // visibly larger.
        val position = tab.position
        if (position in 0 until mTabTexts.size) {
            customView.text = mTabTexts[position]
            val textColor = ContextCompat.getColor(customView.context, R.color.color_222222)
            customView.setTextColor(textColor)
            customView.textSize = 18f
            customView.minWidth = 64
            tab.customView = customView
        }
    }

    /**
     * The adapter is set before TabLayoutMediator.attach, which requires ViewPager2 to already
     * have an adapter.
     */
    private fun setupViewPager() {
        viewBinding.viewPage2.adapter = CityAndMapPickerAdapter(this, mCityBeans)
        val customOnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabStyles() // 当页面切换时，更新所有 Tab 的样式
                }
            }
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPage2) { tab, position ->
            tab.text = mTabTexts[position]
        }.attach()

        viewBinding.viewPage2.registerOnPageChangeCallback(customOnPageChangeCallback)
        // With smooth scrolling off, the pager jumps straight to the page. For example,
        // MAP_PICKER_TYPE gives index 1.
        viewBinding.viewPage2.setCurrentItem(if (mType == CITY_PICKER_TYPE) 0 else 1, false)

        // 确保在初始加载和 attach() 后能立即设置正确的样式
        if (viewBinding.tabLayout.tabCount > 0) {
            updateTabStyles()
        }
    }

    /**
     * Tab index i is compared with the pager's currentItem. Every call inflates a new custom view
     * for each tab.
     */
    private fun updateTabStyles() {
        for (i in 0 until viewBinding.tabLayout.tabCount) {
            val tab = viewBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                // 检查当前 Tab 的位置是否与被选中的 Tab 的位置相同
                if (i == viewBinding.viewPage2.currentItem) {
                    // 如果是，应用高亮样式
                    setupCustomSelectTab(tab)
                } else {
                    // 如果不是，应用普通样式
                    setupCustomNormalTab(tab)
                }
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .titleBar(viewBinding.relBar)
            .init()
        viewBinding.ivBack.setCheckLoginClickListener {
            finish()
        }

        // A missing mode extra leaves mType at its default.
        intent.getStringExtra(
            CITY_AND_MAP_PICKER_TYPE_KYE
        )?.run {
            mType = this
        }
        // Yields null if the extra is missing or is not an ArrayList. The element type is not
        // checked.
        mCityBeans = IntentCompat.getSerializableExtra(
            intent,
            "CITY_LIST",
            ArrayList::class.java
        ) as? ArrayList<CityBean>
        // Must run last, because it reads mType and mCityBeans, which are set just above.
        setupViewPager()
    }
}

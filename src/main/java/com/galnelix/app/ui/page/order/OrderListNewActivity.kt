/*
 * Hosts six order-list pages in a `ViewPager2` with tabs, plus a search box that sends its keyword
 * to the visible page. `initialize` reads the `status` extra, maps it to a starting page, then
 * wires up search and then the pager. On every page change, each tab gets a freshly inflated
 * custom view: black text for the selected tab and grey for the rest. Payment results returned to
 * this activity become `PageMessage` codes sent through the application-scoped `PageMessenger`.
 * The pay SDK instance is released on destroy.
 */
package com.galnelix.app.ui.page.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livecommon.etx.setTextStyle
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityOrderListNewBinding
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.ui.page.order.adapter.ViewPagerAdapter
import com.galnelix.app.ui.page.order.model.OrderNewViewModel
import message.PageMessage
import pay.PaySdkManager

/**
 * 新订单列表页面
 *
 * 顶部有一个搜索框，下面分6个状态的tab：
 *    - 全部
 *    - 待付款
 *    - 待发货
 *    - 待收货
 *    - 待评价
 *    - 售后
 */
class OrderListNewActivity : BaseActivity<ActivityOrderListNewBinding, OrderNewViewModel>() {

    /**
     * 获取当前显示的Fragment
     */
    private fun getCurrentFragment(): OrderListFragment? {
        // The safe cast returns null if the page is not an `OrderListFragment`, and callers then
        // skip the search.
        return adapter.getFragment(viewBinding.viewPager.currentItem) as? OrderListFragment
    }

    /**
     * This holds the raw `status` extra; `currentPosition` is the page index derived from it in
     * `initialize`, and it must be set before `setupViewPager` reads it.
     */
    var status: Int = 0
    var currentPosition: Int = 0
    private lateinit var adapter: ViewPagerAdapter

    // tabs
    private fun setupCustomNormalTab(tab: TabLayout.Tab) {
        // Tab item layout
        // Create a new TabView
        val view =
            layoutInflater.inflate(R.layout.tab_order_detail_view, null, false) as TextView
        // The labels must stay in the same order as the fragments built in `setupViewPager`.
        view.text = when (tab.position) {
            0 -> "全部"
            1 -> "待付款"
            2 -> "待发货"
            3 -> "待收货"
            4 -> "待评价"
            5 -> "售后"
            else -> ""
        }
        view.setTextColor(ContextCompat.getColor(view.context, R.color.color_999999))
        view.textSize = 15f
        setTextStyle(view, false)
        // `setMinWidth` takes pixels, not dp.
        view.minWidth = 64
        // Each call inflates a new view and replaces the tab's previous custom view.
        tab.customView = view
    }

    private fun setupCustomSelectTab(tab: TabLayout.Tab) {
        // Tab item layout
        // Create a new TabView
        val view =
            layoutInflater.inflate(R.layout.tab_order_detail_view, null, false) as TextView
        view.text = when (tab.position) {
            0 -> "全部"
            1 -> "待付款"
            2 -> "待发货"
            3 -> "待收货"
            4 -> "待评价"
            5 -> "售后"
            else -> ""
        }
        view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
        view.textSize = 15f
        view.minWidth = 64
        tab.customView = view
    }

    private fun setupSearch() {
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon tracks whether there is text; losing focus does not hide it.
                viewBinding.ivClear.visibility = if (viewBinding.etSearch.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The search button is shown only while the field has focus. On regaining focus, the clear
        // icon is restored if text is present.
        viewBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.tvSearch.visibility = View.VISIBLE
                if (viewBinding.etSearch.text?.isNotEmpty() == true) {
                    viewBinding.ivClear.visibility = View.VISIBLE
                }
            } else {
                viewBinding.tvSearch.visibility = View.GONE
            }
        }

        viewBinding.tvSearch.setOnClickListener {
            // The keyword is passed untrimmed, and an empty string is still sent as a search.
            val keyword = viewBinding.etSearch.text.toString()
            // 触发搜索
            getCurrentFragment()?.searchOrders(keyword)
            // 清除焦点，收起键盘区
            viewBinding.etSearch.clearFocus()
        }

        viewBinding.ivClear.setOnClickListener {
            // Clearing the text fires `onTextChanged`, which hides the clear icon. `requestFocus`
            // keeps the search button visible.
            viewBinding.etSearch.setText("")
            viewBinding.etSearch.requestFocus()
        }

        // Only the IME search action is consumed; returning false leaves other actions to default
        // handling.
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = viewBinding.etSearch.text.toString()
                // 触发搜索
                getCurrentFragment()?.searchOrders(keyword)
                // 清除焦点，收起键盘区
                viewBinding.etSearch.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupViewPager() {
        // Each fragment receives its tab index, not the `status` extra.
        val fragments = listOf(
            OrderListFragment.newInstance(0),   // 全部
            OrderListFragment.newInstance(1),   // 待付款
            OrderListFragment.newInstance(2),   // 待发货
            OrderListFragment.newInstance(3),   // 待收货
            OrderListFragment.newInstance(4),   // 待评价
            OrderListFragment.newInstance(5)    // 售后
        )
        
        adapter = ViewPagerAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            fragments = fragments
        )
        
        viewBinding.viewPager.adapter = adapter
        // With six pages and a limit of 6, every page stays alive once it has been created.
        viewBinding.viewPager.offscreenPageLimit = 6 // 设定offscreenPageLimit为6
        
        // This text is overridden by the custom views that `updateTabStyles` installs.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "全部"
                1 -> "待付款" 
                2 -> "待发货"
                3 -> "待收货"
                4 -> "待评价"
                5 -> "售后"
                else -> ""
            }
        }.attach()

        // 设置ViewPager监听
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page change restyles all tabs, not just the old and new ones.
                updateTabStyles()
            }
        })

        // 设置当前选中的tab
        viewBinding.viewPager.setCurrentItem(currentPosition, false)
        
        // 初始化tab样式
        if (viewBinding.tabLayout.tabCount > 0) {
            // This styles the tabs for the starting page, since registering the callback alone
            // does not guarantee the initial selection is styled.
            updateTabStyles()
        }
    }
    
    private fun updateTabStyles() {
        for (i in 0 until viewBinding.tabLayout.tabCount) {
            // `getTabAt` is non-null here because `i` is always below `tabCount`.
            val tab = viewBinding.tabLayout.getTabAt(i)!!
            if (i == viewBinding.viewPager.currentItem) {
                setupCustomSelectTab(tab)
            } else {
                setupCustomNormalTab(tab)
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        
        // 为根布局设置状态栏高度的顶部padding
        viewBinding.main.post {
            viewBinding.main.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.main.requestLayout()
        }
        
        status = intent.getIntExtra("status", 0)
        
        // 根据传入的status设置初始选中的tab
        currentPosition = when (status) {
            // Status is shifted by one to a page index: for example, 0 maps to page 1 (待付款), 3
            // maps to page 4, -1 maps to page 0 (全部), 9 maps to page 5 (售后), and any other value
            // gives -1.
            0, 1, 2, 3, -1 -> status + 1
            9 -> 5
            else -> -1
        }

        // Search is wired up first, and the pager is built afterwards using the already computed
        // `currentPosition`.
        setupSearch()
        setupViewPager()
        
        // 设置返回按钮点击事件
        viewBinding.vBack.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理支付结果
        if (data != null) {
            // If the extra is missing, `s` is null, none of the `equals` checks match, and no
            // message is sent.
            val s = data.extras?.getString("pay_result")
            // The result strings map to message codes 127 for success, 128 for failure and 129 for
            // cancel, with case ignored.
            if (s.equals("success", ignoreCase = true)) {
                // 支付成功
                ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java).input(PageMessage(127))
            } else if (s.equals("fail", ignoreCase = true)) {
                // 支付失败
                ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java).input(PageMessage(128))
            } else if (s.equals("cancel", ignoreCase = true)) {
                // 用户取消支付
                ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java).input(PageMessage(129))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the pay SDK instance obtained for this activity.
        PaySdkManager.getInstance(this).release()
    }

    companion object {
        fun start(context: Context, status: Int) {
            val intent = Intent()
            intent.setClass(context, OrderListNewActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}

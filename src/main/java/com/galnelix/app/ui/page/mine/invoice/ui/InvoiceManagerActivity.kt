/*
 * Shows two invoice pages, a record list and a title list, in a swipeable pager with a matching
 * tab strip and a title bar whose back action closes the screen. initialize pads the root, then
 * builds the pager and tabs, then sets the title bar. setupViewPager fills a two-slot fragment
 * array, which the adapter receives. Two listeners then keep the selected tab and the visible page
 * in step.
 */
package com.galnelix.app.ui.page.mine.invoice.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityMineInvoiceKtBinding
import com.galnelix.app.ui.mine.subsidy.MineSubsidyAdapter
import com.galnelix.app.ui.page.mine.invoice.model.InvoiceViewModel
import com.galnelix.app.ui.page.mine.invoice.ui.fragment.InvoiceFragment
import com.galnelix.app.ui.page.mine.invoice.ui.fragment.InvoiceTitleFragment
import com.live.module.core.base.BaseMvvmActivity

class InvoiceManagerActivity : BaseMvvmActivity<ActivityMineInvoiceKtBinding, InvoiceViewModel>() {

    /**
     * Tab labels, read by index in the same order as the fragments array.
     */
    private val titles = arrayOf("发票记录", "抬头管理")

    var titleFragment: InvoiceTitleFragment? = null

    /**
     * Both slots must be set before requireNoNulls is called, or that call throws.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    var pageAdapter: MineSubsidyAdapter? = null

    var invoiceFragment: InvoiceFragment? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // Shifts all content down by the status bar height returned from getStatusBarHeight.
        viewBinding.root.setPadding(0, getStatusBarHeight(), 0, 0)
        setupViewPager()
        setupListener()
    }

    private fun setupListener() {
        viewBinding.titleBar.setTitle("发票管理")
        viewBinding.titleBar.setBackListener { finish() }
    }

    private fun setupViewPager() {

        invoiceFragment = InvoiceFragment()
        titleFragment = InvoiceTitleFragment()

        fragments[0] = invoiceFragment
        fragments[1] = titleFragment
        pageAdapter = MineSubsidyAdapter(supportFragmentManager, lifecycle, fragments.requireNoNulls())
        viewBinding.viewPage2.adapter = pageAdapter

        // The loop variable is a page index; titles must have at least as many entries as
        // fragments, or titles[title] throws.
        for (title in fragments.indices) {
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setCustomView(R.layout.item_tab_shop_cart))

            val layoutTab = viewBinding.tabLayout.getTabAt(title)
            layoutTab?.customView?.findViewById<TextView>(R.id.tv_title)?.text = titles[title]
        }

        // Tapping a tab moves the pager, and swiping moves the tab; selecting a tab that is
        // already selected reaches onTabReselected, so this pair does not loop.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewBinding.viewPage2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewBinding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position))
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, extras: Intent?) {
            val intent = Intent()
            intent.setClass(context, InvoiceManagerActivity::class.java)
            // Extras are copied only when non-null.
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}

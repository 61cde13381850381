/*
 * Feeds a ViewPager2 with pages built from creator lambdas that are registered in order through
 * addPage.
 */
package com.galnelix.app.ui.page.merchant.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MerchantPageAdapter : FragmentStateAdapter {

    /**
     * The list order is the page order, and its size is the page count.
     */
    private val creators = mutableListOf<() -> Fragment>()

    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)

    /**
     * Returns the adapter itself so that pages can be chained.
     */
    fun addPage(create: () -> Fragment): MerchantPageAdapter {
        creators.add(create)
        return this
    }

    override fun createFragment(position: Int): Fragment {
        // Each call runs the creator again, producing a fresh Fragment.
        return creators[position].invoke()
    }

    override fun getItemCount(): Int {
        return creators.size
    }

}

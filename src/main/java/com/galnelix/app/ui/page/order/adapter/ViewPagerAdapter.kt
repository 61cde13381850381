package com.galnelix.app.ui.page.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Page count and order follow the supplied list exactly: page N always shows fragments[N]. After the activity is
 * recreated the pager restores its own fragments instead, and getFragment hands back the restored one.
 */
class ViewPagerAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragments: List<Fragment>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    //获取指定位置的Fragment，越界时返回null
    // The pager tags each fragment it adds with "f" and the item id.
    fun getFragment(position: Int): Fragment? {
        return if (position >= 0 && position < fragments.size) {
            fragmentManager.findFragmentByTag("f" + getItemId(position)) ?: fragments[position]
        } else null
    }
}

/*
 * Shows search results in a ViewPager2 with tabs: an "ad" intent_type gives a single product page
 * with the tabs hidden, otherwise a product page and a shop page. TabLayoutMediator labels the
 * tabs from mTitles. Each page change stores the tab's type in the activity-scoped
 * SearchShareViewModel, and that stored type is read back at setup to reselect the page. mTitles
 * must be assigned before the adapter and mediator are attached, because both read it.
 */
package com.galnelix.app.ui.search.kt.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.galnelix.app.databinding.FragmentSearchMainBinding
import com.galnelix.app.ui.search.kt.model.SearchShareViewModel
import com.galnelix.app.ui.search.kt.model.SearchViewModel
import com.live.module.core.base.BaseMvvmFragment

class SearchMainKtFragment :
    BaseMvvmFragment<FragmentSearchMainBinding, SearchViewModel>() {

    /**
     * Set in initialize from the arguments; the adapter then builds only product pages.
     */
    private var isAdSearch: Boolean = false

    private lateinit var searchShareViewModel: SearchShareViewModel

    //0:商品  1：店铺
    private lateinit var mTitles: List<TabBean>

    override fun initialize(bundle: Bundle?) {

        // Activity scope lets the selected type outlive this fragment's view and be seen by the
        // child pages.
        searchShareViewModel = ViewModelProvider(requireActivity())[SearchShareViewModel::class.java]

        isAdSearch = "ad" == arguments?.getString("intent_type")
        if (isAdSearch) {
            viewBinding.tabLayout.visibility = View.GONE
            mTitles = listOf(
                TabBean(0, "商品")
            )
        } else {
            viewBinding.tabLayout.visibility = View.VISIBLE
            mTitles = listOf(
                TabBean(0, "商品"),
                TabBean(1, "店铺")
            )
        }


        viewBinding.vpContent.adapter = SearchMainPageAdapter(this)
        viewBinding.vpContent.offscreenPageLimit = mTitles.size
        val mediator = TabLayoutMediator(
            viewBinding.tabLayout, viewBinding.vpContent
        ) { tab, position ->
            tab.text = mTitles[position].title
        }
        mediator.attach()

        viewBinding.vpContent.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position maps to type through mTitles, e.g. position 1 in the two-tab layout
                    // stores type 1.
                    searchShareViewModel.updateSearchCurrentItemType(mTitles[position].type)
                }
            }
        )


        // A stored type absent from mTitles, such as 1 under the ad layout, gives -1, and the
        // pager stays on its first page.
        val index = mTitles.indexOfFirst { itemType ->
            itemType.type == searchShareViewModel.searchCurrentItemType.value
        }
        if (index != -1) {
            viewBinding.vpContent.currentItem = index
        }

    }

    inner class SearchMainPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return mTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment = if (isAdSearch || position == 0) {
                SearchKtFragment()
            } else {
                SearchShopKtFragment()
            }

            // The host's arguments reach the page only when they carry an intent_key.
            if (arguments?.getString("intent_key") != null) {
                fragment.arguments = arguments
            }

            return fragment
        }
    }

    class TabBean(val type: Int, val title: String)
}

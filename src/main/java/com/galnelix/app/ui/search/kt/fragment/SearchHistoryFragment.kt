/*
 * Shows the user's search history and recommended keywords as one row in a vertical list, above a
 * horizontal, page-snapping list of hot categories kept in step with a tab strip. initialize takes
 * the activity-scoped shared ViewModel, builds both adapters, registers observers and then starts
 * both loads. Each keyword result, or keyword failure, is merged with the logged-in user's locally
 * stored history. Keyword taps and category picks go up to the host through the shared ViewModel.
 * Clearing history triggers a reload through the same keyword path.
 */
package com.galnelix.app.ui.search.kt.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.galnelix.app.data.bean.kt.search.SearchHistoryAllData
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.db.SearchHistoryRepository
import com.galnelix.app.databinding.FragmentSearchHistoryBinding
import com.galnelix.app.ui.search.kt.adapter.SearchHistoryHotAdapter
import com.galnelix.app.ui.search.kt.adapter.SearchHistoryTabAdapter
import com.galnelix.app.ui.search.kt.model.SearchShareViewModel
import com.galnelix.app.ui.search.kt.model.SearchViewModel
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.base.BaseMvvmFragment
import kotlinx.coroutines.launch

class SearchHistoryFragment : BaseMvvmFragment<FragmentSearchHistoryBinding, SearchViewModel>() {

    var historyKtAdapter: SearchHistoryHotAdapter? = null
    var historyHotListAdapter: SearchHistoryTabAdapter? = null
    private lateinit var searchShareViewModel: SearchShareViewModel

    override fun initialize(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this fragment and its host share one instance; loading
        // indicators are forwarded to it.
        searchShareViewModel =
            ViewModelProvider(requireActivity()).get(SearchShareViewModel::class.java)
        // Adapters are built before observers are registered; the observers use ?. on the
        // adapters, so data delivered earlier would be dropped silently.
        initAdapter()
        doObserve()
        viewModel.getHotKeyWord()
        viewModel.newHot()
    }

    override fun showLoading(msg: String) {
        searchShareViewModel.showLoading()
    }

    override fun hideLoading() {
        searchShareViewModel.hideLoading()
    }

    private fun doObserve() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // start. Every emission refetches keywords, which also re-reads local history.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    searchShareViewModel.updateHistory.collect {
                        //对历史记录进行更新
                        viewModel.getHotKeyWord()
                    }
                }
            }
        }
        // The list is cleared only when both sources are empty. For example, no stored history but
        // three remote keywords still gives one SearchHistoryAllData row, with only its
        // recommendList filled.
        viewModel.hotKeyWordCall.observe(this) {
            val userinfo = Configs.userInfoNew.get()
            val histroy = if (userinfo != null) {
                // A logged-out user has no userInfo, so history is null and only remote keywords
                // can show.
                SearchHistoryRepository.getInstance().getLatestData(userinfo.userId)
            } else {
                null
            }
            if (histroy.isNullOrEmpty() && it.isNullOrEmpty()) {
                historyKtAdapter?.setList(null)
            } else {
                val data = SearchHistoryAllData()
                data.historyList = histroy
                data.recommendList = it
                historyKtAdapter?.setList(listOf(data))
            }
        }

        // On failure the error is shown, but local history still renders with no recommendations.
        viewModel.hotKeyWordCallFailed.observe(this) {
            if (it == null) return@observe
            ToastUtils.showShort(it.message)
            val userinfo = Configs.userInfoNew.get()
            val histroy = if (userinfo != null) {
                SearchHistoryRepository.getInstance().getLatestData(userinfo.userId)
            } else {
                null
            }
            if (histroy.isNullOrEmpty()) {
                historyKtAdapter?.setList(null)
            } else {
                val data = SearchHistoryAllData()
                data.historyList = histroy
                data.recommendList = null
                historyKtAdapter?.setList(listOf(data))
            }
        }

        // Tabs are rebuilt from the same list the pager adapter gets, so tab i always matches page
        // i.
        viewModel.newHotCall.observe(this) {
            if (it == null) return@observe
            historyHotListAdapter?.setList(it)
            // Old tabs are removed first, so a repeated emission does not append duplicates.
            viewBinding.viewGroupHistoryTab.removeAllTabs()
            it.forEach { data ->
                val newTab = viewBinding.viewGroupHistoryTab.newTab()
                newTab.text = data.title
                viewBinding.viewGroupHistoryTab.addTab(newTab)
            }
        }
        viewModel.newHotCallFailed.observe(this) {
            if (it == null) return@observe
            ToastUtils.showShort(it.message)
        }
    }

    private fun initAdapter() {
        historyKtAdapter = SearchHistoryHotAdapter(requireActivity(),
            searchListener = { keywords ->
                // 发送搜索词
                searchShareViewModel.sendHistoryOrHotSearchKeywords(keywords)
            },
            delListener = {
                // 清除历史记录
                CommonDialog.create(requireContext(),
                    "",
                    "确认删除全部历史记录吗",
                    "确认",
                    {
                        // Reloading right after clearing makes the row re-render without the
                        // deleted history.
                        viewModel.clearHistory()
                        viewModel.getHotKeyWord()
                    },
                    "取消",
                    {

                    }
                )
            })
        viewBinding.rvRecomm.layoutManager = LinearLayoutManager(context)
        viewBinding.rvRecomm.isFocusable = false
        viewBinding.rvRecomm.adapter = historyKtAdapter

        historyHotListAdapter = SearchHistoryTabAdapter {
            searchShareViewModel.sendNewHotChildData(it)
        }
        with(viewBinding.rvHotTypeList) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = historyHotListAdapter
            // Snapping shows one item per page, so the first visible position once idle is the
            // page on screen.
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Tabs sync only when scrolling settles, not on every intermediate frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layout = recyclerView.layoutManager as LinearLayoutManager
                        val itemPosition = layout.findFirstVisibleItemPosition()
                        if (itemPosition != RecyclerView.NO_POSITION) {
                            // If that tab is already selected, TabLayout fires onTabReselected,
                            // which does nothing here; otherwise onTabSelected scrolls to the
                            // position already shown.
                            viewBinding.viewGroupHistoryTab.selectTab(viewBinding.viewGroupHistoryTab.getTabAt(itemPosition))
                        }
                    }
                }
            })
        }

        viewBinding.viewGroupHistoryTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // A tab tap scrolls the pager to the matching page, the reverse of the scroll
                // listener above.
                viewBinding.rvHotTypeList.smoothScrollToPosition(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

}

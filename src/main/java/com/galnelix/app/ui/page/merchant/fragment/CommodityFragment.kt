/*
 * Shows a merchant's products in a staggered grid, pages them in from CommodityViewModel and
 * switches an empty-state view on or off. initialize wires the adapter and observers, gets the
 * merchant id from the host MerchantActivity, asks for the first page and adds a scroll listener
 * that requests more pages near the end of the list. The isLoading flag is set once
 * nextProductList accepts a request. finishLoading clears it when the view model emits loadFinish
 * or reports productListCallFail. A loading popup shown while paging is closed there or in
 * onDestroyView.
 */
package com.galnelix.app.ui.page.merchant.fragment

import com.galnelix.app.data.bean.ProductItemBean
import com.kunminx.architecture.ui.state.State
import com.kunminx.architecture.ui.page.StateHolder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.R
import com.galnelix.app.databinding.FragmentCommodityBinding
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.merchant.adapter.FeaturedAdapter
import com.galnelix.app.ui.page.merchant.model.CommodityViewModel
import com.live.module.core.base.BaseMvvmFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

/**
 * 精选
 */
class CommodityFragment :
    BaseMvvmFragment<FragmentCommodityBinding, CommodityViewModel>() {
    companion object {
        /**
         * Page number sent on the first load and on every pull-to-refresh.
         */
        private const val FIRST_PAGE = 1

        // Items before the end at which the next page is requested
        private const val SCROLL_LOAD_MORE_OFFSET = 8

        @JvmStatic
        fun newInstance(): CommodityFragment {
            return CommodityFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /** The list the data-binding layout fragment_commodity reads. */
    class CommodityStates : StateHolder() {
        @JvmField
        val list = State<MutableList<ProductItemBean>>(ArrayList())
    }

    val adapter = FeaturedAdapter()
    /**
     * Stays true from an accepted next-page request until finishLoading, so onScrolled cannot
     * start a second request meanwhile.
     */
    private var isLoading: Boolean = false

    private var loadingPopup: BasePopupView? = null

    /**
     * runCatching swallows any exception thrown by dismiss, so the flag and both refresh
     * animations are still reset.
     */
    fun finishLoading() {
        isLoading = false
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
        runCatching { loadingPopup?.dismiss() }
        loadingPopup = null
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED and restart if it
            // falls below that and comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.productList.collect {
                        viewBinding.errorView.visibility =
                            if (it.isEmpty()) View.VISIBLE else View.GONE
                        viewBinding.rvFeatured.stopScroll()
                        // The adapter takes each emission as its whole content, so every emission
                        // must be the full list to show.
                        adapter.setNewInstance(it.toMutableList())
                    }
                }
                launch {
                    viewModel.loadFinish.collect {
                        finishLoading()
                    }
                }
            }
        }
        viewModel.productListCallFail.observe(viewLifecycleOwner) {
            finishLoading()
            // On failure the error view appears only when nothing is loaded yet, so pages already
            // shown stay visible.
            if (adapter.data.isEmpty()) {
                viewBinding.errorView.visibility = View.VISIBLE
            }
        }
    }

    private fun showLoadingPopup() {
        // With no context no popup is shown, but finishLoading still clears isLoading later.
        val context = context ?: return
        loadingPopup = XPopup.Builder(context)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asLoading("")
            .show()
    }


    override fun initialize(savedInstanceState: Bundle?) {
        //取消Item刷新闪烁
        viewBinding.rvFeatured.itemAnimator?.apply {
            addDuration = 0L
            changeDuration = 0L
            moveDuration = 0L
            removeDuration = 0L
        }
        viewBinding.rvFeatured.adapter = adapter
        viewBinding.errorView.setErrorImage(R.mipmap.icon_empty_common)
        viewBinding.errorView.setErrorTitle("暂无数据")
        observeData()
        // Without a MerchantActivity host, no request or scroll listener is set, but the observers
        // above stay active.
        val merId = (activity as? MerchantActivity)?.getMerId() ?: return
        // Refresh-layout load-more is off and onLoadMore is empty, so paging comes only from the
        // scroll listener.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.rvFeatured.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isLoading) return
                val layout =
                    recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
                val nextIndex = adapter.data.size
                val lastVisibleItem =
                    layout.findLastVisibleItemPositions(null).firstOrNull() ?: return
                if (lastVisibleItem < 0) return
                // With 20 items, a last visible position of 12 gives 12 + 8 = 20 >= 20, so a page
                // is requested. A position of 11 gives 19, so no request is made.
                if (lastVisibleItem + SCROLL_LOAD_MORE_OFFSET >= nextIndex) {
                    // If this returns false, isLoading stays false and later scrolls try again.
                    if (viewModel.nextProductList(merId)) {
                        isLoading = true
                        showLoadingPopup()
                    }
                }
            }
        })
        viewModel.requestProductList(merId, FIRST_PAGE, false)
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.requestProductList(merId, FIRST_PAGE, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun onDestroyView() {
        // Resetting here means a recreated view does not start with a popup or guard left over
        // from the old one.
        runCatching { loadingPopup?.dismiss() }
        loadingPopup = null
        isLoading = false
        super.onDestroyView()
    }
}

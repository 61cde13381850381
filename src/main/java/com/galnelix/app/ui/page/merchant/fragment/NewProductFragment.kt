/*
 * Shows a merchant's new-product page as a RecyclerView under a pull-to-refresh layout: one header
 * item built from the latest data, then one entry per calendar element. initialize sets up the
 * adapter, starts observing, reads the merchant id from the hosting MerchantActivity, requests the
 * first page, and loads later pages from a scroll listener instead of the layout's footer. The
 * view model's two combined flows rebuild the list. Its loadFinish and productNewCallFail signals
 * both end in finishLoading, which clears the isLoading guard that the scroll listener sets.
 */
package com.galnelix.app.ui.page.merchant.fragment

import com.kunminx.architecture.ui.state.State
import com.kunminx.architecture.ui.page.StateHolder
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.merchant.CalendarItem
import com.galnelix.app.data.bean.kt.merchant.LatestItem
import com.galnelix.app.databinding.FragmentNewProductBinding
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.merchant.adapter.NewProductAdapter
import com.galnelix.app.ui.page.merchant.model.NewProductViewModel
import com.live.module.core.base.BaseMvvmFragment
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 新品
 */
class NewProductFragment : BaseMvvmFragment<FragmentNewProductBinding, NewProductViewModel>() {
    companion object {
        private const val FIRST_PAGE = 1
        /**
         * How close the last visible position may come to the end before the next page is
         * requested; with 20 items, reaching position 12 triggers it, since 12 + 8 >= 20.
         */
        private const val SCROLL_LOAD_MORE_OFFSET = 8

        @JvmStatic
        fun newInstance(): NewProductFragment {
            return NewProductFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /** The list the data-binding layout fragment_new_product reads. */
    class NewProductStates : StateHolder() {
        @JvmField
        val list = State<MutableList<Any>>(ArrayList())
    }

    val adapter = NewProductAdapter()

    /**
     * Set when nextProductNew reports it started a request, and cleared by finishLoading; while
     * set, scrolling requests nothing.
     */
    private var isLoading = false
    private var loadingPopup: BasePopupView? = null

    /**
     * Ends both the refresh and the load-more animation, whichever was running. Dismissal is
     * wrapped so that an exception there still lets the popup reference be cleared.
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
            // Collection runs while the view lifecycle is at least CREATED, which lasts until the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // combine emits once both flows have a value, then again whenever either
                    // changes. The list is replaced only when both values are non-null, so a null
                    // on either side keeps the current items.
                    viewModel.latestList
                        .combine(viewModel.calendarList) { latest, calendar ->
                            latest to calendar
                        }
                        .collect { (latest, calendar) ->
                            if (latest != null && calendar != null) {
                                viewBinding.errorView.isVisible = false
                                val data = ArrayList<MultiItemEntity>()
                                data.add(LatestItem(latest))
                                // Each calendar element keeps its position, so the first one
                                // becomes CalendarItem(model, 0).
                                calendar.forEachIndexed { index, model ->
                                    data.add(CalendarItem(model, index))
                                }
                                // setNewInstance replaces the whole data set rather than appending
                                // to it.
                                adapter.setNewInstance(data)
                            }
                        }
                }
                launch {
                    viewModel.loadFinish.collect {
                        finishLoading()
                    }
                }
            }
        }
        viewModel.productNewCallFail.observe(viewLifecycleOwner) {
            finishLoading()
            // The empty state appears only when nothing is listed, so a failed later page keeps
            // the existing items visible.
            if (adapter.data.isEmpty()) {
                viewBinding.errorView.setErrorImage(R.mipmap.icon_empty_common)
                viewBinding.errorView.setErrorTitle("暂无数据")
                viewBinding.errorView.isVisible = true
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // 关闭 item 动画
        viewBinding.rvProduct.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        viewBinding.rvProduct.adapter = adapter

        observeData()

        // getMerId
        val activity = activity as? MerchantActivity ?: return
        val merId = activity.getMerId()
        // 禁用掉默认的 footer
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.rvProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 正在更新数据，不再加载更多
                if (isLoading) return

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemCount: Int = adapter.data.size
                val targetPosition = layoutManager.findLastVisibleItemPosition()
                // findLastVisibleItemPosition gives -1 when nothing is visible; the first check
                // skips that case.
                if (targetPosition >= 0 && targetPosition + SCROLL_LOAD_MORE_OFFSET >= itemCount) { // 提前展示最后几个item时，开始请求下一页
                    // The guard is set only when a request was started; a false result leaves it
                    // off, so later scrolls call this again.
                    val flag = viewModel.nextProductNew(merId)
                    if (flag) {
                        isLoading = true
                    }
                }
            }
        })

        // The initial load asks for page 1 with false, while pull-to-refresh asks for page 1 with
        // true.
        viewModel.requestProductNew(merId, FIRST_PAGE, false)

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Left empty because load-more is disabled above; paging comes from the scroll
            // listener.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.requestProductNew(merId, FIRST_PAGE, true)
            }
        })
    }

    /**
     * The fragment outlives its view, so the popup and the guard are reset here; a recreated view
     * can then load pages by scrolling again.
     */
    override fun onDestroyView() {
        runCatching {
            loadingPopup?.dismiss()
        }
        loadingPopup = null
        isLoading = false
        super.onDestroyView()
    }
}

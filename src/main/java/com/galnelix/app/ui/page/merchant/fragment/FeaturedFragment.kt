/*
 * Shows a merchant's products in a staggered grid. It requests the first page when the view is set
 * up and again on pull-to-refresh, and it requests further pages as the user scrolls near the end
 * of the list. The view model reports each outcome through the productList and loadFinish flows
 * and the productListCallFail observable. The handlers call finishLoading, which clears the
 * isLoading flag that the scroll listener sets and closes the loading popup, so only one
 * scroll-triggered page request is in flight at a time.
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
import com.galnelix.app.databinding.FragmentFeaturedBinding
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.merchant.adapter.FeaturedAdapter
import com.galnelix.app.ui.page.merchant.model.FeaturedViewModel
import com.live.module.core.base.BaseMvvmFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class FeaturedFragment : BaseMvvmFragment<FragmentFeaturedBinding, FeaturedViewModel>(){

    /**
     * Set to true only after nextProductList accepts a request, and cleared in finishLoading and
     * onDestroyView.
     */
    private var isLoading = false
    private val adapter = FeaturedAdapter()
    private var loadingPopup: BasePopupView? = null

    companion object {

        /** 列表请求的首页页码 */
        private const val FIRST_PAGE = 1

        /** 最后可见项距列表末尾不足该数量时预加载下一页 */
        private const val SCROLL_LOAD_MORE_OFFSET = 8



        @JvmStatic
        fun newInstance() = FeaturedFragment().apply { arguments = Bundle() }
    }

    /** The list the data-binding layout fragment_featured reads. */
    class FeaturedStates : StateHolder() {
        @JvmField
        val productList = State<MutableList<ProductItemBean>>(ArrayList())
    }

    /**
     * Used for every finished load, whether it succeeded or failed. It ends both the refresh and
     * the load-more animations, whichever of them is running.
     */
    private fun finishLoading() {
        isLoading = false
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
        // An exception from dismiss is swallowed, so the reset below still happens.
        runCatching { loadingPopup?.dismiss() }
        loadingPopup = null
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED and are cancelled
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.productList.collect {
                        viewBinding.errorView.visibility =
                            if (it.isEmpty()) View.VISIBLE else View.GONE

                        viewBinding.rvFeatured.stopScroll()
                        // The list is replaced with a copy, and the empty-state view above follows
                        // its size.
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

        viewModel.productListCallFail.observe(viewLifecycleOwner){
            finishLoading()
            // A failed request keeps any items already shown and shows the error view only when
            // the list is empty.
            if (adapter.data.isEmpty()) {
                viewBinding.errorView.visibility = View.VISIBLE
            }
        }
    }

    private fun showLoadingPopup() {
        // Without a context no popup is shown, but the caller has still set isLoading.
        val ctx = context ?: return
        loadingPopup = XPopup.Builder(ctx)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asLoading("")
            .show()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Zero durations make items appear and change at once when the whole list is replaced.
        viewBinding.rvFeatured.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }

        viewBinding.rvFeatured.adapter = adapter
        viewBinding.errorView.setErrorImage(R.mipmap.icon_empty_common)
        viewBinding.errorView.setErrorTitle("暂无数据")

        observeData()

        // If the host is not a MerchantActivity, the list stays empty and no request, paging or
        // refresh handling is set up.
        val merchantActivity = activity as? MerchantActivity ?: return

        val merId = merchantActivity.getMerId()

        //关闭上拉加载，改为滚动时预加载
        viewBinding.refreshLayout.setEnableLoadMore(false)


        viewBinding.rvFeatured.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(!isLoading){
                    val layoutManager = recyclerView.layoutManager
                    val manager = layoutManager as? StaggeredGridLayoutManager ?: return
                    val count = adapter.data.size

                    // 获取最后一个可见的Item位置
                    val into = manager.findLastVisibleItemPositions(null)
                    if (into.isEmpty()) {
                        return
                    }
                    val lastVisibleItemPosition = into[0]

                    // 判断是否接近底部，并且可以加载更多
                    if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition + SCROLL_LOAD_MORE_OFFSET >= count) {
                        // The flag and the popup are set only when the view model reports that it
                        // started a request.
                        if (viewModel.nextProductList(merId)) {
                            isLoading = true
                            showLoadingPopup()
                        }
                    }
                }
            }
        })

        viewModel.requestProductList(merId, FIRST_PAGE, false)

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.requestProductList(merId,FIRST_PAGE,false)
            }

            // Left empty because pull-up loading is disabled above.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }



    override fun onDestroyView() {
        // This resets the popup and the flag so that a recreated view starts with no load in
        // progress.
        runCatching { loadingPopup?.dismiss() }
        loadingPopup = null
        isLoading = false
        super.onDestroyView()
    }


}

/*
 * Lists favorite products from ShopFavoriteViewModel with paging. A row tap opens product details
 * and the add-to-cart button goes through ShopCartHelper. An activity-scoped ShopSharedViewModel
 * works both ways: manage mode and refresh requests come in, while the favorite count and
 * cart-refresh triggers go out. The state layout shows content once data arrives, empty after a
 * finished refresh with no data, and error on a business error while the list is empty. Each flow
 * is collected in its own coroutine so that no collector waits on another.
 */
package com.galnelix.app.ui.shop.favorite

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statelayout.Status
import com.galnelix.app.databinding.FragmentShopFavoriteBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.shop.ShopSharedViewModel
import com.galnelix.app.ui.shop.favorite.adapter.ShopFavoriteAdapter
import com.galnelix.app.ui.shop.helper.ShopCartHelper
import com.live.module.core.R
import com.live.module.core.base.BaseMvvmFragment
import kotlinx.coroutines.launch

/**
 * 商品收藏页面（购物车 Tab 的第二页）
 */
class ShopFavoriteFragment : BaseMvvmFragment<FragmentShopFavoriteBinding, ShopFavoriteViewModel>() {

    private lateinit var sharedViewModel: ShopSharedViewModel

    /**
     * Created on first access, which happens in initView, with the view model passed in.
     */
    private val adapter by lazy { ShopFavoriteAdapter(viewModel) }

    override fun initialize(savedInstanceState: Bundle?) {
        sharedViewModel = ViewModelProvider(requireActivity())[ShopSharedViewModel::class.java]
        initView()
        observeData()
    }

    private fun initView() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.rvFavorite.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvFavorite.adapter = adapter
        // Registers the add-to-cart button so its taps reach the child click listener instead of
        // the row click listener.
        adapter.addChildClickViewIds(com.galnelix.app.R.id.btn_add_to_cart)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            ProductDetailsActivity.startActivity(requireContext(), item.productId.toLong())
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            // 先取商品详情，再弹出规格选择加入购物车
            ShopCartHelper.showAddCartDialog(
                requireActivity(),
                adapter.getItem(position).productId,
                viewModel::getProductDetail,
                viewModel::addCart
            )
        }

        viewBinding.stateLayout.emptyLayout = R.layout.layout_empty_common
        viewBinding.stateLayout.setErrorLayout(R.layout.layout_error_network)
        viewBinding.stateLayout.onEmpty {
            findViewById<TextView>(R.id.tv_dis).text = "还没有收藏的商品"
        }
        // Only the error and empty pages retry; taps while loading or showing content do nothing.
        viewBinding.stateLayout.setCheckLoginClickListener {
            when (viewBinding.stateLayout.status) {
                Status.ERROR, Status.EMPTY -> {
                    viewBinding.stateLayout.showLoading()
                    viewModel.refresh()
                }
                else -> {}
            }
        }

        viewBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected from CREATED, so data, count and manage mode keep flowing while the view
            // exists but is stopped, unlike the two STARTED collectors below.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.favoriteData.collect { list ->
                    adapter.setList(list)
                    // An empty list does not switch the layout here; showing the empty page waits
                    // for refreshFinished.
                    if (list.isNotEmpty()) viewBinding.stateLayout.showContent()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.totalCount.collect { sharedViewModel.updateFavoriteCount(it) }
            }
        }

        // 管理模式状态来自 Activity 级共享的 ViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.isFavoriteManageMode.collect { viewModel.setManageMode(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isManageMode.collect {
                    // The list content is unchanged, so every row is rebound and each bind can
                    // reflect the new mode.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.refreshFinished.collect { finished ->
                    if (!finished) return@collect
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    // Reads the current list at the moment loading ends, so an empty result shows
                    // the empty page.
                    if (viewModel.favoriteData.value.isEmpty()) viewBinding.stateLayout.showEmpty()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshFavoriteEvent.collect { viewModel.refresh() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 收藏商品加入购物车后刷新购物车页
                viewModel.addCartSuccess.collect { sharedViewModel.triggerCartRefresh() }
            }
        }
    }

    override fun handleBusinessError(code: Int, message: String) {
        super.handleBusinessError(code, message)
        // Touches the view only while the fragment is added and has a view, and shows the error
        // page only when there is no data to keep showing.
        if (isAdded && view != null && viewModel.favoriteData.value.isEmpty()) {
            viewBinding.stateLayout.showError()
        }
    }

    companion object {
        fun newInstance(): ShopFavoriteFragment = ShopFavoriteFragment()
    }
}

/*
 * Shows search results through a one-way loop: view events go to SearchResultViewModel methods,
 * and the fragment redraws from each uiState emission and acts on one-off effects. An
 * activity-scoped SearchShareViewModel links it to the rest of the search screen. It feeds in the
 * shared query and layout type, takes history updates and carries the loading indicator. Rendering
 * is split into the sort bar, the filter panel, the brand list and the product list, and only the
 * product list skips redraws when its inputs are unchanged.
 */
package com.galnelix.app.ui.search.kt.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.databinding.FragmentSearchKtBinding
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.main.fragment.kt.adapter.SoldierListProviderAdapter
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.search.kt.adapter.SearchFilterAdapter
import com.galnelix.app.ui.search.kt.contract.SearchResultEffect
import com.galnelix.app.ui.search.kt.model.SearchEntryParams
import com.galnelix.app.ui.search.kt.model.SearchFilterPanel
import com.galnelix.app.ui.search.kt.model.SearchPriceOrder
import com.galnelix.app.ui.search.kt.model.SearchShareViewModel
import com.galnelix.app.ui.search.kt.model.SearchSortOption
import com.galnelix.app.ui.search.kt.model.toEmptyHintFilterBean
import com.galnelix.app.ui.search.kt.state.SearchResultUiState
import com.galnelix.app.ui.search.kt.viewmodel.SearchResultViewModel
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.base.data.BaseMoreAdapterData
import constants.HomeItemType
import kotlinx.coroutines.launch

/**
 * 搜索商品结果页：排序栏、排序/品牌价格筛选面板与商品列表，状态全部来自 [SearchResultViewModel]。
 */
class SearchKtFragment : BaseMvvmFragment<FragmentSearchKtBinding, SearchResultViewModel>() {

    /**
     * Assigned first in initialize from requireActivity, so every fragment of the activity sees
     * the same instance; doObserve and the loading overrides rely on it being set.
     */
    private lateinit var searchShareViewModel: SearchShareViewModel
    private val productAdapter = SoldierListProviderAdapter()
    /**
     * Brand taps go straight to the view model; the adapter only shows the brands that render
     * submits.
     */
    private val brandAdapter = SearchFilterAdapter { viewModel.onBrandClicked(it) }

    /** The list is rebuilt only when one of these inputs changes, so typing a price keeps the scroll. */
    private var renderedList: List<Any?>? = null

    override fun initialize(savedInstanceState: Bundle?) {
        searchShareViewModel = ViewModelProvider(requireActivity())[SearchShareViewModel::class.java]
        // The entry parameters from the fragment arguments reach the view model before doObserve
        // starts collecting its state.
        viewModel.initialize(SearchEntryParams.INSTANCE.from(arguments))
        initList()
        initListener()
        doObserve()
    }

    private fun initList() {
        // Two columns by default; renderList switches the span count to 1 for the list layout
        // type.
        viewBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.recyclerView.adapter = productAdapter
        // The "no result" row inside the list reports its filter changes back through this
        // listener.
        productAdapter.searchNoDataListener = { viewModel.onEmptyHintFilterChanged(it) }
        // Rows that are not product cards, such as the no-data, no-more or hint rows, fail these
        // casts and the click is ignored.
        productAdapter.setOnItemClickSingle { adapter, _, position ->
            val product = (adapter.getItem(position) as? BaseMoreAdapterData)?.data as? ProductItemBeanNew
                ?: return@setOnItemClickSingle
            ProductDetailsActivity.startActivity(requireContext(), product.productId.toLong())
        }
        viewBinding.listBrand.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.listBrand.adapter = brandAdapter
    }

    private fun initListener() {
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        viewBinding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore() }
        viewBinding.viewComplexRecom.setOnClickListener { viewModel.onRecommendTabClicked() }
        viewBinding.viewSaleNum.setOnClickListener { viewModel.onSalesTabClicked() }
        viewBinding.viewPrice.setOnClickListener { viewModel.onPriceTabClicked() }
        viewBinding.viewFilter.setOnClickListener { viewModel.onFilterTabClicked() }
        viewBinding.viewRecomRoot.setOnClickListener { viewModel.onSortOptionSelected(SearchSortOption.RECOMMEND) }
        viewBinding.viewScoreRoot.setOnClickListener { viewModel.onSortOptionSelected(SearchSortOption.SCORE) }
        viewBinding.viewNewestRoot.setOnClickListener { viewModel.onSortOptionSelected(SearchSortOption.NEWEST) }
        // 点击其他位置收起筛选
        viewBinding.vFilterOther.setOnClickListener { viewModel.onPanelDismissed() }
        viewBinding.tvReset.setOnClickListener { viewModel.onFilterReset() }
        viewBinding.tvConfirm.setOnClickListener { viewModel.onPriceConfirmClicked() }
        viewBinding.tvRefresh.setOnClickListener { viewModel.onRetryClicked() }
        // orEmpty turns a null Editable into an empty string, so the view model always receives
        // text.
        viewBinding.etMinPrice.doAfterTextChanged { viewModel.onMinPriceChanged(it?.toString().orEmpty()) }
        viewBinding.etMaxPrice.doAfterTextChanged { viewModel.onMaxPriceChanged(it?.toString().orEmpty()) }
    }

    private fun doObserve() {
        // Observed with viewLifecycleOwner so these observers are dropped when the view is
        // destroyed and re-added with a new view.
        searchShareViewModel.searchShareData.observe(viewLifecycleOwner) { viewModel.onSharedSearchReceived(it) }
        searchShareViewModel.itemType.observe(viewLifecycleOwner) { viewModel.onLayoutTypeChanged(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view falls below STARTED and restarts when it comes
            // back. State and effects each get their own launch because each collect keeps its
            // coroutine busy, so one collector placed after the other would never start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it) } }
                launch { viewModel.effect.collect { handleEffect(it) } }
            }
        }
    }

    /**
     * Effects are one-off commands kept out of the state, so they are not replayed by a redraw.
     */
    private fun handleEffect(effect: SearchResultEffect) {
        when (effect) {
            is SearchResultEffect.FinishRefresh -> viewBinding.refreshLayout.finishRefresh()
            is SearchResultEffect.FinishLoadMore -> viewBinding.refreshLayout.finishLoadMore()
            is SearchResultEffect.ScrollToTop -> viewBinding.recyclerView.scrollToPosition(0)
            is SearchResultEffect.NotifyHistoryChanged -> searchShareViewModel.sendUpdateHistory()
        }
    }

    /**
     * Runs for every state; the bar, panel, brand list and visibility flags are always rewritten,
     * while renderList may return early.
     */
    private fun render(state: SearchResultUiState) {
        renderBar(state)
        renderPanel(state)
        brandAdapter.submitBrands(state.brands)
        viewBinding.groupBrand.visibility = if (state.brands.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.viewSearchFilterLoading.visibility = if (state.brandReloading) View.VISIBLE else View.GONE
        viewBinding.groupError.visibility = if (state.errorShown) View.VISIBLE else View.GONE
        // Load more is switched off once noMoreData is set and back on when it clears.
        viewBinding.refreshLayout.setEnableLoadMore(!state.noMoreData)
        renderList(state)
    }

    private fun renderBar(state: SearchResultUiState) {
        setTabSelected(viewBinding.tvComplexRecom, state.recommendTabSelected)
        setTabSelected(viewBinding.tvSaleNum, state.salesTabSelected)
        setTabSelected(viewBinding.tvPrice, state.priceTabSelected)
        setTabSelected(viewBinding.tvFilter, state.filterTabSelected)
        // The first tab shows the name of the chosen sort option; RECOMMEND and any other value
        // fall back to the complex_recom label.
        viewBinding.tvComplexRecom.setText(
            when (state.selectedSortOption) {
                SearchSortOption.SCORE -> R.string.score
                SearchSortOption.NEWEST -> R.string.newest
                else -> R.string.complex_recom
            }
        )
        viewBinding.ivPriceOrder.setImageResource(
            when (state.priceOrder) {
                SearchPriceOrder.ASC -> R.mipmap.ic_asc
                SearchPriceOrder.DESC -> R.mipmap.ic_desc
                null -> R.mipmap.ic_sort_null
            }
        )
        // The arrow is at 0° while the sort panel is open and turned 180° in every other panel
        // state.
        viewBinding.ivComplex.rotation = if (state.panel == SearchFilterPanel.SORT) 0f else 180f
        val option = state.selectedSortOption
        setSortRow(viewBinding.tvComplexRecomF, viewBinding.ivComplexRecom, option == SearchSortOption.RECOMMEND)
        setSortRow(viewBinding.tvScore, viewBinding.ivScore, option == SearchSortOption.SCORE)
        setSortRow(viewBinding.tvNewest, viewBinding.ivNewest, option == SearchSortOption.NEWEST)
    }

    private fun renderPanel(state: SearchResultUiState) {
        viewBinding.linFilterDialog.visibility = if (state.panel == SearchFilterPanel.CLOSED) View.GONE else View.VISIBLE
        viewBinding.linType.visibility = if (state.panel == SearchFilterPanel.SORT) View.VISIBLE else View.GONE
        viewBinding.linFilter.visibility = if (state.panel == SearchFilterPanel.BRAND_PRICE) View.VISIBLE else View.GONE
        // Inputs are only written when they differ, so the text watchers don't loop.
        if (viewBinding.etMinPrice.text.toString() != state.minPriceInput) viewBinding.etMinPrice.setText(state.minPriceInput)
        if (viewBinding.etMaxPrice.text.toString() != state.maxPriceInput) viewBinding.etMaxPrice.setText(state.maxPriceInput)
        // The confirm button doubles as the validation message while priceInvalid is true.
        viewBinding.tvConfirm.text = if (state.priceInvalid) "最低价必须小于最高价" else "确定"
    }

    private fun renderList(state: SearchResultUiState) {
        // The five inputs are compared with list equality, element by element, against the last
        // rendered key. For example, a new state that only changes minPriceInput gives an equal
        // key and returns here, leaving the adapter and scroll position untouched.
        val key = listOf(state.products, state.emptyHintVisible, state.noMoreData, state.layoutType, state.skeletonVisible)
        if (key == renderedList) return
        val isList = state.layoutType == HomeItemType.TYPE_LIST
        (viewBinding.recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount = if (isList) 1 else 2
        val rows = ArrayList<BaseMoreAdapterData>()
        // The recommend list after an empty search starts with the "no result" row that carries the filter.
        if (state.emptyHintVisible) {
            rows.add(BaseMoreAdapterData(state.query.toEmptyHintFilterBean(state.brands), HomeItemType.SEARCH_NO_DATA))
        }
        val productType = if (isList) HomeItemType.PRODUCT_VERTICAL else HomeItemType.PRODUCT
        state.products.mapTo(rows) { BaseMoreAdapterData(it, productType) }
        // Row order example: with emptyHintVisible, 3 products and noMoreData, the list is the
        // hint row, 3 product rows and a NO_MORE row, 5 in all. With no products and no skeleton,
        // the list ends in a NO_DATA row. With no products while the skeleton shows, only the hint
        // row, if any, is added.
        if (state.products.isEmpty() && !state.skeletonVisible) {
            rows.add(BaseMoreAdapterData(null, HomeItemType.NO_DATA))
        } else if (state.products.isNotEmpty() && state.noMoreData) {
            rows.add(BaseMoreAdapterData(null, HomeItemType.NO_MORE))
        }
        productAdapter.setList(rows)
        // Stored only after setList, so the next state with the same inputs is skipped.
        renderedList = key
    }

    /**
     * Selection is shown both through the selected state and through a bold typeface.
     */
    private fun setTabSelected(textView: TextView, selected: Boolean) {
        textView.isSelected = selected
        textView.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun setSortRow(textView: TextView, arrow: View, selected: Boolean) {
        textView.isSelected = selected
        arrow.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * Loading state goes to the activity-scoped shared model instead of this fragment.
     */
    override fun showLoading(msg: String) {
        searchShareViewModel.showLoading()
    }

    /**
     * Matches showLoading, so the indicator held by the shared model is hidden as well.
     */
    override fun hideLoading() {
        searchShareViewModel.hideLoading()
    }
}

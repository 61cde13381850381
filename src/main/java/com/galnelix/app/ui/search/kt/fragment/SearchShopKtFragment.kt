/*
 * Lists shops matching the shared search keyword, one page at a time, in a refresh and load-more
 * layout. A new keyword from SearchShareViewModel resets page to 1 and requests with the previous
 * call cancelled, while pull-down and load-more change page and request again. Results arrive
 * through viewModel.localShopCall, where page decides whether they replace or extend list, which
 * the adapter was built on. Loading state is forwarded to the shared view model, which initialize
 * assigns before doObserve subscribes to it.
 */
package com.galnelix.app.ui.search.kt.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean
import com.galnelix.app.databinding.FragmentSearchShopBinding
import com.galnelix.app.domain.request.LocalShopRequester
import com.galnelix.app.ui.page.localshop.adapter.LocalShopAdapter
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.search.kt.model.SearchShareViewModel
import com.galnelix.app.ui.search.kt.model.SearchViewModel
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener
import com.live.module.core.base.BaseMvvmFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchShopKtFragment  : BaseMvvmFragment<FragmentSearchShopBinding, SearchViewModel>() {

    /**
     * Empty until the first keyword arrives, and may become null if a keyword is null.
     */
    private var searchText: String? = ""
    private lateinit var searchShareViewModel: SearchShareViewModel

    /**
     * 1-based page number; the result observer also reads it to choose between replacing and
     * appending.
     */
    private var page = 1

    var mRequester: LocalShopRequester? = null
    var adapter: LocalShopAdapter? = null
    /**
     * Mutated in place and never reassigned; the adapter is given this instance at construction.
     */
    var list: MutableList<LocalShopBean> = ArrayList()

    private fun doObserve() {
        //监听更新搜索
        searchShareViewModel.searchShareData.observe(this) { searchShareData ->
            searchText = searchShareData.keyWord
            page = 1
            requestSearch(true)
        }

        viewModel.localShopCall.observe(this) { localShopResp ->
            val proTypeList = localShopResp?.list ?: listOf()
            // A null response is handled as an empty page.
            if (page == 1) {
                viewBinding.srl.finishRefresh()
                list.clear()
                list.addAll(proTypeList)
            } else {
                viewBinding.srl.finishLoadMore()
                list.addAll(proTypeList)
            }
            // A page with fewer than 20 items counts as the last one: 12 results turn load-more
            // off and show the footer, while 20 leave load-more on for the next page.
            viewBinding.srl.setEnableLoadMore(proTypeList.size >= 20)
            adapter?.setShowFooter(proTypeList.size < 20)
            adapter?.notifyDataSetChanged()
            //无数据
            if (list.isEmpty()) {
                // The error view appears only when the whole list is empty, so an empty later page
                // leaves the earlier results on screen.
                viewBinding.rv.visibility = View.GONE
                viewBinding.viewError.visibility = View.VISIBLE
            } else {
                viewBinding.rv.visibility = View.VISIBLE
                viewBinding.viewError.visibility = View.GONE
            }
        }

    }

    private fun initAdapter() {

        adapter = LocalShopAdapter(getContext(), list)
        viewBinding.rv.layoutManager = LinearLayoutManager(getContext())
        viewBinding.rv.adapter = adapter

        adapter?.setListener(object : RecyclerViewItemClickListener<Any?> {
            override fun clickItem(view: View, position: Int) {
                // Opens the tapped shop, using id 0 when it has none.
                MerchantActivity.startActivity(requireContext(), list[position]?.id ?: 0)
            }

            override fun clickChildItem(view: View, parentPosition: Int, position: Int) {
                // A child tap opens the product at position within the proList of row
                // parentPosition.
                ProductDetailsActivity.startActivity(
                    requireContext(),
                    list[parentPosition]?.proList?.get(position)?.id ?: 0, ""
                )
            }
        })
    }

    private fun initListener() {
        viewBinding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before requesting, so the response is appended.
                page++
                requestSearch()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestSearch()
            }
        })
    }

    private fun requestSearch(isCancelPre: Boolean = false) {
        // Only a keyword change sets isCancelPre; refresh and load-more pass false.
        viewModel.getLocalShopList(searchText, null, page, isCancelPre)
    }

    /**
     * Loading state is routed to the activity-scoped shared view model.
     */
    override fun hideLoading() {
        searchShareViewModel.hideLoading()
    }

    override fun initialize(bundle: Bundle?) {
        searchShareViewModel = ViewModelProvider(requireActivity())[SearchShareViewModel::class.java]
        initAdapter()
        initListener()
        doObserve()
    }

    override fun showLoading(msg: String) {
        searchShareViewModel.showLoading()
    }
}

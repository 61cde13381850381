/*
 * Shows the user's invoices in a paged pull-to-refresh list fed by InvoiceViewModel. initialize
 * builds the adapter and listeners and subscribes before requesting the first page. Load-more
 * advances invoicePage and fetches; each result replaces the list on page 1 or is appended
 * otherwise. It then stops the refresh indicators and switches between the list and the error
 * view.
 */
package com.galnelix.app.ui.page.mine.invoice.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.databinding.FragmentMineInvoiceKtBinding
import com.galnelix.app.ui.page.mine.invoice.model.InvoiceViewModel
import com.galnelix.app.ui.page.mine.invoice.ui.adapter.InvoiceAdapter
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InvoiceFragment :
    BaseMvvmFragment<FragmentMineInvoiceKtBinding, InvoiceViewModel>() {
    var invoiceKtAdapter: InvoiceAdapter? = null

    override fun initialize(savedInstanceState: Bundle?) {
        initAdapter()
        initListener()
        doObserve()
        viewModel.refresh()
    }

    private fun doObserve() {
        viewModel.invoiceListCall.observe(viewLifecycleOwner) {
            val list = it ?: emptyList()
            // invoicePage decides between replacing and appending, so it must already hold the
            // page this result belongs to when the result arrives.
            if (viewModel.invoicePage == 1) {
                invoiceKtAdapter?.setList(list)
            } else {
                invoiceKtAdapter?.addData(list)
            }
            // A full page of 20 items means more may follow
            viewBinding.srl.setEnableLoadMore(list.size >= 20)
            viewBinding.srl.finishRefresh()
            viewBinding.srl.finishLoadMore()
            // This checks all the adapter's data, not just this page, so an empty later page keeps
            // the list visible.
            if ((invoiceKtAdapter?.data?.isEmpty() == true)) {
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.errorView.visibility = View.VISIBLE
            } else {
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.errorView.visibility = View.GONE
            }
        }
        // On failure, both the refresh and load-more indicators are stopped, and the list keeps
        // what it already shows.
        viewModel.invoiceListCallFail.observe(viewLifecycleOwner) { data ->
            ToastUtils2.showBottomToastOnce(data.message)
            viewBinding.srl.finishRefresh()
            viewBinding.srl.finishLoadMore()
        }
    }

    private fun initAdapter() {
        invoiceKtAdapter = InvoiceAdapter()
        viewBinding.recyclerView.apply {
            isFocusable = false
            layoutManager = LinearLayoutManager(activity)
            adapter = invoiceKtAdapter
            invoiceKtAdapter?.setOnItemClickListener { adapter1, view, position ->
            }
        }
    }

    private fun initListener() {
        viewBinding.tvAdd.visibility = View.GONE
        viewBinding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the fetch so the observer appends the result instead
                // of replacing the list.
                viewModel.invoicePage++
                viewModel.getInvoiceList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }
        })
    }
}

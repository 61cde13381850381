/*
 * Shows the invoice title list in a pull-to-refresh list and lets the user open, edit, add or
 * delete a title. Every reload, whether from a pull, an event-bus message or a successful delete,
 * goes through viewModel.getTitleList. The result comes back through titleListCall or
 * titleListCallFail, whose observers stop the spinner and choose between the list and the empty
 * view.
 */
package com.galnelix.app.ui.page.mine.invoice.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.invoice.TitleKtBean
import com.galnelix.app.databinding.FragmentMineInvoiceKtBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemChildClickSingle
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.page.mine.invoice.model.InvoiceViewModel
import com.galnelix.app.ui.page.mine.invoice.ui.TitleActivity
import com.galnelix.app.ui.page.mine.invoice.ui.adapter.InvoiceTitleAdapter
import com.galnelix.app.widget.dialog.CenterNormalDialog
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.utils.ToastUtils2

/**
 * 描述：抬头列表
 */
class InvoiceTitleFragment : BaseMvvmFragment<FragmentMineInvoiceKtBinding, InvoiceViewModel>() {

    // The event subscriber is registered only once per fragment instance
    private var refreshSubscribed = false

    /**
     * initAdapter runs before doObserve so the adapter exists before any list result arrives; on a
     * null adapter, setList would do nothing.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initAdapter()
        initListener()
        doObserve()
        viewModel.getTitleList()
    }

    private fun doObserve() {
        // The flag stops a second lifecycle subscriber from being added if doObserve runs again
        // for a new view of this same fragment. The LiveData observers below are registered again
        // each time, because they are bound to viewLifecycleOwner.
        if (!refreshSubscribed) {
            refreshSubscribed = true
            //持有页面类需要监听事件 简易版
            lifecycle.addObserver(object : BaseEventBusSubscriber() {
                override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                    // Event code 82 requests a reload of the title list
                    if (event.code == 82) {
                        viewModel.getTitleList()
                    }
                }
            })
        }
        viewModel.titleListCall.observe(viewLifecycleOwner, {
            viewBinding.srl.finishRefresh()
            invoiceTitleKtAdapter?.setList(it)
            // This checks the adapter's data after setList, so an empty result shows errorView. A
            // null adapter gives null here, which falls to the else branch.
            if (invoiceTitleKtAdapter?.data?.isEmpty() == true) {
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.errorView.visibility = View.VISIBLE
            } else {
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.errorView.visibility = View.GONE
            }
        })
        viewModel.titleListCallFail.observe(viewLifecycleOwner, {
            viewBinding.srl.finishRefresh()
            ToastUtils2.showBottomToastOnce(it.message)
        })
        //删除成功 刷新数据
        viewModel.titleOperateCall.observe(viewLifecycleOwner, {
            // A null operation result is ignored, so only a non-null result shows the toast and
            // reloads the list.
            if (it != null) {
                ToastUtils2.showBottomToastOnce("删除成功")
                viewModel.getTitleList()
            }
        })
        viewModel.titleOperateCallFail.observe(viewLifecycleOwner, {
            ToastUtils2.showBottomToastOnce(it.message)
        })
    }

    var invoiceTitleKtAdapter: InvoiceTitleAdapter? = null

    private fun initAdapter() {
        viewBinding.recyclerView.apply {
            invoiceTitleKtAdapter = InvoiceTitleAdapter()
            isFocusable = false
            layoutManager = LinearLayoutManager(activity)
            adapter = invoiceTitleKtAdapter
            // Item clicks and tv_edit both pass the tapped item's id under intent_title_id. The
            // cast expects every adapter item to be a TitleKtBean.
            invoiceTitleKtAdapter?.setOnItemClickSingle { adapter, view, position ->
                val intent = Intent()
                intent.putExtra("intent_title_id", (adapter.getItem(position) as TitleKtBean).id)
                TitleActivity.start(requireContext(), intent)
            }
            invoiceTitleKtAdapter?.setOnItemChildClickSingle { adapter, view, position ->
                if (view.id == R.id.tv_delete) {
                    // The delete request is sent only from the dialog's confirm callback, and it
                    // reads whatever item is at the captured position at that moment.
                    CenterNormalDialog.show(activity, "删除确认", "确定要删除这个抬头吗？", "我再想想", "删除") {
                        viewModel.deleteTitle((adapter.getItem(position) as TitleKtBean).id)
                    }
                } else if (view.id == R.id.tv_edit) {
                    val intent = Intent()
                    intent.putExtra("intent_title_id", (adapter.getItem(position) as TitleKtBean).id)
                    TitleActivity.start(requireContext(), intent)
                }
            }
        }
    }

    private fun initListener() {
        viewBinding.apply {
            srl.apply {
                // Load-more is off, so the only paging action is a full refresh, and the observers
                // end the spinner on success or failure.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    viewModel.getTitleList()
                }
            }
            // Adding starts TitleActivity without an id extra, unlike open and edit.
            tvAdd.setCheckLoginClickListener {
                TitleActivity.start(requireContext())
            }
        }
    }
}

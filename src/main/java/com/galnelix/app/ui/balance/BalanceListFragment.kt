/*
 * Shows a paged list of balance bills for a date and hands user input to BalanceBillViewModel.
 * Arguments give a date and a source, which resolve into a target user id; the signed-in user's id
 * goes in with them, -1 when no user info is stored. Refresh and load-more gestures call the view
 * model. Each collected UI state becomes a header-plus-items list and updates the refresh layout's
 * indicators, and one-off effects become toasts. A filter type arriving as a fragment result keyed
 * by the date updates the view model's filter.
 */
package com.galnelix.app.ui.balance

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.FragmentBalanceListBinding
import com.galnelix.app.ui.balance.adapter.BalanceBillAdapter
import com.galnelix.app.ui.balance.model.BalanceBillRow
import com.galnelix.app.ui.balance.model.BalanceEntryParams
import com.galnelix.app.ui.balance.viewmodel.BalanceBillEffect
import com.galnelix.app.ui.balance.viewmodel.BalanceBillUiState
import com.galnelix.app.ui.balance.viewmodel.BalanceBillViewModel
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class BalanceListFragment : BaseMvvmFragment<FragmentBalanceListBinding, BalanceBillViewModel>() {
    private val billAdapter = BalanceBillAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        val source = arguments?.getInt("intent_source")
        val targetUid = BalanceEntryParams.resolveUserId(source)
        val date = BalanceEntryParams.resolveDate(arguments?.getString("intent_key"))
        val currentUid = Configs.userInfoNew.get()?.userId ?: -1
        viewModel.initialize(targetUid, date, currentUid)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = billAdapter
        viewBinding.errorView.setErrorTitle("暂无余额")
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            // Picks one of four paths from the current state. With no more data it closes with the
            // no-more marker. If a request is running, it just stops the spinner. If
            // lastLoadedPage is 0, no page has loaded yet, so it stops the spinner and does a
            // first load instead of appending. Otherwise it loads the next page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val state = viewModel.uiState.value
                if (state.noMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (state.loading || state.refreshing || state.appending) {
                    refreshLayout.finishLoadMore()
                } else if (state.lastLoadedPage == 0) {
                    refreshLayout.finishLoadMore()
                    viewModel.load()
                } else {
                    viewModel.loadMore()
                }
            }
        })
        // The key includes the date, so this fragment only receives filter results for its own
        // date. The listener is tied to the view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            BalanceEntryParams.filterResultKey(date),
            viewLifecycleOwner,
        ) { _, bundle ->
            bundle.getString("balance_filter_type")?.let(viewModel::setFilter)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.effects.collect(::handleEffect) }
            }
        }
    }

    private fun render(state: BalanceBillUiState) {
        // The header is added only when there are items, so an empty list shows no lone header.
        val rows = if (state.items.isEmpty()) {
            emptyList()
        } else {
            listOf<BalanceBillRow>(BalanceBillRow.Header) + state.items.map(BalanceBillRow::Item)
        }
        billAdapter.submitList(rows)
        // Stays hidden while loading, so the empty view does not flash before the first result.
        viewBinding.errorView.isVisible = state.items.isEmpty() && !state.loading
        // Each indicator is closed only once the state says that phase has ended.
        if (!state.refreshing) {
            viewBinding.refreshLayout.finishRefresh()
        }
        if (!state.appending) {
            viewBinding.refreshLayout.finishLoadMore()
        }
        if (state.noMore) {
            viewBinding.refreshLayout.setNoMoreData(true)
        } else {
            viewBinding.refreshLayout.resetNoMoreData()
        }
    }

    private fun handleEffect(effect: BalanceBillEffect) {
        when (effect) {
            is BalanceBillEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(effect.message)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(date: String, source: Int): BalanceListFragment {
            return BalanceListFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_key", date)
                    putInt("intent_source", source)
                }
            }
        }
    }
}

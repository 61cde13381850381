/*
 * Shows a single-column list of commodities for the product given in the fragment arguments, and
 * asks the view model for more items when the user scrolls to the end. The view model is set up
 * from the arguments first. Its state is then collected while the view is started, to fill the
 * adapter and switch between the list and the empty view. Effects are collected only while
 * resumed, and either show a toast or flash an all-data banner. Visibility is passed to the view
 * model on resume and pause, and the listener, adapter and pending banner job are released when
 * the view is destroyed.
 */
package com.galnelix.app.ui.greatxia.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.databinding.FragmentGreatXiaChildBinding
import com.galnelix.app.ui.greatxia.adapter.GreatXiaCommodityAdapter
import com.galnelix.app.ui.greatxia.model.GreatXiaEffect
import com.galnelix.app.ui.greatxia.model.GreatXiaEntryParams
import com.galnelix.app.ui.greatxia.viewmodel.GreatXiaChildModel
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GreatXiaChildFragment : BaseMvvmFragment<FragmentGreatXiaChildBinding, GreatXiaChildModel>() {
    /**
     * Keeps the banner-hiding coroutine so that a new AllDataLoaded effect, a pause or view
     * destruction can cancel it before it finishes.
     */
    private var allDataJob: Job? = null
    private var commodityAdapter: GreatXiaCommodityAdapter? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // Runs before either collector below is launched.
        viewModel.initialize(GreatXiaEntryParams.product(arguments))

        val adapter = GreatXiaCommodityAdapter { id ->
            ProductDetailsActivity.startActivity(requireActivity(), id, null)
        }
        commodityAdapter = adapter
        // A span count of 1 makes the grid lay items out as a plain vertical list.
        viewBinding.viewPage.layoutManager = GridLayoutManager(requireContext(), 1)
        viewBinding.viewPage.adapter = adapter
        viewBinding.tvAllData.visibility = View.GONE

        // Requests the next page once the last item is fully visible
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // NO_POSITION comes back when no item is fully visible, for example on an empty
                // list. With 10 items, loadNext fires once position 9 is fully visible, and again
                // on every further scroll callback while it stays so.
                if (lastVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition == adapter.itemCount - 1) {
                    viewModel.loadNext()
                }
            }
        }
        viewBinding.viewPage.addOnScrollListener(listener)
        scrollListener = listener

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    adapter.submitList(state.items)
                    viewBinding.viewPage.visibility = if (state.items.isNotEmpty()) View.VISIBLE else View.GONE
                    // The empty view appears only when nothing is loading, so it stays hidden
                    // while the first page is being fetched.
                    viewBinding.emptyView.visibility = if (state.items.isEmpty() && !state.loading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Effects that arrive while the fragment is paused are not handled until it resumes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.effects.collect { effect -> handleEffect(effect) }
            }
        }
    }

    private fun handleEffect(effect: GreatXiaEffect) {
        when (effect) {
            is GreatXiaEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(effect.message)
            GreatXiaEffect.AllDataLoaded -> {
                allDataJob?.cancel()
                allDataJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewBinding.tvAllData.visibility = View.VISIBLE
                    // The banner stays visible for one second unless the job is cancelled first.
                    delay(1_000)
                    viewBinding.tvAllData.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }

    override fun onPause() {
        viewModel.setVisible(false)
        allDataJob?.cancel()
        // Hidden directly because the cancelled job never reaches its own hide step.
        viewBinding.tvAllData.visibility = View.GONE
        super.onPause()
    }

    override fun onDestroyView() {
        allDataJob?.cancel()
        allDataJob = null
        scrollListener?.let { listener ->
            viewBinding.viewPage.removeOnScrollListener(listener)
        }
        scrollListener = null
        // Detaching the adapter lets the RecyclerView drop its adapter before the view is
        // destroyed.
        viewBinding.viewPage.adapter = null
        commodityAdapter = null
        super.onDestroyView()
    }
}

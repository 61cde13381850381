/*
 * Shows one paged comment list for a product and a type filter, both passed in the arguments by
 * newInstance. initialize copies them into the view model, attaches the adapter, and hands paging
 * to a RefreshController. That controller calls viewModel.loadPage and reports each outcome to the
 * listener built here. The listener switches errorView between an empty state, an error state and
 * hidden. The controller runs in the view lifecycle scope and is released in onDestroyView, before
 * the view goes away.
 */
package com.galnelix.app.ui.product

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.CommentInfo
import com.galnelix.app.databinding.FragmentProductCommentListBinding
import com.galnelix.app.ui.product.adapter.CommentListAdapter
import com.galnelix.app.ui.product.model.CommentListViewModel
import com.galnelix.app.ui.product.refresh.RefreshController
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.utils.ToastUtils2

class CommentListFragment : BaseMvvmFragment<FragmentProductCommentListBinding, CommentListViewModel>() {

    private lateinit var controller: RefreshController<CommentInfo>

    companion object {
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_TYPE = "type"
        private const val PAGE_SIZE = 20

        fun newInstance(productId: Long, type: String): CommentListFragment {
            return CommentListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PRODUCT_ID, productId)
                    putString(ARG_TYPE, type)
                }
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Missing arguments fall back to product 0 and type "0".
        viewModel.productId = arguments?.getLong(ARG_PRODUCT_ID, 0L) ?: 0L
        viewModel.type = arguments?.getString(ARG_TYPE, "0") ?: "0"

        val adapter = CommentListAdapter()

        val layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter

        // Page requests go through the view model with PAGE_SIZE 20, and each comment is keyed by
        // its id. Outcomes go to createListener's callbacks.
        controller = RefreshController(
            adapter = adapter,
            scope = viewLifecycleOwner.lifecycleScope,
            pageSize = PAGE_SIZE,
            keySelector = { it.id },
            loadPage = { page, pageSize -> viewModel.loadPage(page, pageSize) },
            listener = createListener(adapter),
            refreshLayout = viewBinding.refreshLayout
        )

        // Tapping the error image reruns loading through the controller.
        viewBinding.errorView.setErrorImgOnClickListener {
            controller.refresh()
        }
        // Called only after the adapter, layout manager and listener are wired.
        controller.start()
    }
    private fun createListener(adapter: CommentListAdapter): RefreshController.Listener<CommentInfo> {
        return object : RefreshController.Listener<CommentInfo> {
            override fun onSuccess(
                operation: RefreshController.Operation,
                items: List<CommentInfo>,
                hasMore: Boolean
            ) {
                // An empty list shows the empty state; any items hide errorView, clearing an
                // earlier error or empty view.
                if (items.isEmpty()) showEmptyState() else hideErrorView()
            }

            override fun onFailure(
                operation: RefreshController.Operation,
                code: Int?,
                message: String
            ) {
                // A failed first load with no rows on screen replaces the list with the error
                // view. If rows are already shown, a toast is used so they stay visible. Failed
                // refresh and load-more attempts always show only a toast.
                when (operation) {
                    RefreshController.Operation.FIRST_LOAD -> {
                        if (adapter.data.isEmpty()) {
                            showErrorState(message)
                        } else {
                            ToastUtils2.showBottomToastOnce(message)
                        }
                    }

                    RefreshController.Operation.REFRESH,
                    RefreshController.Operation.LOAD_MORE -> {
                        ToastUtils2.showBottomToastOnce(message)
                    }
                }
            }
        }
    }

    private fun hideErrorView() {
        viewBinding.errorView.visibility = View.GONE
    }

    private fun showEmptyState() {
        viewBinding.errorView.setErrorImage(R.mipmap.ic_error_no_data)
        viewBinding.errorView.setErrorTitle("暂无数据")
        viewBinding.errorView.visibility = View.VISIBLE
    }

    private fun showErrorState(message: String) {
        // Uses the same image as the empty state; only the title differs, showing the failure
        // message.
        viewBinding.errorView.setErrorImage(R.mipmap.ic_error_no_data)
        viewBinding.errorView.setErrorTitle(message)
        viewBinding.errorView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The check keeps an early view teardown, before initialize sets controller, from throwing
        // on the lateinit field. Release happens before super so the controller can still reach
        // the view.
        if (::controller.isInitialized) {
            controller.release()
        }
        super.onDestroyView()
    }
}

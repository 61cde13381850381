/*
 * Shows a two-pane category browser for one merchant: top-level categories in a vertical list and
 * the children of the selected one in a three-column grid. initialize sets up both lists, starts
 * observing the view model, then sends the first category request. Each non-null category list
 * from the view model refills the left list and selects its first entry, which fills the grid.
 * Tapping a left entry swaps the grid contents, and tapping a grid entry opens the search page
 * scoped to the store and that category. A merchant id set through setMerchantId overrides the
 * host activity's id, but the first request only uses it if it is set before initialize runs.
 */
package com.galnelix.app.ui.page.merchant.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean
import com.galnelix.app.databinding.FragmentClassificationBinding
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.merchant.adapter.ClassificationLeftAdapter
import com.galnelix.app.ui.page.merchant.adapter.ClassificationRightAdapter
import com.galnelix.app.ui.page.merchant.model.ClassificationViewModel
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.live.module.core.base.BaseMvvmFragment
import kotlinx.coroutines.launch

class ClassificationFragment : BaseMvvmFragment<FragmentClassificationBinding, ClassificationViewModel>() {

    private val leftAdapter = ClassificationLeftAdapter()
    private val rightAdapter = ClassificationRightAdapter()

    /**
     * Read again on every access, so a later setMerchantId call is picked up by the next search
     * launch.
     */
    private val storeId: Long
        get() = merchantId ?: (activity as? MerchantActivity)?.getMerId() ?: 0L

    override fun initialize(savedInstanceState: Bundle?) {
        initRecyclerView()
        observeData()

        viewBinding.srl.setOnRefreshListener { refresh() }
        refresh()
    }

    private fun initRecyclerView() {
        // Only pull-to-refresh is used; the category tree arrives in one response with no paging.
        viewBinding.srl.setEnableLoadMore(false)

        viewBinding.viewError.setErrorImage(R.mipmap.icon_empty_common)
        viewBinding.viewError.setErrorTitle("暂无数据")
        viewBinding.viewErrorMenu.setErrorImage(R.mipmap.icon_empty_common)
        viewBinding.viewErrorMenu.setErrorTitle("暂无数据")

        viewBinding.rvTab.isFocusable = false
        viewBinding.rvTab.layoutManager = LinearLayoutManager(context)
        viewBinding.rvTab.adapter = leftAdapter

        viewBinding.rvMenu.isFocusable = false
        viewBinding.rvMenu.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        viewBinding.rvMenu.adapter = rightAdapter

        // Marks the tapped row as selected and refills the grid with its children; a row with no
        // child list shows the grid's empty view.
        leftAdapter.setOnItemClickSingle { _, _, position ->
            leftAdapter.selectPosition = position
            val selectedItem = leftAdapter.data.getOrNull(position)
            updateRightList(selectedItem?.childList)
        }

        rightAdapter.setOnItemClickSingle { _, _, position ->
            val item = rightAdapter.getCategoryItem(position) ?: return@setOnItemClickSingle
            val intent = Intent().apply {
                putExtra("intent_type", "store")
                // Falls back to "0" when no id was handed over and the host is not a MerchantActivity.
                putExtra("intent_key", storeId.toString())
                putExtra("intent_source", item.id.toString())
                putExtra("intent_source_1", item.name.orEmpty())
            }
            SearchActivity.start(requireActivity(), intent)
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The view lifecycle only drops below CREATED when the view is destroyed, so both
            // collectors run for the whole life of the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.categoryList.collect { categoryList ->
                        if (categoryList != null) {
                            renderCategory(categoryList)
                        }
                    }
                }
                launch {
                    // Every emission ends the refresh animation, whatever value it carries.
                    viewModel.loadFinish.collect {
                        viewBinding.srl.finishRefresh()
                    }
                }
            }
        }

        // A failed request only stops the refresh animation; the lists already shown stay as they
        // are.
        viewModel.categoryCallFail.observe(viewLifecycleOwner) { _ ->
            viewBinding.srl.finishRefresh()
        }
    }

    private fun refresh() {
        // Without an id handed over, no request is sent outside a MerchantActivity, since there is
        // no merId to ask for.
        val merId = merchantId ?: (activity as? MerchantActivity)?.getMerId() ?: return
        viewModel.requestCategory(merId)
    }

    /**
     * Null until setMerchantId is called, so the host activity's id is used by default.
     */
    private var merchantId: Long? = null

    /** The merchant id handed over by a host page; it is used instead of the activity's. */
    fun setMerchantId(merId: Long) {
        merchantId = merId
    }

    /**
     * The left list is replaced before the emptiness check, so an empty result also clears the
     * left pane.
     */
    private fun renderCategory(categoryList: List<MerchantProCategoryBean>) {
        leftAdapter.setList(categoryList)

        if (categoryList.isEmpty()) {
            viewBinding.viewError.visibility = View.VISIBLE
            viewBinding.viewMain.visibility = View.GONE
            updateRightList(null)
            return
        }

        viewBinding.viewMain.visibility = View.VISIBLE
        viewBinding.viewError.visibility = View.GONE

        // Selection is reset on every render. For example, with three categories and the third one
        // selected, a pull-to-refresh selects the first again and shows its children.
        leftAdapter.selectPosition = 0
        updateRightList(categoryList[0].childList)
    }

    private fun updateRightList(children: MutableList<MerchantProCategoryBean>?) {
        rightAdapter.setList(children)

        // A null list and an empty list are treated alike: the grid is hidden and the menu's empty
        // view is shown.
        val isEmpty = children.isNullOrEmpty()
        viewBinding.rvMenu.isGone = isEmpty
        viewBinding.viewErrorMenu.isGone = !isEmpty
    }

    companion object {
        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance() = ClassificationFragment().apply {
            // The arguments bundle is left empty, and the fragment reads nothing from it.
            arguments = Bundle()
        }
    }
}

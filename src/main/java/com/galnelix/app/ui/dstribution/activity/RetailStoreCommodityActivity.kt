/*
 * Shows a paged list of distributable commodities, with a keyword search, a sort panel and a
 * brand/category filter panel that share one overlay. Each control writes its choice into fields
 * on the view model, redraws the header where needed and calls getHttpData. Results come back
 * through flows that the adapters collect: the first emission creates each adapter and later
 * emissions update it in place. Only one panel is open at a time; while the overlay shows,
 * pull-to-refresh is disabled, and hideAddContent restores it. The launching intent's
 * PolymerizeBean must be set on the view model before the header and sort panel read it.
 */
package com.galnelix.app.ui.dstribution.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.databinding.ActivityRetailStoreCommodityBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.adapter.RetailStoreCommodityAdapter
import com.galnelix.app.ui.dstribution.adapter.SiftItemAdapter
import com.galnelix.app.ui.dstribution.data.BrandItemData
import com.galnelix.app.ui.dstribution.data.RetailStoreData
import com.galnelix.app.ui.dstribution.model.RetailStoreCommodityModel
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.RecyclerScrollUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseMoreAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 分销商品库
 */
class RetailStoreCommodityActivity : BaseMvvmActivity<ActivityRetailStoreCommodityBinding, RetailStoreCommodityModel>() {

    /**
     * The three adapters stay null until their list first emits, which is why every collector
     * checks for null before it either creates or updates.
     */
    private var commodityAdapter: RetailStoreCommodityAdapter? = null
    private var brandAdapter: SiftItemAdapter? = null
    private var typeAdapter: SiftItemAdapter? = null


    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .titleBar(viewBinding.titleBar)
            .init()

        // The safe cast leaves the bean null when the extra is missing or of another type, and
        // updateSortHighlight then hides sort options 4 to 6. It is set before initView,
        // observeViewModel and the first request so that each of them sees it.
        viewModel.polymerizeBean = intent.getSerializableExtra("polymerizeBean") as? PolymerizeBean

        initView()
        // Runs after initView so that rvList already has its layout manager when the first
        // emission attaches an adapter to it.
        observeViewModel()
        viewModel.getHttpData()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {
            // Each emission ends any pull-to-refresh spinner and loading dialog, whether the list
            // is new or only updated.
            viewModel.dataList.collectLatest { list ->
                viewBinding.mRefresh.setRefreshing(false)
                dismissLoadingDialog()
                if (commodityAdapter == null) {
                    commodityAdapter = RetailStoreCommodityAdapter(list, object :
                        RetailStoreCommodityAdapter.OnCommodityClickListener {
                        override fun onCommodityClick(data: RetailStoreData) {
                            ProductDetailsActivity.startActivity(
                                this@RetailStoreCommodityActivity, data.id,
                                null, null, null,
                                data.isNationalSubsidy,
                                data.isCountySubsidy,
                                data.isPlatformSubsidy,
                                true
                            )
                        }
                    })
                    viewBinding.rvList.adapter = commodityAdapter
                } else {
                    commodityAdapter?.update(list)
                }

                // The content gravity is recomputed on every emission from the list by
                // BaseMoreAdapter.getViewLocation.
                viewBinding.llContent.gravity = BaseMoreAdapter.getViewLocation(list)
            }
        }
        // 品牌列表
        lifecycleScope.launch {
            viewModel.brandList.collectLatest { list ->
                if (brandAdapter == null) {
                    brandAdapter = SiftItemAdapter(list, object : SiftItemAdapter.OnSiftItemClickListener {
                        override fun onItemClick(item: BrandItemData) {
                            // The selection flag is flipped on the shared item and the whole list
                            // is redrawn; brand choices are held in the items rather than the
                            // activity.
                            item.isChoose = !item.isChoose
                            brandAdapter?.notifyDataSetChanged()
                        }
                    })
                    viewBinding.layoutSift.rvBrandList.adapter = brandAdapter
                } else {
                    brandAdapter?.update(list)
                }
            }
        }
        // 分类列表
        lifecycleScope.launch {
            viewModel.typeList.collectLatest { list ->
                if (typeAdapter == null) {
                    typeAdapter = SiftItemAdapter(list, object : SiftItemAdapter.OnSiftItemClickListener {
                        override fun onItemClick(item: BrandItemData) {
                            item.isChoose = !item.isChoose
                            typeAdapter?.notifyDataSetChanged()
                            // The request is rebuilt from the full current selection, not just the
                            // tapped item: selected categories with ids 3 and 7 give "3,7". Items
                            // with a null id are dropped.
                            val categoryIds = viewModel.typeList.value.filter { it.isChoose }.mapNotNull { it.id }.joinToString(",")
                            // If no category is selected, the brand list is requested with an
                            // empty string.
                            if (categoryIds.isNotEmpty()) {
                                viewModel.getBrandListNew(categoryIds)
                            } else {
                                viewModel.getBrandListNew("")
                            }
                        }
                    })
                    viewBinding.layoutSift.rvTypeList.adapter = typeAdapter
                } else {
                    typeAdapter?.update(list)
                }
            }
        }
        
        // 品牌数量变化监听
        lifecycleScope.launch {
            viewModel.brandNumber.collectLatest { number ->
                viewBinding.layoutSift.tvBrandTitle.visibility = if (number > 0) View.VISIBLE else View.GONE
                viewBinding.layoutSift.rvBrandList.visibility = if (number > 0) View.VISIBLE else View.GONE
                setMaxHeight(viewBinding.layoutSift.rvBrandList, number)
            }
        }

        // 分类数量变化监听
        lifecycleScope.launch {
            viewModel.typeNumber.collectLatest { number ->
                viewBinding.layoutSift.tvTypeTitle.visibility = if (number > 0) View.VISIBLE else View.GONE
                viewBinding.layoutSift.rvTypeList.visibility = if (number > 0) View.VISIBLE else View.GONE
                setMaxHeight(viewBinding.layoutSift.rvTypeList, number)
            }
        }
    }

    private fun initView() {
        viewBinding.titleBar.setTitle("分销商品库")
        // An empty listener makes the overlay clickable, so taps on its background are consumed
        // there and do not reach the list underneath.
        viewBinding.llAddContent.setOnClickListener { }
        viewBinding.titleBar.setBackListener { finish() }

        // 搜索按钮
        viewBinding.tvSearch.setCheckLoginClickListener {
            val keyword = viewBinding.edInputSearch.text.toString()
            hideAddContent()
            viewModel.keyword = keyword
            viewModel.isKeyword = true
            viewModel.getHttpData()
        }

        viewBinding.tvSort.setCheckLoginClickListener {
            // The same button opens the sort panel or closes the overlay. If the filter panel is
            // open, a tap closes the overlay instead of switching panels.
            if (viewBinding.llAddContent.visibility == View.VISIBLE) {
                hideAddContent()
            } else {
                viewBinding.mRefresh.isEnabled = false
                viewBinding.llAddContent.visibility = View.VISIBLE
                viewBinding.layoutStor.root.visibility = View.VISIBLE
                viewBinding.layoutSift.root.visibility = View.GONE
                updateSortHighlight()
            }
        }

        viewBinding.ivSort.setCheckLoginClickListener {
            if (viewBinding.llAddContent.visibility == View.VISIBLE) {
                hideAddContent()
            } else {
                viewBinding.mRefresh.isEnabled = false
                viewBinding.llAddContent.visibility = View.VISIBLE
                viewBinding.layoutStor.root.visibility = View.VISIBLE
                viewBinding.layoutSift.root.visibility = View.GONE
                updateSortHighlight()
            }
        }

        viewBinding.tvSales.setCheckLoginClickListener {
            // Each tap toggles sales ordering. When checkSubsidyTypeAgainstType returns true, the
            // sort number follows it: 0 when sales is on and 1 when it is off. Price ordering
            // always goes back to 0.
            viewModel.isSales = !viewModel.isSales
            if (viewModel.checkSubsidyTypeAgainstType()) {
                viewModel.chooseSortNumber = if (viewModel.isSales) 0 else 1
            }
            viewModel.priceChoose = 0
            hideAddContent()
            updateHeaderUI()
            viewModel.getHttpData()
        }

        viewBinding.tvPrice.setCheckLoginClickListener {
            togglePriceSort()
        }

        viewBinding.ivPrice.setCheckLoginClickListener {
            togglePriceSort()
        }

        viewBinding.tvChoose.setCheckLoginClickListener {
            if (viewBinding.llAddContent.visibility == View.VISIBLE) {
                hideAddContent()
            } else {
                viewBinding.mRefresh.isEnabled = false
                viewBinding.llAddContent.visibility = View.VISIBLE
                viewBinding.layoutStor.root.visibility = View.GONE
                viewBinding.layoutSift.root.visibility = View.VISIBLE
            }
        }

        viewBinding.ivChoose.setCheckLoginClickListener {
            if (viewBinding.llAddContent.visibility == View.VISIBLE) {
                hideAddContent()
            } else {
                viewBinding.mRefresh.isEnabled = false
                viewBinding.llAddContent.visibility = View.VISIBLE
                viewBinding.layoutStor.root.visibility = View.GONE
                viewBinding.layoutSift.root.visibility = View.VISIBLE
            }
        }

        viewBinding.llAddOff.setOnClickListener {
            hideAddContent()
        }

        viewBinding.rvList.layoutManager = GridLayoutManager(this, 1)
        // The next page is requested only while the user is dragging and the view model's isBottom
        // returns false.
        RecyclerScrollUtils().listenBottomEdge(viewBinding.rvList) { state, _ ->
            if (state == RecyclerView.SCROLL_STATE_DRAGGING && !viewModel.isBottom()) {
                viewModel.nextPage()
            }
        }

        viewBinding.mRefresh.setOnRefreshListener {
            // Refresh runs only when the overlay is hidden. Otherwise the spinner is stopped at
            // once, so a pull while a panel is open does nothing.
            if (viewBinding.llAddContent.visibility == View.GONE) {
                viewModel.getHttpData(false)
            } else {
                viewBinding.mRefresh.isRefreshing = false
            }
        }

        initSortPanel()
        initFilterPanel()
    }

    private fun initSortPanel() {
        val sortLayout = viewBinding.layoutStor

        // Panel rows map to sort numbers 1 to 6. The same numbers pick the header label in
        // updateHeaderUI and the highlighted row in updateSortHighlight.
        sortLayout.llSort1.setOnClickListener { onSortOptionSelected(1) }
        sortLayout.llSort2.setOnClickListener { onSortOptionSelected(2) }
        sortLayout.llSort3.setOnClickListener { onSortOptionSelected(3) }
        sortLayout.llSort4.setOnClickListener { onSortOptionSelected(4) }
        sortLayout.llSort5.setOnClickListener { onSortOptionSelected(5) }
        sortLayout.llSort6.setOnClickListener { onSortOptionSelected(6) }
    }

    private fun initFilterPanel() {
        val filterLayout = viewBinding.layoutSift
        
        // 设置网格布局管理器
        filterLayout.rvTypeList.layoutManager = GridLayoutManager(this, 4)
        filterLayout.rvBrandList.layoutManager = GridLayoutManager(this, 4)

        filterLayout.tvReset.setOnClickListener {
            // The view model is reset first, then the two price fields are emptied, because their
            // text is only copied into the view model on confirm.
            viewModel.clear()
            filterLayout.etMinPrice.setText("")
            filterLayout.etMaxPrice.setText("")
        }

        filterLayout.tvConfirm.setOnClickListener {
            // The raw text is stored with no parsing or range check, so empty or non-numeric input
            // goes into the request unchanged.
            viewModel.minPrice.value = filterLayout.etMinPrice.text.toString()
            viewModel.maxPrice.value = filterLayout.etMaxPrice.text.toString()
            hideAddContent()
            viewModel.getHttpData()
        }
    }

    private fun hideAddContent() {
        viewBinding.llAddContent.visibility = View.GONE
        viewBinding.mRefresh.isEnabled = true
        // Hiding the keyboard here covers search, sort and filter, since each of them closes the
        // overlay through this method.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(viewBinding.edInputSearch.windowToken, 0)
    }

    private fun onSortOptionSelected(selected: Int) {
        hideAddContent()
        // The overlay is closed even when the same option is tapped again, but no new request is
        // made in that case.
        if (viewModel.chooseSortNumber == selected) return

        viewModel.chooseSortNumber = selected

        // When checkSubsidyTypeAgainstType returns true, picking a panel option turns off sales
        // and price ordering.
        if (viewModel.checkSubsidyTypeAgainstType()) {
            viewModel.isSales = false
            viewModel.priceChoose = 0
        }
        updateHeaderUI()
        viewModel.getHttpData()
    }

    private fun togglePriceSort() {
        // Cycles 0→1→2→1→2. Once price ordering is on, this toggle never turns it off; only the
        // sales button or a sort option sets it back to 0. Any value outside 0 to 2 goes to 0.
        viewModel.priceChoose = when (viewModel.priceChoose) {
            0 -> 1
            1 -> 2
            2 -> 1
            else -> 0
        }
        if (viewModel.checkSubsidyTypeAgainstType()) {
            viewModel.chooseSortNumber = 0
        }
        // Price ordering always turns off sales ordering, whatever the subsidy check returns.
        viewModel.isSales = false
        hideAddContent()
        updateHeaderUI()
        viewModel.getHttpData()
    }

    private fun updateHeaderUI() {
        // Price icon for priceChoose: 1 is up, 2 is down, anything else is the neutral icon.
        val priceIcon = when (viewModel.priceChoose) {
            1 -> R.mipmap.icon_price_up
            2 -> R.mipmap.icon_price_down
            else -> R.mipmap.icon_price_no
        }
        viewBinding.ivPrice.setImageResource(priceIcon)

        viewBinding.tvSales.typeface = if (viewModel.isSales) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        
        // Sort numbers 0 and 1, and any other value outside 2 to 6, show the default label.
        viewBinding.tvSort.text = when (viewModel.chooseSortNumber) {
            2 -> "高佣商品"
            3 -> "大额补贴"
            4 -> "国家补贴"
            5 -> "区县补贴"
            6 -> "平台补贴"
            else -> "综合排序"
        }
    }

    private fun updateSortHighlight() {
        val sortLayout = viewBinding.layoutStor
        val tvList = listOf(
            sortLayout.tvSort1,
            sortLayout.tvSort2,
            sortLayout.tvSort3,
            sortLayout.tvSort4,
            sortLayout.tvSort5,
            sortLayout.tvSort6
        )

        val ivList = listOf(
            sortLayout.ivSort1,
            sortLayout.ivSort2,
            sortLayout.ivSort3,
            sortLayout.ivSort4,
            sortLayout.ivSort5,
            sortLayout.ivSort6
        )
        // Row index i is selected when chooseSortNumber equals i + 1, so a sort number of 0
        // highlights no row. A selected row is drawn in red and shows its check icon; every other
        // row is black with its icon hidden.
        tvList.forEachIndexed { index, tv ->
            val isSelected = (index + 1) == viewModel.chooseSortNumber
            tv.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isSelected) R.color.color_E20113 else R.color.black
                )
            )
            ivList[index].visibility = if (isSelected) View.VISIBLE else View.GONE
        }
        
        val polymerizeBean = viewModel.polymerizeBean
        val isShopPromoter = polymerizeBean?.isShopPromoter ?: false
        
        // Options 4 to 6 appear only when the bean reports isShopPromoter; a null bean counts as
        // false.
        sortLayout.llSort4.visibility = if (isShopPromoter) View.VISIBLE else View.GONE
        sortLayout.llSort5.visibility = if (isShopPromoter) View.VISIBLE else View.GONE
        sortLayout.llSort6.visibility = if (isShopPromoter) View.VISIBLE else View.GONE
    }

    /**
     * Sets the grid height in pixels to three times a step chosen from the item count. A count of
     * 4 or less gives 180, 5 to 8 gives 342 (3 × 114), and more than 8 gives 450.
     */
    fun setMaxHeight(recyclerView: RecyclerView, number: Int) {
        var maxHeight = 60
        if (number in 5..8) {
            maxHeight = 114
        } else if (number > 8) {
            maxHeight = 150
        }
        val params = recyclerView.layoutParams
        params.height = 3 * maxHeight
        recyclerView.layoutParams = params
    }

    companion object {
        @JvmStatic
        fun start(context: Context, polymerizeBean: PolymerizeBean?) {
            val intent = Intent(context, RetailStoreCommodityActivity::class.java)
            intent.putExtra("polymerizeBean", polymerizeBean)
            context.startActivity(intent)
        }
    }
}

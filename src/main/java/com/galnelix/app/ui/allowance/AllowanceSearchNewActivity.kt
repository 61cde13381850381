/*
 * Hosts an allowance search screen: a keyword box, a horizontal coupon strip, category and price
 * filter panels, and a product list that can switch between one column and a two-column staggered
 * grid. Clicks, text edits, refresh and load-more all become AllowanceSearchAction values passed
 * to viewModel.onAction; nothing here changes search state directly. The view model answers
 * through uiState, which render applies to the views in full on each emission, and through one-off
 * effects handled in handleEffect. Fields that remember the last rendered coupon key and price
 * selection let render skip scrolling and restyling when those parts have not changed.
 */
package com.galnelix.app.ui.allowance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import report.PageReporter
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityAllowanceSearchNewKtBinding
import com.galnelix.app.ui.allowance.adapter.AllowanceSearchCategoryAdapter
import com.galnelix.app.ui.allowance.adapter.AllowanceSearchCouponAdapter
import com.galnelix.app.ui.allowance.adapter.AllowanceSearchProductAdapter
import com.galnelix.app.ui.allowance.contract.AllowanceSearchAction
import com.galnelix.app.ui.allowance.contract.AllowanceSearchEffect
import com.galnelix.app.ui.allowance.model.AllowanceSearchCategoryUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchCouponUiModel
import com.galnelix.app.ui.allowance.model.AllowanceSearchEntryParams
import com.galnelix.app.ui.allowance.model.AllowanceSearchPricePreset
import com.galnelix.app.ui.allowance.model.AllowanceSearchProductUiModel
import com.galnelix.app.ui.allowance.model.AllowanceType
import com.galnelix.app.ui.allowance.state.AllowanceSearchCategoryState
import com.galnelix.app.ui.allowance.state.AllowanceSearchFilterPanelState
import com.galnelix.app.ui.allowance.state.AllowanceSearchLayoutMode
import com.galnelix.app.ui.allowance.state.AllowanceSearchProductState
import com.galnelix.app.ui.allowance.state.AllowanceSearchUiState
import com.galnelix.app.ui.allowance.viewmodel.AllowanceSearchViewModel
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.widget.recyclerview.decoration.StaggeredGridSpacingItemDecoration
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Drawn from view model state. Each render redraws the views from the current state, so view-side
 * fields only cache what was last drawn.
 */
class AllowanceSearchNewActivity : BaseMvvmActivity<ActivityAllowanceSearchNewKtBinding, AllowanceSearchViewModel>() {

    // Last rendered price selection, used to skip redundant preset view updates.
    data class PricePresetRenderState(
        val selectedPreset: AllowanceSearchPricePreset?,
        val minPriceInput: String,
        val maxPriceInput: String,
    )

    /**
     * Coupon key from the last render, compared with the new key so the coupon strip scrolls only
     * when the selection changes. It starts null, so a first state with no selected coupon does
     * not scroll.
     */
    private var renderedCouponSelection: String? = null
    /**
     * Price values from the last renderPricePresets pass. Data class equality lets an unchanged
     * selection skip restyling every preset view.
     */
    private var renderedPriceSelection: PricePresetRenderState? = null

    private val couponAdapter by lazy {
        // Each adapter is created lazily and forwards taps straight to the view model as actions;
        // the adapter keeps no selection state of its own.
        AllowanceSearchCouponAdapter { coupon ->
            viewModel.onAction(AllowanceSearchAction.CouponSelected(coupon))
        }
    }
    private val productAdapter by lazy {
        AllowanceSearchProductAdapter { product ->
            viewModel.onAction(AllowanceSearchAction.ProductClicked(product))
        }
    }
    private val categoryParentAdapter by lazy {
        // The first argument tells the shared category adapter whether it is the parent column
        // (true) or the child grid (false). Both report only the category id.
        AllowanceSearchCategoryAdapter(true) { category ->
            viewModel.onAction(AllowanceSearchAction.CategoryParentSelected(category.id))
        }
    }
    private val categoryChildAdapter by lazy {
        AllowanceSearchCategoryAdapter(false) { category ->
            viewModel.onAction(AllowanceSearchAction.CategoryChildSelected(category.id))
        }
    }

    // Presets pair each label with a "min-max" value at the same index.
    private val pricePresets by lazy {
        // The two arrays are matched by index. A label with no value at its index gets an empty
        // value.
        val labels = resources.getStringArray(R.array.coupon_price_filter)
        val values = resources.getStringArray(R.array.coupon_price_filter_value)
        labels.mapIndexed { index, label ->
            val value = values.getOrNull(index).orEmpty()
            // Worked example: "100-200" gives min "100" and max "200"; "-50" gives min "" and max
            // "50"; an empty value splits to [""], and the takeIf turns min into null while max is
            // also null.
            val parts = value.split('-')
            AllowanceSearchPricePreset(
                label = label,
                minPrice = parts.firstOrNull()?.takeIf { value.isNotBlank() },
                maxPrice = parts.getOrNull(1)
            )
        }
    }
    /**
     * Preset views are built once, on the first renderPricePresets call, in the same order as
     * pricePresets, so an index into one list points at the matching entry in the other.
     */
    private var pricePresetViews: List<View> = emptyList()

    override fun initialize(savedInstanceState: Bundle?) {
        isAutoShowLoading = false
        viewBinding.llToolbar.apply {
            // Top padding equal to the status bar height pushes the toolbar content below the
            // status bar while keeping the other paddings.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
        // Adapters and listeners are set up before the view model is given the entry key and
        // coupon type. A missing CouponType extra arrives as INVALID_COUPON_TYPE, and
        // resolveCouponType combines it with the intent_type string.
        setupRecyclerView()
        setupListeners()
        viewModel.initialize(
            intent.getStringExtra("intent_key"),
            AllowanceSearchEntryParams.resolveCouponType(
                intent.getIntExtra("CouponType", INVALID_COUPON_TYPE),
                intent.getStringExtra("intent_type")
            )
        )
        PageReporter.reportPage(this, 4, intent.getStringExtra("intent_key") ?: "")
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the slide used in start, so the screen leaves the way it came in.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled when
            // the activity stops and restarted when it starts again, and uiState then replays its
            // current value into render.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops a render still in progress if a newer state arrives.
                    // render itself does not suspend, so in practice states are applied one after
                    // another.
                    viewModel.uiState.collectLatest(::render)
                }
                launch {
                    // Effects use collect, not collectLatest, so each finish, toast or navigation
                    // effect is handled in order.
                    viewModel.effect.collect(::handleEffect)
                }
            }
        }
    }

    private fun render(state: AllowanceSearchUiState) {
        // Layout mode and the government flag go to the product adapter before submitList, so new
        // items are bound with the right mode and style.
        setKeywordInput(state.keywordInput)
        viewBinding.tvKeywordClear.visibility = if (state.keywordInput.isBlank()) View.GONE else View.VISIBLE
        renderLayout(state)
        couponAdapter.submitCoupons(state.coupons, state.selectedCouponKey)
        // submitCoupons runs on every render, but the scroll runs only when the selected key
        // differs from the one last drawn.
        if (renderedCouponSelection != state.selectedCouponKey) {
            renderedCouponSelection = state.selectedCouponKey
            scrollToSelectedCoupon(state.coupons, state.selectedCouponKey)
        }
        productAdapter.setGovernmentCoupon(isGovernmentCoupon(state))
        productAdapter.submitList(state.products)
        renderProductState(state)
        renderFilter(state)
    }

    private fun renderLayout(state: AllowanceSearchUiState) {
        val currentManager = viewBinding.rvProducts.layoutManager
        when (state.layoutMode) {
            AllowanceSearchLayoutMode.LIST -> {
                // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be excluded
                // explicitly. A staggered manager is not a LinearLayoutManager and is replaced
                // too.
                if (currentManager !is LinearLayoutManager || currentManager is GridLayoutManager) {
                    viewBinding.rvProducts.layoutManager = LinearLayoutManager(this)
                }
                viewBinding.tvLayoutToggle.setImageResource(R.mipmap.ic_array_card)
                viewBinding.tvLayoutToggle.contentDescription = "切换瀑布流"
            }

            AllowanceSearchLayoutMode.WATERFALL -> {
                // The manager is replaced only when the type or span count differs. Repeated
                // renders in the same mode keep the current manager and its scroll position.
                val grid = currentManager as? StaggeredGridLayoutManager
                if (grid == null || grid.spanCount != GRID_SPAN_COUNT) {
                    viewBinding.rvProducts.layoutManager = StaggeredGridLayoutManager(
                        GRID_SPAN_COUNT,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                }
                viewBinding.tvLayoutToggle.setImageResource(R.mipmap.ic_array_list)
                viewBinding.tvLayoutToggle.contentDescription = "切换单列"
            }
        }
        productAdapter.setLayoutMode(state.layoutMode)
    }

    private fun renderProductState(state: AllowanceSearchUiState) {
        // The spinner shows only for the first load with nothing on screen. A refresh over
        // existing products keeps the list visible instead.
        val isInitialLoading = state.productState is AllowanceSearchProductState.InitialLoading &&
            state.products.isEmpty()
        // The empty placeholder needs both an empty list and an Empty or Failure state. Failure
        // with products still loaded leaves the products showing.
        val shouldShowEmptyPlaceholder = state.products.isEmpty() &&
            (state.productState is AllowanceSearchProductState.Empty ||
                state.productState is AllowanceSearchProductState.Failure)
        viewBinding.pbProducts.visibility = if (isInitialLoading) View.VISIBLE else View.GONE
        viewBinding.rvProducts.visibility = if (state.products.isEmpty()) View.INVISIBLE else View.VISIBLE
        viewBinding.llProductsEmpty.visibility = if (shouldShowEmptyPlaceholder) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // This syncs the footer's no-more flag with the state. Content resets it only when more
        // pages exist, and states not listed leave the footer as it is.
        when (state.productState) {
            AllowanceSearchProductState.Content -> {
                if (state.productHasMore) {
                    viewBinding.srl.resetNoMoreData()
                }
            }

            AllowanceSearchProductState.NoMore -> {
                viewBinding.srl.finishLoadMoreWithNoMoreData()
            }

            AllowanceSearchProductState.InitialLoading,
            AllowanceSearchProductState.Refreshing -> {
                viewBinding.srl.resetNoMoreData()
            }

            else -> Unit
        }
    }

    private fun renderFilter(state: AllowanceSearchUiState) {
        viewBinding.tvCategoryFilter.text =
            if (state.query.cid.isNullOrBlank()) "全部分类" else state.categoryDraftName
        viewBinding.tvPriceFilter.text = priceFilterLabel(state)
        val filterState = state.filterPanelState
        // The arrow icon is swapped only for the filter whose panel is open, and the overlay shows
        // whenever any panel is open.
        viewBinding.ivCategory.setImageResource(
            if (filterState == AllowanceSearchFilterPanelState.CATEGORY) {
                R.mipmap.ic_coupon_filter_arrows
            } else {
                R.mipmap.ic_coupon_filter_arrow
            }
        )
        viewBinding.ivPrice.setImageResource(
            if (filterState == AllowanceSearchFilterPanelState.PRICE) {
                R.mipmap.ic_coupon_filter_arrows
            } else {
                R.mipmap.ic_coupon_filter_arrow
            }
        )
        val filterVisible = filterState != AllowanceSearchFilterPanelState.CLOSED
        viewBinding.flFilterOverlay.visibility = if (filterVisible) View.VISIBLE else View.GONE
        viewBinding.llCategoryContent.visibility = if (filterState ==
            AllowanceSearchFilterPanelState.CATEGORY
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.llPriceContent.visibility = if (filterState ==
            AllowanceSearchFilterPanelState.PRICE
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // An empty category list is replaced by a single all() entry, so the parent column is
        // never blank.
        val categories = state.categories.ifEmpty { listOf(AllowanceSearchCategoryUiModel.all()) }
        // The saved parent id is kept only if that id exists in the list; otherwise it becomes an
        // empty string. The child grid shows the children of the entry whose id matches, or
        // nothing if no entry matches.
        val selectedParent = state.categoryParentId?.takeIf { parentId ->
            categories.any { it.id == parentId }
        }.orEmpty()
        categoryParentAdapter.submitCategories(categories, selectedParent)
        val childCategories = categories.firstOrNull { it.id == selectedParent }?.childList.orEmpty()
        categoryChildAdapter.submitCategories(childCategories, state.categoryDraftId)
        renderCategoryStatus(state.categoryState)
        renderPricePresets(state)
        // Input boxes are written after the presets. setPriceInput only writes when the text
        // differs, so its watcher is not triggered again by identical text.
        setPriceInput(viewBinding.etMinPrice, state.minPriceInput)
        setPriceInput(viewBinding.etMaxPrice, state.maxPriceInput)
    }

    private fun renderCategoryStatus(state: AllowanceSearchCategoryState) {
        // Reset on every pass. The Failure branch clears and hides the text rather than showing an
        // error.
        viewBinding.tvCategoryStatus.isClickable = false
        when (state) {
            AllowanceSearchCategoryState.Idle -> {
                viewBinding.tvCategoryStatus.visibility = View.GONE
            }

            AllowanceSearchCategoryState.Loading -> {
                viewBinding.tvCategoryStatus.text = "正在加载分类"
                viewBinding.tvCategoryStatus.visibility = View.VISIBLE
            }

            AllowanceSearchCategoryState.Empty -> {
                viewBinding.tvCategoryStatus.text = "暂无可用分类"
                viewBinding.tvCategoryStatus.visibility = View.VISIBLE
            }

            is AllowanceSearchCategoryState.Failure -> {
                viewBinding.tvCategoryStatus.text = ""
                viewBinding.tvCategoryStatus.visibility = View.GONE
            }

            AllowanceSearchCategoryState.Content -> {
                viewBinding.tvCategoryStatus.visibility = View.GONE
            }
        }
    }

    private fun renderPricePresets(state: AllowanceSearchUiState) {
        // The first call inflates one view per preset and adds them to the container in order,
        // which keeps pricePresetViews and pricePresets aligned by index.
        if (pricePresetViews.isEmpty()) {
            pricePresetViews = pricePresets.map { createPricePresetView(it) }
            pricePresetViews.forEach(viewBinding.llPricePresets::addView)
        }
        // Inputs are trimmed before the comparison and the cache check, so extra spaces neither
        // change the selection nor force a restyle.
        val minPrice = state.minPriceInput.trim()
        val maxPrice = state.maxPriceInput.trim()
        val renderState = PricePresetRenderState(
            selectedPreset = state.selectedPricePreset,
            minPriceInput = minPrice,
            maxPriceInput = maxPrice
        )
        if (renderedPriceSelection == renderState) {
            return
        }
        renderedPriceSelection = renderState
        // With an explicit preset, only the equal preset is marked. With none, a preset is marked
        // when its bounds, null read as "", equal the trimmed inputs. For example, inputs " 100 "
        // and "200" mark the preset whose bounds are "100" and "200".
        pricePresets.forEachIndexed { index, preset ->
            val isSelected = state.selectedPricePreset?.let { current ->
                current == preset
            } ?: ((preset.minPrice.orEmpty()) == minPrice && (preset.maxPrice.orEmpty()) == maxPrice)
            updatePricePresetView(pricePresetViews[index], isSelected)
        }
    }

    private fun createPricePresetView(preset: AllowanceSearchPricePreset): View {
        // The parent is passed so layout params come from the container, but attachToRoot is false
        // because renderPricePresets adds the view itself.
        return layoutInflater.inflate(
            R.layout.item_coupon_price_filter,
            viewBinding.llPricePresets,
            false
        ).apply {
            findViewById<TextView>(R.id.tv_title).text = preset.label
            setOnClickListener {
                viewModel.onAction(AllowanceSearchAction.PricePresetSelected(preset))
            }
        }
    }

    /**
     * Text color, background and the check icon are all switched from the one selected flag, so a
     * view's three parts always match each other.
     */
    private fun updatePricePresetView(view: View, selected: Boolean) {
        view.findViewById<TextView>(R.id.tv_title).apply {
            setTextColor(
                ContextCompat.getColor(
                    this@AllowanceSearchNewActivity,
                    if (selected) R.color.color_FF0000 else R.color.color_222222
                )
            )
            background = ContextCompat.getDrawable(
                this@AllowanceSearchNewActivity,
                if (selected) R.drawable.bg_border_fb1a1f_r40 else R.drawable.shape_f4f8fb_6dp
            )
        }
        view.findViewById<ImageView>(R.id.iv_selected).visibility = if (selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Effects are one-shot UI work from the view model. The Finish effect is the only route by
     * which back actions close the screen.
     */
    internal fun handleEffect(effect: AllowanceSearchEffect) {
        when (effect) {
            AllowanceSearchEffect.Finish -> finish()
            AllowanceSearchEffect.FinishRefresh -> viewBinding.srl.finishRefresh()
            is AllowanceSearchEffect.FinishLoadMore -> {
                // noMore puts the footer in its no-more-data state. Otherwise load-more simply
                // ends and can fire again.
                if (effect.noMore) {
                    viewBinding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.srl.finishLoadMore()
                }
            }

            is AllowanceSearchEffect.OpenProductDetails -> {
                ProductDetailsActivity.startActivity(this, effect.productId, null)
            }

            is AllowanceSearchEffect.ShowMessage -> {
                ToastUtils2.showBottomToastOnce(effect.message)
            }
        }
    }

    private fun dp(value: Int): Int {
        // The result is truncated, not rounded: 8 dp at density 2.75 gives 22 px.
        return (value * resources.displayMetrics.density).toInt()
    }

    /**
     * Any one of three signals is enough: the selected coupon type is GOVERNMENT, the query
     * carries a newCouponId, or the selected coupon is found in the list with isGovernment set.
     */
    private fun isGovernmentCoupon(state: AllowanceSearchUiState): Boolean {
        return state.selectedCouponType == AllowanceType.GOVERNMENT ||
            !state.query.newCouponId.isNullOrBlank() ||
            state.selectedCouponKey?.let { key ->
                state.coupons.firstOrNull { it.key == key }?.isGovernment == true
            } == true
    }

    /**
     * Built from the applied query, not from the draft inputs in the panel, so the label changes
     * only when a filter is confirmed.
     */
    private fun priceFilterLabel(state: AllowanceSearchUiState): String {
        val min = state.query.minPrice?.takeIf { it.isNotBlank() }
        val max = state.query.maxPrice?.takeIf { it.isNotBlank() }
        // Blank bounds count as null, and null counts as "" on both sides. A preset with no bounds
        // therefore matches a query with no prices, and its label takes priority.
        val preset = pricePresets.firstOrNull { item ->
            item.minPrice.orEmpty() == min.orEmpty() &&
                item.maxPrice.orEmpty() == max.orEmpty()
        }
        if (preset != null) {
            return preset.label
        }
        // Fallback text with no matching preset: a fixed placeholder when neither bound is set,
        // one bound with a fixed suffix, or "min-max" such as "50-100".
        return when {
            min == null && max == null -> "价格区间"
            min == null -> "${max}以下"
            max == null -> "${min}以上"
            else -> "$min-$max"
        }
    }

    private fun setupRecyclerView() {
        viewBinding.rvCoupons.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.rvCoupons.adapter = couponAdapter
        // The product list starts with a plain LinearLayoutManager, which renderLayout accepts for
        // LIST mode. The spacing decoration is added only once, here, so it is never added twice.
        viewBinding.rvProducts.layoutManager = LinearLayoutManager(this)
        viewBinding.rvProducts.adapter = productAdapter
        viewBinding.rvProducts.addItemDecoration(
            StaggeredGridSpacingItemDecoration(
                dp(PRODUCT_SPACING_DP),
                dp(PRODUCT_SPACING_DP),
                true
            )
        )
        viewBinding.rvCategoryParent.layoutManager = LinearLayoutManager(this)
        viewBinding.rvCategoryParent.adapter = categoryParentAdapter
        // Child categories sit in a fixed grid of CATEGORY_COLUMN_COUNT columns.
        viewBinding.rvCategoryChild.layoutManager = GridLayoutManager(this, CATEGORY_COLUMN_COUNT)
        viewBinding.rvCategoryChild.adapter = categoryChildAdapter
    }

    private fun setupListeners() {
        viewBinding.ivBack.setOnClickListener {
            // The back arrow and the system back press both send Back instead of finishing
            // directly, so the view model decides, for example whether to close an open filter
            // first.
            viewModel.onAction(AllowanceSearchAction.Back)
        }
        viewBinding.llCategory.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.OpenCategoryFilter)
        }
        viewBinding.llPrice.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.OpenPriceFilter)
        }
        viewBinding.tvLayoutToggle.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.ToggleLayout)
        }
        viewBinding.tvKeywordSearch.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.SubmitKeyword)
        }
        viewBinding.tvKeywordClear.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.ClearKeyword)
        }
        // Only the search IME action is consumed. Other actions return false and get the default
        // behavior.
        viewBinding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onAction(AllowanceSearchAction.SubmitKeyword)
                true
            } else {
                false
            }
        }
        // Every edit is sent as KeywordChanged. When render writes the keyword back, setText fires
        // this watcher again with the same text.
        viewBinding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onAction(AllowanceSearchAction.KeywordChanged(s?.toString().orEmpty()))
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        viewBinding.srl.setEnableRefresh(true)
        viewBinding.srl.setEnableLoadMore(true)
        viewBinding.srl.setOnRefreshListener {
            // The no-more flag is cleared before the refresh request, so load-more works again on
            // the refreshed list.
            viewBinding.srl.resetNoMoreData()
            viewModel.onAction(AllowanceSearchAction.Refresh)
        }
        viewBinding.srl.setOnLoadMoreListener {
            viewModel.onAction(AllowanceSearchAction.LoadMore)
        }
        viewBinding.vFilterCover.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.CloseFilter)
        }
        viewBinding.tvFilterReset.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.ResetFilter)
        }
        viewBinding.tvFilterConfirm.setOnClickListener {
            viewModel.onAction(AllowanceSearchAction.ConfirmFilter)
        }
        viewBinding.etMinPrice.addTextChangedListener(priceTextWatcher { value ->
            viewModel.onAction(AllowanceSearchAction.MinPriceChanged(value))
        })
        viewBinding.etMaxPrice.addTextChangedListener(priceTextWatcher { value ->
            viewModel.onAction(AllowanceSearchAction.MaxPriceChanged(value))
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onAction(AllowanceSearchAction.Back)
            }
        })
    }

    /**
     * Only afterTextChanged forwards the text, with a null Editable sent as "".
     */
    private fun priceTextWatcher(onChanged: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                onChanged(s?.toString().orEmpty())
            }
        }
    }

    private fun setKeywordInput(value: String) {
        val keywordInput = viewBinding.etKeyword
        // The text is written only when it differs, so the user's typing and cursor are left
        // alone. After a write the cursor moves to the end.
        if (keywordInput.text.toString() != value) {
            keywordInput.setText(value)
            keywordInput.setSelection(value.length)
        }
    }

    private fun setPriceInput(input: EditText, value: String) {
        if (input.text.toString() != value) {
            input.setText(value)
        }
    }

    private fun scrollToSelectedCoupon(coupons: List<AllowanceSearchCouponUiModel>, selectedKey: String?) {
        // A null key or a key not in the list gives -1, and no scroll happens.
        val position = selectedKey?.let { key ->
            coupons.indexOfFirst { it.key == key }
        } ?: -1
        if (position < 0) {
            return
        }
        // Posted so the scroll runs after the coupon adapter has applied the list submitted in the
        // same render.
        viewBinding.rvCoupons.post {
            viewBinding.rvCoupons.smoothScrollToPosition(position)
        }
    }

    companion object {
        private const val INVALID_COUPON_TYPE = -1
        private const val CATEGORY_COLUMN_COUNT = 3
        private const val GRID_SPAN_COUNT = 2
        private const val PRODUCT_SPACING_DP = 8

        @JvmStatic
        fun start(context: Context) {
            start(context, null)
        }

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Extras from the given intent are copied onto a new explicit intent. A context that
            // is not an Activity has no task to start from, so FLAG_ACTIVITY_NEW_TASK is added.
            val targetIntent = Intent(context, AllowanceSearchNewActivity::class.java).apply {
                intent?.let { putExtras(it) }
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(targetIntent)
            // The enter slide is applied only when an Activity started the screen; finish plays
            // the matching exit slide.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}

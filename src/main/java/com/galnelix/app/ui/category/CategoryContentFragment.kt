/*
 * Renders a category page from the view model's state flow: a first-level horizontal bar with a
 * drop-down grid, second-level tabs, a third-level bar with a drop-down flex panel, a product list
 * that pages on scroll, an ad image and a loading popup. Clicks only call view model methods. Each
 * emitted state comes back through observeState into renderState, which rebuilds the bars only
 * when a list instance changes and animates panels only when their visibility flag changes.
 * initialize must set sourceType before initView reads it. Panel heights are measured after each
 * rebuild and then drive the slide distances.
 */
package com.galnelix.app.ui.category

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.R
import com.galnelix.app.databinding.FragmentCategoryContentKtBinding
import com.galnelix.app.databinding.ItemClassificationBinding
import com.galnelix.app.databinding.ItemThirdCategoryChildBinding
import com.galnelix.app.databinding.ItemThirdCategoryChildFBinding
import com.galnelix.app.getDp
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.ui.category.adapter.CategoryFirstAdapter
import com.galnelix.app.ui.category.adapter.CategoryProductAdapter
import com.galnelix.app.ui.category.adapter.CategoryProductAdapterFactory
import com.galnelix.app.ui.category.adapter.CategoryTabAdapter
import com.galnelix.app.ui.category.adapter.formatFirstCategoryTitle
import com.galnelix.app.ui.category.datasource.CategorySourceType
import com.galnelix.app.ui.category.state.CategoryContentUiState
import com.galnelix.app.ui.category.viewmodel.CategoryContentViewModel
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.MyLinearLayoutManager
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.utils.LogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.image.GlideImageLoader
import kotlinx.coroutines.launch

/**
 * 分类内容页 Fragment。
 *
 * - 通过 [CategoryContentViewModel] 订阅状态，[renderState] 按需更新（一级栏 ItemClassification → item_classification、
 *   三级 Bar/Flex、商品等）。
 * - 业务初始化入口为 [initialize]。
 */
class CategoryContentFragment : BaseMvvmFragment<FragmentCategoryContentKtBinding, CategoryContentViewModel>() {

    /**
     * Assigned in initialize before initView, which reads it to choose the product adapter and the
     * list's layout manager.
     */
    private lateinit var sourceType: CategorySourceType
    private lateinit var tabAdapter: CategoryTabAdapter
    private lateinit var productAdapter: CategoryProductAdapter
    private lateinit var firstAdapter: CategoryFirstAdapter
    /**
     * Receives the comma-joined first-level ids. It is null when the attaching context does not
     * implement CategoryContentHost, and after onDetach.
     */
    private var host: CategoryContentHost? = null

    /** 缓存上次渲染的一级/三级列表引用，避免重复重建 */
    private var lastFirstItemsRef: List<ClassificationBean>? = null
    /**
     * Last visibility the first panel was animated to. It starts false, so an initial hidden state
     * animates nothing and only a change to true slides the panel in.
     */
    private var lastFirstPanelVisible = false
    private var lastThirdItemsRef: List<ClassificationBean>? = null
    private var lastThirdPanelVisible = false
    /**
     * The first-level id the bar was last scrolled for, so the bar scrolls again only when the
     * selection changes.
     */
    private var lastScrolledFirstId: String? = null
    /**
     * Raised while a click on one of the first four bar items calls selectFirst, so a render
     * during that call skips the auto-scroll. renderState clears it after every pass.
     */
    private var suppressFirstBarScroll: Boolean = false
    /**
     * Shared by both panels. It is true from the start of any slide until that slide ends, and
     * while it is true clicks on linTypes are ignored.
     */
    private var isAnimating: Boolean = false
    /**
     * The loading popup shown during a first-page load, or null when none is showing.
     */
    private var pageLoading: BasePopupView? = null

    /**
     * Index-aligned with the list last built into each container. The selection styling walks
     * these by position, not by id.
     */
    private val firstBarBindings = mutableListOf<ItemClassificationBinding>()
    private val thirdBarBindings = mutableListOf<ItemThirdCategoryChildBinding>()
    private val thirdFlexBindings = mutableListOf<ItemThirdCategoryChildFBinding>()
    /**
     * Stay 0 until the posted measurement runs, so a panel animated before then slides by zero
     * pixels.
     */
    private var firstPanelHeight = 0
    private var thirdPanelHeight = 0

    companion object {
        /**
         * The entry is packed into the arguments here and read back by
         * CategoryContentEntryParams.read in initialize.
         */
        fun newInstance(entry: CategoryContentEntryParams.Entry): CategoryContentFragment {
            return CategoryContentFragment().apply {
                arguments = CategoryContentEntryParams.toBundle(entry)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? CategoryContentHost
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val entry = CategoryContentEntryParams.read(arguments)
        sourceType = entry.sourceType
        // Binding the source before collecting means the first state that renderState sees already
        // belongs to this entry.
        viewModel.bindSource(entry.sourceType, entry)

        // Must run before observeState, because renderState uses the lateinit adapters that
        // initView creates.
        initView()
        observeState()

    }


    override fun onDestroyView() {
        // Dismissing here keeps a first-page loading popup from staying on screen after the view
        // is gone.
        pageLoading?.dismiss()
        pageLoading = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    private fun initView() {
        // These only ask the view model to change panel state. The visible slide happens later in
        // applyFirstPanel, once the new state is rendered.
        viewBinding.linGridShow.setCheckLoginClickListener { viewModel.openFirstPanel() }
        viewBinding.linFoldUp.setCheckLoginClickListener { viewModel.closeFirstPanel() }
        viewBinding.vCover1.setOnClickListener { viewModel.closeFirstPanel() }

        // Picking a grid cell both selects that category and collapses the panel.
        firstAdapter = CategoryFirstAdapter { position ->
            viewModel.selectFirst(position)
            viewModel.closeFirstPanel()
        }
        // Five columns, and the grid height is capped by maxHeight.
        viewBinding.rvFirstType.layoutManager = GridLayoutManager(requireContext(), 5)
        viewBinding.rvFirstType.isFocusable = false
        viewBinding.rvFirstType.adapter = firstAdapter
        viewBinding.rvFirstType.maxHeight = 265f.getDp()

        tabAdapter = CategoryTabAdapter { position -> viewModel.selectSecond(position) }
        viewBinding.rvTab.layoutManager = MyLinearLayoutManager(requireContext())
        viewBinding.rvTab.isFocusable = false
        viewBinding.rvTab.adapter = tabAdapter

        // A toggle is dropped while any slide is running, so a second animation cannot start on
        // top of the first.
        viewBinding.linTypes.setOnClickListener {
            if (isAnimating) return@setOnClickListener
            viewModel.toggleThirdPanel()
        }
        viewBinding.vCover2.setOnClickListener { viewModel.closeThirdPanel() }

        // Product clicks that carry a null id open nothing.
        productAdapter = CategoryProductAdapterFactory.create(sourceType) { id ->
            id?.let {
                ProductDetailsActivity.startActivity(requireContext(), it, null)
            }
        }

        // The when covers both source types with no else branch, so a new type needs a branch
        // here.
        val layoutManager: RecyclerView.LayoutManager = when (sourceType) {
            CategorySourceType.CLASSIFICATION -> MyLinearLayoutManager(requireContext())
            CategorySourceType.MEMBER_YUN_CAI -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        viewBinding.rvMenu.layoutManager = layoutManager
        viewBinding.rvMenu.isFocusable = false
        viewBinding.rvMenu.adapter = productAdapter

        viewBinding.rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging waits while a load-more request is already in flight.
                if (viewModel.uiState.value.isLoadingMore) return
                when (val lm = recyclerView.layoutManager) {
                    is StaggeredGridLayoutManager -> {
                        val total = lm.itemCount
                        // Despite its name, this holds the last visible position of each span, and
                        // the maximum gives the furthest item shown.
                        val firstVisiblePositions = lm.findLastVisibleItemPositions(null)
                        val lastVisible = firstVisiblePositions.maxOrNull() ?: -1
                        // Loads more once the furthest visible item is within 8 of the end. For
                        // example, with 40 items, position 31 returns (31+8 < 40) and position 32
                        // triggers.
                        if (lastVisible < 0 || lastVisible + 8 < total) return
                    }

                    is LinearLayoutManager -> {
                        val visibleCount = lm.childCount
                        val totalItemCount = lm.itemCount
                        val lastVisibleItem = lm.findLastVisibleItemPosition()
                        // Triggers once the child count plus the last visible position reaches the
                        // total. For example, with 5 children and 20 items, last position 15 gives
                        // 20 and loads more.
                        if (visibleCount + lastVisibleItem < totalItemCount - 0) return
                        // Guards against a -1 position, which is returned when no item is visible.
                        if (lastVisibleItem < 0) return
                    }

                    else -> return
                }
                viewModel.loadMore()
            }
        })
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting from view creation until the view is destroyed, so states
            // are rendered even while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    /**
     * 增量更新：按数据变化选择性地重建各区域，减少不必要开销。
     */
    internal fun renderState(state: CategoryContentUiState) {
        // Compares by reference with !==. A new list instance with equal content still rebuilds,
        // and an empty list keeps the previous bar.
        if (state.firstItems.isNotEmpty() && lastFirstItemsRef !== state.firstItems) {
            lastFirstItemsRef = state.firstItems
            buildFirstCategoryBar(state.firstItems)
            // Measurement is posted, so the new height arrives after this pass and is used by
            // later animations.
            viewBinding.relGrid.measurePanel { firstPanelHeight = it }
            // A null id becomes an empty entry, so ids "1", null and "3" are sent as "1,,3".
            host?.onCategoryIdsLoaded(state.firstItems.joinToString(",") { it.id ?: "" })
        }
        if (firstBarBindings.isNotEmpty()) {
            applyFirstBarSelection(state)
        }
        // Both adapters get the whole list on every render, with the selection resolved through
        // indexOfState.
        firstAdapter.submit(state.firstItems, indexOfState(state.firstItems, state.selectedFirstId))
        tabAdapter.submit(state.tabItems, indexOfState(state.tabItems, state.selectedSecondId))

        // A new non-empty list rebuilds both third-level views. An empty list clears them once,
        // and the emptiness of thirdBarBindings stops that clearing from repeating.
        if (state.thirdItems.isNotEmpty() && lastThirdItemsRef !== state.thirdItems) {
            lastThirdItemsRef = state.thirdItems
            buildThirdBar(state.thirdItems)
            buildThirdFlex(state.thirdItems)
            viewBinding.relThirdCategory.measurePanel { thirdPanelHeight = it }
        } else if (state.thirdItems.isEmpty() && thirdBarBindings.isNotEmpty()) {
            viewBinding.linThirdCategory.removeAllViews()
            viewBinding.flexCategory.removeAllViews()
            thirdBarBindings.clear()
            thirdFlexBindings.clear()
            // Storing the empty list means a later non-empty list always counts as new.
            lastThirdItemsRef = state.thirdItems
        }
        if (thirdBarBindings.isNotEmpty()) {
            applyThirdSelection(state)
        }

        viewBinding.tvCurrentType.text = state.currentThirdName
        productAdapter.submitList(state.products)
        viewBinding.viewError.visibility = if (state.isProductsEmpty) View.VISIBLE else View.GONE

        if (!state.adImageUrl.isNullOrEmpty()) {
            GlideImageLoader.loadUrl(viewBinding.ivAdd, state.adImageUrl)
            viewBinding.ivAdd.visibility = View.VISIBLE
        } else {
            viewBinding.ivAdd.visibility = View.GONE
        }

        // Each call does nothing unless the visibility differs from the value last applied.
        applyFirstPanel(state.firstPanelVisible)
        applyThirdPanel(state.thirdPanelVisible)
        viewBinding.ivThirdType.rotation = state.thirdArrowRotation.toFloat()

        if (state.isLoadingFirstPage) {
            showFirstLoading()
        } else {
            hideFirstLoading()
        }

        // Scrolling is posted so it runs after a freshly rebuilt bar has been laid out and child
        // positions are valid.
        if (state.selectedFirstId != null && state.selectedFirstId != lastScrolledFirstId) {
            lastScrolledFirstId = state.selectedFirstId
            if (!suppressFirstBarScroll) {
                viewBinding.linCategory.post { scrollFirstToSelected() }
            }
        }
        // Cleared on every pass, so suppression never lasts past the render it was raised for.
        suppressFirstBarScroll = false
    }

    /** 一级分类水平栏：用 ItemClassification（item_classification.xml）逐项渲染。 */
    private fun buildFirstCategoryBar(items: List<ClassificationBean>) {
        viewBinding.linCategory.removeAllViews()
        firstBarBindings.clear()
        items.forEachIndexed { index, item ->
            val bind = ItemClassificationBinding.inflate(layoutInflater, viewBinding.linCategory, false)
            bind.tvTitle.text = formatFirstCategoryTitle(item.name)
            GlideImageLoader.loadUrl(bind.rivIcon, item.icon)
            bind.root.setCheckLoginClickListener {
                // Only the first four positions suppress the auto-scroll, and a later render of
                // the same id will not scroll because lastScrolledFirstId already matches.
                suppressFirstBarScroll = index < 4
                viewModel.selectFirst(index)
                suppressFirstBarScroll = false
            }
            viewBinding.linCategory.addView(bind.root)
            firstBarBindings.add(bind)
        }
    }

    /**
     * An unknown or missing id highlights item 0, since indexOfState falls back to 0.
     */
    private fun applyFirstBarSelection(state: CategoryContentUiState) {
        val selected = indexOfState(state.firstItems, state.selectedFirstId)
        firstBarBindings.forEachIndexed { index, bind ->
            if (index == selected) {
                bind.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                bind.tvTitle.setBackgroundResource(R.drawable.bg_e20113_r8)
                bind.llBgView.setBackgroundResource(R.mipmap.item_class_bg)
            } else {
                bind.tvTitle.setTextColor(Color.parseColor("#222222"))
                bind.tvTitle.setBackgroundResource(R.drawable.bg_tran_r20)
                bind.llBgView.setBackgroundResource(R.mipmap.item_class_no_bg)
            }
        }
    }

    private fun applyFirstPanel(visible: Boolean) {
        if (visible == lastFirstPanelVisible) return
        lastFirstPanelVisible = visible
        if (visible) {
            // The first panel slides for 600 ms, while the third panel below uses 300 ms.
            viewBinding.relGrid.animaShow(firstPanelHeight, 600)
            viewBinding.vCover1.animaAlpCoverShow()
        } else {
            viewBinding.relGrid.animaHide(firstPanelHeight, 600)
            viewBinding.vCover1.animaAlpCoverHide()
        }
    }

    private fun applyThirdPanel(visible: Boolean) {
        if (visible == lastThirdPanelVisible) return
        lastThirdPanelVisible = visible
        if (visible) {
            viewBinding.relThirdCategory.animaShow(thirdPanelHeight, 300)
            viewBinding.vCover2.animaAlpCoverShow()
        } else {
            viewBinding.relThirdCategory.animaHide(thirdPanelHeight, 300)
            viewBinding.vCover2.animaAlpCoverHide()
        }
    }

    /**
     * Makes the view visible first, then slides it down from -height to 0 while fading alpha from
     * 0.5 to 1. isAnimating is cleared when the set ends.
     */
    private fun View.animaShow(height: Int, duration: Int) {
        isAnimating = true
        visibility = View.VISIBLE
        val translationY = ObjectAnimator.ofFloat(this, "translationY", -height.toFloat(), 0f)
        val animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translationY).with(animatorAlpha)
        animatorSet.setDuration(duration.toLong())
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animatorSet.start()
    }

    /**
     * Visibility becomes GONE only when the set ends, so the panel stays drawn while it slides up
     * by height and fades to half alpha.
     */
    private fun View.animaHide(height: Int, duration: Int) {
        isAnimating = true
        val translationY = ObjectAnimator.ofFloat(this, "translationY", 0f, -height.toFloat())
        val animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translationY).with(animatorAlpha)
        animatorSet.setDuration(duration.toLong())
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                isAnimating = false
            }
        })
        animatorSet.start()
    }

    /**
     * The cover is made visible and fades in over 300 ms, independently of isAnimating.
     */
    private fun View.animaAlpCoverShow() {
        visibility = View.VISIBLE
        val animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        animatorAlpha.duration = 300
        animatorAlpha.start()
    }

    /**
     * The cover becomes GONE only after its 300 ms fade ends.
     */
    private fun View.animaAlpCoverHide() {
        val animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        animatorAlpha.duration = 300
        animatorAlpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
        animatorAlpha.start()
    }

    /** 三级列表：用 ItemThirdCategoryChild（item_third_category_child.xml）横向渲染。 */
    private fun buildThirdBar(items: List<ClassificationBean>) {
        // Rebuilding discards every old item view and binding so indexes match the new list.
        viewBinding.linThirdCategory.removeAllViews()
        thirdBarBindings.clear()
        items.forEachIndexed { index, item ->
            val bind = ItemThirdCategoryChildBinding.inflate(layoutInflater, viewBinding.linThirdCategory, false)
            bind.tvTitle.text = item.name
            bind.root.setCheckLoginClickListener {
                viewModel.selectThird(index)
            }
            viewBinding.linThirdCategory.addView(bind.root)
            thirdBarBindings.add(bind)
        }
        // A new third-level list starts scrolled back to its first item.
        viewBinding.hsvThirdType.scrollTo(0, 0)
    }

    /** 三级列表：用 ItemThirdCategoryChildF（item_third_category_child_f.xml）在 flexCategory 中渲染。 */
    private fun buildThirdFlex(items: List<ClassificationBean>) {
        viewBinding.flexCategory.removeAllViews()
        thirdFlexBindings.clear()
        items.forEachIndexed { index, item ->
            val bind = ItemThirdCategoryChildFBinding.inflate(layoutInflater, viewBinding.flexCategory, false)
            bind.tvTitle.text = item.name
            bind.root.setCheckLoginClickListener {
                viewModel.selectThird(index)
                // A click in the flex panel also scrolls the horizontal bar toward the selection.
                scrollThirdToSelected()
            }
            viewBinding.flexCategory.addView(bind.root)
            thirdFlexBindings.add(bind)
        }
    }

    private fun applyThirdSelection(state: CategoryContentUiState) {
        // The same index highlights both the bar item and the flex item.
        val selected = indexOfState(state.thirdItems, state.selectedThirdId)
        thirdBarBindings.forEachIndexed { index, bind ->
            bind.tvTitle.isSelected = index == selected
            bind.tvTitle.setBackgroundResource(
                if (index == selected) R.drawable.bg_ffeeee_r6 else R.drawable.bg_f4f8fb_r6
            )
        }
        thirdFlexBindings.forEachIndexed { index, bind ->
            bind.tvTitle.isSelected = index == selected
            bind.tvTitle.setBackgroundResource(
                if (index == selected) R.drawable.bg_ffeeee_r6 else R.drawable.bg_f4f8fb_r6
            )
        }
    }

    /**
     * Null or empty ids, and ids not found, all resolve to 0. For example, id "b" in [a, b, c]
     * gives 1, and "z" gives 0.
     */
    private fun indexOfState(items: List<ClassificationBean>, selectedId: String?): Int {
        if (selectedId.isNullOrEmpty()) return 0
        val i = items.indexOfFirst { it.id == selectedId }
        return if (i >= 0) i else 0
    }

    private fun scrollFirstToSelected() {
        val state = viewModel.uiState.value
        val selectedIndex = indexOfState(state.firstItems, state.selectedFirstId)
        val child = viewBinding.linCategory.getChildAt(selectedIndex) ?: return
        // The first three items keep the bar at its start. Later items are centred: left 600,
        // width 200 and viewport 1000 give 600+100-500 = 200.
        val scrollX = if (selectedIndex <= 2) {
            0
        } else {
            child.left + child.width / 2 - viewBinding.hsvType.width / 2
        }
        viewBinding.hsvType.smoothScrollTo(scrollX, 0)
    }

    private fun scrollThirdToSelected() {
        val state = viewModel.uiState.value
        val selectedIndex = indexOfState(state.thirdItems, state.selectedThirdId)
        val child = viewBinding.linThirdCategory.getChildAt(selectedIndex) ?: return
        // A child whose x is past half the viewport is scrolled so its left edge sits at the
        // centre, so x 700 with width 800 scrolls to 300. Otherwise x 300 scrolls to 300, bringing
        // the child to the left edge.
        val left = child.x.toInt()
        if (left > viewBinding.hsvThirdType.width / 2) {
            viewBinding.hsvThirdType.scrollTo(left - viewBinding.hsvThirdType.width / 2, 0)
        } else {
            viewBinding.hsvThirdType.scrollTo(left, 0)
        }
    }

    private fun showFirstLoading() {
        // Prevents stacking a second popup while one is still showing.
        if (pageLoading?.isShow == true) return
        pageLoading = XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .asLoading("")
            .show()
    }

    private fun hideFirstLoading() {
        pageLoading?.dismiss()
        pageLoading = null
    }

    private fun View.measurePanel(onReady: (Int) -> Unit) {
        // Posted so the newly added children are attached first. UNSPECIFIED specs in both
        // directions yield the content's natural height. If measuring throws, onReady still
        // receives whatever measuredHeight holds.
        post {
            val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            try {
                measure(widthSpec, heightSpec)
            } catch (e: Exception) {
                LogUtil.e("分类页面板高度测量异常", e)
            }
            onReady(measuredHeight)
        }
    }
}

/*
 * Lays out one row holding a user's search-history keywords and a list of hot keywords, each shown
 * as chips inside a FlexboxLayout. convert stores the row's views in shared fields and takes the
 * item's lists, then bindViewHolder wires the delete controls and renders both sections. Both
 * sections pass through renderFlexboxItems, which measures every chip, keeps only the ones that
 * fit a line limit and appends a toggle chip that flips a collapse flag and re-renders. A separate
 * delete mode shows every history chip with a close icon, deletes tapped entries from storage and
 * the list, and shows no toggle.
 */
package com.galnelix.app.ui.search.kt.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout
import com.galnelix.app.R
import com.galnelix.app.data.bean.HotSearchBean
import com.galnelix.app.data.bean.SearchHistoryBean
import com.galnelix.app.data.bean.kt.search.SearchHistoryAllData
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.db.SearchHistoryRepository
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.DensityUtils
import com.live.module.core.utils.ScreenUtils

/**
 * The line limits come in through the constructor and stay mutable. searchListener receives the
 * tapped keyword. delListener is only invoked by the delete-all control and does no clearing of
 * its own here.
 */
class SearchHistoryHotAdapter(
    private val mContext: Activity,
    var historyMaxLine: Int = 2,
    var hotMaxLine: Int = 2,
    val searchListener: (String) -> Unit,
    val delListener: () -> Unit
) : BaseQuickAdapter<SearchHistoryAllData, BaseViewHolder>(R.layout.item_search_history_hot) {

    /**
     * These view fields are reassigned on every convert call, so they always point at the most
     * recently bound row. The click handlers created earlier read them when they run.
     */
    lateinit var flexHistory: FlexboxLayout
    lateinit var flexHot: FlexboxLayout
    lateinit var ivDelete: ImageView
    lateinit var llDelete: LinearLayout
    lateinit var llLocalHistory: RelativeLayout
    lateinit var tvHot: TextView
    lateinit var tvDeleteConfirm: TextView
    lateinit var tvDeleteAll: TextView
    /**
     * After convert this is the same list object as the item's historyList, not a copy, so
     * delete-mode removals also change the item's list.
     */
    var localList = mutableListOf<SearchHistoryBean>()
    var recommendList: List<HotSearchBean> = ArrayList()
    /**
     * False means the section is collapsed. It is passed inverted as isExpanded, so the initial
     * false renders at most historyMaxLine or hotMaxLine lines. The value survives across convert
     * calls.
     */
    private var isHistoryShow = false
    private var isHotShow = false
    /**
     * While true, history chips carry a close icon and delete on tap, and the history section
     * shows every line.
     */
    private var isDeleteStatus = false

    /**
     * Must run after convert has assigned the lateinit fields. Each section is hidden when its
     * list is empty. Otherwise it is rendered with its current collapse state.
     */
    private fun bindViewHolder() {
        flexHistory.removeAllViews()
        flexHot.removeAllViews()

        ivDelete.setCheckLoginClickListener {
            llDelete.visibility = View.VISIBLE
            ivDelete.visibility = View.GONE
            isDeleteStatus = true
            // Setting this is repeated by the delete branch of setHistoryListDat, which also fills
            // in all chips.
            flexHistory.maxLine = -1
            setHistoryListDat(false, historyMaxLine)
        }

        tvDeleteAll.setCheckLoginClickListener {
            delListener.invoke()
        }

        tvDeleteConfirm.setCheckLoginClickListener {
            llDelete.visibility = View.GONE
            ivDelete.visibility = View.VISIBLE
            isDeleteStatus = false
            // Leaving delete mode re-renders using the collapse state from before the delete mode
            // started.
            setHistoryListDat(!isHistoryShow, historyMaxLine)
        }

        if (recommendList.isEmpty()) {
            tvHot.visibility = View.GONE
            flexHot.visibility = View.GONE
        } else {
            setHotListDat(!isHotShow, hotMaxLine)
            tvHot.visibility = View.VISIBLE
            flexHot.visibility = View.VISIBLE
        }

        if (localList.isEmpty()) {
            llLocalHistory.visibility = View.GONE
            flexHistory.visibility = View.GONE
        } else {
            setHistoryListDat(!isHistoryShow, historyMaxLine)
            llLocalHistory.visibility = View.VISIBLE
            flexHistory.visibility = View.VISIBLE
            // Whichever delete control applies is shown here, but the other one is not hidden, so
            // its visibility is left as the click handlers last set it.
            if (isDeleteStatus) {
                llDelete.visibility = View.VISIBLE
            } else {
                ivDelete.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The toggle captures the old flag before flipping it. Passing that old value keeps isExpanded
     * equal to the negated new flag, as in bindViewHolder.
     */
    private fun setHotListDat(isExpanded: Boolean, maxLine: Int) {
        renderFlexboxItems(
            flexboxLayout = flexHot,
            itemCount = recommendList.size,
            isExpanded = isExpanded,
            maxLine = maxLine,
            expandedMaxLine = HOT_EXPANDED_MAX_LINE,
            createView = ::createHotKeyView,
            onToggle = {
                val wasShown = isHotShow
                isHotShow = !wasShown
                setHotListDat(wasShown, maxLine)
            }
        )
    }

    /**
     * In delete mode the line-limit logic is skipped entirely: every entry gets a chip and no
     * toggle chip is added.
     */
    private fun setHistoryListDat(isExpanded: Boolean, maxLine: Int) {
        if (isDeleteStatus) {
            flexHistory.removeAllViews()
            for (i in localList.indices) {
                val view = createLocalKeyView(i)
                flexHistory.addView(view)
            }
            flexHistory.maxLine = -1
            return
        }

        renderFlexboxItems(
            flexboxLayout = flexHistory,
            itemCount = localList.size,
            isExpanded = isExpanded,
            maxLine = maxLine,
            expandedMaxLine = HISTORY_EXPANDED_MAX_LINE,
            createView = ::createLocalKeyView,
            onToggle = {
                val wasShown = isHistoryShow
                isHistoryShow = !wasShown
                setHistoryListDat(wasShown, maxLine)
            }
        )
    }

    /**
     * Performs two passes. The first adds every chip and measures with no line cap to get the real
     * FlexLines. The second rebuilds the layout with only the chips that fit plus the toggle chip.
     * When isExpanded is true the limit is maxLine. When it is false the limit is expandedMaxLine.
     */
    private fun renderFlexboxItems(
        flexboxLayout: FlexboxLayout,
        itemCount: Int,
        isExpanded: Boolean,
        maxLine: Int,
        expandedMaxLine: Int,
        createView: (Int) -> View,
        onToggle: () -> Unit
    ) {
        flexboxLayout.removeAllViews()

        if (itemCount <= 0) {
            return
        }

        val contentViews = List(itemCount, createView)
        contentViews.forEach(flexboxLayout::addView)

        // The toggle chip is measured unconstrained so its width plus margins can be reserved at
        // the end of the last allowed line.
        val moreView = mContext.layoutInflater.inflate(R.layout.view_collapse_more, flexboxLayout, false)
        moreView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val moreParams = moreView.layoutParams as? ViewGroup.MarginLayoutParams
        val moreWidth = moreView.measuredWidth + (moreParams?.leftMargin ?: 0) + (moreParams?.rightMargin ?: 0)

        // When no width can be resolved from the view tree yet, the fallback is the screen width
        // minus 18dp and this layout's horizontal padding.
        val availableWidth = resolveContentWidth(flexboxLayout)
            .takeIf { it > 0 }
            ?: (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(18) - flexboxLayout.paddingLeft - flexboxLayout.paddingRight)

        // The cap is removed before measuring so flexLines reports every line the chips would
        // need.
        flexboxLayout.maxLine = -1
        flexboxLayout.measure(
            View.MeasureSpec.makeMeasureSpec(availableWidth + flexboxLayout.paddingLeft + flexboxLayout.paddingRight, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val lines = flexboxLayout.flexLines
        // A limit of zero or less is raised to 1.
        val collapsedLine = maxLine.coerceAtLeast(1)
        val expandedLine = expandedMaxLine.coerceAtLeast(1)

        if (lines.isNullOrEmpty()) {
            flexboxLayout.maxLine = -1
            return
        }

        // In the collapsed state, when all chips already fit in the limit, no toggle chip is
        // added. In the expanded state the toggle chip is always added so the user can collapse
        // again.
        if (isExpanded && lines.size <= collapsedLine) {
            flexboxLayout.maxLine = -1
            return
        }

        val ivMore = moreView.findViewById<ImageView>(R.id.iv_more_1)
        // The arrow is at 0 degrees while collapsed and 180 while expanded.
        ivMore?.rotation = if (isExpanded) 0f else 180f
        moreView.setCheckLoginClickListener { onToggle() }

        val targetMaxLine = if (isExpanded) collapsedLine else expandedLine
        val visibleItemCount = computeVisibleCount(
            lines = lines,
            views = contentViews,
            maxLine = targetMaxLine,
            availableWidth = availableWidth,
            reservedWidth = moreWidth
        ).coerceAtLeast(1)

        // The chips kept are always a prefix of the list. Any later chips are dropped from the
        // layout until the state is toggled.
        flexboxLayout.removeAllViews()
        for (index in 0 until visibleItemCount) {
            flexboxLayout.addView(contentViews[index])
        }
        flexboxLayout.addView(moreView)
        flexboxLayout.maxLine = targetMaxLine
    }

    // Counts the views that fit into the first maxLine lines while leaving room for the "more" view on the last one.
    private fun computeVisibleCount(
        lines: List<FlexLine>,
        views: List<View>,
        maxLine: Int,
        availableWidth: Int,
        reservedWidth: Int
    ): Int {
        // When fewer lines exist than maxLine, every view is kept and the "more" view takes a line
        // of its own. Summing c() over the lines before the selected one gives the index of the first view
        // on the selected line. For example, with c() values [3, 4, 2] and maxLine 2, the selected
        // line is 1 and the index starts at 3.
        if (lines.size < maxLine) return views.size
        // Lines are zero-based, so the limit minus one is the last allowed line.
        val targetLine = minOf(maxLine - 1, lines.lastIndex)
        var index = 0
        for (i in 0 until targetLine) {
            index += lines[i].itemCount
        }

        val lastLineItemCount = lines[targetLine].itemCount
        var usedWidth = 0
        var visibleCount = 0

        // Example: availableWidth 1000 and reservedWidth 150, with chip widths 400, 400 and 300.
        // 550 fits, 950 fits, 1250 does not, so 2 chips from this line are kept.
        for (offset in 0 until lastLineItemCount) {
            val view = views[index + offset]
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            val itemWidth = view.measuredWidth + (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)

            if (usedWidth + itemWidth + reservedWidth <= availableWidth) {
                usedWidth += itemWidth
                visibleCount++
            } else if (visibleCount == 0) {
                visibleCount = 1
                break
            } else {
                break
            }
        }

        return index + visibleCount
    }

    /**
     * Walks up the parent chain while adding up the paddings and margins between each ancestor and
     * this view. The first ancestor with a laid-out width that leaves a positive remainder decides
     * the result. Example: 16px margins on each side, no padding and a 1080px parent gives 1048.
     * Returns 0 when nothing has been laid out yet.
     */
    private fun resolveContentWidth(targetView: View): Int {
        if (targetView.width > 0) {
            return targetView.width - targetView.paddingLeft - targetView.paddingRight
        }

        var currentView: View = targetView
        var reservedWidth = currentView.paddingLeft + currentView.paddingRight
        while (true) {
            val params = currentView.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                reservedWidth += params.leftMargin + params.rightMargin
            }

            val parent = currentView.parent as? View ?: break
            currentView = parent
            if (currentView.width > 0) {
                val availableWidth = currentView.width - currentView.paddingLeft - currentView.paddingRight - reservedWidth
                if (availableWidth > 0) {
                    return availableWidth
                }
            }
            reservedWidth += currentView.paddingLeft + currentView.paddingRight
        }

        return 0
    }

    /**
     * The index is also stored as the tag. A tap searches only while not in delete mode.
     */
    private fun createLocalKeyView(index: Int): View {
        val bean = localList[index]
        val parentView = mContext.layoutInflater.inflate(R.layout.view_search_key, flexHistory, false)
        val textView = parentView.findViewById<TextView>(R.id.tv_key)
        if (textView != null) {
            textView.text = bean.keyWord
            textView.tag = index
            if (isDeleteStatus) {
                textView.isSelected = true
                val searchDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_key_close_grey)
                textView.compoundDrawablePadding = DensityUtils.dpToPx(4)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDrawable, null)
            }
            textView.setCheckLoginClickListener {
                if (!isDeleteStatus) {
                    localList.getOrNull(index)?.keyWord?.let {
                        searchListener.invoke(it)
                    }
                } else {
                    // The stored entry is deleted only when a current user is present. The
                    // in-memory entry is removed either way.
                    Configs.userInfoNew.get()?.let {
                        SearchHistoryRepository.getInstance().deleteHistoryByKeyWord(it.userId, bean.keyWord)
                    }
                    localList.remove(bean)
                    // Removing the last entry hides the whole history section and leaves delete
                    // mode.
                    if (localList.isEmpty()) {
                        llDelete.visibility = View.GONE
                        llLocalHistory.visibility = View.GONE
                        flexHistory.visibility = View.GONE
                        isDeleteStatus = false
                    } else {
                        setHistoryListDat(!isHistoryShow, historyMaxLine)
                    }
                }
            }
        }
        return parentView
    }

    private fun createHotKeyView(index: Int): View {
        val parentView = mContext.layoutInflater.inflate(R.layout.view_search_key, flexHot, false)
        val textView = parentView.findViewById<TextView>(R.id.tv_key)
        // Only the first three hot entries, indices 0 to 2, get the selected state and the hot
        // icon.
        if (index <= 2) {
            textView.isSelected = true
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_search_hot)
            textView.compoundDrawablePadding = DensityUtils.dpToPx(3)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        textView.text = recommendList[index].keyword
        textView.tag = index
        textView.setCheckLoginClickListener {
            // Tapping a hot keyword first ends delete mode and re-renders history, then starts the
            // search.
            if (isDeleteStatus) {
                llDelete.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
                isDeleteStatus = false
                setHistoryListDat(!isHistoryShow, historyMaxLine)
            }
            val key = recommendList[index].keyword
            searchListener.invoke(key)
        }
        return parentView
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistoryAllData) {
        ivDelete = holder.getView(R.id.iv_delete)
        flexHistory = holder.getView(R.id.flex_history)
        flexHot = holder.getView(R.id.flex_hot)
        tvHot = holder.getView(R.id.tv_hot)
        llDelete = holder.getView(R.id.ll_delete)
        tvDeleteConfirm = holder.getView(R.id.tv_delete_confirm)
        tvDeleteAll = holder.getView(R.id.tv_delete_all)
        llLocalHistory = holder.getView(R.id.ll_local_history)

        // A null list in the item keeps the previous list instead of clearing it.
        item.historyList?.let {
            localList = it as MutableList<SearchHistoryBean>
        }
        item.recommendList?.let {
            recommendList = it
        }

        bindViewHolder()
    }

    companion object {
        /**
         * These expanded caps apply only while a section is expanded. They are raised to at least
         * 1 in the same way as the collapsed limits.
         */
        private const val HOT_EXPANDED_MAX_LINE = 4
        private const val HISTORY_EXPANDED_MAX_LINE = 6
    }
}

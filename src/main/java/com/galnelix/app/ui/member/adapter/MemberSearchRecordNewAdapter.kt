/*
 * Renders one member-search header row that holds a flexbox of local search-history keywords and a
 * flexbox of recommended hot keywords; each flexbox can collapse to two lines or expand. convert
 * caches the row's views and copies the item's two lists into adapter fields, then bindViewHolder
 * measures both lists with SearchLayoutUtils and rebuilds the keyword chips. The expand, collapse
 * and delete-mode flags live on the adapter, not the row, so they survive a rebind. On each toggle
 * path, setFlexboxLayoutParams runs first because it flips the flag whose negation is then passed
 * to setHotListDat or setHistoryListDat. Tapping a keyword posts message 9, carrying the keyword,
 * through the application-scope PageMessenger.
 */
package com.galnelix.app.ui.member.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.data.bean.HotSearchBean
import com.galnelix.app.data.bean.SearchHistoryBean
import com.galnelix.app.data.bean.kt.MemberRecordData
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.db.SearchHistoryRepository
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog
import com.galnelix.app.utils.DensityUtils
import com.galnelix.app.utils.SearchLayoutUtils
import message.dispatch.MessageDispatcher
import message.PageMessage

class MemberSearchRecordNewAdapter(private val mContext: Activity) : BaseQuickAdapter<MemberRecordData, BaseViewHolder>(R.layout.item_member_history_top, null) {
    /**
     * These hold the views from the most recently bound holder; every helper below reads them and
     * does nothing while they are null.
     */
    private var flexHistoryView: FlexboxLayout? = null
    private var flexHotView: FlexboxLayout? = null
    private var llDeleteView: LinearLayout? = null
    private var llLocalHistoryView: RelativeLayout? = null
    private var ivDeleteView: ImageView? = null
    private var tvDeleteAllView: TextView? = null
    private var tvDeleteConfirmView: TextView? = null
    /**
     * While this is true, history chips show a close icon and a tap deletes the chip instead of
     * searching; the collapse toggle is also hidden.
     */
    private var isDeleteStatus = false // 是否为删除区域
    private var isHotShow = false // 默认一行
    /**
     * This is cleared on the first render that adds a toggle, so the forced collapse to two lines
     * happens only once per adapter.
     */
    private var isHotFirst = true
    private var isHistoryFirst = true
    private var isHistoryShow = false // 历史面板是否展开
    var hotTwoPos: Pair<Int, Int>? = null // 2行范围内热词显示数量
    var historyTwoPos: Pair<Int, Boolean>? = null // 2行范围内历史词显示最大数量
    private val localList: MutableList<SearchHistoryBean> = ArrayList()
    private var recommendList: List<HotSearchBean> = emptyList()
    private var mMessenger: PageMessenger? = null
    /**
     * The lists are copied and not referenced, so deleting chips mutates localList without
     * touching the item; a null list becomes empty.
     */
    override fun convert(holder: BaseViewHolder, item: MemberRecordData) {
        flexHistoryView = holder.getView(R.id.flex_history)
        flexHotView = holder.getView(R.id.flex_hot)
        llDeleteView = holder.getView(R.id.ll_delete)
        llLocalHistoryView = holder.getView(R.id.ll_local_history)
        ivDeleteView = holder.getView(R.id.iv_delete)
        tvDeleteAllView = holder.getView(R.id.tv_delete_all)
        tvDeleteConfirmView = holder.getView(R.id.tv_delete_confirm)
        localList.clear()
        item.localList?.let { localList.addAll(it) }
        recommendList = item.recommendList ?: emptyList()
        bindViewHolder()
    }

    /**
     * The click listeners are attached before the empty-history check, so they exist even when the
     * history section is hidden.
     */
    private fun bindViewHolder() {
        val flexHistoryView = this.flexHistoryView ?: return
        val flexHotView = this.flexHotView ?: return
        val llDeleteView = this.llDeleteView ?: return
        val llLocalHistoryView = this.llLocalHistoryView ?: return
        val ivDeleteView = this.ivDeleteView ?: return
        val tvDeleteAllView = this.tvDeleteAllView ?: return
        val tvDeleteConfirmView = this.tvDeleteConfirmView ?: return
        // The messenger is fetched lazily once and reused for every keyword tap afterwards.
        if (mMessenger == null) {
            mMessenger = ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
        }
        flexHistoryView.removeAllViews()
        flexHotView.removeAllViews()
        hotTwoPos = SearchLayoutUtils.measureHotKeys(recommendList, mContext)
        historyTwoPos = SearchLayoutUtils.measureHistoryKeysLimited(localList, mContext)
        historyTwoPosMaxLine = SearchLayoutUtils.measureHistoryKeys(localList, mContext)
        setHotListDat(!isHotShow)
        // Entering delete mode reloads the history from SearchHistoryRepository when the unlimited
        // measure reports its flag, expands the flexbox with no line limit, and renders every chip
        // without a toggle.
        ivDeleteView.setOnClickListener {
            llDeleteView.visibility = View.VISIBLE
            ivDeleteView.visibility = View.GONE
            isDeleteStatus = true
            if (historyTwoPosMaxLine?.second == true) {
                val userId = Configs.userInfoNew.get()?.userId
                if (userId != null) {
                    localList.clear()
                    val localKeys = SearchHistoryRepository.getInstance().getMemberLatestData(userId)
                    localList.addAll(localKeys ?: emptyList())
                }
            }
            setFlexboxLayoutParams(flexHistoryView, 0, true)
            setHistoryListDat(!isHistoryShow)
        }
        tvDeleteAllView.setOnClickListener {
            SearchDeleteDialog.showWithListener(
                mContext
            ) {
                // The dialog then posts message 13, on which MemberSearchRecordFragment deletes the
                // stored history and reloads the list, which hides the empty history section.
                llDeleteView.visibility = View.GONE
                ivDeleteView.visibility = View.GONE
                isDeleteStatus = false
            }
        }
        // Leaving delete mode re-measures the possibly shortened list, collapses to two lines and
        // re-renders the truncated set.
        tvDeleteConfirmView.setOnClickListener {
            llDeleteView.visibility = View.GONE
            ivDeleteView.visibility = View.VISIBLE
            isDeleteStatus = false
            historyTwoPos = SearchLayoutUtils.measureHistoryKeysLimited(localList, mContext)
            setFlexboxLayoutParams(flexHistoryView, 1, true)
            setHistoryListDat(true)
        }
        // With no history, both the header and the flexbox are hidden and the method returns
        // before it renders anything.
        if (localList.isEmpty()) {
            llLocalHistoryView.visibility = View.GONE
            flexHistoryView.visibility = View.GONE
            return
        }
        setHistoryListDat(!isHistoryShow)
        llLocalHistoryView.visibility = View.VISIBLE
        flexHistoryView.visibility = View.VISIBLE
        // Only one control shows at a time: the delete bar in delete mode, otherwise the trash
        // icon.
        if (isDeleteStatus) {
            llDeleteView.visibility = View.VISIBLE
        } else {
            ivDeleteView.visibility = View.VISIBLE
        }
    }

    /**
     * 推荐词
     */
    private fun setHotListDat(isTwoLine: Boolean) {
        val flexHotView = this.flexHotView ?: return
        if (flexHotView.childCount != 0) {
            flexHotView.removeAllViews()
        }
        var maxVisible = recommendList.size
        // When collapsed and the second measured value exceeds 2, the first value minus 2 chips
        // are kept. For example, if first is 10, then 8 keywords are shown before the toggle. A
        // negative result renders no chips.
        if (isTwoLine && (hotTwoPos?.second ?: 0) > 2) {
            maxVisible = (hotTwoPos?.first ?: 0) - 2
        }
        for (index in 0 until maxVisible) {
            initHotKeyWord(index)
        }
        if ((hotTwoPos?.second ?: 0) > 2) {
            val collapseView: View = mContext.layoutInflater.inflate(
                R.layout.view_collapse_more,
                flexHotView, false
            )
            val ivMoreView: ImageView? = collapseView.findViewById(R.id.iv_more_1)
            // The arrow sits at 0° when collapsed and is flipped 180° when expanded.
            ivMoreView?.rotation = if (isTwoLine) 0f else 180f
            // Collapsing when expanded (or expanding when collapsed) flips isHotShow before the
            // re-render reads it.
            collapseView.setOnClickListener {
                setFlexboxLayoutParams(
                    flexHotView, if (isHotShow) 1 else 0,
                    false
                )
                setHotListDat(!isHotShow)
            }
            flexHotView.addView(collapseView)
            // The first time a toggle is needed, the flexbox is forced to two lines and the list
            // is rebuilt; the flag is cleared before the recursive call so it recurses only once.
            if (isHotFirst) {
                isHotFirst = false
                setFlexboxLayoutParams(flexHotView, 1, false)
                setHotListDat(!isHotShow)
            }
        }
    }

    /**
     * This is measured without the line limit. Its flag gates the repository reload on entering
     * delete mode, and its first value minus 1 sets the expanded chip count.
     */
    var historyTwoPosMaxLine: Pair<Int, Boolean>? = null
    /**
     * 历史
     */
    private fun setHistoryListDat(isTwoLine: Boolean) {
        val flexHistoryView = this.flexHistoryView ?: return
        if (flexHistoryView.childCount != 0) {
            flexHistoryView.removeAllViews()
        }
        var maxVisible = localList.size
        // Collapsed with the flag set: first minus 2 chips, where a missing pair gives 3 - 2 = 1.
        // Expanded outside delete mode: first minus 1. In every case the count is clamped to
        // 0..size, so first 9 with 20 entries shows 7 chips collapsed.
        if (isTwoLine) {
            if (historyTwoPos?.second == true) {
                maxVisible = (historyTwoPos?.first ?: 3) - 2
            }
        } else {
            if (!isDeleteStatus && (historyTwoPosMaxLine?.second == true)) {
                maxVisible = (historyTwoPosMaxLine?.first ?: 0) - 1
            }
        }
        for (index in 0 until maxVisible.coerceIn(0, localList.size)) {
            initLocalKeyWord(index)
        }
        // The toggle is added only outside delete mode, so delete mode always lists the whole
        // history with no toggle.
        if (!isDeleteStatus) {
            if (historyTwoPos?.second == true) {
                val collapseView: View = mContext.layoutInflater.inflate(
                    R.layout.view_collapse_more,
                    flexHistoryView, false
                )
                val ivMoreView: ImageView? = collapseView.findViewById(R.id.iv_more_1)
                ivMoreView?.rotation = if (isTwoLine) 0f else -180f
                collapseView.setOnClickListener {
                    setFlexboxLayoutParams(
                        flexHistoryView,
                        if (isHistoryShow) 1 else 0, true
                    )
                    setHistoryListDat(!isHistoryShow)
                }
                flexHistoryView.addView(collapseView)
                if (isHistoryFirst) {
                    isHistoryFirst = false
                    setFlexboxLayoutParams(flexHistoryView, 1, true)
                    setHistoryListDat(!isHistoryShow)
                }
            }
        }
    }

    private fun initLocalKeyWord(position: Int) {
        val flexHistoryView = this.flexHistoryView ?: return
        // Positions past the list end are ignored, which keeps the loops safe when the measured
        // counts exceed the list.
        val bean = if (position < localList.size) localList[position] else return
        val collapseView: View = mContext.layoutInflater.inflate(
            R.layout.view_search_key_member,
            flexHistoryView, false
        )
        val tvKeyView: TextView = collapseView.findViewById<TextView>(R.id.tv_key)
        val noSpaces = removeSpaces(bean.keyWord)
        // Whitespace is stripped first, then the text is cut to 7 characters: "ab cdefghij"
        // becomes "abcdefghij" and is shown as "abcdefg...".
        val formattedKeyWord = if (noSpaces.length > 7) {
            noSpaces.substring(0, 7) + "..."
        } else {
            noSpaces
        }
        tvKeyView.text = formattedKeyWord
        tvKeyView.tag = position
        if (isDeleteStatus) {
            tvKeyView.isSelected = true
            val drawableUnDown: Drawable? =
                ContextCompat.getDrawable(mContext, R.mipmap.ic_key_close_grey)
            tvKeyView.compoundDrawablePadding = DensityUtils.dpToPx(4)
            tvKeyView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUnDown, null)
        }
        tvKeyView.setOnClickListener {
            // A deletion is stored only when a user is signed in; the chip and the list entry are
            // removed either way. Removing the last one hides the whole section and ends delete
            // mode.
            if (isDeleteStatus) {
                Configs.userInfoNew.get()?.let { it1 ->
                    SearchHistoryRepository.getInstance().deleteMemberHistoryByKeyWord(
                        it1.userId, bean.keyWord)
                }
                flexHistoryView.removeView(collapseView)
                localList.remove(bean)
                if (localList.isEmpty()) {
                    llDeleteView?.visibility = View.GONE
                    llLocalHistoryView?.visibility = View.GONE
                    flexHistoryView.visibility = View.GONE
                    isDeleteStatus = false
                }
            } else {
                // The search posts the full whitespace-stripped keyword, not the truncated label.
                MessageDispatcher.post(mMessenger, PageMessage(9, noSpaces))
            }
        }
        flexHistoryView.addView(collapseView)
    }

    /**
     * A null input gives an empty string; every whitespace character is dropped, including inner
     * ones, not just the ends.
     */
    private fun removeSpaces(input: String?): String {
        val nonNullInput = input ?: ""
        val result = StringBuilder()
        for (char in nonNullInput) {
            if (!char.isWhitespace()) {
                result.append(char)
            }
        }
        return result.toString()
    }

    private fun initHotKeyWord(position: Int) {
        val flexHotView = this.flexHotView ?: return
        val bean = if (position < recommendList.size) recommendList[position]
        else return
        val collapseView = mContext.layoutInflater.inflate(
            R.layout.view_search_key_member, flexHotView, false
        )
        val tvKey = collapseView.findViewById<TextView>(R.id.tv_key)
        // Positions 0, 1 and 2 get the selected style and a leading hot icon; hot keywords are
        // never truncated.
        if (position <= 2) { // Use hot logo
            tvKey.isSelected = true
            val drawableUnDown: Drawable? = ContextCompat.getDrawable(
                mContext, R.mipmap.icon_search_hot
            )
            tvKey.compoundDrawablePadding = DensityUtils.dpToPx(6)
            tvKey.setCompoundDrawablesWithIntrinsicBounds(drawableUnDown, null, null, null)
        }
        val noSpaces = removeSpaces(bean.keyword)
        tvKey.text = noSpaces
        tvKey.tag = position
        tvKey.setOnClickListener {
            // Tapping a hot keyword also leaves delete mode on the history controls before it
            // posts the search.
            if (isDeleteStatus) {
                llDeleteView?.visibility = View.GONE
                ivDeleteView?.visibility = View.VISIBLE
                isDeleteStatus = false
            }
            MessageDispatcher.post(mMessenger, PageMessage(9, noSpaces))
        }
        flexHotView.addView(collapseView)
    }

    /**
     * 动态修改参数
     *
     * @param view
     * @param type 0 展开，1 折叠
     */
    private fun setFlexboxLayoutParams(view: FlexboxLayout, type: Int, isHistory: Boolean) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (type == 0) {
            if (isHistory) {
                view.maxLine = if (isDeleteStatus) -1 else 6
                isHistoryShow = true
            } else {
                view.maxLine = -1
                isHotShow = true
            }
        } else {
            view.maxLine = 2
            if (isHistory) {
                isHistoryShow = false
            } else {
                isHotShow = false
            }
        }
        view.layoutParams = params
    }

    /**
     * These match the type codes 0 (expand) and 1 (collapse) that setFlexboxLayoutParams accepts.
     */
    private companion object {
        const val TYPE_EXPAND = 0
        const val TYPE_COLLAPSE = 1
    }
}

/*
 * Shows a member-level purchase screen with a member header, a horizontal category strip and a
 * two-column product grid. initialize reads the source extra into the view model, builds the
 * views, adapter and observers, and then asks the view model for categories, member info and
 * whether the agreement exists. Results come back through flows collected in lifecycleScope.
 * Scrolling near the end of the grid asks for the next page. The selected category index lives in
 * viewModel.mPos, and a click restyles the strip items in place. startActivity opens the screen
 * with a slide, and finish plays the reverse slide.
 */
package com.galnelix.app.ui.member

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import report.PageReporter
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.databinding.ActivityMemberBuyNewBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.member.adapter.MemberSearchAdapter
import com.galnelix.app.ui.member.viewmodel.MemberBuyViewModel
import com.galnelix.app.ui.yunvip.activity.MyIntegralActivity
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.DensityUtils
import kotlinx.coroutines.launch

/**
 * 会员等级购买
 */
class MemberBuyActivity : BaseMvvmActivity<ActivityMemberBuyNewBinding, MemberBuyViewModel>() {
    /**
     * Assigned in initAdapter; collecting items before that would throw because the property is
     * still uninitialized.
     */
    internal lateinit var searchAdapter: MemberSearchAdapter
    /**
     * Shared by the grid setup and the scroll listener, which reads the last visible position in
     * each span from it.
     */
    private lateinit var sglm: StaggeredGridLayoutManager

    /**
     * The adapter is built before initObserver so that the items collector finds searchAdapter
     * ready, and the observers start before the requests are made.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.mCategoryId = intent.getStringExtra("intent_source")
        setStatusBarDarkFont(false)
        initView()
        initAdapter()
        initObserver()
        viewModel.getMemberBuyCategory(viewModel.mCategoryId)
        viewModel.getMemberInfo_2()
        viewModel.checkAgreementExist()
        PageReporter.reportPage(this, 33, "")
    }

    private fun initAdapter() {
        searchAdapter = MemberSearchAdapter()
        // Two columns laid out vertically; each column is a span that reports its own last visible
        // position.
        sglm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        sglm.reverseLayout = false
        viewBinding.rvProduct.apply {
            layoutManager = sglm
            isFocusable = false
            adapter = searchAdapter
            //关闭条目动画
            itemAnimator?.apply {
                // With all four durations at zero, list replacements from setList appear at once
                // without animation.
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
            }
        }
        //滑动到底部自动加载
        viewBinding.rvProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled fires many times during a fling, so this guard stops duplicate page
                // requests while a load is running.
                if (viewModel.isListLoading) return
                val totalItemCount = searchAdapter.itemCount
                // One position per span, and the largest wins; if no span reports a position, the
                // result is -1 and no load happens. For example, spans at 11 and 12 with 20 items
                // give 12 + 8 = 20 ≥ 20, which loads more; with 30 items nothing loads yet.
                val lastVisibleItem =
                    sglm.findLastVisibleItemPositions(null).maxOrNull() ?: -1
                if (lastVisibleItem >= 0) {
                    if (lastVisibleItem + 8 >= totalItemCount) {
                        viewModel.getProductSearchById(true)
                    }
                }
            }
        })
    }

    private fun initObserver() {
        lifecycleScope.launch {
            viewModel.memberInfo.collect {
                // A null emission is ignored, so the header keeps whatever it showed before.
                if (it != null) {
                    setInfo(it)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.categories.collect {
                // A non-empty list rebuilds the strip from categories.value; an empty list hides
                // it.
                if (it.isNotEmpty()) {
                    viewBinding.hsvType.visibility = View.VISIBLE
                    initCategoryView()
                } else {
                    viewBinding.hsvType.visibility = View.GONE
                }
            }
        }
        lifecycleScope.launch {
            viewModel.items.collect {
                searchAdapter.setList(it)
                // When the page is 1 or lower, the list has been refilled from the start, so the
                // grid jumps to the top; later pages keep the scroll position.
                if (viewModel.mPage <= 1) {
                    viewBinding.rvProduct.scrollToPosition(0)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.agreementExists.collect {
                // The value is nullable, so null and false both hide the benefits link.
                val isVip = it == true
                viewBinding.tvVipInterest.visibility = if (isVip) View.VISIBLE else View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        viewBinding.ivBack.setCheckLoginClickListener {
            finish()
        }
        viewBinding.tvSearchShop.setCheckLoginClickListener {
            toSearch()
        }
        viewBinding.tvVipInterest.setCheckLoginClickListener {
            PageRouter.toProtocolPage(this, "/h5/agreement/yuncaiVip", "云采会员权益")
        }
        // Stops the parent from intercepting touches so horizontal drags reach the strip;
        // returning false lets the strip still handle the event.
        viewBinding.hsvType.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        viewBinding.relPoints.setCheckLoginClickListener {
            MyIntegralActivity.start(this)
        }
    }

    /**
     * Each call rebuilds every item. The child order must match the category index, because the
     * click handler finds the old selection with getChildAt(mPos).
     */
    internal fun initCategoryView() {
        val titles = viewModel.categories.value
        val root = viewBinding.linCategory
        // Clears existing items so that a repeat emission of categories does not append
        // duplicates.
        if (root.childCount != 0) {
            viewBinding.linCategory.removeAllViews()
        }
        for ((index, category) in titles.withIndex()) {
            val item = layoutInflater.inflate(R.layout.view_recomm_category, null, false)
            val titleView = item.findViewById<TextView>(R.id.tv_title)
            val indicatorView = item.findViewById<View>(R.id.v_indicator)
            indicatorView.setBackgroundResource(R.mipmap.ic_recom_select_school_new)
            // The initial style comes from mPos: bold dark title with a visible indicator for the
            // selected item, and regular lighter text with a hidden indicator for the others.
            if (viewModel.mPos == index) {
                titleView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                titleView.typeface = Typeface.DEFAULT_BOLD
                indicatorView.visibility = View.VISIBLE
            } else {
                titleView.setTextColor(ContextCompat.getColor(this, R.color.color_4C4F54))
                titleView.typeface = Typeface.DEFAULT
                indicatorView.visibility = View.INVISIBLE
            }
            item.setOnClickListener {
                // The tag set below holds the category index; a view without an Int tag ignores
                // the click.
                val pos = it.tag as? Int ?: return@setOnClickListener
                if (pos != viewModel.mPos) {
                    // The null-safe lookup skips the unstyling when mPos has no matching child.
                    viewBinding.linCategory.getChildAt(viewModel.mPos)?.let { old ->
                        old.findViewById<TextView>(R.id.tv_title)?.apply {
                            setTextColor(ContextCompat.getColor(this@MemberBuyActivity, R.color.color_4C4F54))
                            typeface = Typeface.DEFAULT
                        }
                        old.findViewById<View>(R.id.v_indicator)?.apply {
                            visibility = View.INVISIBLE
                        }
                    }
                    it.findViewById<TextView>(R.id.tv_title)?.apply {
                        setTextColor(ContextCompat.getColor(this@MemberBuyActivity, R.color.color_222222))
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    it.findViewById<View>(R.id.v_indicator)?.apply {
                        visibility = View.VISIBLE
                    }
                    // Delayed by 100 ms, this centers the tapped item: offsetX = left −
                    // (stripWidth − itemWidth) / 2. For example, left 600, strip 1080 and item 120
                    // give 600 − 480 = 120, which puts the item's center at 540, the middle of the
                    // strip.
                    viewBinding.hsvType.postDelayed({
                        val offsetX =
                            it.left - (viewBinding.hsvType.width - it.width) / 2
                        viewBinding.hsvType.smoothScrollTo(offsetX, 0)
                    }, 100)
                    // Only the tapped and previous items were restyled; the strip itself is not
                    // rebuilt here.
                    viewModel.switchCategory(pos)
                }
            }
            titleView.text = category.name
            item.tag = index
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only the gaps between items get the 24 dp left margin, so the first item sits flush.
            if (index > 0) {
                lp.setMargins(DensityUtils.dpToPx(24.toFloat()), 0, 0, 0)
            }
            viewBinding.linCategory.addView(item, lp)
        }
    }

    /**
     * Every image falls back to the same placeholder drawable when loading fails.
     */
    internal fun setInfo(bean: MemberInfoBean) {
        ImageLoader2.loadRoundUrl(viewBinding.rivIcon, bean.avatar)
        viewBinding.tvUserName.text = bean.memberName
        viewBinding.tvLevelTitle.text = bean.memberLevelName
        viewBinding.tvPointsValue.text = bean.memberCurrentQuota
        viewBinding.tvLimitValue.text = bean.memberRestQuota
        ImageLoader2.loadUrlWithError(
            viewBinding.ivUpdate,
            bean.huanxinValueIcon,
            R.drawable.shape_default_placeholder
        )
        ImageLoader2.loadUrlWithError(
            viewBinding.ivLevelCurrent,
            bean.yunCaiMemberLevelImage,
            R.drawable.shape_default_placeholder
        )
        ImageLoader2.loadUrlWithError(
            viewBinding.ivBg,
            bean.yuncaiBackgroundImage,
            R.drawable.shape_default_placeholder
        )
        ImageLoader2.loadUrlWithError(
            viewBinding.ivMemberLevelTag,
            bean.yunCaiMemberMasonryIcon,
            R.drawable.shape_default_placeholder
        )
        // yunCaiType 1 selects the _w back and title images; any other value selects the other
        // pair.
        if (bean.yunCaiType == 1) {
            viewBinding.ivBack.setImageResource(R.mipmap.ic_member_back_w)
            viewBinding.ivTitle.setImageResource(R.mipmap.ic_member_title_2_w)
        } else {
            viewBinding.ivBack.setImageResource(R.mipmap.ic_member_back_b)
            viewBinding.ivTitle.setImageResource(R.mipmap.ic_member_title_2)
        }
        // The limit row is hidden when isBuyVip is true.
        viewBinding.linLimit.visibility = if (bean.isBuyVip) View.GONE else View.VISIBLE
    }

    private fun toSearch() {
        // Hands the view model's ids and the original source value to the search screen.
        MemberSearchActivity.startActivity(this, viewModel.ids, viewModel.mCategoryId)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses the left/right slide, mirroring the entry
        // animation in startActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        /**
         * @param intentSource 来源
         */
        fun startActivity(context: Context, intentSource: String?) {
            val intent = Intent(context, MemberBuyActivity::class.java)
            intent.putExtra("intent_source", intentSource)
            context.startActivity(intent)
            // Only an Activity can override its transition; other contexts start the screen
            // without the slide.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}

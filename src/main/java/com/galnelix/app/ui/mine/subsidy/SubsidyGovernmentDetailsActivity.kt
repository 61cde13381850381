/*
 * Shows the details of a government subsidy coupon. It takes a SubsidyBean from the launching
 * intent and asks the view model for details. When the detail LiveData fires, it fills the
 * amounts, title, date rows, rule and notice lists, and a grid of usable regions. The state
 * button's text comes from the bean's useType, while its colour and enabled flag come from
 * applyUsableTimeStyle. After a successful claim, the bean is switched to usable, the button stays
 * grey and disabled through usableStatePending, and details are fetched again. The next detail
 * result clears that flag. The region grid is capped at a collapsed height, and its expand arrow
 * appears only when measured content exceeds that cap.
 */
package com.galnelix.app.ui.mine.subsidy

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.databinding.ActivitySubsidyGovernmentDetailsBinding
import com.galnelix.app.databinding.ItemSubsidyGovernmentDetailsChildTextBinding
import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.domain.coupon.CouponUsableTime
import com.galnelix.app.getDp
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.mine.subsidy.data.CouponRegulationList
import com.galnelix.app.ui.mine.subsidy.data.SubsidyGovernmentDetailsData
import com.galnelix.app.ui.mine.subsidy.data.UseRegion
import com.galnelix.app.utils.DisplayUtil
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseViewHolder
import com.live.module.core.utils.ToastUtils2
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal

class SubsidyGovernmentDetailsActivity :
    BaseMvvmActivity<ActivitySubsidyGovernmentDetailsBinding, SubsidyDetailsModel>() {

    private var areaAdapter: SubsidyGovernmentAreaAdapter? = null
    /**
     * Set only by syncAreaOverflowState. It is true when the region grid's content is taller than
     * the collapsed cap, and it decides whether the expand arrow is shown.
     */
    private var isAreaContentOverflow = false
    /**
     * renderAreaState forces this back to false whenever there is no overflow, so short content
     * can never stay marked as expanded.
     */
    private var isAreaExpanded = false
    /**
     * Taken from the latest detail result and empty until one arrives. The state button passes it
     * as the search key.
     */
    private var couponId: String = ""
    /** 领取成功后等待详情刷新期间为 true，此时按钮置灰且不可点击 */
    private var usableStatePending = false

    /**
     * 初始化初始数据
     */
    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.titleBar)
            .init()
        // A missing or wrong-typed extra gives null. The state text then becomes null and the
        // state button's click does nothing.
        val subsidyBean = intent.getSerializableExtra("subsidyBean") as? SubsidyBean
        viewModel.subsidyBean = subsidyBean

        // Views and observers are set up before the request, so the button already shows the
        // bean's state while loading. The detail observer dismisses the loading dialog.
        initView()
        observeData()
        setDataView()
        showLoadingDialog("")
        viewModel.getGovernmentHttpData()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        viewBinding.rvNotice.layoutManager = GridLayoutManager(this, 1)
        viewBinding.rvRules.layoutManager = GridLayoutManager(this, 1)
        viewBinding.rvList.layoutManager = GridLayoutManager(this, 1)

        areaAdapter = SubsidyGovernmentAreaAdapter()
        // Regions are laid out four per row, and areaSpacingDecoration splits the gaps between
        // those columns.
        viewBinding.rvArea.layoutManager = GridLayoutManager(this, AREA_COLUMN_COUNT)
        viewBinding.rvArea.adapter = areaAdapter
        viewBinding.rvArea.addItemDecoration(areaSpacingDecoration())
        // With nested scrolling off, the grid's scrolls are not dispatched to a nested-scrolling
        // parent.
        viewBinding.rvArea.isNestedScrollingEnabled = false
        viewBinding.ivBreak.setCheckLoginClickListener {
            finish()
        }

        viewBinding.tvDetails.setCheckLoginClickListener {
            viewModel.subsidyBean?.let {
                UseSubsidyActivity.startActivity(this@SubsidyGovernmentDetailsActivity, it.cid)
            }
        }

        viewBinding.tvSubsidyState.setCheckLoginClickListener {
            val bean = viewModel.subsidyBean
            // Only a usable coupon (useType 0) reacts. Used, expired or other states ignore the
            // click.
            if (bean?.useType == 0) {
                // The start-time check runs before the search opens, so a coupon whose window has
                // not begun only shows a toast.
                if (isNotStartedYet()) {
                    ToastUtils2.showBottomToastOnce("该券未到可使用时间！")
                    return@setCheckLoginClickListener
                }
                // couponId is still empty if no detail result has arrived yet. The region string
                // comes from the bean, not from the details.
                val intent = Intent()
                intent.putExtra("intent_type", "coupon_government")
                intent.putExtra("intent_key", couponId)
                intent.putExtra("intent_source", viewModel.subsidyBean?.regionStr)
                intent.putExtra("CouponType", 2)
                AllowanceSearchNewActivity.start(this@SubsidyGovernmentDetailsActivity, intent)
            }
        }

        viewBinding.tvAreaRight.setOnClickListener {
            toggleAreaDisplay()
        }

    }

    private fun observeData() {
        viewModel.mutableGovernmentLiveData.observe(this) {
            dismissLoadingDialog()
            // Any detail result, including a null one, ends the pending state and re-enables the button.
            usableStatePending = false
            // A null result skips updateUI, so the style is reapplied here to drop the grey
            // pending look. The non-null path restyles inside updateUI.
            if (it == null) applyUsableTimeStyle()
            if (it != null) {
                // A null id becomes empty, matching the field's initial value.
                couponId = it.couponId ?: ""
                updateUI(it)
                setTitleOne(it)
                setUseInfo(it.useRegistrations ?: "")
                setActivityInfo(it.activityRegulations ?: "")
                setupAreaData(it)
            }
        }

        viewModel.specialSubsidiesReceive.observe(this) {
            if (it) {
                // The bean itself is mutated, so subsidyStateText now returns the usable text.
                // usableStatePending is set before setDataView so the button is drawn grey and
                // disabled until the re-fetch answers.
                viewModel.subsidyBean?.apply {
                    useType = 0
                    typeState = "立即使用"
                    usableStatePending = true
                    setDataView()
                    viewModel.getGovernmentHttpData()
                }
            }
        }
    }

    private fun toggleAreaDisplay() {
        isAreaExpanded = !isAreaExpanded
        renderAreaState(animate = true)
    }

    /**
     * Gives each column the same total inset so the cells stay equal in width. With spacingPx 24
     * and 4 spans, the (left, right) insets are (0,18), (6,12), (12,6) and (18,0). Every cell
     * loses 18, and each gap between neighbours is 24.
     */
    private fun areaSpacingDecoration(): RecyclerView.ItemDecoration {
        val spacingPx = DisplayUtil.dip2px(this, AREA_COLUMN_SPACING_DP.toFloat())
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Views that are not laid out by a GridLayoutManager get no offset.
                val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
                val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                val spanCount = layoutManager.spanCount
                if (spanCount <= 0) return

                outRect.left = spacingPx * lp.spanIndex / spanCount
                outRect.right = spacingPx - spacingPx * (lp.spanIndex + 1) / spanCount
            }
        }
    }

    /**
     * Expanded sets the grid's maxHeight to 0, and collapsed sets it to 110dp. The arrow is hidden
     * whenever nothing overflows.
     */
    private fun renderAreaState(animate: Boolean = false) {
        if (!isAreaContentOverflow) {
            isAreaExpanded = false
        }

        viewBinding.tvAreaRight.visibility = if (isAreaContentOverflow) View.VISIBLE else View.GONE
        viewBinding.rvArea.maxHeight = if (isAreaExpanded) 0 else getDp(AREA_COLLAPSED_MAX_HEIGHT_DP)

        val targetRotation = if (isAreaExpanded) AREA_ARROW_EXPANDED_ROTATION else AREA_ARROW_COLLAPSED_ROTATION
        if (animate) {
            viewBinding.tvAreaRight.animate()
                .rotation(targetRotation)
                .setDuration(200L)
                .start()
        } else {
            // Cancelling first stops a running rotation from overwriting the value set directly
            // below.
            viewBinding.tvAreaRight.animate().cancel()
            viewBinding.tvAreaRight.rotation = targetRotation
        }
    }

    /**
     * Compares the grid's contentHeight with the 110dp cap. Returning early when nothing changed
     * keeps repeated layouts from cancelling a running arrow animation through renderAreaState.
     */
    private fun syncAreaOverflowState() {
        val contentOverflow = viewBinding.rvArea.contentHeight > getDp(AREA_COLLAPSED_MAX_HEIGHT_DP)
        if (contentOverflow == isAreaContentOverflow) return

        isAreaContentOverflow = contentOverflow
        renderAreaState()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(data: SubsidyGovernmentDetailsData) {
        checkGovernTitleMultiLine(data.couponName)
        // A null or empty amount leaves the current text. For example, "100.00" becomes "100元".
        data.discountAmountNew?.takeIf { it.isNotEmpty() }?.let {
            viewBinding.tvGovernRatio.text = "${normalizeDecimal(it)}元"
        }

        data.thresholdAmountNew?.takeIf { it.isNotEmpty() }?.let {
            // An unparsable threshold counts as 0 and shows "无门槛". For example, "50.50" parses to
            // 50.5 and shows "满50.5元可用".
            val threshold = it.toDoubleOrNull() ?: 0.0
            viewBinding.tvTitleMoneyMax.text = if (threshold > 0) {
                "满${normalizeDecimal(threshold.toString())}元可用"
            } else {
                "无门槛"
            }
        }

        viewBinding.tvSubsidyState.text = subsidyStateText()
        applyUsableTimeStyle()
    }

    /**
     * Drops trailing zeros, and toPlainString avoids exponent form: "100.00" becomes 1E+2
     * internally, which prints as "100". Text that does not parse is returned unchanged.
     */
    private fun normalizeDecimal(value: String): String {
        if (value.isEmpty()) return ""
        return try {
            val decimal = BigDecimal(value).stripTrailingZeros()
            decimal.toPlainString().let { if (it == "-0") "0" else it }
        } catch (e: Exception) {
            value
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkGovernTitleMultiLine(title: String?) {
        // A null or empty title keeps whatever title was shown before.
        if (title.isNullOrEmpty()) return

        viewBinding.tvGovernTitle.text = title
        // Posted so it runs after the text is set. It measures the title at 24sp against the
        // screen width minus 20dp on each side. Wider titles drop to 20sp with up to two lines and
        // an end ellipsis; others stay at 24sp on one line.
        viewBinding.tvGovernTitle.post {
            val measurePaint = android.text.TextPaint(viewBinding.tvGovernTitle.paint)
            measurePaint.textSize = android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_SP, 24f, resources.displayMetrics
            )
            val textWidth = measurePaint.measureText(title)
            val maxWidth = resources.displayMetrics.widthPixels - (20 * resources.displayMetrics.density * 2).toInt()

            if (textWidth > maxWidth) {
                viewBinding.tvGovernTitle.setTextSize(20f)
                viewBinding.tvGovernTitle.maxLines = 2
                viewBinding.tvGovernTitle.ellipsize = android.text.TextUtils.TruncateAt.END
            } else {
                viewBinding.tvGovernTitle.setTextSize(24f)
                viewBinding.tvGovernTitle.maxLines = 1
            }
        }
    }

    private fun setupAreaData(data: SubsidyGovernmentDetailsData) {
        val useRegions = data.useRegions
        if (!useRegions.isNullOrEmpty()) {
            areaAdapter?.setList(useRegions)
        } else {
            // With no regions, a single "全国" cell is shown instead of an empty grid.
            areaAdapter?.setList(arrayListOf(UseRegion("", 0, "", 0, "全国", "")))
        }
        renderAreaState()
        // Overflow is measured now if the grid is laid out with no pending layout. Otherwise a
        // one-shot listener waits for the next layout pass and removes itself first, so it fires
        // only once.
        if (viewBinding.rvArea.isLaidOut && !viewBinding.rvArea.isLayoutRequested) {
            syncAreaOverflowState()
        } else {
            viewBinding.rvArea.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    viewBinding.rvArea.removeOnLayoutChangeListener(this)
                    syncAreaOverflowState()
                }
            })
        }
    }

    private fun setTitleOne(data: SubsidyGovernmentDetailsData) {
        viewBinding.llTitle1.title = "领取日期"
        viewBinding.llTitle1.content = data.receiveTime
        viewBinding.llTitle1.setIsShow(null)

        viewBinding.llTitle2.title = "使用期限"
        viewBinding.llTitle2.content = data.useStartTimeAndEndTime
        viewBinding.llTitle2.setIsShow(null)

        viewBinding.llTitle3.title = "适用商品"
        viewBinding.llTitle3.content = data.applyGoodsTypeName
        viewBinding.llTitle3.setIsShow(null)

        viewBinding.llTitle4.title = "优惠券说明"
        viewBinding.llTitle4.content = data.couponDesc
        viewBinding.llTitle4.setIsShow(null)
    }

    /**
     * Any useType other than 0, 1 or -1 falls back to the bean's own typeState text.
     */
    private fun subsidyStateText(): String? {
        val bean = viewModel.subsidyBean ?: return null
        return when (bean.useType) {
            0 -> "立即使用"
            1 -> "已使用"
            -1 -> "已过期"
            else -> bean.typeState
        }
    }

    /**
     * Start and end times come from the parsed combined range string first, then from the separate
     * fields. Before details load, only the bean's canUseTime is available.
     */
    private fun isNotStartedYet(): Boolean {
        // 仅对可使用状态的券判断是否未到使用时间
        val bean = viewModel.subsidyBean ?: return false
        if (bean.useType != 0) return false

        val data = viewModel.governmentDetailsData
        val range = CouponUsableTime.parseRange(data?.useStartTimeAndEndTime)
        val startTime = range.first ?: data?.useStartTime
        val endTime = range.second ?: data?.useEndTime
        val canUseTime = data?.canUseTime ?: bean.canUseTime
        return CouponUsableTime.resolve(canUseTime, startTime, endTime) == CouponUsableState.NOT_STARTED
    }

    private fun applyUsableTimeStyle() {
        // 等待刷新或未到使用时间时置灰，否则显示为红色
        if (usableStatePending || isNotStartedYet()) {
            viewBinding.tvSubsidyState.setBackgroundResource(R.drawable.shape_f4f4f4_r8)
            viewBinding.tvSubsidyState.setTextColor(ContextCompat.getColor(this, R.color.color_B4B4B4))
        } else {
            viewBinding.tvSubsidyState.setBackgroundResource(R.drawable.shape_ffd9d9_fff3f3_r8)
            viewBinding.tvSubsidyState.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000))
        }
        // Enabled depends only on the pending flag. A coupon that has not started is grey but
        // still clickable, so its click can show the toast.
        viewBinding.tvSubsidyState.isEnabled = !usableStatePending
    }

    /**
     * Repeats the tail of updateUI without needing detail data. It is used at start-up and right
     * after a claim.
     */
    private fun setDataView() {
        viewBinding.tvSubsidyState.text = subsidyStateText()
        applyUsableTimeStyle()
    }

    private fun setActivityInfo(str: String) {
        // An empty string returns before touching visibility, so the list keeps its previous
        // state. A non-empty string that yields no entries hides the list.
        if (str.isEmpty()) return

        val couponRegulationList = getCouponRegulationList(str)

        if (couponRegulationList.isEmpty()) {
            viewBinding.rvRules.visibility = View.GONE
            return
        }

        viewBinding.rvRules.visibility = View.VISIBLE
        viewBinding.rvRules.adapter =
            object : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder<ItemSubsidyGovernmentDetailsChildTextBinding>>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder<ItemSubsidyGovernmentDetailsChildTextBinding> {
                    val binding = ItemSubsidyGovernmentDetailsChildTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return BaseViewHolder(binding)
                }

                override fun onBindViewHolder(
                    holder: BaseViewHolder<ItemSubsidyGovernmentDetailsChildTextBinding>,
                    position: Int
                ) {
                    val item = couponRegulationList[position]
                    holder.binding.tvTitle.text = item.title
                    holder.binding.tvContent.text = item.content
                }

                override fun getItemCount(): Int = couponRegulationList.size
            }
    }

    private fun setUseInfo(str: String) {
        // Same flow as setActivityInfo, but it fills the notice list instead of the rules list.
        if (str.isEmpty()) return

        val couponRegulationList = getCouponRegulationList(str)

        if (couponRegulationList.isEmpty()) {
            viewBinding.rvNotice.visibility = View.GONE
            return
        }

        viewBinding.rvNotice.visibility = View.VISIBLE
        viewBinding.rvNotice.adapter =
            object : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder<ItemSubsidyGovernmentDetailsChildTextBinding>>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder<ItemSubsidyGovernmentDetailsChildTextBinding> {
                    val binding = ItemSubsidyGovernmentDetailsChildTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return BaseViewHolder(binding)
                }

                override fun onBindViewHolder(
                    holder: BaseViewHolder<ItemSubsidyGovernmentDetailsChildTextBinding>,
                    position: Int
                ) {
                    val item = couponRegulationList[position]
                    holder.binding.tvTitle?.text = item.title
                    holder.binding.tvContent?.text = item.content
                }

                override fun getItemCount(): Int = couponRegulationList.size
            }
    }

    /**
     * Expects a JSON array of objects with string values, and every key/value pair becomes one
     * row. For example, [{"使用规则:":"x","说明":"y"}] gives the rows ("使用规则","x") and ("说明","y"). A
     * parse error is printed, and the list stays empty.
     */
    private fun getCouponRegulationList(str: String): List<CouponRegulationList> {
        val result = ArrayList<CouponRegulationList>()
        if (str.isEmpty()) return result

        try {
            // 解析 JSON 数组格式
            val jsonArray: List<Map<String, String>>? = JsonUtils.fromJson(str, object : TypeToken<List<Map<String, String>>>() {}.type)
            if (!jsonArray.isNullOrEmpty()) {
                for (map in jsonArray) {
                    // 将 Map 转换为 CouponRegulationList
                    for ((key, value) in map) {
                        // 去除键名中的冒号后缀
                        val cleanKey = if (key.endsWith(":")) {
                            key.substring(0, key.length - 1)
                        } else {
                            key
                        }
                        result.add(CouponRegulationList().apply {
                            title = cleanKey
                            content = value
                            type = 1
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    companion object {
        private const val AREA_COLUMN_COUNT = 4
        private const val AREA_COLUMN_SPACING_DP = 8
        /**
         * Collapsed cap used both for maxHeight and for the overflow test, so the two stay
         * consistent.
         */
        private const val AREA_COLLAPSED_MAX_HEIGHT_DP = 110f
        private const val AREA_ARROW_EXPANDED_ROTATION = 270f
        private const val AREA_ARROW_COLLAPSED_ROTATION = 90f

        /**
         * 跳转至政府补贴详情
         */
        @JvmStatic
        fun startActivity(context: Context, subsidyBean: SubsidyBean?) {
            context.startActivity(Intent(context, SubsidyGovernmentDetailsActivity::class.java).apply {
                putExtra("subsidyBean", subsidyBean)
                // Starting an activity from an Application context requires
                // FLAG_ACTIVITY_NEW_TASK, since there is no calling task.
                if (context is Application) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }

        /**
         * 跳转至政府补贴详情
         */
        @JvmStatic
        fun startActivity(context: Context, cid: Long, useType: Int, typeState: String?) {
            // Wraps the separate values in a bean so both entry points deliver the same
            // "subsidyBean" extra. The cid is stored as a string.
            startActivity(context, SubsidyBean().apply {
                this.cid = cid.toString()
                this.useType = useType
                this.typeState = typeState
            })
        }
    }

}

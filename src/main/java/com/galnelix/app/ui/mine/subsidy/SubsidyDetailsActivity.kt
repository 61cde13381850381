/*
 * Shows the details of one subsidy coupon and lets the user claim it or go and use it. The
 * companion starters put a SubsidyBean and an optional SpecialSubsidyRegionItemBean into the
 * intent, and initialize copies them into SubsidyDetailsModel and asks it to load details. Each
 * SubsidyDetailsData emitted by the model's LiveData fills the header, four title rows and a
 * regulation list. The state button either asks the model to claim the coupon (useType -2) or
 * opens the allowance search (useType 0). A successful claim changes the bean locally, sets
 * usableStatePending and reloads, and the button stays gray and disabled until the next response
 * arrives.
 */
package com.galnelix.app.ui.mine.subsidy

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.SpecialSubsidyRegionItemBean
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.databinding.ActivitySubsidyDetailsBinding
import com.galnelix.app.databinding.ItemSubsidyDetailsChildTextBinding
import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.domain.coupon.CouponUsableTime
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.mine.subsidy.data.CouponRegulationList
import com.galnelix.app.ui.mine.subsidy.data.SubsidyDetailsData
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseViewHolder
import com.live.module.core.utils.ToastUtils2
import com.google.gson.reflect.TypeToken

class SubsidyDetailsActivity : BaseMvvmActivity<ActivitySubsidyDetailsBinding, SubsidyDetailsModel>() {
    /**
     * True from a successful claim until the next details response arrives. While it is true,
     * applyUsableTimeStyle grays the state button and disables it.
     */
    private var usableStatePending = false

    companion object {
        @JvmStatic
        fun startActivity(context: Context, subsidyBean: SubsidyBean?, bean: SpecialSubsidyRegionItemBean?) {
            // The extra keys must match the ones read in initialize, or the model fields stay
            // null.
            val intent = Intent(context, SubsidyDetailsActivity::class.java)
            intent.putExtra("subsidyBean", subsidyBean)
            intent.putExtra("mSpecialSubsidyRegionItemBean", bean)
            // An Application context has no activity task, so Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting an activity from it.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, data: SpecialSubsidyRegionItemBean) {
            // Builds a bean from a region item. useType -2 makes a tap on the state button send
            // the claim request, and regionStr is later passed on as intent_source.
            startActivity(context, SubsidyBean().apply {
                cid = data.couponId.toString()
                useType = -2
                typeState = "立即领取"
                regionStr = data.regionName
            }, data)
        }

        @JvmStatic
        fun startActivity(context: Context, cid: String, useType: Int, typeState: String?) {
            // No region item is passed, so viewModel.data ends up null for this entry point.
            startActivity(context, SubsidyBean().apply {
                this.cid = cid
                this.useType = useType
                this.typeState = typeState
            }, null)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.titleBar)
            .init()

        // The safe casts leave the model fields null when an extra is missing or has another type,
        // instead of throwing.
        val mSubsidyBean = intent.getSerializableExtra("subsidyBean")
        viewModel.subsidyBean = mSubsidyBean as? SubsidyBean
        val mSpecialSubsidyRegionItemBean = intent.getSerializableExtra("mSpecialSubsidyRegionItemBean")
        viewModel.data = mSpecialSubsidyRegionItemBean as? SpecialSubsidyRegionItemBean

        initView()
        observeData()
        // Runs before any response, so the button reflects the passed bean. isNotStartedYet falls
        // back to the bean's own time fields for every value that detailsData does not supply.
        setDataView()

        // The dialog is dismissed in the LiveData observer on every emission, including a null
        // one.
        showLoadingDialog("")
        viewModel.getHttpData()
    }

    private fun initView() {
        viewBinding.rvList.layoutManager = GridLayoutManager(this, 1)
        viewBinding.ivBreak.setCheckLoginClickListener { finish() }
        viewBinding.tvDetails.setCheckLoginClickListener {
            viewModel.subsidyBean?.let {
                UseSubsidyActivity.startActivity(this, it.cid)
            }
        }
        viewBinding.llSubsidyState.setCheckLoginClickListener {
            viewModel.subsidyBean?.let {
                // Only useType -2 and 0 react to a tap. Any other value ignores it.
                when (it.useType) {
                    -2 -> viewModel.specialSubsidiesReceive()
                    0 -> {
                        // A coupon whose usable time has not started shows a toast instead of
                        // navigating. The button stays enabled in this case, so the toast can
                        // appear again.
                        if (isNotStartedYet()) {
                            ToastUtils2.showBottomToastOnce("该券未到可使用时间！")
                            return@let
                        }
                        val intent = Intent().apply {
                            putExtra("intent_type", "coupon")
                            putExtra("intent_key", viewModel.subsidyBean?.cid?.toString())
                            putExtra("intent_source", viewModel.subsidyBean?.regionStr)
                        }
                        AllowanceSearchNewActivity.start(this, intent)
                    }
                }
            }
        }
    }

    private fun observeData() {
        // A null emission only closes the dialog. A non-null one clears the pending flag before
        // setDataView runs, so the button style is recalculated from the loaded times.
        viewModel.getMutableLiveData().observe(this) {
            dismissLoadingDialog()
            it?.let {
                usableStatePending = false
                updateUI(it)
                setTitleOne(it)
                setTitleTwo(it)
                setDataView()
                // updateUI may make tvDetails visible when record is not 0, so it is hidden again
                // here for claimable coupons.
                if (viewModel.subsidyBean?.useType == -2) {
                    viewBinding.tvDetails.visibility = View.INVISIBLE
                }
            }
        }

        // A false result is ignored. On true, the bean becomes useType 0 right away, so the use
        // label appears in gray and disabled until getHttpData's response clears
        // usableStatePending.
        viewModel.specialSubsidiesReceive.observe(this) {
            if (it) {
                viewModel.subsidyBean?.let { bean ->
                    bean.useType = 0
                    bean.typeState = "立即使用"
                    usableStatePending = true
                    setDataView()
                    viewModel.getHttpData()
                }
            }
        }
    }

    /**
     * Returns true only for useType 0 when CouponUsableTime.resolve reports NOT_STARTED. Each of
     * the three values prefers detailsData on its own. For example, if the loaded details have a
     * null useEndTime, the bean's useEndTime is used alongside the loaded start time.
     */
    private fun isNotStartedYet(): Boolean {
        val subsidyBean = viewModel.subsidyBean ?: return false
        if (subsidyBean.useType != 0) return false

        val detailsData = viewModel.detailsData
        val startTime = detailsData?.useStartTime ?: subsidyBean.useStartTime
        val endTime = detailsData?.useEndTime ?: subsidyBean.useEndTime
        val canUseTime = detailsData?.canUseTime ?: subsidyBean.canUseTime
        return CouponUsableTime.resolve(canUseTime, startTime, endTime) == CouponUsableState.NOT_STARTED
    }

    private fun setDataView() {
        val useType = viewModel.subsidyBean?.useType
        // useType 0 always shows the fixed use label and ignores typeState. Every other type shows
        // typeState as it is.
        viewBinding.tvSubsidyState.text = if (useType == 0) "去使用" else viewModel.subsidyBean?.typeState
        viewBinding.ivNext.visibility = if (useType == 0) View.VISIBLE else View.GONE
        applyUsableTimeStyle()
        if (useType == -2) {
            viewBinding.tvDetails.visibility = View.INVISIBLE
        }
    }

    private fun applyUsableTimeStyle() {
        // When pending or not yet started, the button becomes a gray pill with 12/4 dp padding.
        // Otherwise it has white text, no background and zero padding. isEnabled depends only on
        // usableStatePending.
        if (usableStatePending || isNotStartedYet()) {
            val grayColor = ContextCompat.getColor(this, R.color.color_B4B4B4)
            viewBinding.tvSubsidyState.setTextColor(grayColor)
            viewBinding.ivNext.setColorFilter(grayColor)
            viewBinding.llSubsidyState.setBackgroundResource(R.drawable.shape_f4f4f4_r8)
            viewBinding.llSubsidyState.setPadding(dp(12), dp(4), dp(12), dp(4))
        } else {
            viewBinding.tvSubsidyState.setTextColor(ContextCompat.getColor(this, R.color.white))
            viewBinding.ivNext.clearColorFilter()
            viewBinding.llSubsidyState.background = null
            viewBinding.llSubsidyState.setPadding(0, 0, 0, 0)
        }
        viewBinding.llSubsidyState.isEnabled = !usableStatePending
    }

    private fun dp(value: Int): Int {
        // The result is truncated toward zero. For example, 12 at density 2.75 gives 33 px.
        return (value * resources.displayMetrics.density).toInt()
    }

    private fun setTitleOne(detailsData: SubsidyDetailsData) {
        viewBinding.llTitle1.apply {
            title = "领取日期"
            content = detailsData.createTime
            setIsShow(null)
        }

        // The two times are joined around a fixed separator string.
        viewBinding.llTitle2.apply {
            title = "使用期限"
            content = detailsData.useStartTime + "至" + detailsData.useEndTime
            setIsShow(null)
        }

        viewBinding.llTitle3.apply {
            title = "适用商品"
            // isAllProduct 0 and 1 each map to a fixed label. Every other value maps to a third
            // label.
            content = when (detailsData.isAllProduct) {
                0 -> "全部商品"
                1 -> "指定商品分类"
                else -> "指定商品"
            }

            val productDescription = detailsData.productDescription
            // Only this row gets an initial state of "0" and a toggle callback, and only when a
            // product description is present.
            if (!TextUtils.isEmpty(productDescription)) {
                setTypeTitle(productDescription)
                setIsShow("0")
                // Toggles the description between expanded and collapsed
                setItemCall { data, _ ->
                    val isShow = data == null || data == "0"
                    // If the callback's first argument is null or "0", the row switches to "1"
                    // with rotation 180. Any other value switches it back to "0" with rotation 0.
                    setIsShow(if (isShow) "1" else "0")
                    rotation = if (isShow) 180 else 0
                }
            } else {
                setIsShow(null)
            }
        }

        viewBinding.llTitle4.apply {
            title = "优惠券说明"
            val descBuilder = StringBuilder().apply {
                // subsidyManner 0 picks the first label and every other value picks the second.
                append(if (detailsData.subsidyManner == 0) "立减" else "立返")
                // The ratio is appended only when it is non-empty and not "0". For example, "15"
                // adds a suffix ending in 15%.
                if (!TextUtils.isEmpty(detailsData.subsidyRatio) && detailsData.subsidyRatio != "0") {
                    append(",商品补贴比例${detailsData.subsidyRatio}%")
                }
                append(if (detailsData.isSuperposition) ",可叠加" else ",不可叠加")
            }
            content = descBuilder.toString()

            setIsShow(null)
        }
    }

    private fun setTitleTwo(detailsData: SubsidyDetailsData) {
        // A null or empty list falls through to hiding rvList.
        detailsData.couponRegulationList?.let {
            if (it.isNotEmpty()) {
                viewBinding.rvList.visibility = View.VISIBLE
                val newList = mutableListOf<CouponRegulationList>()
                val gson = Gson()
                for (item in it) {
                    // Type 1 entries may hold a JSON list of title/content pairs, each shown as its own row
                    if (item.type == 1 && !item.content.isNullOrEmpty()) {
                        // If the content fails to parse, or parses to a null or empty list, the
                        // original item is kept as a single row.
                        try {
                            val parsed = gson.fromJson<List<Map<String, String>>>(
                                item.content,
                                object : TypeToken<List<Map<String, String>>>() {}.type
                            )
                            if (!parsed.isNullOrEmpty()) {
                                parsed.forEach { entry ->
                                    val regulation = CouponRegulationList().apply {
                                        // Each parsed map becomes its own row of type 1, with a
                                        // colon appended to its title.
                                        title = "${entry["title"]}:"
                                        content = entry["content"]
                                        type = 1
                                    }
                                    newList.add(regulation)
                                }
                            } else {
                                newList.add(item)
                            }
                        } catch (_: Exception) {
                            newList.add(item)
                        }
                    } else {
                        newList.add(item)
                    }
                }
                // A new adapter that captures newList replaces the old one on every response.
                viewBinding.rvList.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemSubsidyDetailsChildTextBinding>>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemSubsidyDetailsChildTextBinding> {
                        val binding = ItemSubsidyDetailsChildTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return BaseViewHolder(binding)
                    }

                    override fun onBindViewHolder(holder: BaseViewHolder<ItemSubsidyDetailsChildTextBinding>, position: Int) {
                        val item = newList[position]
                        val mBinding = holder.binding
                        mBinding.tvTitle.text = item.title
                        mBinding.tvContent.apply {
                            // Type 2 content is HTML
                            if (item.type == 2 && !TextUtils.isEmpty(item.content)) {
                                // FROM_HTML_MODE_LEGACY needs API 24 or higher.
                                text = Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                text = item.content
                            }
                        }
                    }

                    override fun getItemCount(): Int {
                        return newList.size
                    }
                }
                // Returning here skips the GONE below, so rvList stays visible when it has rows.
                return
            }
        }
        viewBinding.rvList.visibility = View.GONE
    }

    private fun updateUI(detailsData: SubsidyDetailsData) {
        viewBinding.tvName.text = detailsData.name
        viewBinding.tvMoneyNumber.text = detailsData.moneyString
        viewBinding.tvMoneyTitle.text = detailsData.getMinPriceString()
        // Visibility depends on getRegionString(), but the shown text comes from
        // regionStringTitle.
        detailsData.getRegionString().run {
            if (isNullOrEmpty()) {
                viewBinding.tvRegion.visibility = View.GONE
            } else {
                viewBinding.tvRegion.visibility = View.VISIBLE
                viewBinding.tvRegion.text = detailsData.regionStringTitle
            }
        }
        // record 0 hides the details link. Any other value shows it, unless the observer hides it
        // afterwards for useType -2.
        viewBinding.tvDetails.visibility = if (detailsData.record == 0) View.INVISIBLE else View.VISIBLE
    }
}

/*
 * Shows one tab of the user's subsidy list: the tab argument is split into a title and state for
 * the view model, and a single-column RecyclerView renders the view model's data list as
 * platform-coupon, government-subsidy or no-data rows whose buttons open search, detail or web
 * pages. Loading starts on the first onResume, on tapping an empty or error state layout, or on
 * pull-to-refresh, and the results come back as view-model effects that switch the state layout
 * and end the refresh. Money strings go through normalizeDecimal, and platform amounts are then
 * split by splitMoneyDisplay so integer and fraction show in separate views.
 */
package com.galnelix.app.ui.mine.subsidy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.drake.statelayout.Status
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.databinding.FragmentNewMineSubsidyChildBinding
import com.galnelix.app.databinding.ItemAllowanceGovernmentNewBinding
import com.galnelix.app.databinding.ItemAllowanceNewBinding
import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.domain.coupon.CouponUsableTime
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.base.adapter.BaseMoreAdapter
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.databinding.BaseAdapterNoDataBinding
import com.live.module.core.utils.ToastUtils2
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * 我的补贴列表 Fragment。
 */
class NewMineSubsidyChildFragment :
    BaseMvvmFragment<FragmentNewMineSubsidyChildBinding, MineSubsidyChildModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        // 状态栏深色字体
        statusBarDarkFont(true)
        // The argument is expected as "title-state". For example, "A-1" gives tabTitle "A" and
        // typeState "1". With fewer than two parts, both view-model fields keep their defaults,
        // and parts after the second are ignored.
        val tabType = arguments?.getString("tabType") ?: ""
        val tabTypes = tabType.split("-")
        if (tabTypes.size >= 2) {
            viewModel.tabTitle = tabTypes[0]
            viewModel.typeState = tabTypes[1]
        }

        viewModel.initData()
        // RecyclerView 使用单列网格
        viewBinding.rvList.layoutManager = GridLayoutManager(context, 1)
        viewBinding.rvList.adapter = object : BaseMoreAdapter(viewModel.dataList) {
            override fun createViewHolder(
                inflater: LayoutInflater,
                viewType: Int,
            ): ViewBinding {
                // The viewType values 1 and 2 match what getItemViewType returns for coupon rows.
                // Any other value falls back to the no-data layout.
                return when (viewType) {// 不同类型的样式
                    1 -> ItemAllowanceNewBinding.inflate(inflater)// 平台优惠券
                    2 -> ItemAllowanceGovernmentNewBinding.inflate(inflater)// 政府补贴
                    else -> BaseAdapterNoDataBinding.inflate(inflater)
                }
            }

            override fun bindingViewData(
                binding: ViewBinding,
                data: BaseMoreAdapterData,
                position: Int
            ) {
                // The base binding runs first. Only items whose data is a SubsidyBean get coupon
                // binding, and the binding class decides which layout is filled.
                super.bindingViewData(binding, data, position)
                // Exceptions while binding are printed and swallowed, so a bad item leaves its row
                // partly bound instead of stopping the list.
                try {
                    val item = data.data as? SubsidyBean
                    if (item != null) {
                        when (binding) {
                            is ItemAllowanceNewBinding -> {
                                bindPlatformCoupon(binding, item)
                            }
                            is ItemAllowanceGovernmentNewBinding -> {
                                bindGovernmentCoupon(binding, item)
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun getItemViewType(position: Int): Int {// 根据数据返回对应的 viewType，用于多类型适配
                // holderType 1 or 2 is refined by the bean's couponType. For example, holderType 1
                // with couponType 2 gives the government layout (2), while a couponType of null or
                // 5 falls back to viewModel.couponType. Any other holderType, such as a no-data
                // row, is returned unchanged.
                val holderType = dataList[position].holderType
                if (holderType == 1 || holderType == 2) {// 平台优惠券和政府补贴的 viewType 需要根据数据的 couponType 来区分
                    val data = dataList[position].data as? SubsidyBean
                    return data?.couponType?.takeIf { it == 1 || it == 2 }
                        ?: viewModel.couponType
                }
                return holderType
            }
        }.setItemCall { bindingAdapter, adapterViewHolder, item, type ->  // 设置点击事件
            if (item is SubsidyBean) {
                // Type 0 opens the detail page. Every other type is treated as the use action.
                if (type == 0) {// 详情
                    SubsidyDetailsActivity.startActivity(requireActivity(), item, null)
                    // 跳转详情
                } else {// 立即使用
                    // Search only opens for an unused coupon (useType 0) that is inside its usable
                    // time; other taps do nothing. This path sends regionStr as the source, while
                    // the row's own button sends the name.
                    if (item.useType == 0 &&
                        !isNotStartedYet(item)
                    ) {
                        // 跳转搜索
                        val intent = Intent()
                        intent.putExtra("intent_type", "coupon")
                        intent.putExtra("intent_key", "${item.cid}")
                        intent.putExtra("intent_source", item.regionStr)
                        AllowanceSearchNewActivity.start(requireActivity(), intent)
                    }
                }
            }
        }
        // 初始化状态布局和刷新布局
        initStateLayout()
        // Refresh handling and effect collection are wired after the adapter exists, so incoming
        // results always have a list to show.
        initRefreshLayout()
        observeEffects()
        // 标记第一次数据未加载
        viewModel.isGetFirstData = false
    }

    /**
     * 绑定平台优惠券数据
     */
    private fun bindPlatformCoupon(binding: ItemAllowanceNewBinding, bean: SubsidyBean) {
        // This value is computed once for styling. The click listener below checks again at tap
        // time, so a coupon that becomes usable while its row is on screen can be used without
        // rebinding.
        val isNotStartedYet = isNotStartedYet(bean)// 是否未到可使用时间
        // useType 0 means usable. Any other value disables the button and shows the mask, and the
        // text below maps 1 to used and everything else to expired.
        if (bean.useType == 0) {
            binding.tvState.isEnabled = true// 可使用时按钮可用
            binding.constrMask.visibility = View.GONE// 隐藏已使用/已过期的遮罩
        } else {
            binding.tvState.isEnabled = false// 已使用/已过期时按钮不可用
            binding.constrMask.visibility = View.VISIBLE
        }
        // 设置平台优惠券文案
        binding.tvTitle.text = bean.name
        binding.tvSubTitle.text = "有效期：%s".format(bean.validityPeriod)
        // 优惠券状态文案
        binding.tvState.text = when (bean.useType) {
            0 -> "去使用"
            1 -> "已使用"
            else -> "已过期"
        }
        // 未生效优惠券样式（颜色+背景）
        binding.tvState.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isNotStartedYet) R.color.color_B4B4B4 else R.color.color_FF2020,
            ),
        )
        // Not-yet-started coupons get grey text and a grey background, and all others get red.
        // Because isNotStartedYet is false whenever useType is not 0, used and expired coupons
        // keep the red style under the mask.
        binding.tvState.background = ContextCompat.getDrawable(
            requireContext(),
            if (isNotStartedYet) R.drawable.shape_f4f4f4_r6 else R.drawable.bg_fff0f0_r44,
        )
        // 门槛文案 & 金额展示
        bean.useLimitText?.let { binding.tvMin.text = it }
        // A null money becomes "0". For example, "12.50" normalizes to "12.5" and splits into "12"
        // and ".5", while "20.00" becomes "20" with no fraction, so tvSubsidyMin is hidden.
        val amountParts = splitMoneyDisplay(normalizeDecimal(bean.money ?: "0"))
        binding.tvSubsidyInt.text = amountParts.first
        if (amountParts.second == null) {
            binding.tvSubsidyMin.visibility = View.GONE
        } else {
            binding.tvSubsidyMin.visibility = View.VISIBLE
            binding.tvSubsidyMin.text = amountParts.second
        }

        binding.tvState.setCheckLoginClickListener {// 平台优惠券去使用
            if (isNotStartedYet(bean)) {// 未到可使用时间
                ToastUtils2.showBottomToastOnce("该券未到可使用时间！")
                return@setCheckLoginClickListener
            }
            val intent = Intent()// 跳转搜索
            intent.putExtra("intent_type", "coupon")
            intent.putExtra("intent_key", "${bean.cid}")
            intent.putExtra("intent_source", bean.name)
            AllowanceSearchNewActivity.start(requireContext(), intent)
        }
        binding.llDetail.setCheckLoginClickListener {// 平台优惠券查看详情
            PageRouter.toCommonWebViewPage(bean.detailH5Url, "", requireContext())// 打开详情H5页面
        }
    }

    /**
     * 绑定政府补贴券数据
     */
    private fun bindGovernmentCoupon(
        binding: ItemAllowanceGovernmentNewBinding,
        bean: SubsidyBean,
    ) {
        val isNotStartedYet = isNotStartedYet(bean)
        if (bean.useType == 0) {
            binding.tvState.isEnabled = true
            binding.constrMask.visibility = View.GONE
        } else {
            binding.tvState.isEnabled = false
            binding.constrMask.visibility = View.VISIBLE
        }
        //设置文案
        binding.tvTitleMoney.text = normalizeDecimal(bean.balance ?: "0")
        // Here balance is the large amount and money fills the spend-threshold text. For example,
        // balance "100.00" shows as "100".
        binding.tvTitleMoneyMax.text = "满%s元可用".format(normalizeDecimal(bean.money ?: "0"))
        binding.tvTitle.text = bean.name
        binding.tvTitleTime.text = "有效期：%s".format(bean.validityPeriod)
        // 状态文案
        binding.tvState.text = when (bean.useType) {
            0 -> "去使用"
            1 -> "已使用"
            else -> "已过期"
        }
        // 未生效优惠券样式（颜色+背景）
        binding.tvState.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isNotStartedYet) R.color.color_B4B4B4 else R.color.color_FF2020,
            ),
        )
        binding.tvState.background = ContextCompat.getDrawable(
            requireContext(),
            if (isNotStartedYet) R.drawable.shape_f4f4f4_r6 else R.drawable.bg_fff0f0_r44,
        )

        binding.tvState.setCheckLoginClickListener {// 政府补贴去使用
            if (isNotStartedYet(bean)) {
                ToastUtils2.showBottomToastOnce("该券未到可使用时间！")
                return@setCheckLoginClickListener
            }
            // 跳转搜索
            val intent = Intent()
            intent.putExtra("intent_type", "coupon_government")
            intent.putExtra("intent_key", bean.couponId)
            intent.putExtra("intent_source", bean.name)
            intent.putExtra("CouponType", bean.couponType)
            AllowanceSearchNewActivity.start(requireContext(), intent)
        }
        binding.llDetail.setCheckLoginClickListener {// 政府补贴查看详情
            // 跳转政府补贴详情页
            val stateName = when (bean.useType) {
                0 -> "立即使用"
                1 -> "已使用"
                else -> "已过期"
            }
            // A couponUserId that is null or not a number is sent as 0L.
            val couponUserId = bean.couponUserId?.toLongOrNull() ?: 0L
            SubsidyGovernmentDetailsActivity.startActivity(
                requireContext(),
                couponUserId,
                bean.useType,
                stateName,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // initialize resets this flag, so the first resume after the view is created loads with
        // the loading state. Later resumes do not reload.
        if (!viewModel.isGetFirstData) {
            viewModel.isGetFirstData = true
            loadList(true)
        }
    }

    /**
     * 初始化状态布局容器
     */
    private fun initStateLayout() {
        viewBinding.stateLayout.setCheckLoginClickListener {
            val state = viewBinding.stateLayout.status
            // Only the empty and error states retry on tap. Taps while loading or showing content
            // are ignored.
            if (state == Status.EMPTY || state == Status.ERROR) {
                loadList(true)
            }
        }
    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        // Load-more is off, so a pull always reloads the whole list.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            (activity as? MineSubsidyActivity)?.refreshSubsidyCount()
            loadList(false)
        }
    }

    /**
     * 加载接口数据
     */
    private fun loadList(showLoading: Boolean) {
        if (showLoading) viewBinding.stateLayout.showLoading(isRefresh = false)
        viewModel.getHttpData()
    }

    private fun observeEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs from view creation until the view is destroyed and restarts whenever
            // the view lifecycle comes back to CREATED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is MineSubsidyChildEffect.ListLoadSucceeded -> {
                            // The pull-to-refresh indicator is finished on both success and
                            // failure.
                            finishRefreshIfNeeded()
                            if (effect.isEmpty) {
                                viewBinding.stateLayout.showEmpty()
                            } else {
                                viewBinding.stateLayout.showContent()
                            }
                        }

                        is MineSubsidyChildEffect.ListLoadFailed -> {
                            finishRefreshIfNeeded()
                            // Codes 401 and 402 go to the inherited business-error handler, and
                            // any other code is shown as a toast.
                            if (effect.code == 401 || effect.code == 402) {
                                handleBusinessError(effect.code, effect.message)
                            } else {
                                ToastUtils2.showBottomToastOnce(effect.message)
                            }
                            // The error state replaces the list only when there is no content, so
                            // a failed refresh keeps the rows already shown.
                            if (!effect.hasContent) viewBinding.stateLayout.showError()
                        }
                    }
                }
            }
        }
    }

    private fun finishRefreshIfNeeded() {
        if (viewBinding.refreshLayout.isRefreshing) {
            viewBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Used or expired coupons return false at once. Only usable ones are checked against the
     * resolved usable-time state.
     */
    private fun isNotStartedYet(bean: SubsidyBean): Boolean {
        if (bean.useType != 0) return false
        return CouponUsableTime.resolve(
            bean.canUseTime,
            bean.useStartTime,
            bean.useEndTime,
        ) == CouponUsableState.NOT_STARTED
    }

    companion object {
        @JvmStatic
        fun splitMoneyDisplay(money: String?): Pair<String, String?> {
            // A null input gives "" and null. "8" gives "8" and null, and "3.75" gives "3" and
            // ".75", with the dot kept on the fraction part.
            val text = money.orEmpty()
            val dotIndex = text.indexOf('.')
            return if (dotIndex >= 0) {
                text.substring(0, dotIndex) to text.substring(dotIndex)
            } else {
                text to null
            }
        }

        @JvmStatic
        fun normalizeDecimal(value: String?): String {
            // Null or empty input gives "". Valid numbers lose their trailing zeros: "5.000"
            // becomes "5", and "100.00" becomes "100" because toPlainString avoids the exponent
            // form 1E+2. Text that is not a number, such as "abc", is returned unchanged.
            if (value.isNullOrEmpty()) return ""
            return try {
                BigDecimal(value).stripTrailingZeros().toPlainString().let {
                    if (it == "-0") "0" else it
                }
            } catch (e: Exception) {
                value
            }
        }
    }
}

/*
 * Shows a member purchase screen with a member header, a horizontal list of allowance coupons
 * under a custom scrollbar, and a two-column category grid. initialize sets up views and adapters,
 * registers observers and only then asks the view model for data. Event bus messages drive a claim
 * flow: a blocked claim opens a phone binding or real-name certification dialog, and a claim event
 * stores the coupon id that the later claim result uses to mark the matching list item. View model
 * flows are collected only while the activity is at least STARTED, and each one updates views
 * directly.
 */
package com.galnelix.app.ui.member

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import report.PageReporter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityMemberBuyCategoryNewBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.PhoneBindData
import com.galnelix.app.ui.member.adapter.MemberAllowanceAdapter
import com.galnelix.app.ui.member.adapter.MemberCategoryAdapter
import com.galnelix.app.ui.member.viewmodel.MemberBuyCategoryViewModel
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneBindDialog
import com.galnelix.app.ui.yunvip.activity.MyIntegralActivity
import com.galnelix.app.widget.MyStaggeredGridLayoutManager
import com.galnelix.app.widget.dialog.CommonDialog
import app.image.GlideImageLoader
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import kotlinx.coroutines.launch

/**
 * 会员购买页
 */
class MemberBuyCategoryActivity :
    BaseMvvmActivity<ActivityMemberBuyCategoryNewBinding, MemberBuyCategoryViewModel>(),
    CertificationDialog.VerifyConfirmCallback {

    /**
     * Kept so onVerifyStatus can dismiss it; each new creation replaces the reference to the
     * previous dialog.
     */
    var certificationDialog: CertificationDialog? = null
    var phoneBindDialog: PhoneBindDialog? = null
    /**
     * Assigned in initAdapter, and initialize calls that before observeData, so the collectors
     * that touch the adapters never see them uninitialised.
     */
    internal lateinit var searchAdapter: MemberCategoryAdapter
    internal lateinit var allowanceAdapter: MemberAllowanceAdapter
    /**
     * Set from the tag "18" event and read when receiveAllowResult emits, to find the item to
     * mark; it holds only the most recent id.
     */
    var governmentCouponId = ""
    /**
     * Phone from the latest PhoneBindData event; once binding succeeds it is written into the
     * stored user info, and an empty value means nothing is written.
     */
    var userBindPhone = ""

    override fun initialize(savedInstanceState: Bundle?) {
        initImmersionBar()

        initView()
        initAdapter()
        observeData()

        // Requested after observeData, so the flows it fills already have collectors set up for
        // them.
        viewModel.requestData()
        PageReporter.reportPage(this, 33, "")
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    /**
     * Not fitting system windows lets the layout draw under the status bar, and the light status
     * bar font suits the header image.
     */
    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun finish() {
        super.finish()
        // Uses the reverse of the slide that startActivity applies when opening the page.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun initView() {
        // 返回按钮
        viewBinding.ivBack.setCheckLoginClickListener {
            finish()
        }
        viewBinding.tvVipInterest.setCheckLoginClickListener {
            PageRouter.toProtocolPage(this, "/h5/agreement/yuncaiVip", "云采会员权益")
        }
        viewBinding.relPoints.setCheckLoginClickListener {
            MyIntegralActivity.start(this@MemberBuyCategoryActivity)
        }
    }

    private fun initAdapter() {
        // 补贴列表适配器
        allowanceAdapter = MemberAllowanceAdapter()
        // Horizontal coupon list; the scroll listener moves the custom thumb on every scroll step.
        viewBinding.rvAllowance.apply {
            layoutManager = LinearLayoutManager(
                this@MemberBuyCategoryActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = allowanceAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateScrollbar()
                }
            })
        }

        // 分类列表适配器
        searchAdapter = MemberCategoryAdapter(object : MemberCategoryAdapter.CategoryCallback {
            override fun toCategory(cat: String?) {
                // The category string from the adapter is passed through unchanged, including
                // null.
                MemberGoodsCategoryActivity.start(this@MemberBuyCategoryActivity, cat)
            }
        })
        viewBinding.rvProduct.apply {
            // Two staggered columns; zero animator durations make setList updates appear at once
            // rather than animating.
            layoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            isFocusable = false
            adapter = searchAdapter
            itemAnimator?.apply {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
            }
        }
    }

    private fun observeData() {
        // Registered as a lifecycle observer, so the subscriber follows this activity's lifecycle.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                if (event.message == "AllowanceVerify") {
                    // Code 1 asks for phone binding and code 2 for certification; any other code
                    // is ignored.
                    when (event.code) {
                        1 -> {
                            // 需要绑定手机
                            CommonDialog.create(
                                this@MemberBuyCategoryActivity,
                                "温馨提示",
                                "请先绑定手机号，绑定成功后才可以领取补贴券",
                                "去绑定"
                            ) {
                                // The lambda builds the bind dialog and keeps it so a successful
                                // phoneBindResult can dismiss it.
                                phoneBindDialog = PhoneBindDialog.create(this@MemberBuyCategoryActivity)
                            }
                        }
                        2 -> {
                            // 需要实名认证
                            CommonDialog.create(
                                this@MemberBuyCategoryActivity,
                                "温馨提示",
                                "请先进行实名认证，实名认证成功后才可以领取补贴券",
                                "去实名"
                            ) {
                                certificationDialog =
                                    CertificationDialog(this@MemberBuyCategoryActivity)
                                // The activity registers itself so the dialog's result arrives in
                                // onVerifyStatus.
                                certificationDialog?.verifyConfirmCallback = (this@MemberBuyCategoryActivity)
                            }
                        }
                    }
                }
            }

            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                when (event.tag) {
                    "PhoneBindData" -> {
                        // A payload of another type fails the safe cast and the event is dropped.
                        val data = event.data as? PhoneBindData
                        data?.let {
                            // Stored before the request so the success collector can copy the
                            // number into the user info.
                            userBindPhone = it.phone ?: ""
                            viewModel.userBindPhone(WechatBindRequest().apply {
                                phone = it.phone
                                captcha = it.code
                                type = "androidWx"
                            })
                        }
                    }
                    "18" -> {
                        // Tag "18" carries the coupon id as a String; the id is kept before
                        // claiming so the result can be matched to an item.
                        val data = event.data as? String
                        data?.let {
                            governmentCouponId = it
                            viewModel.receiveGovernmentCoupon(it)
                        }
                    }
                }
            }
        })

        lifecycleScope.launch {
            // Collectors are cancelled when the activity stops and restarted when it starts again;
            // each flow gets its own launch so no collector waits on another.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.memberInfo.collect { info ->
                        info?.let { setInfo(it) }
                    }
                }

                launch {
                    viewModel.categoryList.collect { list ->
                        searchAdapter.setList(list)
                    }
                }

                launch {
                    viewModel.agreementExist.collect { exist ->
                        viewBinding.tvVipInterest.visibility =
                            if (exist == true) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    viewModel.phoneBindResult.collect { isSuccess ->
                        if (isSuccess == true) {
                            phoneBindDialog?.dismiss()
                            if (userBindPhone.isNotEmpty()) {
                                Configs.userInfoNew.get()?.apply {
                                    realPhone = userBindPhone
                                    phone = userBindPhone
                                }
                            }
                            // After binding succeeds the certification dialog is created at once,
                            // making certification the next step.
                            certificationDialog = CertificationDialog(this@MemberBuyCategoryActivity)
                            certificationDialog?.verifyConfirmCallback = (this@MemberBuyCategoryActivity)
                        }
                    }
                }

                launch {
                    // A null code means there is no result yet, so nothing is done.
                    viewModel.receiveAllowResult.collect { couponCode ->
                        couponCode ?: return@collect
                        ToastUtils.showShort("领取成功")
                        // indexOfFirst returns -1 when the stored id matches no item; the list is
                        // still refreshed in that case.
                        val index = allowanceAdapter.data.indexOfFirst {
                            it.id == governmentCouponId
                        }
                        if (index >= 0) {
                            val item = allowanceAdapter.data[index]
                            item.claimed = true
                            item.couponUserId = couponCode
                            // The adapter is updated in place before the refresh below replaces
                            // the list.
                            allowanceAdapter.markPendingUsable(governmentCouponId)
                        }
                        // 刷新列表
                        viewModel.getCouponList()
                        // Cleared after handling so the same result is not processed again.
                        viewModel.resetReceiveAllowResult()
                    }
                }

                launch {
                    viewModel.couponListResult.collect { list ->
                        val finalList = list ?: emptyList()
                        if (finalList.isNotEmpty()) {
                            viewBinding.rvAllowance.visibility = View.VISIBLE
                            allowanceAdapter.submitCoupons(finalList)

                            // 如果列表超过3个，显示滚动条
                            if (finalList.size > 3) {
                                viewBinding.flScrollbar.visibility = View.VISIBLE
                                // 延迟更新滚动条
                                viewBinding.rvAllowance.post {
                                    updateScrollbar()
                                }
                            } else {
                                viewBinding.flScrollbar.visibility = View.GONE
                            }
                        } else {
                            viewBinding.rvAllowance.visibility = View.GONE
                            viewBinding.flScrollbar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the member bean; the four images fall back to the same placeholder
     * shape.
     */
    internal fun setInfo(bean: MemberInfoBean) {
        GlideImageLoader.loadUrl(viewBinding.rivIcon, bean.avatar)
        viewBinding.tvUserName.text = bean.memberName
        viewBinding.tvLevelTitle.text = bean.memberLevelName
        viewBinding.tvPointsValue.text = bean.memberCurrentQuota
        viewBinding.tvLimitValue.text = bean.memberRestQuota
        GlideImageLoader.loadUrlWithPlaceholder(
            viewBinding.ivLevelCurrent, bean.yunCaiMemberLevelImage,
            R.drawable.shape_default_placeholder
        )
        GlideImageLoader.loadUrlWithPlaceholder(
            viewBinding.ivBg, bean.yunCaiMemberBackgroundImage,
            R.drawable.shape_default_placeholder
        )
        GlideImageLoader.loadUrlWithPlaceholder(
            viewBinding.ivMemberLevelTag, bean.yunCaiMemberMasonryIcon,
            R.drawable.shape_default_placeholder
        )
        GlideImageLoader.loadUrlWithPlaceholder(
            viewBinding.ivUpdate, bean.huanxinValueIcon,
            R.drawable.shape_default_placeholder
        )
        // Type 1 uses the white back and title icons, and every other value uses the dark ones.
        if (bean.yunCaiType == 1) {
            viewBinding.ivBack.setImageResource(R.mipmap.ic_member_back_w)
            viewBinding.ivTitle.setImageResource(R.mipmap.ic_member_title_2_w)
        } else {
            viewBinding.ivBack.setImageResource(R.mipmap.ic_member_back_b)
            viewBinding.ivTitle.setImageResource(R.mipmap.ic_member_title_2)
        }

        // isBuyVip 为 true 时隐藏 linLimit，否则显示
        viewBinding.linLimit.visibility = if (bean.isBuyVip) View.GONE else View.VISIBLE
    }

    /**
     * 更新滚动条样式和位置
     */
    internal fun updateScrollbar() {
        // A hidden list means there is nothing to scroll, so the bar is hidden too.
        if (viewBinding.rvAllowance.visibility != View.VISIBLE) {
            viewBinding.flScrollbar.visibility = View.GONE
            return
        }

        val range = viewBinding.rvAllowance.computeHorizontalScrollRange()
        val extent = viewBinding.rvAllowance.computeHorizontalScrollExtent()
        val offset = viewBinding.rvAllowance.computeHorizontalScrollOffset()

        // Content that fits, with range at most extent, leaves nothing to scroll, so no bar is
        // shown.
        if (range <= extent) {
            viewBinding.flScrollbar.visibility = View.GONE
            return
        }

        viewBinding.flScrollbar.visibility = View.VISIBLE

        // 滚动条宽度为容器宽度减去 padding
        val barWidth = viewBinding.flScrollbar.width -
                       viewBinding.flScrollbar.paddingLeft -
                       viewBinding.flScrollbar.paddingRight
        // Before layout the container can measure 0 or less, so the thumb is left unchanged.
        if (barWidth <= 0) return

        // 计算水平移动距离
        val maxHorizontal = range - extent
        // The thumb may travel the bar width minus its own 10dp width, floored at 0.
        val horizontalExtent = (barWidth - (10 * resources.displayMetrics.density).toInt()).coerceAtLeast(0)
        // Example at density 3 with barWidth 300: horizontalExtent is 270; with range 1000, extent
        // 400 and offset 300, maxHorizontal is 600, giving 270*300/600 = 135 px. The division is
        // integer, so it truncates before toFloat.
        val horizontalTravel = if (maxHorizontal > 0) {
            (horizontalExtent * offset / maxHorizontal).toFloat()
        } else {
            0f
        }

        // 更新 thumb 宽度和位置 (10dp宽度)
        val thumbWidthPx = (10 * resources.displayMetrics.density).toInt()
        val thumbParams = viewBinding.scrollbarThumb.layoutParams
        if (thumbParams != null) {
            thumbParams.width = thumbWidthPx
        }
        viewBinding.scrollbarThumb.translationX = horizontalTravel
        // Needed so the new thumb width takes effect; translationX alone does not relayout.
        viewBinding.scrollbarThumb.requestLayout()
    }

    /**
     * Only a true result closes the dialog and records verification; false leaves the dialog open.
     */
    override fun onVerifyStatus(isVerify: Boolean) {
        if (isVerify) {
            certificationDialog?.dismiss()
            Configs.isUserVerify.set(true)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MemberBuyCategoryActivity::class.java)
            // An Application context has no task, so the new task flag is needed to start the
            // activity from it.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // The slide transition is applied only when the caller is an Activity, and finish
            // plays the reverse slide.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}

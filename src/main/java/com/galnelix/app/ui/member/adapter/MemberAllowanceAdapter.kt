/*
 * Binds coupon rows, each showing an amount, a threshold and a state button whose tap either
 * starts a claim, opens the coupon's use page, or warns that the coupon is not usable yet.
 * submitCoupons keeps coupons already on screen in their old order and appends new ones after
 * them. markPendingUsable remembers ids claimed on this page, so convert greys out and disables
 * their buttons until the next submit. Claims go through claimCoupon, which posts bus events
 * chosen by the real-name flag, the phone number and the verification state.
 */
package com.galnelix.app.ui.member.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.MemberConponListData
import com.galnelix.app.data.config.Configs
import com.galnelix.app.domain.coupon.CouponUsableState
import com.galnelix.app.domain.coupon.CouponUsableTime
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.mine.subsidy.SubsidyGovernmentDetailsActivity
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import java.math.BigDecimal

class MemberAllowanceAdapter : BaseQuickAdapter<MemberConponListData, BaseViewHolder>(
    R.layout.item_member_category_allowance
) {

    /** 本页刚领取、尚待生效的券，供按钮置灰防重复点击。 */
    private val pendingUsableIds = mutableSetOf<String>()

    fun submitCoupons(coupons: List<MemberConponListData>) {
        val usableIds = pendingUsableIds
        // Every new list drops all pending marks, so a coupon shows as pending only until the next
        // submitCoupons call.
        usableIds.clear()
        val previousOrder = data.mapNotNull { it.id }
        val incomingById = coupons.associateBy { it.id }
        // Example: shown [A, B] and incoming [C, B, A] give usable [A, B] and remaining [C], so
        // the list becomes [A, B, C]. Shown ids absent from the incoming list disappear, and for a
        // repeated incoming id associateBy keeps only the last item.
        val usable = previousOrder.mapNotNull { incomingById[it] }
        val remaining = coupons.filterNot { previousOrder.contains(it.id) }
        setList(usable + remaining)
    }

    /** 领取接口成功后调用：本地将该券标记为待生效。 */
    fun markPendingUsable(couponId: String) {
        if (couponId.isBlank()) return
        // add returns false for an id already in the set, so repeat calls skip the full refresh.
        if (pendingUsableIds.add(couponId)) {
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: MemberConponListData) {
        val used = item.claimed == true
        // The not-started and pending states only apply to claimed coupons, and either one turns
        // the button grey.
        val notStarted = used && isNotStartedYet(item)
        val pendingUsable = used && pendingUsableIds.contains(item.id)
        val statusDisabled = notStarted || pendingUsable
        val amountText = holder.getView<SubsidyAmountTextView>(R.id.tv_title_money)
        amountText.setAmountText(normalizeDecimal(item.discountAmount?.toString()))
        holder.setText(R.id.tv_title_money_max, "满${normalizeDecimal(item.thresholdAmount?.toString())}元可用")
        holder.getView<ImageView>(R.id.iv_received).isVisible = used
        val stateText = holder.getView<TextView>(R.id.tv_state)
        stateText.text = if (used) "去使用" else "立即领取"
        stateText.background = ContextCompat.getDrawable(
            stateText.context,
            when {
                statusDisabled -> R.drawable.shape_f4f4f4_r6
                used -> R.drawable.bg_border_ffd9d9_ffeeee_r6dp
                else -> R.drawable.bg_ff2020_r6
            }
        )
        stateText.setTextColor(
            ContextCompat.getColor(
                stateText.context,
                when {
                    statusDisabled -> R.color.color_B4B4B4
                    used -> R.color.color_FF0000
                    else -> R.color.white
                }
            )
        )
        // Only pending coupons disable the button. A not-started coupon stays clickable so that
        // its tap can show the toast.
        stateText.isEnabled = !pendingUsable
        stateText.setOnClickListener {
            when {
                notStarted -> ToastUtils2.showBottomToastOnce("该券未到可使用时间！")
                used -> toCouponDetail(item)
                else -> claimCoupon(item)
            }
        }
        holder.getView<ConstraintLayout>(R.id.llDetail).setOnClickListener {
            if (used) {
                // The detail page opens only when couponUserId parses as a Long. Otherwise the tap
                // does nothing.
                item.couponUserId?.toLongOrNull()?.let {
                    SubsidyGovernmentDetailsActivity.startActivity(context, it, 0, "立即使用")
                }
            } else {
                claimCoupon(item, true)
            }
        }
    }

    private fun isNotStartedYet(item: MemberConponListData): Boolean =
        CouponUsableTime.resolve(
            item.canUseTime,
            item.useStartTime,
            item.useEndTime,
        ) == CouponUsableState.NOT_STARTED

    /**
     * Strips trailing zeros and prints the value without an exponent. For example, "20.50" becomes
     * "20.5" and "100.00" becomes "100". Null or empty input gives "", and text that BigDecimal
     * cannot parse is returned unchanged.
     */
    private fun normalizeDecimal(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        runCatching { BigDecimal(value).stripTrailingZeros() }
            .onSuccess {
                val plain = it.toPlainString()
                return if (plain == "-0") "0" else plain
            }
        return value
    }

    private fun toCouponDetail(item: MemberConponListData) {
        val intent = Intent().apply {
            putExtra("intent_type", "coupon_government")
            putExtra("intent_key", item.id)
            putExtra("CouponType", 2)
            putExtra("intent_source", item.couponName)
        }
        AllowanceSearchNewActivity.start(context, intent)
    }

    /**
     * When call is true (taps on the detail area), the claiming branches show a toast instead of
     * posting the claim event. A realNameFlag of 1 skips the phone and verification checks.
     * Otherwise, a missing phone posts AllowanceVerify 1 and an unverified user posts
     * AllowanceVerify 2, and no claim is posted in either case.
     */
    private fun claimCoupon(item: MemberConponListData, call: Boolean = false) {
        when {
            item.realNameFlag == 1 -> {
                if (call) {
                    ToastUtils2.showBottomToastOnce("请先领取才能查看详情")
                } else {
                    EventBusUtils.postData(item.id, "18")
                }
            }
            Configs.userInfoNew.get()?.realPhone.isNullOrEmpty() -> {
                EventBusUtils.post("AllowanceVerify", 1)
            }
            !Configs.isUserVerify.get() -> EventBusUtils.post("AllowanceVerify", 2)
            else -> {
                if (call) {
                    ToastUtils2.showBottomToastOnce("请先领取才能查看详情")
                } else {
                    EventBusUtils.postData(item.id, "18")
                }
            }
        }
    }
}

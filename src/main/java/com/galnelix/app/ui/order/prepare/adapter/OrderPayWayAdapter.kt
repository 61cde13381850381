/*
 * Binds each payment-method row of an order preparation list. convert picks a lookup key
 * (payTypeCode, else payTypeName, else an empty string) and passes it to initViewData.
 * initViewData sets the check mark, resolves the key against PayTypeHelper's code and name tables,
 * and then shows or hides tags, an extra amount line or a nested horizontal installment list,
 * depending on which branch matches. applyColorStyle runs after initViewData on every bind.
 * Installment taps set the checked flags on the shared Installment objects, report the index
 * through onCheckInstallment and scroll the nested list.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemRvPayWayViewBinding
import com.galnelix.app.ui.order.prepare.bean.Installment
import com.galnelix.app.ui.order.prepare.bean.OrderPayType
import com.galnelix.app.ui.order.prepare.helper.PayTypeHelper
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.live.module.core.utils.ToastUtils2

/**
 * Rows of OrderPayType with an optional color protocol; when colorProtocol is null, views keep
 * their layout colors and the check circle uses a color resource. onCheckInstallment receives the
 * index of the installment the user newly checked.
 */
class OrderPayWayAdapter(
    payWayList: MutableList<OrderPayType>,
    val colorProtocol: PrepareOrderColorProtocol? = null,
    var onCheckInstallment: (Int) -> Unit = {}
) : BaseQuickAdapter<OrderPayType, BaseDataBindingHolder<ItemRvPayWayViewBinding>>(
    R.layout.item_rv_pay_way_view, payWayList
) {
    // Keyed by the nested RecyclerView instance, so getOrPut gives each nested list at most one
    // LinearSnapHelper from this map, even when its row is rebound many times.
    private val snapHelperCache = mutableMapOf<View, LinearSnapHelper>()

    init {
        // Registers cl_pay_way so taps on it are delivered to this adapter's item child click
        // listener.
        addChildClickViewIds(R.id.cl_pay_way)
    }

    // Installs the tap handler for the nested installment list on each bind, so the lambda
    // captures the current row's type and list. Selection changes only when the tapped entry is
    // unchecked or the pay type is not selected. For example, tapping the already checked index 2
    // on a selected type only scrolls. Clearing every flag before setting one keeps at most one
    // installment checked.
    @SuppressLint("NotifyDataSetChanged")
    private fun bindInstallmentClickListener(
        binding: ItemRvPayWayViewBinding,
        type: OrderPayType,
        list: List<Installment>,
        adapter: PayInstallmentAdapter
    ) {
        // A setter rather than an add, so rebinding a recycled row replaces the old handler
        // instead of stacking handlers.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_installment_payment) {
                // 只有在选择状态改变时才触发
                if (!list[position].checked || type.selected != true) {
                    // 清除其他选中状态
                    list.forEach {
                        it.checked = false
                    }
                    // 只处理当前点击项
                    list[position].checked = true

                    // 通知外部选择状态改变
                    onCheckInstallment(position)

                    // 刷新所有项的状态
                    adapter.notifyDataSetChanged()
                }

                // 滚动逻辑
                binding.rvInstallmentPayment.post {
                    // Posted so the scroll runs after the current layout work. Index 0 is pinned
                    // to the start edge with a zero offset; other indexes use a smooth scroll to
                    // bring the tapped entry into view.
                    if (position == 0) {
                        (binding.rvInstallmentPayment.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            0, 0
                        )
                    } else {
                        binding.rvInstallmentPayment.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }

    // Recycled rows can carry a selected look, so the unselected path resets the scale type,
    // image, background and color filter explicitly.
    private fun applyCheckState(binding: ItemRvPayWayViewBinding, type: OrderPayType) {
        if (type.selected != true) {
            binding.ivPayCheckState.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(R.mipmap.icon_checked_un)
                background = null
                colorFilter = null
            }
            return
        }

        // CENTER uses the drawable's intrinsic size without scaling, so the tick keeps the fixed
        // pixel size from createFixedSizeCheckIcon.
        binding.ivPayCheckState.scaleType = ImageView.ScaleType.CENTER
        binding.ivPayCheckState.setImageDrawable(createFixedSizeCheckIcon(binding.ivPayCheckState))
        // FixedSizeIconDrawable forwards setColorFilter to its source, so this tints the tick
        // itself white.
        binding.ivPayCheckState.setColorFilter(Color.White.toArgb())
        // The circle color comes from the THEME_05 role when a protocol is given, otherwise from
        // the color resource.
        binding.ivPayCheckState.background = if (colorProtocol == null) {
            circleBackground(binding.ivPayCheckState, ContextCompat.getColor(context, R.color.color_FF2020))
        } else {
            circleBackground(binding.ivPayCheckState, PrepareOrderColorRole.THEME_05.color(colorProtocol))
        }
    }

    // Does nothing without a protocol. The subsidies tag gets a 3dp rounded FILL_03 fill with a
    // 0.5dp THEME_05 stroke, and its text uses the same THEME_05 role as the stroke.
    private fun applyColorStyle(binding: ItemRvPayWayViewBinding) {
        val protocol = colorProtocol ?: return
        PrepareOrderColorApplier.applyText(binding.tvPayWayName, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyBackgroundTint(binding.tvPayWayTag, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvPayWayTag, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyRoundBackground(
            view = binding.tvPaySubsidiesTag,
            role = PrepareOrderColorRole.FILL_03,
            protocol = protocol,
            radiusDp = 3f,
            strokeRole = PrepareOrderColorRole.THEME_05,
            strokeWidthDp = 0.5f
        )
        PrepareOrderColorApplier.applyText(binding.tvPaySubsidiesTag, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvPayWayExtra, PrepareOrderColorRole.TEXT_03, protocol)
        PrepareOrderColorApplier.applyText(binding.tvPayWayExtraCount, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvInstallmentPaymentTag, PrepareOrderColorRole.TEXT_03, protocol)
    }

    @SuppressLint("SetTextI18n")
    fun initViewData(binding: ItemRvPayWayViewBinding, item: OrderPayType, payType: String) {
        applyCheckState(binding, item)

        // The key is tried as a code first and then as a name. The index found is used later for
        // both the icon table and the name fallback.
        var position = PayTypeHelper.PAY_TYPE_CODES.indexOf(payType)
        if (position == -1) {
            position = PayTypeHelper.PAY_TYPE_NAMES.indexOf(payType)
        }

        // If the key is in neither table, the row shows only the icon and name sent with the item.
        // Tags and installments are hidden, and the extra line appears only when
        // lastDeductAmountLabel is non-empty, with a full-width colon appended.
        if (position == -1) {
            // 未识别id，使用后台返回的字段做兜底
            GlideImageLoader.loadUrl(binding.ivPayWayIcon, item.payIcon ?: "")
            binding.tvPayWayName.text = item.payTypeName ?: ""
            binding.tvPayWayTag.visibility = View.GONE
            binding.tvPaySubsidiesTag.visibility = View.GONE
            binding.rvInstallmentPayment.visibility = View.GONE
            binding.tvInstallmentPaymentTag.visibility = View.GONE

            // 后台有返回剩余额度
            if (!item.lastDeductAmountLabel.isNullOrEmpty()) {
                binding.tvPayWayExtra.text = "${item.lastDeductAmountLabel}："
                binding.tvPayWayExtra.visibility = View.VISIBLE
                binding.tvPayWayExtraCount.text = item.lastDeductAmount ?: ""
                binding.tvPayWayExtraCount.visibility = View.VISIBLE
            } else {
                binding.tvPayWayExtra.visibility = View.GONE
                binding.tvPayWayExtraCount.visibility = View.GONE
            }
            return
        }

        // 根据 payIcon 显示图标
        if (item.payIcon.isNullOrEmpty()) {
            // Falls back to the table icon at the resolved index only when the item has no
            // payIcon.
            GlideImageLoader.loadResId(binding.ivPayWayIcon, PayTypeHelper.PAY_TYPE_ICONS[position])
        } else {
            GlideImageLoader.loadUrl(binding.ivPayWayIcon, item.payIcon)
        }

        // 根据 payTypeName 显示名称
        binding.tvPayWayName.text = item.payTypeName ?: PayTypeHelper.PAY_TYPE_NAMES[position]


        // 根据 payTypeCode、payTypeName 处理静态区域
        if (item.payTypeCode == "ccb_installment" || item.payTypeName == "建设银行信用卡") {
            // 建行分期付
            binding.tvPayWayTag.visibility = View.VISIBLE
            binding.tvPayWayTag.text = "平台贴息"

            binding.tvPaySubsidiesTag.visibility = View.GONE

            // The installment tag is shown even when the steps below hide the installment list.
            binding.tvInstallmentPaymentTag.visibility = View.VISIBLE

            binding.tvPayWayExtra.visibility = View.GONE
            binding.tvPayWayExtraCount.visibility = View.GONE

            // 支持分期就显示，不支持分期就隐藏
            val installments =
                item.installment?.filterNotNull()?.toMutableList() ?: run {
                    // A null installment list hides the nested list. Null entries are dropped by
                    // filterNotNull. The early return ends initViewData, because this branch is
                    // the last step of the method.
                    binding.rvInstallmentPayment.visibility = View.GONE
                    return
                }
            if (installments.isEmpty()) {
                binding.rvInstallmentPayment.visibility = View.GONE
                return
            }

            // The Installment objects in installments are the same ones held by item.installment,
            // so checked flags set by the tap handler persist in the OrderPayType.
            binding.rvInstallmentPayment.visibility = View.VISIBLE
            binding.rvInstallmentPayment.run {
                // A recycled row may already hold a PayInstallmentAdapter, which is reused.
                // Otherwise a new adapter is built, and a horizontal layout manager is added only
                // if none exists.
                var adapter = this.adapter as? PayInstallmentAdapter
                if (adapter == null) {
                    adapter = PayInstallmentAdapter(installments, colorProtocol)
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        isNestedScrollingEnabled = false
                    }
                    // attachToRecyclerView throws IllegalStateException when the list already has
                    // a fling listener; catching it lets a repeated attach be skipped.
                    snapHelperCache.getOrPut(this) { LinearSnapHelper() }.apply {
                        try {
                            attachToRecyclerView(this@run)
                        } catch (_: IllegalStateException) {
                        }
                    }
                    this.adapter = adapter
                    bindInstallmentClickListener(binding, item, installments, adapter)
                } else {
                    // Replaces the nested data with this bind's installments. The handler is
                    // rebound so it captures this item and list.
                    adapter.setList(installments)
                    bindInstallmentClickListener(binding, item, installments, adapter)
                }
            }

        } else if (item.payTypeCode == "ccb" || item.payTypeName == "建设银行储蓄卡") {
            // 建行储蓄卡
            binding.tvPayWayTag.visibility = View.GONE
            binding.tvPaySubsidiesTag.visibility = View.GONE

            binding.tvInstallmentPaymentTag.visibility = View.GONE

            binding.rvInstallmentPayment.visibility = View.GONE

            // 展示“需下载建行app才能使用”
            binding.tvPayWayExtra.text = "需下载建行app才能使用"
            // This branch shows only a fixed notice line, with no amount next to it.
            binding.tvPayWayExtra.visibility = View.VISIBLE
            binding.tvPayWayExtraCount.visibility = View.GONE


        } else if (item.payTypeCode == "flash" || item.payTypeName == "云闪付") {
            // 云闪付
            binding.tvPayWayTag.visibility = View.VISIBLE
            // This branch is the only one that shows both the pay-way tag and the subsidies tag.
            binding.tvPayWayTag.text = "国家补贴"

            binding.tvPaySubsidiesTag.visibility = View.VISIBLE

            binding.tvInstallmentPaymentTag.visibility = View.GONE

            binding.rvInstallmentPayment.visibility = View.GONE

            binding.tvPayWayExtra.visibility = View.GONE
            binding.tvPayWayExtraCount.visibility = View.GONE

        } else {
            // 其它
            binding.rvInstallmentPayment.visibility = View.GONE

            binding.tvPayWayTag.visibility = View.GONE
            binding.tvPaySubsidiesTag.visibility = View.GONE

            binding.tvInstallmentPaymentTag.visibility = View.GONE

            // 后台有返回剩余额度
            if (item.lastDeductAmount != null) {
                // Here visibility depends on lastDeductAmount being non-null, unlike the
                // unrecognized-key branch, which checks the label.
                binding.tvPayWayExtra.visibility = View.VISIBLE
                binding.tvPayWayExtraCount.visibility = View.VISIBLE

                // Normalizes the label to end in exactly one full-width colon. For example,
                // "Balance:" becomes "Balance：", "Balance：" is kept, and "Balance" becomes
                // "Balance：". A null label uses the default text.
                val label = item.lastDeductAmountLabel
                if (label != null) {
                    if (label.endsWith(":")) {
                        binding.tvPayWayExtra.text = label.substring(0, label.length - 1) + "："
                    } else if (label.endsWith("：")) {
                        binding.tvPayWayExtra.text = label
                    } else {
                        binding.tvPayWayExtra.text = "$label："
                    }
                } else {
                    binding.tvPayWayExtra.text = "可用额度："
                }

                binding.tvPayWayExtraCount.text = item.lastDeductAmount
            } else {
                binding.tvPayWayExtra.visibility = View.GONE
                binding.tvPayWayExtraCount.visibility = View.GONE
            }
        }
    }

    // Builds an oval inset by the view's padding, so the circle fills only the content area around
    // the centered tick. For example, a 24px view with 4px padding gets a 16px circle.
    private fun circleBackground(view: View, color: Int): Drawable {
        val circle = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        return InsetDrawable(
            circle,
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )
    }

    private fun createFixedSizeCheckIcon(view: View): Drawable? {
        // Converts dp to pixels with rounding. At density 3, 10.5*3+0.5 = 32 gives 32, and
        // 6.85*3+0.5 = 21.05 gives 21.
        val widthPx = (view.resources.displayMetrics.density * 10.5 + 0.5f).toInt()
        val heightPx = (6.85f * view.resources.displayMetrics.density + 0.5f).toInt()
        // mutate keeps the white filter applied to this copy from changing other drawables built
        // from the same resource. A missing resource yields null and no tick.
        val source = ContextCompat.getDrawable(view.context, R.mipmap.ic_checked_white)?.mutate()
            ?: return null

        return FixedSizeIconDrawable(source, widthPx, heightPx)
    }

    // Draws its source at a fixed pixel size, centered in whatever bounds it is given. Alpha and
    // color filter are passed through to the source.
    class FixedSizeIconDrawable(
        private val source: Drawable,
        private val widthPx: Int,
        private val heightPx: Int
    ) : Drawable() {
        init {
            // The source bounds are set once at construction; draw moves the canvas instead of
            // resizing the source.
            source.setBounds(0, 0, widthPx, heightPx)
        }

        override fun draw(canvas: Canvas) {
            // For example, bounds 48px wide with widthPx 32 give dx = 8. Bounds smaller than the
            // icon give a negative offset.
            val dx = (bounds.width() - widthPx) / 2f
            val dy = (bounds.height() - heightPx) / 2f
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save()
            canvas.translate(dx, dy)
            source.draw(canvas)
            canvas.restore()
        }

        override fun getIntrinsicWidth(): Int = widthPx

        override fun getIntrinsicHeight(): Int = heightPx

        override fun setAlpha(alpha: Int) {
            source.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            source.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = source.opacity
    }

    // When a row has neither a code nor a name, a one-time toast is shown and an empty key is
    // passed, so the row still binds.
    override fun convert(holder: BaseDataBindingHolder<ItemRvPayWayViewBinding>, item: OrderPayType) {
        holder.dataBinding?.run {
            val payTypeId = item.payTypeCode
            val payTypeName = item.payTypeName

            when {
                payTypeId != null -> initViewData(this, item, payTypeId)
                payTypeName != null -> initViewData(this, item, payTypeName)
                else -> {
                    ToastUtils2.showBottomToastOnce("支付方式数据异常")
                    initViewData(this, item, "")
                }
            }

            // Runs after initViewData so role colors are applied on every bind, including rebinds
            // of recycled rows.
            applyColorStyle(this)
        }
    }
}

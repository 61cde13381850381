/*
 * Draws the product detail bottom bar from a UI state: either the default form or the seckill form
 * is shown, and every click is turned into a ProductDetailEventType passed to emit. Each render
 * call first stops any running countdown and stores the state in lastState. For a seckill that has
 * not started, a one-second countdown runs on the view's own message queue using
 * countdownRemainSeconds and two flags. It stops when the view is detached, resumes when the view
 * is attached again, and emits a stop event once when it reaches zero.
 */
package com.galnelix.app.ui.product.widget.bottom

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.galnelix.app.R
import com.galnelix.app.databinding.ViewProductDetailBottomBarBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import java.util.Locale

class ProductDetailBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseProductDetailBottomBar(context, attrs, defStyleAttr) {

    private val binding = ViewProductDetailBottomBarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Exactly one of these two containers is visible after each render.
     */
    private val formContainers by lazy {
        listOf(binding.ViewDefContent, binding.ViewSeckillContent)
    }

    private val seckillMainViews by lazy {
        listOf(binding.llSeckillBuy, binding.llSeckillSoldOut, binding.llSeckillCountdown)
    }

    /**
     * Read by onAttachedToWindow to decide whether the countdown should resume.
     */
    private var lastState: ProductDetailBottomUiState? = null
    /**
     * Kept when the countdown stops, so a resume continues from the value already reached and time
     * spent detached is not subtracted.
     */
    private var countdownRemainSeconds: Long? = null
    /**
     * When false, the countdown still ticks and can still emit its stop event, but it leaves the
     * countdown text alone.
     */
    private var countdownUpdatesText = false
    /**
     * True only when the countdown started from a positive value; this makes
     * BOTTOM_STOP_COUNT_DOWN fire at most once per start.
     */
    private var countdownArmed = false

    /**
     * Each tick subtracts one second, clamped at zero, and posts itself again only while time
     * remains. For example, 2 becomes 1 and reposts, then 0 stops, and updateCountdownText emits
     * the stop event.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            val remain = countdownRemainSeconds ?: return
            val next = (remain - 1L).coerceAtLeast(0L)
            countdownRemainSeconds = next
            updateCountdownText()
            if (next > 0L) {
                postDelayed(this, 1000L)
            }
        }
    }

    init {
        setupClickListeners()
    }

    override fun render(state: ProductDetailBottomUiState) {
        lastState = state
        // Stops any earlier state's countdown first, so an old tick cannot change the text after
        // the new form is drawn.
        stopCountdown()

        val targetForm = when (state) {
            is ProductDetailBottomUiState.Seckill -> {
                renderSeckill(state)
                binding.ViewSeckillContent
            }

            is ProductDetailBottomUiState.Default -> {
                renderDefault(state)
                binding.ViewDefContent
            }
        }

        formContainers.forEach { it.visibility = if (it == targetForm) View.VISIBLE else View.GONE }
    }

    private fun renderDefault(state: ProductDetailBottomUiState.Default) {
        // tvBuyForCustomer and tvShare are updated only in promotion mode, and tvAddToCart only in
        // the other mode; the view not handled keeps its earlier visibility.
        if (state.promotionMode) {
            binding.clPromotion.visibility = View.VISIBLE
            binding.llActions.visibility = View.GONE
            binding.llButtons.visibility = View.GONE
            binding.tvBuyForCustomer.visibility = if (state.showBuyForCustomer) View.VISIBLE else View.GONE
            binding.tvShare.visibility = if (state.showShare) View.VISIBLE else View.GONE
        } else {
            binding.clPromotion.visibility = View.GONE
            binding.llActions.visibility = View.VISIBLE
            binding.llButtons.visibility = View.VISIBLE
            binding.tvAddToCart.visibility = if (state.showAddToCart) View.VISIBLE else View.GONE
        }

        // A null field in the state leaves the matching view as the last render left it.
        state.buyNowLabel?.let { binding.tvBuyNow.text = it }
        state.buyNowEnabled?.let { enabled ->
            binding.llBuyNow.setBackgroundResource(
                if (enabled) R.drawable.bg_rect_fd9508_r22_right else R.drawable.bg_rect_d4d4d4_r22_right
            )
        }
        state.showDepositSubtitle?.let { show ->
            binding.tvViewBg.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun renderSeckill(state: ProductDetailBottomUiState.Seckill) {
        // Every status except NOT_STARTED shows the cart and add-to-cart entries.
        val active = state.status != SeckillStatus.NOT_STARTED
        binding.tvCartSeckill.visibility = if (active) View.VISIBLE else View.GONE
        binding.tvSeckillAddToCart.visibility = if (active) View.VISIBLE else View.GONE

        when (state.status) {
            SeckillStatus.ONGOING -> {
                showOnlySeckillMain(binding.llSeckillBuy)
                bindSeckillPrice(state)
                binding.tvSeckillDirectCut.text = state.directCutText
            }

            SeckillStatus.SOLD_OUT, SeckillStatus.FINISHED, SeckillStatus.DISABLED -> {
                showOnlySeckillMain(binding.llSeckillSoldOut)
                bindSeckillSoldOut(state.status)
            }

            SeckillStatus.NOT_STARTED -> {
                showOnlySeckillMain(binding.llSeckillCountdown)
                // When reserved, the countdown text is reformatted every tick. Otherwise it shows
                // a fixed text with the session start time, while the countdown still runs so the
                // stop event still fires.
                if (state.reserved) {
                    binding.tvCountdownTitle.text = "距开始"
                    startCountdown(state.countdownSeconds, updateText = true)
                } else {
                    binding.tvCountdownTitle.text = "本场秒杀"
                    binding.tvSeckillCountdown.text = "${state.sessionStartTime}开抢"
                    startCountdown(state.countdownSeconds, updateText = false)
                }
            }
        }
    }

    private fun bindSeckillPrice(state: ProductDetailBottomUiState.Seckill) {
        val withLabel = buildSeckillPriceSpannable(state, includeLabel = true)
        binding.tvSeckillPrice.text = withLabel
        // 带「秒杀价」前缀时可能超宽：按父容器可用宽度测量，超出则去掉前缀
        binding.tvSeckillPrice.post {
            val tv = binding.tvSeckillPrice
            // A later render may have replaced the text before this runs. The content check makes
            // the width test apply only to the text set here.
            if (tv.text.toString() != withLabel.toString()) return@post
            val layout = tv.layout ?: return@post
            val parentWidth = (tv.parent as? View)?.width
            if (parentWidth == null || parentWidth <= 0) return@post
            // The parent's width minus the text view's own horizontal padding is the width the
            // full price text must fit in.
            val available = parentWidth - tv.paddingLeft - tv.paddingRight
            if (Layout.getDesiredWidth(tv.text, 0, tv.text.length, layout.paint) > available) {
                tv.text = buildSeckillPriceSpannable(state, includeLabel = false)
            }
        }
    }

    private fun buildSeckillPriceSpannable(
        state: ProductDetailBottomUiState.Seckill,
        includeLabel: Boolean,
    ): SpannableStringBuilder {
        // For example, "12.50" gives integer "12" and decimal "50", shown as ¥, 12 and .50. "12"
        // has no decimal segment, a null price leaves the integer empty, and in "1.2.3" only "2"
        // is used as the decimal.
        val priceParts = state.price?.split(".") ?: emptyList()
        val integer = priceParts.getOrNull(0).orEmpty()
        val decimal = if (priceParts.size >= 2) priceParts[1] else ""
        // Segments that are left out are passed as null. Any non-empty priceSuffix adds the same
        // fixed suffix segment, whatever its content.
        return SpannableStringUtils.buildSpannable(
            if (includeLabel) TextSegment("秒杀价 ", 11f) else null,
            TextSegment("¥", 13f),
            TextSegment(integer, 19f),
            if (decimal.isNotEmpty()) TextSegment(".$decimal", 13f) else null,
            if (state.priceSuffix.isNotEmpty()) TextSegment("起", 11f) else null,
        )
    }

    private fun bindSeckillSoldOut(status: SeckillStatus) {
        // SOLD_OUT has its own background and white text. FINISHED and DISABLED share the end
        // background and grey text and differ only in the label.
        if (status == SeckillStatus.SOLD_OUT) {
            binding.llSeckillSoldOut.setBackgroundResource(R.drawable.bg_seckill_sold_out)
            binding.llSeckillSoldOut.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.llSeckillSoldOut.text = "已抢光"
        } else {
            binding.llSeckillSoldOut.setBackgroundResource(R.drawable.bg_seckill_sold_end)
            binding.llSeckillSoldOut.setTextColor(0xFFCBCED4.toInt())
            binding.llSeckillSoldOut.text = if (status == SeckillStatus.FINISHED) "已结束" else "已停用"
        }
    }

    private fun showOnlySeckillMain(visible: View) {
        seckillMainViews.forEach { view ->
            view.visibility = if (view == visible) View.VISIBLE else View.GONE
        }
    }

    private fun setupClickListeners() {
        // The default form and the seckill form each bind their own views to the same events, so
        // both forms behave alike.
        binding.tvShop.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_SHOP) }
        binding.tvCustomerService.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_SERVICE) }
        // The cart requires login; without it, NOT_LOGIN is emitted instead of BOTTOM_BAR_CART.
        binding.tvCart.setCheckLoginClickListener(
            requireLogin = true,
            onLoginRequired = { emit(ProductDetailEventType.NOT_LOGIN) },
            onClick = { emit(ProductDetailEventType.BOTTOM_BAR_CART) },
        )
        binding.tvAddToCart.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_ADD_TO_CART) }
        binding.llBuyNow.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_BUY_NOW) }
        binding.tvShare.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_SHARE) }
        binding.tvBuyForCustomer.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_BUY_FOR_CUSTOMER) }

        binding.tvShopSeckill.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_SHOP) }
        binding.tvCustomerServiceSeckill.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_SERVICE) }
        binding.tvCartSeckill.setCheckLoginClickListener(
            requireLogin = true,
            onLoginRequired = { emit(ProductDetailEventType.NOT_LOGIN) },
            onClick = { emit(ProductDetailEventType.BOTTOM_BAR_CART) },
        )
        binding.tvSeckillAddToCart.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_ADD_TO_CART) }
        binding.llSeckillBuy.setCheckLoginClickListener { emit(ProductDetailEventType.BOTTOM_BAR_BUY_NOW) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (lastState as? ProductDetailBottomUiState.Seckill)
            ?.takeIf { it.status == SeckillStatus.NOT_STARTED }
            ?.let { resumeCountdown() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }

    private fun resumeCountdown() {
        // Removing any pending tick first keeps two ticks from running at once, which would count
        // down twice per second.
        removeCallbacks(countdownRunnable)
        if ((countdownRemainSeconds ?: 0L) > 0L) {
            postDelayed(countdownRunnable, 1000L)
        }
    }

    private fun startCountdown(remainSeconds: Long?, updateText: Boolean) {
        stopCountdown()
        countdownUpdatesText = updateText
        countdownRemainSeconds = remainSeconds
        // A null or zero start never arms the countdown, so no stop event is emitted for it.
        countdownArmed = (remainSeconds ?: 0L) > 0L
        // Shows the starting value at once instead of waiting one second for the first tick.
        updateCountdownText()
        if (countdownArmed) {
            postDelayed(countdownRunnable, 1000L)
        }
    }

    private fun stopCountdown() {
        // Only cancels the pending tick; the remaining seconds and both flags are kept.
        removeCallbacks(countdownRunnable)
    }

    private fun updateCountdownText() {
        val remain = countdownRemainSeconds
        if (countdownUpdatesText) {
            if (remain == null) {
                // A null remaining time is shown as zero, but it never triggers the stop event
                // below.
                binding.tvSeckillCountdown.text = "00:00:00"
            } else {
                val safe = remain.coerceAtLeast(0L)
                // For example, 3725 seconds gives h = 1, m = 125 / 60 = 2 and s = 5, shown as
                // "01:02:05". %02d sets only a minimum width, so 360000 seconds is shown as
                // "100:00:00".
                val h = safe / 3600
                val m = (safe % 3600) / 60
                val s = safe % 60
                binding.tvSeckillCountdown.text = String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
            }
        }
        // Reaching zero emits the stop event only if the countdown was armed, then clears the flag
        // so later calls do not emit it again.
        if (remain != null && remain <= 0L) {
            if (countdownArmed) {
                countdownArmed = false
                emit(ProductDetailEventType.BOTTOM_STOP_COUNT_DOWN)
            }
            stopCountdown()
        }
    }
}

/*
 * Binds a home-page flash-sale card in a multi-type list: a title, a live countdown text and a
 * flipper that pages through products two at a time. convert resets the holder and draws the first
 * pair, then startTasks runs, either from convert or when the view is attached. startTasks
 * launches a countdown coroutine and, with more than two products, a rotation coroutine, both in
 * the view tree's lifecycle scope. The holder keeps the bound item, both jobs and the next product
 * index, which these coroutines share. Detaching cancels only the rotation; the countdown job
 * lives until the next convert or recycle.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.image.GlideImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.data.bean.kt.MainSeckillItemBean
import com.galnelix.app.data.bean.kt.MainSeckillProductData
import com.galnelix.app.databinding.ItemHomeSeckillBinding
import com.galnelix.app.databinding.ItemHomeSeckillProductsBinding
import com.galnelix.app.ui.product.widget.bottom.SpannableStringUtils
import com.galnelix.app.ui.product.widget.bottom.TextSegment
import com.live.module.core.base.data.BaseMoreAdapterData
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * countdownFinishListener is invoked with the item once both countdowns have run down to zero.
 */
class ProductSeckillProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    val countdownFinishListener: ((MainSeckillItemBean) -> Unit)? = null,
) : BaseItemProvider<BaseMoreAdapterData>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        (holder as? ProductSeckillViewHolder)?.let(::startTasks)
    }

    /**
     * Only the rotation stops here, so an item scrolled off screen keeps its countdown job.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        (holder as? ProductSeckillViewHolder)?.stopRotation()
    }

    /**
     * Rebinding a recycled holder cancels the old countdown first, because it belongs to the
     * previous item and would otherwise keep writing into tvTime.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        val holder = helper as? ProductSeckillViewHolder ?: return
        holder.countdownJob?.cancel()
        holder.countdownJob = null
        val bean = item.data as? MainSeckillItemBean
        holder.boundItem = bean
        val remainStartTimeSec = bean?.getStartCountdown() ?: 0L
        val remainEndTimeSec = bean?.getEndCountdown() ?: 0L
        // The countdown getters are treated as milliseconds: the pre-start value wins while
        // positive, and the result is cut to whole seconds, never negative.
        val remainTimeSec = (if (remainStartTimeSec > 0L) remainStartTimeSec else remainEndTimeSec)
            .coerceAtLeast(0L) / 1000
        // A remaining time of at least one day (86,400 s) picks the shorter title.
        holder.binding.tvTitle.text = if (remainTimeSec / SECONDS_PER_DAY > 0L) "秒杀" else "限时秒杀"
        holder.binding.tvTime.text = ""
        bindProducts(holder, bean?.goods.orEmpty())
        // A detached view gets its tasks from onViewAttachedToWindow instead, since
        // findViewTreeLifecycleOwner needs the view in a window.
        if (helper.itemView.isAttachedToWindow) startTasks(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSeckillViewHolder {
        val binding = ItemHomeSeckillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductSeckillViewHolder(parent, binding)
    }

    /**
     * Returns the flipper to page 0 and stops any rotation, so the next rotation starts from a
     * known page.
     */
    private fun bindProducts(helper: ProductSeckillViewHolder, products: List<MainSeckillProductData>) {
        helper.binding.productFlipper.displayedChild = 0

        helper.stopRotation()
        // Page 0 shows indices 0 and 1, so the first hidden page will start at 2.
        helper.nextProductIndex = 2

        helper.binding.productFlipper.isVisible = products.isNotEmpty()
        if (products.isEmpty()) return

        val firstBinding = helper.productPages[0]
        renderProductPair(firstBinding, products, 0)
    }

    /**
     * The null-job checks keep repeated attach and convert calls from launching a second coroutine
     * of either kind.
     */
    private fun startTasks(helper: ProductSeckillViewHolder) {
        val item = helper.boundItem ?: return
        val owner = helper.itemView.findViewTreeLifecycleOwner() ?: return

        if (helper.countdownJob == null && (item.getStartCountdown() > 0L || item.getEndCountdown() > 0L)) {
            helper.countdownJob = startCountdown(helper, item, owner)
        }

        val products = item.goods.orEmpty()
        // Two or fewer products fit on one page, so nothing rotates.
        if (helper.rotationJob == null && products.size > 2) {
            helper.rotationJob = startProductRotation(helper, products, owner)
        }
    }

    private fun startCountdown(
        helper: ProductSeckillViewHolder,
        item: MainSeckillItemBean,
        owner: LifecycleOwner,
    ): Job = owner.lifecycleScope.launch {
        // Each restart after STOPPED reads both countdowns from the item again instead of resuming
        // the local values.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            var startSec = item.getStartCountdown()
            var endSec = item.getEndCountdown()
            var last = SystemClock.elapsedRealtime()

            // After start reaches zero, the end countdown (decremented all along) is shown until
            // it runs out too.
            while (startSec > 0L || endSec > 0L) {
                helper.binding.tvTime.text = if (startSec > 0L) {
                    SpannableStringUtils.buildSpannable(
                        TextSegment(
                            text = "距开始剩余 ",
                            sizeDp = 11f,
                            color = helper.binding.tvTime.currentTextColor,
                        ),
                        TextSegment(
                            text = formatCountdown(startSec),
                            sizeDp = 11f,
                            color = helper.binding.tvTime.currentTextColor,
                        ),
                    )
                } else {
                    SpannableStringUtils.buildSpannable(
                        TextSegment(
                            text = "剩余 ",
                            sizeDp = 11f,
                            color = helper.binding.tvTime.currentTextColor,
                        ),
                        TextSegment(
                            text = formatCountdown(endSec),
                            sizeDp = 11f,
                            color = helper.binding.tvTime.currentTextColor,
                        ),
                    )
                }

                delay(1000.milliseconds)

                // Subtracting the measured elapsed time rather than a fixed 1000 keeps late delays
                // from adding drift.
                val elapsed = SystemClock.elapsedRealtime() - last
                startSec -= elapsed
                endSec -= elapsed
                last = SystemClock.elapsedRealtime()
            }

            countdownFinishListener?.invoke(item)
            // Ends the outer launch so the countdown does not restart on the next STARTED
            this@launch.cancel()
        }
    }

    private fun startProductRotation(
        helper: ProductSeckillViewHolder,
        products: List<MainSeckillProductData>,
        owner: LifecycleOwner,
    ): Job {
        val flipper = helper.binding.productFlipper
        return owner.lifecycleScope.launch {
            // The loop runs only while RESUMED and is cancelled on pause, resuming later from the
            // stored nextProductIndex.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    // The deadline is taken before rendering, so image and price work is
                    // subtracted from the 1.5 s wait rather than added to it.
                    val nextTriggerTimeMs = SystemClock.elapsedRealtime() + ROTATION_INTERVAL_MS

                    // The flipper has two pages, so 1 minus the shown index is the page off
                    // screen, which is safe to fill before it slides in.
                    val hiddenBinding = helper.productPages[1 - flipper.displayedChild]
                    hiddenBinding.root.clearAnimation()
                    renderProductPair(hiddenBinding, products, helper.nextProductIndex)

                    val remainingWait = (nextTriggerTimeMs - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
                    delay(remainingWait)

                    flipper.showNext()
                    // Both animations get one start time so the incoming and outgoing pages move
                    // in step.
                    val startTime = AnimationUtils.currentAnimationTimeMillis()
                    flipper.inAnimation.startTime = startTime
                    flipper.outAnimation.startTime = startTime
                    // With 5 products: page shows 0,1; then 2,3; index becomes 4, giving 4,0; then
                    // (4+2)%5 = 1, giving 1,2.
                    helper.nextProductIndex = (helper.nextProductIndex + 2) % products.size

                    // Waiting out the slide stops the next iteration from clearing the animation
                    // of the page still moving out.
                    delay(SLIDE_DURATION_MS)
                }
            }
        }
    }

    private fun renderProductPair(
        binding: ItemHomeSeckillProductsBinding,
        products: List<MainSeckillProductData>,
        startIndex: Int,
    ) {
        val firstItem = products[startIndex]
        GlideImageLoader.loadUrlDefaultSize(binding.fistImage, firstItem.imageUrl)
        binding.firstPriceView.setPrice(firstItem.seckillPrice)
        binding.tvFirstPrice.text = "优惠前￥${firstItem.originalPrice}"

        // The second slot wraps with modulo, so an odd count pairs the last product with the
        // first.
        if (products.size > 1) {
            binding.viewSecondRoot.isVisible = true
            val secondItem = products[(startIndex + 1) % products.size]
            GlideImageLoader.loadUrlDefaultSize(binding.secondImage, secondItem.imageUrl)
            binding.secondPriceView.setPrice(secondItem.seckillPrice)
            binding.tvSecondPrice.text = "优惠前￥${secondItem.originalPrice}"
        } else {
            // isInvisible keeps the slot's space, so a lone product stays in the same position.
            binding.viewSecondRoot.isInvisible = true
        }
    }

    /**
     * The argument is divided by 1000, so it is milliseconds: 90,061,000 gives 90,061 s, that is 1
     * day, 1 h, 1 min, 1 s, formatted as 1天01:01:01.
     */
    private fun formatCountdown(remainSeconds: Long): String {
        val totalSeconds = remainSeconds.coerceAtLeast(0) / 1000
        val days = totalSeconds / SECONDS_PER_DAY
        val hours = (totalSeconds % SECONDS_PER_DAY) / 3600L
        val minutes = (totalSeconds % 3600L) / 60L
        val seconds = totalSeconds % 60L
        return if (days > 0L) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            String.format(Locale.US, "%d天%02d:%02d:%02d", days, hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    class ProductSeckillViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeSeckillBinding = ItemHomeSeckillBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : BaseViewHolder(binding.root) {
        /**
         * Both pages are inflated straight into the flipper, so its children 0 and 1 are exactly
         * productPages[0] and [1], which displayedChild indexes rely on.
         */
        val productPages: List<ItemHomeSeckillProductsBinding> = List(2) {
            ItemHomeSeckillProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                binding.productFlipper,
                true,
            )
        }

        var boundItem: MainSeckillItemBean? = null

        var countdownJob: Job? = null
        var rotationJob: Job? = null
        var nextProductIndex: Int = 2

        init {
            // The incoming page slides from one width to the right, and the outgoing page slides
            // one width to the left.
            binding.productFlipper.inAnimation = slideAnimation(1f, 0f)
            binding.productFlipper.outAnimation = slideAnimation(0f, -1f)
        }

        fun stopRotation() {
            rotationJob?.cancel()
            rotationJob = null
            for (binding in productPages) {
                binding.root.clearAnimation()
            }
        }

        /**
         * Cancels both jobs, drops the item and clears the Glide requests on all four image views.
         */
        fun recycle() {
            stopRotation()
            countdownJob?.cancel()
            countdownJob = null
            boundItem = null
            for (binding in productPages) {
                GlideImageLoader.clear(binding.fistImage)
                GlideImageLoader.clear(binding.secondImage)
            }
        }
    }

    companion object {
        private const val SECONDS_PER_DAY = 86_400L
        private const val ROTATION_INTERVAL_MS = 1_500L
        private const val SLIDE_DURATION_MS = 300L

        /**
         * X offsets are fractions of the view's own width; Y stays at 0 pixels.
         */
        private fun slideAnimation(fromX: Float, toX: Float): TranslateAnimation {
            return TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                fromX,
                Animation.RELATIVE_TO_SELF,
                toX,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
            ).apply {
                duration = SLIDE_DURATION_MS
            }
        }
    }
}

/*
 * Implements a panel that slides vertically by setting its own translationY. An offset of 0 is
 * fully expanded, collapsedOffset (30% of its height) is collapsed, and an offset equal to its
 * full height is hidden. Drags reach it in two ways: nested scrolling from a scrolling descendant,
 * and its own intercept and touch handling for drags outside such a child. Both paths move the
 * panel through dragBy and end a gesture through settlePanel, which chooses expand, collapse or
 * dismiss from the state the gesture started in. setPanelOffset applies every move and keeps the
 * pinned children, the rounded outline and the expansion listeners in step. Animated moves share
 * one ValueAnimator, which a new touch cancels except while dismissing.
 */
package com.galnelix.app.ui.product.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import com.galnelix.app.R
import kotlin.math.abs
import kotlin.math.min

class LiveProductDetailPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {

    /**
     * DRAGGING covers both finger movement and settle animations toward a resting state.
     * DISMISSING is kept for the whole hide animation and blocks drags, nested scrolls and touch
     * cancellation.
     */
    enum class PanelState {
        COLLAPSED,
        EXPANDED,
        DRAGGING,
        DISMISSING,
    }

    /**
     * Receives the dismiss request only after a gesture-triggered hide animation has finished.
     */
    interface Callback {
        fun onPanelDismissRequested()
    }

    /**
     * Receives progress from 0 at the collapsed offset or lower to 1 when fully expanded, after
     * every offset change.
     */
    fun interface OnPanelExpansionListener {
        fun onExpansionChanged(progress: Float)
    }

    companion object {
        /**
         * Fraction of collapsedOffset the panel must be dragged up from collapsed before release
         * expands it.
         */
        private const val COLLAPSED_EXPAND_THRESHOLD = 0.25f
        private const val COLLAPSED_DISMISS_DISTANCE_DP = 80f
        private const val EXPANDED_DISMISS_DISTANCE_DP = 120f
        private const val SETTLE_ANIMATION_DURATION = 180L
        private const val DISMISS_ANIMATION_DURATION = 180L
        /**
         * Fraction of the height shown when collapsed, so collapsedOffset is 1 - 0.7 = 0.3 of the
         * height.
         */
        private const val COLLAPSED_HEIGHT_RATIO = 0.7f
        /**
         * From an intermediate start, releasing at or above this fraction of collapsedOffset
         * expands the panel.
         */
        private const val INTERMEDIATE_EXPAND_OFFSET_RATIO = 0.65f
        private const val TOP_CORNER_RADIUS_DP = 16f
        /**
         * Half-pixel tolerance used when comparing float offsets with resting positions.
         */
        private const val OFFSET_EPSILON = 0.5f
    }

    var callback: Callback? = null

    /**
     * Records the accepted nested scroll axes for getNestedScrollAxes.
     */
    private val parentHelper = NestedScrollingParentHelper(this)
    private val expansionListeners = mutableListOf<OnPanelExpansionListener>()
    /**
     * Slop only gates interception; once dragging, every pixel of movement is applied.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    /**
     * Full panel height, and also the offset at which the panel is completely hidden.
     */
    private var expandedHeight = 0
    private var collapsedOffset = 0f
    /**
     * Always mirrors translationY and stays in 0..expandedHeight.
     */
    private var currentOffset = 0f
    private var panelState = PanelState.COLLAPSED
    /**
     * Resting state snapped at ACTION_DOWN; settlePanel branches on it rather than on panelState.
     */
    private var dragStartState = PanelState.COLLAPSED
    /**
     * Used to measure total travel against touch slop; lastRawY gives per-move deltas.
     */
    private var downRawY = 0f
    private var lastRawY = 0f
    /**
     * True while a descendant drives this touch through nested scrolling, so raw touch handling
     * stands aside.
     */
    private var isTouchNestedScrolling = false
    /**
     * Guards against settling twice, since a fling, onStopNestedScroll and ACTION_UP can all end
     * the same gesture.
     */
    private var hasSettledCurrentGesture = false
    /**
     * False when the touch began fully expanded with the list scrolled away from its top. The
     * panel then will not follow downward drags for the rest of that touch, even after the list
     * reaches its top.
     */
    private var canDragExpandedDownInThisTouch = true
    private var pinnedBottomView: View? = null
    private var pinnedTipsView: View? = null
    private var offsetAnimator: ValueAnimator? = null

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val cornerRadius = topCornerRadius()
                // The rectangle extends below the view by the radius, so only the top corners show
                // as rounded.
                outline.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), cornerRadius)
            }
        }
        // Children are clipped to the rounded outline too.
        clipToOutline = true
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts every vertical nested scroll except during a dismiss, including flings, although
        // later callbacks act only on touch-type scrolls.
        return panelState != PanelState.DISMISSING &&
            axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        if (type == ViewCompat.TYPE_TOUCH) {
            isTouchNestedScrolling = true
            // Rechecked against the actual scrolling target, overriding the value prepareTouch
            // derived from the product list.
            canDragExpandedDownInThisTouch =
                dragStartState != PanelState.EXPANDED || !target.canScrollVertically(-1)
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
        onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            ViewCompat.TYPE_TOUCH,
            IntArray(2),
        )
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            IntArray(2),
        )
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Only leftover downward scroll counts, meaning the child is already at its top and cannot
        // take more.
        if (type != ViewCompat.TYPE_TOUCH || dyUnconsumed >= 0 ||
            panelState == PanelState.DISMISSING || !canConsumeNestedDragDown(target)
        ) {
            return
        }

        // Caps the move so the panel never passes the fully hidden offset.
        val distance = min(
            -dyUnconsumed.toFloat(),
            expandedHeight.toFloat() - currentOffset,
        )
        dragBy(distance)
        // The child reported a negative dy, so consumption is recorded as negative.
        consumed[1] -= distance.toInt()
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (type != ViewCompat.TYPE_TOUCH || panelState == PanelState.DISMISSING) return

        // Finger moving up while the panel is not fully expanded: the panel rises first, up to the
        // remaining offset, before the child scrolls. With offset 100 and dy 150, the panel takes
        // 100 and the child gets 50.
        if (dy > 0 && currentOffset > 0f) {
            val distance = min(dy.toFloat(), currentOffset)
            dragBy(-distance)
            consumed[1] += distance.toInt()
            return
        }

        // Finger moving down with the child at its top: the panel follows before the child sees
        // the scroll.
        if (dy < 0 && canConsumeNestedDragDown(target)) {
            val distance = min(-dy.toFloat(), expandedHeight.toFloat() - currentOffset)
            dragBy(distance)
            consumed[1] -= distance.toInt()
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        if (panelState == PanelState.DISMISSING) return true

        // An upward fling while not fully expanded always expands the panel and swallows the
        // fling. Marking the gesture settled stops onStopNestedScroll from overriding it.
        if (velocityY > 0f && currentOffset > 0f) {
            hasSettledCurrentGesture = true
            animateToState(PanelState.EXPANDED)
            return true
        }

        // A downward fling the panel may follow settles by position alone, ignoring velocity, and
        // the child gets no fling.
        if (velocityY < 0f && canConsumeNestedDragDown(target)) {
            settlePanel()
            return true
        }

        return false
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        if (type == ViewCompat.TYPE_TOUCH) {
            isTouchNestedScrolling = false
            // End of a nested drag that no fling settled.
            if (!hasSettledCurrentGesture) settlePanel()
        }
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // ACTION_DOWN is always seen here first, so prepareTouch runs even when a child takes
            // the touch.
            MotionEvent.ACTION_DOWN -> prepareTouch(event)
            MotionEvent.ACTION_MOVE -> {
                if (isTouchNestedScrolling || panelState == PanelState.DISMISSING) return false

                // Travel is measured from ACTION_DOWN, so interception starts once the total
                // movement passes slop.
                val dragUp = downRawY - event.rawY
                if (dragUp > touchSlop && currentOffset > 0f ||
                    dragUp < -touchSlop && canConsumeRawDragDown()
                ) {
                    // From here on moves go to onTouchEvent. lastRawY still holds the ACTION_DOWN
                    // position, so the first handled move includes the slop distance.
                    return true
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Reached when no child took ACTION_DOWN; returning true lets the panel itself be
                // dragged from empty areas.
                prepareTouch(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isTouchNestedScrolling || panelState == PanelState.DISMISSING) return false

                // Positive delta means the finger moved down, which raises the offset.
                val dragDelta = event.rawY - lastRawY
                if (dragDelta < 0f && currentOffset > 0f ||
                    dragDelta > 0f && canConsumeRawDragDown()
                ) {
                    dragBy(dragDelta)
                }
                // Updated even when the move was ignored, so a later allowed move does not jump.
                lastRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isTouchNestedScrolling && !hasSettledCurrentGesture) {
                    settlePanel()
                }
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveExpandedHeight(heightMeasureSpec)
        // The panel is always measured to the resolved full height, whatever size the parent
        // offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        // Geometry is rescaled only when the height actually changes and is known.
        if (height > 0 && height != expandedHeight) {
            updatePanelGeometry(height)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Pinned views are looked up after each layout and re-positioned, because
        // updatePanelGeometry does not move them.
        resolvePinnedViews()
        updatePinnedViews()
    }

    fun showWithAnimation() {
        // Posted so the parent has a height when geometry is computed.
        post {
            ensurePanelGeometry()
            cancelPanelAnimation()
            // Starts fully hidden and animates up to collapsed.
            panelState = PanelState.DRAGGING
            setPanelOffset(expandedHeight.toFloat())
            animateToState(PanelState.COLLAPSED)
        }
    }

    fun dismissWithAnimation(onEnd: () -> Unit) {
        // This check runs before the post, so only an already-running dismiss is skipped.
        if (panelState == PanelState.DISMISSING) return

        post {
            ensurePanelGeometry()
            // Hides by moving to the full height. onEnd runs when that position is reached,
            // immediately if the panel is already there.
            animateToOffset(
                targetOffset = expandedHeight.toFloat(),
                targetState = PanelState.DISMISSING,
                durationMs = DISMISS_ANIMATION_DURATION,
                onEnd = onEnd,
            )
        }
    }

    fun addExpansionListener(listener: OnPanelExpansionListener) {
        // Duplicate registrations are ignored.
        if (listener !in expansionListeners) expansionListeners.add(listener)
    }

    fun removeExpansionListener(listener: OnPanelExpansionListener) {
        expansionListeners.remove(listener)
    }

    val expansionProgress: Float
        get() {
            // Zero before geometry is known, avoiding division by zero.
            if (collapsedOffset <= 0f) return 0f
            // Offsets between collapsed and hidden clamp to 0. With collapsedOffset 600 and offset
            // 150, progress is 1 - 0.25 = 0.75.
            return (1f - currentOffset / collapsedOffset).coerceIn(0f, 1f)
        }

    /**
     * True only when resting collapsed, not merely passing through that offset during a drag or
     * animation.
     */
    val isCollapsed: Boolean
        get() = panelState == PanelState.COLLAPSED &&
            abs(currentOffset - collapsedOffset) <= OFFSET_EPSILON

    /**
     * Prefers the parent's laid-out height, then the last known height, then the spec size.
     */
    private fun resolveExpandedHeight(heightMeasureSpec: Int): Int {
        val parentHeight = (parent as? View)?.height ?: 0
        if (parentHeight > 0) return parentHeight
        if (expandedHeight > 0) return expandedHeight
        return MeasureSpec.getSize(heightMeasureSpec)
    }

    /**
     * Does nothing once a height is known. Otherwise it falls back to the parent height, then its
     * own, then the display height.
     */
    private fun ensurePanelGeometry() {
        if (expandedHeight > 0) return

        val parentHeight = (parent as? View)?.height ?: 0
        if (parentHeight > 0) {
            updatePanelGeometry(parentHeight)
            return
        }

        updatePanelGeometry(if (height > 0) height else resources.displayMetrics.heightPixels)
    }

    /**
     * Rescales the offset when the height changes. Unlike setPanelOffset, it does not move pinned
     * views or notify listeners.
     */
    private fun updatePanelGeometry(newExpandedHeight: Int) {
        val oldExpandedHeight = expandedHeight
        val oldCollapsedOffset = collapsedOffset
        val oldOffset = currentOffset

        expandedHeight = newExpandedHeight
        collapsedOffset = newExpandedHeight * (1f - COLLAPSED_HEIGHT_RATIO)

        // The first geometry always starts collapsed.
        val newOffset = if (oldExpandedHeight <= 0) {
            collapsedOffset
        } else {
            when (panelState) {
                PanelState.EXPANDED -> 0f
                PanelState.COLLAPSED -> collapsedOffset
                PanelState.DISMISSING -> newExpandedHeight.toFloat()
                // Keep the panel at the same relative position within the new geometry.
                else -> if (oldCollapsedOffset <= 0f) {
                    collapsedOffset
                } else if (oldOffset <= oldCollapsedOffset) {
                    // Offset above collapsed keeps its ratio. With old collapsed 300 and new 600,
                    // old offset 150 becomes 300.
                    collapsedOffset * (oldOffset / oldCollapsedOffset)
                } else {
                    // Offset below collapsed keeps its fraction of the collapsed-to-hidden range.
                    // Height 1000 to 2000 turns offset 650 into 600 + 0.5 * 1400 = 1300.
                    val oldIntermediateRange = (oldExpandedHeight - oldCollapsedOffset).coerceAtLeast(1f)
                    val progress = (oldOffset - oldCollapsedOffset) / oldIntermediateRange
                    collapsedOffset + progress * (newExpandedHeight - collapsedOffset)
                }
            }
        }

        currentOffset = newOffset.coerceIn(0f, newExpandedHeight.toFloat())
        setTranslationY(currentOffset)
        invalidateOutline()
    }

    private fun prepareTouch(event: MotionEvent) {
        // Grabbing the panel stops any settle animation where it is, but a running dismiss is left
        // to finish.
        if (panelState != PanelState.DISMISSING) cancelPanelAnimation()
        downRawY = event.rawY
        lastRawY = event.rawY
        dragStartState = currentStableState()
        isTouchNestedScrolling = false
        hasSettledCurrentGesture = false
        // Blocks pulling an expanded panel down while the product list is scrolled away from its
        // top.
        canDragExpandedDownInThisTouch = dragStartState != PanelState.EXPANDED ||
            !mainProductListCanScrollUp()
    }

    /**
     * Snaps the offset to a resting state within half a pixel. Anything else counts as
     * intermediate and is reported as DRAGGING.
     */
    private fun currentStableState(): PanelState {
        if (panelState == PanelState.DISMISSING) return PanelState.DISMISSING
        return when {
            abs(currentOffset) <= OFFSET_EPSILON -> PanelState.EXPANDED
            abs(currentOffset - collapsedOffset) <= OFFSET_EPSILON -> PanelState.COLLAPSED
            else -> PanelState.DRAGGING
        }
    }

    private fun dragBy(delta: Float) {
        if (delta == 0f || panelState == PanelState.DISMISSING) return

        // A drag always overrides any running animation.
        cancelPanelAnimation()
        panelState = PanelState.DRAGGING
        setPanelOffset(currentOffset + delta)
    }

    private fun setPanelOffset(offset: Float) {
        // The bound is forced non-negative so an unset height cannot invert the clamp range.
        currentOffset = offset.coerceIn(0f, expandedHeight.toFloat().coerceAtLeast(0f))
        setTranslationY(currentOffset)
        updatePinnedViews()
        invalidateOutline()
        notifyExpansionChanged()
    }

    private fun animateToState(targetState: PanelState) {
        val targetOffset = when (targetState) {
            PanelState.EXPANDED -> 0f
            PanelState.COLLAPSED -> collapsedOffset
            else -> return
        }
        animateToOffset(targetOffset, targetState, SETTLE_ANIMATION_DURATION)
    }

    private fun animateToOffset(
        targetOffset: Float,
        targetState: PanelState,
        durationMs: Long,
        onEnd: (() -> Unit)? = null,
    ) {
        // Only one offset animation runs at a time.
        cancelPanelAnimation()
        val clampedTarget = targetOffset.coerceIn(0f, expandedHeight.toFloat())
        // Already at the target: it snaps, sets the state and calls onEnd synchronously without
        // animating.
        if (abs(currentOffset - clampedTarget) <= OFFSET_EPSILON) {
            setPanelOffset(clampedTarget)
            panelState = targetState
            onEnd?.invoke()
            return
        }

        // During a dismiss the DISMISSING state is set at once, so touches cannot interrupt it.
        // Other targets read as DRAGGING until the animation ends.
        panelState = if (targetState == PanelState.DISMISSING) targetState else PanelState.DRAGGING
        var animationCancelled = false
        offsetAnimator = ValueAnimator.ofFloat(currentOffset, clampedTarget).apply {
            duration = durationMs
            addUpdateListener { setPanelOffset(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // ValueAnimator calls onAnimationEnd after a cancel. This flag keeps a
                    // cancelled run from snapping to its target or calling onEnd.
                    animationCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!animationCancelled) {
                        setPanelOffset(clampedTarget)
                        panelState = targetState
                        offsetAnimator = null
                        onEnd?.invoke()
                    }
                }
            })
            start()
        }
    }

    /**
     * Cancelling fires the listener above, so the cancelled animation leaves panelState as it was.
     */
    private fun cancelPanelAnimation() {
        offsetAnimator?.cancel()
        offsetAnimator = null
    }

    private fun settlePanel() {
        // At most one settle per gesture.
        if (panelState == PanelState.DISMISSING || hasSettledCurrentGesture) return
        hasSettledCurrentGesture = true
        when (dragStartState) {
            PanelState.COLLAPSED -> settleFromCollapsed()
            PanelState.EXPANDED -> settleFromExpanded()
            PanelState.DRAGGING -> settleFromIntermediate()
            PanelState.DISMISSING -> Unit
        }
    }

    private fun settleFromCollapsed() {
        when {
            // Example with collapsedOffset 600 at density 3: releasing 240px or more below
            // collapsed dismisses.
            currentOffset - collapsedOffset >= collapsedDismissThreshold() ->
                dismissWithAnimation { callback?.onPanelDismissRequested() }
            // Releasing 150px (0.25 * 600) or more above collapsed expands; anything else returns
            // to collapsed.
            collapsedOffset - currentOffset >= collapsedExpandThreshold() ->
                animateToState(PanelState.EXPANDED)
            else -> animateToState(PanelState.COLLAPSED)
        }
    }

    /**
     * A drag that starts fully expanded never settles to collapsed. It either dismisses once the
     * offset reaches 120dp, 360px at density 3, or springs back to expanded.
     */
    private fun settleFromExpanded() {
        if (canDragExpandedDownInThisTouch &&
            currentOffset >= expandedDismissThreshold()
        ) {
            dismissWithAnimation { callback?.onPanelDismissRequested() }
        } else {
            animateToState(PanelState.EXPANDED)
        }
    }

    private fun settleFromIntermediate() {
        when {
            currentOffset - collapsedOffset >= collapsedDismissThreshold() ->
                dismissWithAnimation { callback?.onPanelDismissRequested() }
            // Example with collapsedOffset 600: releasing at offset 390 or less expands.
            currentOffset <= collapsedOffset * INTERMEDIATE_EXPAND_OFFSET_RATIO ->
                animateToState(PanelState.EXPANDED)
            else -> animateToState(PanelState.COLLAPSED)
        }
    }

    private fun collapsedExpandThreshold(): Float = collapsedOffset * COLLAPSED_EXPAND_THRESHOLD

    private fun collapsedDismissThreshold(): Float =
        resources.displayMetrics.density * COLLAPSED_DISMISS_DISTANCE_DP

    private fun expandedDismissThreshold(): Float =
        resources.displayMetrics.density * EXPANDED_DISMISS_DISTANCE_DP

    /**
     * Nested downward drags need the target at its top, the expanded-start rule met and the panel
     * not yet fully hidden.
     */
    private fun canConsumeNestedDragDown(target: View): Boolean {
        if (target.canScrollVertically(-1)) return false
        return (
            dragStartState != PanelState.EXPANDED || canDragExpandedDownInThisTouch
            ) && currentOffset < expandedHeight
    }

    private fun canConsumeRawDragDown(): Boolean {
        // When the panel is not expanded it may always be pulled down. At offset 0 the product
        // list must be at its top.
        return (dragStartState != PanelState.EXPANDED || canDragExpandedDownInThisTouch) &&
            (currentOffset > 0f || !mainProductListCanScrollUp())
    }

    private fun mainProductListCanScrollUp(): Boolean {
        val productList = findViewById<View>(R.id.rv_product_detail)
        // No product list among the descendants counts as unable to scroll up.
        return productList != null && productList.canScrollVertically(-1)
    }

    private fun notifyExpansionChanged() {
        if (expansionListeners.isEmpty()) return
        val progress = expansionProgress
        expansionListeners.forEach { it.onExpansionChanged(progress) }
    }

    /**
     * Square top corners when fully expanded; rounded at every other offset, including before
     * geometry is known.
     */
    private fun topCornerRadius(): Float {
        if (currentOffset <= OFFSET_EPSILON && expandedHeight > 0) return 0f
        return resources.displayMetrics.density * TOP_CORNER_RADIUS_DP
    }

    private fun resolvePinnedViews() {
        val bottomView = findViewById<View>(R.id.bottom_bar)
        val tipsView = findViewById<View>(R.id.ll_tips)
        // Views are brought to the front only when either lookup result changes, so they draw
        // above their siblings.
        if (bottomView != pinnedBottomView || tipsView != pinnedTipsView) {
            pinnedBottomView = bottomView
            pinnedTipsView = tipsView
            bottomView?.bringToFront()
            tipsView?.bringToFront()
        }
    }

    private fun updatePinnedViews() {
        // Retries the lookup while either view is still missing.
        if (pinnedBottomView == null || pinnedTipsView == null) resolvePinnedViews()
        // The panel's downward offset is cancelled up to collapsedOffset, so the pinned views keep
        // their screen position. With collapsedOffset 600, offset 400 gives -400 and the views
        // stay put. Offset 800 gives -600, so they move down 200 with the panel.
        val pinnedTranslation = -minOf(currentOffset, collapsedOffset)
        pinnedBottomView?.translationY = pinnedTranslation
        pinnedTipsView?.translationY = pinnedTranslation
    }
}

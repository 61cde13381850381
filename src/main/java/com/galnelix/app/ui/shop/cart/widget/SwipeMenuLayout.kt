/*
 * Reveals the menu by scrolling the layout's own scrollX between 0 and menuWidth, while the
 * children stay where onLayout placed them. onMeasure computes menuWidth, and the touch handlers,
 * smoothOpen and smoothClose all use it as the scroll limit, so they depend on a finished measure
 * pass. Once horizontal travel passes the touch slop, onInterceptTouchEvent takes the gesture and
 * onTouchEvent drags. On release a Scroller animates to the end position, and computeScroll
 * advances that animation frame by frame.
 */
package com.galnelix.app.ui.shop.cart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * 左滑菜单：第一个子 View 是内容（占满宽度），其余子 View 依次排在右侧作为菜单，左滑露出，
 * 松手时过半则展开、否则收起。
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Sum of the visible menu children's measured widths; with no menu children it stays 0, which
     * pins scrolling at 0.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Menu children are measured UNSPECIFIED so each takes the width it asks for; only the
            // content child sets the height.
            val widthSpec = if (i == 0) widthMeasureSpec else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            measureChild(child, widthSpec, heightMeasureSpec)
            if (i == 0) height = child.measuredHeight else menuWidth += child.measuredWidth
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Layout example: at width 1080 with menus 200 and 150 wide, the content spans 0–1080
            // and the menus span 1080–1280 and 1280–1430, giving menuWidth 350. Every child gets
            // the full measured height.
            val width = if (i == 0) measuredWidth else child.measuredWidth
            child.layout(left, 0, left + width, measuredHeight)
            left += width
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; lastX = ev.x; dragging = false
                // A new touch stops a running open or close animation, so the finger takes over
                // from the current offset.
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                // Keeps a parent such as a RecyclerView from taking the gesture once a horizontal
                // drag has started.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; lastX = event.x }
            MotionEvent.ACTION_MOVE -> {
                // Example: with scrollX 100 and the finger moving from x 500 to 460, the target is
                // 140, clamped to 0..menuWidth.
                val target = (scrollX + (lastX - event.x).toInt()).coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With menuWidth 350, half is 175, so a release at scrollX 176 opens and one at
                // 175 closes.
                if (scrollX > menuWidth / 2) smoothOpen() else smoothClose()
                dragging = false
            }
        }
        // Returning true keeps the rest of the gesture coming here, including when DOWN arrives
        // because no child consumed it.
        return true
    }

    /** Slides the menu fully out. */
    fun smoothOpen() {
        // dx is the remaining distance, so the animation ends at menuWidth from any starting
        // offset.
        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
        invalidate()
    }

    /** Slides back to the content, hiding the menu. */
    fun smoothClose() {
        scroller.startScroll(scrollX, 0, -scrollX, 0)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            // Keeps asking for frames until the Scroller reports that it has finished.
            postInvalidateOnAnimation()
        }
    }
}

/*
 * Shows a count as a small badge of fixed 14dp height that is hidden for zero, negative or null
 * counts. setCount picks the text and decides whether the badge is a circle or a rounded
 * rectangle, then rebuilds the background. onMeasure uses that choice so a circle badge is never
 * narrower than it is tall.
 */
package com.galnelix.app.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.roundToInt

class CountBadgeGrayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Computed once from the density at construction, for example 28px at density 2.
     */
    private val badgeHeightPx = dpToPx(HEIGHT_DP)
    private var circleMode = false

    init {
        applyBadgeStyle()
    }

    fun setCount(count: Int?) {
        // Null is treated as zero, which hides the badge.
        setCount(count ?: 0)
    }

    fun setCount(count: Int) {
        if (count <= 0) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        // Counts 1 to 9 get a circle, 10 to 99 a rounded rectangle, and above 99 the text becomes
        // OVERFLOW_TEXT.
        circleMode = count < CIRCLE_LIMIT
        text = if (count > MAX_COUNT) OVERFLOW_TEXT else count.toString()
        applyShape()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always forced to exactly badgeHeightPx, whatever the parent asks for.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(badgeHeightPx, MeasureSpec.EXACTLY)
        )
        if (!circleMode) {
            return
        }
        // Widens a narrow single digit to at least the height so the oval reads as a circle.
        val width = maxOf(measuredWidth, badgeHeightPx)
        setMeasuredDimension(width, badgeHeightPx)
    }

    private fun applyBadgeStyle() {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        setTextColor(COLOR_TEXT)
        includeFontPadding = false
        maxLines = 1
        val horizontalPadding = dpToPx(PADDING_HORIZONTAL_DP)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        minHeight = badgeHeightPx
        minWidth = badgeHeightPx
        visibility = GONE
    }

    private fun applyShape() {
        // The corner radius is capped at half the height, for example 8px against 14px at density
        // 2, so 8px is used.
        val radius = minOf(dpToPx(CORNER_RADIUS_DP), badgeHeightPx / 2)
        val shapeDrawable = GradientDrawable().apply {
            shape = if (circleMode) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            cornerRadius = if (circleMode) 0f else radius.toFloat()
            setColor(COLOR_BACKGROUND)
        }
        background = shapeDrawable
    }

    private fun dpToPx(value: Float): Int {
        return (value * resources.displayMetrics.density).roundToInt()
    }

    private companion object {
        const val MAX_COUNT = 99
        const val CIRCLE_LIMIT = 10
        const val HEIGHT_DP = 14f
        const val PADDING_HORIZONTAL_DP = 4f
        const val CORNER_RADIUS_DP = 4f
        const val TEXT_SIZE_SP = 10f
        const val COLOR_BACKGROUND = 0xFFDFE1E8.toInt()
        const val COLOR_TEXT = 0xFF222222.toInt()
        const val OVERFLOW_TEXT = "99+"
    }
}

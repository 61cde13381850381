/*
 * Shows a non-negative count as a small badge: white centred text on a filled shape with a white
 * outline, hidden while the count is zero. setCount clamps the value, picks circle mode below
 * CIRCLE_LIMIT and caps the text at OVERFLOW_TEXT, then rebuilds padding and background. The
 * circleMode flag it sets is shared by the drawable builder and by onMeasure, which squares the
 * view in that mode so the oval stays round.
 */
package com.galnelix.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max
import kotlin.math.roundToInt

class CountBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var countValue = 0
    private var circleMode = false

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        setTextColor(Color.WHITE)
        includeFontPadding = false
        maxLines = 1
        // The border is added on both sides so the minimum size still leaves MIN_SIZE_DP inside
        // the outline; at density 2 this gives 32 + 2 * 2 = 36 px.
        val borderPadding = dpToPx(BORDER_WIDTH_DP)
        val minSize = dpToPx(MIN_SIZE_DP) + borderPadding * 2
        minWidth = minSize
        minHeight = minSize
        visibility = GONE
    }

    fun setCount(count: Int) {
        // Negative input becomes 0, so -3 hides the badge just like 0.
        countValue = count.coerceAtLeast(0)
        if (countValue <= 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // For example, 5 gives a circle showing "5", while 150 gives a rounded rectangle showing
        // "99+".
        circleMode = countValue < CIRCLE_LIMIT
        text = if (countValue > MAX_COUNT) {
            OVERFLOW_TEXT
        } else {
            countValue.toString()
        }
        applyBadgeShape()
    }

    fun setCount(count: Int?) {
        setCount(count ?: 0)
    }

    private fun applyBadgeShape() {
        val horizontalPadding = dpToPx(
            if (circleMode) CIRCLE_PADDING_HORIZONTAL_DP else RECT_PADDING_HORIZONTAL_DP,
        )
        val verticalPadding = dpToPx(
            if (circleMode) CIRCLE_PADDING_VERTICAL_DP else RECT_PADDING_VERTICAL_DP,
        )
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )

        // At least 1 px, so the outline never vanishes on low densities.
        val borderWidth = dpToPx(BORDER_WIDTH_DP).coerceAtLeast(1)
        val halfMin = dpToPx(MIN_SIZE_DP) / 2
        // Capped at half the minimum size; at density 2, 16 px is kept, and the border layer uses
        // 17 px so its curve follows the fill.
        val radius = dpToPx(RECT_CORNER_RADIUS_DP).coerceAtMost(halfMin)
        val border = createShapeDrawable(radius + borderWidth, COLOR_BORDER)
        val fill = createShapeDrawable(radius, COLOR_BACKGROUND)
        // Layer 1 (the fill) is inset by the border width on every side, leaving the border layer
        // visible only as a ring.
        background = LayerDrawable(arrayOf(border, fill)).apply {
            setLayerInset(
                1,
                borderWidth,
                borderWidth,
                borderWidth,
                borderWidth,
            )
        }
    }

    private fun createShapeDrawable(cornerRadius: Int, color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = if (circleMode) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            // An oval ignores the corner radius, so it is zeroed in circle mode.
            this.cornerRadius = if (circleMode) 0f else cornerRadius.toFloat()
            setColor(color)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!circleMode) {
            return
        }
        // For example, a 30x34 px measure becomes 34x34.
        val diameter = max(measuredWidth, measuredHeight)
        setMeasuredDimension(diameter, diameter)
    }

    private fun dpToPx(dp: Float): Int {
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    private companion object {
        const val BORDER_WIDTH_DP = 1f
        const val CIRCLE_PADDING_HORIZONTAL_DP = 4.5f
        const val CIRCLE_PADDING_VERTICAL_DP = 1f
        const val COLOR_BACKGROUND = -57312
        const val COLOR_BORDER = Color.WHITE
        const val MAX_COUNT = 99
        const val MIN_SIZE_DP = 16f
        const val CIRCLE_LIMIT = 10
        const val OVERFLOW_TEXT = "99+"
        const val TEXT_SIZE_SP = 11f
        const val RECT_CORNER_RADIUS_DP = 8f
        const val RECT_PADDING_HORIZONTAL_DP = 5f
        const val RECT_PADDING_VERTICAL_DP = 1f
    }
}

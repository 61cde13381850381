/*
 * Draws an image span whose drawable is vertically centred on the surrounding text line. getSize
 * reports the width and, when the drawable is taller than the font, widens the line metrics
 * equally above and below. draw then places the drawable midway between the font's ascent and
 * descent. The drawable's bounds must be set before layout, since both methods size and place it
 * from those bounds alone.
 */
package com.galnelix.app.ui.search.kt

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 图片垂直居中
 */
class CenteredImageSpan(mDrawable: Drawable) : ImageSpan(mDrawable) {

    /**
     * Kept here so that draw and getSize measure and paint exactly this drawable.
     */
    private val mDrawable: Drawable = mDrawable

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The result is the baseline plus the ascent, which is the top of the text box, plus half
        // the space left after the drawable. For example, with ascent -20, descent 5 and a
        // drawable height of 15, transY = y - 20 + (25 - 15) / 2 = y - 15.
        val fontMetricsInt = paint.fontMetricsInt
        val transY =
            y + fontMetricsInt.ascent + (fontMetricsInt.descent - fontMetricsInt.ascent - mDrawable.bounds.height()) / 2

        // Save and restore keep the translation from shifting anything drawn on this canvas later.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        mDrawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds = mDrawable.bounds

        // fm is null when only the width is wanted, so the metrics are left untouched.
        if (fm != null) {
            val fontMetricsInt = paint.fontMetricsInt
            val fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent
            val drHeight = bounds.height()

            // For example, a font height of 25 (ascent -20, descent 5) and a drawable 35 tall give
            // topBottom 5, so the top becomes -25 and the bottom becomes 10.
            if (drHeight > fontHeight) {
                val topBottom = (drHeight - fontHeight) / 2
                fm.top = fontMetricsInt.ascent - topBottom
                fm.ascent = fm.top
                fm.bottom = fontMetricsInt.descent + topBottom
                fm.descent = fm.bottom
            } else {
                fm.ascent = fontMetricsInt.ascent
                fm.top = fontMetricsInt.top
                fm.descent = fontMetricsInt.descent
                fm.bottom = fontMetricsInt.bottom
            }
        }

        // The advance width is the drawable's right edge, so it matches the drawable's width only
        // when its left bound is 0.
        return bounds.right
    }
}

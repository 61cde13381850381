/*
 * Replaces ImageSpan's sizing and drawing so that the drawable's middle lines up with the middle
 * of the line box, instead of its bottom sitting on the baseline.
 */
package com.galnelix.app.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line instead of on the baseline.
 */
class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.descent - pfm.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = pfm.ascent + fontHeight / 2
            // The line grows only where the drawable overshoots the font. For example, ascent -40,
            // descent 10 and an 80 px drawable give a centre of -15, so ascent becomes -55 and
            // descent becomes 25.
            fm.ascent = minOf(pfm.ascent, centerY - drHeight / 2)
            fm.top = fm.ascent
            fm.descent = maxOf(pfm.descent, centerY + drHeight / 2)
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val transY = (top + bottom - d.bounds.bottom) / 2f
        canvas.translate(x, transY)
        d.draw(canvas)
        canvas.restore()
    }
}

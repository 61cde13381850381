/*
 * Paints a blurred two-layer shadow and a white fill for any Path into a cached bitmap.
 * updateShape renders into that bitmap, and draw only copies it at the bounds' top-left, so
 * nothing appears until the first successful updateShape. Alpha and color filters are ignored.
 */
package com.galnelix.app.ui.mine.address.dialog

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * density turns the dp blur radii into pixels.
 */
class PopupShadowDrawable(private val density: Float) : Drawable() {
    private var shadowBitmap: Bitmap? = null
    private val ambientShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = AMBIENT_SHADOW_COLOR
        // 10dp at density 3 gives a 30px blur radius.
        maskFilter = BlurMaskFilter(AMBIENT_BLUR_DP * density, BlurMaskFilter.Blur.NORMAL)
    }
    private val spotShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SPOT_SHADOW_COLOR
        maskFilter = BlurMaskFilter(SPOT_BLUR_DP * density, BlurMaskFilter.Blur.NORMAL)
    }
    /**
     * The fill is drawn last and covers the inside of both blurs, so only the halo outside the
     * path stays visible.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    override fun draw(canvas: Canvas) {
        val bitmap = shadowBitmap ?: return
        // The bitmap is drawn at its own size, without scaling to bounds.
        canvas.drawBitmap(bitmap, bounds.left.toFloat(), bounds.top.toFloat(), null)
    }

    fun updateShape(shape: Path, width: Int, height: Int) {
        // Bitmap.createBitmap rejects non-positive sizes, so such calls keep the previous bitmap.
        if (width <= 0 || height <= 0) return

        // The old bitmap is reused only when the size is unchanged; otherwise a new ARGB_8888 one
        // is made.
        val bitmap = shadowBitmap?.takeIf { it.width == width && it.height == height }
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A reused bitmap still holds the previous shape and must be cleared first.
        bitmap.eraseColor(Color.TRANSPARENT)

        // A bitmap-backed Canvas renders in software, where BlurMaskFilter takes effect.
        Canvas(bitmap).apply {
            drawPath(shape, ambientShadowPaint)
            drawPath(shape, spotShadowPaint)
            drawPath(shape, fillPaint)
        }

        shadowBitmap = bitmap
        // Schedules a redraw so the view shows the new bitmap.
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private const val AMBIENT_BLUR_DP = 10f
        private const val SPOT_BLUR_DP = 4f
        private const val AMBIENT_SHADOW_COLOR = 0x208B99C4
        private const val SPOT_SHADOW_COLOR = 0x668B99C4
    }
}

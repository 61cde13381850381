/*
 * Builds the shown text as a SpannableString in which each tag sits on its own one-space
 * placeholder, followed by a space and then the content. Image tags come from a drawable resource,
 * a Bitmap or a Glide network load, sized from dp values and wrapped in CenterImageSpan. Word tags
 * are drawn by WordTagSpan as smaller text on a rounded background. The tag setters other than
 * setTagAnyway build their text through showTagged, which first clears any Glide load still
 * pending in tagImageTarget, so that a late picture does not replace content set afterwards.
 * setTagAnyway instead puts one word tag in front of whatever text is already shown.
 */
package com.galnelix.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A text view whose text starts with tags: images (a resource, a bitmap or a picture from the
 * network) or words on a rounded background, followed by the content.
 */
open class TagTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Rounds dp to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5, which truncates to 8.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    private fun imageSpan(drawable: Drawable, widthDp: Int, heightDp: Int): CenterImageSpan {
        drawable.setBounds(0, 0, dp(widthDp), dp(heightDp))
        return CenterImageSpan(drawable)
    }

    /** Puts each span on its own placeholder character, then a space and the text. */
    private fun showTagged(spans: List<Any>, tagText: String?) {
        // New content replaces a tag picture that is still loading.
        tagImageTarget?.let { Glide.with(context).clear(it) }
        tagImageTarget = null
        val builder = SpannableStringBuilder()
        for (span in spans) {
            val start = builder.length
            // Each span covers exactly one placeholder space, and the second space leaves a gap
            // after it. Two spans and the text "Tea" give span, space, span, space, "Tea".
            builder.append(" ")
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        // A null text leaves only the tags.
        builder.append(tagText ?: "")
        text = SpannableString(builder)
    }

    open fun setTagImageStart(
        context: Context,
        @DrawableRes imageResId: Int,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        val drawable = AppCompatResources.getDrawable(context, imageResId)
        if (drawable == null) {
            // A resource that does not resolve shows the text with no tag.
            text = tagText
            return
        }
        showTagged(listOf(imageSpan(drawable, imageWidthDp, imageHeightDp)), tagText)
    }

    open fun setTagImageStart(
        @DrawableRes imageResId: Int,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        // Resolves the resource with the view's own context.
        setTagImageStart(context, imageResId, tagText, imageWidthDp, imageHeightDp)
    }

    open fun setTagImageStart(
        context: Context,
        bitmap: Bitmap?,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        if (bitmap == null) {
            // A null bitmap shows the text with no tag.
            text = tagText
            return
        }
        showTagged(listOf(imageSpan(BitmapDrawable(context.resources, bitmap), imageWidthDp, imageHeightDp)), tagText)
    }

    open fun setTagImageStart(
        context: Context,
        @DrawableRes imageResId: Int,
        bitmap: Bitmap?,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int,
        bitmapWidthDp: Int
    ) {
        // Either image may be missing. An unresolved resource or a null bitmap is left out; with
        // neither, showTagged still runs and shows only the text.
        val spans = ArrayList<Any>()
        AppCompatResources.getDrawable(context, imageResId)?.let { spans.add(imageSpan(it, imageWidthDp, imageHeightDp)) }
        // The bitmap tag comes after the resource image, with its own width but the same height.
        bitmap?.let { spans.add(imageSpan(BitmapDrawable(context.resources, it), bitmapWidthDp, imageHeightDp)) }
        showTagged(spans, tagText)
    }

    /**
     * Holds the Glide target of a network tag that is still loading; it is null when none is
     * pending. Clearing it through Glide cancels that load.
     */
    private var tagImageTarget: CustomTarget<Bitmap>? = null

    /** Shows the text at once and puts the tag picture in front of it once it has loaded. */
    open fun setTagImageFromNetwork(
        context: Context,
        imageUrl: String?,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        tagImageTarget?.let { Glide.with(context).clear(it) }
        tagImageTarget = null
        // The text shows at once. A null or empty URL leaves it without a tag.
        text = tagText
        if (imageUrl.isNullOrEmpty()) return
        tagImageTarget = Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Reset before calling setTagImageStart, so that showTagged finds nothing to clear
                // and does not clear the very request that is delivering this bitmap.
                tagImageTarget = null
                setTagImageStart(context, resource, tagText, imageWidthDp, imageHeightDp)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    open fun setSingleTagAndContent(tag: String, content: String?) {
        setMultiTagAndContent(listOf(tag), content)
    }

    open fun setMultiTagAndContent(tags: List<String>, content: String?) {
        // Empty tags are dropped. Each word tag has a 2 dp corner radius and 4 dp of padding on
        // each side, in the default red with white words.
        showTagged(tags.filter { it.isNotEmpty() }.map { WordTagSpan(it, DEFAULT_TAG_COLOR, Color.WHITE, dp(2).toFloat(), dp(4)) }, content)
    }

    /**
     * Puts one word tag in front of the text already shown. A colour of 0 takes the default red
     * background and white words.
     */
    fun setTagAnyway(bgColor: Int, textColor: Int, tag: String?) {
        // A null or empty tag leaves the text untouched.
        if (tag.isNullOrEmpty()) return
        val span = WordTagSpan(
            tag,
            if (bgColor == 0) DEFAULT_TAG_COLOR else bgColor,
            if (textColor == 0) Color.WHITE else textColor,
            dp(2).toFloat(),
            dp(4)
        )
        val builder = SpannableStringBuilder(" ")
        builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        // The current text is appended with its spans, so earlier tags stay. Calling again stacks
        // tags, newest first.
        builder.append(text ?: "")
        text = SpannableString(builder)
    }

    /** A word drawn smaller than the text, on a rounded background. */
    private class WordTagSpan(
        private val word: String,
        private val bgColor: Int,
        private val textColor: Int,
        private val radius: Float,
        private val padding: Int
    ) : ReplacementSpan() {

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // Measures with a copy of the paint at 80% of the text size, leaving the real paint
            // unchanged. fm is not touched, so the line keeps the height of the surrounding text.
            val small = Paint(paint).apply { textSize = paint.textSize * 0.8f }
            return (small.measureText(word) + padding * 2).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val small = Paint(paint).apply { textSize = paint.textSize * 0.8f }
            val width = small.measureText(word) + padding * 2
            val fm = small.fontMetrics
            val textHeight = fm.descent - fm.ascent
            // The box is centred between the line's top and bottom rather than on the baseline,
            // and is as tall as the small font's ascent to descent.
            val centerY = (top + bottom) / 2f
            val rect = RectF(x, centerY - textHeight / 2, x + width, centerY + textHeight / 2)
            small.color = bgColor
            canvas.drawRoundRect(rect, radius, radius, small)
            small.color = textColor
            // The baseline is placed so the middle of ascent and descent falls on centerY. Ascent
            // is negative, so with ascent −20 and descent 6 the baseline is centerY + 7.
            canvas.drawText(word, x + padding, centerY - (fm.ascent + fm.descent) / 2, small)
        }
    }

    companion object {
        /**
         * Opaque red as ARGB. toInt keeps the bit pattern even though the Long value is above Int
         * range.
         */
        private const val DEFAULT_TAG_COLOR = 0xFFFF2020.toInt()
    }
}

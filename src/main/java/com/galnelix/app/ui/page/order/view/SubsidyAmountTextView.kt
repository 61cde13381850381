/*
 * Builds one styled string from four text segments (a supplement label, a currency mark, an
 * integer part and a decimal part) and shows it as this TextView's text. Each segment has its own
 * color, pixel size and bold flag, and optional gaps can sit between the first three segments.
 * Every public setter only changes fields and then calls applySpans, which rebuilds the whole
 * string from those fields, so the fields are the single source of state. The currency segment can
 * be lowered or centered against the integer size through a baseline shift computed from font
 * metrics.
 */
package com.galnelix.app.ui.page.order.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.galnelix.app.R

/**
 * 自定义补贴金额拼接TextView，所有样式可自由配置（XML/代码动态修改）
 *
 * @param context 上下文对象
 * @param attrs XML布局属性集合
 * @param defStyleAttr 默认样式属性
 */
class SubsidyAmountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * EMPTY_AMOUNT is the unpadded decimal for an amount with no dot, and END_ZERO_PART is widened
     * to "00" before being cut to the requested digit count.
     */
    companion object {
        const val EMPTY_AMOUNT = ""
        const val END_ZERO_PART = "0"
    }

    private var supplementText: String = "补"
    private var currencyText: String = "￥"
    private var integerText: String = "0."
    private var decimalText: String = "0"

    /**
     * Property initializers run after the superclass constructor has read XML text attributes, so
     * unset segment colors and sizes follow the view's own textColor and textSize.
     */
    private var supplementColor: Int = currentTextColor
    private var currencyColor: Int = currentTextColor
    private var integerColor: Int = currentTextColor
    private var decimalColor: Int = currentTextColor

    private var supplementSizePx: Float = textSize
    private var currencySizePx: Float = textSize
    private var integerSizePx: Float = textSize
    private var decimalSizePx: Float = textSize

    /**
     * A positive gap inserts blank space, a negative one pulls the next segment backwards; the
     * default -4 moves the integer 4 px left over the currency mark.
     */
    private var gapSupplementCurrencyPx: Float = 0f
    private var gapCurrencyIntegerPx: Float = -4f

    /**
     * 0 aligns the currency's descent with the integer's descent, 1 aligns their vertical centers,
     * and 2 or any other value leaves it on the shared baseline.
     */
    private var currencyAlign: Int = 2
    /**
     * Bold defaults come from the typeface set by the superclass constructor, so a bold textStyle
     * makes every segment bold unless overridden.
     */
    private var supplementBold: Boolean = isViewBold()
    private var currencyBold: Boolean = isViewBold()
    private var integerBold: Boolean = isViewBold()
    private var decimalBold: Boolean = isViewBold()

    init {
        // Dropping font padding keeps the mixed-size segments tight vertically; highlightColor 0
        // is fully transparent.
        includeFontPadding = false
        highlightColor = 0
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SubsidyAmountTextView, 0, 0
            )
            supplementText = typedArray.getString(R.styleable.SubsidyAmountTextView_satv_supplementText)
                ?: supplementText
            currencyText = typedArray.getString(R.styleable.SubsidyAmountTextView_satv_currencyText)
                ?: currencyText
            integerText = typedArray.getString(R.styleable.SubsidyAmountTextView_satv_integerText)
                ?: integerText
            decimalText = typedArray.getString(R.styleable.SubsidyAmountTextView_satv_decimalText)
                ?: decimalText

            supplementColor = typedArray.getColor(
                R.styleable.SubsidyAmountTextView_satv_supplementColor,
                supplementColor
            )
            currencyColor = typedArray.getColor(
                R.styleable.SubsidyAmountTextView_satv_currencyColor,
                currencyColor
            )
            integerColor = typedArray.getColor(
                R.styleable.SubsidyAmountTextView_satv_integerColor,
                integerColor
            )
            decimalColor = typedArray.getColor(
                R.styleable.SubsidyAmountTextView_satv_decimalColor,
                decimalColor
            )

            supplementSizePx = typedArray.getDimension(
                R.styleable.SubsidyAmountTextView_satv_supplementSize,
                supplementSizePx
            )
            currencySizePx = typedArray.getDimension(
                R.styleable.SubsidyAmountTextView_satv_currencySize,
                currencySizePx
            )
            integerSizePx = typedArray.getDimension(
                R.styleable.SubsidyAmountTextView_satv_integerSize,
                integerSizePx
            )
            decimalSizePx = typedArray.getDimension(
                R.styleable.SubsidyAmountTextView_satv_decimalSize,
                decimalSizePx
            )

            gapSupplementCurrencyPx = typedArray.getDimension(
                R.styleable.SubsidyAmountTextView_satv_gapSupplementCurrency,
                gapSupplementCurrencyPx
            )
            gapCurrencyIntegerPx = typedArray.getDimension(
                R.styleable.SubsidyAmountTextView_satv_gapCurrencyInteger,
                gapCurrencyIntegerPx
            )

            currencyAlign = typedArray.getInt(
                R.styleable.SubsidyAmountTextView_satv_currencyAlign,
                currencyAlign
            )

            // hasValue is checked so an absent attribute keeps the typeface-derived default
            // instead of being forced to false.
            if (typedArray.hasValue(R.styleable.SubsidyAmountTextView_satv_supplementBold)) {
                supplementBold = typedArray.getBoolean(R.styleable.SubsidyAmountTextView_satv_supplementBold, false)
            }
            if (typedArray.hasValue(R.styleable.SubsidyAmountTextView_satv_currencyBold)) {
                currencyBold = typedArray.getBoolean(R.styleable.SubsidyAmountTextView_satv_currencyBold, false)
            }
            if (typedArray.hasValue(R.styleable.SubsidyAmountTextView_satv_integerBold)) {
                integerBold = typedArray.getBoolean(R.styleable.SubsidyAmountTextView_satv_integerBold, false)
            }
            if (typedArray.hasValue(R.styleable.SubsidyAmountTextView_satv_decimalBold)) {
                decimalBold = typedArray.getBoolean(R.styleable.SubsidyAmountTextView_satv_decimalBold, false)
            }
            typedArray.recycle()
        }

        // Runs even without XML attributes so the default segment texts show at once.
        applySpans()
    }

    /**
     * A null typeface counts as style 0, which is not bold.
     */
    private fun isViewBold(): Boolean = ((typeface?.style ?: 0) and Typeface.BOLD) != 0

    /**
     * Segments and gaps are appended in fixed display order; each call starts from an empty
     * builder, so earlier spans are never carried over.
     */
    private fun applySpans() {
        val spannableBuilder = SpannableStringBuilder()
        appendSegment(spannableBuilder, supplementText, supplementColor, supplementSizePx, supplementBold)
        appendGap(spannableBuilder, gapSupplementCurrencyPx)
        appendCurrencySegment(spannableBuilder)
        appendGap(spannableBuilder, gapCurrencyIntegerPx)
        appendSegment(spannableBuilder, integerText, integerColor, integerSizePx, integerBold)
        appendSegment(spannableBuilder, decimalText, decimalColor, decimalSizePx, decimalBold)
        super.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }

    private fun appendSegment(
        builder: SpannableStringBuilder, text: String,
        color: Int, size: Float, bold: Boolean
    ) {
        // An empty segment appends nothing, so no zero-length spans are created.
        if (text.isEmpty()) return
        val start = builder.length
        builder.append(text)
        val end = builder.length
        builder.setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        // AbsoluteSizeSpan with an int is in pixels; toInt truncates, so 15.7 px becomes 15 px.
        builder.setSpan(AbsoluteSizeSpan(size.toInt()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun appendCurrencySegment(builder: SpannableStringBuilder) {
        if (currencyText.isEmpty()) return
        val start = builder.length
        builder.append(currencyText)
        val end = builder.length
        builder.setSpan(ForegroundColorSpan(currencyColor), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(currencySizePx.toInt()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        // The shift is computed with the current integer and currency sizes, so changing either
        // size needs another applySpans to realign.
        builder.setSpan(
            BaselineOffsetSpan(calculateCurrencyBaselineShift()),
            start, end, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (currencyBold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun appendGap(builder: SpannableStringBuilder, gapPx: Float) {
        // A zero gap adds no character, leaving the two segments adjacent.
        if (gapPx == 0f) return
        if (gapPx > 0) {
            val start = builder.length
            // A space is replaced by a transparent drawable whose bounds set its width, for
            // example 6.8 px gives a 6 px gap.
            builder.append(" ")
            val end = builder.length
            val spaceDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
            spaceDrawable.setBounds(0, 0, gapPx.toInt(), 1)
            builder.setSpan(ImageSpan(spaceDrawable), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val start = builder.length
            // A zero-width space carries the span, so the negative width comes only from
            // NegativeGapSpan and no visible character is added.
            builder.append("\u200B")
            val end = builder.length
            builder.setSpan(NegativeGapSpan(gapPx.toInt()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * TextLine draws at y plus baselineShift, so a positive result moves the currency down. With
     * integer ascent -30 and descent 8 and currency ascent -15 and descent 4, mode 0 gives 8 - 4 =
     * 4 (down 4 px), and mode 1 gives -11 - (-5.5) = -5.5, truncated to -5 (up 5 px).
     */
    private fun calculateCurrencyBaselineShift(): Int {
        val fmInt = getFontMetricsBySize(integerSizePx)
        val fmCur = getFontMetricsBySize(currencySizePx)
        return when (currencyAlign) {
            0 -> (fmInt.descent - fmCur.descent).toInt()
            1 -> ((fmInt.ascent + fmInt.descent) / 2f - (fmCur.ascent + fmCur.descent) / 2f).toInt()
            2 -> 0
            else -> 0
        }
    }

    /**
     * Copies the view's paint so the metrics use its typeface, changing only the size and leaving
     * the view's paint untouched.
     */
    private fun getFontMetricsBySize(size: Float): Paint.FontMetrics {
        val tempPaint = Paint(paint)
        tempPaint.textSize = size
        return tempPaint.fontMetrics
    }

    /**
     * Each argument defaults to the current value, so a named argument replaces just that segment.
     */
    fun setDisplayText(
        supplement: String = supplementText,
        currency: String = currencyText,
        integerPart: String = integerText,
        decimalPart: String = decimalText
    ) {
        supplementText = supplement
        currencyText = currency
        integerText = integerPart
        decimalText = decimalPart
        applySpans()
    }

    /**
     * 解析并设置金额（核心简化方法）
     * @param amount 完整金额（如"89.00"、"0.5"、"88"、"0"、"10."、xxx.ab）
     * @param showTwoDigitDecimal 小数是否补零到2位（如"5"→"50"、"0"→"00"）
     * @param hasZeroAtEnd 补零后保留的小数位数
     */
    fun setAmountText(
        amount: String,
        showTwoDigitDecimal: Boolean = false,
        hasZeroAtEnd: Int = 2,
    ) {
        // Without a dot, "88" gives "88" and "" plainly, or "88." and "00" when padded. In that
        // case the zeros are cut to hasZeroAtEnd digits, as for amounts with a dot.
        val hasDecimal = amount.contains(".")
        if (!hasDecimal) {
            integerText = if (showTwoDigitDecimal) {
                "$amount."
            } else {
                amount
            }
            // take cannot exceed the padded length, so hasZeroAtEnd 3 still gives "00", while 1
            // gives "0" and 0 gives an empty decimal.
            decimalText = if (showTwoDigitDecimal) END_ZERO_PART.padEnd(2, '0').take(hasZeroAtEnd) else EMPTY_AMOUNT
            applySpans()
            return
        }

        // "10." splits into "10" and an empty decimal, which padding turns into "00"; "89.005"
        // keeps "005" since padEnd never shortens, and take(2) cuts it to "00".
        val parts = amount.split(".")
        val integer = parts.getOrNull(0) ?: EMPTY_AMOUNT
        val decimal = parts.getOrNull(1) ?: EMPTY_AMOUNT

        // The dot stays with the integer part whenever the amount had one, so "10." unpadded shows
        // "10." followed by an empty decimal.
        val newInteger = "$integer."
        val newDecimal = if (showTwoDigitDecimal) {
            decimal.padEnd(2, '0').take(hasZeroAtEnd)
        } else {
            decimal
        }

        integerText = newInteger
        decimalText = newDecimal
        applySpans()
    }

    /**
     * Each alignment setter rebuilds the text at once so the new shift is measured and drawn.
     */
    fun setCurrencyAlignBaseline() {
        currencyAlign = 2
        applySpans()
    }

    fun setCurrencyAlignBottom() {
        currencyAlign = 0
        applySpans()
    }

    /**
     * false returns to baseline mode 2, not to bottom mode 0.
     */
    fun setCurrencyAlignCenter(isCenter: Boolean) {
        currencyAlign = if (isCenter) {
            1
        } else {
            2
        }
        applySpans()
    }

    fun setCurrencyAlignCenter() {
        currencyAlign = 1
        applySpans()
    }

    /**
     * A null argument keeps that segment's current color; the same rule holds for setSegmentBold.
     */
    fun setSegmentColor(
        supplement: Int? = null, currency: Int? = null,
        integer: Int? = null, decimal: Int? = null
    ) {
        supplement?.let { supplementColor = it }
        currency?.let { currencyColor = it }
        integer?.let { integerColor = it }
        decimal?.let { decimalColor = it }
        applySpans()
    }

    fun setSegmentBold(
        supplement: Boolean? = null, currency: Boolean? = null,
        integer: Boolean? = null, decimal: Boolean? = null
    ) {
        supplement?.let { supplementBold = it }
        currency?.let { currencyBold = it }
        integer?.let { integerBold = it }
        decimal?.let { decimalBold = it }
        applySpans()
    }

    /**
     * Being metric-affecting, the shift is applied both when measuring and when drawing; adding to
     * baselineShift lets it stack with shifts from other spans.
     */
    class BaselineOffsetSpan(private val shiftPx: Int) : MetricAffectingSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.baselineShift += shiftPx
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.baselineShift += shiftPx
        }
    }

    /**
     * getSize returns the negative width unchanged and never touches fm, so the line height is
     * unaffected while later text starts gapPx earlier.
     */
    class NegativeGapSpan(private val gapPx: Int) : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ) = gapPx

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            // 空实现，无绘制
        }
    }
}

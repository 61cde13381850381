/*
 * Colours every match of a regular expression in the view's text by wrapping each match in a
 * clickable span. Every setText call passes through setTextStyle, which copies the text into a
 * SpannableStringBuilder and adds one span per match. setColorRegex stores the pattern and colour
 * and enables link movement, and it must be called before setText, because text that is already
 * set is not restyled.
 */
package com.galnelix.app.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.ArrayList
import java.util.regex.Pattern

class DiyStyleTextView : AppCompatTextView {
    private var color = 0
    private var colorRegex: String = ""
    /**
     * Start offsets of the matches, kept in step with strArr by index; both are cleared at the
     * start of each styling pass.
     */
    private val indexArr: MutableList<Int> = ArrayList()
    private val strArr: MutableList<String> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 设置文本需要染色的颜色正则及颜色
     */
    fun setColorRegex(colorRegex: String, color: Int): DiyStyleTextView {
        this.movementMethod = LinkMovementMethod.getInstance()
        this.colorRegex = colorRegex
        this.color = color
        return this
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // Null is passed through unchanged; any other text is styled without setting it a second
        // time.
        super.setText(if (text == null) null else setTextStyle(text, false), type)
    }

    /**
     * When isSet is true, the result is also applied through the parent's setText; when it is
     * false, the styled text is only returned.
     */
    fun setTextStyle(text: CharSequence, isSet: Boolean): CharSequence? {
        if (TextUtils.isEmpty(text)) {
            if (isSet) {
                super.setText(text)
            }
            return text
        }
        val builder = SpannableStringBuilder(text)
        // With no regex stored, the text is returned as a plain spannable copy with no spans.
        if (!TextUtils.isEmpty(colorRegex)) {
            indexArr.clear()
            strArr.clear()
            val pattern = Pattern.compile(colorRegex)
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                val resultStr = matcher.group()
                strArr.add(resultStr)
                indexArr.add(matcher.start())
            }
            var i = 0
            val size = indexArr.size
            while (i < size) {
                val resultStart = indexArr[i]
                val clickText = strArr[i]
                // The end comes from the matched string's length, so each span covers exactly one
                // match.
                val resultEnd = resultStart + clickText.length
                builder.setSpan(
                    TextViewClickSpan(clickText), resultStart, resultEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                i++
            }
        }
        if (isSet) {
            super.setText(builder)
        }
        return builder
    }

    inner class TextViewClickSpan(private val clickText: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            TODO("not implemented")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the colour is set, and super is not called, so the matches are not given the
            // default link underline.
            ds.color = color
        }
    }
}

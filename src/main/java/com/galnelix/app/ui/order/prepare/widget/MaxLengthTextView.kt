/*
 * Limits the displayed text to maxLength characters. When the layout width is wrap_content, the
 * view cuts the text itself and appends "...". Otherwise it keeps the full text and relies on the
 * single-line end ellipsizing set by initMaxLengthConfig. setText checks text set by callers, and
 * onMeasure catches text that arrived before the limit was known.
 */
package com.galnelix.app.ui.order.prepare.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.galnelix.app.R

/**
 * @description: 自定义最大长度TextView
 * @ 包含两种情况的长度截取，
 * 1. TextView有明确尺寸
 * 2. TextView尺寸根据自身内容撑起来的
 **/
class MaxLengthTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Any value of 0 or below turns the limit off.
     */
    private var maxLength = -1

    fun getMaxLength(): Int = maxLength

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        if (maxLength > 0) {
            initMaxLengthConfig()
        } else {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
        // Runs the setText override again so the current text is checked against the new limit.
        text = text // 触发重新设置文本
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxLengthTextView, 0, 0)
        maxLength = typedArray.getInt(R.styleable.MaxLengthTextView_maxLength, -1)
        typedArray.recycle()
        if (maxLength > 0) {
            initMaxLengthConfig()
        }
    }

    /**
     * While the superclass constructor runs, maxLength still holds 0, so text from XML passes
     * through uncut here and is cut later in onMeasure.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // 1. 检查长度是否超过限制
        if (maxLength > 0 && !text.isNullOrEmpty() && text.length > maxLength) {
            val width = measureWidth
            // measureWidth is 0 when no layout params exist, so that case also keeps the full
            // text. In the other branch, maxLength 5 turns "abcdefgh" into "abcde...".
            if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // 2a. 情况一：TextView 有明确宽度
                super.setText(text, type)
                return
            } else {
                // 2b. 情况二：TextView 尺寸由内容撑开
                val truncated = truncateText(text.toString(), maxLength)
                super.setText(truncated, type)
            }
        } else {
            // 3. 文本长度未超限，正常设置
            super.setText(text, type)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 首先执行父类的测量逻辑
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 检查是否需要处理截取逻辑
        if (maxLength > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // 这里说明是 wrap_content 的情况，需要进行情况二
            adjustTextForWrapContent()
        }
    }

    private fun adjustTextForWrapContent() {
        // 处理 wrap_content 的情况（情况二）
        val currentText = text?.toString() ?: return
        if (currentText.isEmpty()) {
            return
        }
        if (maxLength > 0 && currentText.length > maxLength) {
            // 只有当前文本超过最大长度时才进行截取
            val truncatedText = truncateText(currentText, maxLength)
            // 使用父类的setText方法直接设置文本，避免触发我们重写的setText方法
            if (truncatedText != currentText) {
                // Skipped when the text is already cut. With maxLength 5, "abcde..." cuts to
                // "abcde" plus "...", which is the same string, so later measure passes set
                // nothing.
                setTextInternal(truncatedText)
            }
        }
    }

    private fun setTextInternal(text: String) {
       super.setText(text, BufferType.NORMAL)
    }


    private fun truncateText(text: String, maxLength: Int): String {
        return if (text.length <= maxLength) {
            text
        } else {
            "${text.substring(0, maxLength)}..."
        }
    }

    private val measureWidth: Int
        get() {
            return this.layoutParams?.width ?: 0
        }

    private fun initMaxLengthConfig() {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
}

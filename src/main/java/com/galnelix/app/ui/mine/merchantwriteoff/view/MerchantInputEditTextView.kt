/*
 * A four-box code entry widget. A hidden 1x1 AppCompatEditText holds the real text, and every
 * change to it is copied into four framed TextViews, each with its own cursor view. Tapping the
 * container focuses that hidden field and opens the soft keyboard. Its TextWatcher repaints the
 * boxes, tells the listener and starts or stops a cursor blink that reposts itself through
 * postDelayed on this view. An InputFilter and sanitizeInputText limit input to digits, with an
 * optional upper-case X allowed only in the last slot.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.toColorInt
import com.galnelix.app.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class MerchantInputEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val boxContainer: LinearLayout
    /**
     * The only place the entered text is stored; the boxes only display it, and getInputText reads
     * from here.
     */
    private val proxyEditText: AppCompatEditText

    /**
     * boxViews, textViews and cursorViews are parallel lists indexed by box position; rebuildBoxes
     * fills all three together, and applyBoxState skips any index that is missing from one of
     * them.
     */
    private val boxViews = mutableListOf<FrameLayout>()
    private val textViews = mutableListOf<TextView>()
    private val cursorViews = mutableListOf<View>()

    private var inputStatusChangeListener: OnInputStatusChangeListener? = null

    // ===== 属性 =====
    private var bgEmptyResId = 0          // 空盒子/失焦背景（未命中时的主背景）
    private var bgHasContentResId = 0     // 有内容（已命中）背景
    private var bgFocusedResId = 0        // 焦点盒子背景（当前输入位置）

    private var textColor = "#222222".toColorInt()
    private var textSizePx = sp2px(16f)

    private var boxSpacingPx = dp2px(12f)
    private var boxWidthPx = dp2px(52f)
    private var boxHeightPx = dp2px(52f)

    private var cursorColor = "#FF4D4F".toColorInt()
    private var cursorWidthPx = dp2px(2f)
    private var cursorHeightPx = dp2px(24f)
    private var cursorDrawableResId = 0
    /**
     * When true, index INPUT_LENGTH - 1 (the fourth box) may hold 'X' as well as digits, and
     * updateInputConstraints switches the keyboard to upper-case text.
     */
    private var allowLastCharX = false

    // ===== 光标闪烁 =====
    private var cursorVisible = true
    /**
     * Toggles cursorVisible each interval while the field is focused and incomplete, and reposts
     * itself. A second chain started without removeCallbacks would make the cursor blink twice as
     * fast, which is why startCursorBlink stops first.
     */
    private val cursorBlinkTask = object : Runnable {
        override fun run() {
            if (proxyEditText.isFocused && !isInputComplete()) {
                cursorVisible = !cursorVisible
                applyBoxState()
                postDelayed(this, CURSOR_BLINK_INTERVAL_MS)
            } else {
                hideAllCursor()
            }
        }
    }



    init {
        // 容器可点
        isClickable = true
        // The container never takes focus itself, so focus can only land on the proxy field;
        // clicks still reach the listener set in setupProxyInput.
        isFocusable = false
        isFocusableInTouchMode = false

        boxContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        addView(boxContainer)

        // 代理输入框（不可见但有焦点，隐藏光标）
        proxyEditText = AppCompatEditText(context).apply {
            layoutParams = LayoutParams(1, 1)
            background = null
            setTextColor(Color.TRANSPARENT)  // 隐藏文字
            setHintTextColor(Color.TRANSPARENT)  // 隐藏提示
            isCursorVisible = false
            alpha = 0.01f  // 几乎不可见但不为 0
            inputType = InputType.TYPE_CLASS_NUMBER
            isSingleLine = true
            isLongClickable = false
            setTextIsSelectable(false)
            // The proxy starts unfocusable, so it cannot grab focus when laid out;
            // focusAndShowKeyboard makes it focusable only after a tap.
            isFocusable = false
            isFocusableInTouchMode = false
        }
        addView(proxyEditText)

        // Attributes must be read before rebuildBoxes, because box size, spacing, text style and
        // cursor style are applied only when the boxes are created.
        initAttrs(context, attrs)
        updateInputConstraints()
        setupProxyInput()
        rebuildBoxes()
        applyBoxState()
    }


    private fun applyBoxState() {
        val text = getInputText()
        val len = text.length

        // selectionStart can be -1, or past the trimmed length, so it is clamped. With text "12"
        // and the caret at the end, selection is 2 and box 2 becomes the focused box.
        val selection = proxyEditText.selectionStart.coerceIn(0, len)
        val isEditing = proxyEditText.isFocused
        // Once all four characters are entered, no box shows a cursor.
        val showCursor = isEditing && !isInputComplete() && cursorVisible

        for (i in boxViews.indices) {
            val tv = textViews.getOrNull(i) ?: continue
            val cursor = cursorViews.getOrNull(i) ?: continue

            // Boxes fill from left to right: with len 2, boxes 0 and 1 show characters and boxes 2
            // and 3 are empty.
            val hasContent = i < len

            // 1) 文本
            if (hasContent) {
                tv.text = text[i].toString()
            } else {
                tv.text = ""
            }

            // 2) 背景（未输入的焦点盒子优先用 bgFocusedResId）
            when {
                // 已输入 → 有内容背景
                hasContent -> {
                    // If no branch of this when matches, for example when a resource id is 0, the
                    // box keeps whatever background it had before.
                    if (bgHasContentResId != 0) {
                        boxViews[i].setBackgroundResource(bgHasContentResId)
                    } else if (bgEmptyResId != 0) {
                        // 兜底：没配 bgHasContent 时至少别空白
                        boxViews[i].setBackgroundResource(bgEmptyResId)
                    }
                }

                // 未输入但处于焦点位 → focused 背景
                i == selection && isEditing && bgFocusedResId != 0 -> {
                    boxViews[i].setBackgroundResource(bgFocusedResId)
                }

                // 其他未输入盒子 → 主背景
                bgEmptyResId != 0 -> {
                    boxViews[i].setBackgroundResource(bgEmptyResId)
                }
            }

            // 3) 光标：selection < 4 防越界
            cursor.visibility =
                if (showCursor && i == selection && selection < INPUT_LENGTH) View.VISIBLE else View.GONE
        }
    }

    private fun focusAndShowKeyboard() {
        proxyEditText.isFocusable = true
        proxyEditText.isFocusableInTouchMode = true
        // requestFocusFromTouch takes focus even in touch mode, and the focus listener then starts
        // the blink.
        proxyEditText.requestFocusFromTouch()

        // Moving the caret to the end makes the next key append, so selection always points at the
        // first empty box.
        proxyEditText.text?.let { proxyEditText.setSelection(it.length) }

        // 显示软键盘
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(proxyEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideAllCursor() {
        cursorViews.forEach { it.visibility = View.GONE }
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        imm.hideSoftInputFromWindow(proxyEditText.windowToken, 0)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the field defaults stay, and with background ids of 0 no box
        // background is ever set.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MerchantInputEditTextView)
        try {
            bgEmptyResId = ta.getResourceId(R.styleable.MerchantInputEditTextView_mw_bg_empty, 0)
            bgHasContentResId =
                ta.getResourceId(R.styleable.MerchantInputEditTextView_mw_bg_has_content, 0)
            bgFocusedResId = ta.getResourceId(R.styleable.MerchantInputEditTextView_mw_bg_focused, 0)

            textColor = ta.getColor(R.styleable.MerchantInputEditTextView_mw_text_color, textColor)
            // getDimension keeps the size as a float in pixels, which matches the COMPLEX_UNIT_PX
            // used in rebuildBoxes.
            textSizePx = ta.getDimension(R.styleable.MerchantInputEditTextView_mw_text_size, textSizePx)

            boxSpacingPx = ta.getDimensionPixelSize(R.styleable.MerchantInputEditTextView_mw_box_spacing, boxSpacingPx)
            boxWidthPx = ta.getDimensionPixelSize(R.styleable.MerchantInputEditTextView_mw_box_width, boxWidthPx)
            boxHeightPx = ta.getDimensionPixelSize(R.styleable.MerchantInputEditTextView_mw_box_height, boxHeightPx)

            cursorColor = ta.getColor(R.styleable.MerchantInputEditTextView_mw_cursor_color, cursorColor)
            cursorWidthPx = ta.getDimensionPixelSize(R.styleable.MerchantInputEditTextView_mw_cursor_width, cursorWidthPx)
            cursorHeightPx = ta.getDimensionPixelSize(R.styleable.MerchantInputEditTextView_mw_cursor_height, cursorHeightPx)
            cursorDrawableResId = ta.getResourceId(R.styleable.MerchantInputEditTextView_mw_cursor_drawable, 0)

            allowLastCharX = ta.getBoolean(R.styleable.MerchantInputEditTextView_mw_allow_last_char_x, allowLastCharX)
        } finally {
            ta.recycle()
        }
    }

    fun setAllowLastCharX(allow: Boolean) {
        // Returns early when the value is unchanged, so the filters and text are not reset for
        // nothing.
        if (allowLastCharX == allow) return
        allowLastCharX = allow
        updateInputConstraints()

        // Turning the option off can shorten the text: "123X" becomes "123". setText fires the
        // TextWatcher, which repaints, so applyBoxState is only needed in the else branch.
        val filtered = sanitizeInputText(getInputText())
        if (filtered != getInputText()) {
            proxyEditText.setText(filtered)
            proxyEditText.text?.let { proxyEditText.setSelection(it.length) }
        } else {
            applyBoxState()
        }
    }

    private fun notifyInputStatus() {
        inputStatusChangeListener?.onInputStatusChanged(getInputText(), isInputComplete())
    }

    /**
     * Only called from init, so changing size or colour fields later has no visible effect until
     * the boxes are rebuilt.
     */
    private fun rebuildBoxes() {
        boxContainer.removeAllViews()
        boxViews.clear()
        textViews.clear()
        cursorViews.clear()

        for (i in 0 until INPUT_LENGTH) {
            // 每个盒子容器（背景落在这里）
            val box = FrameLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(boxWidthPx, boxHeightPx).apply {
                    // Spacing is a left margin on every box after the first: with the defaults, 4
                    // × 52dp + 3 × 12dp = 244dp wide.
                    if (i > 0) leftMargin = boxSpacingPx
                }
                foregroundGravity = Gravity.CENTER
                isClickable = false
            }

            // 文本
            val tv = TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
                gravity = Gravity.CENTER
            }

            // 光标（初始 gone）
            val cursor = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(cursorWidthPx, cursorHeightPx, Gravity.CENTER)
                if (cursorDrawableResId != 0) setBackgroundResource(cursorDrawableResId)
                else setBackgroundColor(cursorColor)
                visibility = View.GONE
            }

            box.addView(tv)
            box.addView(cursor)

            boxContainer.addView(box)
            boxViews.add(box)
            textViews.add(tv)
            cursorViews.add(cursor)
        }
    }

    /**
     * Keeps digits, stops at four characters and turns x or X into 'X' only when it would land in
     * the last slot. "12a3x9" becomes "123X" when X is allowed and "1239" when it is not.
     */
    private fun sanitizeInputText(text: String): String {
        if (text.isEmpty()) return ""

        val result = StringBuilder(INPUT_LENGTH)
        for (char in text) {
            when {
                result.length >= INPUT_LENGTH -> break
                char.isDigit() -> result.append(char)
                allowLastCharX && result.length == INPUT_LENGTH - 1 &&
                        (char == 'x' || char == 'X') -> result.append('X')
            }
        }
        return result.toString()
    }

    private fun setupProxyInput() {
        proxyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged also runs for setText calls made in code, so boxes and listener
                // stay in step with setInputText.
                applyBoxState()
                notifyInputStatus()

                // Without focus, for example after setInputText, neither the blink nor the
                // keyboard is touched.
                if (!proxyEditText.isFocused) return

                if (isInputComplete()) {
                    stopCursorBlink()
                    hideKeyboard()
                } else {
                    startCursorBlink()
                }
            }
        })

        proxyEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) startCursorBlink() else {
                stopCursorBlink()
                hideKeyboard()
            }
            applyBoxState()
        }

        setOnClickListener {
            focusAndShowKeyboard()
        }
    }



    private fun startCursorBlink() {
        // Cancelling first keeps only one pending blink task.
        stopCursorBlink()
        cursorVisible = true
        applyBoxState()
        // The cursor is shown at once and first toggles after CURSOR_BLINK_INTERVAL_MS.
        postDelayed(cursorBlinkTask, CURSOR_BLINK_INTERVAL_MS)
    }

    private fun stopCursorBlink() {
        removeCallbacks(cursorBlinkTask)
        cursorVisible = false
        hideAllCursor()
    }

    private fun updateInputConstraints() {
        proxyEditText.inputType =
            if (allowLastCharX) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            else InputType.TYPE_CLASS_NUMBER

        // LengthFilter runs first, and the custom filter sees its output.
        proxyEditText.filters = arrayOf(
            InputFilter.LengthFilter(INPUT_LENGTH),
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source == null || start >= end) return@InputFilter null

                // Characters being replaced free their slots: dest "123" with "3" selected gives 4
                // - (3 - 1) = 2 free slots.
                val replaceLength = (dend - dstart).coerceAtLeast(0)
                val remainingSlots = (INPUT_LENGTH - (dest.length - replaceLength)).coerceAtLeast(0)
                if (remainingSlots == 0) return@InputFilter ""

                val accepted = StringBuilder()
                // insertIndex is the absolute position in the result, so an X is accepted only
                // when it goes into index 3.
                var insertIndex = dstart
                var blocked = false

                for (index in start until end) {
                    if (accepted.length >= remainingSlots || insertIndex >= INPUT_LENGTH) {
                        blocked = true
                        break
                    }

                    val char = source[index]
                    when {
                        char.isDigit() -> {
                            accepted.append(char)
                            insertIndex++
                        }

                        allowLastCharX && insertIndex == INPUT_LENGTH - 1 &&
                                (char == 'x' || char == 'X') -> {
                            accepted.append('X')
                            insertIndex++
                            if (char == 'x') blocked = true
                        }

                        else -> blocked = true
                    }
                }

                val original = source.subSequence(start, end).toString()
                val filtered = accepted.toString()
                // Returning null keeps the source as typed. Pasting "12ab" into an empty field
                // returns "12".
                if (blocked || filtered != original) filtered else null
            }
        )
    }

    // ===== 公开 API =====

    /** 获取当前输入 */
    fun getInputText(): String = proxyEditText.text?.toString()?.trim().orEmpty()

    /** 是否输入满4位 */
    fun isInputComplete(): Boolean = getInputText().length >= INPUT_LENGTH

    /** 清空输入 */
    fun clearInput() {
        // Passes through setInputText, so the TextWatcher repaints the boxes and notifies the
        // listener with an empty code.
        setInputText("")
    }

    /** 程序化设置输入内容（不会唤起键盘） */
    fun setInputText(text: String?) {
        // Text is trimmed and sanitized here, and the InputFilter runs again on setText, so the
        // stored value always obeys the same rules.
        val filtered = sanitizeInputText(text?.trim().orEmpty())
        proxyEditText.setText(filtered)
        proxyEditText.text?.let { proxyEditText.setSelection(it.length) }
        applyBoxState()
    }

    /** 监听输入状态变化（任意变化都回调，方便你随时取 code） */
    fun setOnInputStatusChangeListener(listener: OnInputStatusChangeListener?) {
        // Holds a single listener; a new one replaces the old, and null removes it.
        inputStatusChangeListener = listener
    }

    /**
     * fun interface lets callers pass a Kotlin lambda.
     */
    fun interface OnInputStatusChangeListener {
        fun onInputStatusChanged(code: String, isComplete: Boolean)
    }

    private fun sp2px(sp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        resources.displayMetrics
    )

    /**
     * The result is cut to an Int, not rounded: 52dp at density 2.75 gives 143px.
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Repaints on attach, because focus and selection may have changed while the view was
        // detached.
        applyBoxState()
    }

    override fun onDetachedFromWindow() {
        // Stops the blink before super, so no queued task keeps running after the view leaves the
        // window.
        stopCursorBlink()
        super.onDetachedFromWindow()
    }

    private companion object {
        /**
         * Sets the box count, both filters, the completion check and the cursor bound.
         */
        const val INPUT_LENGTH = 4
        const val CURSOR_BLINK_INTERVAL_MS = 500L
    }
}

/*
 * Makes a single-line field that shows its text end-ellipsized and scrolled to the start until a
 * touch or focus switches it to edit mode, which restores the original input type and puts the
 * caret at the end; losing focus switches back and hides the keyboard.
 */
package com.galnelix.app.ui.mine.address

import android.content.Context
import android.graphics.Rect
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 单行输入框：非编辑态时尾部省略显示，点击或获得焦点时进入编辑态，失焦时退出编辑态
 */
class EllipsisEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    private var editing = false
    /**
     * Set while enterEdit or exitEdit move focus, so onFocusChanged ignores the events they cause.
     */
    private var switching = false
    private var editInputType = InputType.TYPE_CLASS_TEXT

    /**
     * Posted so the caret moves to the end on a later pass; skipped if display mode returned
     * meanwhile.
     */
    private val settleCursor = Runnable {
        if (!editing) return@Runnable
        val end = text?.length ?: 0
        setSelection(end)
        bringPointIntoView(end)
    }

    init {
        setSingleLine(true)
        // Read before applyDisplayMode removes the key listener, which changes the input type.
        editInputType = inputType
        applyDisplayMode()
    }

    private fun applyDisplayMode() {
        editing = false
        removeCallbacks(settleCursor)
        keyListener = null
        ellipsize = TextUtils.TruncateAt.END
        isCursorVisible = false
        isClickable = true
        setHorizontallyScrolling(true)
        // 默认尾部截断，并停在文本最前
        setSelection(0)
        scrollTo(0, 0)
    }

    private fun applyEditMode() {
        editing = true
        // Setting the input type also gives back a key listener.
        inputType = editInputType
        ellipsize = null
        isCursorVisible = true
        isFocusable = true
        isFocusableInTouchMode = true
        isLongClickable = true
        setHorizontallyScrolling(true)
        setSelection(text.length)
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun enterEdit() {
        if (editing) return
        switching = true
        applyEditMode()
        requestFocus()
        switching = false
        // 未能获得焦点时回到显示态，不再定位光标
        if (!isFocused) {
            applyDisplayMode()
            return
        }
        post(settleCursor)
    }

    fun exitEdit() {
        if (!editing) return
        switching = true
        // Still editing here, so without switching onFocusChanged would call exitEdit again.
        clearFocus()
        applyDisplayMode()
        switching = false
        hideKeyboard()
    }

    fun isEditing(): Boolean = editing

    override fun onDetachedFromWindow() {
        removeCallbacks(settleCursor)
        super.onDetachedFromWindow()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (switching) return

        // 只要获得焦点，直接触发编辑模式
        if (focused && !editing) {
            enterEdit()
            return
        }

        // 只允许外部/系统失焦时退出
        if (!focused && editing) {
            exitEdit()
        }
    }

    /**
     * For example, a tap that leaves the caret at (3,3) in display mode is reset to (0,0).
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (editing) return
        // 非编辑态：强制停在最前，避免变成“中间截断”
        if (selStart != 0 || selEnd != 0) {
            setSelection(0)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a press in display mode triggers the switch; every event still reaches the base
        // class.
        if (!editing && event.actionMasked == MotionEvent.ACTION_DOWN) {
            enterEdit()
        }
        return super.onTouchEvent(event)
    }
}

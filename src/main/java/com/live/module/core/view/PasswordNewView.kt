/*
 * Draws a six-cell password box over an EditText whose own text is hidden, with one dot for each
 * digit typed. A TextWatcher reports every change to the listener, and onDraw repaints the cells
 * from the text length. Input is locked by disabling the view, and PasswordKeyboardHelper checks
 * isEnabled before it appends a digit.
 */
package com.live.module.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Six-digit password box: each typed digit shows as a dot in its own cell. Every edit is reported
 * through [PasswordInputListener.typing]; the sixth digit reports the whole password through
 * [PasswordInputListener.finish].
 */
class PasswordNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    interface PasswordInputListener {
        fun finish(result: String)

        /**
         * Has an empty default body, so a listener only has to implement finish.
         */
        fun typing(typing: String) {}
    }

    private val length = 6
    private val density = resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#FFCBCED4")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF222222") }
    private var listener: PasswordInputListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Caps the text at six characters, so finish can fire only when the text is exactly six
        // long.
        filters = arrayOf(InputFilter.LengthFilter(length))
        isCursorVisible = false
        // The digits are invisible; the dots drawn in onDraw stand in for them.
        setTextColor(Color.TRANSPARENT)
        background = null
        minimumHeight = (48 * density).toInt()
        // Allows at least 48dp per cell, so six cells are at least 288dp wide.
        minimumWidth = (48 * length * density).toInt()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // Runs on every change, including the empty text that clearInput sets. finish
                // fires each time the text reaches six, so deleting one digit and typing it again
                // reports a second result.
                listener?.typing(text)
                if (text.length == length) listener?.finish(text)
                invalidate()
            }
        })
    }

    fun setOnResultListener(listener: PasswordInputListener?) {
        this.listener = listener
    }

    /** Empties the box, keeping it open for input. */
    fun clearInput() {
        setText("")
    }

    fun clear() {
        clearInput()
    }

    /** Empties the box and opens it again after [lockInput]. */
    fun reset() {
        isEnabled = true
        clearInput()
    }

    /** Stops further input until [reset]. */
    fun lockInput() {
        isEnabled = false
    }

    override fun onDraw(canvas: Canvas) {
        // With a width of 288px, each cell is 48px wide. Each border is inset by one dp on every
        // side, and a 5dp dot is centred in each cell below the text length.
        val cell = width.toFloat() / length
        val filled = text?.length ?: 0
        for (i in 0 until length) {
            val left = i * cell
            canvas.drawRect(left + density, density, left + cell - density, height - density, borderPaint)
            if (i < filled) canvas.drawCircle(left + cell / 2, height / 2f, 5 * density, dotPaint)
        }
    }
}

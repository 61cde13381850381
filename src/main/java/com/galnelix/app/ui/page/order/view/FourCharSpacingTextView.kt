/*
 * Shows text with its spaces removed and the rest split into groups of four characters joined by
 * single spaces, while setRawText shows text unchanged.
 */
package com.galnelix.app.ui.page.order.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class FourCharSpacingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private fun formatByFour(sequence: CharSequence?): String {
        // For example, "1234 5678 90" becomes "1234567890" and then "1234 5678 90". Null or
        // all-space input yields an empty string.
        val raw = sequence?.toString().orEmpty().replace(" ", "")
        if (raw.isEmpty()) return ""
        return raw.chunked(4).joinToString(" ")
    }

    fun setRawText(sequence: CharSequence?) {
        // Calls the superclass setText directly, so the override below and its grouping are
        // skipped.
        super.setText(sequence, TextView.BufferType.NORMAL)
    }

    override fun setText(sequence: CharSequence?, type: BufferType?) {
        super.setText(formatByFour(sequence), type)
    }
}

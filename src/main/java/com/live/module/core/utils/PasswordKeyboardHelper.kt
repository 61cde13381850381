package com.live.module.core.utils

import android.view.View
import com.live.module.core.R
import com.live.module.core.view.PasswordNewView

/**
 * Drives a [PasswordNewView] from the on-screen number keyboard under [root] (btn0–btn9,
 * btnDelete, btnOk) instead of the system keyboard: a digit is appended, delete removes the last
 * one, and every press is reported to [listener].
 */
class PasswordKeyboardHelper(
    root: View,
    private val psView: PasswordNewView,
    private val listener: KeyboardListener?
) {

    interface KeyboardListener {
        fun onKeyPressed(key: String)

        fun onDeletePressed()

        fun onOkPressed()
    }

    init {
        psView.showSoftInputOnFocus = false
        val digits = intArrayOf(
            R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9
        )
        digits.forEachIndexed { digit, id ->
            root.findViewById<View>(id)?.setOnClickListener {
                if (psView.isEnabled) {
                    psView.append(digit.toString())
                    listener?.onKeyPressed(digit.toString())
                }
            }
        }
        root.findViewById<View>(R.id.btnDelete)?.setOnClickListener {
            val text = psView.text
            if (psView.isEnabled && !text.isNullOrEmpty()) {
                text.delete(text.length - 1, text.length)
            }
            listener?.onDeletePressed()
        }
        root.findViewById<View>(R.id.btnOk)?.setOnClickListener { listener?.onOkPressed() }
    }
}

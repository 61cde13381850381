/*
 * Keeps an EditText holding a price: bind adds a watcher that runs validate after every edit.
 * validate makes at most one correction per pass, in fixed order, then returns; the correcting
 * setText fires the watcher again, so the later checks run on the corrected text. Only text
 * needing no correction reaches the optional comparison with a second field.
 */
package com.live.module.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

object PriceInputValidator {

    fun validate(etCurrent: EditText, etCompare: EditText?, maxValue: Int) {
        val currentText = etCurrent.text.toString().trim()

        if (containsInvalidChars(currentText)) {
            etCurrent.setText(currentText.replace(Regex("[^0-9.]"), ""))
            etCurrent.setSelection(etCurrent.length())
            return
        }
        if (countDecimalPoints(currentText) > 1) {
            etCurrent.setText(
                currentText.replaceFirst(
                    ".",
                    ""
                )
            ) // 移除多余小数点：直接移除第一个小数点
            etCurrent.setSelection(etCurrent.length())
            return
        }

        // Reached only with a single dot, so index 1 is the fraction part; "1.2345" loses one
        // digit per pass, becoming "1.234" and then "1.23".
        if (hasExcessiveDecimalDigits(currentText)) {
            etCurrent.setText(currentText.dropLast(1))
            etCurrent.setSelection(etCurrent.length())
            return
        }

        if (exceedsMaxValue(currentText, maxValue)) {
            val currentValue = maxValue
            etCurrent.setText(currentValue.toString())
            etCurrent.setSelection(etCurrent.length())
            return
        }

        if (etCompare != null) {
            validateMinMaxRelation(etCurrent, etCompare)
        }
    }
    private fun containsInvalidChars(text: String): Boolean {
        return Pattern.compile("[^0-9.]").matcher(text).find()
    }

    private fun countDecimalPoints(text: String): Int {
        var count = 0
        for (i in 0 until text.length) {
            if (text[i] == '.') {
                count++
            }
        }
        return count
    }

    private fun hasExcessiveDecimalDigits(text: String): Boolean {
        return text.contains('.') && text.split('.')[1].length > 2
    }

    /**
     * Empty text and a trailing dot such as "12." skip the clamp, since they are not yet complete
     * numbers; with the default 99999, "100000" becomes "99999".
     */
    private fun exceedsMaxValue(text: String, maxValue: Int): Boolean {
        if (text.isEmpty() || text.endsWith(".")) return false
        return text.toDouble() > maxValue
    }


    /**
     * 验证最低价与最高价的关系
     */
    private fun validateMinMaxRelation(etCurrent: EditText, etCompare: EditText) {
        val currentText = etCurrent.text.toString()
        val compareText = etCompare.text.toString()

        // 仅当两个输入框都非空时才进行比较
        if (currentText.isNotEmpty() && compareText.isNotEmpty()) {
            // 末尾有小数点时不进行比较
            if (currentText.endsWith(".")) return

            val currentValue = currentText.toDouble()
            val compareValue = compareText.toDoubleOrNull() ?: return

            // With 5 in this field and 8 in the other, the error is set; with 9 it is cleared.
            // Only this field's error ever changes.
            if (currentValue <= compareValue) {
                etCurrent.error = "最低价必须小于最高价"
            }
            // 清除 error
            else {
                etCurrent.error = null

            }
        }

    }

    /**
     * Each call adds another watcher, so binding a field twice runs validate twice per edit.
     */
    fun bind(etCurrent: EditText, etCompare: EditText? = null, maxValue: Int = 99999) {
        etCurrent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate(etCurrent, etCompare, maxValue)
            }
        })

    }
}

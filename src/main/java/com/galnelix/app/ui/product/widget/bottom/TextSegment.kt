package com.galnelix.app.ui.product.widget.bottom

import android.graphics.Color

/**
 * 文本段
 */
data class TextSegment(
    val text: String,
    val sizeDp: Float,
    val color: Int = Color.WHITE
)

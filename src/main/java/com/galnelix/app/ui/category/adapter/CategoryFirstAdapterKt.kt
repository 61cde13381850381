/*
 * Wraps first-level category names into at most two lines of five characters each for the list
 * title.
 */
@file:JvmName("CategoryFirstAdapterKt")

package com.galnelix.app.ui.category.adapter

private const val FIRST_TITLE_MAX_CHARS_PER_LINE = 5

private const val FIRST_TITLE_MAX_LINES = 2

/**
 * 一级分类文案换行展示（每行最多显示 [FIRST_TITLE_MAX_CHARS_PER_LINE] 个字符，最多 [FIRST_TITLE_MAX_LINES] 行，超出部分省略）。
 */
fun formatFirstCategoryTitle(name: String?): String {
    val text = name.orEmpty()
    val chunks = text.chunked(FIRST_TITLE_MAX_CHARS_PER_LINE)

    // A 12-character name gives chunks of 5, 5 and 2, so the third chunk is dropped and "…" is
    // appended.
    return if (chunks.size <= FIRST_TITLE_MAX_LINES) {
        chunks.joinToString("\n")
    } else {
        chunks.take(FIRST_TITLE_MAX_LINES).joinToString("\n") + "…"
    }
}

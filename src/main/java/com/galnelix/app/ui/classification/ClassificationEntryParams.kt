/*
 * Turns launch extras into up to three category ids. read pulls three string extras and hands them
 * to parse, which prefers ids from a JSON jump bean in the source extra and falls back to the
 * plain extras.
 */
package com.galnelix.app.ui.classification

import android.content.Intent
import com.galnelix.app.data.bean.ClassificationJumpBean
import com.galnelix.app.utils.JsonUtils

object ClassificationEntryParams {

    data class Entry(
        val firstCategoryId: String? = null,
        val secondCategoryId: String? = null,
        val thirdCategoryId: String? = null
    )

    const val KEY_CATEGORY = "intent_key"
    const val KEY_SOURCE = "intent_source"
    const val KEY_SECOND_ID = "second_category_id"
    const val KEY_SOURCE_1 = "intent_source_1"
    const val KEY_TYPE = "intent_type"

    fun read(intent: Intent?): Entry {
        if (intent == null) {
            return Entry()
        }
        return parse(
            intent.getStringExtra(KEY_CATEGORY),
            intent.getStringExtra(KEY_SOURCE),
            intent.getStringExtra(KEY_SECOND_ID)
        )
    }

    /**
     * For example, category "10", a source whose bean holds first "1", second "" and third " ",
     * and a second-id extra "5" give Entry("1", "5", null).
     */
    fun parse(category: String?, source: String?, secondCategoryId: String?): Entry {
        var firstId: String? = category
        var secondId: String? = null
        var thirdId: String? = null
        val model = if (!source.isNullOrEmpty()) {
            JsonUtils.fromJson<ClassificationJumpBean>(source, ClassificationJumpBean::class.java)
        } else {
            null
        }
        // Once the bean parses, all three ids come from it, so its firstCategory replaces category
        // even when null.
        model?.let {
            firstId = it.firstCategory
            secondId = it.secondCategory
            thirdId = it.thirdCategory
        }
        val newSecondId = if (!secondId.isNullOrEmpty()) secondId else secondCategoryId
        // Blank second and third ids become null, while firstId is passed through unchanged.
        val newSecondId2 = if (newSecondId.isNullOrBlank()) null else newSecondId
        val newThirdId = if (thirdId.isNullOrBlank()) null else thirdId
        return Entry(firstId, newSecondId2, newThirdId)
    }
}

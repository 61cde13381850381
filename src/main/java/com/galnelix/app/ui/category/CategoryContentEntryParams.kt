/*
 * Converts the category content entry arguments between a Bundle and an Entry value. toBundle
 * writes every field under the ARG_ keys and stores the source type by its enum name. read takes
 * the same keys back and hands them to parse, which fills in the defaults, so an Entry written by
 * toBundle reads back equal.
 */
package com.galnelix.app.ui.category

import android.os.Bundle

import com.galnelix.app.ui.category.datasource.CategorySourceType

/**
 * 分类内容 Fragment 启动参数解析。
 *
 * @property sourceType 分类内容来源类型
 * @property firstCategoryId 一级分类 id
 * @property secondCategoryId 二级分类 id
 * @property thirdCategoryId 三级分类 id
 * @property entryCategoryId 入口分类 id
 */
object CategoryContentEntryParams {
    /**
     * These defaults are also what read returns for a null Bundle; only entryCategoryId is
     * non-null.
     */
    data class Entry(
        val sourceType: CategorySourceType = CategorySourceType.CLASSIFICATION,
        val firstCategoryId: String? = null,
        val secondCategoryId: String? = null,
        val thirdCategoryId: String? = null,
        val entryCategoryId: String = "",
    )

    /**
     * toBundle and read share these keys, so renaming one on only one side makes that field read
     * back as its default.
     */
    const val ARG_SOURCE_TYPE = "source_type"
    const val ARG_FIRST_CATEGORY_ID = "first_category_id"
    const val ARG_SECOND_CATEGORY_ID = "second_category_id"
    const val ARG_THIRD_CATEGORY_ID = "third_category_id"

    /** 入口分类 id。 */
    const val ARG_ENTRY_CATEGORY_ID = "entry_category_id"

    /** 从 [Bundle] 读取入口参数，缺失字段使用默认值。 */
    fun read(arguments: Bundle?): Entry {
        if (arguments == null) return Entry()
        return parse(
            sourceTypeName = arguments.getString(ARG_SOURCE_TYPE),
            firstCategoryId = arguments.getString(ARG_FIRST_CATEGORY_ID),
            secondCategoryId = arguments.getString(ARG_SECOND_CATEGORY_ID),
            thirdCategoryId = arguments.getString(ARG_THIRD_CATEGORY_ID),
            entryCategoryId = arguments.getString(ARG_ENTRY_CATEGORY_ID),
        )
    }

    /** 将入口参数编码为 [Bundle]。 */
    fun toBundle(entry: Entry): Bundle = Bundle().apply {
        putString(ARG_SOURCE_TYPE, entry.sourceType.name)
        putString(ARG_FIRST_CATEGORY_ID, entry.firstCategoryId)
        putString(ARG_SECOND_CATEGORY_ID, entry.secondCategoryId)
        putString(ARG_THIRD_CATEGORY_ID, entry.thirdCategoryId)
        putString(ARG_ENTRY_CATEGORY_ID, entry.entryCategoryId)
    }

    /** 解析来源类型字符串，解析失败时回退为 [CategorySourceType.CLASSIFICATION]。 */
    fun parse(
        sourceTypeName: String?,
        firstCategoryId: String?,
        secondCategoryId: String?,
        thirdCategoryId: String?,
        entryCategoryId: String?,
    ): Entry {
        // valueOf throws for a name that is not an enum constant, and runCatching turns that into
        // null. For example "MEMBER_YUN_CAI" maps to that type, while "member" or a null name
        // falls back to CLASSIFICATION.
        val sourceType = sourceTypeName
            ?.let { runCatching { CategorySourceType.valueOf(it) }.getOrNull() }
            ?: CategorySourceType.CLASSIFICATION
        // A null entry id becomes an empty string, while the three level ids keep null as it is.
        return Entry(
            sourceType = sourceType,
            firstCategoryId = firstCategoryId,
            secondCategoryId = secondCategoryId,
            thirdCategoryId = thirdCategoryId,
            entryCategoryId = entryCategoryId.orEmpty(),
        )
    }
}

/*
 * Picks a data source for a source type and builds a new one on every call, so each has its own
 * tree cache. Only MEMBER_YUN_CAI reads the entry, passing on its entryCategoryId.
 */
package com.galnelix.app.ui.category.datasource

import com.galnelix.app.ui.category.CategoryContentEntryParams

/**
 * 根据 [CategorySourceType] 创建对应的 [CategoryDataSource] 实现
 */
object CategoryDataSourceFactory {

    fun create(sourceType: CategorySourceType, entry: CategoryContentEntryParams.Entry): CategoryDataSource {
        // This when is an expression over the enum, so a new CategorySourceType value will not
        // compile until it gets a branch here.
        return when (sourceType) {
            CategorySourceType.CLASSIFICATION -> ClassificationCategoryDataSource()
            CategorySourceType.MEMBER_YUN_CAI -> MemberYunCaiCategoryDataSource(
                entryCategoryId = entry.entryCategoryId
            )
        }
    }
}

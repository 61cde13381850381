/*
 * Serves MEMBER_YUN_CAI categories through MemberRepository, with an entry category id fixed at
 * construction. That id scopes every tree fetch made by the shared CategoryTreeResolver and is
 * sent again with each product search. The ad image URL is always empty.
 */
package com.galnelix.app.ui.category.datasource

import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.data.repository.kt.MemberRepository
import com.live.module.core.base.data.BaseBean

/**
 * 云采数据源：对接 MemberRepository
 */
class MemberYunCaiCategoryDataSource(
    private val entryCategoryId: String,
    private val repository: MemberRepository = MemberRepository(),
) : CategoryDataSource {

    override fun getPageSize(): Int = API_PAGE_SIZE

    /**
     * The fetch captures the constructor's entryCategoryId, so every refresh through
     * firstCategories or children loads the tree for that same category.
     */
    private val treeResolver = CategoryTreeResolver {
        repository.memberYunCaiCategoryTree(categoryId = entryCategoryId)
    }

    override suspend fun getFirstCategories(): BaseBean<List<ClassificationBean>> {
        return treeResolver.firstCategories()
    }

    override suspend fun getChildren(parentId: String): BaseBean<List<ClassificationBean>> {
        return treeResolver.children(parentId)
    }

    /**
     * The per-call entryCategoryId is separate from this.entryCategoryId and both are sent, so
     * passing a different value here does not change the tree scope.
     */
    override suspend fun getProducts(
        entryCategoryId: String,
        leafCategoryId: String?,
        sortType: String?,
        cursor: Int,
        pageSize: Int,
    ): BaseBean<ProductListBean> {
        // Sent in the service's order: cid, categoryId (the constructor's value), second and
        // third category id (the per-call entryCategoryId), page, limit.
        return repository.memberProductSearchById(
            leafCategoryId,
            this.entryCategoryId,
            sortType,
            entryCategoryId,
            cursor,
            pageSize
        )
    }

    override suspend fun getAdImageUrl(): String {
        return ""  // 云采模式不展示广告
    }

    companion object {
        /**
         * Twenty items per page, against 16 for the classification source. Callers read it through
         * getPageSize.
         */
        private const val API_PAGE_SIZE = 20
    }
}

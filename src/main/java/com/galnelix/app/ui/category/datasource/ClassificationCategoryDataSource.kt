/*
 * Serves classification categories through ClassificationRepository. The tree comes from a
 * CategoryTreeResolver whose fetch is the repository's first-category call. Products are paged by
 * the entry category id, and the ad image URL is taken from a separate ad request.
 */
package com.galnelix.app.ui.category.datasource

import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.ProductListBean
import com.galnelix.app.data.repository.kt.ClassificationRepository
import com.live.module.core.base.data.BaseBean

/**
 * 分类数据源：对接 ClassificationRepository
 */
class ClassificationCategoryDataSource(
    private val repository: ClassificationRepository = ClassificationRepository(),
) : CategoryDataSource {

    override fun getPageSize(): Int = API_PAGE_SIZE

    /**
     * First categories and children share this resolver, so getChildren searches the tree cached
     * by the latest getFirstCategories call.
     */
    private val treeResolver = CategoryTreeResolver {
        repository.getFirstCategories()
    }

    override suspend fun getFirstCategories(): BaseBean<List<ClassificationBean>> {
        return treeResolver.firstCategories()
    }

    override suspend fun getChildren(parentId: String): BaseBean<List<ClassificationBean>> {
        return treeResolver.children(parentId)
    }

    override suspend fun getProducts(
        entryCategoryId: String,
        leafCategoryId: String?,
        sortType: String?,
        cursor: Int,
        pageSize: Int,
    ): BaseBean<ProductListBean> {
        // Only entryCategoryId, cursor as page and pageSize as limit reach the repository.
        // leafCategoryId and sortType are not sent.
        return repository.getProducts(
            categoryId = entryCategoryId,
            page = cursor,
            limit = pageSize
        )
    }

    override suspend fun getAdImageUrl(): String {
        val resp = repository.getCategoryAd()
        // Yields an empty string unless the code is 200 and an image URL is present. That check is
        // what makes the !! on the next line hold.
        return if (resp.code == 200 && resp.data?.imageUrl != null) {
            resp.data!!.imageUrl!!
        } else {
            ""
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 16
    }
}

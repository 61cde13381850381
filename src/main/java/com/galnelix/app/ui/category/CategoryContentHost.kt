package com.galnelix.app.ui.category

/**
 * 分类内容页与各等级页的协作契约。
 */
interface CategoryContentHost {
    /**
     * 分类 id 加载完成后回调。
     * @param ids 分类 id 链
     */
    fun onCategoryIdsLoaded(ids: String) = Unit
}

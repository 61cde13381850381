/*
 * Caches the category tree returned by the supplied fetch and answers child lookups from that
 * cache. firstCategories always refetches and replaces the cache. children fetches only while the
 * cache is still null, so it works even if firstCategories was never called.
 */
package com.galnelix.app.ui.category.datasource

import com.galnelix.app.data.bean.ClassificationBean
import com.live.module.core.base.data.BaseBean

/**
 * 公共的分类树解析器
 * - 首次获取分类树
 * - 根据 parentId 递归查找子分类
 */
class CategoryTreeResolver(
        private val fetchTree: suspend () -> BaseBean<List<ClassificationBean>>
) {

    /**
     * Stays null until a fetch returns non-null data, so a fetch that returns null data makes the
     * next children call fetch again.
     */
    private var treeData: List<ClassificationBean>? = null

    /**
     * 获取一级分类（并刷新缓存）
     */
    suspend fun firstCategories(): BaseBean<List<ClassificationBean>> {
        val tree = fetchTree()
        treeData = tree.data
        return tree
    }

    /**
     * 根据 parentId 递归查子分类
     */
    suspend fun children(parentId: String): BaseBean<List<ClassificationBean>> {
        if (treeData == null) {
            treeData = firstCategories().data
        }
        // The search is depth-first in list order, checking each node before its subtree. With
        // duplicate ids, the first match wins: a top node and its grandchild sharing an id yields
        // the top node.
        val target = findNodeById(treeData, parentId)
        val children = target?.childList ?: emptyList()
        // An unknown parentId or a node without childList gives an empty list, still wrapped with
        // code 200.
        return BaseBean(children, 200, "", null)
    }

    private fun findNodeById(nodes: List<ClassificationBean>?, id: String): ClassificationBean? {
        if (nodes.isNullOrEmpty()) return null
        for (node in nodes) {
            if (node.id == id) {
                return node
            }
            val childResult = findNodeById(node.childList, id)
            if (childResult != null) {
                return childResult
            }
        }
        return null
    }
}

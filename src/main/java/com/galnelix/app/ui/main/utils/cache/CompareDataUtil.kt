/*
 * Decides whether a new list differs from an old one. Each method first compares sizes, then walks
 * the items in index order, returns true at the first difference and logs which check found it.
 * For home data, each item's holder type is compared and then its payload through isContentEqual,
 * which falls back to comparing Gson JSON text. The classification and product checks compare only
 * a fixed set of fields, so changes in any other field are reported as no change. The only shared
 * state is one Gson instance.
 */
package com.galnelix.app.ui.main.utils.cache

import android.util.Log
import com.google.gson.Gson
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * 数据比对工具类，用于判断数据是否发生变化
 */
object CompareDataUtil {
    private const val TAG = "CompareDataUtil"
    /**
     * This single Gson instance is reused for every serialization comparison in isContentEqual.
     */
    private val gson: Gson = Gson()

    /**
     * 比较两个对象的内容是否相等
     */
    private fun isContentEqual(obj1: Any?, obj2: Any?): Boolean {
        if (obj1 == null && obj2 == null) return true
        if (obj1 == null || obj2 == null) return false

        return when {
            obj1 is String -> obj1 == obj2
            // Numbers are compared by their double value, so Int 1 and Long 1L are equal. If obj2
            // is not a Number, the right side is null and the result is false.
            obj1 is Number -> obj1.toDouble() == (obj2 as? Number)?.toDouble()
            obj1 is Boolean -> obj1 == obj2
            else -> {
                try {
                    // 对于复杂对象，比较其序列化结果
                    val json1 = gson.toJson(obj1)
                    val json2 = gson.toJson(obj2)
                    // Equal only when toJson gives identical strings for both. Any exception from toJson
                    // counts as unequal, which callers treat as changed.
                    json1 == json2
                } catch (e: Exception) {
                    // 如果序列化失败，直接返回不相等
                    Log.e(TAG, "数据比对失败: ${e.message}")
                    false
                }
            }
        }
    }

    /**
     * 比较首页组装数据是否发生变化
     */
    fun isHomeAssembledDataChanged(
        oldData: List<BaseMoreAdapterData>,
        newData: List<BaseMoreAdapterData>
    ): Boolean {
        // 数量检查
        if (oldData.size != newData.size) {
            Log.d(TAG, "首页数据量变化: ${oldData.size} -> ${newData.size}")
            return true
        }

        // 逐项比较
        oldData.indices.forEach { i ->
            val oldItem = oldData[i]
            // Indexing newData with oldData's indices stays in range only because the size check
            // above returned on any mismatch.
            val newItem = newData[i]

            // 检查类型是否变化
            if (newItem == null) {
                // A null new item counts as a change.
                Log.d(TAG, "第 $i 项新数据为空")
                return true
            }else if(oldItem.holderType != newItem.holderType) {
                Log.d(TAG, "第 $i 项类型变化: ${oldItem.holderType} -> ${newItem.holderType}")
                return true
            }

            // 检查内容是否变化
            if(!isContentEqual(oldItem.data, newItem.data)) {
                // Two payloads with the same holder type but of different classes still compare
                // equal if Gson writes identical JSON for them.
                Log.d(TAG, "第 $i 项内容变化")
                return true
            }
        }

        // Reached only when every index has passed both the type check and the content check.
        Log.d(TAG, "首页数据无变化")
        return false
    }

    /**
     * 比较分类数据是否发生变化
     */
    fun isClassificationChanged(oldList: List<ClassificationBean>, newList: List<ClassificationBean>): Boolean {
        if (oldList.size != newList.size) {
            Log.d(TAG, "分类数据数量变化: ${oldList.size} -> ${newList.size}")
            return true
        }

        // 逐项比较
        oldList.indices.forEach { i ->
            val oldItem = oldList[i]
            val newItem = newList[i]

            // Only id, name and icon are compared, in that order, using equals. Differences in
            // other ClassificationBean fields never report a change.
            if (oldItem.id != newItem.id) {
                Log.d(TAG, "第 $i 项分类ID变化")
                return true
            }
            if (oldItem.name != newItem.name) {
                Log.d(TAG, "第 $i 项分类名称变化")
                return true
            }
            if (oldItem.icon != newItem.icon) {
                Log.d(TAG, "第 $i 项分类图标变化")
                return true
            }
        }

        Log.d(TAG, "分类数据无变化")
        return false
    }

    /**
     * 比较商品列表数据是否发生变化
     */
    fun isProductListChanged(oldData: List<ProductItemBeanNew>?, newList: List<ProductItemBeanNew>): Boolean {
        // A null old list always counts as changed and logs "null -> n". Two empty lists report no
        // change.
        if (oldData == null || oldData.size != newList.size) {
            Log.d(TAG, "商品列表数量变化: ${oldData?.size} -> ${newList.size}")
            return true
        }

        // 逐项比较
        oldData.indices.forEach { i ->
            val oldItem = oldData[i]
            val newItem = newList[i]

            // Only productId, productName, finalPrice, image and sales are checked, in that order.
            // The first mismatch returns and is the only one logged.
            if (oldItem.productId != newItem.productId) {
                Log.d(TAG, "第 $i 项商品ID变化")
                return true
            }
            if (oldItem.productName != newItem.productName) {
                Log.d(TAG, "第 $i 项商品名称变化")
                return true
            }
            // Safe calls make a missing price equal to a price whose finalPrice is null, so
            // neither case alone reports a change.
            if (oldItem.price?.finalPrice != newItem.price?.finalPrice) {
                Log.d(TAG, "第 $i 项商品价格变化")
                return true
            }
            if (oldItem.image != newItem.image) {
                Log.d(TAG, "第 $i 项商品图片变化")
                return true
            }
            if (oldItem.sales != newItem.sales) {
                Log.d(TAG, "第 $i 项商品销量变化")
                return true
            }
        }

        Log.d(TAG, "商品数据无变化")
        return false
    }
}

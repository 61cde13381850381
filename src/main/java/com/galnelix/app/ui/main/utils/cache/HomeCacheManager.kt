/*
 * Caches home-screen data as Gson JSON strings in a dedicated MMKV store: one category list, the
 * assembled home sections for each region, and the first product-list page for each region. A
 * single instance from getInstance owns the store, and its init removes keys with the same
 * prefixes from the default MMKV store. Save and read methods run on the IO dispatcher and turn
 * every failure into a log line. A missing, empty or unparsable entry reads back as null.
 * Assembled sections are read as generic maps and rebuilt into BaseMoreAdapterData, with each Data
 * field typed by holderType.
 */
package com.galnelix.app.ui.main.utils.cache

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.kunminx.architecture.ui.page.ModuleItemBean
import com.live.module.core.base.data.BaseMoreAdapterData
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.MainCitySubsidyBean
import com.galnelix.app.data.bean.MainDataBannerBean
import com.galnelix.app.data.bean.MainDataModelBean
import com.galnelix.app.data.bean.MainItemData
import com.galnelix.app.data.bean.kt.MainSeckillItemBean
import com.galnelix.app.data.bean.kt.product.ProductListAllBeanNew
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import constants.HomeItemType

/**
 * 首页数据缓存管理器
 * 使用 MMKV 缓存首页数据
 * 
 * 缓存内容:
 * 1. ClassificationBean - 分类数据
 * 2. 首页组装数据（按区域）
 * 3. 商品列表第一页 - ProductListAllBeanNew
 */
class HomeCacheManager private constructor() {

    companion object {
        private const val TAG = "HomeCacheManager"
        /**
         * Every read, write and clear here goes to this named store, never the default one.
         */
        private const val CACHE_MMKV_ID = "home_cache"

        // 缓存 Key
        // 首页组装数据按区域缓存
        private const val KEY_HOME_ASSEMBLED_DATA = "home_assembled_data"
        /**
         * Used as the whole key with no region appended, so a single category list is shared by
         * all regions.
         */
        private const val KEY_CLASSIFICATION_DATA = "classification_data_"
        // 商品列表按区域、页码缓存
        private const val KEY_PRODUCT_LIST_DATA = "product_list_data_page_"
        /**
         * Nothing in this class writes keys with this prefix; the clear methods and the prefix
         * sweeps only remove them.
         */
        private const val KEY_CACHE_TIMESTAMP = "cache_timestamp_"
        /**
         * For example, region "310100" gives "home_assembled_data_310100". Callers map a null
         * region to "", which gives "home_assembled_data_".
         */
        private fun homeAssembledKey(regionId: String): String = "${KEY_HOME_ASSEMBLED_DATA}_${regionId}"
        /**
         * No separator follows the prefix, so region "310100" and page 1 give
         * "product_list_data_page_310100_1".
         */
        private fun productListKey(regionId: String, page: Int): String =
            "${KEY_PRODUCT_LIST_DATA}${regionId}_$page"


        /**
         * Double-checked locking. The unlocked read skips the lock once the instance exists. The
         * second check inside synchronized ensures racing threads build only one instance.
         */
        @Volatile
        private var instance: HomeCacheManager? = null

        /**
         * 获取单例实例
         */
        fun getInstance(): HomeCacheManager {
            return instance ?: synchronized(this) {
                instance ?: HomeCacheManager().also { instance = it }
            }
        }
    }

    /**
     * MMKV must already be initialized when getInstance first runs, or this call fails.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID(CACHE_MMKV_ID)
    private val gson: Gson = Gson()

    /**
     * Runs once per instance, so the default-store sweep happens on first use of the singleton.
     */
    init {
        // 清理旧版本写入 defaultMMKV 的首页缓存 key
        removeLegacyDefaultMmkvKeys()
    }

    /**
     * 将 Gson 解析的 List 转换为 BaseMoreAdapterData 列表
     */
    private fun convertToBaseMoreAdapterData(list: List<Map<String, Any>>): List<BaseMoreAdapterData>? {
        // An exception on any element discards the whole list and returns null, which
        // getHomeAssembledData treats as a cache miss.
        return try {
            val result = mutableListOf<BaseMoreAdapterData>()
            list.forEach { item ->
                val data = BaseMoreAdapterData()
                // 获取 holderType
                val holderType = (item["holderType"] as? Number)?.toInt() ?: 0
                // Read as Number because Gson parses untyped JSON numbers as Double, so 3.0
                // becomes 3. A missing or non-numeric value becomes 0.
                data.holderType = holderType
                // 根据 holderType 转换 Data 字段
                val dataValue = item["Data"]
                // Looks up the key "Data" in the stored JSON. If it is absent or null, data keeps
                // whatever BaseMoreAdapterData holds by default.
                if (dataValue != null) {
                    val convertedData = convertDataByHolderType(dataValue, holderType)
                    data.data = convertedData
                }
                result.add(data)
            }
            result
        } catch (e: Exception) {
            LogUtils.e(TAG, "转换 BaseMoreAdapterData 失败: ${e.message}", e)
            null
        }
    }

    /**
     * 根据 holderType 将 Data 字段转换为对应的实体类型
     */
    private fun convertDataByHolderType(dataValue: Any, holderType: Int): Any {
        // Gson yields List for JSON arrays and Map for objects. Strings, booleans and numbers (as
        // Double) pass through unchanged.
        return when (dataValue) {
            is List<*> -> {
                // 数组类型:根据 holderType 转换为对应的实体列表
                when (holderType) {
                    // Only MODULE_LIST and BANNER_LIST arrays are retyped. Arrays under any other
                    // holderType stay lists of maps, and consumers receive them in that form.
                    HomeItemType.MODULE_LIST -> {
                        // ModuleItemBean 列表
                        convertModuleItemList(dataValue)
                    }
                    HomeItemType.BANNER_LIST -> {
                        // MainDataBannerBean 列表
                        convertBannerList(dataValue)
                    }
                    else -> {
                        // 其他列表类型,保持原样
                        dataValue
                    }
                }
            }

            is Map<*, *> -> {
                // 对象类型:根据 holderType 转换为对应的实体类型
                when (holderType) {
                    // Objects for the holder types listed here are parsed into their beans. Any
                    // other holderType leaves the raw Map in data.
                    HomeItemType.BANNER -> {
                        // MainDataBannerBean
                        convertToMainDataBannerBean(dataValue)
                    }

                    HomeItemType.CITY_SUBSIDY -> {
                        // MainCitySubsidyBean
                        convertToMainCitySubsidyBean(dataValue)
                    }

                    HomeItemType.MODULE, HomeItemType.MODULE_ITEM -> {
                        // ModuleItemBean
                        convertToModuleItemBean(dataValue)
                    }

                    HomeItemType.DATA_MODEL -> {
                        // MainDataModelBean
                        convertToMainDataModelBean(dataValue)
                    }

                    HomeItemType.MAIN_ITEM, HomeItemType.MAIN_ITEM_ALT -> {
                        // MainItemData
                        convertToMainItemData(dataValue)
                    }

                    HomeItemType.SECKILL -> {
                        // MainSeckillItemBean
                        convertToMainSeckillItemBean(dataValue)
                    }

                    else -> {
                        // 其他类型,保持 Map 格式
                        dataValue
                    }
                }
            }

            else -> {
                // 其他类型,保持原样
                dataValue
            }
        }
    }

    /**
     * 转换 ModuleItemBean 列表
     */
    private fun convertModuleItemList(list: List<*>): List<ModuleItemBean> {
        // Converts by round-tripping: the generic structure is written back to a JSON string, then
        // parsed with the concrete type so Gson's normal field mapping applies.
        val json = gson.toJson(list)
        // The anonymous TypeToken subclass keeps the element type at runtime, which a plain List
        // class literal would lose.
        val type = object : TypeToken<List<ModuleItemBean>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * 转换 ModuleItemBean
     */
    private fun convertToModuleItemBean(map: Map<*, *>): ModuleItemBean {
        val json = gson.toJson(map)
        return gson.fromJson(json, ModuleItemBean::class.java)
    }

    /**
     * 转换 MainDataBannerBean 列表
     */
    private fun convertBannerList(list: List<*>): List<MainDataBannerBean> {
        val json = gson.toJson(list)
        val type = object : TypeToken<List<MainDataBannerBean>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * 转换 MainDataBannerBean
     */
    private fun convertToMainDataBannerBean(map: Map<*, *>): MainDataBannerBean {
        val json = gson.toJson(map)
        return gson.fromJson(json, MainDataBannerBean::class.java)
    }

    /**
     * 转换 MainCitySubsidyBean
     */
    private fun convertToMainCitySubsidyBean(map: Map<*, *>): MainCitySubsidyBean {
        val json = gson.toJson(map)
        return gson.fromJson(json, MainCitySubsidyBean::class.java)
    }

    /**
     * 转换 MainDataModelBean
     */
    private fun convertToMainDataModelBean(map: Map<*, *>): MainDataModelBean {
        val json = gson.toJson(map)
        return gson.fromJson(json, MainDataModelBean::class.java)
    }

    /**
     * 转换 MainSeckillItemBean
     */
    private fun convertToMainSeckillItemBean(map: Map<*, *>): MainSeckillItemBean {
        // Same round-trip as the other single-object converters. A Gson exception here propagates
        // up to convertToBaseMoreAdapterData's catch.
        val json = gson.toJson(map)
        return gson.fromJson(json, MainSeckillItemBean::class.java)
    }

    /**
     * 转换 MainItemData
     */
    private fun convertToMainItemData(map: Map<*, *>): MainItemData {
        val json = gson.toJson(map)
        return gson.fromJson(json, MainItemData::class.java)
    }

    /**
     * 清理 defaultMMKV 中遗留的首页缓存 key
     */
    private fun removeLegacyDefaultMmkvKeys() {
        try {
            val defaultMmkv: MMKV = MMKV.defaultMMKV()
            // allKeys can return null, in which case there is nothing to remove.
            val allKeys = defaultMmkv.allKeys() ?: return
            val prefixes = listOf(
                KEY_HOME_ASSEMBLED_DATA,
                KEY_CLASSIFICATION_DATA,
                KEY_PRODUCT_LIST_DATA,
                KEY_CACHE_TIMESTAMP
            )
            // Any default-store key that starts with one of the four prefixes is removed,
            // whichever code wrote it.
            allKeys.forEach { key ->
                if (prefixes.any { prefix -> key.startsWith(prefix) }) {
                    defaultMmkv.remove(key)
                }
            }
        } catch (e: Exception) {
            // The failure is only logged, so constructing the manager does not fail because of
            // this cleanup.
            LogUtils.e(TAG, "清理 defaultMMKV 遗留首页缓存失败: ${e.message}")
        }
    }

    /**
     * 缓存分类数据
     */
    suspend fun saveClassificationData(classificationList: List<ClassificationBean>) {
        // The caller suspends until the write finishes. Exceptions are swallowed, so the caller
        // cannot tell whether the write succeeded.
        withContext(Dispatchers.IO) {
            try {
                val json = gson.toJson(classificationList)
                // Overwrites the previous list. An empty list is stored as "[]" and reads back as
                // an empty list, not null.
                mmkv.encode(KEY_CLASSIFICATION_DATA, json)
                LogUtils.d(TAG, "缓存分类数据成功, 数量=${classificationList.size}")
            } catch (e: Exception) {
                LogUtils.e(TAG, "缓存分类数据失败: ${e.message}", e)
            }
        }
    }

    /**
     * 缓存首页组装数据
     */
    suspend fun saveHomeAssembledData(regionId: String? = "", dataList: List<BaseMoreAdapterData>) {
        withContext(Dispatchers.IO) {
            try {
                val json = gson.toJson(dataList)
                // A null regionId and "" map to the same key and overwrite each other.
                mmkv.encode(homeAssembledKey(regionId ?: ""), json)
                LogUtils.d(TAG, "缓存首页组装数据成功，regionId=$regionId, 数量=${dataList.size}")
            } catch (e: Exception) {
                LogUtils.e(TAG, "缓存首页组装数据失败: ${e.message}", e)
            }
        }
    }

    /**
     * 缓存商品列表第一页
     */
    suspend fun saveProductListData(regionId: String, page: Int, productAllData: ProductListAllBeanNew) {
        // Pages other than 1 return before any IO, so this class only ever writes the page-1 key
        // for a region.
        if (page != 1) {
            LogUtils.d(TAG, "跳过非第一页缓存，page=$page")
            return
        }
        withContext(Dispatchers.IO) {
            try {
                val json = gson.toJson(productAllData)
                mmkv.encode(productListKey(regionId, page), json)
                // The size is used only for the log. A missing page or records counts as 0.
                val size = productAllData.page?.records?.size ?: 0
                LogUtils.d(TAG, "缓存商品列表成功，regionId=$regionId, page=$page, 数量=$size")
            } catch (e: Exception) {
                LogUtils.e(TAG, "缓存商品列表失败: ${e.message}", e)
            }
        }
    }

    /**
     * 读取分类数据缓存
     */
    suspend fun getClassificationData(): List<ClassificationBean>? {
        return withContext(Dispatchers.IO) {
            try {
                // decodeString returns null for a missing key, which falls into the empty check
                // below.
                val json = mmkv.decodeString(KEY_CLASSIFICATION_DATA)
                if (json.isNullOrEmpty()) {
                    LogUtils.d(TAG, "分类数据缓存为空")
                    return@withContext null
                }

                val type = object : TypeToken<List<ClassificationBean>>() {}.type
                @Suppress("UNCHECKED_CAST")
                val list = gson.fromJson<Any>(json, type) as? List<ClassificationBean>
                if (list != null) {
                    LogUtils.d(TAG, "分类数据缓存, 数量=${list.size}")
                }
                list
            } catch (e: Exception) {
                LogUtils.e(TAG, "读取分类数据缓存失败: ${e.message}", e)
                null
            }
        }
    }

    /**
     * 读取首页组装数据缓存
     */
    suspend fun getHomeAssembledData(regionId: String? = ""): List<BaseMoreAdapterData>? {
        return withContext(Dispatchers.IO) {
            try {
                val json = mmkv.decodeString(homeAssembledKey(regionId ?: ""))
                if (json.isNullOrEmpty()) {
                    LogUtils.d(TAG, "首页组装数据缓存为空，regionId=$regionId")
                    return@withContext null
                }
                // Parsed first as generic maps because the type of each element's Data depends on
                // its holderType. convertToBaseMoreAdapterData then retypes it.
                val mapType = object : TypeToken<List<Map<String, Any>>>() {}.type
                @Suppress("UNCHECKED_CAST")
                val jsonList = gson.fromJson<Any>(json, mapType) as? List<Map<String, Any>>
                if (jsonList != null) {
                    // A null result means one element failed to convert, and the whole cache read
                    // becomes a miss.
                    val list = convertToBaseMoreAdapterData(jsonList)
                    if (list != null) {
                        LogUtils.d(TAG, "首页组装数据缓存，regionId=$regionId, 数量=${list.size}")
                        list
                    } else null
                } else {
                    null
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "读取首页组装数据缓存失败: ${e.message}", e)
                null
            }
        }
    }

    /**
     * 读取商品列表第一页缓存
     */
    suspend fun getProductListData(regionId: String, page: Int): ProductListAllBeanNew? {
        return withContext(Dispatchers.IO) {
            try {
                val json = mmkv.decodeString(productListKey(regionId, page))
                if (json.isNullOrEmpty()) {
                    LogUtils.d(TAG, "商品列表缓存为空，regionId=$regionId, page=$page")
                    return@withContext null
                }
                // fromJson returns null for a JSON null literal, and that case is returned as a
                // miss.
                val productAllData = gson.fromJson(json, ProductListAllBeanNew::class.java)
                if (productAllData != null) {
                    val size = productAllData.page?.records?.size ?: 0
                    LogUtils.d(TAG, "商品列表缓存，regionId=$regionId, page=$page, 数量=$size")
                    productAllData
                } else {
                    null
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "读取商品列表缓存失败: ${e.message}", e)
                null
            }
        }
    }

    /**
     * 清除分类数据缓存
     */
    fun clearClassificationData() {
        // Runs synchronously on the caller's thread with no dispatcher switch.
        mmkv.remove(KEY_CLASSIFICATION_DATA)
        LogUtils.d(TAG, "清除分类数据缓存")
    }

    /**
     * 清除首页组装数据缓存
     */
    fun clearHomeAssembledData(regionId: String) {
        mmkv.remove(homeAssembledKey(regionId))
        // This timestamp key becomes "cache_timestamp__home_<region>" (two underscores). The
        // regionId parameter is non-null, so the null-region cache is cleared by passing "".
        mmkv.remove("${KEY_CACHE_TIMESTAMP}_home_$regionId")
        LogUtils.d(TAG, "清除首页组装数据缓存，regionId=$regionId")
    }

    /**
     * 清除商品列表缓存
     */
    fun clearProductListData(regionId: String, page: Int) {
        mmkv.remove(productListKey(regionId, page))
        // This timestamp key holds only the page, for example "cache_timestamp_product_1".
        // Clearing any region removes the same key.
        mmkv.remove("${KEY_CACHE_TIMESTAMP}product_$page")
        LogUtils.d(TAG, "清除商品列表缓存，regionId=$regionId, page=$page")
    }

    /**
     * 清除所有缓存
     */
    fun clearAllHomeCache() {
        try {
            // The sweep removes every key matching a prefix, including the classification key
            // itself and all regions and pages.
            val allKeys = mmkv.allKeys() ?: return
            val prefixes = listOf(
                KEY_HOME_ASSEMBLED_DATA,
                KEY_CLASSIFICATION_DATA,
                KEY_PRODUCT_LIST_DATA,
                KEY_CACHE_TIMESTAMP
            )
            allKeys.forEach { key ->
                if (prefixes.any { prefix -> key.startsWith(prefix) }) {
                    mmkv.remove(key)
                }
            }
            // The logged count is allKeys.size, which is every key in the store whether or not it
            // matched a prefix.
            LogUtils.d(TAG, "清除所有首页缓存，移除 ${allKeys.size} 个 key")
        } catch (e: Exception) {
            LogUtils.e(TAG, "清除所有首页缓存失败: ${e.message}")
        }
    }
}

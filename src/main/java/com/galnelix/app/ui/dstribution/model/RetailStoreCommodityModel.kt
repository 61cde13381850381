/*
 * Pages a store product list from the repository into a StateFlow of adapter rows, driven by
 * filter fields (keyword, sort choice, price range, brand and category selections) that the screen
 * sets before calling getHttpData. A fresh load resets page to 1 and clears the list. nextPage
 * sets isNext and increments page so the next call appends, showing a holderType -3 placeholder
 * row that is removed on success or failure. isGetData blocks overlapping calls, and brand and
 * category options load separately, their chosen entries feeding the request's id lists.
 */
package com.galnelix.app.ui.dstribution.model

import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.data.repository.kt.RetailStoreCommodityRepository
import com.galnelix.app.ui.dstribution.data.BrandItemData
import com.galnelix.app.ui.dstribution.data.BrandRequestBody
import com.galnelix.app.ui.dstribution.data.RetailStoreCommodityPostData
import com.galnelix.app.ui.dstribution.data.RetailStoreData
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseMoreAdapterData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RetailStoreCommodityModel(
    private val repository: RetailStoreCommodityRepository = RetailStoreCommodityRepository()
) : BaseMvvmViewModel() {

    /**
     * True while a list request is in flight; getHttpData returns early and nextPage does nothing
     * until a callback resets it.
     */
    private var isGetData = false
    /**
     * Marks the pending request as an append of the next page rather than a fresh load; both
     * callbacks reset it to false.
     */
    private var isNext = false

    var polymerizeBean: PolymerizeBean? = null
    var keyword: String? = null
    var isSales = false
    /**
     * 0 means no price sort, 1 ascending, any other value descending.
     */
    var priceChoose = 0
    /**
     * Set false after each successful load, so category options are fetched with a fresh load only
     * while this is true.
     */
    var isKeyword = true
    /**
     * Values 1 to 3 select a sort type and 4 to 6 a subsidy type; see getHttpData.
     */
    var chooseSortNumber = 1

    val minPrice = MutableStateFlow("")
    val maxPrice = MutableStateFlow("")

    private val _brandList = MutableStateFlow<List<BrandItemData>>(emptyList())
    val brandList: StateFlow<List<BrandItemData>> = _brandList

    private val _typeList = MutableStateFlow<List<BrandItemData>>(emptyList())
    val typeList: StateFlow<List<BrandItemData>> = _typeList

    private val _dataList = MutableStateFlow<List<BaseMoreAdapterData>>(emptyList())
    val dataList: StateFlow<List<BaseMoreAdapterData>> = _dataList

    private val _listNumber = MutableStateFlow(0)
    val listNumber: StateFlow<Int> = _listNumber

    private val _brandNumber = MutableStateFlow(0)
    val brandNumber: StateFlow<Int> = _brandNumber

    private val _typeNumber = MutableStateFlow(0)
    val typeNumber: StateFlow<Int> = _typeNumber

    /**
     * Counts from 1; maxPage takes the server's totalPage after each success, and isBottom
     * compares the two.
     */
    var page = 1
    private var maxPage = 1

    /**
     * False for any value outside 1 to 3, which leaves the type to the sales and price flags.
     */
    fun checkSubsidyTypeAgainstType(): Boolean = chooseSortNumber in 1..3

    /**
     * Category entries are rebuilt with isChoose false but kept, while brands are dropped entirely
     * and must be fetched again with getBrandListNew.
     */
    fun clear() {
        _typeList.value = _typeList.value.map {
            BrandItemData().apply {
                id = it.id
                name = it.name
                isChoose = false
            }
        }
        minPrice.value = ""
        maxPrice.value = ""
        _brandList.value = emptyList()
        _brandNumber.value = 0
    }

    fun getBrandListNew(cid: String) {
        val body = BrandRequestBody().apply { this.cid = cid }
        // Replaces the brand list with the non-null entries for the given category id, discarding
        // earlier choices.
        launchRequest(
            showLoading = false,
            request = { repository.getBrandList(body) },
            onSuccess = { res ->
                val list = res.data.orEmpty().filterNotNull()
                _brandList.value = list
                _brandNumber.value = list.size
            }
        )
    }

    fun getHttpData(isDialog: Boolean = true) {
        // A call made while another is running is dropped, not queued.
        if (isGetData) return
        if (!isNext && isKeyword) {
            getTypeList_2()
        }
        // Appends keep the page that nextPage already incremented.
        if (!isNext) page = 1
        isGetData = true

        val postData = RetailStoreCommodityPostData().apply {
            isPromoteCommission = true
            page = this@RetailStoreCommodityModel.page
            limit = 20
            // Example: chooseSortNumber 5 with isSales true and priceChoose 2 gives type "sale",
            // subsidyType "county" and priceSort "desc"; chooseSortNumber 2 gives type
            // "commission_products" and no subsidyType, while priceSort still follows priceChoose.
            type = if (!checkSubsidyTypeAgainstType()) {
                if (isSales) "sale"
                else if (priceChoose != 0) "price_sort"
                else null
            } else {
                when (chooseSortNumber) {
                    1 -> "common_sort"
                    2 -> "commission_products"
                    3 -> "subsidy"
                    else -> null
                }
            }
            subsidyType = when (chooseSortNumber) {
                4 -> "national"
                5 -> "county"
                6 -> "platform"
                else -> null
            }
            if (priceChoose != 0) {
                priceSort = if (priceChoose == 1) "asc" else "desc"
            }
            keyword = this@RetailStoreCommodityModel.keyword
            // Empty strings become null so no bound is sent.
            priceStart = minPrice.value.ifEmpty { null }
            priceEnd = maxPrice.value.ifEmpty { null }
            // A list with no chosen ids becomes null rather than empty.
            brandIdList = _brandList.value.filter { it.isChoose }
                .mapNotNull { it.id }.ifEmpty { null }
            categoryIdList = _typeList.value.filter { it.isChoose }
                .mapNotNull { it.id }.ifEmpty { null }
        }

        // Fresh loads clear rows at once; appends show the placeholder row at the end instead.
        if (!isNext) {
            _dataList.value = emptyList()
        } else {
            addLoading()
        }

        launchRequest(
            showLoading = isDialog,
            request = { repository.getNewRetailStoreList(postData) },
            onSuccess = { res ->
                _dataList.value = _dataList.value.filter { it.holderType != -3 }
                res.data?.let { page ->
                    maxPage = page.totalPage
                    // An empty page adds nothing on an append, but a fresh load then shows the
                    // no-data row.
                    val items = page.list.orEmpty().filterNotNull()
                    if (items.isNotEmpty()) {
                        addList(items)
                    } else if (!isNext) {
                        addNoData()
                    }
                } ?: run { if (!isNext) addNoData() }
                isKeyword = false
                isNext = false
                _listNumber.value = _dataList.value.size
                isGetData = false
            },
            onFailed = {
                isGetData = false
                if (isNext) {
                    // Undoes the increment from nextPage so the same page is requested again on
                    // the next attempt.
                    page--
                    _dataList.value = _dataList.value.filter { it.holderType != -3 }
                }
                isNext = false
            }
        )
    }

    private fun addList(list: List<RetailStoreData>) {
        // Drop the loading placeholder before appending the new page
        val current = _dataList.value.toMutableList().filter { it.holderType != -3 }.toMutableList()
        list.forEach { item ->
            current.add(BaseMoreAdapterData().apply {
                holderType = 1
                data = item
            })
        }
        // The end footer needs both the last page and at least 10 rows, so short lists end without
        // it.
        if (page >= maxPage && current.size >= 10) {
            current.add(BaseMoreAdapterData().apply {
                holderType = -2
                data = "已经加载全部数据啦!"
            })
        }
        _dataList.value = current
    }

    private fun addLoading() {
        _dataList.value = _dataList.value + BaseMoreAdapterData().apply {
            holderType = -3
            data = "全力为您加载数据中"
        }
    }

    /**
     * Row shown when a fresh load returns no items.
     */
    private fun addNoData() {
        _dataList.value = _dataList.value + BaseMoreAdapterData().apply {
            holderType = 0
            data = "暂无数据哦！"
        }
    }

    fun isBottom(): Boolean = page >= maxPage

    fun nextPage() {
        // Checking both the last page and the in-flight flag means repeated calls request each
        // page only once.
        if (!isBottom() && !isGetData) {
            isNext = true
            page++
            getHttpData(false)
        }
    }

    /**
     * Passes an empty string; null beans still become entries with null id and name, and the new
     * list replaces any earlier choices.
     */
    private fun getTypeList_2() {
        launchRequest(
            showLoading = false,
            request = { repository.getTypeList("") },
            onSuccess = { res ->
                val list = res.data.orEmpty().map { bean ->
                    BrandItemData().apply {
                        id = bean?.id
                        name = bean?.name
                    }
                }
                _typeList.value = list
                _typeNumber.value = list.size
            }
        )
    }
}

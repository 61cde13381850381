/*
 * Models a paged product response grouped by date: an outer page holds date groups, and each group
 * holds its own nested page of ProductItemBean entries with navigation fields. Every property is
 * mutable with a default of 0, false or null, so an empty instance can be built and filled later.
 */
package com.galnelix.app.data.bean.kt.merchant

import java.io.Serializable

/**
 * Outer page; its list stays null unless it is set.
 */
data class ProductNewBean(
    var limit: Int = 0,
    var page: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    var list: List<ListBeanX>? = null
) : Serializable {

    data class ListBeanX(
        var count: Int = 0,
        var date: String? = null,
        var productList: ProductListBean? = null
    ) : Serializable {

        /**
         * Nested page for one date; the elements of navigatepageNums are typed only as Any.
         */
        data class ProductListBean(
            var endRow: Int = 0,
            var firstPage: Int = 0,
            var hasNextPage: Boolean = false,
            var hasPreviousPage: Boolean = false,
            var isFirstPage: Boolean = false,
            var isLastPage: Boolean = false,
            var lastPage: Int = 0,
            var navigateFirstPage: Int = 0,
            var navigateLastPage: Int = 0,
            var navigatePages: Int = 0,
            var nextPage: Int = 0,
            var pageNum: Int = 0,
            var pageSize: Int = 0,
            var pages: Int = 0,
            var prePage: Int = 0,
            var size: Int = 0,
            var startRow: Int = 0,
            var total: Int = 0,
            var list: List<ProductItemBean>? = null,
            var navigatepageNums: List<Any>? = null
        ) : Serializable
    }
}

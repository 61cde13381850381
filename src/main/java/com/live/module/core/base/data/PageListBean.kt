/*
 * Wraps one page of results: a nullable item list plus page and total counters.
 */
package com.live.module.core.base.data

data class PageListBean<T>(
    var limit: Int,
    var list:  List<T>?,
    var page: Int,
    var total: Int,
    var totalPage: Int,
    )

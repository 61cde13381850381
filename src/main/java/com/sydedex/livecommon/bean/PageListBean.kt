/*
 * One page of results: a possibly null item list plus page, limit and total counts.
 */
package com.sydedex.livecommon.bean

data class PageListBean<T>(
    var limit: Int,
    var list: List<T>?,
    var page: Int,
    var total: Int,
    var totalPage: Int
)

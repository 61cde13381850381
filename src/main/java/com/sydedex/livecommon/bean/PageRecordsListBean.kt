/*
 * A page of records with current page, page count and limits; records may be null.
 */
package com.sydedex.livecommon.bean

data class PageRecordsListBean<T>(
    var limit: Int,
    var records: List<T>?,
    var page: Int,
    var pages: Int,
    var current: Int,
    var maxLimit: Int,
)
